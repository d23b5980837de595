package com.applovin.exoplayer2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** App's listener for the AppLovin SDK start in App: nothing waits on it. */
public final class b0_2 implements AppLovinSdk.SdkInitializationListener {
    public static final b0_2 o = new b0_2();

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
