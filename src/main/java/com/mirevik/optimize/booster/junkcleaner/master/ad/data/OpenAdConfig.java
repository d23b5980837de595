/*
 * Read-only holder of one open-ad unit ID, null until assigned.
 */
package com.mirevik.optimize.booster.junkcleaner.master.ad.data;

public class OpenAdConfig {
    private String open_ad_id;

    public String getOpenAdId() {
        return open_ad_id;
    }
}
