/*
 * Read-only holder of three ad unit ID strings, for interstitial, battery-guide interstitial and
 * native ads; any field never assigned returns null.
 */
package com.mirevik.optimize.booster.junkcleaner.master.ad.data;

public class AdIdConfig {
    private String inter_ads;
    private String inter_ads_battery_guide;
    private String native_ads;

    public String getInterAds() {
        return inter_ads;
    }

    public String getInterAdsBatteryGuide() {
        return inter_ads_battery_guide;
    }

    public String getNativeAds() {
        return native_ads;
    }
}
