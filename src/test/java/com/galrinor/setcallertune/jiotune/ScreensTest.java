/*
 * Robolectric tests of the moves between screens. Each test builds one activity, performs clicks
 * or back presses, then reads the next started intent from the activity's shadow. Static shared
 * state such as AllKeyStore.flag is reset where a test depends on it.
 */
package com.galrinor.setcallertune.jiotune;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch and the moves between screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void assertOpened(Class<?> screen, Activity from) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts in order. If nothing was started it returns null, and getComponent then throws.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertLaunchReachesStartScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks posted to the main looper so that the splash screen's pending work
        // finishes inside the test.
        shadowOf(getMainLooper()).idle();
        assertOpened(SkipActivity.class, splash);
        assertTrue(splash.isFinishing());
        // The launch is expected to store the string "false" as the first-run value.
        assertEquals("false", new AppPrefs(splash).getIsFirstTimeLoading());
    }

    @Test
    public void onlineLaunchOpensStartScreenAfterTheInterstitial() {
        assertLaunchReachesStartScreen();
    }

    @Test
    public void offlineLaunchOpensStartScreenAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes AllKeyStore.isConnectingToInternet return false, which takes
        // the offline path.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertLaunchReachesStartScreen();
    }

    @Test
    public void startScreenListsTenAppsAndOpensStorePageMenuAndExit() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        RecyclerView apps = skip.findViewById(R.id.TrendingAllApps_recycler_view);
        assertEquals(10, apps.getAdapter().getItemCount());

        // The test relies on the grid being laid out after setup, so position 1, the second app,
        // has a holder to click.
        apps.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.galrinor.callernamelocationtracker", store.getDataString());

        skip.findViewById(R.id.txt_get_start).performClick();
        assertOpened(MainActivity.class, skip);
        // Back on the start screen is expected to open ExitActivity and keep this screen alive
        // instead of finishing it.
        skip.onBackPressed();
        assertOpened(ExitActivity.class, skip);
        assertFalse(skip.isFinishing());
    }

    @Test
    public void nativeBannerIsRenderedIntoItsContainer() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        // Idle first so that the ad load and its onAdLoaded callback have run before the container
        // is read.
        shadowOf(getMainLooper()).idle();
        LinearLayout container = skip.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void menuOpensTheCallerTuneGridAndTheRingtoneList() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.caller_tunes).performClick();
        assertOpened(SetCallerActivity.class, menu);
        menu.findViewById(R.id.ringtones).performClick();
        assertOpened(SetCallerTuneActivity1.class, menu);
    }

    /** Records whether the whole task is closed, which finishing one screen does not do. */
    public static class RecordingExit extends ExitActivity {
        /**
         * Set only by finishAffinity, which tells a yes tap apart from a plain finish().
         */
        boolean closedTask;

        @Override
        public void finishAffinity() {
            closedTask = true;
            // Calling super keeps the real behaviour, so the activity still finishes.
            super.finishAffinity();
        }
    }

    @Test
    public void exitYesClosesTheAppAndNoOnlyTheExitScreen() {
        RecordingExit yes = Robolectric.buildActivity(RecordingExit.class).setup().get();
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.closedTask);

        RecordingExit no = Robolectric.buildActivity(RecordingExit.class).setup().get();
        no.findViewById(R.id.no).performClick();
        // The no button calls finish(), so the screen is finishing but closing the whole task was
        // never asked for.
        assertTrue(no.isFinishing());
        assertFalse(no.closedTask);
    }

    @Test
    public void gridShowsEveryEntryAndATapOpensTheTuneScreen() {
        SetCallerActivity grid = Robolectric.buildActivity(SetCallerActivity.class).setup().get();
        GridView cells = grid.findViewById(R.id.grid_1);
        String[] entries = grid.getResources().getStringArray(R.array.planets_array);
        assertEquals(entries.length, cells.getAdapter().getCount());
        assertEquals(entries[2], cells.getAdapter().getItem(2));

        // Fires the grid's item click listener as if the third cell had been tapped.
        shadowOf(cells).performItemClick(2);
        assertOpened(SetcallerTuneActivity.class, grid);
    }

    @Test
    public void backFinishesInnerScreensAndFlipsTheSharedFlag() {
        // flag is static and shared, so it starts from a known value. Each back press flips it:
        // false to true, then back to false.
        AllKeyStore.flag = false;
        Activity tune = Robolectric.buildActivity(SetcallerTuneActivity.class).setup().get();
        tune.findViewById(R.id.back).performClick();
        assertTrue(tune.isFinishing());
        assertTrue(AllKeyStore.flag);

        Activity grid = Robolectric.buildActivity(SetCallerActivity.class).setup().get();
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        assertFalse(AllKeyStore.flag);
    }
}
