/*
 * Lists apps from a StorageViewModel and lets the user check them. Each change refreshes a
 * select-all icon, the selected and total counts, and a size text that sums the checked apps'
 * percentages. onCreateView binds every required view or throws, and onViewCreated wires the back
 * button, the system back callback, the recycler with its lazily built adapter and the click
 * handlers. It then asks the view model to load usage states and observes the result. A
 * ConfirmDialog's result either just closes it or closes it and returns to the home destination.
 * The binding is cleared in onDestroyView, and both update methods skip view work while it is
 * null.
 */
package com.mirevik.optimize.booster.junkcleaner.master.batterysaver;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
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


import kotlin.collections.CollectionsKt;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.bumptech.glide.RequestBuilder;
import com.opensource.svgaplayer.SVGAImageView;

import app.batterysaver.ui.AppBackCallbackFactory;
import app.batterysaver.ui.AppItem;
import app.batterysaver.ui.AppListAdapter;
import app.batterysaver.ui.RefreshListAction;
import app.batterysaver.ui.SpacingItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.BraviRoCleanBinding;

import app.dialog.ConfirmDialog;

import app.observer.BaseFragment2;
import app.observer.ListStateObserver;
import app.observer.StorageViewModel;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.listeners.ClickHandler;

import app.listeners.ClickDispatcher;

