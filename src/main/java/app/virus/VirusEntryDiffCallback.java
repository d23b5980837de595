/*
 * DiffUtil item callback for VirusEntryBase lists. Two entries are the same item when their keys
 * are equal, and have the same contents when equals holds, which for VirusEntryItem means equal
 * wrapped entities.
 */
package app.virus;

import androidx.recyclerview.widget.DiffUtil;

public final class VirusEntryDiffCallback extends DiffUtil.ItemCallback<VirusEntryBase> {
    @Override
    public boolean areItemsTheSame(VirusEntryBase oldItem, VirusEntryBase newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe, so two null keys also count as the same item.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
    }

    @Override
    public boolean areContentsTheSame(VirusEntryBase oldItem, VirusEntryBase newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
