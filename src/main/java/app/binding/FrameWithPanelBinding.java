/*
 * Wraps a FrameLayout whose content is described by a nested ConfirmDialogBinding, so callers
 * reach the inner views through innerPanel rather than through fields here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameWithPanelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConfirmDialogBinding innerPanel;

    public FrameWithPanelBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConfirmDialogBinding innerPanel
    ) {
        this.rootView = rootView;
        this.innerPanel = innerPanel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
