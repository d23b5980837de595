package com.mirevik.optimize.booster.junkcleaner.master.appmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import app.listeners2.ClickHandler;
import app.monitor.ui.AppMonitorFragment2;
import app.monitor.ui.ScanResultFragment;
import app.observer.BaseFragment2;
import app.observer.StorageViewModel;

/**
 * The app manager: its two lists, the APK files found on storage (ScanResultFragment) and the
 * installed apps (AppMonitorFragment2), under two tabs. The first visit runs the scan first; the
 * scan comes back here with its results in the activity's StorageViewModel.
 */
public final class AppMonitorFragment extends BaseFragment2 {
    public static final int $stable = 0;
    /** Set once the scan has been started from this screen, so coming back does not scan again. */
    public boolean scanStarted;
    private TextView apksTab;
    private TextView appsTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scan's results live in the activity's StorageViewModel; a new process scans again.
        if (savedInstanceState != null
                && new ViewModelProvider(requireActivity()).get(StorageViewModel.class).junkGroupsData.getValue() != null) {
            scanStarted = savedInstanceState.getBoolean("scanStarted", false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("scanStarted", scanStarted);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_monitor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar.getBackBtn() != null) {
            toolbar.getBackBtn().setOnClickListener(new ClickHandler(this, 0));
        }
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new ClickHandler(AppMonitorFragment.this, 0).onClick(null);
            }
        });
        apksTab = view.findViewById(R.id.app_monitor_tab_apks);
        appsTab = view.findViewById(R.id.app_monitor_tab_apps);
        apksTab.setOnClickListener(v -> showTab(0));
        appsTab.setOnClickListener(v -> showTab(1));
        if (getChildFragmentManager().findFragmentById(R.id.app_monitor_container) == null) {
            showTab(0);
        }
        if (!scanStarted) {
            scanStarted = true;
            NavController controller = AdUtilsKt.getNavController(this);
            if (controller != null) {
                UiHelpers.navigateTo(controller, R.id.appMonitorScanFragment);
            }
        }
    }

    /** 0 shows the APK files, 1 the installed apps. */
    public final void showTab(int index) {
        Fragment page = index == 0 ? new ScanResultFragment() : new AppMonitorFragment2();
        getChildFragmentManager().beginTransaction().replace(R.id.app_monitor_container, page).commitNow();
        apksTab.setSelected(index == 0);
        appsTab.setSelected(index == 1);
    }
}
