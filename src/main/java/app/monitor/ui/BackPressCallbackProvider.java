/*
 * Factory lambda that creates a new BackPressCallback bound to the given AppMonitorScanFragment
 * each time it is invoked.
 */
package app.monitor.ui;

import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallbackProvider extends Lambda implements Function0{
	public final AppMonitorScanFragment fragment;

	@Override
	public Object invoke() {
		return new BackPressCallback(this.fragment);
	}

	public BackPressCallbackProvider(AppMonitorScanFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

}
