/*
 * Checks that values written through BatteryPrefs delegate slots are stored and read back through
 * the named getters.
 */
package app.battery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryPrefsTest {
    /** The charging reminder screen writes slots 37 and 43; the battery listener reads chargingPower / chargingSwitch. */
    @Test
    public void chargeReminderWrittenBySlotIsReadByName() {
        Context context = RuntimeEnvironment.getApplication();
        BatteryPrefs prefs = new BatteryPrefs(context);
        // Slot 37 carries chargingPower and slot 43 chargingSwitch. A mismatch between slot and
        // delegate would show up as a wrong value below.
        prefs.chargingPowerDelegate.setValue(prefs, BatteryPrefs.delegates[37], 80);
        prefs.chargingSwitchDelegate.setValue(prefs, BatteryPrefs.delegates[43], false);

        // The new instance reads from the shared context, not from the object that wrote the
        // values.
        BatteryPrefs again = new BatteryPrefs(context);
        assertEquals(80, again.getChargingPower());
        assertFalse(again.getChargingSwitch());
    }
}
