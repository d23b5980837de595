/*
 * Inflates the expandable group row layout and looks up its eight child views once, in the private
 * constructor, so a row can only be built through inflate. inflate always inflates without
 * attaching, which makes the returned view the row's own root. It then adds that root to parent
 * itself when attachToParent is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;

/**
 * Category row of the full-clean file list, on the group row layout: firstRow holds the check box
 * (icon), secondRow the category icon (arrow), title, size (subtitle) and the expand arrow (badge).
 */
public final class FileItemBinding implements ViewBinding {
	public final LinearLayout root;
	public final View divider;
	public final LinearLayout firstRow;
	public final LinearLayout secondRow;
	public final ImageView icon;
	public final ImageView arrow;
	public final ImageView badge;
	public final TextView title;
	public final TextView subtitle;

	private FileItemBinding(@NonNull LinearLayout root) {
		this.root = root;
		this.divider = root.findViewById(R.id.group_divider);
		// firstRow takes group_row2 and secondRow takes group_row1, so the field names and id
		// numbers are crossed. Go by the id when changing either one.
		this.firstRow = root.findViewById(R.id.group_row2);
		this.secondRow = root.findViewById(R.id.group_row1);
		this.icon = root.findViewById(R.id.group_check_iv);
		this.arrow = root.findViewById(R.id.group_chevron);
		this.badge = root.findViewById(R.id.group_badge);
		this.title = root.findViewById(R.id.title_tv);
		this.subtitle = root.findViewById(R.id.group_summary_tv);
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}

	@NonNull
	public static FileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the returned view as the row itself; with true the inflater would
		// return parent instead.
		View root = inflater.inflate(R.layout.expandable_row, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new FileItemBinding((LinearLayout) root);
	}
}
