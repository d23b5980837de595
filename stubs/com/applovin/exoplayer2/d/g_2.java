// Stand-in for an internal of the AppLovin SDK's bundled player (com.applovin.exoplayer2, not served): never reached, as no ad plays.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void f(a_2 self, com.applovin.exoplayer2.d.g_2 listener) {}
        public static void a(a_2 self, com.applovin.exoplayer2.d.g_2 listener, Exception error) {}
    }
}
