/*
 * Handles a ConfirmDialog result for CallaNixScanFragment. Code 1 only dismisses the dialog, and
 * code 2 dismisses it and pops the back stack to the home destination when a NavController is
 * found. Any other code leaves the dialog as it is, and every path returns Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.callanix;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.Objects;

import app.dialog.ConfirmDialog;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScanCompleteAction extends Lambda<Unit> implements Function2<ConfirmDialog, Integer, Unit> {
    /**
     * The fragment whose NavController is looked up when the result is 2.
     */
    public final CallaNixScanFragment $fragment;

    public ScanCompleteAction(CallaNixScanFragment callaNixScanFragment) {
        super(2);
        this.$fragment = callaNixScanFragment;
    }

    @Override
    public Unit invoke(ConfirmDialog confirmDialog, Integer num) {
        ConfirmDialog confirmDialog2 = confirmDialog;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(confirmDialog2, "$this$null");
        // Only codes 1 and 2 are handled, and each handled case dismisses the dialog first.
        if (intValue != 1) {
            if (intValue == 2) {
                confirmDialog2.dismissSafely();
                CallaNixScanFragment fragment = this.$fragment;
                int i2 = CallaNixScanFragment.INITIAL_STATE;
                Objects.requireNonNull(fragment);
                NavController navController = AdUtilsKt.getNavController(fragment);
                // Without a NavController, the dialog closes and nothing else happens.
                if (navController != null) {
                    UiHelpers.popBackStackTo(navController, R.id.homeFragment, false);
                }
            }
        } else {
            confirmDialog2.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
