/*
 * Handles a flip of a third-party app row's switch. Only presses by the user count, since
 * isPressed is false for setChecked calls made in code. It writes the new state into the row's
 * item and refreshes that row. It then refreshes the first ThirdPartyHeader row and launches
 * NotifyAppDisableTask in the adapter's scope to store the change.
 */
package app.ui.switches;

import android.widget.CompoundButton;

import app.appdata.AppData;
import app.appdata.ListItem;

import java.util.Iterator;
import java.util.List;

public final class NotifyAppToggleGroupListener implements CompoundButton.OnCheckedChangeListener {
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
            ((ListItem.ThirdPartyItem) listItem).isChecked = isChecked;
            adapter.notifyItemChanged(adapter.getCurrentList().indexOf(listItem));
            List currentList = adapter.getCurrentList();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
            Iterator it = currentList.iterator();
            // Linear scan for the first ThirdPartyHeader: for [SocialHeader, app,
            // ThirdPartyHeader] i ends at 2, and with no such header it ends at -1.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((ListItem) it.next()) instanceof ListItem.ThirdPartyHeader) {
                    break;
                } else {
                    i++;
                }
            }
            adapter.notifyItemChanged(i);
            // Passing isChecked makes the database write match what the user just set; launch
            // supplies the completion in place of the null continuation.
            kotlinx.coroutines.BuildersKt.launch(adapter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotifyAppDisableTask(isChecked, appData, null));
        }
    }

    public NotifyAppToggleGroupListener(ListItem listItem, SwitchListAdapter switchListAdapter, AppData appData) {
        this.dataItem = listItem;
        this.adapter = switchListAdapter;
        this.appData = appData;
    }
}
