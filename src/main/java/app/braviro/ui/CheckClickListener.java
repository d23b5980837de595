/*
 * Toggles one AppItem's checked flag when its badge is tapped. It then asks the adapter to rebind
 * that position so the badge image updates, and runs the adapter's onSelectionChanged hook if one
 * is present.
 */
package app.braviro.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckClickListener implements View.OnClickListener {
    public final AppItem item;
    public final AppListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AppItem item = this.item;
        AppListAdapter adapter = this.adapter;
        int index = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        item.checked = !item.checked;
        // The item is changed in place, so a diff against the same instance sees no difference;
        // this explicit notify is what refreshes the badge.
        adapter.notifyItemChanged(index);
        Function0<Unit> selectionChanged = adapter.onSelectionChanged;

        // The hook is read at click time, so a hook set after the row was bound still fires.
        if (selectionChanged != null) {
            selectionChanged.invoke();
        }
    }

    public CheckClickListener(AppItem item, AppListAdapter adapter, int index) {
        this.item = item;
        this.adapter = adapter;
        this.position = index;
    }
}
