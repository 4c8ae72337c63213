package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The Google interstitial: SplashActivity loads it, and the inner screens show it.
 */
public class FullScreen {

    private static InterstitialAd interstitial;

    public static void loadInterstitialAd(Context context) {
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(AllKeyStore.BG_Intertitial_KEY);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial when one is loaded, and does nothing otherwise.
     */
    public static void FullScreenAdShow(Activity activity) {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
