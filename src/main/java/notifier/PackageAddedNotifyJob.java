/*
 * Runs as the body of a Kotlin coroutine. invoke makes a fresh copy bound to the given
 * continuation and runs it. That copy reads the new package's icon and label and posts the install
 * notification.
 */
package notifier;

import android.content.Context;
import android.graphics.Bitmap;

import app.battery2.BatteryUtilsKt;
import app.fullscreen.notify.NotificationHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * PackageReceiver's install job: the install notification with the new app's label and icon. An
 * app whose icon cannot be read gets no notification.
 */
public final class PackageAddedNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String packageName;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public PackageAddedNotifyJob(Context context, String packageName, Continuation<? super PackageAddedNotifyJob> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a new instance through create. Each run therefore has its own
        // continuation but the same context and package name.
        return ((PackageAddedNotifyJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PackageAddedNotifyJob(this.context, this.packageName, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the job is resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Bitmap icon = BatteryUtilsKt.getAppIcon(this.context, this.packageName);
            // A null icon skips the notification, so the label is only read when there is an icon.
            if (icon != null) {
                NotificationHelper.showInstallNotification(this.context, BatteryUtilsKt.getAppLabel(this.context, this.packageName), icon);
            }
        } catch (Exception e) {
            // An exception from reading the icon or label, or from posting, is printed and
            // dropped. The job still returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
