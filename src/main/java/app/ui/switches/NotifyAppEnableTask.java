/*
 * Same database toggle as the disable task, run as a coroutine body: it inserts a CollectAppEntity
 * for the app's package name when the captured state is false and deletes it when true. create
 * copies the captured state and app onto a new completion, while invoke builds a copy and calls
 * its body at once with Unit. The body never suspends, so it completes in one step on the calling
 * thread.
 */
package app.ui.switches;

import app.appdata.AppData;
import app.dao.notify.CollectAppEntity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.notify.app.NotifyAppAdapter$ItemViewHolder$bind$1$1$1$2", f = "NotifyAppAdapter.kt", l = {}, m = "invokeSuspend")
public final class NotifyAppEnableTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // The switch state as it was at launch; it is fixed for the life of this task.
    public final boolean enabled;
    public final AppData appData;

    @Override
    public Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        // Each call gets its own instance so that continuation and captured values stay per run.
        NotifyAppEnableTask notifyAppEnableTask = new NotifyAppEnableTask(enabled, appData, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        notifyAppEnableTask.invokeSuspend(unit);
        return unit;
    }

    public NotifyAppEnableTask(boolean enabled, AppData appData, kotlin.coroutines.Continuation<? super NotifyAppEnableTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.enabled = enabled;
        this.appData = appData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NotifyAppEnableTask(enabled, appData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the stored exception if a failure result arrives; Unit passes straight through.
        kotlin.ResultKt.throwOnFailure(result);
        // The table holds the excluded apps: a switch turned on (collect) removes the app from it.
        if (!enabled) {App app = App.companion;
            App.getDatabase().collectAppDao().insert(new CollectAppEntity(appData.packageName));
        } else {App app2 = App.companion;
            // When enabled is true, the entity for this package name is removed; both branches key
            // the entity on packageName only.
            App.getDatabase().collectAppDao().delete(new CollectAppEntity(appData.packageName));
        }
        return kotlin.Unit.INSTANCE;
    }
}
