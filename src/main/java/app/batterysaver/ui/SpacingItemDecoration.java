/*
 * Adds 20 px of space above the first list item and below the last one; the other items get no
 * offset.
 */
package app.batterysaver.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      super.getItemOffsets(outRect, view, parent, state);
      int position = parent.getChildLayoutPosition(view);
      var layoutManager = parent.getLayoutManager();
      int lastPosition;
      if (layoutManager != null) {
         lastPosition = layoutManager.getItemCount();
      } else {
         lastPosition = 0;
      }

      // The last index is the item count minus 1, so a list of one item gets both the top and the
      // bottom space.
      lastPosition += -1;
      if (position == 0) {
         outRect.top = 20;
      }

      if (position == lastPosition) {
         outRect.bottom = 20;
      }

   }
}
