/*
 * Shows a tune screen reached from the grid screen, with a full-screen ad, a native ad in
 * native_container and a back arrow.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class SetcallerTuneActivity extends Activity
{
    ImageView mBack;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setcaller_tune);
        activity = this;


        FullScreen.FullScreenAdShow(this);

        LinearLayout myAdView = findViewById(R.id.banner_container);


        RelativeLayout nativeContainer = findViewById(R.id.native_container);
        NativeAds.NativeAd(SetcallerTuneActivity.this, nativeContainer);

        mBack = (ImageView) findViewById(R.id.back);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back follows the shared alternating rule: the static AllKeyStore.flag decides whether a
        // StartApp exit ad shows, the flag then flips, and the activity finishes.
        if (AllKeyStore.flag) {
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag = false;
        } else {
            AllKeyStore.flag = true;
        }
        finish();
    }

}
