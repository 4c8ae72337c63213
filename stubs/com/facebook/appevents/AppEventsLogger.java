// Stand-in for the Facebook SDK (no ad server here).
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    /** Does nothing: no event is logged anywhere. */
    public static void activateApp(Context context) {
    }
}
