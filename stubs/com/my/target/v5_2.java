// Stand-in for an internal of the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target;

public class v5_2 {
    public static void a(String url, com.my.target.nativeads.banners.NativePromoBanner banner, android.content.Context context) {}
}
