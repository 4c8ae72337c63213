/*
 * Loads a Facebook native banner ad for a screen and, once it arrives, shows it inside a
 * caller-supplied LinearLayout with a two-second wave animation. The settings, tune list and start
 * screens each pass their native_ad_container, and the ad object is reached only through the
 * listener that captures it.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Nativebanner {


    /**
     * Requests one Facebook native banner. When it loads, a HEIGHT_120 view is rendered into
     * container. If the load fails, nothing is added.
     */
    public static void NativeBannerAdd(final Activity activity, final LinearLayout container) {

        // Any exception thrown while building or requesting the ad is caught and dropped, so the
        // calling screen still finishes onCreate with the container left empty.
        try {

            final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AllKeyStore.BG_Native_Banner);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {


                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rendering happens only here, after the SDK reports a loaded ad, because
                    // render needs the filled nativeBannerAd captured by this listener.
                    View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                    Log.e("Native Ad", "Loaded");

                    // Each successful call appends another child to container. Children added
                    // earlier are not removed.
                    container.addView(adView);
                    YoYo.with(Techniques.Wave)
                            .duration(2000)
                            .playOn(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };


            // The listener is attached before loadAd so that the load result reaches onAdLoaded.
            nativeBannerAd.setAdListener(nativeAdListener);
            nativeBannerAd.loadAd();

        } catch (Exception e) {
        }
    }
}
