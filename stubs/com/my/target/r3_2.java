// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class r3_2 {
    public static void b(r3_2 self, g3_2 item, android.view.View view) {}
}
