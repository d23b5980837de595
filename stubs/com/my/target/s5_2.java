// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class s5_2 {
    public static void b(s5_2 self, k_2 item) {}
}
