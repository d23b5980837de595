/*
 * Two-argument Kotlin lambda that reacts to a button choice on a confirm dialog shown from the
 * device scan screen. It receives the dialog and an integer code. A code of 1 only dismisses the
 * dialog. A code of 2 dismisses it and pops the back stack to a fixed destination when a
 * controller exists. Any other code does nothing, and every call returns Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.device;

import androidx.navigation.NavController;

import kotlin.Unit;

import app.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.battery2.NavControllerUtils;
import app.battery2.UiHelpers;

public final class DeviceInfoScanCallback extends Lambda implements Function2 {
    public final DeviceInfoScanFragment fragment;
    
    public DeviceInfoScanCallback(final DeviceInfoScanFragment fragment) {
        // The value 2 declares the lambda's arity to Kotlin, matching the two parameters of
        // invoke.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        final ConfirmDialog dialog = (ConfirmDialog) p1;
        // The second argument must be a Number. For example, a value of 2 leads to dismissal
        // followed by navigation, while 3 falls through both checks untouched.
        final int it = ((Number) p2).intValue();
        if (it != 1) {
            if (it == 2) {
                dialog.dismissSafely();
                final NavController controller = NavControllerUtils.getNavController(this.fragment);
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                }
            }
        } else {
            dialog.dismissSafely();
        }
        return Unit.INSTANCE;
    }
}
