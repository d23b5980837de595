/*
 * Turns LiveData emissions into screen updates for file-size totals, battery and discharge
 * reports, usage lists and scan screens, with one observer class reused for all of them. The
 * constructor stores a target and a kind. onChanged switches on kind, casts both the target and
 * the emitted value to the types that branch expects, and then does one of four things: adds to a
 * size total, refills a list adapter, rewrites report views, or starts coroutines. Kinds 0 to 11
 * each have their own branch, and every other value reaches the default branch for the virus
 * ignore list. Several branches append each batch both to a fragment's own list and to a static
 * holder list, so the two grow together with every emission.
 */
package app.observer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem1;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.device.DeviceInfoFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download.FCDownloadFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.report.DischargingReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment;
import com.opensource.svgaplayer.SVGAImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.ChargeReportBinding;
import app.binding.DeviceInfoPanelBinding;
import app.binding.DischargingReportBinding;
import app.binding.FullCleanBinding;
import app.batterysaver.ui.AppItem;
import app.batterysaver.ui.ItemPctDescComparator;
import app.batterysaver.ui.ViewAnimationDispatcher;
import app.battery.BatteryLevelManager;
import app.battery.PowerReportEntity;
import app.battery2.Outcome;
import app.battery2.ScanTimers;
import app.battery2.UiHelpers;
import app.clean.download.DownloadHolder;
import app.junk.clean.JunkDataHolder;
import app.mireria.fullscan.ItemSizeComparatorAlt;
import app.mireria.fullscan.NavigateToCleanResultAction;
import app.largefiles.ScanHolder;
import app.braviro.ui.DescendingPctComparator;
import app.report.coroutine.DischargingReport;
import app.virus.VirusIgnoreAdapter;
import app.virus.VirusIgnoreEmptyNavCoroutine;
import app.virus.VirusIgnoreSubmitCoroutine;
import battery.opt.ClickDispatcher;

/**
 * Shared LiveData observer: {@code kind} selects which screen update runs and
 * {@code target} is the fragment, binding or LiveData that update works on.
 */
