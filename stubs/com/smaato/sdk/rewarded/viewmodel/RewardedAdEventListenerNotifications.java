// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
    public static void f(RewardedAdEventListenerNotifications self, com.smaato.sdk.rewarded.EventListener listener, Throwable error) {}
}
