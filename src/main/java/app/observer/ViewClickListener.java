/*
 * Handles LiveData emissions through an id-dispatched Observer: the constructor's id picks a
 * branch, and the target is cast to the type that branch expects, so id and target must agree.
 * Branch 0 adds file sizes onto a MediatorLiveData value. Other branches toggle views on list,
 * billing or toolbar state, or close a billing dialog when purchases arrive. Still others animate
 * from IndexedUnit values, fill an image list with its total size and count, or fill every field
 * of a charging report from a DischargingReport. Any id outside 0–9 reaches the default branch,
 * which expects an AppToolbar.
 */
package app.observer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import apkmanager.AppUiModel;
import app.battery.BatteryLevelManager;
import app.billing.BillingDialogFragment;
import app.binding.BillingPageBinding;
import app.binding.ChargingReportBinding;
import app.binding.DeviceInfoBinding;
import app.binding.FcImagesBinding;
import app.binding.MultiCardPageBinding;
import app.binding.RecyclerProgressBinding;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem1;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView1;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.report.ChargingReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;
import zenbebex.DescendingItemComparator;
import zenbebex.ImageItem;
import app.listeners.AnimationUpdateHandler;
import app.monitor.ui.AppMonitorFragment2;
import app.report.coroutine.AnimatorUpdateHandler;
import app.report.coroutine.DischargingReport;
import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The final fields tie each instance to one branch and one target.
 */
