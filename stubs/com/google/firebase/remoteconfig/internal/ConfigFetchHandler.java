// Stand-in for an internal of Firebase Remote Config (firebase-config): no fetch happens here.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static Object b(ConfigFetchHandler self, long targetTimeMs, com.google.android.gms.tasks.Task task) { return null; }
    public static Object c(ConfigFetchHandler self, java.util.Date time, com.google.android.gms.tasks.Task task) { return null; }
}
