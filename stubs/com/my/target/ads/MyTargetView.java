// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.ads;

public class MyTargetView {
    public static void a(MyTargetView self, com.my.target.y4_2.a_2 section, com.my.target.s8_2 response, String error) {}
}
