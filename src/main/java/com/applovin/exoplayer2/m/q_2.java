package com.applovin.exoplayer2.m;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * App's start action of an icon's shoot animation (it only sits in an SDK package): the icon waits
 * hidden until its staggered start, then shows as it begins to fly.
 */
public final class q_2 implements Runnable {
    public final ImageView icon;
    public final FrameLayout animView;
    public final int mode;

    public q_2(ImageView icon, FrameLayout animView, int mode) {
        this.icon = icon;
        this.animView = animView;
        this.mode = mode;
    }

    @Override
    public void run() {
        icon.setVisibility(View.VISIBLE);
    }
}
