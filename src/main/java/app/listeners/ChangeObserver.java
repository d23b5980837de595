/*
 * Handles androidx lifecycle Observer changes with one class whose kind field picks one of three
 * branches and fixes how owner and arg are cast. Kind 0 marks each incoming AppEntry checked,
 * updates an AppCleanFragment's texts and refills its adapter. Kind 1 summarises a storage list
 * into a FullCleanFragment's group view. Any other kind turns UsageStateData into AppItems and
 * puts their count into a result item's title. The class keeps no state of its own between
 * changes.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultItemView;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.batterysaver.ui.AppItem;
import app.binding.FullCleanBinding;
import app.binding.HomeScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import app.mireria.fullscan.ItemSizeReversedComparator;
import app.mireria.fullscan.NavigateFromTypeTwoAction;
import app.observer.StorageViewModel;
import app.observer.UsageStateData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import apps.AppEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ChangeObserver implements Observer {
    /**
     * 0 and 1 pick their branches; every other value takes the usage-result branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Per kind: the ObjectRef holding the optimize button text, the StorageViewModel, or the
     * ResultFragment.
     */
    public final Object arg;

    /**
     * A kind that doesn't match the types of owner and arg fails with ClassCastException on the
     * first change, not here.
     */
    public ChangeObserver(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onChanged(Object value) {
        long maxDuration=1000L;
        switch (this.kind) {
            case 0: {
                AppCleanFragment fragment = (AppCleanFragment) this.owner;
                ObjectRef textHolder = (ObjectRef) this.arg;
                List list = (List) value;
                int initialValue = AppCleanFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(textHolder, "$optimizeBtnText");
                HomeScreenBinding binding = fragment.binding;
                // Nothing happens when the fragment has no binding or the list is null.
                if (binding != null && list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((AppEntry) iterator.next()).checked = true;
                    }
                    // Only start type 2 animates a count from 0 to the list size.
                    if (fragment.startType == 2) {
                        ValueAnimator animator = fragment.animator;
                        animator.setIntValues(0, list.size());
                        // Old listeners are dropped first so a reused animator doesn't also run
                        // earlier handlers.
                        animator.removeAllUpdateListeners();
                        animator.addUpdateListener(new AnimationUpdateHandler(binding, 0));
                        // 100 ms per entry, capped at one second: 7 entries give 700 ms, 15 give
                        // 1500 capped to 1000.
                        long duration = ((list.size() * 100) <= 1000 ? (list.size() * 100) : maxDuration);
                        fragment.animator.setDuration(duration);
                        fragment.animator.start();
                        binding.badgeText.setText("");
                    }
                    binding.titleText.setText(fragment.getString(R.string.battery_status_color_thin, Integer.valueOf(list.size()), Integer.valueOf(list.size())));
                    binding.backgroundImage.setImageResource(R.drawable.ic_checkbox_checked);
                    int size = list.size();
                    // Start type 3 formats the banner from a string resource; other types append
                    // the count to the text held in textHolder.
                    if (fragment.startType == 3) {
                        binding.bannerText.setText(fragment.getString(R.string.boost_selected_count, String.valueOf(size)));
                    } else {
                        binding.bannerText.setText(fragment.appendCountLabel((String) textHolder.element, size));
                    }
                    fragment.isFirstLaunch = true;
                    // The adapter's own list is cleared and refilled in place, then fully
                    // refreshed.
                    List adapterItems = fragment.getAdapter().items;
                    adapterItems.clear();
                    adapterItems.addAll(list);
                    fragment.getAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                FullCleanFragment fragment = (FullCleanFragment) this.owner;
                StorageViewModel viewModel = (StorageViewModel) this.arg;
                List list = (List) value;
                int defaultValue = FullCleanFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                FullCleanBinding binding = fragment.binding;
                // A missing binding or group view ends the call; only a null or empty list hides
                // the group view (GONE).
                if (binding != null) {
                    FullCleanItemView groupView = binding.groupView;
                    if (groupView != null) {
                        if (list != null && !list.isEmpty()) {
                            // Passes the total size of all items, the top items after sorting with
                            // ItemSizeReversedComparator, and an action carrying the fragment and
                            // view model.
                            fragment.bindGroup(groupView, FullCleanFragment.totalSize(list), FullCleanFragment.topItems(CollectionsKt.sortedWith(list, new ItemSizeReversedComparator<>())), new NavigateFromTypeTwoAction(fragment, viewModel));
                        } else {
                            groupView.setVisibility(8);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                return;
            }
            default: {
                ResultItemView itemView = (ResultItemView) this.owner;
                Fragment fragment = (ResultFragment) this.arg;
                List list = (List) value;
                int defaultFromType = ResultFragment.defaultFromType;
                Intrinsics.checkNotNullParameter(itemView, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List items;
                // A null or empty list gives an empty item list, so the title is still set, with a
                // count of zero.
                if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object usage;
                        Object element = usage = iterator.next();
                        // Entries with running time below 1000 are dropped and not counted.
                        int keep = ((UsageStateData) usage).runningTime >= 1000L ? 1 : 0;
                        if (keep != 0) {
                            filtered.add(element);
                        }
                    }
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                    for (UsageStateData usage : (ArrayList<UsageStateData>) filtered) {
                        long runningTime = usage.runningTime;
                        // Share of the tracked span spent running: 5000 over a 100000 span gives
                        // 5.0. Equal timestamps give infinity, not an exception, since the
                        // division is floating point.
                        double percent = runningTime * 100.0 / (usage.lastTimestamp - usage.firstTimestamp);
                        AppItem appItem;
                        // Values under 0.09, negatives included, become 0.1: 1000 over 2000000
                        // gives 0.05, stored as 0.1.
                        mapped.add(appItem = new AppItem(usage, runningTime, percent = percent < 0.09 ? 0.1 : percent, true));
                    }
                    items = mapped;
                } else {
                    items = EmptyList.INSTANCE;
                }
                // The kept-item count fills the resource string, which is parsed as HTML so its
                // markup styles the title.
                Spanned spanned = Html.fromHtml(fragment.getString(2131952419, Integer.valueOf(items.size())));
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(\n              …                        )");
                itemView.setTitleText(spanned);
                return;
            }
        }
    }
}
