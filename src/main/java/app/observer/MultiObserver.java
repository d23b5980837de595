/*
 * Routes LiveData changes for several unrelated screens through one Observer class. The int given
 * at construction picks a branch, and the Object target is cast to the type that branch expects.
 * Kind 0 accumulates file sizes into a MediatorLiveData. Kind 1 fills a header's index and unit.
 * Kind 2 forwards the value to a Kotlin function. Kind 3 drives the charging screen from power
 * broadcast actions. Kind 4 turns usage records into scan items. Every other kind hands a list to
 * the virus list adapter and starts navigation work. A target that does not match its kind fails
 * with ClassCastException when it is cast.
 */
package app.observer;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.binding.HomeScreenBinding;
import app.binding.ToolbarPanelBinding;
import app.batterysaver.ui.AppItem;
import app.charging.ChargingLevelAnimation;
import charging.ChargingStatusAction;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment;
import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;
import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;
import app.braviro.ui.DescendingScanComparator;
import app.battery2.BatteryLevel;
import app.battery2.BatteryPrefs;
import app.battery2.BatteryUtilsKt;
import app.virus.HeaderSubmitCoroutine;
import app.virus.VirusListAdapter;
import app.virus.VirusListNavigationJob;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiObserver implements Observer {
/**
 * Only 0 to 4 have their own cases; every other value takes the virus list branch.
 */
public final int kind;
/**
 * Depending on kind, this is a MediatorLiveData, a HomeScreenBinding, a Function1, or one of the
 * three fragments.
 */
public final Object target;

public MultiObserver(Object obj, int i) {
   this.kind = i;
   this.target = obj;
}

@Override // androidx.lifecycle.Observer
public final void onChanged(Object obj) {
    // Used only by the charging branch at 100 percent. It stays null when the binding is missing,
    // so that path returns early.
    TextView textView = null;
    // One observer class serves several screens; kind selects the screen.
    switch (this.kind) {
        case 0:
            {
                MediatorLiveData mediator = (MediatorLiveData) this.target;
                List fcFiles = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                // Adds this batch's total to the mediator's current value, treating a null current
                // value as 0. For example, current 500 plus files of 100 and 250 gives 850. Each
                // emission adds again instead of replacing the value.
                Long l = (Long) mediator.getValue();
                long currentTotal = l != null ? l.longValue() : 0L;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fcFiles, "fcFiles");
                Iterator it = fcFiles.iterator();
                long j = 0;
                while (it.hasNext()) {
                    j += ((FCFile) it.next()).size;
                }
                mediator.setValue(currentTotal + j);
                return;
            }
        case 1:
            {
                HomeScreenBinding homeScreenBinding = (HomeScreenBinding) this.target;
                IndexedUnit indexedUnit = (IndexedUnit) obj;
                int initialValue = AppCleanFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeScreenBinding, "$this_apply");
                // A null emission leaves both texts unchanged.
                if (indexedUnit != null) {
                    homeScreenBinding.subtitleText.setText(String.valueOf(indexedUnit.index));
                    homeScreenBinding.badgeText.setText(indexedUnit.unit.toString());
                }
                return;
            }
        case 2:
            {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
                List list = (List) obj;
                int defaultCount = CallaNixFragment.DEFAULT_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function receives the list as is; a null emission is passed through too.
                function.invoke(list);
                return;
            }
        case 3:
            {
                ChargingFragment chargingFragment = (ChargingFragment) this.target;
                String action = (String) obj;
                int zero = ChargingFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargingFragment, "this$0");
                BatteryLevel batteryLevel = BatteryLevel.INSTANCE;
                // The battery level is read once, and every charging path below uses this one
                // value.
                int batteryCapacity = BatteryLevel.getBatteryLevel();
                // Power disconnected: animators are cancelled, charging is marked false, and the
                // percent currently shown is saved through the chargingFloatValueDelegate of
                // BatteryPrefs before the level is shown as not charging. The action is compared
                // exactly, with case sensitivity.
                if (kotlin.text.StringsKt.equals(action, "android.intent.action.ACTION_POWER_DISCONNECTED", false)) {
                    chargingFragment.animating = true;
                    chargingFragment.isCharging = false;
                    chargingFragment.cancelAnimators();
                    ToolbarPanelBinding binding = chargingFragment.binding;
                    if (binding != null) {
                        App app = App.instance;
                        BatteryPrefs prefs = App.getPrefs();
                        // The percent is saved only when the binding exists; the level text and
                        // the not-charging state are updated either way.
                        float percent = chargingFragment.readPercent(binding);
                        prefs.chargingFloatValueDelegate.setValue(prefs, BatteryPrefs.delegates[95], percent);
                    }
                    chargingFragment.setLevelText(batteryCapacity);
                    chargingFragment.showNotCharging(true);
                } else {
                    LifecycleCoroutineScope lifecycleScope;
                    kotlin.jvm.functions.Function2 job;
                    // Power connected: charging is marked true and the level is animated. At 100
                    // the screen shows not charging, animates again and returns without a
                    // coroutine; otherwise a ChargingStatusAction is launched below.
                    if (kotlin.text.StringsKt.equals(action, "android.intent.action.ACTION_POWER_CONNECTED", false)) {
                        chargingFragment.isCharging = true;
                        if (chargingFragment.animating) {
                            chargingFragment.animating = false;
                        }
                        chargingFragment.animateLevel(batteryCapacity);
                        if (batteryCapacity == 100) {
                            chargingFragment.showNotCharging(true);
                            chargingFragment.animateLevel(batteryCapacity);
                            return;
                        }
                        lifecycleScope = LifecycleOwnerKt.getLifecycleScope(chargingFragment);
                        job = new ChargingStatusAction(chargingFragment, null);
                    } else {
                        // Other actions count as level updates. ALL_APPS and an unchanged
                        // batteryLevel are skipped, so repeated broadcasts at the same level cause
                        // no UI work. String.valueOf turns a null action into the text null, which
                        // never matches.
                        if (String.valueOf(action).equals("android.intent.action.ALL_APPS") || chargingFragment.batteryLevel == batteryCapacity) {
                            return;
                        }
                        chargingFragment.updateTipText();
                        // At 100 percent, if the first animation frame is visible, it is hidden,
                        // the content layout is shown and the animation image is hidden.
                        if (batteryCapacity == 100) {
                            ToolbarPanelBinding toolbarPanelBinding = chargingFragment.binding;
                            FrameLayout frameLayout;
                            boolean frameVisible;
                            if (toolbarPanelBinding != null && (frameLayout = toolbarPanelBinding.firstAnimView) != null && frameLayout.getVisibility() == 0) {
                                frameVisible = true;
                            } else {
                                frameVisible = false;
                            }
                            if (frameVisible) {
                                ToolbarPanelBinding toolbarPanelBinding2 = chargingFragment.binding;
                                FrameLayout contentFrame = toolbarPanelBinding2 != null ? toolbarPanelBinding2.firstAnimView : null;
                                if (contentFrame != null) {
                                    contentFrame.setVisibility(8);
                                }
                                ToolbarPanelBinding toolbarPanelBinding3 = chargingFragment.binding;
                                RelativeLayout footerLayout = toolbarPanelBinding3 != null ? toolbarPanelBinding3.contentLayout : null;
                                if (footerLayout != null) {
                                    footerLayout.setVisibility(0);
                                }
                                ToolbarPanelBinding toolbarPanelBinding4 = chargingFragment.binding;
                                ImageView firstAnimView = toolbarPanelBinding4 != null ? toolbarPanelBinding4.animationView : null;
                                if (firstAnimView != null) {
                                    firstAnimView.setVisibility(8);
                                }
                            }
                        }
                        // When not charging, the new level is written directly without animation,
                        // and the icons are reset.
                        if (!chargingFragment.isCharging) {
                            chargingFragment.setLevelText(batteryCapacity);
                            chargingFragment.resetIcons();
                            return;
                        }
                        chargingFragment.animateLevel(batteryCapacity);
                        // When charging at 100, the title shows 100 and no coroutine starts.
                        if (batteryCapacity == 100) {
                            ToolbarPanelBinding toolbarPanelBinding5 = chargingFragment.binding;
                            if (toolbarPanelBinding5 != null) {
                                textView = toolbarPanelBinding5.titleText;
                            }
                            if (textView == null) {
                                return;
                            }
                            textView.setText(String.valueOf(batteryCapacity));
                            return;
                        }
                        // Animate only while the shown percentage has not yet reached the step just below the new level.
                        boolean needsAnimation = false;
                        ToolbarPanelBinding toolbarPanelBinding6 = chargingFragment.binding;
                        if (toolbarPanelBinding6 != null) {
                            float percent = chargingFragment.readPercent(toolbarPanelBinding6);
                            float previousLevel = batteryCapacity - 1;
                            // For example, with oneDecimal a new level of 57 counts as reached
                            // only if the shown percent equals exactly 56.9; without it, the
                            // target is 56.99. If the binding is null, needsAnimation stays false.
                            boolean reached = chargingFragment.oneDecimal ? percent == previousLevel + 0.9F : percent == previousLevel + 0.99F;
                            needsAnimation = !reached;
                        }
                        // If the step was already reached, or there is no binding, the level is
                        // animated at once; otherwise ChargingLevelAnimation is launched for the
                        // new level.
                        if (!needsAnimation) {
                            chargingFragment.animateLevel(batteryCapacity);
                            return;
                        }
                        lifecycleScope = LifecycleOwnerKt.getLifecycleScope(chargingFragment);
                        job = new ChargingLevelAnimation(chargingFragment, batteryCapacity, null);
                    }
                    // The connected path and the level-update path both launch their job here on
                    // the fragment's lifecycleScope, which cancels it when that lifecycle is
                    // destroyed.
                    kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                }
                return;
            }
        case 4:
            {
                BraviRoScanFragment braviRoScanFragment = (BraviRoScanFragment) this.target;
                List list = (List) obj;
                int noFlag = BraviRoScanFragment.NO_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(braviRoScanFragment, "this$0");
                Iterable items;
                // A null or empty list produces an empty item list and goes straight to the memory
                // fallback below.
                if (!(list == null || list.isEmpty())) {
                    ArrayList running = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Only records whose running time is at least 1000 are kept.
                        if (((UsageStateData) next).runningTime >= 1000L) {
                            running.add(next);
                        }
                    }
                    ArrayList appItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(running, 10));
                    items = appItems;
                    Iterator runningIterator = running.iterator();
                    while (runningIterator.hasNext()) {
                        UsageStateData usageStateData = (UsageStateData) runningIterator.next();
                        long runningTime = usageStateData.runningTime;
                        // Share of the sampled window: running time times 100, divided by the span
                        // from first to last timestamp. For example, 30,000 over a span of 600,000
                        // gives 5.0. Values below 0.09 are raised to 0.1, so every kept record
                        // shows a nonzero share.
                        double percent = runningTime * 100.0 / (usageStateData.lastTimestamp - usageStateData.firstTimestamp);
                        if (percent < 0.09) {
                            percent = 0.1;
                        }
                        appItems.add(new AppItem(usageStateData, runningTime, percent, true));
                    }
                } else {
                    items = kotlin.collections.EmptyList.INSTANCE;
                }
                // The sorted items are only checked for emptiness. When no record qualifies, the
                // available memory reported by ActivityManager is stored as the cache size in the
                // first view model.
                if (kotlin.collections.CollectionsKt.sortedWith(items, new DescendingScanComparator<>()).isEmpty()) {
                    Context context = braviRoScanFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    ActivityManager.MemoryInfo memoryInfo = BatteryUtilsKt.getMemory(context);
                    braviRoScanFragment.getFirstViewModel().setCacheSize(memoryInfo.availMem);
                }
                return;
            }
        default:
            {
                VirusListFragment virusListFragment = (VirusListFragment) this.target;
                List list = (List) obj;
                int defaultMode = VirusListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(virusListFragment, "this$0");
                VirusListAdapter virusListAdapter = (VirusListAdapter) virusListFragment.adapter.getValue();
                // Two coroutines start independently for the same list: HeaderSubmitCoroutine on
                // the adapter's own scope, and VirusListNavigationJob on the fragment's
                // lifecycleScope. Their relative completion order is not fixed by this code.
                kotlinx.coroutines.BuildersKt.launch(virusListAdapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HeaderSubmitCoroutine(list, virusListAdapter, null));
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(virusListFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VirusListNavigationJob(list, virusListFragment, null));
                return;
            }
    }
}
}
