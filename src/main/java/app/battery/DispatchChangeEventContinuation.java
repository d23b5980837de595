/*
 * Continuation object for a suspending dispatch routine. On resume it stores the result it was
 * given, marks its label, and re-enters BatteryChangeDispatcher.dispatch with itself, over the
 * same manager it was built with.
 */
package app.battery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.receiver.BatteryLevelManager", f = "BatteryLevelManager.kt", l = {281}, m = "dispatchChangeEvent")
public final class DispatchChangeEventContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedObject;
    public int savedInt;
    public Object result;
    public int label;
    // This manager is handed to a new BatteryChangeDispatcher on every resume.
    public final BatteryLevelManager manager;

    public DispatchChangeEventContinuation(BatteryLevelManager batteryLevelManager, kotlin.coroutines.Continuation<? super DispatchChangeEventContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.manager = batteryLevelManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return new BatteryChangeDispatcher(this.manager).dispatch(this);
    }
}
