// Stand-in for an internal of the AppLovin SDK's bundled player (com.applovin.exoplayer2, not served): never reached, as no ad plays.
package com.applovin.exoplayer2.a;

/**
 * Each method has an empty body and ignores the listener it is given, whereas the bundled player's
 * helpers pass the event on to that listener.
 */
public class a_2 {
    public static void r(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void u(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 commands, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void g0(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.ak error, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void V(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.ac metadata, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void E(com.applovin.exoplayer2.a.b_2.a_2 eventTime, String value, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void o(com.applovin.exoplayer2.a.b_2.a_2 eventTime, Exception error, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void v(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void l(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void J(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void N(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.h.ad trackGroups, com.applovin.exoplayer2.j.h_2 trackSelections, com.applovin.exoplayer2.a.b_2 listener) {}
    public static void d0(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, com.applovin.exoplayer2.a.b_2 listener) {}
}
