// Stand-in for an internal of the myTracker SDK (com.my.tracker, not served): tracks nothing.
package com.my.tracker.obfuscated;

public class m0_2 {
    public interface b_2 {}
    public static void c(java.util.List list, String name, b_2 listener, android.content.Context context) {}
}
