/*
 * Packages a deferred call that carries one object, a long and an int. If the selector is 0, the
 * three values are forwarded to n_2.a_2.i. For any other selector, the object is treated as a
 * video dispatcher and the long and int are reported to its listener as a frame-processing offset.
 */
package com.applovin.exoplayer2.m;

import util.SystemInfo;

import video.VideoEventListener;

/**
 * Runs one of two posted callbacks, selected by {@code c}, with a long and an int argument.
 */
public final class s_2 implements Runnable {

    public final int c;
    public final Object f;
    public final long d;
    public final int e;

    /**
     * The long is stored in d and the int in e, so both branches pass them in that order.
     */
    public s_2(Object obj, long value, int index, int type) {
        this.c = type;
        this.f = obj;
        this.d = value;
        this.e = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case (0):
                n_2.a_2.i((n_2.a_2) this.f, this.d, this.e);
                return;
            default:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.f;
                VideoEventListener listener = dispatcher.listener;
                int sdkVersion = SystemInfo.sdkVersion;
                listener.onFrameProcessingOffset(this.d, this.e);
                return;
        }
    }
}