public final class ViewClickListener implements Observer {
    public final int id;
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Starts at 0 on every call and is used only by branches 0 and 7 as a byte accumulator.
        long total = 0;
        switch (this.id) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                List fcFiles = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // Adds this emission's sum to the current value, treating a missing value as 0: a
                // current 500 plus files of 100 and 200 gives 800, so the value grows with each
                // emission.
                Long previous = (Long) liveData.getValue();
                long totalSize = previous != null ? previous.longValue() : 0L;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fcFiles, "fcFiles");
                for (FCFile it : (List<FCFile>) fcFiles) {
                    total += it.size;
                }
                liveData.setValue(Long.valueOf(total + totalSize));
                return;
            case 1:
                AppMonitorFragment2 appMonitorFragment2 = (AppMonitorFragment2) this.target;
                List list = (List) obj;
                int defaultFlag = AppMonitorFragment2.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appMonitorFragment2, "this$0");
                // For null or empty input the delete button is hidden and the layout shown, and
                // the method returns without submitting, so the adapter keeps its previous list.
                if (list == null || list.isEmpty()) {
                    RecyclerProgressBinding recyclerProgressBinding = appMonitorFragment2.binding;
                    if (recyclerProgressBinding != null) {
                        recyclerProgressBinding.button.setVisibility(8);
                        recyclerProgressBinding.layout.setVisibility(0);
                        return;
                    }
                    return;
                }
                // The delete button is updated from the adapter's current list read right after
                // submitList.
                appMonitorFragment2.getAdapter().submitList(list);
                List<AppUiModel> currentList = appMonitorFragment2.getAdapter().getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                appMonitorFragment2.updateDeleteButton(currentList);
                return;
            case 2:
                BillingPageBinding billingPageBinding = (BillingPageBinding) this.target;
                Boolean ready = (Boolean) obj;
                int billingDefault = BillingDialogFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingPageBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ready, "it");
                // Only true acts: the progress bar is hidden and the content shown; false leaves
                // the views as they are.
                if (ready.booleanValue()) {
                    billingPageBinding.progressBar.hide();
                    billingPageBinding.scrollView.setVisibility(0);
                    return;
                }
                return;
            case 3:
                BillingDialogFragment billingDialogFragment = (BillingDialogFragment) this.target;
                List purchases = (List) obj;
                int dialogDefault = BillingDialogFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingDialogFragment, "this$0");
                // Each purchase emission logs the event, then dismisses the dialog only if it is
                // added; an exception from dismiss is printed and does not propagate.
                EventLogger.instance.logEvent2("VIP_SUB_SUC");
                try {
                    if (billingDialogFragment.isAdded()) {
                        billingDialogFragment.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                purchases.toString();
                return;
            case 4:
                TallaRixFragment tallaRixFragment = (TallaRixFragment) this.target;
                IndexedUnit indexedUnit = (IndexedUnit) obj;
                int startType = TallaRixFragment.DEFAULT_START_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tallaRixFragment, "this$0");
                // The index becomes the animation's end value, and the unit's text goes into the
                // label when the binding is present.
                int targetTemp = indexedUnit.index;
                String targetTempStr = indexedUnit.unit.toString();
                MultiCardPageBinding multiCardPageBinding = tallaRixFragment.binding;
                TextView labelView = multiCardPageBinding != null ? multiCardPageBinding.labelFive : null;
                if (labelView != null) {
                    labelView.setText(targetTempStr);
                }
                ValueAnimator valueAnimator = tallaRixFragment.getScanAnimator();
                valueAnimator.setIntValues(0, targetTemp);
                // Runs 500 ms shorter than scanDuration, for example 2500 ms when scanDuration is
                // 3000.
                valueAnimator.setDuration(tallaRixFragment.scanDuration - 500L);
                valueAnimator.addUpdateListener(new AnimationUpdateHandler(tallaRixFragment, 4));
                valueAnimator.start();
                return;
            case 5:
                DeviceInfoBinding deviceInfoBinding = (DeviceInfoBinding) this.target;
                IndexedUnit unitValue = (IndexedUnit) obj;
                int deviceDefault = DeviceInfoFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfoBinding, "$this_apply");
                // Shows the IndexedUnit's string form as the screen item's title.
                deviceInfoBinding.itemScreen.getTitleTv().setText(unitValue.toString());
                return;
            case 6:
                HomeItemView1 homeItemView = (HomeItemView1) this.target;
                IndexedUnit tempValue = (IndexedUnit) obj;
                int popupCount = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeItemView, "$this_apply");
                try {
                    // State 2 with the value's text is set only when the value is non-null and
                    // both helper checks pass; every other path, including an exception, falls
                    // back to state 1 with empty text.
                    if (tempValue != null) {
                        Context context = homeItemView.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                        if (BatteryUtilsKt.isTemperatureHigh(context) && ScanTimers.isFiveMinutesSinceLastPrompt()) {
                            homeItemView.setState(2, tempValue.toString());
                            return;
                        }
                    }
                    int itemDefault = HomeItemView1.DEFAULT_VALUE;
                    homeItemView.setState(1, "");
                    return;
                } catch (Exception e) {
                    int itemDefault = HomeItemView1.DEFAULT_VALUE;
                    homeItemView.setState(1, "");
                    e.printStackTrace();
                    return;
                }
            case 7:
                FCImagesFragment fcImagesFragment = (FCImagesFragment) this.target;
                List files = (List) obj;
                int imagesDefault = FCImagesFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcImagesFragment, "this$0");
                // Each file is wrapped as an ImageItem with a false flag; sorting with
                // DescendingItemComparator happens only for two or more items, and null or empty
                // input yields an empty list.
                ArrayList values = new ArrayList();
                if (files != null && !files.isEmpty()) {
                    Collection items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (Object next : files) {
                        items.add(new ImageItem((FCFile) next, false));
                    }
                    values.addAll((List) items);
                    if (values.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(values, new DescendingItemComparator());
                    }
                }
                fcImagesFragment.getAdapter().submitList(values);
                // Sums the sizes of exactly the items submitted, so empty input formats 0 bytes.
                for (ImageItem imageItem : (ArrayList<ImageItem>) values) {
                    total += imageItem.data.size;
                }
                SizeValue sizeValue = DeviceUtils.formatSize(total);
                FcImagesBinding fcImagesBinding = fcImagesFragment.binding;
                TextView sizeView = fcImagesBinding != null ? fcImagesBinding.sizeText : null;
                if (sizeView != null) {
                    sizeView.setText(sizeValue.toDisplayString());
                }
                FcImagesBinding countBinding = fcImagesFragment.binding;
                TextView countView = countBinding != null ? countBinding.countText : null;
                if (countView != null) {
                    // The count text receives the number of submitted items as a format argument.
                    countView.setText(fcImagesFragment.getString(2131952061, Integer.valueOf(values.size())));
                }
                fcImagesFragment.updateCleanButton(values);
                return;
            case 8:
                LargeFilesScanFragment largeFilesScanFragment = (LargeFilesScanFragment) this.target;
                List largeFiles = (List) obj;
                int fromDefault = LargeFilesScanFragment.DEFAULT_FROM;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(largeFilesScanFragment, "this$0");
                // The only effect is setting fromHome to true on a null or empty list; a non-empty
                // list leaves the flag unchanged.
                if (largeFiles == null || largeFiles.isEmpty()) {
                    largeFilesScanFragment.fromHome = true;
                }
                return;
            case 9:
                ChargingReportFragment chargingReportFragment = (ChargingReportFragment) this.target;
                DischargingReport intent = (DischargingReport) obj;
                int reportDefault = ChargingReportFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargingReportFragment, "this$0");
                // A null report or a null binding skips the whole report update.
                if (intent != null) {
                    ChargingReportBinding chargingReportBinding = chargingReportFragment.binding;
                    if (chargingReportBinding != null) {
                        UiHelpers.playSvgaAsset(chargingReportBinding.svgaView, "power_report_charging.svga", 1, false);
                        ValueAnimator animator = ValueAnimator.ofInt(intent.entity.startPowerLevel, intent.entity.endPowerLevel);
                        animator.addUpdateListener(new AnimatorUpdateHandler(chargingReportBinding, 0));
                        // Duration follows the absolute level change: under 10 gives 1000 ms,
                        // under 50 gives 2000 ms, and otherwise 3000 ms, so 20→80 (change 60)
                        // animates for 3 s.
                        animator.setDuration(Math.abs(intent.entity.endPowerLevel - intent.entity.startPowerLevel) < 10 ? 1000L : Math.abs(intent.entity.endPowerLevel - intent.entity.startPowerLevel) < 50 ? 2000L : 3000L);
                        animator.start();
                        ChargingReportBinding rangeBinding = chargingReportFragment.binding;
                        TextView levelRangeView = rangeBinding != null ? rangeBinding.levelRangeText : null;
                        if (levelRangeView != null) {
                            levelRangeView.setText(chargingReportFragment.getString(2131952374, Integer.valueOf(intent.entity.startPowerLevel), Integer.valueOf(intent.entity.endPowerLevel)));
                        }
                        ChargingReportBinding startBinding = chargingReportFragment.binding;
                        if (startBinding != null) {
                            TextView startTimeView = startBinding.startTimeText;
                            // SimpleDateFormat built with only a pattern uses the default locale
                            // and time zone; start and end are each shown as HH:mm and yy/MM/dd.
                            String startTimeText = new SimpleDateFormat("HH:mm").format(new Date(intent.entity.startTime));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startTimeText, "formatter.format(Date(date))");
                            startTimeView.setText(startTimeText);
                            TextView startDateView = startBinding.startDateText;
                            String startDateText = new SimpleDateFormat("yy/MM/dd").format(new Date(intent.entity.startTime));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startDateText, "formatter.format(Date(date))");
                            startDateView.setText(startDateText);
                        }
                        ChargingReportBinding endBinding = chargingReportFragment.binding;
                        if (endBinding != null) {
                            TextView endTimeView = endBinding.endTimeText;
                            String endTimeText = new SimpleDateFormat("HH:mm").format(new Date(intent.entity.endTime));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endTimeText, "formatter.format(Date(date))");
                            endTimeView.setText(endTimeText);
                            TextView endDateView = endBinding.endDateText;
                            String endDateText = new SimpleDateFormat("yy/MM/dd").format(new Date(intent.entity.endTime));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endDateText, "formatter.format(Date(date))");
                            endDateView.setText(endDateText);
                        }
                        // Session length is end minus start in milliseconds, split into hours and
                        // minutes and shown as two-digit values; screen-on and screen-off times
                        // below use the same format.
                        UsageSummary splitDuration = UiHelpers.splitDuration(intent.entity.endTime - intent.entity.startTime);
                        ChargingReportBinding durationBinding = chargingReportFragment.binding;
                        ChargeReportItem1 durationItem;
                        TextView durationView = (durationBinding == null || (durationItem = durationBinding.durationItem) == null) ? null : durationItem.getContentTv();
                        if (durationView != null) {
                            durationView.setText(chargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(splitDuration.hours), UiHelpers.formatTwoDigits(splitDuration.minutes)));
                        }
                        UsageSummary splitScreenOnTime = UiHelpers.splitDuration(intent.entity.screenOnTime);
                        ChargingReportBinding screenOnBinding = chargingReportFragment.binding;
                        ChargeReportItem1 screenOnItem;
                        TextView screenOnView = (screenOnBinding == null || (screenOnItem = screenOnBinding.screenOnItem) == null) ? null : screenOnItem.getContentTv();
                        if (screenOnView != null) {
                            screenOnView.setText(chargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(splitScreenOnTime.hours), UiHelpers.formatTwoDigits(splitScreenOnTime.minutes)));
                        }
                        UsageSummary splitScreenOffTime = UiHelpers.splitDuration(intent.entity.screenOffTime);
                        ChargingReportBinding screenOffBinding = chargingReportFragment.binding;
                        ChargeReportItem1 screenOffItem;
                        TextView screenOffView = (screenOffBinding == null || (screenOffItem = screenOffBinding.screenOffItem) == null) ? null : screenOffItem.getContentTv();
                        if (screenOffView != null) {
                            screenOffView.setText(chargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(splitScreenOffTime.hours), UiHelpers.formatTwoDigits(splitScreenOffTime.minutes)));
                        }
                        // Status 1, 2 and 3 each map to their own string; any other status leaves
                        // the status text empty.
                        String statusText = "";
                        int status = intent.status;
                        if (status != 1) {
                            if (status != 2) {
                                if (status == 3) {
                                    statusText = chargingReportFragment.getString(2131951867);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "getString(R.string.charg…rging_status_overcharged)");
                                }
                            } else {
                                statusText = chargingReportFragment.getString(2131951868);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "getString(R.string.charg…t_charging_status_slowed)");
                            }
                        } else {
                            statusText = chargingReportFragment.getString(2131951866);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusText, "getString(R.string.charg…t_charging_status_normal)");
                        }
                        ChargingReportBinding statusBinding = chargingReportFragment.binding;
                        ChargeReportItem2 statusItem;
                        TextView statusView = (statusBinding == null || (statusItem = statusBinding.statusItem) == null) ? null : statusItem.getContentTv();
                        if (statusView != null) {
                            statusView.setText(statusText);
                        }
                        BatteryLevelManager.Companion.getInstance().getChargeTimeEstimate();
                        // Remaining levels equal 100 minus the start level, clamped at 0; with a
                        // start of 40, 60 is multiplied by the average charge time before being
                        // split into hours and minutes.
                        double levelRemaining = 100 - intent.entity.startPowerLevel;
                        if (levelRemaining < 0) {
                            levelRemaining = 0.0d;
                        }
                        UsageSummary splitChargeTime = UiHelpers.splitDuration((long) (levelRemaining * BatteryLevelManager.Companion.getInstance().getAverageChargeTime()));
                        ChargingReportBinding chargeBinding = chargingReportFragment.binding;
                        ChargeReportItem2 chargeItem;
                        TextView chargeView = (chargeBinding == null || (chargeItem = chargeBinding.chargeItem) == null) ? null : chargeItem.getContentTv();
                        if (chargeView != null) {
                            chargeView.setText(chargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(splitChargeTime.hours), UiHelpers.formatTwoDigits(splitChargeTime.minutes)));
                        }
                        // Charge speed in percent per hour, measured up to the full-charge time when it lies inside the session
                        float levelChange = intent.entity.endPowerLevel - intent.entity.startPowerLevel;
                        int sixty = 60;
                        // The full-charge time is used only when it lies strictly between start
                        // and end; otherwise the session end is used.
                        long endTime = intent.entity.chargingFullTime < intent.entity.endTime && intent.entity.chargingFullTime > intent.entity.startTime ? intent.entity.chargingFullTime : intent.entity.endTime;
                        float elapsedSeconds = ((float) (endTime - intent.entity.startTime)) / 1000.0f;
                        float timeMinutes = elapsedSeconds / ((float) sixty);
                        float timeHours = timeMinutes / ((float) sixty);
                        // Thirty levels over 1800000 ms gives 1800 s, which is 0.5 h, so the speed
                        // is 60 per hour.
                        float speed = levelChange / timeHours;
                        ChargingReportBinding speedBinding = chargingReportFragment.binding;
                        ChargeReportItem2 speedItem;
                        TextView speedView = (speedBinding == null || (speedItem = speedBinding.speedItem) == null) ? null : speedItem.getContentTv();
                        if (speedView != null) {
                            speedView.setText(chargingReportFragment.getString(2131952376, Float.valueOf(speed)));
                        }
                        // Signed difference of end minus start, so a level that fell shows a
                        // negative change.
                        int totalCharge = intent.entity.endPowerLevel - intent.entity.startPowerLevel;
                        ChargingReportBinding changeBinding = chargingReportFragment.binding;
                        ChargeReportItem2 levelChangeItem;
                        TextView levelChangeView = (changeBinding == null || (levelChangeItem = changeBinding.levelChangeItem) == null) ? null : levelChangeItem.getContentTv();
                        if (levelChangeView != null) {
                            levelChangeView.setText(chargingReportFragment.getString(2131952364, Integer.valueOf(totalCharge)));
                        }
                    }
                }
                return;
            default:
                AppToolbar appToolbar = (AppToolbar) this.target;
                List threats = (List) obj;
                int virusDefault = VirusListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appToolbar, "$this_apply");
                ImageButton navigateBtn = appToolbar.getNavigateBtn();
                // The navigate button is hidden (8) for a null or empty list and shown (0)
                // otherwise.
                if (threats == null || threats.isEmpty()) {
                    navigateBtn.setVisibility(8);
                    return;
                }
                navigateBtn.setVisibility(0);
                return;
        }
    }
}
