// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public static boolean a(AppConfigChecker self, Class type) { return false; }
}
