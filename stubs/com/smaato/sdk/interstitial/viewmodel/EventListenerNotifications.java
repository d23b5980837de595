// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotifications {
    public static void e(EventListenerNotifications self, com.smaato.sdk.interstitial.EventListener listener, Throwable error) {}
}
