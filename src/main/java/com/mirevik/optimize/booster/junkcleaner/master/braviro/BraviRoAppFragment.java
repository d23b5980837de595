/*
 * Drives a boost selection page. onCreateView binds the layout by hand, and onViewCreated wires
 * back handling, the RAM percentage animation, the app list and the click listeners, then asks the
 * shared StorageViewModel to load usage states and observes the result for the life of the view.
 * updateSelectionState and updateSummaryText recompute the select-all icon, the counts and the
 * boost button from whatever item list they are given. The adapter, icon request and view model
 * are lazy and outlive individual views. progressAnimator is cancelled only in onDestroy.
 */
package com.mirevik.optimize.booster.junkcleaner.master.braviro;

import app.battery2.AdUtilsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.observer.BaseFragment2;
import app.observer.FragmentUpdateObserver;
import com.bumptech.glide.RequestBuilder;
import app.observer.StorageViewModel;
import app.batterysaver.ui.ViewAnimationDispatcher;

import app.braviro.ui.AppBackCallbackFactory;
import app.braviro.ui.AppItem;
import app.braviro.ui.AppListAdapter;
import app.braviro.ui.AppListRefreshAction;
import app.braviro.ui.SpacingItemDecoration;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

import app.binding.AppListPageBinding;

import app.dialog.ConfirmDialog;

import kotlin.Lazy;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.listeners.ClickHandler;
import app.listeners.FragmentClickListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.battery2.BatteryUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import app.battery2.UiHelpers;

/**
 * Lists apps to boost, with a select-all toggle, an animated RAM percentage and a confirm dialog.
 * binding is null before onCreateView and after onDestroyView, so every UI update checks it first.
 */
public final class BraviRoAppFragment extends BaseFragment2 {
    public static final int INITIAL_STATE = 0;
    public AppListPageBinding binding;
    /**
     * Set to whether every item in the last list passed to updateSelectionState is checked, which
     * is true for an empty list.
     */
    public boolean allChecked = true;
    /**
     * Created once per fragment and reused on each onViewCreated, so its listeners are replaced
     * there and it is cancelled only in onDestroy.
     */
    public ValueAnimator progressAnimator = new ValueAnimator();
    /**
     * Glide drawable request bound to this fragment, built on first access and used to draw the
     * select-all icon.
     */
    public final Lazy iconRequest;
    /**
     * Resolved through the activity's store and default factory, so the StorageViewModel is shared
     * with the activity rather than scoped to this fragment.
     */
    public final Lazy viewModel;
    public final ConfirmDialog cleanDialog;
    public final Lazy adapter;

    public BraviRoAppFragment() {
        final class IconRequestInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return com.bumptech.glide.Glide.with(BraviRoAppFragment.this).asDrawable();
            }

