// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.nativead.injections;

public class NativeModuleInterface {
    public static Object c(NativeModuleInterface self, com.smaato.sdk.core.di.DiConstructor diConstructor) { return null; }
}
