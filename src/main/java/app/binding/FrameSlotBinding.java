/*
 * Couples a FrameLayout root with a nested FrameButtonLabelBinding. Inner views are read through
 * content, and getRoot returns the surrounding frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameSlotBinding implements ViewBinding {
	@NonNull
	public final FrameButtonLabelBinding content;
	@NonNull
	public final FrameLayout root;

	public FrameSlotBinding(@NonNull FrameLayout root, @NonNull FrameButtonLabelBinding content) {
		this.root = root;
		this.content = content;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
