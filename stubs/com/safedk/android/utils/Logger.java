// Stand-in for the SafeDK SDK's logger (no artifact exists): writes to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static int d(String msg) {
        return Log.d("SafeDK", msg);
    }

    private Logger() {}
}
