/*
 * Handles LiveData emissions in one of three ways chosen by kind; first is always a fragment, and
 * the type of second depends on kind. Kind 0 fills or hides the type-one item of a
 * FullCleanFragment, with the total size, a largest-first preview and a link to the type-one file
 * list. Kind 1 sums the sizes of every JunkInfo in a map of lists and hands the total to a
 * ResultFragment. Any other kind shows or hides a ResultFragment entry view, depending on whether
 * a list has entries.
 */
package app.mireria.fullscan;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.FullCleanBinding;
import binding.HToolBarPageModuleBinding;
import app.observer.BaseFragment2;
import app.observer.StorageViewModel;
import app.junk.clean.JunkInfo;
import app.result.ResultNavigationClickListener;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SizeSummaryObserver implements Observer {
    /**
     * 0 and 1 pick the first two cases; every other value takes the entry-view case.
     */
    public final int kind;
    public final Object first;
    /**
     * Kind 0: the StorageViewModel; kind 1: the ResultItemView; otherwise the
     * HToolBarPageModuleBinding.
     */
    public final Object second;

    public SizeSummaryObserver(BaseFragment2 fragment, Object second, int kind) {
        this.kind = kind;
        this.first = fragment;
        this.second = second;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    FullCleanFragment fragment = (FullCleanFragment) first;
                    StorageViewModel viewModel = (StorageViewModel) second;
                    List list = (List) o;
                    FullCleanBinding binding = fragment.binding;
                    // Emissions that arrive with no binding or no type-one item view are ignored.
                    if (binding != null) {
                        FullCleanItemView itemView = binding.typeOneItem;
                        if (itemView != null) {
                            if (list != null && !list.isEmpty()) {
                                fragment.bindItem(itemView, FullCleanFragment.formatTotalSize(list),
                                        FullCleanFragment.buildPreview(
                                                CollectionsKt.sortedWith(list, new ItemSizeComparatorThird<>())),
                                        new NavigateFromTypeOneAction(fragment, viewModel));
                            } else {
                                itemView.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ResultFragment fragment = (ResultFragment) first;
                    ResultItemView itemView = (ResultItemView) second;
                    Map map = (Map) o;
                    // All lists among the map's values are merged into one before summing, so
                    // {a=[10, 20], b=[5]} gives a total of 35. An empty map still binds a total of
                    // 0, while a null map fails on values().
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = map.values().iterator();
                    while (iterator.hasNext()) {
                        list.addAll((List) iterator.next());
                    }
                    long total = 0L;
                    // Every element is taken to be a JunkInfo; any other element throws
                    // ClassCastException.
                    for (JunkInfo info : (ArrayList<JunkInfo>) list) {
                        total += info.size;
                    }
                    fragment.bindSizeItem(itemView, total);
                    return;
                }
            default:
                {
                    ResultFragment fragment = (ResultFragment) first;
                    HToolBarPageModuleBinding binding = (HToolBarPageModuleBinding) second;
                    Collection collection = (List) o;
                    if (collection != null && !collection.isEmpty()) {
                        // Each non-empty emission adds one to the fragment's shown count and
                        // attaches a ResultNavigationClickListener created with 3.
                        fragment.shownItemCount++;
                        binding.entryView.setVisibility(View.VISIBLE);
                        binding.entryView.setOnClickListener(new ResultNavigationClickListener(fragment, 3));
                    } else {
                        binding.entryView.setVisibility(View.GONE);
                    }
                    return;
                }
        }
    }
}
