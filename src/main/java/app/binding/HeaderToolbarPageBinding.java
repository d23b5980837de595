/*
 * Holds the views of a page with a toolbar, a header title, an SVGA animation and a footer, all
 * inside a RelativeLayout root. The constructor only stores references, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

public final class HeaderToolbarPageBinding implements ViewBinding {
	@NonNull
	public final SVGAImageView animation;
	@NonNull
	public final AppToolbar toolbar;
	@NonNull
	public final RelativeLayout footerPanel;
	@NonNull
	public final RelativeLayout header;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView footer;
	@NonNull
	public final RelativeLayout root;
	@NonNull
	public final TextView toolbarTitle;

	/**
	 * Field names differ from parameter names. headerPanel is stored as header, headerTitle as
	 * title, footerLabel as footer, appImage as animation and appToolbar as toolbar, so code
	 * written against the parameter names must use these field names instead.
	 */
	public HeaderToolbarPageBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout topPanel, @NonNull RelativeLayout headerPanel, @NonNull TextView headerTitle, @NonNull SVGAImageView appImage, @NonNull RelativeLayout footerPanel, @NonNull TextView footerLabel, @NonNull AppToolbar appToolbar, @NonNull TextView toolbarTitle) {
		this.root = root;
		this.header = headerPanel;
		this.title = headerTitle;
		this.footer = footerLabel;
		this.animation = appImage;
		this.footerPanel = footerPanel;
		this.toolbar = appToolbar;
		this.toolbarTitle = toolbarTitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
