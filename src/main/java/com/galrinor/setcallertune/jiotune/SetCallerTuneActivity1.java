/*
 * Lists the bundled ringtones with their playing lengths in a vertical RecyclerView backed by
 * D2DetailAdapter, with a full-screen ad and a native banner on the same screen. bindViews pairs
 * each raw resource in ringIds with the name at the same index of ring_names. It measures each one
 * with a throwaway MediaPlayer and wraps the result in MyRing. The adapter's static player is
 * paused whenever this activity leaves the foreground.
 */
package com.galrinor.setcallertune.jiotune;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SetCallerTuneActivity1 extends AppCompatActivity
{

    private RecyclerView listView;
    ImageView mBack;
    String ringNames[];
    MyRing myRing;
    DateFormat timeFormat;

    LinearLayout adViewContainer, MainContainer;

    ArrayList<MyRing> arrayList;
    MediaPlayer mediaPlayer;
    /**
     * Order matters: entry i is labelled with ring_names[i], so that array needs at least as many
     * entries as this one has (ten), or bindViews throws ArrayIndexOutOfBoundsException.
     */
    int[] ringIds = {R.raw.ringtone_1, R.raw.ringtone_2, R.raw.ringtone_3, R.raw.ringtone_4, R.raw.ringtone_5, R.raw.ringtone_6, R.raw.ringtone_8, R.raw.ringtone_9, R.raw.ringtone_11, R.raw.ringtone_12};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_caller_tune);


        mBack = (ImageView) findViewById(R.id.back);

        FullScreen.FullScreenAdShow(this);

        adViewContainer = (LinearLayout) findViewById(R.id.banner_container);

        MainContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        Nativebanner.NativeBannerAdd(this, MainContainer);


        bindViews();


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }


    @Override
    public void onBackPressed() {
        // Same alternating back rule as the other screens, driven by the shared static
        // AllKeyStore.flag.
        if (AllKeyStore.flag) {
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag = false;
        } else {
            AllKeyStore.flag = true;
        }

        finish();
    }

    @SuppressLint("SimpleDateFormat")
    private void bindViews() {
        arrayList = new ArrayList<>();
        timeFormat = new SimpleDateFormat("mm:ss");
        ringNames = getResources().getStringArray(R.array.ring_names);
        // A MediaPlayer is created for each resource only to read its duration, and the previous
        // one is released first, and the last one after the loop. A resource that MediaPlayer.create
        // cannot open gives null and is left out of the list.
        for (int i = 0; i < this.ringIds.length; i++) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            this.mediaPlayer = MediaPlayer.create(this, this.ringIds[i]);
            if (this.mediaPlayer != null) {
                // The display name gets ".mp3" appended, and the duration in milliseconds is
                // passed as a String into millisToTime.
                this.myRing = new MyRing(this.ringNames[i] + ".mp3", this.ringIds[i], millisToTime(this.mediaPlayer.getDuration() + ""));
                this.arrayList.add(this.myRing);
            }
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.listView = (RecyclerView) findViewById(R.id.myring_list);
        this.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));



        D2DetailAdapter adapter = new D2DetailAdapter(this.arrayList, this);
        this.listView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checks for a null or idle player before pausing. The player is not released here.
        if (D2DetailAdapter.player != null && D2DetailAdapter.player.isPlaying()) {
            D2DetailAdapter.player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Turns milliseconds into an unpadded m:s string: 185000 gives 185 s, then minutes 3 and
     * seconds 5, so the result is "3:5". Minutes are taken mod 60, so 3700000 ms (61 min 40 s)
     * gives "1:40". A non-numeric string throws NumberFormatException.
     */
    private String millisToTime(String millis) {
        long seconds = Long.parseLong(millis) / 1000;
        long minutes = seconds / 60;
        seconds %= 60;
        return (minutes % 60) + ":" + seconds;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
