/*
 * RecyclerView item decoration that adds 10 dp of space below the last item only. The dp-to-pixel
 * conversion uses the context of the RecyclerView passed to the constructor, not the parent given
 * to getItemOffsets.
 */
package app.callanix;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.battery2.BatteryUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public final RecyclerView recyclerView;

    public BottomSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The super call resets outRect to zero, so every item other than the last gets no offset.
        super.getItemOffsets(outRect, view, parent, state);
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
        // Only the final adapter position matches: with 5 items, only position 4 gets the bottom
        // space.
        if (childLayoutPosition == itemCount - 1) {
            Context context = this.recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            float defaultZero = BatteryUtilsKt.dpToPx(context, 10.0f);
            // The float-to-int cast truncates, so a converted 27.5 px becomes 27.
            outRect.bottom = (int) defaultZero;
        }
    }
}
