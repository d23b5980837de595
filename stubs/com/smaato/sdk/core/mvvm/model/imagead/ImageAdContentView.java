// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.mvvm.model.imagead;

public class ImageAdContentView {
    public static void a(android.view.View view, android.view.View.OnClickListener listener) {}
    public static void b(ImageAdContentView self, android.view.View.OnClickListener listener, android.view.View view) {}
}
