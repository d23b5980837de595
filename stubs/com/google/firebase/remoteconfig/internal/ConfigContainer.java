// Stand-in for an internal of Firebase Remote Config (firebase-config): no fetch happens here.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
