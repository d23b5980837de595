/*
 * Zero-argument Kotlin function that wraps the fragment it captures in a new
 * JunkFragmentBackCallback each time it is invoked.
 */
package app.junk.clean;

public final class JunkFragmentBackCallbackFactory extends kotlin.jvm.internal.Lambda<androidx.activity.OnBackPressedCallback> implements kotlin.jvm.functions.Function0<androidx.activity.OnBackPressedCallback> {

    public final com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment fragment;

    public JunkFragmentBackCallbackFactory(final com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment fragment) {
        // The 0 is the function's arity, matching the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public androidx.activity.OnBackPressedCallback invoke() {
        return new JunkFragmentBackCallback(fragment);
    }

}
