/*
 * Callback that reads every item from the ApkExpandableAdapter at call time and hands them to
 * ScanResultFragment.updateButton; ScanResultFragment installs it as the adapter's
 * selection-change hook.
 */
package app.monitor.ui;

import java.util.List;

import apkmanager.ApkExpandableAdapter;
import apkmanager.ApkUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0{
	public final ScanResultFragment owner;
	public final ApkExpandableAdapter loader;

	@Override
	public Object invoke() {
		ScanResultFragment fragment = this.owner;
		// Passes all items, checked or not; updateButton does the filtering.
		List<ApkUiModel> items = this.loader.getAllItems();
		int mark = ScanResultFragment.DEFAULT_MARK;
		fragment.updateButton(items);
		return Unit.INSTANCE;
	}

	public RefreshAction(ScanResultFragment owner, ApkExpandableAdapter loader) {
		super(0);
		this.owner = owner;
		this.loader = loader;
	}
}
