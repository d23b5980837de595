/*
 * Holds the popup's root FrameLayout and the nested TwoButtonBinding. getRoot returns the frame
 * for attaching, and callers reach the buttons through content.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The battery-available-time popup: the outer frame and its two-button content.
 */
public final class ActivityFullScreenBatteryAvailableTimeBinding implements ViewBinding {
	@NonNull
	public final TwoButtonBinding content;
	@NonNull
	public final FrameLayout root;

	public ActivityFullScreenBatteryAvailableTimeBinding(@NonNull FrameLayout root, @NonNull TwoButtonBinding content) {
		this.root = root;
		this.content = content;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
