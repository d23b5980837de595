package com.mirevik.optimize.booster.junkcleaner.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

import ads.InterstitialAdManager;
import app.ad.AdConfigProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * App's onCreate runs whole here, with no network: Firebase's default app starts, remote config
 * serves its in-app defaults (no ad ids), the three receivers are registered and the sync account,
 * the last step, exists; an interstitial request then takes the no-ad path at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSdkStartTest {
    @Test
    public void startRunsWholeOfflineAndAdsTakeTheirNoAdPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app.getApplicationContext(), App.getAppContext());
        assertFalse(FirebaseApp.getApps(app).isEmpty());
        assertNull(AdConfigProvider.getConfig());

        List<String> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(w.getBroadcastReceiver().getClass().getSimpleName());
        }
        assertTrue(receivers.toString(), receivers.contains("PackageReceiver")
                && receivers.contains("PowerConnectionReceiver") && receivers.contains("ScreenReceiver"));
        assertEquals(1, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).length);

        boolean[] noAd = {false};
        Function0<Unit> callback = () -> {
            noAd[0] = true;
            return Unit.INSTANCE;
        };
        InterstitialAdManager.instance.loadInterstitial(app, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noAd[0]);
        assertFalse(InterstitialAdManager.instance.isAdLoaded());
    }
}
