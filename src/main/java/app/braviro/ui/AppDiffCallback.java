/*
 * Tells the list adapter's diffing how AppItem rows relate: two rows are the same entry when their
 * package names match, and their drawn content counts as unchanged only when the checked flag
 * matches as well.
 */
package app.braviro.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AppDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        AppItem old = (AppItem) oldItem;
        AppItem current = (AppItem) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(current, "newItem");

        // Only the package name and the checked flag are compared, so a change to runningTime or
        // pct alone does not rebind an existing row.
        return Intrinsics.areEqual(old.data.packageName, current.data.packageName)
                && old.checked == current.checked;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        AppItem old = (AppItem) oldItem;
        AppItem current = (AppItem) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(current, "newItem");

        return Intrinsics.areEqual(old.data.packageName, current.data.packageName);
    }

}
