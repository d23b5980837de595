/*
 * No-argument callback that passes the adapter's current list to
 * AppMonitorFragment2.updateDeleteButton, so the delete button reflects whatever the adapter holds
 * when the callback runs.
 */
package app.monitor.ui;

import java.util.List;

import apkmanager.AppListAdapter;
import apkmanager.AppUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateAction extends Lambda<Unit> implements Function0<Unit> {

	public final AppMonitorFragment2 owner;
	public final AppListAdapter adapter;

	@Override
	public Unit invoke() {
		AppMonitorFragment2 fragment = this.owner;
		// The list is read at call time, not captured at construction.
		List<AppUiModel> currentList = this.adapter.getCurrentList();
		int mark = AppMonitorFragment2.DEFAULT_MARK;
		fragment.updateDeleteButton(currentList);
		return Unit.INSTANCE;
	}

	public ListUpdateAction(AppMonitorFragment2 owner, AppListAdapter adapter) {
		super(0);
		this.owner = owner;
		this.adapter = adapter;
	}

}
