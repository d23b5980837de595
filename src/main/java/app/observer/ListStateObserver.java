/*
 * Turns LiveData emissions into derived values or UI updates, using one Observer class whose
 * behaviour is picked by the integer id given at construction. The id decides which type the
 * target is cast to and how the emitted value is handled. Branch 0 publishes a total file size,
 * and branch 5 stores a Long into a holder. Branch 2 forwards a list to a function, and the other
 * branches fill a fragment's binding, adapter and animator. The id and target must be paired to
 * match, because a wrong pair throws ClassCastException on the first emission. Any id outside 0–5
 * reaches the default branch, which expects an FCEmptyDirFragment.
 */
package app.observer;

import android.widget.ExpandableListView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import apkmanager.ApkExpandableAdapter;
import app.batterysaver.ui.AppItem;
import app.batterysaver.ui.ItemPctComparator;
import app.batterysaver.ui.ViewAnimationDispatcher;
import app.binding.ExpandableListBinding2;
import app.binding.HomeBinding;
import app.binding.BraviRoCleanBinding;
import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty.FCEmptyDirFragment;
import emptydir.EmptyDirComparator;
import app.clean.empty.EmptyDirItem;
import app.monitor.ui.ScanResultFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Both fields are final, so an instance stays tied to one branch and one target for its whole
 * life.
 */
