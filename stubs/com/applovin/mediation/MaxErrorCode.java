// Stand-in for the AppLovin MAX SDK: loads no ad.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    /** The error every load answers here. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override public int getCode() { return NO_FILL; }
            @Override public String getMessage() { return "No Fill"; }
        };
    }

    private MaxErrorCode() {}
}
