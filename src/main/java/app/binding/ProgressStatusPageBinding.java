package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for a status page with two progress bars, two text views, an animated image and a
 * toolbar.
 */
public final class ProgressStatusPageBinding implements ViewBinding {
	@NonNull
	public final SVGAImageView appImage;
	@NonNull
	public final AppToolbar appToolbar;
	@NonNull
	public final LinearLayout contentPanel;
	@NonNull
	public final ProgressBar progressA;
	@NonNull
	public final ProgressBar progressB;
	@NonNull
	public final RelativeLayout root;
	@NonNull
	public final TextView statusLabel;
	@NonNull
	public final TextView statusText;

	/**
	 * progressA comes before progressB, and statusLabel before statusText. Swapping either pair
	 * compiles silently but binds the wrong views.
	 */
	public ProgressStatusPageBinding(@NonNull RelativeLayout root, @NonNull LinearLayout contentPanel, @NonNull TextView statusLabel, @NonNull ProgressBar progressA, @NonNull ProgressBar progressB, @NonNull TextView statusText, @NonNull SVGAImageView appImage, @NonNull AppToolbar appToolbar) {
		this.root = root;
		this.contentPanel = contentPanel;
		this.statusLabel = statusLabel;
		this.progressA = progressA;
		this.progressB = progressB;
		this.statusText = statusText;
		this.appImage = appImage;
		this.appToolbar = appToolbar;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
