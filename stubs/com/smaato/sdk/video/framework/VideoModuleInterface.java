// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public static void t(VideoModuleInterface self, com.smaato.sdk.core.di.DiRegistry registry) {}
    public static void C(VideoModuleInterface self, com.smaato.sdk.core.di.DiRegistry registry) {}
    public static void u(VideoModuleInterface self, com.smaato.sdk.core.di.DiRegistry registry) {}
    public static void e(VideoModuleInterface self, com.smaato.sdk.core.di.DiRegistry registry) {}
}
