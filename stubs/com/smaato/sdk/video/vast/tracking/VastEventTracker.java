// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTracker {
    public static void b(VastEventTracker self, com.smaato.sdk.video.vast.model.Tracking tracking, com.smaato.sdk.video.vast.tracking.macro.PlayerState state) {}
}
