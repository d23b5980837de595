package com.applovin.exoplayer2.l;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * App's start action of an icon's translate animation (it only sits in an SDK package): the icon
 * waits hidden until its staggered start, then shows as it begins to move.
 */
public final class c0_2 implements Runnable {
    public final ImageView icon;
    public final FrameLayout animView;
    public final int index;

    public c0_2(ImageView icon, FrameLayout animView, int index) {
        this.icon = icon;
        this.animView = animView;
        this.index = index;
    }

    @Override
    public void run() {
        icon.setVisibility(View.VISIBLE);
    }
}
