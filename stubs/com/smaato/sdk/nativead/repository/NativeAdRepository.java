// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.nativead.repository;

public class NativeAdRepository {
    public static void q(android.widget.ImageView view, android.graphics.Bitmap bitmap) {}
}
