/*
 * Handles a tap on one discharging report in the report list: the tapped report is posted into the
 * fragment's shared StorageViewModel, a click event is logged, and the app navigates to one of two
 * detail destinations chosen by the report's charging status.
 */
package com.mirevik.optimize.booster.junkcleaner.master.report;

import androidx.navigation.NavController;

import app.observer.StorageViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.report.coroutine.DischargingReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import kotlin.jvm.internal.Lambda;

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class PowerReportItemClick extends Lambda implements Function1 {

    public final PowerReportListFragment fragment;


    @Override
    public Object invoke(Object o) {
        DischargingReport it = (DischargingReport) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ((StorageViewModel) fragment.viewModel.getValue()).batteryStateData.postValue(it);
        // Only a status of exactly 1 opens powerReportDetailsFragment; every other value opens the
        // unplug details destination.
        if (it.entity.chargingStatus == 1) {
            EventLogger.instance.logEvent2("BatDetails_C_Click");
            NavController nav = AdUtilsKt.getNavController(fragment);
            // With no NavController the tap still posts the report and logs the event but
            // navigates nowhere.
            if (nav != null) {
                UiHelpers.navigateTo(nav, R.id.powerReportDetailsFragment);
            }
        } else {
            EventLogger.instance.logEvent2("BatDetails_U_Click");
            NavController nav2 = AdUtilsKt.getNavController(fragment);
            if (nav2 != null) {
                UiHelpers.navigateTo(nav2, R.id.powerReportDetailsUnplugFragment);
            }
        }

        return Unit.INSTANCE;
    }

    public PowerReportItemClick(PowerReportListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
