// Stand-in for the Facebook SDK (no ad server here). Its interstitial loads at once and is closed as soon as it is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.load(this, listener);
    }

    /** Reports the ad as displayed and then dismissed, as if it were closed at once. */
    public boolean show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    /** The stand-in holds no ad content, so there is nothing to free. */
    public void destroy() {
    }
}
