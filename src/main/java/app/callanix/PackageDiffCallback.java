/*
 * Tells ListAdapter how to diff PackageItem lists: two rows are the same item when their package
 * names match, and unchanged only when their available times match too.
 */
package app.callanix;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PackageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        PackageItem oldItem = (PackageItem) obj;
        PackageItem newItem = (PackageItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A changed time with the same name counts as the same item with new contents, so the row
        // is rebound in place rather than removed and reinserted.
        return Intrinsics.areEqual(oldItem.packageName, newItem.packageName) && oldItem.availableTime == newItem.availableTime;
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        PackageItem oldItem = (PackageItem) obj;
        PackageItem newItem = (PackageItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.packageName, newItem.packageName);
    }
}
