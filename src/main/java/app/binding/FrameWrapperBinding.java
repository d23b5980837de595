/*
 * Holds a FrameLayout root and a nested FrameButtonPairBinding2. The inner views are reached via
 * content, while getRoot supplies the outer frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameWrapperBinding implements ViewBinding {
	@NonNull
	public final FrameButtonPairBinding2 content;
	@NonNull
	public final FrameLayout root;

	public FrameWrapperBinding(@NonNull FrameLayout root, @NonNull FrameButtonPairBinding2 content) {
		this.root = root;
		this.content = content;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
