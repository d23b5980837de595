/*
 * Binds a list row: a LinearLayout root holding a container layout, a title, an icon and a
 * subtitle. inflate inflates R.layout.list_row and optionally attaches it. It then looks up five
 * children and either builds the binding or throws if any lookup failed. getRoot returns the row.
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

import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class ListRowBinding implements ViewBinding {
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final TextView title;
	@NonNull
	public final LinearLayout root;

	public ListRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView title, @NonNull ImageView placeholder, @NonNull ImageView icon, @NonNull TextView subtitle) {
		this.root = root;
		this.container = container;
		this.title = title;
		this.icon = icon;
		this.subtitle = subtitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.list_row, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// All five lookups run before any check, so the code does not stop early at the first
		// missing view.
		LinearLayout container = ViewBindings.findChildViewById(root, R.id.row_container);
		TextView title = ViewBindings.findChildViewById(root, R.id.row_title);
		ImageView placeholder = ViewBindings.findChildViewById(root, R.id.row_placeholder);
		ImageView icon = ViewBindings.findChildViewById(root, R.id.row_icon);
		TextView subtitle = ViewBindings.findChildViewById(root, R.id.row_subtitle);
		// A single null among the five fails the whole inflate. The message gives the layout's
		// resource name instead of the missing view's, so it points at the file but not at the id
		// that is absent.
		if (container == null || title == null || placeholder == null || icon == null || subtitle == null) {
			throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.list_row));
		}
		return new ListRowBinding((LinearLayout) root, container, title, placeholder, icon, subtitle);
	}
}
