/*
 * Ties together a FrameLayout root, two buttons and a label, so click handlers and text can be set
 * through fields. The references are stored as passed, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameButtonsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView labelText;

    /**
     * firstButton and secondButton are both Button, so swapping them at the call site compiles
     * without any warning.
     */
    public FrameButtonsBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
