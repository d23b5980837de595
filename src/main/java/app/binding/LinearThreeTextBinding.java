/*
 * Binds a LinearLayout with three text views: label, header and value. inflate inflates the layout
 * and can attach it to parent. It then finds the three texts in that order and returns a binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearThreeTextBinding implements ViewBinding {
	@NonNull
	public final TextView label;
	@NonNull
	public final TextView header;
	@NonNull
	public final TextView value;
	@NonNull
	public final LinearLayout root;

	public LinearThreeTextBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull TextView header, @NonNull TextView value) {
		this.root = root;
		this.label = label;
		this.header = header;
		this.value = value;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static LinearThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching manually after inflating with attach set to false keeps the return value the
		// row itself, which the LinearLayout cast below needs.
		View root = inflater.inflate(2131558614, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Set to the id of the first text view not found. The nesting returns early once all three
		// are present, so whenever the code past the nest runs, id names a real missing view; for
		// example, it holds value's constant if only value is absent.
		int id;
		TextView label = ViewBindings.findChildViewById(root, 2131363231);
		if (label != null) {
			TextView header = ViewBindings.findChildViewById(root, 2131363256);
			if (header != null) {
				TextView value = ViewBindings.findChildViewById(root, 2131363568);
				if (value != null) {
					return new LinearThreeTextBinding((LinearLayout) root, label, header, value);
				}
				id = 2131363568;
			} else {
				id = 2131363256;
			}
		} else {
			id = 2131363231;
		}
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
