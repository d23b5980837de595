/*
 * Charging report screen: it builds its view binding by hand from the inflated layout, wires back
 * navigation, and shows updates from a StorageViewModel held by the host activity. The constructor
 * only sets up a lazy view model. It takes the activity's store, creation extras and default
 * factory, so the instance is the same one the other report screens in this package get under the
 * same activity. onCreateView must run before onViewCreated, which reads the binding, registers a
 * back-press callback tied to the view lifecycle and observes batteryStateData. onStart logs a
 * page-view event.
 */
package com.mirevik.optimize.booster.junkcleaner.master.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem1;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.opensource.svgaplayer.SVGAImageView;

import app.battery2.EventLogger;
import app.binding.ChargingReportBinding;
import app.listeners2.ClickHandler;
import app.observer.BaseFragment2;
import app.observer.ViewClickListener;
import app.observer.StorageViewModel;
import app.report.coroutine.ChargingBackCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

/**
 * Shows the charging report using the activity-scoped StorageViewModel.
 * Observes its battery state data with the viewLifecycleOwner and updates the UI.
 */
public final class ChargingReportFragment extends BaseFragment2 {
    public static final int $stable = 0;
    public static final int defaultIndex = 0;
    /**
     * Lazy holder for the activity-scoped StorageViewModel; reading it before the fragment is
     * attached fails inside requireActivity.
     */
    public final Lazy viewModel;
    /**
     * Assigned only in onCreateView, after every required child view is found; it stays null if
     * that lookup throws.
     */
    public ChargingReportBinding binding;

    /**
     * Creates and initializes the view for the fragment.
     *
     * @param inflater LayoutInflater to inflate the view.
     * @param container ViewGroup parent view that the fragment's UI will be attached to.
     * @param savedInstanceState Bundle containing the activity's previously frozen state.
     * @return The root View for the fragment's UI.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        View view = inflater.inflate(2131558512, container, false);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception at the end names exactly that missing view.
        int i = 2131362264;
        // Each lookup is nested inside the previous null check; the first missing child skips all
        // later lookups and falls through to the throw.
        ChargeReportItem1 chargeReportItem = (ChargeReportItem1) ViewBindings.findChildViewById(view, 2131362264);
        if (chargeReportItem != null) {
            i = 2131362265;
            ChargeReportItem2 chargeReportItem2 = (ChargeReportItem2) ViewBindings.findChildViewById(view, 2131362265);
            if (chargeReportItem2 != null) {
                i = 2131362271;
                ChargeReportItem2 chargeReportItem3 = (ChargeReportItem2) ViewBindings.findChildViewById(view, 2131362271);
                if (chargeReportItem3 != null) {
                    i = 2131362278;
                    ChargeReportItem2 chargeReportItem4 = (ChargeReportItem2) ViewBindings.findChildViewById(view, 2131362278);
                    if (chargeReportItem4 != null) {
                        i = 2131362281;
                        ChargeReportItem2 chargeReportItem5 = (ChargeReportItem2) ViewBindings.findChildViewById(view, 2131362281);
                        if (chargeReportItem5 != null) {
                            i = 2131362427;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362427);
                            if (textView != null) {
                                i = 2131362429;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362429);
                                if (textView2 != null) {
                                    i = 2131362936;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362936);
                                    if (textView3 != null) {
                                        i = 2131362937;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362937);
                                        if (textView4 != null) {
                                            i = 2131363034;
                                            ChargeReportItem1 chargeReportItem6 = (ChargeReportItem1) ViewBindings.findChildViewById(view, 2131363034);
                                            if (chargeReportItem6 != null) {
                                                i = 2131363038;
                                                ChargeReportItem1 chargeReportItem7 = (ChargeReportItem1) ViewBindings.findChildViewById(view, 2131363038);
                                                if (chargeReportItem7 != null) {
                                                    i = 2131363149;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363149);
                                                    if (textView5 != null) {
                                                        i = 2131363151;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363151);
                                                        if (textView6 != null) {
                                                            i = 2131363169;
                                                            SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, 2131363169);
                                                            if (sVGAImageView != null) {
                                                                // The toolbar is looked up through the R constant,
                                                                // while the other children use literal resource ids;
                                                                // both resolve against the same inflated view.
                                                                i = R.id.toolbar;
                                                                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                if (appToolbar != null) {
                                                                    // The root is cast to LinearLayout, so the layout's
                                                                    // root must be one. The argument order must match
                                                                    // the ChargingReportBinding constructor, or views
                                                                    // land in the wrong fields.
                                                                    binding = new ChargingReportBinding((LinearLayout) view, chargeReportItem, chargeReportItem2, chargeReportItem3, chargeReportItem4, chargeReportItem5, textView, textView2, textView3, textView4, chargeReportItem6, chargeReportItem7, textView5, textView6, sVGAImageView, appToolbar);
                                                                    LinearLayout linearLayout = (LinearLayout) view;
                                                                    return linearLayout;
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
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the error
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Initializes the view components and sets click listeners.
     * This method is called after the view is created.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState Bundle containing the activity's previously frozen state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ChargingReportBinding binding = this.binding;
        // The nested null checks skip the click wiring when the binding, toolbar or back button is
        // missing, rather than crashing.
        if (binding != null) {
            AppToolbar appToolbar = binding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    backBtn.setOnClickListener(new ClickHandler(this, 29));
                }
            }
        }

        // The Lazy is read on the very next line, so the callback is created immediately; wrapping
        // it does not defer anything here.
        Lazy backCallbackLazy = kotlin.LazyKt.lazy(new ChargingBackCallback(this));

        OnBackPressedCallback backCallback = (OnBackPressedCallback) backCallbackLazy.getValue();

        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so recreating the view does not stack duplicate back handlers.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), backCallback);

        Lazy lazy = this.viewModel;
        // First access here creates the StorageViewModel in the activity's store, or fetches the
        // existing one.
        StorageViewModel storageViewModel = (StorageViewModel) lazy.getValue();

        // Observing with the view lifecycle owner rather than the fragment ties updates to the
        // current view, whose binding the observer writes into.
        storageViewModel.batteryStateData.observe(getViewLifecycleOwner(), new ViewClickListener(this, 9));
    }

    /**
     * Called when the fragment is being started. Logs an event for the charging report page.
     */
    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so coming back to the screen from the background logs the
        // event again.
        EventLogger.instance.logEvent2("BatDetails_C_Page");
    }

    /**
     * Constructor for the ChargingReportFragment.
     * Initializes the viewModel scoped to the host activity.
     */
    public ChargingReportFragment() {
        super();

        // The factory supplier is only stored here; it runs when the view model is first created.
        ChargingViewModelFactorySupplier viewModelFactoryLazy = new ChargingViewModelFactorySupplier(this);

        // createViewModelLazy defers all work to the first getValue. The store and extras come
        // from requireActivity(), so the activity owns the instance and it outlives this
        // fragment's recreation.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StorageViewModel.class),

                // viewModelStoreLazy = {Function0<ViewModelStore>}
                new ChargingViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(),

                // viewModelFactoryLazy  = {Function0<ViewModelProvider.Factory>}
                viewModelFactoryLazy
        );


    }

}
