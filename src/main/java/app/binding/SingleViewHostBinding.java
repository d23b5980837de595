/*
 * Stores one root view and returns it from getRoot; the two TextView arguments are not kept in
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleViewHostBinding implements ViewBinding {
	@NonNull
	public final View root;

	public SingleViewHostBinding(@NonNull View root, @NonNull TextView title, @NonNull TextView caption) {
		this.root = root;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
