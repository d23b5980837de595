/*
 * Callback run with an HtmlDialog and an integer action code when the dialog reports a choice.
 * Action 1 logs an event, sets the fragment's resumePending flag and opens the usage-access
 * settings screen. Action 3 starts BraviRoUsagePermissionCoroutine on the fragment's lifecycle
 * scope. Any other code does nothing and still returns Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.dialog.HtmlDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class BraviRoEventHandler extends Lambda implements Function2 {
    public final BraviRoScanFragment fragment;

    public BraviRoEventHandler(BraviRoScanFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialogObject, Object actionObject) {
        HtmlDialog dialog = (HtmlDialog) dialogObject;
        int action = ((Number) actionObject).intValue();
        Intrinsics.checkNotNullParameter(dialog, "$this$null");
        if (action == 1) {
            EventLogger.instance.logEvent2("Boost_Dua_Perm_Enable_Click");
            this.fragment.resumePending = true;
            Context context = dialog.getContext();
            // A dialog without a context skips opening settings, but the event and the
            // resumePending flag above are already set.
            if (context != null) {
                BatteryUtilsKt.openUsageAccessSettings(context);
            }
        } else if (action == 3) {
            // launchWhenStarted holds the coroutine until the fragment is at least STARTED, and
            // suspends it again whenever the fragment drops below that state.
            LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new BraviRoUsagePermissionCoroutine(this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}
