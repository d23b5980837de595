/*
 * Handles presses on the third-party group's header switch. The new state is copied onto every
 * ThirdPartyItem in the adapter's current list, the list is redrawn, and a
 * HeaderItemSelectAllCoroutine is started on the adapter's IO scope with the same state. Changes
 * that do not come from a press are ignored.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import app.appdata.ListItem;

public final class SelectAllItemsListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchListAdapter adapter;

    public SelectAllItemsListener(SwitchListAdapter switchListAdapter) {
        this.adapter = switchListAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
        final SwitchListAdapter switchListAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchListAdapter, "this$0");
        // A rebind calls setChecked while the recycled view's old listener is still attached. Only
        // a real press may rewrite the items.
        if (compoundButton.isPressed()) {
            Iterable<ListItem> currentList = switchListAdapter.getCurrentList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            for (ListItem next : currentList) {
                if (next instanceof ListItem.ThirdPartyItem) {
                    ((ListItem.ThirdPartyItem) next).isChecked = checked;
                }
            }
            // The items were changed in place, so a diff against the same list finds nothing. The
            // full refresh is what makes the item switches show the new state.
            switchListAdapter.notifyDataSetChanged();
            // The coroutine is started and not awaited. It receives the state already written to
            // the items above.
            kotlinx.coroutines.BuildersKt.launch(switchListAdapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HeaderItemSelectAllCoroutine(switchListAdapter, checked, null));
        }
    }
}
