package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of the full-clean image grid (FCImagesFragment binds them by hand, in this order): the
 * select-all box, file count and total size, the clean button, the full-size preview (image in its
 * overlay group), the grid, and the loading animation layer under the toolbar.
 */
public final class FcImagesBinding implements ViewBinding {
	@NonNull public final RelativeLayout root;
	@NonNull public final ImageView selectAllIcon;
	@NonNull public final TextView countText;
	@NonNull public final Button cleanButton;
	@NonNull public final ImageView previewImage;
	@NonNull public final RelativeLayout previewGroup;
	@NonNull public final RecyclerView recyclerView;
	@NonNull public final TextView sizeText;
	@NonNull public final SVGAImageView loadingAnim;
	@NonNull public final RelativeLayout loadingLayout;
	@NonNull public final AppToolbar toolbar;

	public FcImagesBinding(@NonNull RelativeLayout root, @NonNull ImageView selectAllIcon, @NonNull TextView countText,
			@NonNull Button cleanButton, @NonNull ImageView previewImage, @NonNull RelativeLayout previewGroup,
			@NonNull RecyclerView recyclerView, @NonNull TextView sizeText, @NonNull SVGAImageView loadingAnim,
			@NonNull RelativeLayout loadingLayout, @NonNull AppToolbar toolbar) {
		this.root = root;
		this.selectAllIcon = selectAllIcon;
		this.countText = countText;
		this.cleanButton = cleanButton;
		this.previewImage = previewImage;
		this.previewGroup = previewGroup;
		this.recyclerView = recyclerView;
		this.sizeText = sizeText;
		this.loadingAnim = loadingAnim;
		this.loadingLayout = loadingLayout;
		this.toolbar = toolbar;
	}

	@NonNull
	@Override
	public View getRoot() {
		return root;
	}
}
