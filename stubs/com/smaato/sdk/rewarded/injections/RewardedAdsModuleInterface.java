// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.rewarded.injections;

public class RewardedAdsModuleInterface {
    public static Object b(RewardedAdsModuleInterface self, com.smaato.sdk.core.di.DiConstructor diConstructor) { return null; }
}
