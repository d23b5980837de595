/*
 * Handles a choice made in a ConfirmDialog: invoke receives the dialog and a numeric button code,
 * acts on the code, and always returns Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean;

import app.battery2.AdUtilsKt;

import androidx.navigation.NavController;

import app.dialog.ConfirmDialog;

import app.battery2.UiHelpers;
import app.battery2.UiHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FullCleanScanCallback extends Lambda implements Function2 {
    public final FullCleanScanFragment scanFragment;

    public FullCleanScanCallback(FullCleanScanFragment fullCleanScanFragment) {
        // The arity of 2 matches the two parameters that invoke receives.
        super(2);
        this.scanFragment = fullCleanScanFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ConfirmDialog confirmDialog = (ConfirmDialog) obj;
        int intValue = ((Number) obj2).intValue();
        // Code 1 only dismisses the dialog. Code 2 dismisses it and pops the back stack to
        // destination 2131361837, keeping that destination because inclusive is false. Any other
        // code does nothing.
        if (intValue != 1) {
            if (intValue == 2) {
                confirmDialog.dismissSafely();
                FullCleanScanFragment fullCleanScanFragment = this.scanFragment;
                NavController controller = AdUtilsKt.getNavController(fullCleanScanFragment);
                // Without a NavController the dialog is still dismissed, but no navigation
                // happens.
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                }
            }
        } else {
            confirmDialog.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
