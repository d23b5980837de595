/*
 * Pairs a FrameLayout root with a nested TwoButtonLinearBinding. Callers reach the inner views
 * through content, while getRoot returns the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameAdContainerBinding implements ViewBinding {
	@NonNull
	public final TwoButtonLinearBinding content;
	@NonNull
	public final FrameLayout root;

	public FrameAdContainerBinding(@NonNull FrameLayout root, @NonNull TwoButtonLinearBinding content) {
		this.root = root;
		this.content = content;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
