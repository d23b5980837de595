// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class y8_2 {
    public static void b(y8_2 self, String url, android.content.Context context) {}
}
