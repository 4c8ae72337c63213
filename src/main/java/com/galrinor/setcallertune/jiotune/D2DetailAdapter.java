/*
 * Binds a list of MyRing tunes to rows and drives playback through one static MediaPlayer. A tap
 * on a row's play button calls play, which pauses, resumes or swaps the tune. notifyDataSetChanged
 * then rebinds every row so that each button matches the player's state. The set button stores the
 * row's tune in AllKeyStore.myRing2 before starting SettingActivity. Because player and playerTune
 * are static, they outlive this adapter and any screen that made it.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the ringtone list: the tune's name and duration, a play/pause control and a set control.
 */
public class D2DetailAdapter extends RecyclerView.Adapter<D2DetailAdapter.Holder> {

    /**
     * The one player of the list, shared by every row.
     */
    public static MediaPlayer player;
    // The raw resource id of the tune in player.
    private static int playerTune;

    private final ArrayList<MyRing> rings;
    private final Activity activity;

    public D2DetailAdapter(ArrayList<MyRing> rings, Activity activity) {
        this.rings = rings;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_ring, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MyRing ring = rings.get(position);
        holder.name.setText(ring.getName());
        holder.duration.setText(ring.getDuration());
        // A row shows pause only when the shared player holds this row's tune and is running. A
        // paused player or no player leaves the row showing play, for example after a second tap
        // on the same row.
        boolean playing = player != null && playerTune == ring.getId() && player.isPlaying();
        holder.play.setBackgroundResource(playing ? R.drawable.pause : R.drawable.play);
        holder.play.setText(playing ? R.string.pause : R.string.play);
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                play(ring);
                // Rebinds all rows, not just this one, because switching tunes also changes the
                // button of the row that was playing before.
                notifyDataSetChanged();
            }
        });
        holder.set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before startActivity so the setting screen can find this tune when it is
                // created.
                AllKeyStore.myRing2 = ring;
                activity.startActivity(new Intent(activity, SettingActivity.class));
            }
        });
    }

    /**
     * Pauses or resumes the tune in player, or stops and releases it and starts this tune instead.
     */
    private void play(MyRing ring) {
        // A tune is matched by its raw resource id, and tapping the loaded tune only toggles it,
        // keeping its playback position.
        if (player != null && playerTune == ring.getId()) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            return;
        }
        if (player != null) {
            // The old player is stopped and released before a new one is created, so only one tune
            // sounds at a time and its resources are freed.
            player.stop();
            player.release();
        }
        player = MediaPlayer.create(activity, ring.getId());
        playerTune = ring.getId();
        player.start();
    }

    @Override
    public int getItemCount() {
        return rings.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView duration;
        final Button play;
        final Button set;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.ring_name);
            duration = view.findViewById(R.id.ring_duration);
            play = view.findViewById(R.id.ring_play);
            set = view.findViewById(R.id.ring_set);
        }
    }
}
