/*
 * Binds a RelativeLayout row made of an icon, a title text and a badge image, each kept in a final
 * field. getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTitleRowBinding implements ViewBinding {
	@NonNull
	public final ImageView badge;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView title;
	@NonNull
	public final RelativeLayout root;

	/**
	 * icon and badge are both ImageViews, so passing them in the wrong order compiles but swaps
	 * which image each field drives.
	 */
	public IconTitleRowBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView badge) {
		this.root = root;
		this.icon = icon;
		this.title = title;
		this.badge = badge;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
