/*
 * Wraps a FrameButtonPairBinding in a FrameLayout root. The inner views are reached through
 * content, and getRoot hands back the frame for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
	@NonNull
	public final FrameButtonPairBinding content;
	@NonNull
	public final FrameLayout root;

	public FrameContainerBinding(@NonNull FrameLayout root, @NonNull FrameButtonPairBinding content) {
		this.root = root;
		this.content = content;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
