// Stand-in for Firebase Analytics (firebase-analytics needs Play services' measurement): sends nothing.
package com.google.firebase.analytics;

import android.os.Bundle;

/** Events are dropped: there is no measurement service or network here. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance() {
        return instance;
    }

    public void logEvent(String name, Bundle params) {}
}
