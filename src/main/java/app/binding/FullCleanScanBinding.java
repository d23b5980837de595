package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.ad.AdLoadingView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of the full-clean scan screen (R.layout.full_clean_scan): scan animation, scanned path,
 * progress bar and percentage, the ad container with its loading overlay, and the finish image.
 */
public final class FullCleanScanBinding implements ViewBinding {
	@NonNull public final RelativeLayout root;
	@NonNull public final AppToolbar toolbar;
	@NonNull public final SVGAImageView svgaView;
	@NonNull public final TextView pathText;
	@NonNull public final ProgressBar progressBar;
	@NonNull public final TextView percentText;
	@NonNull public final View adContainer;
	/** Not in the layout yet (its own layout is not in the resources): null, so the overlay is skipped. */
	@Nullable public final AdLoadingView adLoadingView;
	@NonNull public final ImageView image;

	private FullCleanScanBinding(@NonNull RelativeLayout root) {
		this.root = root;
		this.toolbar = root.findViewById(R.id.toolbar);
		this.svgaView = root.findViewById(R.id.svgaView);
		this.pathText = root.findViewById(R.id.pathText);
		this.progressBar = root.findViewById(R.id.progressBar);
		this.percentText = root.findViewById(R.id.percentText);
		this.adContainer = root.findViewById(R.id.adContainer);
		this.adLoadingView = root.findViewById(R.id.adLoadingView);
		this.image = root.findViewById(R.id.image);
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FullCleanScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.full_clean_scan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new FullCleanScanBinding((RelativeLayout) root);
	}
}
