/*
 * Packages a deferred call that carries an object, a name and two longs. If the selector is 0, all
 * four are forwarded to n_2.a_2.b. For any other selector, the object is treated as a video
 * dispatcher and its listener is told that a decoder initialized, with the name and both longs.
 */
package com.applovin.exoplayer2.m;

import util.SystemInfo;

import video.VideoEventListener;

/**
 * Runs one of two posted decoder-initialized callbacks, selected by {@code c}.
 */
public final class t_2 implements Runnable {

    public final int c;
    public final Object g;
    public final String d;
    public final long e;
    public final long f;

    /**
     * Fields d, e and f take str, time and duration in that order, and both branches pass them on
     * unchanged.
     */
    public t_2(Object obj, String str, long time, long duration, int type) {
        this.c = type;
        this.g = obj;
        this.d = str;
        this.e = time;
        this.f = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case (0):
                n_2.a_2.b((n_2.a_2) this.g, this.d, this.e, this.f);
                return;
            default:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.g;
                VideoEventListener listener = dispatcher.listener;
                int sdkVersion = SystemInfo.sdkVersion;
                listener.onVideoDecoderInitialized(this.d, this.e, this.f);
                return;
        }
    }
}
