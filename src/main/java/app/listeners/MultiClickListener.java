/*
 * Handles clicks for list rows, a select-all toggle and billing plan views. The integer type picks
 * the branch, and three captured objects (target, owner, payload) supply what that branch needs.
 * Each branch casts the three objects to its own classes and checks them for null before acting.
 * Types 0 to 3 have dedicated branches, and any other value is handled as a notification row click
 * forwarded to the adapter's itemClickListener. Types 2 and 3 swallow exceptions thrown while
 * toggling or calling back; the other branches do not.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.app.AppCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingProductView;

import app.billing.BillingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import apps.AppEntry;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.HomeScreenBinding;

import app.observer.LargeFile;

import app.junk.clean.JunkAdapter;
import app.junk.clean.JunkInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.largefiles.LargeFileAdapter;

import app.notify.ui.NotifyAdapter;

import app.appdata.NotifyItem;

/**
 * Click listener that carries three captured objects; {@code type} selects the action.
 */
public final class MultiClickListener implements View.OnClickListener {
	public final int type;

	/**
	 * The roles of target, owner and payload depend on type. For 0 they are a fragment, its
	 * binding and a Kotlin ObjectRef holding a label. For 1 they are a product view, the dialog
	 * and the product view list. For 2 and 3 they are an item, its adapter and the row holder.
	 * Otherwise they are the adapter, the holder and the item.
	 */
	public final Object target;

	public final Object owner;
	public final Object payload;

