package com.applovin.exoplayer2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * App's listener for the remote config fetchAndActivate started in App. The config is read
 * through AdConfigProvider whenever it is needed, so the result needs no handling here: a failed
 * fetch (no network) leaves the in-app defaults in force.
 */
public final class a0_2 implements OnCompleteListener<Boolean> {
    public static final a0_2 m = new a0_2();

    @Override
    public void onComplete(Task<Boolean> task) {
    }
}
