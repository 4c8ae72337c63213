/*
 * Adapts a list of CommonAllApp entries to grid cells that hold an icon and a title.
 * onCreateViewHolder inflates a cell, and onBindViewHolder fills it and attaches a click listener
 * that captures that entry's package name.
 */
package com.galrinor.setcallertune.jiotune;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The start screen's grid of other apps. A tap opens that app's store page.
 */
public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.Holder> {

    private final ArrayList<CommonAllApp> apps;
    private final Activity activity;

    public MoreAppBannerAdapter(ArrayList<CommonAllApp> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CommonAllApp app = apps.get(position);
        holder.icon.setImageResource(app.icon);
        holder.title.setText(app.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        /**
         * The looked-up views are kept in the holder so each bind skips findViewById.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            title = view.findViewById(R.id.app_title);
        }
    }
}