public final class ListStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 5 pick the named cases, and every other value runs the
     * default branch.
     */
    public final int id;
    /**
     * Object the selected branch casts and acts on; its runtime type must be what that branch
     * expects.
     */
    public final Object target;

    public ListStateObserver(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Holds branch 3's filtered and mapped items before they are sorted.
        List list;
        switch (this.id) {
            case 0:
                MediatorLiveData liveData = (MediatorLiveData) this.target;
                List fcFiles = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fcFiles, "fcFiles");
                // Replaces the mediator's value with this emission's total rather than adding to
                // it: files of 100 and 250 bytes publish 350, and an empty list publishes 0.
                long total = 0;
                for (FCFile it : (List<FCFile>) fcFiles) {
                    total += it.size;
                }
                liveData.setValue(Long.valueOf(total));
                return;
            case 1:
                ScanResultFragment scanResultFragment = (ScanResultFragment) this.target;
                kotlin.Pair global = (kotlin.Pair) obj;
                int defaultMark = ScanResultFragment.DEFAULT_MARK;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanResultFragment, "this$0");
                // The empty state shows only when both groups are missing or empty
                if (global == null || ((global.getFirst() == null || ((Collection) global.getFirst()).isEmpty()) && (global.getSecond() == null || ((Collection) global.getSecond()).isEmpty()))) {
                    // If the binding is null, the method returns without changing any view.
                    ExpandableListBinding2 expandableListBinding2 = scanResultFragment.binding;
                    if (expandableListBinding2 != null) {
                        expandableListBinding2.startButton.setVisibility(8);
                        expandableListBinding2.listView.setVisibility(8);
                        expandableListBinding2.topLayout.setVisibility(0);
                        return;
                    }
                    return;
                }
                // At least one group has items here: the start button and list become visible (0)
                // and the top layout is hidden (8).
                ExpandableListBinding2 shownBinding = scanResultFragment.binding;
                if (shownBinding != null) {
                    shownBinding.startButton.setVisibility(0);
                    shownBinding.listView.setVisibility(0);
                    shownBinding.topLayout.setVisibility(8);
                }
                ApkExpandableAdapter adapter = scanResultFragment.getAdapter();
                List firstList = kotlin.collections.CollectionsKt.toMutableList((Collection) global.getFirst());
                List secondList = kotlin.collections.CollectionsKt.toMutableList((Collection) global.getSecond());
                Objects.requireNonNull(adapter);
                // The map is cleared first so groups from a previous emission don't linger; the
                // two fixed keys receive the first and second collections in that order.
                adapter.dataMap.clear();
                adapter.dataMap.put(10001, firstList);
                adapter.dataMap.put(10002, secondList);
                int count = scanResultFragment.getAdapter().getGroupCount();
                int group = 0;
                // Expands each group so its items show at once; the binding is read again on each
                // pass and a null binding or list view skips that group.
                while (group < count) {
                    ExpandableListBinding2 groupBinding = scanResultFragment.binding;
                    ExpandableListView groupListView;
                    if (!(groupBinding == null || (groupListView = groupBinding.listView) == null)) {
                        groupListView.expandGroup(group, true);
                    }
                    group++;
                }
                ExpandableListBinding2 scrollBinding = scanResultFragment.binding;
                ExpandableListView scrollListView;
                if (!(scrollBinding == null || (scrollListView = scrollBinding.listView) == null)) {
                    scrollListView.smoothScrollToPosition(0);
                }
                // The adapter is notified only after its map is replaced, and updateButton then
                // receives every item across both groups.
                scanResultFragment.getAdapter().notifyDataSetChanged();
                scanResultFragment.updateButton(scanResultFragment.getAdapter().getAllItems());
                return;
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke((List) obj);
                return;
            case 3:
                BatterySaverAppFragment batterySaverAppFragment = (BatterySaverAppFragment) this.target;
                List usageList = (List) obj;
                int saverDefault = BatterySaverAppFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batterySaverAppFragment, "this$0");
                // A null or empty emission becomes an empty list, so the animator runs from 0 to 0
                // over 0 ms and the adapter is cleared.
                if (usageList == null || usageList.isEmpty()) {
                    list = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    Collection filtered = new ArrayList();
                    Iterator iterator = usageList.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Keeps only entries with runningTime of at least 1000; everything shorter
                        // is dropped before percentages are computed.
                        if (((UsageStateData) element).runningTime >= 1000) {
                            filtered.add(element);
                        }
                    }
                    Collection mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    for (Object item : filtered) {
                        UsageStateData sr = (UsageStateData) item;
                        // Share equals runningTime × 100 ÷ (lastTimestamp − firstTimestamp); for
                        // example 30000 over a 600000 window gives 5.0, and any share below 0.09
                        // is raised to 0.1 so it still shows.
                        double pct = (((double) (((double) sr.runningTime) * 100.0d)) / ((double) (sr.lastTimestamp - sr.firstTimestamp))) + 0.0d;
                        if (pct < 0.09d) {
                            pct = 0.1d;
                        }
                        mapped.add(new AppItem(sr, sr.runningTime, pct, true));
                    }
                    list = (List) mapped;
                }
                // Sorted into the order ItemPctComparator defines; the same sorted list feeds the
                // animation, text and adapter below.
                List data = kotlin.collections.CollectionsKt.sortedWith(list, new ItemPctComparator());
                BraviRoCleanBinding braviRoCleanBinding = batterySaverAppFragment.binding;
                if (braviRoCleanBinding != null) {
                    // The counter animates from 0 to the item count; old update listeners are
                    // removed first so repeated emissions don't stack them.
                    batterySaverAppFragment.animator.setIntValues(0, data.size());
                    batterySaverAppFragment.animator.removeAllUpdateListeners();
                    batterySaverAppFragment.animator.addUpdateListener(new ViewAnimationDispatcher(braviRoCleanBinding, 0));
                    // 100 ms per item, capped at one second: 4 items take 400 ms and 15 items take
                    // 1000 ms.
                    long duration = data.size() * 100 > 1000 ? 1000L : data.size() * 100;
                    batterySaverAppFragment.animator.setDuration(duration);
                    batterySaverAppFragment.animator.start();
                }
                batterySaverAppFragment.updateSelectionState(data);
                batterySaverAppFragment.updateSizeText(data);
                batterySaverAppFragment.getAppAdapter().submitList(data);
                return;
            case 4:
                NewHomeFragment newHomeFragment = (NewHomeFragment) this.target;
                Boolean isOpen = (Boolean) obj;
                int homeDefault = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                // Views change only when the fragment's binding is a HomeBinding; otherwise the
                // emission is ignored.
                HomeBinding homeBinding = ((Object) newHomeFragment.binding) instanceof HomeBinding ? (HomeBinding) (Object) newHomeFragment.binding : null;
                if (homeBinding != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isOpen, "it");
                    // True shows the fourth icon and hides the third, and false does the reverse;
                    // a null value fails the check just above.
                    if (isOpen.booleanValue()) {
                        homeBinding.iconImageFourth.setVisibility(0);
                        homeBinding.iconImageThird.setVisibility(8);
                        return;
                    }
                    homeBinding.iconImageFourth.setVisibility(8);
                    homeBinding.iconImageThird.setVisibility(0);
                    return;
                }
                return;
            case 5:
                kotlin.jvm.internal.Ref.LongRef ref = (kotlin.jvm.internal.Ref.LongRef) this.target;
                Long value = (Long) obj;
                // A null emission leaves the holder's earlier value in place.
                if (value != null) {
                    ref.element = value;
                    return;
                }
                return;
            default:
                FCEmptyDirFragment fcEmptyDirFragment = (FCEmptyDirFragment) this.target;
                List dirs = (List) obj;
                int emptyDirDefault = FCEmptyDirFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcEmptyDirFragment, "this$0");
                ArrayList values = new ArrayList();
                // Each file is wrapped as an EmptyDirItem with a false flag; sorting by
                // EmptyDirComparator is skipped when there are zero or one items.
                if (dirs != null && !dirs.isEmpty()) {
                    Collection dirItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dirs, 10));
                    for (Object next : dirs) {
                        dirItems.add(new EmptyDirItem((FCFile) next, false));
                    }
                    values.addAll((List) dirItems);
                    if (values.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(values, new EmptyDirComparator());
                    }
                }
                // A null or empty emission submits an empty list, which clears the adapter and
                // updates the button from zero items.
                fcEmptyDirFragment.getAdapter().submitList(values);
                fcEmptyDirFragment.updateButtonState(values);
                return;
        }
    }
}
