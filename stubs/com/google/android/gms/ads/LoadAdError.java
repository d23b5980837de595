// Stand-in for the Google Mobile Ads SDK (AdMob): loads no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** What every load answers here: the SDK's "no fill". */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
