/*
 * Holds the views of a scan progress page inside a RelativeLayout: a content panel, a status
 * label, two progress bars, a percent text, an SVGA animation and a toolbar. inflate inflates
 * R.layout.progress_status_page, attaches it only when asked and parent exists, and binds the
 * children by findViewById. getRoot returns the layout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.opensource.svgaplayer.SVGAImageView;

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

	/**
	 * Inflates progress_status_page (the virus scan page) and binds its views.
	 */
	@NonNull
	public static ProgressStatusPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.progress_status_page, parent, false);
		// With attachToParent true but a null parent, the view is simply left unattached rather
		// than failing on addView.
		if (attachToParent && parent != null) {
			parent.addView(view);
		}
		// The ids map in order to contentPanel, statusLabel (scan_app_name), progressA, progressB,
		// statusText (scan_percent), appImage and appToolbar. The layout root must be a
		// RelativeLayout for the cast to succeed.
		return new ProgressStatusPageBinding((RelativeLayout) view, view.findViewById(R.id.scan_content_panel),
				view.findViewById(R.id.scan_app_name), view.findViewById(R.id.scan_progress),
				view.findViewById(R.id.scan_secondary_progress), view.findViewById(R.id.scan_percent),
				view.findViewById(R.id.svg_iv), view.findViewById(R.id.toolbar));
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
