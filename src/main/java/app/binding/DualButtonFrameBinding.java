/*
 * Exposes a FrameLayout holding a primary and a secondary button, so a screen can attach the two
 * actions without id lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualButtonFrameBinding implements ViewBinding{
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Both buttons are plain Buttons, so the primary-then-secondary argument order is the only
     * thing that tells them apart.
     */
    public DualButtonFrameBinding(@NonNull FrameLayout root, @NonNull Button primaryButton, @NonNull Button secondaryButton){
           this.root = root;
           this.primaryButton = primaryButton;
           this.secondaryButton = secondaryButton;
    }
}
