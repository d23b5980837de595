// Stand-in for the myTracker SDK (com.my.tracker, not served): requests nothing.
package com.my.tracker.recsys;

public class OfferRequest {
    public interface OnCompleteListener {}
    public static void b(OnCompleteListener listener, OfferRequest request, java.util.List offers, String error) {}
}
