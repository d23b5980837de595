/*
 * Handles a flip of a social app row's switch, acting only when isPressed is true so that changes
 * made in code are skipped. The new state is stored on the row's SocialItem and that row is
 * redrawn. Then the first SocialHeader row is redrawn as well, and NotifyAppEnableTask is launched
 * in the adapter's scope to write the change to the database.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import app.appdata.AppData;
import app.appdata.ListItem;

import java.util.Iterator;
import java.util.List;

public final class NotifyAppToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ListItem dataItem;
    public final SwitchListAdapter adapter;
    public final AppData appData;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ListItem listItem = this.dataItem;
        SwitchListAdapter adapter = this.adapter;
        AppData appData = this.appData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "$dataItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appData, "$appData");
        if (compoundButton.isPressed()) {
            ((ListItem.SocialItem) listItem).isChecked = isChecked;
            adapter.notifyItemChanged(adapter.getCurrentList().indexOf(listItem));
            List currentList = adapter.getCurrentList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            Iterator it = currentList.iterator();
            // Finds the index of the first SocialHeader, e.g. 0 when the header leads the list; if
            // none exists the loop sets i to -1.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((ListItem) it.next()) instanceof ListItem.SocialHeader) {
                    break;
                } else {
                    i++;
                }
            }
            adapter.notifyItemChanged(i);
            // The task carries isChecked and this row's app, so the database row follows the
            // switch.
            kotlinx.coroutines.BuildersKt.launch(adapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotifyAppEnableTask(isChecked, appData, null));
        }
    }

    public NotifyAppToggleListener(ListItem listItem, SwitchListAdapter switchListAdapter, AppData appData) {
        this.dataItem = listItem;
        this.adapter = switchListAdapter;
        this.appData = appData;
    }
}
