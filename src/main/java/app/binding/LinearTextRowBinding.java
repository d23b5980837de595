/*
 * Binds a LinearLayout row with a title and a subtitle text. The constructor takes title, then an
 * ImageView, then subtitle, keeping both texts in final fields, and getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextRowBinding implements ViewBinding {
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final LinearLayout root;

	public LinearTextRowBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull ImageView badge, @NonNull TextView subtitle) {
		this.root = root;
		this.title = title;
		this.subtitle = subtitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
