// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.nativead.view;

public class RendererHelper {
    public static void b(Runnable action, android.view.View view) {}
}
