/*
 * Groups the views of a page into final fields: a toolbar, header, info and title panels, a body,
 * three SVGA animation views and five BatteryOptItemView rows. Nothing here inflates or looks up
 * views. A caller passes already-found views to the constructor, and getRoot exposes the outer
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.battery.BatteryOptItemView;
import com.opensource.svgaplayer.SVGAImageView;

public final class BatteryOptPageBinding implements ViewBinding {
	@NonNull
	public final LinearLayout body;
	@NonNull
	public final BatteryOptItemView chargingSpeed;
	@NonNull
	public final SVGAImageView appImage;
	@NonNull
	public final AppToolbar appToolbar;
	@NonNull
	public final BatteryOptItemView batteryHealth;
	@NonNull
	public final RelativeLayout headerPanel;
	@NonNull
	public final RelativeLayout infoPanel;
	@NonNull
	public final LinearLayout root;
	@NonNull
	public final BatteryOptItemView screenUsage;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final SVGAImageView supportingImage;
	@NonNull
	public final BatteryOptItemView temperature;
	@NonNull
	public final SVGAImageView temperatureImage;
	@NonNull
	public final BatteryOptItemView timeUntilReady;
	@NonNull
	public final RelativeLayout titlePanel;

	/**
	 * Takes fifteen views in a fixed order that differs from the field order. Five share the
	 * BatteryOptItemView type, three share SVGAImageView and three share RelativeLayout, so the
	 * compiler cannot catch a swapped pair. Such a mistake only shows up at run time, as the wrong
	 * row, panel or animation being updated.
	 */
	public BatteryOptPageBinding(@NonNull LinearLayout root, @NonNull RelativeLayout headerPanel, @NonNull SVGAImageView appImage, @NonNull TextView subtitle, @NonNull BatteryOptItemView chargingSpeed, @NonNull BatteryOptItemView temperature, @NonNull BatteryOptItemView screenUsage, @NonNull LinearLayout body, @NonNull RelativeLayout infoPanel, @NonNull SVGAImageView supportingImage, @NonNull RelativeLayout titlePanel, @NonNull SVGAImageView temperatureImage, @NonNull BatteryOptItemView batteryHealth, @NonNull AppToolbar appToolbar, @NonNull BatteryOptItemView timeUntilReady) {
		this.root = root;
		this.headerPanel = headerPanel;
		this.appImage = appImage;
		this.subtitle = subtitle;
		this.chargingSpeed = chargingSpeed;
		this.temperature = temperature;
		this.screenUsage = screenUsage;
		this.body = body;
		this.infoPanel = infoPanel;
		this.supportingImage = supportingImage;
		this.titlePanel = titlePanel;
		this.temperatureImage = temperatureImage;
		this.batteryHealth = batteryHealth;
		this.appToolbar = appToolbar;
		this.timeUntilReady = timeUntilReady;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
