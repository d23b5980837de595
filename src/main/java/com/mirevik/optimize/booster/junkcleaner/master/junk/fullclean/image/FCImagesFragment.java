/*
 * Shows a three-column grid of image items from a view model shared with the host activity, and
 * lets the user select items and act on them through the clean button. onCreateView builds the
 * binding. onViewCreated sets the toolbar title from the "from_type" argument, wires the back
 * button, grid, adapter callbacks and select-all icon, then observes the view model's current
 * files. updateCleanButton rebuilds the clean button from an item list each time it is called. The
 * binding field is the shared state: it is set in onCreateView, cleared in onDestroyView, and each
 * method that reads it checks for null first.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners2.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;

import app.observer.DeviceUtils;
import app.observer.ViewClickListener;
import app.observer.StorageViewModel;

import app.binding.FcImagesBinding;

import app.dialog.NoticeDialog;

import battery.opt.ClickDispatcher;

import kotlin.jvm.functions.Function0;


import java.util.ArrayList;
import java.util.List;

import zenbebex.BackCallbackFactory;
import zenbebex.DeleteImageAction;
import zenbebex.GridSpacingDecoration;
import zenbebex.ImageAdapter;
import zenbebex.ImageItem;
import zenbebex.PreviewImageAction;
import zenbebex.UpdateEmptyStateAction;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.FragmentClickListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

public final class FCImagesFragment extends Fragment {
    public static final int $stable = 0;
    public FcImagesBinding binding;
    public final Lazy adapter$delegate;
    public static final int DEFAULT_VALUE = 0;


    /**
     * The store and factory both come from requireActivity(), so every fragment of the same
     * activity gets the same StorageViewModel instance, and it outlives this fragment's view.
     */
    public final Lazy viewModel$delegate =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class),
                    new ViewModelStoreGetter(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
                    new ViewModelFactoryGetter(this));
    public final Lazy glideManager$delegate;

    public final Lazy fromType$delegate;
    public final Lazy config$delegate;

    /**
     * The first call creates the view model through the lazy, so the fragment must be attached;
     * both getters call requireActivity(), which throws when it is not.
     */
    public static final StorageViewModel getViewModel(FCImagesFragment fragment) {
        return (StorageViewModel) fragment.viewModel$delegate.getValue();
    }

    /**
     * Each lazy runs its factory once, on the first getValue, so constructing the fragment touches
     * neither its arguments nor its activity.
     */
    public FCImagesFragment() {
        adapter$delegate = LazyKt.lazy(new AdapterFactory());
        glideManager$delegate = LazyKt.lazy(new GlideFactory());
        fromType$delegate = LazyKt.lazy(new FromTypeReader());
        config$delegate = LazyKt.lazy(new ConfigFactory());
    }

    public final ImageAdapter getAdapter() {
        return (ImageAdapter) adapter$delegate.getValue();
    }
    /**
     * Sets the clean button's background and text from the checked state of the given items,
     * summing the sizes of the checked ones.
     */
    public final void updateCleanButton(List<ImageItem> list) {
        FcImagesBinding imagesBinding = binding;
        // After onDestroyView the binding is null, so calls arriving then change nothing.
        if (imagesBinding != null) {
            boolean anyChecked = false;
            for (ImageItem item : list) {
                if (item.checked) {
                    anyChecked = true;
                    break;
                }
            }
            // Both conditions hold only when at least one item is checked.
            if ((!list.isEmpty()) && anyChecked) {
                imagesBinding.cleanButton.setBackgroundResource(2131231492);
                ArrayList<ImageItem> selectedFiles = new ArrayList<>();
                for (ImageItem obj : list) {
                    if (obj.checked) {
                        selectedFiles.add(obj);
                    }
                }
                // For example, two checked items of 1,000 and 2,500 bytes give totalSize 3,500,
                // which formatSize turns into the text shown on the button; unchecked items add
                // nothing.
                long totalSize = 0;
                for (ImageItem imageItem : selectedFiles) {
                    totalSize += imageItem.data.size;
                }
                TextView textView2 = imagesBinding.cleanButton;
                DeviceUtils instance = DeviceUtils.INSTANCE;
                String toStringAlternative = DeviceUtils.formatSize(totalSize).toDisplayString();
                // The formatted size fills the placeholder of this format string.
                String string = getString(2131952064, new Object[]{toStringAlternative});
                textView2.setText(string);
            } else {
                // Reached for an empty list or when no item is checked: the button gets the other
                // background and a fixed text with no size.
                imagesBinding.cleanButton.setBackgroundResource(2131231490);
                TextView textView3 = imagesBinding.cleanButton;
                String string2 = getString(2131952065);
                textView3.setText(string2);
            }
        }
    }

    /**
     * Inflates the layout without attaching it and looks up each child view in a fixed order; only
     * when all of them are found is the binding built and the root returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558523, viewGroup, false);
        // id of the view being looked up, reported when it is missing
        int id = 2131362096;
        ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362096);
        if (selectIcon != null) {
            id = 2131362347;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362347);
            if (textView != null) {
                id = 2131362380;
                Button cleanButton = (Button) ViewBindings.findChildViewById(view, 2131362380);
                if (cleanButton != null) {
                    id = 2131362944;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362944);
                    if (imageView != null) {
                        id = 2131362945;
                        RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362945);
                        if (overlayLayout != null) {
                            id = 2131362981;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362981);
                            if (recyclerView != null) {
                                id = 2131363096;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363096);
                                if (textView2 != null) {
                                    id = 2131363169;
                                    SVGAImageView loadingAnim = (SVGAImageView) ViewBindings.findChildViewById(view,
                                            2131363169);
                                    if (loadingAnim != null) {
                                        id = 2131363170;
                                        RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                2131363170);
                                        if (loadingLayout != null) {
                                            id = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;
                                            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view,
                                                    com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);
                                            if (toolbar != null) {
                                                // The layout root must be a RelativeLayout, or this
                                                // cast throws ClassCastException.
                                                RelativeLayout root = (RelativeLayout) view;
                                                this.binding = new FcImagesBinding(root, selectIcon, textView, cleanButton,
                                                        imageView, overlayLayout, recyclerView, textView2, loadingAnim,
                                                        loadingLayout, toolbar);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; because id is updated before each lookup,
        // the message names the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs the loading animation's teardown calls and hides the loading layout before dropping the
     * binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FcImagesBinding fcImagesBinding = this.binding;
        if (fcImagesBinding != null) {

            SVGAImageView sVGAImageView = fcImagesBinding.loadingAnim;
            sVGAImageView.f(true);
            sVGAImageView.d();

            RelativeLayout relativeLayout = fcImagesBinding.loadingLayout;
            // 8 is View.GONE, so the layout is hidden and takes no space.
            relativeLayout.setVisibility(8);
        }
        // Clearing the binding lets the destroyed view be released and makes later callbacks that
        // check it do nothing.
        this.binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Installs an empty VM policy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        AppToolbar toolbar = null;
        // The value is -1 with no arguments and 0 when the key is absent; neither matches a case,
        // so the toolbar keeps the title from the layout. Cases 1 to 3 each set a different title
        // string.
        switch (((Number) fromType$delegate.getValue()).intValue()) {
            case 1:
                FcImagesBinding imagesBinding = binding;
                if (imagesBinding != null) {
                     toolbar = imagesBinding.toolbar;
                }
                if (toolbar != null) {
                    String string = getString(2131952073);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.full_…ean_title_blurred_images)");
                    toolbar.setTitle(string);
                    break;
                }
                break;
            case 2:
                FcImagesBinding imagesBinding2 = binding;
                if (imagesBinding2 != null) {
                     toolbar = imagesBinding2.toolbar;
                }
                if (toolbar != null) {
                    String string = getString(2131952076);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.full_clean_title_screen_shots)");
                    toolbar.setTitle(string);
                    break;
                }
                break;
            case 3:
                FcImagesBinding imagesBinding3 = binding;
                if (imagesBinding3 != null) {
                     toolbar = imagesBinding3.toolbar;
                }
                if (toolbar != null) {
                    String string = getString(2131952077);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.full_clean_title_video_files)");
                    toolbar.setTitle(string);
                    break;
                }
                break;
        }

        FcImagesBinding imagesBinding4 = binding;
        if (imagesBinding4 != null) {
            AppToolbar appToolbar = imagesBinding4.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    // The listener is bound to the button on every view creation, since the
                    // toolbar belongs to the new view.
                    backBtn.setOnClickListener((View.OnClickListener) new FragmentClickListener(this, 18));
                }
            }
        }
        Lazy onBackPressedCallback$delegate = LazyKt.lazy(new BackCallbackFactory(this));


        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so it does not outlive the views it was added for.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                (OnBackPressedCallback) onBackPressedCallback$delegate.getValue());
        FcImagesBinding imagesBinding5 = binding;
        if (imagesBinding5 != null) {
            RecyclerView recyclerView = imagesBinding5.recyclerView;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Both spacings are converted from dp to pixels for this context and truncated to int
            // by the cast.
            int dpToPx = (int) BatteryUtilsKt.dpToPx(requireContext, (float) 7);
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            int dpToPx2 = (int) BatteryUtilsKt.dpToPx(requireContext2, (float) 14);
            // Three columns per row.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(dpToPx, (int) 3, dpToPx2));
            // The adapter comes from a lazy held by the fragment, so the same instance is attached
            // again each time the view is recreated.
            recyclerView.setAdapter(getAdapter());
            imagesBinding5.cleanButton.setOnClickListener(new ClickHandler(this, 21));
            // These callbacks are reassigned on each view creation, so the adapter always refers
            // to this fragment for refresh, delete and preview actions.
            getAdapter().onRefresh = new UpdateEmptyStateAction(this);
            getAdapter().onDeleteClick = new DeleteImageAction(this);
            getAdapter().onPreviewClick = new PreviewImageAction(this);
            imagesBinding5.previewGroup.setOnClickListener(new app.callanix.ClickHandler(imagesBinding5, 13));
            ImageView imageView = imagesBinding5.selectAllIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            UiHelpers.offsetViewInParent(imageView, 20.0F);
            imageView.setOnClickListener(new ClickDispatcher(this, imagesBinding5, 4));
        }

        ((StorageViewModel) viewModel$delegate.getValue()).getCurrentFiles().observe(getViewLifecycleOwner(),
                new ViewClickListener(this, 7));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Reads "from_type" from the fragment arguments: -1 when there is no arguments bundle, 0 when
     * the key is absent.
     */
    final class FromTypeReader extends Lambda<Integer> implements Function0<Integer> {
        @Override
        public  Integer invoke() {
             Bundle arguments = FCImagesFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getInt("from_type", 0);
            }
            return -1;
        }

        public FromTypeReader() {
            super(0);
        }
    }

    /**
     * Builds a NoticeDialog whose dismiss handler does nothing and whose confirm handler is a
     * ResetAndLoadBlock bound to this fragment.
     */
    final class ConfigFactory extends Lambda<NoticeDialog> implements Function0<NoticeDialog> {
        @Override
        public  NoticeDialog invoke() {
             NoticeDialog noticeDialog = new NoticeDialog();
            FCImagesFragment fCImagesFragment = FCImagesFragment.this;
            noticeDialog.onDismiss = NoOpConfigBlock.INSTANCE;
            noticeDialog.onConfirm = new ResetAndLoadBlock(fCImagesFragment);
            return noticeDialog;
        }

        public ConfigFactory() {
            super(0);
        }
    }

    /**
     * Creates the grid adapter with a reference to this fragment.
     */
    final class AdapterFactory extends Lambda<ImageAdapter> implements Function0<ImageAdapter> {
        @Override
        public  ImageAdapter invoke() {
             return new ImageAdapter(FCImagesFragment.this);
        }

        public AdapterFactory() {
            super(0);
        }
    }

    /**
     * Glide.with(fragment) gives a request manager tied to this fragment's lifecycle.
     */
    final class GlideFactory extends Lambda<Object> implements Function0<Object> {
        @Override
        public  Object invoke() {
             return Glide.with(FCImagesFragment.this);
        }

        public GlideFactory() {
            super(0);
        }
    }
}
