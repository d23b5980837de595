package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingCleanFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body ViewVisibilityUpdater launches once the charging clean's interstitial flow is
 * done: it waits for the quit dialog and opens the result (showResultAndNavigate).
 */
public final class StorageFragment implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChargingCleanFragment fragment;

    public StorageFragment(ChargingCleanFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return fragment.showResultAndNavigate(continuation);
    }
}
