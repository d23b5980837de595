/*
 * Wraps a nested LinearActionCaptionBinding in a RelativeLayout root. The inner views are reached
 * through content, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsPanelHostBinding implements ViewBinding {
	@NonNull
	public final LinearActionCaptionBinding content;
	@NonNull
	public final RelativeLayout root;

	public SettingsPanelHostBinding(@NonNull RelativeLayout root, @NonNull LinearActionCaptionBinding content) {
		this.root = root;
		this.content = content;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
