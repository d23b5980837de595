/*
 * Discharging report screen: it builds its view binding from the inflated layout by hand, sets up
 * toolbar and system back handling, and shows updates from the activity-scoped StorageViewModel.
 * The constructor creates only a lazy view model, using the activity's store, creation extras and
 * default factory, so it resolves to the same instance the charging screen uses under the same
 * activity. onCreateView must fill the binding before onViewCreated reads it to wire the back
 * button, registers a view-lifecycle back callback and observes batteryStateData. onStart logs a
 * page-view event each time the screen starts.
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
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportItem2;
import com.opensource.svgaplayer.SVGAImageView;

import app.battery2.EventLogger;
import app.binding.DischargingReportBinding;
import app.listeners.ClickDispatcher;
import app.observer.BaseFragment2;
import app.observer.FragmentUpdateObserver;
import app.observer.StorageViewModel;
import app.report.coroutine.DischargingBackCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

/**
 * DischargingReportFragment is responsible for displaying discharging battery statistics,
 * handling UI interactions, and managing lifecycle-related tasks.
 *
 * This fragment extends BaseFragment2.
 * ViewModel: StorageViewModel is used for managing and observing data.
 * ViewBinding is used for accessing UI components.
 */

public final class DischargingReportFragment extends BaseFragment2 {
    public static final int defaultIndex = 0;
    /**
     * Lazy holder for the activity-scoped StorageViewModel; it is first resolved in onViewCreated,
     * when the fragment is attached.
     */
    public final Lazy viewModel;
    /**
     * Set only after every required child view is found in onCreateView; it stays null if that
     * method throws.
     */
    public DischargingReportBinding binding;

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
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root to the container itself.
        View view = inflater.inflate(2131558519, container, false);
        // i tracks the id currently being looked up, so the exception after the nested checks
        // reports the first view that was not found.
        int i = 2131362427;
        // Lookups are nested; a null at any level skips every later lookup and reaches the throw
        // with i still naming the missing id.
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
                        i = 2131363032;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131363032);
                        if (textView5 != null) {
                            i = 2131363033;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131363033);
                            if (textView6 != null) {
                                i = 2131363036;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131363036);
                                if (textView7 != null) {
                                    i = 2131363037;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131363037);
                                    if (textView8 != null) {
                                        i = 2131363149;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131363149);
                                        if (textView9 != null) {
                                            i = 2131363151;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131363151);
                                            if (textView10 != null) {
                                                i = 2131363169;
                                                SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, 2131363169);
                                                if (sVGAImageView != null) {
                                                    i = R.id.toolbar;
                                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (appToolbar != null) {
                                                        // The two report rows are looked up last, after the
                                                        // toolbar, so a layout missing the toolbar reports
                                                        // the toolbar and not these rows.
                                                        i = 2131363573;
                                                        ChargeReportItem2 chargeReportItem2 = (ChargeReportItem2) ViewBindings.findChildViewById(view, 2131363573);
                                                        if (chargeReportItem2 != null) {
                                                            i = 2131363576;
                                                            ChargeReportItem2 chargeReportItem22 = (ChargeReportItem2) ViewBindings.findChildViewById(view, 2131363576);
                                                            if (chargeReportItem22 != null) {
                                                                // The root must be a LinearLayout for this cast. The
                                                                // arguments must follow the DischargingReportBinding
                                                                // constructor's order, or the text views are
                                                                // assigned to the wrong fields.
                                                                binding = new DischargingReportBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, sVGAImageView, appToolbar, chargeReportItem2, chargeReportItem22);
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
        // getResourceName expands the failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Initializes the view components and sets click listeners.
     * This method is called after the view is created.
     * It handles the toolbar back button, press callback, and observes ViewModel data changes.
     *
     * @param view The View returned by onCreateView.
     * @param savedInstanceState Bundle containing the activity's previously frozen state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DischargingReportBinding binding = this.binding;
        // The binding, toolbar and back button are each null-checked, so a missing one only skips
        // the click listener.
        if (binding != null) {
            AppToolbar appToolbar = binding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    backBtn.setOnClickListener(new ClickDispatcher(this, 18));
                }
            }
        }

        // The Lazy is resolved immediately below, so the callback is constructed right away.
        Lazy backCallbackLazy
                = kotlin.LazyKt.lazy(new DischargingBackCallback(
                this
        ));
        OnBackPressedCallback backCallback = (OnBackPressedCallback) backCallbackLazy.getValue();
        // Tying the callback to the view lifecycle owner removes it when the view is destroyed,
        // which prevents duplicate handlers after the view is recreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);

        Lazy lazy = this.viewModel;
        // First access creates the StorageViewModel in the activity's store, or returns the
        // instance already there.
        StorageViewModel storageViewModel = (StorageViewModel) lazy.getValue();


        // The observer is bound to the view lifecycle, not the fragment, so updates follow the
        // current view that the binding points into.
        storageViewModel.batteryStateData.observe(getViewLifecycleOwner(), new FragmentUpdateObserver(this, 10));
    }

    /**
     * Called when the fragment is created. Only calls the superclass implementation.
     *
     * @param savedInstanceState Bundle containing the activity's previously frozen state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called when the fragment is being started. Logs an event for the discharging report page.
     */

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, including returns from the background, not just on first display.
        EventLogger.instance.logEvent2("BatDetails_U_Page");
    }

    public DischargingReportFragment() {
        super();

        // The factory supplier is only stored here; it runs when the view model is first created.
        DischargingViewModelFactorySupplier viewModelFactoryLazy = new DischargingViewModelFactorySupplier(this);

        // Nothing is resolved at construction. The store and extras come from requireActivity()
        // when the lazy is first read, which must happen after the fragment is attached.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StorageViewModel.class),

                // viewModelStoreLazy = {Function0<ViewModelStore>}
                new DischargingViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(),

                // viewModelFactoryLazy  = {Function0<ViewModelProvider.Factory>}
                viewModelFactoryLazy
        );


    }
}
