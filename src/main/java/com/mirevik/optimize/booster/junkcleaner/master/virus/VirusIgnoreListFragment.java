/*
 * Shows the ignore list in a RecyclerView fed from the StorageViewModel's deletionResultData. The
 * view model, the adapter and a package-removed receiver are all created lazily. The receiver
 * registers itself with the context when first built, is registered again in onViewCreated if it
 * already exists, and is unregistered in onDestroyView. The adapter's row actions go through
 * VirusIgnoreActionHandler, and the receiver passes package removals to whatever listener has been
 * set on it. The toolbar back button and the system back key run the same callback.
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
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.binding.FragmentVirusListBinding;
import app.observer.BaseFragment2;
import app.observer.FragmentUpdateObserver;
import app.observer.StorageViewModel;
import app.virus.IgnoreListBackCallbackFactory;
import app.virus.VirusIgnoreAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The ignore list: threats the user chose to ignore (the view model's deletionResultData). Each
 * row can be restored to the threat list or uninstalled; the screen leaves when the list is empty.
 * from_type 1 comes from the threat list, 2 from the scan.
 */
public final class VirusIgnoreListFragment extends BaseFragment2 {
    public static final int defaultFromType = 0;
    public FragmentVirusListBinding binding;
    /**
     * Stays 0 when there are no arguments, or when from_type is absent from them.
     */
    public int fromType = defaultFromType;
    public final Lazy viewModel;
    public final Lazy adapter;
    public final Lazy receiver;

    {
        // The view model is built with the activity's default creation extras; its store and
        // factory come from the two supplier classes.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class),
                new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactorySupplier(this));
        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Created on the first read of adapter, which onViewCreated triggers; the adapter
                // and the handler both hold this fragment.
                return new VirusIgnoreAdapter(VirusIgnoreListFragment.this, new VirusIgnoreActionHandler(VirusIgnoreListFragment.this));
            }
        }
        this.adapter = LazyKt.lazy(new AdapterFactory());
        final class ReceiverFactory extends Lambda implements Function0 {
            ReceiverFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                PackageRemovedReceiver packageRemovedReceiver = new PackageRemovedReceiver();
                Context context = VirusIgnoreListFragment.this.getContext();
                if (context != null) {
                    IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
                    // ACTION_PACKAGE_REMOVED carries a package: data URI, and a filter without a
                    // matching data scheme does not match such intents, so without this line
                    // nothing would be received.
                    filter.addDataScheme("package");
                    context.registerReceiver(packageRemovedReceiver, filter);
                }
                // Returned even when there is no context and it was never registered, so reading
                // the lazy never yields null.
                return packageRemovedReceiver;
            }
        }
        this.receiver = LazyKt.lazy(new ReceiverFactory());
    }

    public final StorageViewModel getViewModel() {
        return (StorageViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_virus_list, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        AppToolbar toolbar = rootView.findViewById(R.id.toolbar);
        this.binding = new FragmentVirusListBinding((LinearLayout) rootView, recyclerView, toolbar);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.fromType = arguments.getInt("from_type", defaultFromType);
        }
        Lazy backCallback = LazyKt.lazy(new IgnoreListBackCallbackFactory(this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backCallback.getValue());
        binding.toolbar.setTitle(getString(R.string.virus_ignore_list_title));
        // This is the same callback object the dispatcher holds, so the toolbar arrow and the back
        // key behave alike.
        binding.toolbar.getBackBtn().setOnClickListener(v -> ((OnBackPressedCallback) backCallback.getValue()).handleOnBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter((VirusIgnoreAdapter) this.adapter.getValue());
        // This is true only once the lazy has been read, as when the view is recreated after
        // onDestroyView unregistered the receiver. Registering again lets it keep hearing
        // removals.
        if (this.receiver.isInitialized()) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            requireContext().registerReceiver((PackageRemovedReceiver) this.receiver.getValue(), filter);
        }
        // Kind 12 submits the list to the adapter and leaves the screen once it is empty.
        getViewModel().deletionResultData.observe(getViewLifecycleOwner(), new FragmentUpdateObserver(this, 12));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            Context context = getContext();
            if (context != null) {
                // If nothing has read the receiver yet, getValue builds it, which registers it
                // just before this line unregisters it. unregisterReceiver throws for a receiver
                // that is not registered with that context, and the catch stops that from ending
                // teardown.
                context.unregisterReceiver((PackageRemovedReceiver) this.receiver.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so the fragment holds no views between onDestroyView and a new onCreateView.
        this.binding = null;
    }

    /**
     * Forwards package removals ("package:" data string) to the listener the uninstall action set.
     */
    public static final class PackageRemovedReceiver extends BroadcastReceiver {
        /**
         * Null until it is set; while null, removals are ignored.
         */
        public Function1<? super String, Unit> listener;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                String dataString = intent.getDataString();
                Function1<? super String, Unit> callback = this.listener;
                if (callback != null) {
                    // The string has the form package:name. A missing one is passed as an empty
                    // string, so the listener always gets a non-null value.
                    callback.invoke(dataString != null ? dataString : "");
                }
            }
        }
    }
}
