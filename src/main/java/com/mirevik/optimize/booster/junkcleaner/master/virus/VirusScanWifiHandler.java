/*
 * Handles the two buttons of the Wi-Fi dialog on the scan screen. Code 1 marks a pending Wi-Fi
 * popup on VirusScanFragment and opens the system Wi-Fi settings from the dialog, which stays
 * shown. Code 2 dismisses the dialog and returns home, and other codes do nothing.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

import app.dialog.ActionDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VirusScanWifiHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final VirusScanFragment fragment;

    public VirusScanWifiHandler(VirusScanFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object dialogArg, Object whichArg) {
        ActionDialog dialog = (ActionDialog) dialogArg;
        int which = ((Number) whichArg).intValue();
        Intrinsics.checkNotNullParameter(dialog, "$this$null");
        switch(which) {
            case 1:
                // The flag is set before the settings screen opens, so it is already true when the
                // user comes back to the fragment.
                this.fragment.wifiPopupPending = true;
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                // Started from the dialog fragment, whose startActivity needs the dialog to be
                // attached to a host.
                startActivityWithLogging(dialog, intent);
                break;
            case 2:
                dialog.dismissIfAdded();
                VirusScanFragment.navigateToHome(this.fragment);
        }

        return Unit.INSTANCE;
    }

    // Logs the call, then starts the activity if there is an intent
    public static void startActivityWithLogging(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent ends the call after the log line, and no activity is started.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

}
