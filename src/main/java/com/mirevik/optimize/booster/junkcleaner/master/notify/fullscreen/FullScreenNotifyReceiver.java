/*
 * Cancels one of seven full-screen notifications, chosen by the broadcast's action string. Five go
 * through the FullScreenNotifyManager singleton and two through static NotificationHelper methods.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.fullscreen.notify.FullScreenNotifyManager;
import app.fullscreen.notify.NotificationHelper;

public final class FullScreenNotifyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action;
        // A null intent or action becomes the empty string, because a switch on a null string
        // throws; the empty string falls to the default and does nothing.
        if (intent == null || (action = intent.getAction()) == null) {
            action = "";
        }
        // Matching is exact and case-sensitive, and unknown actions are ignored.
        switch (action) {
            case "action.cancel.overheating.fullscreen.notification":
                FullScreenNotifyManager.INSTANCE.cancelOverheatingNotification();
                break;
            case "action.cancel.charging.fullscreen.notification":
                FullScreenNotifyManager.INSTANCE.cancelChargingNotification();
                break;
            case "action.cancel.battery.check.fullscreen.notification":
                NotificationHelper.cancelBatteryCheckNotification();
                break;
            case "action.cancel.less.remaining.time.fullscreen.notification":
                FullScreenNotifyManager.INSTANCE.cancelLessRemainingTimeNotification();
                break;
            case "action.cancel.junk.fullscreen.notification":
                // The junk action is handled by the uninstall cancel method.
                FullScreenNotifyManager.INSTANCE.cancelUninstallNotification();
                break;
            case "action.cancel.battery.available.time.fullscreen.notification":
                NotificationHelper.cancelBatteryAvailableTimeNotification();
                break;
            case "action.cancel.low.power.fullscreen.notification":
                FullScreenNotifyManager.INSTANCE.cancelLowPowerNotification();
                break;
            default:
                break;
        }
    }
}
