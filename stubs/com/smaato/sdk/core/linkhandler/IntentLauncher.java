// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.linkhandler;

public class IntentLauncher {
    public static void a(IntentLauncher self, android.content.Intent intent) {}
}
