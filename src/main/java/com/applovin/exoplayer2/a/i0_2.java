/*
 * Static handlers that do nothing, one for each listener callback shape, each taking the listener
 * as its first argument and the event data after it. No method reads, keeps or returns anything,
 * and the class holds no fields. The handlers may therefore be called in any order and any number
 * of times, and any argument, null included, leaves every object unchanged.
 */
package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad;

import java.io.IOException;

// Default no-op bodies for the analytics listener callbacks.
public final class i0_2 {

    /**
     * Accepts a format plus an evaluation marked nullable; the body never touches either, so a
     * null evaluation is as harmless as a real one.
     */
    public static void A(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable h_2 evaluation) {
    }

    public static void B(b_2 analyticsListener, b_2.a_2 eventTime, Exception exception) {
    }

    /**
     * Takes any output object and a time in milliseconds; neither is checked, so any object or a
     * negative time is accepted without effect.
     */
    public static void C(b_2 analyticsListener, b_2.a_2 eventTime, Object output, long timeMs) {
    }

    public static void D(b_2 analyticsListener, b_2.a_2 eventTime, String name) {
    }

    /**
     * Deprecated form of the name callback without the duration that F also takes; both bodies are
     * empty, so switching between them changes nothing at run time.
     */
    @Deprecated
    public static void E(b_2 analyticsListener, b_2.a_2 eventTime, String name, long timeMs) {
    }

    /**
     * Time and duration are taken separately and both ignored; no relation between them, such as
     * the duration not exceeding the time, is enforced here.
     */
    public static void F(b_2 analyticsListener, b_2.a_2 eventTime, String name, long timeMs, long durationMs) {
    }

    public static void G(b_2 analyticsListener, b_2.a_2 eventTime, boolean isPlaying) {
    }

    /**
     * Deprecated variant that carries a state int beside the flag G takes; the extra value is
     * ignored like the rest.
     */
    @Deprecated
    public static void H(b_2 analyticsListener, b_2.a_2 eventTime, boolean isPlaying, int state) {
    }

