/*
 * Runs one app's notification choice against the database as a coroutine body: when the captured
 * switch state is false it inserts a CollectAppEntity for the app's package name, and when it is
 * true it deletes that entity. create builds a copy bound to a new completion, and invoke builds a
 * copy and runs its body directly with Unit. The body has no suspension point, so it finishes in a
 * single step on whatever thread runs it.
 */
package app.ui.switches;

import app.appdata.AppData;
import app.dao.notify.CollectAppEntity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.notify.app.NotifyAppAdapter$ItemViewHolder$bind$2$1$1$2", f = "NotifyAppAdapter.kt", l = {}, m = "invokeSuspend")
public final class NotifyAppDisableTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Switch state captured when the task is built; false leads to insert and true leads to
    // delete.
    public final boolean enabled;
    public final AppData appData;

    @Override
    public Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        // A fresh instance per call gives each run its own continuation while it copies the two
        // captured fields.
        NotifyAppDisableTask notifyAppEnableTask = new NotifyAppDisableTask(enabled, appData, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notifyAppEnableTask.invokeSuspend(unit);
        return unit;
    }

    public NotifyAppDisableTask(boolean enabled, AppData appData, kotlin.coroutines.Continuation<? super NotifyAppDisableTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.enabled = enabled;
        this.appData = appData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NotifyAppDisableTask(this.enabled, this.appData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failure result; with the Unit that invoke passes,
        // it just continues.
        kotlin.ResultKt.throwOnFailure(result);
        // The table holds the excluded apps: a switch turned on (collect) removes the app from it.
        if (!this.enabled) {App app = App.companion;
            // Example: a user switches an app off, so enabled is false and that app's package name
            // is written into the table.
            App.getDatabase().collectAppDao().insert(new CollectAppEntity(this.appData.packageName));
        } else {App app2 = App.companion;
            App.getDatabase().collectAppDao().delete(new CollectAppEntity(this.appData.packageName));
        }
        return kotlin.Unit.INSTANCE;
    }
}
