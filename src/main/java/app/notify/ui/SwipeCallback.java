/*
 * Drives drag and swipe for the notification list through ItemTouchHelper: a drag only moves rows
 * on screen, and a swipe hands the row's view to the adapter's iconClickListener. The adapter is
 * passed in at construction only so that onSwiped can read that listener.
 */
package app.notify.ui;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final NotifyAdapter adapter;

    public SwipeCallback(NotifyAdapter notifyAdapter) {
        // Both flags are 4, which ItemTouchHelper defines as LEFT, so rows can be dragged and
        // swiped only leftward.
        super(4, 4);
        this.adapter = notifyAdapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder2, "target");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
        if (adapter2 == null) {
            // Returning true reports the move as accepted even when no adapter is attached.
            return true;
        }
        // Only the views are told about the move; the adapter's submitted list keeps its order, so
        // a later diff or rebind places rows by that list.
        adapter2.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Hands the swiped item's view to the adapter's listener, if one is set.
        Function1 listener = this.adapter.iconClickListener;
        if (listener != null) {
            View view = viewHolder.itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
            listener.invoke(view);
        }
    }
}
