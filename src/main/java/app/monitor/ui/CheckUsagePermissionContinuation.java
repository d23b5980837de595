/*
 * Continuation for the suspend function AppMonitorScanFragment.checkUsagePermission, holding its
 * state-machine label, last result and the input field across suspensions; resuming it re-enters
 * that function with itself.
 */
package app.monitor.ui;

import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
			f = "AppMonitorScanFragment.kt",
			l = {107, 108, 111, 116},
			m = "checkUsagePermission",
			c = "com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment")
public final class CheckUsagePermissionContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public Object input;
	public final AppMonitorScanFragment fragment;

	public CheckUsagePermissionContinuation(AppMonitorScanFragment fragment, Continuation<? super CheckUsagePermissionContinuation> continuation) {
		super((Continuation) continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of label marks the continuation as being resumed, per the usual
		// Kotlin coroutine convention, while the lower bits keep the state number.
		this.label |= Integer.MIN_VALUE;
		return AppMonitorScanFragment.checkUsagePermission(this.fragment, this);
	}
}