            public IconRequestInitializer() {
                super(0);
            }
        }
        iconRequest = kotlin.LazyKt.lazy(new IconRequestInitializer());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class),
                new ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(this));
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setCancelable(true);
        final class DialogButtonHandler extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object dialogObject, Object buttonObject) {
                ConfirmDialog shownDialog = (ConfirmDialog) dialogObject;
                int button = ((Number) buttonObject).intValue();
                if (button != 1) {
                    if (button == 2) {
                        shownDialog.dismissSafely();
                        NavController controller = AdUtilsKt.getNavController(BraviRoAppFragment.this);
                        // No navigation happens when no NavController can be reached from this
                        // fragment.
                        if (controller != null) {
                            UiHelpers.popBackStackTo(controller, 2131361837, false);
                        }
                    }
                } else {
                    shownDialog.dismissSafely();
                }
                return kotlin.Unit.INSTANCE;
            }

            public DialogButtonHandler() {
                super(2);
            }
        }
        dialog.onResult = new DialogButtonHandler();
        cleanDialog = dialog;
        final class AdapterInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new AppListAdapter(BraviRoAppFragment.this);
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        // A single AppListAdapter per fragment, reused across view recreations.
        adapter = kotlin.LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Scans the list once for an unchecked item, then, only while a view exists, draws one of two
     * icons and writes the checked and total counts. Example: three items with two checked give
     * allChecked false, the icon for the not-all case, "2" and "3".
     */
    public final void updateSelectionState(List<AppItem> list) {
        boolean checkedAll = true;
        for (AppItem item : list) {
            if (!item.checked) {
                checkedAll = false;
                break;
            }
        }
        // Stored even when the view is gone, so the flag stays current while no view exists.
        this.allChecked = checkedAll;
        AppListPageBinding binding = this.binding;
        if (binding != null) {
            RequestBuilder request = (RequestBuilder) iconRequest.getValue();
            int iconRes;
            if (checkedAll) {
                iconRes = 2131231424;
            } else {
                iconRes = 2131231779;
            }
            request.load(iconRes).into(binding.iconView);
            int checkedCount = 0;
            for (AppItem item : list) {
                if (item.checked) {
                    checkedCount++;
                }
            }
            binding.textThree.setText(String.valueOf(checkedCount));
            binding.titleText.setText(String.valueOf(list.size()));
        }
    }

    /**
     * With no checked item, an empty list included, the button is disabled, the subtitle is shown,
     * the header is hidden and a fixed string is used. Otherwise the header shows and the button
     * text is formatted with the checked count; for example, 4 checked items pass 4 into the
     * format string.
     */
    public final void updateSummaryText(List<AppItem> list) {
        boolean noneChecked = true;
        for (AppItem item : list) {
            if (item.checked) {
                noneChecked = false;
                break;
            }
        }
        AppListPageBinding binding = this.binding;
        if (binding != null) {
            TextView boostTv = binding.footerText;
            if (boostTv != null) {
                String text;
                if (noneChecked) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    Objects.requireNonNull(this.binding).headerLayout.setVisibility(View.GONE);
                    boostTv.setEnabled(false);
                    text = getString(2131952353);
                } else {
                    binding.subtitleText.setVisibility(View.GONE);
                    Objects.requireNonNull(this.binding).headerLayout.setVisibility(View.VISIBLE);
                    boostTv.setEnabled(true);
                    List<AppItem> checkedItems = new ArrayList<>();
                    for (AppItem item : list) {
                        if (item.checked) {
                            checkedItems.add(item);
                        }
                    }
                    text = getString(2131952354, Integer.valueOf(checkedItems.size()));
                }
                boostTv.setText(text);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(2131558540, group, false);
        // missingId is set before each lookup, so when a lookup returns null the exception below
        // names the first view that was not found; the nesting keeps that order.
        int missingId = 2131362095;
        TextView totalTv = (TextView) ViewBindings.findChildViewById(view, 2131362095);
        if (totalTv != null) {
            missingId = 2131362292;
            ImageView checkIv = (ImageView) ViewBindings.findChildViewById(view, 2131362292);
            if (checkIv != null) {
                missingId = 2131362402;
                TextView emptyTv = (TextView) ViewBindings.findChildViewById(view, 2131362402);
                if (emptyTv != null) {
                    missingId = 2131362568;
                    RelativeLayout btnLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362568);
                    if (btnLayout != null) {
                        missingId = 2131362895;
                        SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(view, 2131362895);
                        if (svgaView != null) {
                            missingId = 2131362902;
                            TextView ramTv = (TextView) ViewBindings.findChildViewById(view, 2131362902);
                            if (ramTv != null) {
                                missingId = 2131362971;
                                TextView percentTv = (TextView) ViewBindings.findChildViewById(view, 2131362971);
                                if (percentTv != null) {
                                    missingId = 2131362972;
                                    TextView percentUnitTv = (TextView) ViewBindings.findChildViewById(view,
                                            2131362972);
                                    if (percentUnitTv != null) {
                                        missingId = 2131362973;
                                        TextView selectedTv = (TextView) ViewBindings.findChildViewById(view,
                                                2131362973);
                                        if (selectedTv != null) {
                                            missingId = 2131362980;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings
                                                    .findChildViewById(view, 2131362980);
                                            if (recyclerView != null) {
                                                missingId = 2131363061;
                                                TextView boostTv = (TextView) ViewBindings.findChildViewById(view,
                                                        2131363061);
                                                if (boostTv != null) {
                                                    missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;
                                                    AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view,
                                                            com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);
                                                    if (toolbar != null) {
                                                        // The layout root must be a LinearLayout, or the
                                                        // cast fails.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new AppListPageBinding(root, totalTv, checkIv,
                                                                emptyTv, btnLayout, svgaView, ramTv, percentTv,
                                                                percentUnitTv, selectedTv, recyclerView, boostTv,
                                                                toolbar);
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
            }
        }
        // Reached only when a required child is absent; the message carries that child's resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppListPageBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            AppToolbar toolbar = toolbarBinding.toolbar;
            if (toolbar != null) {
                ImageButton backBtn = toolbar.getBackBtn();
                if (backBtn != null) {
                    // Attached only when the binding, the toolbar and its back button are all
                    // present.
                    backBtn.setOnClickListener(new ClickHandler(this, 18));
                }
            }
        }
        // Registered with the view lifecycle owner, so the dispatcher drops the callback when this
        // view is destroyed, and a new one is added for the next view.
        Lazy backCallback = kotlin.LazyKt.lazy(new AppBackCallbackFactory(this));
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backCallback.getValue());
        EventLogger.logEvent("RAM_MID_PAGE");
        AppListPageBinding ramBinding = this.binding;
        if (ramBinding != null) {
            ramBinding.textOne.setText(getString(2131952536));
            ValueAnimator animator = this.progressAnimator;
            int[] values = new int[2];
            values[0] = 0;
            Context context = getContext();
            Float ramRatio;
            if (context != null) {
                // A null context or a null result makes requireNonNull below throw a
                // NullPointerException.
                ramRatio = util.HomeUtilsKt.getRamUsage(context);
            } else {
                ramRatio = null;
            }
            Objects.requireNonNull(ramRatio);
            // The ratio is truncated to a whole percentage, so 0.637 becomes 63 and the text
            // counts from 0 to 63 over 1200 ms.
            values[1] = (int) (ramRatio * 100);
            animator.setIntValues(values);
            // Clears listeners left from an earlier view of this fragment, which would otherwise
            // keep writing into an old binding.
            animator.removeAllUpdateListeners();
            // Each animated int is written as text into the binding captured by this lambda.
            animator.addUpdateListener(new ViewAnimationDispatcher((kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) percent -> {
                ramBinding.extraText.setText(String.valueOf(percent));
                return kotlin.Unit.INSTANCE;
            }, 5));
            this.progressAnimator.setDuration(1200L);
            this.progressAnimator.start();
        }
        // The adapter's selection callback is pointed at this fragment's AppListRefreshAction
        // before the list is attached.
        getAdapter().onSelectionChanged = new AppListRefreshAction(this);
        AppListPageBinding listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // Each view has its own RecyclerView, so adding the decoration on every onViewCreated
            // still gives one decoration per list.
            recyclerView.addItemDecoration(new SpacingItemDecoration());
            recyclerView.setAdapter(getAdapter());
            ImageView checkIv = listBinding.iconView;
            UiHelpers.offsetViewInParent(checkIv, 0.0F);
            listBinding.iconView.setOnClickListener(new FragmentClickListener(this, 25));
            listBinding.headerLayout.setOnClickListener(new app.listeners2.ClickHandler(this, 28));
        }
        // Loading is requested before observing. The observer is tied to the view lifecycle, so it
        // stops with this view and a fresh one is registered for the next view.
        getViewModel().loadUsageStates();
        getViewModel().getUsageStatesData().observe(getViewLifecycleOwner(), new FragmentUpdateObserver(this, 8));
    }

    public final AppListAdapter getAdapter() {
        return (AppListAdapter) adapter.getValue();
    }

    public final StorageViewModel getViewModel() {
        return (StorageViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so update methods called after the view is gone skip their UI work instead of
        // touching a destroyed view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator belongs to the fragment rather than the view, so it is stopped only when
        // the fragment itself is destroyed.
        progressAnimator.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventLogger.INSTANCE.logEvent("Boost_Dua_Middle_Page");
    }
}
