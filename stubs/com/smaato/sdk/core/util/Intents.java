// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.util;

public class Intents {
    public static void a(android.content.Context context, android.content.Intent intent) {}
}
