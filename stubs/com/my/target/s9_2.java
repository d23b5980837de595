// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class s9_2 {
    public static void a(s9_2 self, String value) {}
}
