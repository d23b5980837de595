// Stand-in for the SafeDK SDK's start hook (no artifact exists): does nothing.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    public static void appClassOnCreateBefore(Application application) {}

    private DexBridge() {}
}
