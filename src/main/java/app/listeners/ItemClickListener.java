/*
 * Handles row clicks for two list adapters, choosing by kind. Kind 0 toggles an AppEntry in
 * ItemListAdapter and reports its position. Any other kind toggles an AppUiModel in AppListAdapter
 * and caps the selection at three. The item, adapter and position are captured when the row is
 * bound.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import apkmanager.AppListAdapter;
import apkmanager.AppUiModel;

import apps.AppEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Holds the adapter given to the constructor. Each branch casts it to the adapter type it
     * needs.
     */
    public final Object owner;
    /**
     * This is the position at bind time. It is not updated if rows move before the click.
     */
    public final int position;

    public ItemClickListener(Object target, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ItemListAdapter this$0 = (ItemListAdapter) owner;
                AppEntry item = (AppEntry) target;
                int index = position;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Toggles the entry, then tells the adapter's callback which index changed. This
                // branch does not refresh the row itself.
                item.checked = !item.checked;
                Function1<? super Integer, Unit> function1 = this$0.onItemChecked;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(index));
                }
                return;
            default:
                AppUiModel item2 = (AppUiModel) target;
                AppListAdapter this$02 = (AppListAdapter) owner;
                int i = position;
                int i2 = AppListAdapter.AppViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                item2.checked = !item2.checked;
                // Keeps a running count: plus one on check, minus one on uncheck.
                this$02.selectionCount = item2.checked ? this$02.selectionCount + 1 : this$02.selectionCount - 1;
                int i3 = this$02.selectionCount;
                boolean z = item2.checked;
                // At most three items may be selected; undo the toggle and tell the user
                if (i3 > 3) {
                    // Worked case: with three selected, checking a fourth gives count 4, so the
                    // count returns to 3 and the item to unchecked before the toast.
                    this$02.selectionCount = i3 - 1;
                    item2.checked = !z;
                    Context context = this$02.context;
                    Toast.makeText(context, context != null ? context.getString(2131951725) : null, 0).show();
                }
                // The row is refreshed whether the toggle was kept or undone, and the change
                // listener runs in both cases.
                this$02.notifyItemChanged(i);
                Function0<Unit> function0 = this$02.onItemsChanged;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
