// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class p7_2 {
    public static void a(p7_2 self, android.view.View view) {}
}
