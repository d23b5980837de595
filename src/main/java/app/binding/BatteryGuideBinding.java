/*
 * Holds typed references to the views of the battery_guide layout, so callers can use them without
 * their own lookups. The static inflate builds the tree from that layout and can attach it to a
 * parent. It then finds eleven child views by id and passes them, with the root, to the
 * constructor. getRoot returns the LinearLayout that inflate cast the layout root to, and every
 * field is final, so a binding always points into one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.guide.BatteryInfoCheckedView;
import com.mirevik.optimize.booster.junkcleaner.master.guide.BatterySaverCheckedView;
import com.mirevik.optimize.booster.junkcleaner.master.guide.BatteryTimeCheckedView;
import com.opensource.svgaplayer.SVGAImageView;
import com.mirevik.optimize.booster.junkcleaner.master.R;

public final class BatteryGuideBinding implements ViewBinding {
	@NonNull
	public final BatterySaverCheckedView batterySaverCheck;
	@NonNull
	public final TextView contentText;
	@NonNull
	public final BatteryInfoCheckedView dropdownText1;
	@NonNull
	public final BatteryInfoCheckedView dropdownText2;
	@NonNull
	public final BatteryInfoCheckedView dropdownText3;
	@NonNull
	public final SVGAImageView gifImage;
	@NonNull
	public final ProgressBar loadingIndicator;
	@NonNull
	public final BatteryTimeCheckedView timeEstimate;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ViewAnimator viewAnimator;
	@NonNull
	public final ImageView warningIcon;
	@NonNull
	public final LinearLayout root;

	/**
	 * Arguments are positional and come in a different order than the field declarations. Three of
	 * them share the BatteryInfoCheckedView type, so swapping two of them still compiles but binds
	 * the wrong row.
	 */
	public BatteryGuideBinding(@NonNull LinearLayout root, @NonNull BatteryInfoCheckedView dropdownText1, @NonNull BatteryInfoCheckedView dropdownText2, @NonNull BatteryInfoCheckedView dropdownText3, @NonNull BatteryTimeCheckedView timeEstimate, @NonNull BatterySaverCheckedView batterySaverCheck, @NonNull ProgressBar loadingIndicator, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull ImageView warningIcon, @NonNull SVGAImageView gifImage, @NonNull ViewAnimator viewAnimator) {
		this.root = root;
		this.dropdownText1 = dropdownText1;
		this.dropdownText2 = dropdownText2;
		this.dropdownText3 = dropdownText3;
		this.timeEstimate = timeEstimate;
		this.batterySaverCheck = batterySaverCheck;
		this.loadingIndicator = loadingIndicator;
		this.titleText = titleText;
		this.contentText = contentText;
		this.warningIcon = warningIcon;
		this.gifImage = gifImage;
		this.viewAnimator = viewAnimator;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	/**
	 * Inflates battery_guide; every view is required, as in the holder the guide builds.
	 */
	@NonNull
	public static BatteryGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach set to false lets the inflater build layout params from
		// parent. The call still returns the inflated root rather than parent, which the
		// LinearLayout cast below depends on.
		View root = inflater.inflate(R.layout.battery_guide, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// The ids map in order to dropdownText1, dropdownText2, dropdownText3, timeEstimate,
		// batterySaverCheck, loadingIndicator, titleText, contentText, warningIcon, gifImage and
		// viewAnimator. The layout root must be a LinearLayout, or the cast throws
		// ClassCastException.
		return new BatteryGuideBinding((LinearLayout) root, root.findViewById(R.id.guide_voltage_check),
				root.findViewById(R.id.guide_current_check), root.findViewById(R.id.guide_temperature_check),
				root.findViewById(R.id.guide_time_check), root.findViewById(R.id.guide_saver_check),
				root.findViewById(R.id.guide_progress), root.findViewById(R.id.guide_title_tv),
				root.findViewById(R.id.guide_content_tv), root.findViewById(R.id.guide_warning_iv),
				root.findViewById(R.id.guide_svga), root.findViewById(R.id.guide_view_animator));
	}
}
