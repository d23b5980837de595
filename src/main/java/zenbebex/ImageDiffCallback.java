/*
 * DiffUtil rules for ImageItem lists. Two entries are the same item when their file paths match,
 * and their contents match only if the check state also matches, so toggling checked re-binds just
 * that row instead of replacing it. A change in file size with an unchanged path counts as no
 * change.
 */
package zenbebex;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ImageItem imageItem = (ImageItem) obj;
        ImageItem imageItem2 = (ImageItem) obj2;
        Intrinsics.checkNotNullParameter(imageItem, "oldItem");
        Intrinsics.checkNotNullParameter(imageItem2, "newItem");

        return Intrinsics.areEqual(imageItem.data.path,
                imageItem2.data.path) && imageItem.checked == imageItem2.checked;
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ImageItem imageItem = (ImageItem) obj;
        ImageItem imageItem2 = (ImageItem) obj2;
        Intrinsics.checkNotNullParameter(imageItem, "oldItem");
        Intrinsics.checkNotNullParameter(imageItem2, "newItem");
        return Intrinsics.areEqual(imageItem.data.path,
                imageItem2.data.path);
    }
}
