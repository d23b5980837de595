// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.util;

public class Threads {
    public static void a(java.util.concurrent.atomic.AtomicReference result, com.smaato.sdk.core.util.fi.Supplier supplier, java.util.concurrent.atomic.AtomicBoolean done) {}
}
