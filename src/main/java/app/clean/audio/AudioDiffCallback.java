/*
 * Tells the ListAdapter how to match and compare audio rows between an old list and a new one. Two
 * rows are the same item when their file paths are equal. Their contents are unchanged only when
 * the paths and the checked flags both match.
 */
package app.clean.audio;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDiffCallback extends DiffUtil.ItemCallback<FCAudioUiItem> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(FCAudioUiItem fCAudioUiItem, FCAudioUiItem fCAudioUiItem2) {
        FCAudioUiItem fCAudioUiItem3 = fCAudioUiItem;
        FCAudioUiItem fCAudioUiItem4 = fCAudioUiItem2;
        Intrinsics.checkNotNullParameter(fCAudioUiItem3, "oldItem");
        Intrinsics.checkNotNullParameter(fCAudioUiItem4, "newItem");
        // Only the path and isChecked are compared. A new name, size or date under the same path
        // is not treated as a content change, so the row is not rebound for it.
        return Intrinsics.areEqual(fCAudioUiItem3.data.path, fCAudioUiItem4.data.path) && fCAudioUiItem3.isChecked == fCAudioUiItem4.isChecked;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(FCAudioUiItem fCAudioUiItem, FCAudioUiItem fCAudioUiItem2) {
        FCAudioUiItem fCAudioUiItem3 = fCAudioUiItem;
        FCAudioUiItem fCAudioUiItem4 = fCAudioUiItem2;
        Intrinsics.checkNotNullParameter(fCAudioUiItem3, "oldItem");
        Intrinsics.checkNotNullParameter(fCAudioUiItem4, "newItem");
        // The path is the identity key. Intrinsics.areEqual treats two null paths as equal.
        return Intrinsics.areEqual(fCAudioUiItem3.data.path, fCAudioUiItem4.data.path);
    }
}
