package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.notify.GuideActivity;

/**
 * App's runnable (it only sits in an SDK package): posted 600 ms after the notification-access
 * settings are opened, it shows the guide over them, telling the user which entry to turn on.
 */
public final class a0_2 implements Runnable {
    public static final a0_2 e = new a0_2();

    @Override
    public void run() {
        Context context = App.getAppContext();
        // Started from the application context, so it needs a task of its own.
        context.startActivity(new Intent(context, GuideActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
