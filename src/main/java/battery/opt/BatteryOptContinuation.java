/*
 * Holds the paused state of the fragment's batteryOpt suspend function. On resume, it stores the
 * result, flags the frame as resumed, and calls runScanAnimation again with itself so that work
 * continues from the saved step.
 */
package battery.opt;

import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptFragment", f = "BatteryOptFragment.kt", l = {218}, m = "batteryOpt")
public final class BatteryOptContinuation extends ContinuationImpl {
    // state0 and state1 hold values that must survive the suspension, between leaving the function
    // and resuming it.
    public Object state0;
    public Object state1;
    // The value or failure delivered on resume. The code is expected to read it after re-entry.
    public Object result;
    // The low bits record the step to resume at. The sign bit is set on each resume.
    public int label;
    public final BatteryOptFragment fragment;

    public BatteryOptContinuation(BatteryOptFragment batteryOptFragment, Continuation<? super BatteryOptContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = batteryOptFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit with an OR keeps the step bits intact. It marks this call as a
        // resume of an existing frame, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return BatteryOptFragment.runScanAnimation(this.fragment, this);
    }
}
