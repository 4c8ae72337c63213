/*
 * Loads one native ad per call and places its rendered view into a container the caller passes in.
 * Only onAdLoaded acts; the other callbacks do nothing.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class NativeAds {

    /**
     * Requests one Facebook native ad. When it loads, its view is rendered into layout. If the
     * load fails, nothing is added.
     */
    public static void NativeAd(final Activity activity, final RelativeLayout layout) {
        // Each call builds a fresh NativeAd, so two calls with the same layout can add two views
        // to it.
        final NativeAd nativeAd = new NativeAd(activity, AllKeyStore.BG_Native_Banner);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                layout.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The listener is set before loadAd so that an ad which loads at once still reaches
        // onAdLoaded.
        nativeAd.loadAd();
    }
}
