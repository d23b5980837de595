/*
 * Coroutine body that asks the home fragment's view model to reload junk files, then returns Unit.
 * It keeps only the fragment reference and has no suspension points, so invokeSuspend runs
 * straight through. invoke and create each build a new instance bound to the same fragment.
 * FullCleanCoroutine launches it on the IO dispatcher, keeping the reload off the main thread.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

@DebugMetadata(c="com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment$fullClean$1$1", f="NewHomeFragment.kt", l={}, m="invokeSuspend")
public final class FullCleanRefreshCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object, Object object2) {
        object = (CoroutineScope)object;
        object2 = (Continuation)((Object)object2);
        object2 = new FullCleanRefreshCoroutine(this.fragment, (Continuation)object2);
        object = Unit.INSTANCE;
        ((FullCleanRefreshCoroutine)object2).invokeSuspend((Object)object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failure passed in as the resume value before doing any work.
        ResultKt.throwOnFailure(object);
        NewHomeFragment newHomeFragment = this.fragment;
        int n = NewHomeFragment.popupCount;
        newHomeFragment.getViewModel().loadJunkFiles();
        return Unit.INSTANCE;
    }

    // FullCleanCoroutine passes a null continuation here when it launches this body.
    public FullCleanRefreshCoroutine(NewHomeFragment object, Continuation<? super FullCleanRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = object;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new FullCleanRefreshCoroutine(this.fragment, (Continuation)continuation);
    }
}
