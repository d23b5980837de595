package app.fullscreen.notify;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the notification manager; returns the App-wide manager.
 */
public final class NotificationManagerProvider extends Lambda implements Function0 {
    public static final NotificationManagerProvider INSTANCE = new NotificationManagerProvider();

    public NotificationManagerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return App.getNotificationManager();
    }
}
