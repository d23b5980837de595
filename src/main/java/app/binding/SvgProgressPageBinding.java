/*
 * Holds the views of a page with an AppToolbar, a content panel and two SVGA animation views
 * inside a RelativeLayout root. The constructor keeps these four plus the root, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgProgressPageBinding implements ViewBinding {
	@NonNull
	public final SVGAImageView animationFirst;
	@NonNull
	public final SVGAImageView animationSecond;
	@NonNull
	public final RelativeLayout contentPanel;
	@NonNull
	public final AppToolbar toolbar;
	@NonNull
	public final RelativeLayout root;

	/**
	 * animationFirst and animationSecond share the SVGAImageView type and sit apart in the
	 * argument list. Passing them swapped compiles but plays each animation in the other's place.
	 */
	public SvgProgressPageBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout contentPanel, @NonNull SVGAImageView animationFirst, @NonNull TextView progressLabel, @NonNull ProgressBar progressA, @NonNull ProgressBar progressB, @NonNull SVGAImageView animationSecond, @NonNull AppToolbar toolbar) {
		this.root = root;
		this.contentPanel = contentPanel;
		this.animationFirst = animationFirst;
		this.animationSecond = animationSecond;
		this.toolbar = toolbar;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
