/*
 * Fills one of two FullCleanFragment list entries from a LiveData list, chosen by kind. Kind 0
 * drives the scan-result item, with the combined size of the files, a largest-first preview and a
 * link to the scan-result screen. Any other kind drives the clean-settings item, with the entry
 * count, a preview ordered by name and a link to clean settings. In both cases a null or empty
 * list hides the matching item.
 */
package app.mireria.fullscan;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.FullCleanBinding;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FullCleanListObserver implements Observer {
    /**
     * 0 selects the scan-result item; every other value selects the clean-settings item.
     */
    public final int kind;
    public final FullCleanFragment fragment;

    public FullCleanListObserver(FullCleanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    FullCleanBinding binding = fragment.binding;
                    // Emissions that arrive with no binding or no item view are ignored.
                    if (binding != null) {
                        FullCleanItemView itemView = binding.scanResultItem;
                        if (itemView != null) {
                            // The preview is built from the files sorted by size, largest first.
                            if (list != null && !list.isEmpty()) {
                                fragment.bindItem(itemView, FullCleanFragment.formatTotalSize(list),
                                        FullCleanFragment.buildPreview(
                                                CollectionsKt.sortedWith(list, new ItemSizeComparatorSecond<>())),
                                        new NavigateToScanResultAction(fragment));
                            } else {
                                itemView.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    List list = (List) o;
                    FullCleanBinding binding = fragment.binding;
                    if (binding != null) {
                        FullCleanItemView itemView = binding.cleanSettingsItem;
                        if (itemView != null) {
                            if (list != null && !list.isEmpty()) {
                                // This branch sets the item visible explicitly before binding it.
                                itemView.setVisibility(View.VISIBLE);
                                // The count label is the list size as text, so three entries give
                                // "3".
                                fragment.bindItem(itemView, String.valueOf(list.size()),
                                        FullCleanFragment.buildPreview(
                                                CollectionsKt.sortedWith(list, new ItemNameComparator<>())),
                                        new NavigateToCleanSettingsAction(fragment));
                            } else {
                                itemView.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
