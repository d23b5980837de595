/*
 * Lazy factory behind App.notificationManager: wraps the application context in a
 * NotificationManagerCompat on first use, so App's context must already be stored.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NotificationManagerProvider extends Lambda implements Function0 {
    public static final NotificationManagerProvider INSTANCE = new NotificationManagerProvider();

    @Override
    public Object invoke() {
        App companion = App.companion;
        return NotificationManagerCompat.from(App.getAppContext());
    }

    public NotificationManagerProvider() {
        super(0);
    }
}
