/*
 * Initialises the StartApp, Facebook and Google Mobile Ads SDKs, then routes to SkipActivity. With
 * a connection it first loads a Facebook interstitial, shows it as soon as it loads, and moves on
 * only when the ad is dismissed or fails; without a connection it moves on at once. appPrefs is
 * public and static and records that a first launch has happened by storing the value "false".
 */
package com.galrinor.setcallertune.jiotune;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends AppCompatActivity {
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    public static AppPrefs appPrefs;

    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StartAppSDK.init(this, AllKeyStore.startAppKey, true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        MobileAds.initialize(this);
        // StartApp's own splash and automatic interstitials are switched off.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();

        FullScreen.loadInterstitialAd(this);

        Display display = getWindowManager().getDefaultDisplay();
        int width = (display.getWidth() * 8) / 100;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        appPrefs = new AppPrefs(this);
        try {
            // Offline, the splash closes at once and the first-launch value is written. Online,
            // the splash stays until a callback from loadFBInterstitialAd moves on.
            if (AllKeyStore.isConnectingToInternet(this)) {

                loadFBInterstitialAd();

            } else {
                startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                finish();
                appPrefs.setIsFirstTimeLoading("false");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and loads a Facebook interstitial on the application context. Leaving the splash
     * then depends only on this listener's dismissal and error callbacks.
     */
    public void loadFBInterstitialAd() {



        interstitialAd = new com.facebook.ads.InterstitialAd(this.getApplicationContext(), AllKeyStore.BG_Intertitial_KEY);

        interstitialAd.setAdListener(new  InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Both branches open SkipActivity and finish. Only a stored value of "", " ",
                // "isFirstTimeLoading" or "true" takes the else branch, which also stores "false"
                // so that later launches take the first branch.
                if (!appPrefs.getIsFirstTimeLoading().equals("") && !appPrefs.getIsFirstTimeLoading().equals(" ") && !appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") && !appPrefs.getIsFirstTimeLoading().equals("true")) {
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                    finish();
                    appPrefs.setIsFirstTimeLoading("false");
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");


                // Same routing as on dismissal, so a failed ad still moves the user on to
                // SkipActivity.
                if (!appPrefs.getIsFirstTimeLoading().equals("") && !appPrefs.getIsFirstTimeLoading().equals(" ") && !appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") && !appPrefs.getIsFirstTimeLoading().equals("true")) {
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), SkipActivity.class));
                    finish();
                    appPrefs.setIsFirstTimeLoading("false");
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad when it's done loading.
                interstitialAd.show();
                Log.e("FB", "Add Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The interstitial exists only if the online path ran, so it is destroyed only in that
        // case.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
