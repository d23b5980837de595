// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.core.mvvm.model.om;

public class OMTrackingRemoteSource {
    public static void b(android.view.View view, com.smaato.sdk.core.openmeasurement.ViewabilityTracker tracker) {}
}
