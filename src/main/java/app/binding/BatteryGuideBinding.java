package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.guide.BatteryInfoCheckedView;
import com.mirevik.optimize.booster.junkcleaner.master.guide.BatterySaverCheckedView;
import com.mirevik.optimize.booster.junkcleaner.master.guide.BatteryTimeCheckedView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the battery guide. It holds three BatteryInfoCheckedView entries, time and saver
 * checks, a progress bar, texts, an icon, an SVGAImageView and a ViewAnimator.
 */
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
	 * dropdownText1 to dropdownText3 share a type and must arrive in numeric order. titleText
	 * precedes contentText. Swapping same-typed views compiles but binds them wrongly.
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
}
