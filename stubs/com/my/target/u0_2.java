// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class u0_2 {
    public static void a(u0_2 self, b_2 item, android.content.Context context, String value) {}
}
