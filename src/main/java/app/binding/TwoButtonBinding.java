/*
 * Gives access to two buttons inside a LinearLayout root; the constructor stores the three
 * references, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * firstButton and secondButton share a type, so their order in the call alone decides which is
     * which.
     */
    public TwoButtonBinding(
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
