/*
 * Coroutine body that sends one uninstall notification for a package. It sums three cache and junk
 * sizes from JunkCleaner, looks up the package's app label, and hands both to
 * FullScreenNotifyManager. invoke and create each make a fresh job holding the same context and
 * package name, and the body never suspends, so it runs to completion in one call.
 */
package app.fullscreen.notify;

import android.content.Context;

import app.battery2.BatteryUtilsKt;
import app.junk.clean.JunkCleaner;

import kotlin.coroutines.Continuation;

import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.PackageReceiver$sendUninstallNotification$1",
    f = "PackageReceiver.kt",
    l = {},
    m = "invokeSuspend"
)
public final class UninstallNotificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String packageName;
    public final Context context;

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UninstallNotificationJob) (Object) create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public UninstallNotificationJob(Context context, String packageName, Continuation<? super UninstallNotificationJob> completion) {
        // Arity 2 matches the Function2 interface.
        super(2, (Continuation) completion);
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; only the captured context and package name carry over.
        return (Continuation<Unit>)(Continuation)(new UninstallNotificationJob(this.context, this.packageName, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
    	// Rethrows if the job was resumed with a failed result.
    	kotlin.ResultKt.throwOnFailure(obj);

        try {
            long totalSize = JunkCleaner.INSTANCE.getTotalAppCacheSize(this.context) + JunkCleaner.INSTANCE.getTotalJunkSize() + JunkCleaner.INSTANCE.getAdCacheSize();
            String appLabel = BatteryUtilsKt.getAppLabel(this.context, this.packageName);
            FullScreenNotifyManager.INSTANCE.sendUninstallNotification(this.context, totalSize, appLabel);
        } catch (Exception e) {
            // Any exception from the size lookups, the label lookup or the send is printed and
            // swallowed, so the job still finishes with Unit.
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
