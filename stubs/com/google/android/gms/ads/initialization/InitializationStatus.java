// Stand-in for the Google Mobile Ads SDK (AdMob): loads no ad.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
