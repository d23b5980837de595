/*
 * Binds a row made of two images, two inner LinearLayouts, a chevron image, title and summary
 * texts and a divider view. inflate inflates the layout and optionally attaches it, then looks up
 * each child in a fixed order. It builds the binding only when all eight are found; otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableRowBinding implements ViewBinding {
	@NonNull
	public final ImageView badge;
	@NonNull
	public final ImageView chevron;
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final LinearLayout row1;
	@NonNull
	public final LinearLayout row2;
	@NonNull
	public final TextView summary;
	@NonNull
	public final TextView title;
	@NonNull
	public final LinearLayout root;

	public ExpandableRowBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull ImageView badge, @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull ImageView chevron, @NonNull TextView title, @NonNull TextView summary, @NonNull View divider) {
		this.root = root;
		this.icon = icon;
		this.badge = badge;
		this.row1 = row1;
		this.row2 = row2;
		this.chevron = chevron;
		this.title = title;
		this.summary = summary;
		this.divider = divider;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static ExpandableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The integer is handed to the inflater as the layout resource. Attaching is done by hand
		// below, so the returned view is the row itself and not parent.
		View root = inflater.inflate(2131558616, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Receives the id of the first lookup that came back null. Each else branch sets it, and
		// only the innermost path returns, so id is always assigned by the time control reaches
		// the code after the nest.
		int id;
		ImageView icon = ViewBindings.findChildViewById(root, 2131362096);
		if (icon != null) {
			ImageView badge = ViewBindings.findChildViewById(root, 2131362513);
			if (badge != null) {
				LinearLayout row1 = ViewBindings.findChildViewById(root, 2131362567);
				if (row1 != null) {
					LinearLayout row2 = ViewBindings.findChildViewById(root, 2131362591);
					if (row2 != null) {
						ImageView chevron = ViewBindings.findChildViewById(root, 2131363234);
						if (chevron != null) {
							TextView title = ViewBindings.findChildViewById(root, 2131363239);
							if (title != null) {
								TextView summary = ViewBindings.findChildViewById(root, 2131363240);
								if (summary != null) {
									View divider = ViewBindings.findChildViewById(root, 2131363255);
									if (divider != null) {
										return new ExpandableRowBinding((LinearLayout) root, icon, badge, row1, row2, chevron, title, summary, divider);
									}
									id = 2131363255;
								} else {
									id = 2131363240;
								}
							} else {
								id = 2131363239;
							}
						} else {
							id = 2131363234;
						}
					} else {
						id = 2131362591;
					}
				} else {
					id = 2131362567;
				}
			} else {
				id = 2131362513;
			}
		} else {
			id = 2131362096;
		}
		// getResourceName turns the id into its package:type/entry form, so the message names the
		// view rather than a bare number. For example, if icon and badge are found but row1 is
		// not, id holds row1's constant and the message ends with that view's resource name.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
