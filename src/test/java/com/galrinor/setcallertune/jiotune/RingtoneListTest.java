/*
 * Robolectric tests of the ringtone list. openList registers media info for each raw tune, clears
 * the shared player and builds SetCallerTuneActivity1. Each test then binds rows through the
 * adapter directly and checks the texts, the player's state and the intents that were started.
 */
package com.galrinor.setcallertune.jiotune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {

    /**
     * These are the ten raw tunes in list order. Numbers 7 and 10 are skipped, so entry 4 is
     * ringtone_5 but entry 6 is ringtone_8.
     */
    private static final int[] TUNES = {R.raw.ringtone_1, R.raw.ringtone_2, R.raw.ringtone_3, R.raw.ringtone_4, R.raw.ringtone_5,
            R.raw.ringtone_6, R.raw.ringtone_8, R.raw.ringtone_9, R.raw.ringtone_11, R.raw.ringtone_12};

    private ActivityController<SetCallerTuneActivity1> controller;
    private RecyclerView list;

    @Before
    public void openList() {
        // The host's part: the media info that MediaPlayer.create reads, 61 s to 70 s.
        for (int i = 0; i < TUNES.length; i++) {
            // Durations are 61000 + 1000 * i ms, so the first tune lasts 61 s and the tenth 70 s,
            // which the list shows as 1:1 and 1:10.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.galrinor.setcallertune.jiotune/" + TUNES[i]),
                    new ShadowMediaPlayer.MediaInfo(61000 + 1000 * i, 0));
        }
        // The player is static, so it is cleared to keep one test's tune from carrying into the
        // next test.
        D2DetailAdapter.player = null;
        controller = Robolectric.buildActivity(SetCallerTuneActivity1.class).setup();
        list = controller.get().findViewById(R.id.myring_list);
    }

    private View row(int position) {
        // Creates and binds a fresh holder instead of reading an attached child, so each call
        // reflects the player's state at that moment.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private String text(int position, int view) {
        return ((TextView) row(position).findViewById(view)).getText().toString();
    }

    @Test
    public void listShowsEveryTuneWithItsDuration() {
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(controller.get().getResources().getStringArray(R.array.ring_names)[9] + ".mp3", text(9, R.id.ring_name));
        assertEquals("1:10", text(9, R.id.ring_duration));
        assertEquals("1:1", text(0, R.id.ring_duration));
    }

    @Test
    public void playStartsATuneASecondTapPausesItAndLeavingPausesIt() {
        row(0).findViewById(R.id.ring_play).performClick();
        assertTrue(D2DetailAdapter.player.isPlaying());
        row(0).findViewById(R.id.ring_play).performClick();
        assertFalse(D2DetailAdapter.player.isPlaying());

        row(0).findViewById(R.id.ring_play).performClick();
        MediaPlayer first = D2DetailAdapter.player;
        row(3).findViewById(R.id.ring_play).performClick();
        // Tapping another row must release the first player, which puts its shadow in the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(D2DetailAdapter.player.isPlaying());
        assertEquals("Pause", text(3, R.id.ring_play));

        // The test expects pausing the screen to pause playback as well.
        controller.pause();
        assertFalse(D2DetailAdapter.player.isPlaying());
    }

    @Test
    public void setOpensTheSettingScreenWithThatTune() {
        row(4).findViewById(R.id.ring_set).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The set button hands its tune over through AllKeyStore.myRing2, and row 4 holds
        // ringtone_5.
        assertEquals(R.raw.ringtone_5, AllKeyStore.myRing2.getId());
    }
}
