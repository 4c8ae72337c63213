/*
 * Wraps one private SharedPreferences file that holds a single string value. Every AppPrefs built
 * from any Context of the app reads and writes the same stored value.
 */
package com.galrinor.setcallertune.jiotune;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The first-run value, kept in SharedPreferences. It reads "" until it is set.
 */
public class AppPrefs {

    private static final String IS_FIRST_TIME_LOADING = "isFirstTimeLoading";
    private final SharedPreferences preferences;

    public AppPrefs(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getIsFirstTimeLoading() {
        return preferences.getString(IS_FIRST_TIME_LOADING, "");
    }

    public void setIsFirstTimeLoading(String value) {
        // apply() writes to disk in the background, but a later read in the same process sees the
        // new value at once.
        preferences.edit().putString(IS_FIRST_TIME_LOADING, value).apply();
    }
}
