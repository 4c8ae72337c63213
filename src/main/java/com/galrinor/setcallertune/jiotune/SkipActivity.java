/*
 * Start screen shown after the splash: a full-screen window with no title bar, a native banner, a
 * button that opens MainActivity, and a three-column grid of ten other apps. list_data fills the
 * grid and MoreAppBannerAdapter shows it. Back opens ExitActivity instead of closing this screen.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SkipActivity extends Activity {

    /**
     * Filled once per instance by list_data in onCreate. The adapter is given this same list.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();

    LinearLayout adViewContainer, MainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip);

        adViewContainer = (LinearLayout) findViewById(R.id.banner_container);

        MainContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // Loading is asynchronous, and the banner appears in native_ad_container only if the
        // Facebook load succeeds.
        Nativebanner.NativeBannerAdd(this, MainContainer);


        findViewById(R.id.txt_get_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so going back from MainActivity returns here.
                startActivity(new Intent(SkipActivity.this, MainActivity.class));
            }
        });
        list_data();
        RecyclerView recyclerView = findViewById(R.id.TrendingAllApps_recycler_view);
        // With three columns, the ten entries fill three full rows and one cell of a fourth.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new MoreAppBannerAdapter(allApps, this));
    }

    /**
     * Appends the fixed entries, each a title, a package name and a drawable. Calling it again on
     * the same instance adds all ten a second time.
     */
    public void list_data() {

        allApps.add(new CommonAllApp("To - APK Editor - Apk Extractor", "com.galrinor.apkeditor.apkextraactor", R.drawable.apk_editor));
        allApps.add(new CommonAllApp("To - Caller Name Location Tracker True Caller ID", "com.galrinor.callernamelocationtracker", R.drawable.callernamelocation));
        allApps.add(new CommonAllApp("To - Computer Shortcut Keys: Software Shortcut Keys", "com.galrinor.computershortcutkeys", R.drawable.computersortcut));
        allApps.add(new CommonAllApp("To - JioTune : Set Caller Tune", "com.galrinor.setcallertune.jiotune", R.drawable.jiotunecallset));
        allApps.add(new CommonAllApp("To - Live Video Call - Random Video chat Livetalk", "com.galrinor.livevideocallchat", R.drawable.livevideocall));
        allApps.add(new CommonAllApp("To - Mobile Number Location Tracker", "com.galrinor.mobilenumberlocator", R.drawable.mobilenumber));
        allApps.add(new CommonAllApp("To - Random Video Call:Meet Daily New People Live Chat", "com.galrinor.randomvideocallmmetnewpeople", R.drawable.randomvideocall));
        allApps.add(new CommonAllApp("To - SD Card Data Recovery", "com.galrinor.sdcarddata.recovery", R.drawable.sdcard));
        allApps.add(new CommonAllApp("To - Typing Test : Typing Speed Test & Typing Master", "com.galrinor.typingmaster.typingspeedtest", R.drawable.typingtesting));
        allApps.add(new CommonAllApp("To - Voice Translator: Translate Voice in All Language", "com.galrinor.voicetranslate.alllanguage", R.drawable.voicetranslate));
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so this activity stays open beneath ExitActivity.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));
    }

}
