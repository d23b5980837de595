/*
 * Adds 20 pixels of space above the first list row and below the last one. Rows in between keep
 * the zero offsets the base class sets.
 */
package app.braviro.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        super.getItemOffsets(outRect, view, parent, state);
        // getChildLayoutPosition returns -1 for a view with no layout position; that matches
        // neither check unless the item count is 0.
        int position = parent.getChildLayoutPosition(view);

        RecyclerView.LayoutManager layout = parent.getLayoutManager();
        // Without a layout manager the count is 0, so the last-row check compares against -1 and
        // only the top spacing can apply to real rows.
        int itemCount = layout != null ? layout.getItemCount() : 0;

        // add spacing at top of the first item
        if (position == 0) {
            outRect.top = 20;
        }

        // add spacing at bottom of the last item
        if (position == itemCount - 1) {
            outRect.bottom = 20;
        }
    }

}
