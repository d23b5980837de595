// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.mvvm.repository;

public class SmaatoSdkRepository {
    public static void i(com.smaato.sdk.core.util.fi.Consumer consumer, Throwable error) {}
    public static void l(SmaatoSdkRepository self, String url, com.smaato.sdk.core.util.fi.Consumer consumer) {}
}
