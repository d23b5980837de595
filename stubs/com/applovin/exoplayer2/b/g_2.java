// Stand-in for an internal of the AppLovin SDK's bundled player (com.applovin.exoplayer2, not served): never reached, as no ad plays.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void g(a_2 self, String value) {}
        public static void b(a_2 self, com.applovin.exoplayer2.c.e_2 counters) {}
        public static void f(a_2 self, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}
        public static void i(a_2 self, int value, long first, long second) {}
    }
}
