/*
 * Binds a settings row: a LinearLayout root with a title, a RelativeLayout holding a Switch, and a
 * description text. The constructor stores each view, and getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
	@NonNull
	public final TextView description;
	@NonNull
	public final Switch switchButton;
	@NonNull
	public final RelativeLayout switchContainer;
	@NonNull
	public final TextView title;
	@NonNull
	public final LinearLayout root;

	/**
	 * title and description are both TextViews, so their positions must be kept: title comes first
	 * and description last.
	 */
	public SwitchRowBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull RelativeLayout switchContainer, @NonNull Switch switchButton, @NonNull TextView description) {
		this.root = root;
		this.title = title;
		this.switchContainer = switchContainer;
		this.switchButton = switchButton;
		this.description = description;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
