/*
 * Holds a RelativeLayout page with an SVGA animation view and an AppToolbar. getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class ToolbarSvgPageBinding implements ViewBinding {
	@NonNull
	public final SVGAImageView appImage;
	@NonNull
	public final AppToolbar appToolbar;
	@NonNull
	public final RelativeLayout root;

	/**
	 * Each argument has a distinct type, so the compiler enforces the order root, animation,
	 * toolbar.
	 */
	public ToolbarSvgPageBinding(@NonNull RelativeLayout root, @NonNull SVGAImageView appImage, @NonNull AppToolbar appToolbar) {
		this.root = root;
		this.appImage = appImage;
		this.appToolbar = appToolbar;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
