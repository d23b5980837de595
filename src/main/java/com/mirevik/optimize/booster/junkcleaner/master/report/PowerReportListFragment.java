package com.mirevik.optimize.booster.junkcleaner.master.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

import app.battery.PowerReportEntity;

import app.battery2.EventLogger;
import app.binding.ListScreenBinding;
import app.observer.BaseFragment2;
import app.observer.StorageViewModel;

import app.report.coroutine.DischargingReport;
import app.report.coroutine.InitDataCoroutine;
import app.report.coroutine.PowerReportAdapter;
import app.report.coroutine.PowerReportBackCallback;
import app.report.coroutine.PowerReportBackClick;
import app.report.coroutine.PowerReportItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * PowerReportListFragment displays a list of power report details.
 * It uses a ViewModel (StorageViewModel) to manage and display data.
 * The fragment also includes a toolbar, back button, and a RecyclerView to show the available
 * report items.
 *
 * The fragment uses ViewBinding for UI handling.
 */

public final class PowerReportListFragment extends BaseFragment2 {
    public static final int defaultIndex = 0;
    public final Lazy adapter;
    public final Lazy viewModel;
    public ListScreenBinding binding;

    /**
     * onCreateView initializes the layout for the fragment.
     * It inflates the layout resource, sets up the view binding, and returns the root view.
     *
     * @param inflater {@link LayoutInflater} used to inflate the layout.
     * @param container The container in which the view is to be added.
     * @param savedInstanceState The fragment's previous saved state (if any).
     * @return The root view of the fragment.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558543, container, false);
        // i names the view being looked up, so the exception below reports the first missing one.
        int i = 2131362867;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362867);
        if (linearLayout != null) {
            i = 2131362980;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362980);
            if (recyclerView != null) {
                i = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;
                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);
                if (appToolbar != null) {
                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    binding = new ListScreenBinding((RelativeLayout) view, linearLayout, recyclerView, appToolbar);
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return relativeLayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onViewCreated is called after onCreateView and sets up various components of the fragment.
     * This includes setting up the toolbar back button, the RecyclerView, and the back press callback.
     *
     * @param view The view returned by onCreateView.
     * @param savedInstanceState The fragment's previous saved state (if any).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListScreenBinding listScreenBinding = binding;
        if (listScreenBinding != null) {
            AppToolbar appToolbar = listScreenBinding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    backBtn.setOnClickListener(new PowerReportBackClick(this, 0));
                }
            }
        }
        Lazy callbackLazy = kotlin.LazyKt.lazy(new PowerReportBackCallback(this));
        // Registered against the view lifecycle, so the callback goes away with the view and a
        // recreated view does not add a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) callbackLazy.getValue());
        ListScreenBinding recycleScreenBinding = binding;
        if (recycleScreenBinding != null) {
            recycleScreenBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recycleScreenBinding.recyclerView.addItemDecoration(new PowerReportItemDecoration(this));
            // The first read builds the adapter through AdapterInitializer, so the item click
            // listener is in place before the list shows any row.
            recycleScreenBinding.recyclerView.setAdapter((PowerReportAdapter) adapter.getValue());
        }
        // This uses the fragment's lifecycle scope rather than the view's, so the work is
        // cancelled when the fragment is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InitDataCoroutine(this, null));
    }

    /**
     * calculateChargeRate is a function to calculate the charge rate based on start and end times
     * of the charging/discharging cycle.
     *
     * @param detail The DischargingReport object containing the power report data.
     * @return The calculated charge rate (in milliseconds per percentage of battery level).
     */
    public final long calculateChargeRate(DischargingReport detail) {
        PowerReportEntity entity = detail.entity;

        // entity.startTime
        long startTime = entity.startTime;
        // entity.endPowerLevel
        int endPowerLevel = entity.endPowerLevel;

        // Once fully charged, the time the battery reached full counts as the end time
        long endTime = endPowerLevel >= 100 ? (entity.chargingFullTime != 0L && entity.endTime > entity.chargingFullTime) ? entity.chargingFullTime : entity.endTime : entity.endTime;

        // entity.startPowerLevel
        int startPowerLevel = entity.startPowerLevel;

        // Callers must pass a report whose start and end levels differ, because equal levels throw
        // ArithmeticException. A falling level gives a negative result, and the long division
        // truncates toward zero. Example: start at 50% at 0 ms, full at 1,800,000 ms and unplugged
        // at 3,000,000 ms gives 1,800,000 / 50 = 36,000 ms per percent.
        return (endTime - startTime) / (endPowerLevel - startPowerLevel);
    }

    /**
     * onCreate is called when the fragment is created.
     *
     * @param savedInstanceState The fragment's previous saved state (if any).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart is called when the fragment becomes visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();
        // This fires on every start of the fragment, including a return to the screen.
        EventLogger.instance.logEvent2("BatHis_Page");
    }

    /**
     * Sets up the activity-scoped view model and the lazily created list adapter.
     */
    public PowerReportListFragment() {
        super();

        PowerReportViewModelFactorySupplier lazyValue = new PowerReportViewModelFactorySupplier(this);

        // createViewModelLazy defers both suppliers until viewModel is first read, so the
        // constructor does not touch the host activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(StorageViewModel.class),
                new PowerReportViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
                lazyValue
        );

        // Builds the adapter with its item click listener already attached, so the adapter is
        // never handed out without one.
        class AdapterInitializer extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                PowerReportAdapter powerReportAdapter = new PowerReportAdapter(
                        PowerReportListFragment.this
                );

                powerReportAdapter.itemClickListener = new PowerReportItemClick(
                        PowerReportListFragment.this
                );

                return powerReportAdapter;
            }

            AdapterInitializer() {
                super(0);
            }
        }

        this.adapter = kotlin.LazyKt.lazy(new AdapterInitializer());
    }


}
