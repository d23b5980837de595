/*
 * Tells DiffUtil how to compare ListItem rows. Two rows are the same item when their getId values
 * are equal. Their content counts as unchanged only when the items themselves are equal.
 */
package app.ui.switches;

import androidx.recyclerview.widget.DiffUtil;

import app.appdata.ListItem;

public final class NotifyItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        ListItem listItem = (ListItem) oldObject;
        ListItem listItem2 = (ListItem) newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem2, "newItem");
        // areEqual treats two nulls as equal and otherwise calls equals on the old item.
        return kotlin.jvm.internal.Intrinsics.areEqual(listItem, listItem2);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ListItem listItem = (ListItem) oldObject;
        ListItem listItem2 = (ListItem) newObject;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem2, "newItem");
        // Identity depends on getId alone, so an item whose id stays the same is treated as moved
        // or updated, not removed and re-added.
        return kotlin.jvm.internal.Intrinsics.areEqual(listItem.getId(), listItem2.getId());
    }
}
