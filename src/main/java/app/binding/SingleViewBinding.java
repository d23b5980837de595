/*
 * Keeps only the root view of a single-view layout; getRoot returns it unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
	@NonNull
	public final View root;

	public SingleViewBinding(@NonNull View root, @NonNull TextView title) {
		this.root = root;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
