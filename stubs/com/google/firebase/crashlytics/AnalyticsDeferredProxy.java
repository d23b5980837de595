// Stand-in for an internal of Firebase Crashlytics (not used here): reports nothing.
package com.google.firebase.crashlytics;

public class AnalyticsDeferredProxy {
    public static void c(AnalyticsDeferredProxy self, com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler handler) {}
}
