// Stand-in for an internal of the AppLovin SDK's bundled player (com.applovin.exoplayer2, not served): never reached, as no ad plays.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void a(a_2 self, Exception error) {}
        public static void b(a_2 self, String name, long time, long duration) {}
        public static void c(a_2 self, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}
        public static void i(a_2 self, long offset, int count) {}
        public static void j(a_2 self, Object output, long time) {}
    }
}
