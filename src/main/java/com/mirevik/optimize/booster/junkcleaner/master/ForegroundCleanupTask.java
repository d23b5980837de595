package com.mirevik.optimize.booster.junkcleaner.master;

import androidx.core.app.NotificationManagerCompat;

import async.CoroutineScope;

import base.BaseKt;
import base.Unit;

import coroutine.Continuation2;

import functions.Function2;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

/**
 * Launched on every process foreground event. It has no suspension points, so it finishes within
 * one invokeSuspend call.
 */
@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.App$onAppForeground$1", f = "App.kt", l = {}, m = "invokeSuspend")
public final class ForegroundCleanupTask extends SuspendLambda implements Function2 {

    public ForegroundCleanupTask(Continuation2<? super ForegroundCleanupTask> completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        // The scope argument is ignored. Each run gets a fresh task bound only to its completion.
        return (Continuation2<Unit>) new ForegroundCleanupTask(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ForegroundCleanupTask) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        BaseKt.throwOnFailure(result);
        App companion = App.companion;
        NotificationManagerCompat manager = App.getNotificationManager();
        // Removes the notifications with these two ids each time the app returns to the
        // foreground.
        manager.cancel(2018);
        manager.cancel(2009);
        return Unit.INSTANCE;
    }
}
