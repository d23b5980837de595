/*
 * Broadcast receiver that accepts whatever intent is delivered and takes no action on it.
 */
package com.mirevik.optimize.booster.junkcleaner.master.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BATReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
