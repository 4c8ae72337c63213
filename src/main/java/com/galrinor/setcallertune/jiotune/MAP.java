package com.galrinor.setcallertune.jiotune;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The caller-tune grid's adapter: one cell per entry, showing its text.
 */
public class MAP extends ArrayAdapter<String> {

    public MAP(Context context, String[] values) {
        super(context, R.layout.item_map, values);
    }
}
