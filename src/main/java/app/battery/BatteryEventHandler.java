/*
 * Declares power-change, screen-off and screen-on callbacks, each taking a continuation and
 * returning Object.
 */
package app.battery;

public interface BatteryEventHandler {
    Object onPowerChanged(ja.d_2<? super ha.m_2> continuation);

    Object onScreenOff(ja.d_2<? super ha.m_2> continuation);

    Object onScreenOn(ja.d_2<? super ha.m_2> continuation);
}
