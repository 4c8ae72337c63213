/*
 * Shows a grid of entries from the planets_array string resource, each of which opens the tune
 * screen, with a full-screen ad and a native ad on the same screen. Back, from the arrow or the
 * system key, follows a shared alternating rule: every other press across these screens shows a
 * StartApp exit ad before the activity finishes.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class SetCallerActivity extends Activity {

    ImageView mBack;
    GridView gridView;
    String[] values;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_caller);

        FullScreen.FullScreenAdShow(this);

        LinearLayout myAdView = findViewById(R.id.banner_container);


        RelativeLayout nativeContainer = findViewById(R.id.native_container);
        NativeAds.NativeAd(SetCallerActivity.this, nativeContainer);


        activity = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBack = (ImageView) findViewById(R.id.back);
        gridView = (GridView) findViewById(R.id.grid_1);


        // The grid's items are exactly this array, passed whole to the adapter.
        values = getResources().getStringArray(R.array.planets_array);


        MAP adapter = new MAP(SetCallerActivity.this, values);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position and id are ignored, so every cell opens the same SetcallerTuneActivity.
                // This screen is not finished and stays on the back stack.
                Intent intent = new Intent(SetCallerActivity.this, SetcallerTuneActivity.class);
                startActivity(intent);
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // AllKeyStore.flag is static and read by the other screens' back handlers too, so presses
        // alternate. When it is true an ad is shown and the flag is cleared; when it is false the
        // flag is only set. finish() runs either way.
        if (AllKeyStore.flag) {
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag = false;
        } else {
            AllKeyStore.flag = true;
        }

        finish();
    }
}
