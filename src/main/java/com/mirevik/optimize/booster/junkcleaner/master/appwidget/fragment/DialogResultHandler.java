/*
 * Handles the two button results of the widget failure popup. Each result logs its own analytics
 * event and dismisses the dialog, and result 1 also navigates the hosting fragment's NavController
 * to a fixed destination.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import app.dialog.FailPopDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DialogResultHandler extends Lambda implements Function2 {
    public final WidgetManageFragment fragment;

    public DialogResultHandler(WidgetManageFragment fragment) {
        // Arity 2 tells the Kotlin runtime that this lambda takes the dialog and the result code.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object dialogArg, Object resultArg) {
        // A first argument that is not a FailPopDialog fails the cast with a ClassCastException.
        // Result codes other than 1 and 2 fall through and only return Unit.
        DialogFragment dialog = (FailPopDialog) dialogArg;
        int result = ((Number) resultArg).intValue();
        if (result == 1) {
            EventLogger.instance.logEvent2("Widget_Fail_VT_Click");
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            WidgetManageFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            NavController navController = AdUtilsKt.getNavController(fragment);
            // When no NavController is found, navigation is skipped, but the dialog has already
            // been dismissed by then.
            if (navController != null) {
                UiHelpers.navigateTo(navController, 2131362007);
            }
        } else if (result == 2) {
            EventLogger.instance.logEvent2("Widget_Fail_Later_Click");
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
