// Stand-in for Firebase Remote Config (firebase-config): serves the in-app defaults, fetches nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
