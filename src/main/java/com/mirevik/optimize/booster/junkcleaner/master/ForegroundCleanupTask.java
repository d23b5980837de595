/*
 * Coroutine body launched by App.onAppForeground on the Default dispatcher. When the app comes to
 * the foreground it cancels the notifications with ids 2018 and 2009 through the shared
 * NotificationManagerCompat, then finishes with Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import androidx.core.app.NotificationManagerCompat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.App$onAppForeground$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class ForegroundCleanupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public ForegroundCleanupTask(Continuation<? super ForegroundCleanupTask> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ForegroundCleanupTask((Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ForegroundCleanupTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any notification is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        App companion = App.companion;
        NotificationManagerCompat manager = App.getNotificationManager();
        manager.cancel(2018);
        manager.cancel(2009);
        return Unit.INSTANCE;
    }
}
