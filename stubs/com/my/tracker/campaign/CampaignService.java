// Stand-in for an internal of the myTracker SDK (com.my.tracker, not served): tracks nothing.
package com.my.tracker.campaign;

public class CampaignService {
    public static void a(CampaignService self, String value, Runnable then) {}
}
