/*
 * Handles the two buttons of a confirm dialog on the scan screen. Code 1 only dismisses the
 * dialog, and code 2 dismisses it and returns the fragment to home. Any other code leaves the
 * dialog open.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import app.dialog.ConfirmDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VirusScanDialogHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final VirusScanFragment fragment;

    public VirusScanDialogHandler(VirusScanFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object dialogArg, Object whichArg) {
        ConfirmDialog dialog = (ConfirmDialog) dialogArg;
        int which = ((Number) whichArg).intValue();
        Intrinsics.checkNotNullParameter(dialog, "$this$null");
        switch(which) {
            case 1:
                dialog.dismissSafely();
                break;
            case 2:
                // The dialog is dismissed before navigating, so it is gone before the screen
                // changes.
                dialog.dismissSafely();
                VirusScanFragment.navigateToHome(this.fragment);
        }

        return Unit.INSTANCE;
    }

}
