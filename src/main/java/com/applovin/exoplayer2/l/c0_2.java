package com.applovin.exoplayer2.l;

import android.view.View;
import android.widget.ImageView;

import com.mirevik.optimize.booster.junkcleaner.master.charging.AppsTranslateAnimView;

/**
 * Start action of one moving icon of the charging optimize (AnimSetupRunnable): the icon, added
 * GONE, shows as its move starts.
 */
public final class c0_2 implements Runnable {
    private final ImageView imageView;
    private final AppsTranslateAnimView view;
    private final int index;

    public c0_2(ImageView imageView, AppsTranslateAnimView view, int index) {
        this.imageView = imageView;
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        imageView.setVisibility(View.VISIBLE);
    }
}
