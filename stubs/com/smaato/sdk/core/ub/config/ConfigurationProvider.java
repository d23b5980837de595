// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.ub.config;

public class ConfigurationProvider {
    public static void b(ConfigurationProvider self, String value, long time) {}
}
