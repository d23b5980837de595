// Stand-in for the myTarget SDK (com.my.target, not served): starts nothing.
package com.my.target.common;

public final class MyTargetManager {
    /** The SDK start (initSdk); nothing starts here. */
    public static void a(android.content.Context context) {}
}
