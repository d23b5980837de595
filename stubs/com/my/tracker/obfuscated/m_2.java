// Stand-in for an internal of the myTracker SDK (com.my.tracker, not served): tracks nothing.
package com.my.tracker.obfuscated;

public class m_2 {
    public static void A(m_2 self, long elapsed) {}
}
