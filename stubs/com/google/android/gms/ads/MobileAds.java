// Stand-in for Google Mobile Ads (no ad server here).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Does nothing: the stand-in needs no start-up. */
    public static void initialize(Context context) {
    }
}
