// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class n2_2 {
    public static void a(n2_2 self, m4_2 section, r2_2 response, String error) {}
}
