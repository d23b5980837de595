// Stand-in for an internal of Firebase Crashlytics (not used here): reports nothing.
package com.google.firebase.crashlytics.internal.common;

public class Utils {
    public static Object a(java.util.concurrent.CountDownLatch latch, com.google.android.gms.tasks.Task task) { return null; }
}
