package app.virus;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil item callback for ItemBase lists that matches items by key and compares contents with
 * equals. GeneratedItem does not override equals, so two GeneratedItems have the same contents
 * only when they are the same object.
 */
public final class VirusItemDiffCallback extends DiffUtil.ItemCallback<ItemBase> {

    @Override
    public boolean areItemsTheSame(ItemBase oldItem, ItemBase newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Keys are compared with areEqual, so for EntityItem two entries with the same packageName
        // are treated as one item that moved or changed.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getKey(), newItem.getKey());
    }

    @Override
    public boolean areContentsTheSame(ItemBase oldItem, ItemBase newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
