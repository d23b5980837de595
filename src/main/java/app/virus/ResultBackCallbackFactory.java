/*
 * Zero-argument function that builds a new ResultBackCallback for the given VirusResultFragment on
 * every invoke, one distinct enabled callback per call.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusResultFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultBackCallbackFactory extends Lambda<ResultBackCallback> implements Function0<ResultBackCallback> {
    public final VirusResultFragment fragment;

    public ResultBackCallbackFactory(VirusResultFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ResultBackCallback invoke() {
        return new ResultBackCallback(fragment);
    }
}
