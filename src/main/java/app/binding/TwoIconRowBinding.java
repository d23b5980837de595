/*
 * Binds a LinearLayout row with an image on each side and a text label. The constructor stores the
 * three views, and getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoIconRowBinding implements ViewBinding {
	@NonNull
	public final ImageView iconLeft;
	@NonNull
	public final ImageView iconRight;
	@NonNull
	public final TextView label;
	@NonNull
	public final LinearLayout root;

	/**
	 * iconLeft and iconRight are both ImageViews, so swapping them compiles but mirrors the row's
	 * images.
	 */
	public TwoIconRowBinding(@NonNull LinearLayout root, @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull TextView label) {
		this.root = root;
		this.iconLeft = iconLeft;
		this.iconRight = iconRight;
		this.label = label;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
