/*
 * Shows the list of detected entries and wires up its screen. The view binding is built in
 * onCreateView and cleared in onDestroyView. onViewCreated sets the toolbar and back handling,
 * attaches the lazily built VirusListAdapter, and observes two lists of the activity-scoped
 * StorageViewModel. deletionStatusData goes to a fragment observer, and deletionResultData goes to
 * a listener built on the toolbar. A package-removed receiver is registered when its lazy is first
 * read, unregistered with each view and registered again for each later view. The action handlers
 * set its listener when they open the uninstall screen.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

import app.callanix.ClickHandler;
import app.binding.FragmentVirusListBinding;
import app.battery2.EventLogger;
import app.battery2.NavControllerUtils;
import app.battery2.UiHelpers;
import app.listeners.ClickDispatcher;
import app.listeners.FragmentClickListener;
import app.observer.BaseFragment2;
import app.observer.ViewClickListener;
import app.observer.MultiObserver;
import app.observer.StorageViewModel;
import app.report.coroutine.ReportClickListener;
import app.virus.VirusListAdapter;
import app.virus.VirusListBackCallbackFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VirusListFragment extends BaseFragment2 {

    public static final int defaultMode = 0;
    /**
     * Non-null only between onCreateView and onDestroyView; every use in onViewCreated checks for
     * null first.
     */
    public FragmentVirusListBinding binding;
    /**
     * Built once per fragment instance and reused by every view the fragment creates.
     */
    public final Lazy adapter;
    /**
     * Created and registered on first getValue; onDestroyView's read to unregister also creates it
     * when a context is present.
     */
    public final Lazy packageRemovedReceiver;
    /**
     * Resolved from the activity's store, so the same StorageViewModel outlives this fragment's
     * views and is what the action handlers update.
     */
    public final Lazy viewModel;


    public final void navigateToIgnoreList() {
        // Navigates only when a controller is found, passing from_type = 1 in the destination's
        // arguments.
        NavController navController = NavControllerUtils.getNavController(this);
        if (navController != null) {
            Integer fromType = 1;
            UiHelpers.navigateTo(navController, 2131362002, BundleKt.bundleOf(new Pair<>("from_type", fromType)));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EventLogger.INSTANCE.logEvent2("VIRUS_MID");
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        View rootView = inflater.inflate(2131558550, container, false);

        // id of the view currently looked up, reported if it is missing
        int missingId = 2131362981;
        // Each failed lookup leaves missingId on that view's id, so the exception names the first
        // missing view; when both views are found the method returns before the throw.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362981);

        if (recyclerView != null) {
            missingId = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;

            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView,
                    com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);

            if (toolbar != null) {
                // Assumes the layout root is a LinearLayout; any other root type throws
                // ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) rootView;
                this.binding = new FragmentVirusListBinding(linearLayout, recyclerView, toolbar);
                return linearLayout;
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);

        // An incomplete layout fails at creation with the missing id's resource name, not later at
        // the first use of the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


    /**
     * Reading the lazy here creates and registers the receiver if nothing used it yet, so the
     * unregister balances that. The catch covers a receiver that was never registered (no context
     * at creation).
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            Context context = this.getContext();
            if (context != null) {
                context.unregisterReceiver((PackageRemovedReceiver) this.packageRemovedReceiver.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dropping the binding lets the old view be collected while the fragment lives on; later
        // code sees null and skips view work.
        this.binding = null;
    }

    /** The toolbar back button: the same as system back. */
    public final void onActionClick() {
        navigateBack();
    }

    public final void navigateBack() {
        // Pops back to the home destination and keeps home itself on the stack (inclusive false);
        // does nothing without a nav controller.
        NavController navController = NavControllerUtils.getNavController(this);
        if (navController != null) {
            UiHelpers.popBackStackTo(navController, com.mirevik.optimize.booster.junkcleaner.master.R.id.homeFragment, false);
        }

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // An earlier view unregistered the receiver on destruction; register it again for this view.
        if (this.packageRemovedReceiver.isInitialized()) {
            // Uses the same action and scheme filter as ReceiverFactory, so a re-registered
            // receiver hears the same broadcasts. On the first view the lazy is not yet
            // initialized, and registration waits for its first read.
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
            intentFilter.addDataScheme("package");
            this.requireContext().registerReceiver((PackageRemovedReceiver) this.packageRemovedReceiver.getValue(), intentFilter);
        }

        FragmentVirusListBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AppToolbar bindingToolbar = currentBinding.toolbar;
            if (bindingToolbar != null) {
                AppToolbar toolbar = bindingToolbar;

                // setOnClickListener keeps one listener per view. The back button therefore ends
                // up with the ReportClickListener set further down, and the navigate button with
                // the FragmentClickListener set two lines below.
                toolbar.getBackBtn().setOnClickListener(new ClickHandler(this, 22));
                toolbar.getNavigateBtn().setOnClickListener(new ClickDispatcher(this, 23));
                (this.getViewModel()).deletionResultData.observe(this.getViewLifecycleOwner(), new ViewClickListener(toolbar, 10));
                toolbar.getNavigateBtn().setOnClickListener(new FragmentClickListener(this, 28));
            }
        }



        // The binding is read again for each block, and every read is null-checked, so a view
        // already torn down is skipped instead of crashing.
        currentBinding = this.binding;
        if (currentBinding != null) {
            AppToolbar toolbar = currentBinding.toolbar;
            if (toolbar != null) {
                ImageButton backButton = toolbar.getBackBtn();
                if (backButton != null) {
                    backButton.setOnClickListener(new ReportClickListener(this, 3));
                }
            }
        }

        // The callback is added with the view's lifecycle owner, so the dispatcher drops it when
        // this view is destroyed, and a new one is added for the next view.
        Lazy callbackLazy = LazyKt.lazy(new VirusListBackCallbackFactory(this));
        OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this.getViewLifecycleOwner(), (OnBackPressedCallback) callbackLazy.getValue());

        // A new vertical LinearLayoutManager is made for each view, since a layout manager can
        // belong to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        currentBinding = this.binding;
        RecyclerView listForLayout;
        if (currentBinding != null) {
            RecyclerView bindingList = currentBinding.recyclerView;
            listForLayout = bindingList;
        } else {
            listForLayout = null;
        }

        if (listForLayout != null) {
            RecyclerView recyclerView = listForLayout;
            recyclerView.setLayoutManager(layoutManager);
        }

        currentBinding = this.binding;
        RecyclerView listForAdapter;
        if (currentBinding != null) {
            RecyclerView bindingList = currentBinding.recyclerView;
            listForAdapter = bindingList;
        } else {
            listForAdapter = null;
        }

        if (listForAdapter != null) {
            RecyclerView recyclerView = listForAdapter;
            // The same adapter instance is set on each new list view, so adapter state lasts as
            // long as the fragment, not the view. deletionStatusData is then observed with the
            // view's lifecycle owner, so its updates stop when the view is destroyed.
            recyclerView.setAdapter((VirusListAdapter) this.adapter.getValue());
        }
        (this.getViewModel()).deletionStatusData.observe(this.getViewLifecycleOwner(), new MultiObserver(this, 5));


    }

    public final StorageViewModel getViewModel() {
        // The first call creates or fetches the model through requireActivity, so it throws if the
        // fragment is not attached to an activity.
        return (StorageViewModel)this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    {
        // The initializer runs before any constructor body, so all three lazies exist before any
        // lifecycle callback, and none of their producers runs until first read. The store, the
        // creation extras and the factory all come from the activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class),

                new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras()

                , new ViewModelFactorySupplier(this)

        );
        // Registers a receiver for removed packages the first time it is needed
        final class ReceiverFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // When there is no context, the receiver is still returned and cached by the lazy
                // unregistered; only a later onViewCreated registers it.
                PackageRemovedReceiver receiver = new PackageRemovedReceiver();
                Context context = VirusListFragment.this.getContext();

                if (context != null) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                    intentFilter.addDataScheme("package");
                    context.registerReceiver(receiver, intentFilter);

                }

                return receiver;
            }

            ReceiverFactory() {
                super(0);
            }
        }
        // LazyKt.lazy synchronizes by default, so each factory runs at most once even when read
        // from several threads.
        this.packageRemovedReceiver = LazyKt.lazy(new ReceiverFactory());
        final class ListAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The adapter gets this fragment and a VirusListActionHandler bound to it, so list
                // actions reach this fragment's view model and receiver.
                return new VirusListAdapter(VirusListFragment.this, new VirusListActionHandler(VirusListFragment.this));
            }

            ListAdapterFactory() {
                super(0);
            }
        }
        this.adapter = LazyKt.lazy(new ListAdapterFactory());
    }

    /**
     * Delivers removed-package broadcasts to whichever listener the action handlers set last; with
     * no listener set, broadcasts are ignored.
     */
    public static final class PackageRemovedReceiver extends BroadcastReceiver {
        /**
         * Replaced on each uninstall request, so only the latest request's callback runs.
         */
        public Function1<? super String, Unit> listener;

        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String intentAction = intent.getAction();
            // A null action or null data becomes "", so neither the comparison nor the callback
            // sees null.
            String action = intentAction != null ? intentAction : "";
            if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")) {
                // For this broadcast the data string is the full "package:<name>" URI, not the
                // bare package name, and the listener receives it as is.
                String dataString = intent.getDataString();
                String packageName = dataString != null ? dataString : "";
                Function1<? super String, Unit> callback = this.listener;
                if (callback != null) {
                    callback.invoke(packageName);
                }
            }
        }

    }


}
