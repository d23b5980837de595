/*
 * Receives package broadcasts and, without blocking onReceive, launches a PackageEventJob for each
 * one on a receiver-wide coroutine scope; that job calls back into handlePackageAdded for added or
 * changed packages. The scope uses a SupervisorJob, so one failing child does not cancel the scope
 * for later broadcasts.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;

import com.mirevik.optimize.booster.junkcleaner.master.App;


import app.fullscreen.notify.NotificationHelper;
import notifier.PackageAddedNotifyJob;

import app.battery2.UiHelpers;

public final class PackageReceiver extends BroadcastReceiver {
    public final CoroutineScope scope;

    public PackageReceiver() {
        // Scope built from a fresh job plus the background dispatcher
        CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = NotificationHelper.scopeOf(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus((Job) job, dispatcher));
    }

    /**
     * Launches the added-package notification job only when the install reminder preference is on;
     * it is static so PackageEventJob can call it with the receiver it holds.
     */
    public static final void handlePackageAdded(PackageReceiver receiver, Context context, String packageName) {
        if (App.getPrefs().getInstallReminderNotificationEnable()) {
            BuildersKt.launch(receiver.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PackageAddedNotifyJob(context, packageName, null));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns right after launching, so the broadcast is handled on the Default dispatcher
        // after onReceive has returned.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PackageEventJob(context, intent, this, null));
    }
}
