/*
 * Holds a Runnable that carries one target object, an int and two longs. Tag 0 forwards them to
 * g_2.a_2.i, and any other tag passes the three numbers to the handler's listener as a bandwidth
 * sample.
 */
package com.applovin.exoplayer2.b;

public final class d0_2 implements Runnable {
    public final int c;
    public final Object g;
    public final int d;
    public final long e;
    public final long f;

    /**
     * The tag is the last argument but is stored in c. The target lands in g, the int in d, and
     * the longs in e and f, in that order.
     */
    public d0_2(Object target, int intArg, long firstLongArg, long secondLongArg, int type) {
        this.c = type;
        this.g = target;
        this.d = intArg;
        this.e = firstLongArg;
        this.f = secondLongArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.i((g_2.a_2) this.g, this.d, this.e, this.f);
                return;
            default:
                u5.d_2.a_2.a_3.a_4 handler = (u5.d_2.a_2.a_3.a_4) this.g;
                int elapsedMs = this.d;
                long bytesTransferred = this.e;
                long bitrateEstimate = this.f;
                // The values are passed in the order they were given to the constructor.
                handler.b.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
                return;
        }
    }
}