public final class BatterySaverAppFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE = 0;
    public BraviRoCleanBinding binding;
    /**
     * Created at construction so the cancel in onDestroy always has an instance to act on.
     */
    public ValueAnimator animator = new ValueAnimator();
    public final Lazy glideLazy;
    public final Lazy viewModelLazy;
    public final Lazy adapterLazy;
    public final ConfirmDialog dialog;

    public BatterySaverAppFragment() {
        // Builds a drawable request through Glide.with(this fragment) on first use, so image loads
        // follow this fragment's lifecycle.
        final class GlideRequestsProvider extends Lambda<RequestBuilder<Drawable>> implements Function0<RequestBuilder<Drawable>> {
            @Override
            public RequestBuilder<Drawable> invoke() {
                return com.bumptech.glide.Glide.with(BatterySaverAppFragment.this).asDrawable();
            }

            public GlideRequestsProvider() {
                super(0);
            }
        }
        this.glideLazy = LazyKt.lazy(new GlideRequestsProvider());
        // The view model is shared with the hosting activity.
        final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return BatterySaverAppFragment.this.requireActivity().getViewModelStore();
            }

            public ActivityViewModelStoreProducer() {
                super(0);
            }
        }
        final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return BatterySaverAppFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            }

            public ActivityViewModelFactoryProducer() {
                super(0);
            }
        }
        // The store, creation extras and factory all come from requireActivity. The first read of
        // viewModelLazy must therefore happen while the fragment is attached, or requireActivity
        // throws.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class), new ActivityViewModelStoreProducer(), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryProducer());
        // The adapter is created on the first getAppAdapter call and receives this fragment.
        this.adapterLazy = LazyKt.lazy(new AppAdapterProvider());
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setCancelable(true);
        final class DialogButtonListener extends Lambda<Unit> implements Function2<ConfirmDialog, Integer, Unit> {
            @Override
            public Unit invoke(ConfirmDialog confirmDialog, Integer num) {
                ConfirmDialog confirmDialog2 = confirmDialog;
                int intValue = num.intValue();
                Intrinsics.checkNotNullParameter(confirmDialog2, "$this$null");
                // Result 1 only dismisses. Result 2 dismisses and navigates. Any other value
                // leaves the dialog open.
                if (intValue != 1) {
                    if (intValue == 2) {
                        confirmDialog2.dismissSafely();
                        BatterySaverAppFragment fragment = BatterySaverAppFragment.this;
                        int i2 = BatterySaverAppFragment.DEFAULT_VALUE;
                        Objects.requireNonNull(fragment);
                        NavController navController = AdUtilsKt.getNavController(fragment);
                        // If no NavController is found, the dialog closes without navigating.
                        if (navController != null) {
                            UiHelpers.popBackStackTo(navController, R.id.homeFragment, false);
                        }
                    }
                } else {
                    confirmDialog2.dismissSafely();
                }
                return Unit.INSTANCE;
            }

            public DialogButtonListener() {
                super(2);
            }
        }
        confirmDialog.onResult = new DialogButtonListener();
        this.dialog = confirmDialog;
    }

    public final AppListAdapter getAppAdapter() {
        return (AppListAdapter) this.adapterLazy.getValue();
    }

    public final StorageViewModel getAppViewModel() {
        return (StorageViewModel) this.viewModelLazy.getValue();
    }

    public final void updateSelectionState(List<AppItem> list) {
        boolean allChecked;
        // Scans until the first unchecked item. An empty list counts as all checked, so the icon
        // shows checked and the counts read 0 and 0.
        Iterator<AppItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                allChecked = true;
                break;
            } else if (!it.next().checked) {
                allChecked = false;
                break;
            }
        }
        BraviRoCleanBinding braviRoCleanBinding = this.binding;
        // The binding is null once the view is destroyed, and then nothing is updated.
        if (braviRoCleanBinding != null) {
            (allChecked ? ((RequestBuilder) this.glideLazy.getValue()).load(R.drawable.clear_checked) : ((RequestBuilder) this.glideLazy.getValue()).load(R.drawable.clear_unchecked)).into(braviRoCleanBinding.checkIv);
            TextView textView = braviRoCleanBinding.selectedCountText;
            int checkedCount = 0;
            for (AppItem appItem : list) {
                // Counts checked items with an overflow guard. For example, 3 checked out of 5
                // shows "3" and "5".
                if (appItem.checked && (checkedCount = checkedCount + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            textView.setText(String.valueOf(checkedCount));
            braviRoCleanBinding.totalCountText.setText(String.valueOf(list.size()));
        }
    }

    public final void updateSizeText(List<AppItem> list) {
        boolean noneChecked;
        // Stops at the first checked item. An empty list counts as none checked, which disables
        // the size text and shows the select-some-apps prompt.
        Iterator<AppItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                noneChecked = true;
                break;
            } else if (it.next().checked) {
                noneChecked = false;
                break;
            }
        }
        BraviRoCleanBinding braviRoCleanBinding = this.binding;
        if (braviRoCleanBinding != null) {
            TextView textView = braviRoCleanBinding.sizeText;
            if (textView != null) {
                String string;
                if (noneChecked) {
                    textView.setEnabled(false);
                    string = getString(R.string.batterysaver_select_some_apps);
                } else {
                    textView.setEnabled(true);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        if (((AppItem) obj).checked) {
                            arrayList.add(obj);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    // Sums pct over checked items only. For example, 12.34 and 5.0 give 17.34,
                    // which formats as "17.3". String.format without a locale uses the device's
                    // default decimal separator.
                    double d2 = 0.0d;
                    while (it2.hasNext()) {
                        d2 += ((AppItem) it2.next()).pct;
                    }
                    Object[] args = new Object[1];
                    String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    args[0] = format;
                    // The formatted sum becomes the single argument of that string resource.
                    string = getString(2131951828, args);
                }
                textView.setText(string);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required view is looked up in turn, and i2 is updated before every lookup. This
        // way, the exception below names the first view that is missing.
        View inflate = inflater.inflate(R.layout.phone_boost_clean, container, false);
        int i2 = R.id.total_count_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_count_text);
        if (textView != null) {
            i2 = R.id.clean_button;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.clean_button);
            if (textView2 != null) {
                i2 = R.id.check_iv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check_iv);
                if (imageView != null) {
                    i2 = R.id.banner_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout);
                    if (relativeLayout != null) {
                        i2 = R.id.svga_view;
                        SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(inflate, R.id.svga_view);
                        if (sVGAImageView != null) {
                            i2 = R.id.selected_count_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.selected_count_text);
                            if (textView3 != null) {
                                i2 = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    i2 = R.id.size_text;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.size_text);
                                    if (textView4 != null) {
                                        i2 = R.id.toolbar;
                                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (appToolbar != null) {
                                            // The binding keeps the root and every looked-up view.
                                            // It stays set until onDestroyView.
                                            this.binding = new BraviRoCleanBinding((LinearLayout) inflate, textView, textView2, imageView, relativeLayout, sVGAImageView, textView3, recyclerView, textView4, appToolbar);
                                            return (LinearLayout) inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without check_iv reports
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after the view is gone find no binding and skip their
        // view updates.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the animator cancelled (the binding went with the view), later list callbacks skip
        // all view updates.
        this.animator.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, including returns to this fragment.
        EventLogger.instance.logEvent2("Saver_Dua_Middle_Page");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Logged each time the view is created.
        EventLogger.instance.logEvent2("CURRENT_MID_PAGE");
        BraviRoCleanBinding braviRoCleanBinding = this.binding;
        if (braviRoCleanBinding != null) {
            AppToolbar appToolbar = braviRoCleanBinding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    // The toolbar's back button gets the shared click handler with code 5.
                    backBtn.setOnClickListener(new app.listeners2.ClickHandler(this, 5));
                }
            }
        }
        Lazy lazy = LazyKt.lazy(new AppBackCallbackFactory(this));
        // The lazy is read right away, so the callback is created here. Tying it to the view
        // lifecycle owner removes it from the dispatcher when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) ((Lazy) lazy).getValue());
        // Set before the recycler gets the adapter, so selection changes from the list reach this
        // fragment.
        getAppAdapter().onSelectionChanged = new RefreshListAction(this);
        BraviRoCleanBinding braviRoCleanBinding2 = this.binding;
        if (braviRoCleanBinding2 != null) {
            RecyclerView recyclerView = braviRoCleanBinding2.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.addItemDecoration(new SpacingItemDecoration());
            recyclerView.setAdapter(getAppAdapter());
            ImageView imageView = braviRoCleanBinding2.checkIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "checkIv");
            UiHelpers.offsetViewInParent(imageView, 0.0f);
            // The select-all icon and the clean button get their click handlers only when the
            // binding exists.
            braviRoCleanBinding2.checkIv.setOnClickListener(new app.callanix.ClickHandler(this, 1));
            braviRoCleanBinding2.cleanButton.setOnClickListener(new ClickDispatcher(this, 3));
        }
        // Starts a load on every view creation, then observes the results with the view's
        // lifecycle owner.
        getAppViewModel().loadUsageStates();
        getAppViewModel().getUsageStatesData().observe(getViewLifecycleOwner(), new ListStateObserver(this, 3));
    }

    /**
     * Builds the list adapter for adapterLazy, giving it the enclosing fragment.
     */
    public final class AppAdapterProvider extends Lambda<AppListAdapter> implements Function0<AppListAdapter> {
        public AppAdapterProvider() {
            super(0);
        }

        @Override
        public AppListAdapter invoke() {
            return new AppListAdapter(BatterySaverAppFragment.this);
        }
    }
}
