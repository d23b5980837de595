// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.nativeads;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader self, com.my.target.l_2 loader, com.my.target.a6_2 response, String error) {}
}
