/*
 * Holds the full-clean summary views passed in by the caller, plus two alias fields that point at
 * rows already held under other names. groupView refers to the same object as imagesView, and
 * fullCleanItem to the same object as junkFileView, so a change made through either name affects a
 * single view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;

/**
 * Views of the full-clean summary (R.layout.full_clean): the total size header and one
 * FullCleanItemView per category. FullCleanFragment looks the views up and builds it.
 */
public final class FullCleanBinding implements ViewBinding {
	@NonNull public final LinearLayout root;
	@NonNull public final FullCleanItemView appsView;
	@NonNull public final FullCleanItemView cacheView;
	@NonNull public final FullCleanItemView emptyFoldersView;
	@NonNull public final FullCleanItemView imagesView;
	@NonNull public final FullCleanItemView junkFileView;
	@NonNull public final TextView junkTv;
	@NonNull public final AppToolbar toolbar;
	@NonNull public final TextView totalSizeTv;
	@NonNull public final TextView unitTv;
	@NonNull public final FullCleanItemView videosView;
	/** The rows the decompiled observers (ChangeObserver, FragmentUpdateObserver) name: screenshots and junk files. */
	public final FullCleanItemView groupView, fullCleanItem;

	/**
	 * There are eleven parameters, six of them FullCleanItemView, so passing rows in the wrong
	 * order compiles.
	 */
	public FullCleanBinding(@NonNull LinearLayout root, @NonNull FullCleanItemView appsView, @NonNull FullCleanItemView cacheView,
			@NonNull FullCleanItemView emptyFoldersView, @NonNull FullCleanItemView imagesView, @NonNull FullCleanItemView junkFileView,
			@NonNull TextView junkTv, @NonNull AppToolbar toolbar, @NonNull TextView totalSizeTv, @NonNull TextView unitTv,
			@NonNull FullCleanItemView videosView) {
		this.root = root;
		this.appsView = appsView;
		this.cacheView = cacheView;
		this.emptyFoldersView = emptyFoldersView;
		this.imagesView = imagesView;
		this.junkFileView = junkFileView;
		this.junkTv = junkTv;
		this.toolbar = toolbar;
		this.totalSizeTv = totalSizeTv;
		this.unitTv = unitTv;
		this.videosView = videosView;
		// The aliases are not parameters; they are assigned last from imagesView and junkFileView.
		// Because the fields are final, groupView == imagesView and fullCleanItem == junkFileView
		// hold for the binding's whole life, and any misordered row argument shifts the alias with
		// it.
		this.groupView = imagesView;
		this.fullCleanItem = junkFileView;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
