/*
 * First step of a two-step Boolean chain. On true it asks the fragment for storage permission and
 * hands over a ResultConfirmCallback, which navigates if that request also answers true.
 */
package app.result;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultDeferredCallback extends Lambda implements Function1 {
    public final ResultFragment fragment;

    @Override
    public Object invoke(Object object) {
        // On false nothing is requested and Unit is returned.
        if (((Boolean)object).booleanValue()) {
            ResultFragment resultFragment = this.fragment;
            resultFragment.requestStoragePermission(new ResultConfirmCallback(resultFragment));
        }
        return Unit.INSTANCE;
    }

    public ResultDeferredCallback(ResultFragment resultFragment) {
        super(1);
        this.fragment = resultFragment;
    }
}
