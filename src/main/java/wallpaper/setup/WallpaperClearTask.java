/*
 * A coroutine body that resets the system wallpaper. invoke makes a fresh instance for the given
 * continuation and runs invokeSuspend with Unit. That call runs WallpaperManager.clear on the
 * application context, then logs an event through EventLogger. Any exception from either call is
 * printed and swallowed, so the coroutine still ends with Unit.
 */
package wallpaper.setup;

import android.app.WallpaperManager;

import app.battery2.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment$initView$1$1$1$1", f = "WallpaperSettingFragment.kt", l = {}, m = "invokeSuspend")
public final class WallpaperClearTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObject;
        WallpaperClearTask task = new WallpaperClearTask(continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    public WallpaperClearTask(kotlin.coroutines.Continuation<? super WallpaperClearTask> continuation) {
        // Arity 2 matches the scope and continuation pair of Function2; the task holds no state of
        // its own.
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WallpaperClearTask((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if a failure result is passed in; with Unit it goes on.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            App companion = App.companion;
            WallpaperManager.getInstance(App.getAppContext()).clear();
            // Logged only after clear returns; if clear throws, the event is skipped.
            EventLogger.instance.logEvent2("WALL_CAN_FROM_SET");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
