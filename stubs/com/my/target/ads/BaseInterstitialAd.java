// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.ads;

public class BaseInterstitialAd {
    public void handleResult(com.my.target.o3_2 response, String error) {}
}
