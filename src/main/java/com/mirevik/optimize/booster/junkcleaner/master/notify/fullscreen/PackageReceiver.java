package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cb.e0_2;
import cb.g0_2;
import cb.g_2;
import cb.h_2;
import cb.q1_2;
import cb.r0_2;
import cb.x_2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import coroutine.f_2;

import app.fullscreen.notify.NotificationHelper;
import notifier.PackageAddedNotifyJob;

import app.battery2.UiHelpers;

public final class PackageReceiver extends BroadcastReceiver {
    /**
     * Every job this receiver starts runs on this one scope, including the uninstall and install
     * jobs started from PackageEventJob.
     */
    public final g0_2 scope;

    public PackageReceiver() {
        // Scope built from a fresh job plus the background dispatcher
        x_2 job = h_2.a(null, 1);
        e0_2 dispatcher = UiHelpers.wrapDispatcher(r0_2.a);
        scope = NotificationHelper.createScope(f_2.a_2.a_3.d((q1_2) job, dispatcher));
    }

    /**
     * Does nothing unless the install alert is enabled in the App config.
     */
    public static final void handlePackageAdded(PackageReceiver receiver, Context context, String packageName) {
        if (App.getConfig().isInstallAlertEnabled()) {
            g_2.h(receiver.scope, null, null, new PackageAddedNotifyJob(context, packageName, null), 3, null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // All intent parsing and filtering happens inside PackageEventJob, not here.
        g_2.h(scope, null, null, new PackageEventJob(context, intent, this, null), 3, null);
    }
}
