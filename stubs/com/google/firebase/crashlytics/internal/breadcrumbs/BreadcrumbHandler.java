// Stand-in for an internal of Firebase Crashlytics (not used here): reports nothing.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
