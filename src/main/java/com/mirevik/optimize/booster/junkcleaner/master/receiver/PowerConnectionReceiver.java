/*
 * Handles power connect and disconnect broadcasts. On connect, a full-screen charging reminder is
 * sent only when all of these hold: more than 15 minutes have passed since a stored timestamp, the
 * reminder preference is on, the battery level is 0 to 99, and ScanTimers' thirty-minute check
 * passes. If ChargingFlags.enabled is set, that connect sends nothing and the flag is cleared. On
 * disconnect, notification 2003 is cancelled.
 */
package com.mirevik.optimize.booster.junkcleaner.master.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.charging.ChargingFlags;

import app.battery2.AppPreferences;
import app.battery2.BatteryLevel;
import app.battery2.BatteryUtilsKt;
import app.battery2.ScanTimers;

import app.fullscreen.notify.FullScreenNotifyManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Broadcast receiver for power connection events.
 */
public final class PowerConnectionReceiver extends BroadcastReceiver {
    /**
     * Handles power connection events such as connect and disconnect.
     * @param context context
     * @param intent intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Without both an intent and a context there is nothing to act on, so the call returns
        // early instead of throwing.
        if (intent == null || context == null) {
            return;
        }
        String action = intent.getAction();
        if (Intrinsics.areEqual(action, "android.intent.action.ACTION_POWER_CONNECTED")) {
            CopyOnWriteArrayList<Integer> temperatureHistory = BatteryUtilsKt.temperatureHistory;
            try {
                int batteryLevel = BatteryLevel.getBatteryLevel();
                long currentTimeMillis = System.currentTimeMillis();
                AppPreferences appPreferences = ScanTimers.settings;
                // Timestamp read through the preferences delegate at slot 12 and compared in
                // milliseconds with the current time.
                long lastCheckTime = ((Number) appPreferences.chargingNotificationDelegate.getValue(appPreferences, AppPreferences.delegates[12])).longValue();
                long j = 15 * 60 * 1000; // 15 minutes in ms
                // Example: a stored time 10 minutes ago gives a gap of 600000 ms, which is not
                // over 900000, so nothing is sent; at 16 minutes the gap is 960000 ms and the
                // checks below run.
                if (currentTimeMillis - lastCheckTime > j) {

                    // batteryLevel < 100 already implies < 101, so the effective range is 0 to 99;
                    // a full battery or a negative level sends nothing.
                    if (App.companion.getPrefs().getChargingReminderNotificationEnable() && batteryLevel >= 0 && batteryLevel < 101 && batteryLevel < 100 && ScanTimers.isThirtyMinutesElapsed()) {

                        // A set flag consumes this connect: it is reset to false instead of
                        // sending, so the next connect that passes the checks does send.
                        if (!ChargingFlags.enabled) {
                            FullScreenNotifyManager fullScreenNotifyManager = FullScreenNotifyManager.INSTANCE;
                            fullScreenNotifyManager.sendChargingNotification(context);
                        } else {
                            ChargingFlags.enabled = false;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while reading the preferences or the battery level is printed and
                // swallowed, so the receiver still returns normally.
                e.printStackTrace();
            }
        } else if (Intrinsics.areEqual(action, "android.intent.action.ACTION_POWER_DISCONNECTED")) {
            App app = App.companion;
            app.getNotificationManager().cancel(2003);
        }
    }
}
