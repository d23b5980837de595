/*
 * Lazy factory behind App.prefs: builds a single BatteryPrefs over the application context on the
 * first getPrefs() call. Calling it before performOnCreate stores the context throws.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import android.content.Context;

import app.battery2.BatteryPrefs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    @Override
    public Object invoke() {
        Object properties = BatteryPrefs.delegates;
        App companion2 = App.companion;
        Context context = App.getAppContext();
        return new BatteryPrefs(context);
    }

    public PrefsProvider() {
        super(0);
    }
}
