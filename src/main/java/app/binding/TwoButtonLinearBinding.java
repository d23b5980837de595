/*
 * Has the same shape as TwoButtonBinding: a LinearLayout root with two Button fields set once in
 * the constructor, and getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * The two Button arguments are matched only by position, so swapping them compiles unnoticed.
     */
    public TwoButtonLinearBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button firstButton,
            @NonNull Button secondButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
