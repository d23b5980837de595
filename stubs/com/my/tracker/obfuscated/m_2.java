// Stand-in for an internal of the myTracker SDK (com.my.tracker, not served): tracks nothing.
package com.my.tracker.obfuscated;

public class m_2 {
    public static class b_2 {
    }
    public static void A(m_2 self, long elapsed) {}
    public static void g(m_2 self, b_2 event) {}
    public static void a(m_2 self, java.util.Map values, long time) {}
    public static void m(m_2 self, com.my.tracker.miniapps.MiniAppEvent event, long time) {}
}
