/*
 * Handles the two buttons of the scan consent dialog. On agree (1) it dismisses the dialog, logs,
 * stores the consent flag in the app preferences and calls setupScreen on the fragment. On cancel
 * (2) it logs, dismisses the dialog and sends the fragment home. Any other code does nothing.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import app.dialog.TextDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VirusScanAgreeHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final VirusScanFragment fragment;

    public VirusScanAgreeHandler(VirusScanFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object dialogArg, Object whichArg) {
        TextDialogFragment dialog = (TextDialogFragment) dialogArg;
        // The button code arrives boxed, and a non-Number argument fails with ClassCastException
        // before any work is done.
        int which = ((Number) whichArg).intValue();
        Intrinsics.checkNotNullParameter(dialog, "$this$null");
        BatteryPrefs prefs;
        switch(which) {
            case 1:
                // A failed dismiss is only printed, so the consent is still saved and the screen
                // is still set up.
                try {
                    if (dialog.isAdded()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                EventLogger.INSTANCE.logEvent2("VIRUS_PER_AGREE");
                prefs = App.getPrefs();
                // The flag is written before setupScreen runs, so it is already stored when the
                // screen is built.
                prefs.isVirusScanAgreeDelegate.setValue(prefs, BatteryPrefs.delegates[65], Boolean.TRUE);
                this.fragment.setupScreen();
                break;
            case 2:
                EventLogger.INSTANCE.logEvent2("VIRUS_PER_CANCEL");

                try {
                    if (dialog.isAdded()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cancel is the last case, so falling out of the switch without a break ends the
                // same way.
                VirusScanFragment.navigateToHome(this.fragment);
        }

        return Unit.INSTANCE;
    }

}
