// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class g2_2 {
    public static void e(g2_2 self, y4_2 section, android.content.Context context) {}
}
