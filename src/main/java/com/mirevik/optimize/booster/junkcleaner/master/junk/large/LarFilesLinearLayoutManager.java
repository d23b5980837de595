/*
 * A LinearLayoutManager whose canScrollVertically always answers false, so the RecyclerView using
 * it never scrolls vertically on its own.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.large;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LarFilesLinearLayoutManager extends LinearLayoutManager {
    public LarFilesLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
