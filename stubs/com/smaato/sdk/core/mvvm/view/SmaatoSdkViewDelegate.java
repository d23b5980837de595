// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.mvvm.view;

public class SmaatoSdkViewDelegate {
    public static void b(SmaatoSdkViewDelegate self, android.view.View view) {}
}
