// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.interstitial.injections;

public class InterstitialModuleInterface {
    public static Object c(InterstitialModuleInterface self, com.smaato.sdk.core.di.DiConstructor diConstructor) { return null; }
}