public final class FragmentUpdateObserver implements Observer {
    /**
     * Fixed at construction. Values 0 through 11 select their own branch in onChanged, and any
     * other value falls to the default branch, which expects a VirusIgnoreListFragment target.
     */
    public final int kind;
    /**
     * Held as a plain Object and cast inside onChanged. A target that doesn't match its kind
     * therefore fails with ClassCastException only when the first value arrives, not when the
     * observer is built.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public FragmentUpdateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each branch casts obj to the value type its LiveData emits and then returns, so no branch
     * falls through into the next.
     */
    @Override
    public final void onChanged(Object obj) {
        ListAdapter adapter;
        switch (kind) {
            case 0:
                // Kind 0 keeps a running size total in the target MediatorLiveData. A null current
                // value counts as 0, and the FCFile sizes of the emitted list are summed and added
                // to it. Example: a total of 500 and emitted sizes 100 and 200 give 800. Sizes
                // only accumulate across emissions; nothing here subtracts or resets them. The
                // list is iterated without a null check, so it must not be null.
                MediatorLiveData mediatorLiveData = (MediatorLiveData) target;
                List list = (List) obj;
                Long l2 = (Long) mediatorLiveData.getValue();
                long longValue = l2 != null ? l2.longValue() : 0L;
                Iterator it = list.iterator();
                long j2 = 0;
                while (it.hasNext()) {
                    j2 += ((FCFile) it.next()).size;
                }
                mediatorLiveData.setValue(Long.valueOf(longValue + j2));
                return;
            case 1:
                // Kind 1 fills the charge report, and a null or empty list leaves the screen
                // untouched. computeOutcome looks at the whole list, while the first element alone
                // supplies the entity whose times and levels are shown below.
                ChargeReportFragment chargeReportFragment = (ChargeReportFragment) target;
                List list2 = (List) obj;
                int i2 = ChargeReportFragment.defaultId;
                if (!(list2 == null || list2.isEmpty())) {
                    Outcome batteryState = UiHelpers.computeOutcome(list2);
                    ChargeReportUIModel chargeReportUIModel = (ChargeReportUIModel) kotlin.collections.CollectionsKt.first(list2);
                    // Each of the three matched outcomes makes exactly one layout visible (0 is
                    // VISIBLE, 8 is GONE): Idle shows layoutThird, Running shows layoutFourth and
                    // Done shows layoutSecond. An outcome matching none of the three changes no
                    // layout but still reaches the shared updates after these branches.
                    if (Objects.equals(batteryState, Outcome.Idle.instance)) {
                        ChargeReportBinding chargeReportBinding = chargeReportFragment.binding;
                        SVGAImageView sVGAImageView;
                        // The binding is re-read and null-checked before every use because it can
                        // be null when the fragment has no view. Each missing binding or view just
                        // skips that step.
                        if (chargeReportBinding != null && (sVGAImageView = chargeReportBinding.svgaImageSecond) != null) {
                            UiHelpers.playSvgaAsset(sVGAImageView, "charge_report_normal.svga");
                        }
                        ChargeReportBinding chargeReportBinding2 = chargeReportFragment.binding;
                        if (chargeReportBinding2 != null) {
                            chargeReportBinding2.layoutSecond.setVisibility(8);
                            chargeReportBinding2.layoutFourth.setVisibility(8);
                            chargeReportBinding2.layoutThird.setVisibility(0);
                            chargeReportBinding2.toolbar.setBackgroundColor(Color.parseColor("#FF029E50"));
                            chargeReportBinding2.exRelativeLayout.setBackgroundColor(Color.parseColor("#FF029E50"));
                            PowerReportEntity entity = chargeReportUIModel.entity;
                            // Idle measures the whole session, endTime minus startTime, and writes
                            // it into textFourth as two-digit hours and minutes.
                            UsageSummary usageSummary = UiHelpers.splitDuration(entity.endTime - entity.startTime);
                            TextView textView4 = chargeReportBinding2.textFourth;
                            String string2 = chargeReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(usageSummary.hours), UiHelpers.formatTwoDigits(usageSummary.minutes));
                            textView4.setText(string2);
                            chargeReportBinding2.textFifth.setVisibility(8);
                            chargeReportBinding2.svgaImageFirst.setVisibility(0);
                            chargeReportBinding2.svgaImageFirst.e();
                            chargeReportBinding2.textSecond.setText(chargeReportFragment.getString(2131951859));
                        }
                    } else if (Objects.equals(batteryState, Outcome.Running.instance)) {
                        ChargeReportBinding chargeReportBinding3 = chargeReportFragment.binding;
                        SVGAImageView sVGAImageView2;
                        if (chargeReportBinding3 != null && (sVGAImageView2 = chargeReportBinding3.svgaImageSecond) != null) {
                            UiHelpers.playSvgaAsset(sVGAImageView2, "charge_report_warn.svga");
                        }
                        ChargeReportBinding chargeReportBinding4 = chargeReportFragment.binding;
                        if (chargeReportBinding4 != null) {
                            chargeReportBinding4.layoutSecond.setVisibility(8);
                            chargeReportBinding4.layoutThird.setVisibility(8);
                            chargeReportBinding4.layoutFourth.setVisibility(0);
                            chargeReportBinding4.toolbar.setBackgroundColor(Color.parseColor("#FFD62D17"));
                            chargeReportBinding4.exRelativeLayout.setBackgroundColor(Color.parseColor("#FFD62D17"));
                            PowerReportEntity entity2 = chargeReportUIModel.entity;
                            // Running measures from chargingFullTime to endTime rather than from
                            // startTime, so textThird shows only the span after chargingFullTime.
                            UsageSummary usageSummary2 = UiHelpers.splitDuration(entity2.endTime - entity2.chargingFullTime);
                            TextView textView2 = chargeReportBinding4.textThird;
                            String string = chargeReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(usageSummary2.hours), UiHelpers.formatTwoDigits(usageSummary2.minutes));
                            textView2.setText(string);
                            chargeReportBinding4.textFifth.setText(chargeReportFragment.getString(2131951873));
                            chargeReportBinding4.textFifth.setTextColor(Color.parseColor("#FFFFA71A"));
                            chargeReportBinding4.svgaImageFirst.setVisibility(0);
                            chargeReportBinding4.svgaImageFirst.e();
                            chargeReportBinding4.textSecond.setText(chargeReportFragment.getString(2131951859));
                        }
                    } else if (Objects.equals(batteryState, Outcome.Done.instance)) {
                        ChargeReportBinding chargeReportBinding5 = chargeReportFragment.binding;
                        SVGAImageView sVGAImageView3;
                        if (chargeReportBinding5 != null && (sVGAImageView3 = chargeReportBinding5.svgaImageSecond) != null) {
                            UiHelpers.playSvgaAsset(sVGAImageView3, "charge_report_warn.svga");
                        }
                        ChargeReportBinding chargeReportBinding6 = chargeReportFragment.binding;
                        if (chargeReportBinding6 != null) {
                            chargeReportBinding6.layoutThird.setVisibility(8);
                            chargeReportBinding6.layoutFourth.setVisibility(8);
                            chargeReportBinding6.layoutSecond.setVisibility(0);
                            chargeReportBinding6.toolbar.setBackgroundColor(Color.parseColor("#FFD69617"));
                            chargeReportBinding6.exRelativeLayout.setBackgroundColor(Color.parseColor("#FFD69617"));
                            TextView textView6 = chargeReportBinding6.titleText;
                            // Done reads elements 0 and 1, so this branch needs a list of at least
                            // two reports.
                            ChargeReportUIModel latestModel = (ChargeReportUIModel) list2.get(0);
                            ChargeReportUIModel previousModel = (ChargeReportUIModel) list2.get(1);
                            // compares the previous report with the latest one as a percentage
                            long latestAmount = latestModel.computeRate(latestModel.entity);
                            // Worked example: a latest rate of 200 and a previous rate of 150 give
                            // 150 * 1.0f / 200 = 0.75, then (1 - 0.75) * 100 = 25, shown as "25".
                            // The int cast truncates toward zero, so 25.7 becomes 25. A previous
                            // rate above the latest gives a negative figure: 300 against 200 gives
                            // -50. computeRate is called on latestModel for both entities. If the
                            // latest rate is 0, the float division is infinite or NaN, and the int
                            // cast turns NaN into 0 and infinity into an Integer extreme.
                            String percent = String.valueOf((int) ((1 - latestModel.computeRate(previousModel.entity) * 1.0f / latestAmount) * 100));
                            String string3 = chargeReportFragment.getString(2131951877, percent);
                            textView6.setText(string3);
                            chargeReportBinding6.textFifth.setText(chargeReportFragment.getString(2131951878));
                            chargeReportBinding6.textFifth.setTextColor(Color.parseColor("#FFE01D17"));
                            chargeReportBinding6.svgaImageFirst.setVisibility(0);
                            chargeReportBinding6.svgaImageFirst.e();
                            chargeReportBinding6.textSecond.setText(chargeReportFragment.getString(2131951859));
                        }
                    }
                    // Set after the outcome branches, so the click handler receives whichever
                    // outcome was computed, including one that no branch matched. A later
                    // unplugReported pass only makes the layout unclickable and leaves this
                    // listener attached.
                    ChargeReportBinding chargeReportBinding7 = chargeReportFragment.binding;
                    RelativeLayout relativeLayout;
                    if (!(chargeReportBinding7 == null || (relativeLayout = chargeReportBinding7.relativeLayout) == null)) {
                        relativeLayout.setOnClickListener(new ClickDispatcher(batteryState, chargeReportFragment, 0));
                    }
                    // From here on, the same fields are filled for every outcome: total duration,
                    // screen-on and screen-off time, status, estimate, start time and level range.
                    // Each TextView is reached through a null-checked binding and item, so a
                    // missing one skips only that field.
                    PowerReportEntity entity3 = chargeReportUIModel.entity;
                    UsageSummary usageSummary3 = UiHelpers.splitDuration(entity3.endTime - entity3.startTime);
                    ChargeReportBinding chargeReportBinding8 = chargeReportFragment.binding;
                    ChargeReportItem1 chargeReportItem1;
                    TextView durationTv = null;
                    if (!(chargeReportBinding8 == null || (chargeReportItem1 = chargeReportBinding8.chargeReportFirst) == null)) {
                        durationTv = chargeReportItem1.getContentTv();
                    }
                    if (durationTv != null) {
                        durationTv.setText(chargeReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(usageSummary3.hours), UiHelpers.formatTwoDigits(usageSummary3.minutes)));
                    }
                    UsageSummary screenOnSummary = UiHelpers.splitDuration(chargeReportUIModel.entity.screenOnTime);
                    ChargeReportBinding chargeReportBinding9 = chargeReportFragment.binding;
                    ChargeReportItem1 screenOnItem;
                    TextView screenOnTv = null;
                    if (!(chargeReportBinding9 == null || (screenOnItem = chargeReportBinding9.screenOnItem) == null)) {
                        screenOnTv = screenOnItem.getContentTv();
                    }
                    if (screenOnTv != null) {
                        screenOnTv.setText(chargeReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(screenOnSummary.hours), UiHelpers.formatTwoDigits(screenOnSummary.minutes)));
                    }
                    UsageSummary screenOffSummary = UiHelpers.splitDuration(chargeReportUIModel.entity.screenOffTime);
                    ChargeReportBinding chargeReportBinding10 = chargeReportFragment.binding;
                    ChargeReportItem1 screenOffItem;
                    TextView screenOffTv = null;
                    if (!(chargeReportBinding10 == null || (screenOffItem = chargeReportBinding10.screenOffItem) == null)) {
                        screenOffTv = screenOffItem.getContentTv();
                    }
                    if (screenOffTv != null) {
                        screenOffTv.setText(chargeReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(screenOffSummary.hours), UiHelpers.formatTwoDigits(screenOffSummary.minutes)));
                    }
                    // Only the Running outcome is labelled Overcharged with its own text colour.
                    // Idle, Done and any unmatched outcome show Normal in the other colour.
                    boolean overcharged = Objects.equals(batteryState, Outcome.Running.instance);
                    ChargeReportBinding chargeReportBinding11 = chargeReportFragment.binding;
                    if (chargeReportBinding11 != null) {
                        TextView statusTv;
                        String statusText;
                        if (overcharged) {
                            chargeReportBinding11.statusItem.getContentTv().setTextColor(Color.parseColor("#FFCD0707"));
                            statusTv = chargeReportBinding11.statusItem.getContentTv();
                            statusText = "Overcharged";
                        } else {
                            chargeReportBinding11.statusItem.getContentTv().setTextColor(Color.parseColor("#FF1A1A1A"));
                            statusTv = chargeReportBinding11.statusItem.getContentTv();
                            statusText = "Normal";
                        }
                        statusTv.setText(statusText);
                    }
                    BatteryLevelManager.Companion companion = BatteryLevelManager.Companion;
                    // update() is called on the shared instance right before
                    // getAverageChargeTime() is read, so the estimate uses the average as it
                    // stands after that call.
                    companion.getInstance().update();
                    // The estimate scales the average by the percentage points still missing from
                    // 100. Example: a startPowerLevel of 30 leaves 70, and an average of 60,000
                    // gives 4,200,000, which is truncated to long and split into hours and
                    // minutes.
                    double remainingPercent = 100 - chargeReportUIModel.entity.startPowerLevel;
                    UsageSummary estimateSummary = UiHelpers.splitDuration((long) (companion.getInstance().getAverageChargeTime() * remainingPercent));
                    ChargeReportBinding chargeReportBinding12 = chargeReportFragment.binding;
                    ChargeReportItem2 estimateItem;
                    TextView estimateTv = null;
                    if (!(chargeReportBinding12 == null || (estimateItem = chargeReportBinding12.estimateItem) == null)) {
                        estimateTv = estimateItem.getContentTv();
                    }
                    if (estimateTv != null) {
                        estimateTv.setText(chargeReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(estimateSummary.hours), UiHelpers.formatTwoDigits(estimateSummary.minutes)));
                    }
                    // SimpleDateFormat uses the default locale and time zone. "HH" is the 24-hour
                    // clock, so a start at 9:05 in the evening shows as 21:05.
                    String startTime = new SimpleDateFormat("HH:mm").format(new Date(chargeReportUIModel.entity.startTime));
                    ChargeReportBinding chargeReportBinding13 = chargeReportFragment.binding;
                    ChargeReportItem2 startTimeItem;
                    TextView startTimeTv = null;
                    if (!(chargeReportBinding13 == null || (startTimeItem = chargeReportBinding13.startTimeItem) == null)) {
                        startTimeTv = startTimeItem.getContentTv();
                    }
                    if (startTimeTv != null) {
                        startTimeTv.setText(startTime);
                    }
                    ChargeReportBinding chargeReportBinding14 = chargeReportFragment.binding;
                    ChargeReportItem2 levelItem;
                    TextView levelTv = null;
                    if (!(chargeReportBinding14 == null || (levelItem = chargeReportBinding14.levelItem) == null)) {
                        levelTv = levelItem.getContentTv();
                    }
                    if (levelTv != null) {
                        levelTv.setText(chargeReportFragment.getString(2131951874, String.valueOf(chargeReportUIModel.entity.startPowerLevel), String.valueOf(chargeReportUIModel.entity.endPowerLevel)));
                    }
                    // Checked last, so when unplugReported is set, its toolbar colours and second
                    // text replace whatever the outcome branch chose. It also stops the layout
                    // reacting to clicks and hides the first animation view.
                    if (chargeReportFragment.unplugReported) {
                        ChargeReportBinding chargeReportBinding15 = chargeReportFragment.binding;
                        if (chargeReportBinding15 != null) {
                            chargeReportBinding15.toolbar.setBackgroundColor(Color.parseColor("#FF029E50"));
                            chargeReportBinding15.exRelativeLayout.setBackgroundColor(Color.parseColor("#FF029E50"));
                            chargeReportBinding15.relativeLayout.setClickable(false);
                            chargeReportBinding15.svgaImageFirst.setVisibility(8);
                            chargeReportBinding15.textSecond.setText(chargeReportFragment.getString(2131951860));
                        }
                    }
                }
                return;
            case 2:
                // Kind 2 turns usage records into battery-saver app items by the same rule as kind
                // 8, but only checks whether the sorted result is empty. Null or empty input
                // leaves the empty list in place.
                BatterySaverScanFragment batterySaverScanFragment = (BatterySaverScanFragment) target;
                List list3 = (List) obj;
                int i3 = BatterySaverScanFragment.DEFAULT_INDEX;
                List list4 = kotlin.collections.EmptyList.INSTANCE;
                if (!(list3 == null || list3.isEmpty())) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        // Records with a runningTime below 1000 are dropped before any percentage
                        // is computed.
                        if (((UsageStateData) next).runningTime >= 1000) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        UsageStateData usageStateData = (UsageStateData) it3.next();
                        double d2 = usageStateData.runningTime * 100.0d;
                        // The percentage is running time times 100 over the span between the
                        // record's first and last timestamps. Example: a runningTime of 60,000
                        // over a span of 600,000 gives 10.0, while 5,000 over 10,000,000 gives
                        // 0.05, which is below 0.09 and is stored as 0.1. Equal timestamps make
                        // the double division infinite instead of throwing, and since infinity is
                        // not below 0.09 it is kept as is.
                        double d5 = d2 / (usageStateData.lastTimestamp - usageStateData.firstTimestamp);
                        if (d5 < 0.09d) {
                            arrayList2.add(new AppItem(usageStateData, usageStateData.runningTime, 0.1d, true));
                        } else {
                            arrayList2.add(new AppItem(usageStateData, usageStateData.runningTime, d5, true));
                        }
                    }
                    list4 = arrayList2;
                }
                // When the sorted list is empty and isFiveMinutesSinceLastCheck() is true,
                // recordScanCheck() stamps a new check time. A non-empty list, or a false check,
                // returns with nothing changed.
                if (kotlin.collections.CollectionsKt.sortedWith(list4, new ItemPctDescComparator()).isEmpty()) {
                    ScanTimers scanTimers = ScanTimers.instance;
                    if (ScanTimers.isFiveMinutesSinceLastCheck()) {
                        ScanTimers.recordScanCheck();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Kind 3 writes the emitted item's toString() into the second panel row, so a null
                // value would throw on that call.
                DeviceInfoPanelBinding deviceInfoPanelBinding = (DeviceInfoPanelBinding) target;
                IndexedUnit deviceInfoItem = (IndexedUnit) obj;
                int i4 = DeviceInfoFragment.defaultValue;
                deviceInfoPanelBinding.itemSecond.getContentTv().setText(deviceInfoItem.toString());
                return;
            case 4:
                // Kind 4 appends each emitted batch to the fragment's junkItems and to the static
                // JunkDataHolder.items. Both grow with every emission, and an item sent twice
                // appears twice. Any exception is swallowed, so one thrown after the appends
                // leaves the lists extended while the adapter or delete button may not reflect
                // them.
                MireRiaFragment mireRiaFragment = (MireRiaFragment) target;
                List newJunkItems = (List) obj;
                int i5 = MireRiaFragment.ZERO_INDEX;
                try {
                    mireRiaFragment.junkItems.addAll(newJunkItems);
                    JunkDataHolder.items.addAll(newJunkItems);
                    adapter = mireRiaFragment.getAdapter();
                    if (adapter != null) {
                        // The adapter shows the fragment's own list, which the group rows expand in
                        // place; the same list again is no change to submitList, so it is redrawn.
                        adapter.submitList(mireRiaFragment.junkItems);
                        adapter.notifyDataSetChanged();
                    }
                    // The delete button is refreshed after the lists change, whether or not the
                    // fragment has an adapter yet.
                    mireRiaFragment.updateDeleteButton();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 5:
                // Kind 5 does nothing when the binding or its full-clean item view is absent, and
                // hides that view (GONE) for a null or empty list. Otherwise it passes showItem
                // the total size, the top items of a copy sorted by ItemSizeComparatorAlt, and a
                // NavigateToCleanResultAction. sortedWith returns a new list, so the emitted one
                // keeps its order.
                final FullCleanFragment fullCleanFragment = (FullCleanFragment) target;
                List list6 = (List) obj;
                int i6 = FullCleanFragment.DEFAULT_VALUE;
                FullCleanBinding fullCleanBinding2 = fullCleanFragment.binding;
                FullCleanItemView fullCleanItemView;
                if (fullCleanBinding2 == null || (fullCleanItemView = fullCleanBinding2.fullCleanItem) == null) {
                    return;
                }
                if (list6 == null || list6.isEmpty()) {
                    fullCleanItemView.setVisibility(8);
                    return;
                }
                fullCleanFragment.showItem(fullCleanItemView, FullCleanFragment.totalSize(list6), FullCleanFragment.topItems(kotlin.collections.CollectionsKt.sortedWith(list6, new ItemSizeComparatorAlt())), new NavigateToCleanResultAction(fullCleanFragment));
                return;
            case 6:
                // Kind 6 works like kind 4 for downloads. It appends each batch to downloadItems
                // and to the static DownloadHolder.items and swallows any exception, so repeated
                // items are kept twice.
                FCDownloadFragment fCDownloadFragment = (FCDownloadFragment) target;
                List newDownloads = (List) obj;
                int i7 = FCDownloadFragment.NO_FLAGS;
                try {
                    fCDownloadFragment.downloadItems.addAll(newDownloads);
                    DownloadHolder.items.addAll(newDownloads);
                    ListAdapter listAdapter2 = fCDownloadFragment.getAdapter();
                    if (listAdapter2 != null) {
                        // The same downloadItems instance is resubmitted each time, which
                        // ListAdapter treats as no change, so notifyDataSetChanged() is what makes
                        // the list redraw.
                        listAdapter2.submitList(fCDownloadFragment.downloadItems);
                        listAdapter2.notifyDataSetChanged();
                    }
                    fCDownloadFragment.updateDeleteButton();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 7:
                // Kind 7 turns the empty state on for a null or empty batch without clearing items
                // already shown. A non-empty batch turns it off and is appended to the fragment's
                // items and the static ScanHolder.items. updateSummary() runs in both cases, and
                // any exception is swallowed.
                LargeFilesFragment largeFilesFragment = (LargeFilesFragment) target;
                List newLargeFiles = (List) obj;
                int i8 = LargeFilesFragment.DEFAULT_ARG;
                try {
                    if (newLargeFiles == null || newLargeFiles.isEmpty()) {
                        largeFilesFragment.setEmptyState(true);
                    } else {
                        largeFilesFragment.setEmptyState(false);
                        largeFilesFragment.items.addAll(newLargeFiles);
                        ScanHolder.items.addAll(newLargeFiles);
                        ListAdapter adapter2 = largeFilesFragment.getAdapter();
                        if (adapter2 != null) {
                            adapter2.submitList(largeFilesFragment.items);
                            adapter2.notifyDataSetChanged();
                        }
                    }
                    largeFilesFragment.updateSummary();
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 8:
                // Kind 8 builds app items from usage records with the same 1000 cut-off, 0.09
                // floor and percentage rule as kind 2. It sorts them with DescendingPctComparator
                // and hands the one sorted list to the selection state, the summary text and the
                // adapter, in that order. A null or empty input submits an empty list, which
                // clears what the adapter shows.
                BraviRoAppFragment braviRoAppFragment = (BraviRoAppFragment) target;
                List<UsageStateData> list9 = (List) obj;
                int i9 = BraviRoAppFragment.INITIAL_STATE;
                List emptyList = kotlin.collections.EmptyList.INSTANCE;
                if (!(list9 == null || list9.isEmpty())) {
                    ArrayList arrayList3 = new ArrayList();
                    for (UsageStateData t : list9) {
                        if (t.runningTime >= 1000) {
                            arrayList3.add(t);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        UsageStateData usageStateData2 = (UsageStateData) it4.next();
                        double d6 = usageStateData2.runningTime * 100.0d;
                        double d9 = d6 / (usageStateData2.lastTimestamp - usageStateData2.firstTimestamp);
                        if (d9 < 0.09d) {
                            arrayList4.add(new app.braviro.ui.AppItem(usageStateData2, usageStateData2.runningTime, 0.1d, true));
                        } else {
                            arrayList4.add(new app.braviro.ui.AppItem(usageStateData2, usageStateData2.runningTime, d9, true));
                        }
                    }
                    emptyList = arrayList4;
                }
                List sortedWith = kotlin.collections.CollectionsKt.sortedWith(emptyList, new DescendingPctComparator());
                braviRoAppFragment.updateSelectionState(sortedWith);
                braviRoAppFragment.updateSummaryText(sortedWith);
                // getAdapter() is used without a null check, so the adapter has to exist before
                // the first value arrives.
                braviRoAppFragment.getAdapter().submitList(sortedWith);
                return;
            case 9:
                // Kind 9 reprograms the progress animator only for a non-empty result. Its values
                // run from 0 to 100, earlier update listeners are removed so only the new one
                // writes the title, and each value is written into titleText as text.
                final BraviRoScanFragment braviRoScanFragment = (BraviRoScanFragment) target;
                List scanResult = (List) obj;
                int i10 = BraviRoScanFragment.NO_FLAG;
                if (!(scanResult == null || scanResult.isEmpty())) {
                    ValueAnimator progressAnimator = braviRoScanFragment.getProgressAnimator();
                    progressAnimator.setIntValues(0, 100);
                    progressAnimator.removeAllUpdateListeners();
                    progressAnimator.addUpdateListener(new ViewAnimationDispatcher((kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) percent -> {
                        // The binding is re-read on every value because the view may be gone
                        // before the animation ends; in that case the title is left alone.
                        if (braviRoScanFragment.getBinding() != null) {
                            braviRoScanFragment.getBinding().titleText.setText(String.valueOf(percent));
                        }
                        return kotlin.Unit.INSTANCE;
                    }, 5));
                }
                // Runs for empty and non-empty results alike. Unlocking a kotlinx Mutex that isn't
                // locked throws IllegalStateException, so the mutex must be held whenever a value
                // arrives here.
                braviRoScanFragment.scanMutex.unlock(null);
                return;
            case 10:
                // Kind 10 fills the discharging report and ignores a null report. Every view is
                // reached through a fresh null check on binding, so a missing binding skips the
                // animation and every text.
                DischargingReportFragment dischargingReportFragment = (DischargingReportFragment) target;
                DischargingReport dischargingReport = (DischargingReport) obj;
                int i11 = DischargingReportFragment.defaultIndex;
                if (dischargingReport != null) {
                    DischargingReportBinding dischargingReportBinding = dischargingReportFragment.binding;
                    if (dischargingReportBinding != null) {
                        SVGAImageView sVGAImageView4 = dischargingReportBinding.svgaImage;
                        UiHelpers.playSvgaAsset(sVGAImageView4, "power_report_discharging.svga", 1, false);
                        // The animator counts from the start level to the end level and feeds each
                        // value to ViewAnimationDispatcher, which holds the binding.
                        ValueAnimator ofInt = ValueAnimator.ofInt(dischargingReport.entity.startPowerLevel, dischargingReport.entity.endPowerLevel);
                        ofInt.addUpdateListener(new ViewAnimationDispatcher(dischargingReportBinding, 3));
                        PowerReportEntity powerReportEntity = dischargingReport.entity;
                        int i12 = powerReportEntity.startPowerLevel - powerReportEntity.endPowerLevel;
                        // The duration follows the level drop: a drop of 5 runs 1000 ms, 30 runs
                        // 2000 ms and 60 runs 3000 ms. A rise gives a negative drop and therefore
                        // also 1000 ms.
                        ofInt.setDuration(i12 < 10 ? 1000L : i12 < 50 ? 2000L : 3000L);
                        ofInt.start();
                    }
                    DischargingReportBinding dischargingReportBinding2 = dischargingReportFragment.binding;
                    TextView textView7 = dischargingReportBinding2 != null ? dischargingReportBinding2.levelText : null;
                    if (textView7 != null) {
                        textView7.setText(dischargingReportFragment.getString(2131952374, Integer.valueOf(dischargingReport.entity.startPowerLevel), Integer.valueOf(dischargingReport.entity.endPowerLevel)));
                    }
                    DischargingReportBinding dischargingReportBinding3 = dischargingReportFragment.binding;
                    if (dischargingReportBinding3 != null) {
                        TextView textView8 = dischargingReportBinding3.startTimeText;
                        // Time and date use the default locale and time zone. "yy/MM/dd" gives a
                        // two-digit year, month and day, separated by slashes.
                        String format = new SimpleDateFormat("HH:mm").format(new Date(dischargingReport.entity.startTime));
                        textView8.setText(format);
                        TextView textView9 = dischargingReportBinding3.startDateText;
                        String format2 = new SimpleDateFormat("yy/MM/dd").format(new Date(dischargingReport.entity.startTime));
                        textView9.setText(format2);
                    }
                    DischargingReportBinding dischargingReportBinding4 = dischargingReportFragment.binding;
                    if (dischargingReportBinding4 != null) {
                        TextView textView10 = dischargingReportBinding4.endTimeText;
                        String format3 = new SimpleDateFormat("HH:mm").format(new Date(dischargingReport.entity.endTime));
                        textView10.setText(format3);
                        TextView textView11 = dischargingReportBinding4.endDateText;
                        String format4 = new SimpleDateFormat("yy/MM/dd").format(new Date(dischargingReport.entity.endTime));
                        textView11.setText(format4);
                    }
                    PowerReportEntity powerReportEntity2 = dischargingReport.entity;
                    UsageSummary usageSummary4 = UiHelpers.splitDuration(powerReportEntity2.endTime - powerReportEntity2.startTime);
                    // The fallback string is kept unless splitDuration yields a positive hour or
                    // minute count. The same rule is applied to screen-on and screen-off time
                    // further down.
                    String string4 = dischargingReportFragment.getString(2131952371);
                    if (!(usageSummary4.hours <= 0 && usageSummary4.minutes <= 0)) {
                        String string5 = dischargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(usageSummary4.hours), UiHelpers.formatTwoDigits(usageSummary4.minutes));
                        string4 = string5;
                    }
                    DischargingReportBinding dischargingReportBinding5 = dischargingReportFragment.binding;
                    ChargeReportItem2 chargeReportItem2;
                    TextView durationText = null;
                    if (!(dischargingReportBinding5 == null || (chargeReportItem2 = dischargingReportBinding5.durationItem) == null)) {
                        durationText = chargeReportItem2.getContentTv();
                    }
                    if (durationText != null) {
                        durationText.setText(string4);
                    }
                    PowerReportEntity powerReportEntity3 = dischargingReport.entity;
                    // The level drop is start minus end, shown as a whole number, so a report
                    // whose end level is higher shows a negative drop.
                    int i13 = powerReportEntity3.startPowerLevel - powerReportEntity3.endPowerLevel;
                    DischargingReportBinding dischargingReportBinding6 = dischargingReportFragment.binding;
                    ChargeReportItem2 chargeReportItem22;
                    TextView levelDropText = null;
                    if (!(dischargingReportBinding6 == null || (chargeReportItem22 = dischargingReportBinding6.levelDropItem) == null)) {
                        levelDropText = chargeReportItem22.getContentTv();
                    }
                    if (levelDropText != null) {
                        levelDropText.setText(dischargingReportFragment.getString(2131952364, Integer.valueOf(i13)));
                    }
                    PowerReportEntity powerReportEntity4 = dischargingReport.entity;
                    long j4 = powerReportEntity4.screenOnTime;
                    UsageSummary usageSummary5 = UiHelpers.splitDuration(j4);
                    String string6 = dischargingReportFragment.getString(2131952371);
                    if (!(usageSummary5.hours <= 0 && usageSummary5.minutes <= 0)) {
                        string6 = dischargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(usageSummary5.hours), UiHelpers.formatTwoDigits(usageSummary5.minutes));
                    }
                    DischargingReportBinding dischargingReportBinding7 = dischargingReportFragment.binding;
                    TextView screenOnText = dischargingReportBinding7 != null ? dischargingReportBinding7.screenOnText : null;
                    if (screenOnText != null) {
                        screenOnText.setText(string6);
                    }
                    // The screen-on rate is levels lost per hour of screen-on time, with
                    // screenOnTime divided by 1000, 60 and 60. Example: 5,400,000 becomes 5400,
                    // then 90, then 1.5, and a screenOnChangeLevel of 12 gives 8.0. A zero
                    // screen-on time fails the f4 > 0 check and keeps the fallback string. A
                    // non-finite quotient is also rejected in favour of the fallback.
                    float f2 = ((float) j4) / 1000.0f;
                    float f3 = f2 / 60;
                    float f4 = f3 / 60;
                    String string7 = dischargingReportFragment.getString(2131952371);
                    if (f4 > 0.0f) {
                        float f5 = ((float) powerReportEntity4.screenOnChangeLevel) / f4;
                        if (!(Float.isInfinite(f5) || Float.isNaN(f5))) {
                            String string8 = dischargingReportFragment.getString(2131952376, Float.valueOf(f5));
                            string7 = string8;
                        }
                    }
                    DischargingReportBinding dischargingReportBinding8 = dischargingReportFragment.binding;
                    TextView screenOnRateText = dischargingReportBinding8 != null ? dischargingReportBinding8.screenOnRateText : null;
                    if (screenOnRateText != null) {
                        screenOnRateText.setText(string7);
                    }
                    PowerReportEntity powerReportEntity5 = dischargingReport.entity;
                    long j5 = powerReportEntity5.screenOffTime;
                    UsageSummary usageSummary6 = UiHelpers.splitDuration(j5);
                    String string9 = dischargingReportFragment.getString(2131952371);
                    if (!(usageSummary6.hours <= 0 && usageSummary6.minutes <= 0)) {
                        string9 = dischargingReportFragment.getString(2131951869, UiHelpers.formatTwoDigits(usageSummary6.hours), UiHelpers.formatTwoDigits(usageSummary6.minutes));
                    }
                    DischargingReportBinding dischargingReportBinding9 = dischargingReportFragment.binding;
                    TextView screenOffText = dischargingReportBinding9 != null ? dischargingReportBinding9.screenOffText : null;
                    if (screenOffText != null) {
                        screenOffText.setText(string9);
                    }
                    // The screen-off drop is the total drop minus the screen-on drop, clamped at
                    // zero: 20 and 12 give 8, and 10 and 12 give 0. It is then divided by
                    // screen-off time in hours, so 8 over 2 hours gives 4.0. Zero screen-off time
                    // keeps the fallback string.
                    int i14 = powerReportEntity5.startPowerLevel - powerReportEntity5.endPowerLevel;
                    int i15 = powerReportEntity5.screenOnChangeLevel;
                    if (i14 <= i15) {
                        i14 = 0;
                    } else {
                        i14 -= i15;
                    }
                    float f6 = (((float) j5) / 1000.0f) / 60;
                    float f7 = f6 / 60;
                    String string10 = dischargingReportFragment.getString(2131952371);
                    if (f7 > 0.0f) {
                        float f8 = ((float) i14) / f7;
                        if (!(Float.isInfinite(f8) || Float.isNaN(f8))) {
                            String string11 = dischargingReportFragment.getString(2131952376, Float.valueOf(f8));
                            string10 = string11;
                        }
                    }
                    DischargingReportBinding dischargingReportBinding10 = dischargingReportFragment.binding;
                    TextView screenOffRateText = dischargingReportBinding10 != null ? dischargingReportBinding10.screenOffRateText : null;
                    if (screenOffRateText != null) {
                        screenOffRateText.setText(string10);
                    }
                    return;
                }
                return;
            case 11:
                // Kind 11 passes the emitted summary's hours and minutes to
                // startBatteryNumberAnim, and a null value is ignored.
                ResultFragment resultFragment = (ResultFragment) target;
                UsageSummary usageSummary7 = (UsageSummary) obj;
                int i16 = ResultFragment.defaultFromType;
                if (usageSummary7 != null) {
                    resultFragment.startBatteryNumberAnim(usageSummary7.hours, usageSummary7.minutes);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 11 lands here. The emitted list goes to two coroutines
                // started with the default start mode: VirusIgnoreSubmitCoroutine runs in the
                // adapter's own scope with the list and adapter, and VirusIgnoreEmptyNavCoroutine
                // runs in the fragment's lifecycle scope with the list and fragment. Nothing
                // orders one after the other. The lifecycle-scoped coroutine is cancelled when the
                // fragment's lifecycle is destroyed.
                VirusIgnoreListFragment virusIgnoreListFragment = (VirusIgnoreListFragment) target;
                List list11 = (List) obj;
                int i17 = VirusIgnoreListFragment.defaultFromType;
                VirusIgnoreAdapter virusIgnoreAdapter = (VirusIgnoreAdapter) virusIgnoreListFragment.adapter.getValue();
                kotlinx.coroutines.BuildersKt.launch(virusIgnoreAdapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VirusIgnoreSubmitCoroutine(list11, virusIgnoreAdapter, null));
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(virusIgnoreListFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VirusIgnoreEmptyNavCoroutine(list11, virusIgnoreListFragment, null));
                return;
        }
    }
}
