/*
 * Handles a button press on a ConfirmDialog for a SpeedTestFragment. Button 1 only dismisses the
 * dialog. Button 2 dismisses it and then pops the fragment's navigation back stack to a fixed
 * destination id. Any other button id leaves the dialog untouched and returns Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.speedtest;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import app.dialog.ConfirmDialog;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DismissAndNavigateLambda extends Lambda<kotlin.Unit> implements Function2<Object, Object, kotlin.Unit> {
    public final SpeedTestFragment fragment;

    @Override
    public kotlin.Unit invoke(Object dialogObject, Object which) {
        ConfirmDialog dialog = (ConfirmDialog) dialogObject;
        // The button id arrives boxed as a Number, so any numeric type is accepted and narrowed to
        // int.
        int buttonId = ((Number) which).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$null");
        if (buttonId != 1) {
            if (buttonId == 2) {
                dialog.dismissSafely();
                SpeedTestFragment target = this.fragment;
                int navDestination = SpeedTestFragment.ZERO_VALUE;
                Objects.requireNonNull(target);
                NavController controller = AdUtilsKt.getNavController(target);
                // When no NavController is found for the fragment, button 2 still dismisses the
                // dialog but navigation is skipped.
                if (controller != null) {
                    UiHelpers.popBackStackTo(controller, 2131361837, false);
                }
            }
        } else {
            dialog.dismissSafely();
        }
        return kotlin.Unit.INSTANCE;
    }

    public DismissAndNavigateLambda(SpeedTestFragment fragment) {
        // The arity of 2 matches the two arguments taken by invoke.
        super(2);
        this.fragment = fragment;
    }
}
