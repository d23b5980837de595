/*
 * Binds a small layout made of a ShadowLayout root holding one Switch. inflate inflates it,
 * optionally attaches the root to parent, then finds the Switch by id. It returns the binding, or
 * throws naming the id when the Switch is absent. getRoot returns the ShadowLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final Switch switchView;

    public SwitchItemBinding(@NonNull ShadowLayout rootView, @NonNull Switch switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the larger bindings, inflating without attaching keeps root as the layout's own
        // top view, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(2131558641, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child view leaves the block with its id set
        int id;
        missingId: {
            id = 2131363172;
            Switch switchView = ViewBindings.findChildViewById(root, id);
            if (switchView == null) {
                break missingId;
            }

            // The root is cast, not searched, so a layout whose root is not a ShadowLayout fails
            // with a ClassCastException instead of the missing-view message.
            return new SwitchItemBinding((ShadowLayout) root, switchView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
