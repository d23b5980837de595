// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.nativeads;

public class NativeAdLoader {
    public static void a(NativeAdLoader self, com.my.target.l_2 loader, com.my.target.a6_2 response, String error) {}
}
