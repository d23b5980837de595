/*
 * Handles presses on the social group's header switch. The new state is copied onto every
 * SocialItem in the adapter's current list, the whole list is redrawn, and a
 * HeaderItemSelectCoroutine is started on the adapter's IO scope with that same state. Changes
 * that do not come from a press are ignored.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import app.appdata.ListItem;

public final class SelectAllAppsListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchListAdapter adapter;

    public SelectAllAppsListener(SwitchListAdapter switchListAdapter) {
        this.adapter = switchListAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean checked) {
        final SwitchListAdapter switchListAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(switchListAdapter, "this$0");
        // A recycled header view keeps its old listener while onBindViewHolder calls setChecked.
        // This press check stops that rebind from rewriting every item's state.
        if (compoundButton.isPressed()) {
            Iterable<ListItem> currentList = switchListAdapter.getCurrentList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            for (ListItem next : currentList) {
                if (next instanceof ListItem.SocialItem) {
                    ((ListItem.SocialItem) next).isChecked = checked;
                }
            }
            // The items were changed in place, so the list itself is unchanged and no diff would
            // see it. A full refresh is what redraws each item's switch.
            switchListAdapter.notifyDataSetChanged();
            // The coroutine is started and not awaited, so the UI update above does not depend on
            // it finishing.
            kotlinx.coroutines.BuildersKt.launch(switchListAdapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HeaderItemSelectCoroutine(switchListAdapter, checked, null));
        }
    }
}
