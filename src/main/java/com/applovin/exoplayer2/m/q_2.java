package com.applovin.exoplayer2.m;

import android.view.View;
import android.widget.ImageView;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.AppsShootAnimView;

/**
 * Start action of one shooting icon of the battery saver (AnimSetupRunnable): the icon, added GONE,
 * shows as its flight starts. kind is the caller's lambda number; only 1 is used.
 */
public final class q_2 implements Runnable {
    private final ImageView imageView;
    private final AppsShootAnimView view;
    private final int kind;

    public q_2(ImageView imageView, AppsShootAnimView view, int kind) {
        this.imageView = imageView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        imageView.setVisibility(View.VISIBLE);
    }
}
