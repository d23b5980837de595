/*
 * Keeps a RelativeLayout row and the image at its top. The constructor stores the root and
 * topIcon, and getRoot returns the row for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
	@NonNull
	public final ImageView topIcon;
	@NonNull
	public final RelativeLayout root;

	public IconRowBinding(@NonNull RelativeLayout root, @NonNull ImageView topIcon, @NonNull TextView footerText) {
		this.root = root;
		this.topIcon = topIcon;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
