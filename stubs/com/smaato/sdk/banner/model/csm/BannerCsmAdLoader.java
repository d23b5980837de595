// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.banner.model.csm;

public class BannerCsmAdLoader {
    public static boolean b(String value, com.smaato.sdk.banner.csm.SMABannerNetworkEvent event) { return false; }
}
