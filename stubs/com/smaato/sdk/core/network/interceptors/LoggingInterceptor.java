// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.network.interceptors;

public class LoggingInterceptor {
    public static void a(byte[] body, java.io.OutputStream out) {}
}
