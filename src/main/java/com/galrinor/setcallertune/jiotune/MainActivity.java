/*
 * Shows the main menu and wires two buttons. Each button starts another screen with an explicit
 * Intent, and the menu stays on the back stack beneath it.
 */
package com.galrinor.setcallertune.jiotune;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The main menu: opens the caller-tune grid and the ringtone list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.caller_tunes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed because plain this would be the click listener, not
                // a Context.
                startActivity(new Intent(MainActivity.this, SetCallerActivity.class));
            }
        });
        findViewById(R.id.ringtones).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SetCallerTuneActivity1.class));
            }
        });
    }
}
