// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.nativeads;

public class NativeAd {
    public static void a(NativeAd self, com.my.target.a6_2 response, String error) {}
}