    /**
     * The only handler here whose second argument is a player and whose third is an events bundle
     * rather than an event time; it returns at once without reading either.
     */
    public static void I(b_2 analyticsListener, an player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    public static void K(b_2 analyticsListener, b_2.a_2 eventTime, int value) {
    }

    /**
     * Receives a value plus two positions in milliseconds; the seek start and the current position
     * are never compared, because nothing is read.
     */
    public static void L(b_2 analyticsListener, b_2.a_2 eventTime, int value, long seekStartPositionMs, long currentPositionMs) {
    }

    @Deprecated
    public static void M(b_2 analyticsListener, b_2.a_2 eventTime, int value, e_2 decoderCounters) {
    }

    public static void N(b_2 analyticsListener, b_2.a_2 eventTime, e_2 decoderCounters) {
    }

    /**
     * O, a0 and v share this exact parameter list of load info and media load data, and all three
     * are empty, so they differ only by name.
     */
    public static void O(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    @Deprecated
    public static void P(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
    }

    public static void Q(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable h_2 evaluation) {
    }

    public static void R(b_2 analyticsListener, b_2.a_2 eventTime, Exception exception) {
    }

    public static void S(b_2 analyticsListener, b_2.a_2 eventTime, String name) {
    }

    /**
     * Deprecated counterpart of U without the duration, mirroring the way E pairs with F.
     */
    @Deprecated
    public static void T(b_2 analyticsListener, b_2.a_2 eventTime, String name, long timeMs) {
    }

    public static void U(b_2 analyticsListener, b_2.a_2 eventTime, String name, long timeMs, long durationMs) {
    }

    public static void V(b_2 analyticsListener, b_2.a_2 eventTime, boolean enabled) {
    }

    /**
     * Carries a reason int next to the flag that V takes; the reason is not range-checked because
     * it is never read.
     */
    public static void W(b_2 analyticsListener, b_2.a_2 eventTime, boolean enabled, int reason) {
    }

    @Deprecated
    public static void X(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 analyticsListener, b_2.a_2 eventTime, int value) {
    }

    public static void Z(b_2 analyticsListener, b_2.a_2 eventTime, e_2 decoderCounters) {
    }

    @Deprecated
    public static void a(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    public static void b(b_2 analyticsListener, b_2.a_2 eventTime, float volume) {
    }

    public static void b0(b_2 analyticsListener, b_2.a_2 eventTime, Exception exception) {
    }

    public static void c(b_2 analyticsListener, b_2.a_2 eventTime, int value) {
    }

    public static void c0(b_2 analyticsListener, b_2.a_2 eventTime, boolean enabled) {
    }

    /**
     * Width and height may be zero or negative without error, as no arithmetic is done on them.
     */
    public static void d(b_2 analyticsListener, b_2.a_2 eventTime, int width, int height) {
    }

    public static void d0(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    /**
     * Deprecated form taking width, height, rotation and ratio as separate values; a ratio of zero
     * or NaN is harmless because nothing divides by it.
     */
    @Deprecated
    public static void e(b_2 analyticsListener, b_2.a_2 eventTime, int width, int height, int rotation, float ratio) {
    }

    @Deprecated
    public static void e0(b_2 analyticsListener, b_2.a_2 eventTime, int value) {
    }

    public static void f(b_2 analyticsListener, b_2.a_2 eventTime, int count, long elapsedMs) {
    }

    public static void f0(b_2 analyticsListener, b_2.a_2 eventTime, e_2 decoderCounters) {
    }

    public static void g(b_2 analyticsListener, b_2.a_2 eventTime, int value, long timeMs, long durationMs) {
    }

    public static void g0(b_2 analyticsListener, b_2.a_2 eventTime, Exception exception) {
    }

    @Deprecated
    public static void h(b_2 analyticsListener, b_2.a_2 eventTime, int value, e_2 decoderCounters) {
    }

    @Deprecated
    public static void h0(b_2 analyticsListener, b_2.a_2 eventTime, boolean enabled) {
    }

    @Deprecated
    public static void i(b_2 analyticsListener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.v_2 format) {
    }

    public static void i0(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 analyticsListener, b_2.a_2 eventTime, int value, String name, long timeMs) {
    }

    public static void j0(b_2 analyticsListener, b_2.a_2 eventTime, int value) {
    }

    public static void k(b_2 analyticsListener, b_2.a_2 eventTime, long timeMs) {
    }

    public static void k0(b_2 analyticsListener, b_2.a_2 eventTime, boolean enabled) {
    }

    public static void l(b_2 analyticsListener, b_2.a_2 eventTime, long timeMs, int count) {
    }

    public static void l0(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    /**
     * The media item is marked nullable, and since the body is empty, a null item with any reason
     * code returns normally.
     */
    public static void m(b_2 analyticsListener, b_2.a_2 eventTime, @Nullable ab_2 mediaItem, int reason) {
    }

    public static void m0(b_2 analyticsListener, b_2.a_2 eventTime, int value) {
    }

    public static void n(b_2 analyticsListener, b_2.a_2 eventTime, ac metadata) {
    }

    public static void n0(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    public static void o(b_2 analyticsListener, b_2.a_2 eventTime, ak error) {
    }

    public static void o0(b_2 analyticsListener, b_2.a_2 eventTime) {
    }

    public static void p(b_2 analyticsListener, b_2.a_2 eventTime, am parameters) {
    }

    public static void q(b_2 analyticsListener, b_2.a_2 eventTime, an.a_2 commands) {
    }

    /**
     * Takes old and new positions and a reason; the two positions may be the same object, since
     * nothing compares them.
     */
    public static void r(b_2 analyticsListener, b_2.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    public static void s(b_2 analyticsListener, b_2.a_2 eventTime, e_2 decoderCounters) {
    }

    public static void t(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b_2 analyticsListener, b_2.a_2 eventTime, ad trackGroups, com.applovin.exoplayer2.j.h_2 trackSelections) {
    }

    public static void v(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    /**
     * Largest signature here: load info, media load data, an IOException and a cancel flag. The
     * exception is neither thrown nor logged, so a failed load passed in goes no further.
     */
    public static void w(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData,
                         IOException error, boolean wasCanceled) {
    }

    public static void x(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    public static void y(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize) {
    }

    /**
     * Deprecated single-format form; unlike A and Q it has no evaluation parameter, and like them
     * it ignores its input.
     */
    @Deprecated
    public static void z(b_2 analyticsListener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
    }
}
