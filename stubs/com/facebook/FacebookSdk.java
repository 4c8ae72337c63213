// Stand-in for the Facebook SDK (no ad server here).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /** Does nothing: the stand-in needs no start-up. */
    public static void sdkInitialize(Context context) {
    }
}
