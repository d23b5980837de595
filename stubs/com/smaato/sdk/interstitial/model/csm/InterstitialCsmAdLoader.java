// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmAdLoader {
    public static boolean c(String value, com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent event) { return false; }
}
