/*
 * Packages a deferred call that carries two objects and a long, and the selector chooses one of
 * four static targets. Each branch casts the second object to its own payload type: an untyped
 * object, a Map, an event, or a String. It then passes the first object, the payload and the long,
 * in that order.
 */
package com.applovin.exoplayer2.m;

import com.my.tracker.miniapps.MiniAppEvent;
import com.smaato.sdk.core.ub.config.ConfigurationProvider;

import java.util.Map;

/**
 * Runs one of several posted callbacks, selected by {@code c}, with a payload and a long argument.
 */
public final class u_2 implements Runnable {

    public final int c;
    public final Object e;
    public final Object f;
    public final long d;

    /**
     * The first object goes into e and the payload into f, so a payload whose type does not match
     * the selector fails its cast in run().
     */
    public u_2(Object obj, Object obj2, long value, int type) {
        this.c = type;
        this.e = obj;
        this.f = obj2;
        this.d = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case (0):
                n_2.a_2.j((n_2.a_2) this.e, this.f, this.d);
                return;
            case (1):
                com.my.tracker.obfuscated.m_2.a((com.my.tracker.obfuscated.m_2) this.e, (Map) this.f, this.d);
                return;
            case (2):
                com.my.tracker.obfuscated.m_2.m((com.my.tracker.obfuscated.m_2) this.e, (MiniAppEvent) this.f, this.d);
                return;
            // Every selector other than 0, 1 or 2 reaches this branch, which expects a String
            // payload.
            default:
                ConfigurationProvider.b((ConfigurationProvider) this.e, (String) this.f, this.d);
                return;
        }
    }
}
