// Stand-in for firebase-analytics-ktx (not served): Firebase.analytics.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        // The real getInstance takes the app's Context.
        return FirebaseAnalytics.getInstance();
    }

    private AnalyticsKt() {}
}