	public MultiClickListener(Object target, Object owner, Object payload, int type) {
		this.type = type;
		this.target = target;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void onClick(View v) {
		int clickType;
		clickType = type;
		switch (clickType) {
			case 0: {
				AppCleanFragment fragment = (AppCleanFragment) target;
				HomeScreenBinding binding = (HomeScreenBinding) owner;
				ObjectRef optimizeBtnText = (ObjectRef) payload;
				int initialValue = AppCleanFragment.INITIAL_VALUE;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(binding, "$this_apply");
				Intrinsics.checkNotNullParameter(optimizeBtnText, "$optimizeBtnText");
				// isFirstLaunch works as the select-all state: true means this click unchecks
				// every entry, false means it checks them all, and the flag flips at the end. With
				// 5 entries, a click from false sets the title arguments to 5 and 5; the next
				// click sets them to 0 and 5.
				if (fragment.isFirstLaunch) {
					binding.backgroundImage.setImageResource(R.drawable.ic_checkbox_unchecked);
					Iterator<AppEntry> entryIterator = fragment.getAdapter().items.iterator();
					while (entryIterator.hasNext()) {
						entryIterator.next().checked = false;
					}
					binding.titleText.setText(fragment.getString(R.string.battery_status_color_thin, 0, fragment.getAdapter().items.size()));
					// 8 and 0 are View.GONE and View.VISIBLE. While nothing is selected, the
					// animation view is hidden and disabled and the logo image is shown instead.
					binding.animationView.setVisibility(8);
					binding.logoImage.setVisibility(0);
					// For startType 3 the banner shows the share text with a count of 0 (all
					// entries were just unchecked) instead of the captured button label.
					if (fragment.startType == 3) {
						binding.bannerText.setText(fragment.getString(R.string.boost_selected_count, String.valueOf(0)));
					} else {
						binding.bannerText.setText((CharSequence) optimizeBtnText.element);
					}
					binding.animationView.setEnabled(false);
				} else {
					binding.backgroundImage.setImageResource(R.drawable.ic_checkbox_checked);
					Iterator<AppEntry> entryIterator = fragment.getAdapter().items.iterator();
					while (entryIterator.hasNext()) {
						entryIterator.next().checked = true;
					}
					binding.titleText.setText(fragment.getString(R.string.battery_status_color_thin, fragment.getAdapter().items.size(), fragment.getAdapter().items.size()));
					binding.animationView.setVisibility(0);
					binding.logoImage.setVisibility(8);
					int entryCount = fragment.getAdapter().items.size();
					// For startType 3 the count text is used. Otherwise appendCountLabel decorates
					// the label held in the ObjectRef, whose element is read at click time, so
					// later changes to it are seen.
					if (fragment.startType == 3) {
						binding.bannerText.setText(fragment.getString(R.string.boost_selected_count, String.valueOf(entryCount)));
					} else {
						binding.bannerText.setText(fragment.appendCountLabel((String) optimizeBtnText.element, entryCount));
					}
					binding.animationView.setEnabled(true);
				}
				// The adapter is refreshed after every entry's checked flag has been rewritten, so
				// rows redraw with the new state.
				fragment.getAdapter().notifyDataSetChanged();
				fragment.isFirstLaunch = !fragment.isFirstLaunch;
				return;
			}
			case 1: {
				BillingProductView productView = (BillingProductView) target;
				BillingDialogFragment dialogFragment = (BillingDialogFragment) owner;
				ArrayList productViewList = (ArrayList) payload;
				int defaultValue = BillingDialogFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(productView, "$this_apply");
				Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
				Intrinsics.checkNotNullParameter(productViewList, "$productViewList");
				// The view list is updated before the plan is recorded. This listener always
				// selects the 3_month plan, whatever view it is attached to.
				BillingDialogFragment.updateSelection(productView, productViewList);
				dialogFragment.selectedPlan = "3_month";
				return;
			}
			case 2: {
				JunkInfo item = (JunkInfo) target;
				JunkAdapter adapter = (JunkAdapter) owner;
				RecyclerView.ViewHolder holder = (JunkAdapter.JunkDetailHolder) payload;
				Intrinsics.checkNotNullParameter(item, "$item");
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(holder, "this$1");
				// The null checks sit outside the try, so a missing argument still throws; only
				// the toggle and the callback are guarded.
				try {
					// Toggled before the callback, so onItemClick sees the new visibility state
					// along with the row's layout position.
					item.isShowItem = !item.isShowItem;
					Function2 onItemClick = adapter.onItemClick;
					if (onItemClick != null) {
						onItemClick.invoke(item, (holder.getLayoutPosition()));
					}
				} catch (Exception ignored) {
					// Failures in the click callback are ignored.
				}
				return;
			}
			case 3: {
				LargeFile item = (LargeFile) target;
				LargeFileAdapter adapter = (LargeFileAdapter) owner;
				RecyclerView.ViewHolder holder = (LargeFileAdapter.FileHolder) payload;
				Intrinsics.checkNotNullParameter(item, "$item");
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(holder, "this$1");
				try {
					// Toggled first so the callback receives the new state. E.g. a row at layout
					// position 3 reports index 2.
					item.isAllChecked = !item.isAllChecked;
					Function3 onFileSelected = adapter.getOnCategoryChecked();
					if (onFileSelected != null) {
						// The adapter position is shifted by one for the leading header row.
						onFileSelected.invoke(item.isAllChecked, item.type, (holder.getLayoutPosition() - 1));
					}
				} catch (Exception ignored) {
					// Failures in the click callback are ignored.
				}
				return;
			}
		}
		// Default branch for any type other than 0 to 3. The order of roles differs here: target
		// is the adapter and owner is the holder.
		NotifyAdapter adapter = (NotifyAdapter) target;
		NotifyAdapter.ItemViewHolder holder = (NotifyAdapter.ItemViewHolder) owner;
		NotifyItem item = (NotifyItem) payload;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(holder, "$holder");
		Function2 itemClickListener = adapter.itemClickListener;
		// Nothing happens without a listener; payload is checked for null only when one is set.
		if (itemClickListener != null) {
			View itemView = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
			Intrinsics.checkNotNullExpressionValue(item, "item");
			itemClickListener.invoke(itemView, item);
		}
	}
}
