package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean;

import app.battery2.AdUtilsKt;

import androidx.navigation.NavController;

import app.dialog.ConfirmDialog;

import app.battery2.UiHelpers;
import app.battery2.UiHelpers;

import sa.p_2;

import ta.j_2;

import ha.m_2;

/**
 * Two-argument handler for the confirm dialog. It receives the dialog and an integer button code.
 */
public final class FullCleanScanCallback extends j_2 implements p_2 {
    public final FullCleanScanFragment scanFragment;

    public FullCleanScanCallback(FullCleanScanFragment fullCleanScanFragment) {
        super(2);
        this.scanFragment = fullCleanScanFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ConfirmDialog confirmDialog = (ConfirmDialog) obj;
        int intValue = ((Number) obj2).intValue();
        // Code 1 only dismisses. Code 2 dismisses and then pops the back stack. Any other code
        // leaves the dialog open.
        if (intValue != 1) {
            if (intValue == 2) {
                confirmDialog.dismissDialog();
                FullCleanScanFragment fullCleanScanFragment = this.scanFragment;
                NavController controller = AdUtilsKt.getNavController(fullCleanScanFragment);
                // Without a NavController nothing is popped, but the dialog is already dismissed.
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                }
            }
        } else {
            confirmDialog.dismissDialog();
        }
        return m_2.a;
    }
}
