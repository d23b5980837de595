package app.battery;

/**
 * Suspending callbacks for power-change, screen-off and screen-on events.
 */
public interface BatteryEventHandler {
    Object onPowerChanged(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object onScreenOff(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object onScreenOn(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
