// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class d_2 {
    public static void a(d_2 self, android.view.View view) {}
}
