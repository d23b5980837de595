// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.instreamads;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd self, com.my.target.r2_2 response, String error) {}
}
