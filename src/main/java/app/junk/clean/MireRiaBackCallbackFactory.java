/*
 * Zero-argument Kotlin function that builds a new MireRiaBackCallback for its captured fragment
 * each time it is invoked.
 */
package app.junk.clean;

public final class MireRiaBackCallbackFactory extends kotlin.jvm.internal.Lambda<androidx.activity.OnBackPressedCallback> implements kotlin.jvm.functions.Function0<androidx.activity.OnBackPressedCallback> {

    public final com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment fragment;

    public MireRiaBackCallbackFactory(final com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment fragment) {
        // The 0 matches the arity of the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public androidx.activity.OnBackPressedCallback invoke() {
        return new MireRiaBackCallback(fragment);
    }

}
