/*
 * Item decoration for a three-column grid. Every cell gets the same bottom gap, and its left and
 * right insets depend on its column, found as the adapter position modulo 3.
 */
package zenbebex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing;
    public final int sideSpacing;

    public GridSpacingDecoration(int i10,
                                 int i11,
                                 int i12) {
        this.bottomSpacing = i10;
        this.sideSpacing = i12;
    }

    @Override
    public void getItemOffsets(Rect rect,
                               View view,
                               RecyclerView recyclerView,
                               RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.bottom = this.bottomSpacing;
        // Example: position 7 gives 7 % 3 = 1, the middle column, which gets bottomSpacing on both
        // sides. A view with no adapter position yields -1, which matches no branch, so its left
        // and right stay as the superclass call set them.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 3;
        // The first column is inset from the grid's left edge only, and the third column from its
        // right edge only.
        if (childAdapterPosition == 0) {
            rect.left = this.sideSpacing;
            rect.right = 0;
        } else if (childAdapterPosition == 1) {
            int i10 = this.bottomSpacing;
            rect.left = i10;
            rect.right = i10;
        } else if (childAdapterPosition == 2) {
            rect.left = 0;
            rect.right = this.sideSpacing;
        }
    }
}
