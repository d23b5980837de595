package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one list row. Every field is final and set once by the constructor, so the
 * binding never changes after it is created.
 */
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
}
