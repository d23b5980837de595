/*
 * Gives a LinearLayout-rooted bar typed access to its positive and negative buttons, so click
 * handlers can be attached directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding{
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Arguments are positional and the two buttons share a type, so swapping them compiles but
     * wires the actions to the wrong buttons.
     */
    public ButtonBarBinding(@NonNull LinearLayout root, @NonNull Button positiveButton, @NonNull Button negativeButton){
           this.root = root;
           this.positiveButton = positiveButton;
           this.negativeButton = negativeButton;
    }
}
