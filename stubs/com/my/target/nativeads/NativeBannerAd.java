// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.nativeads;

public class NativeBannerAd {
    public static void a(NativeBannerAd self, com.my.target.a6_2 response, String error) {}
}
