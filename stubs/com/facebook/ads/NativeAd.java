// Stand-in for the Facebook SDK (no ad server here). Its native ads load at once, with no content.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.load(this, listener);
    }
}
