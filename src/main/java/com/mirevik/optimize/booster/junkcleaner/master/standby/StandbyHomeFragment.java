/*
 * Lists three power modes, each with a "View" button, an "Apply" button and a state label, and
 * marks the mode saved in the app prefs as selected. Each row's two buttons get a listener built
 * with the row's mode and this fragment. applyMode writes a mode's system settings, and
 * requestPermission opens the WRITE_SETTINGS page. When that page returns, onActivityResult saves
 * and applies pendingMode only if the permission is now granted, then clears it. stateTexts is
 * filled in onCreateView and read by showSelected, so showSelected cannot run before the view
 * exists.
 */
package com.mirevik.optimize.booster.junkcleaner.master.standby;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import app.listeners.ClickDispatcher;
import app.observer.BaseFragment2;
import app.standby.ui.StandbyHomeBackCallbackFactory;
import app.standby.ui.StandbyModeSelectClickListener;
import app.standby.ui.StandbyPowerModeClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The power mode list: super (0), power (1) and default (2). "Apply" writes the mode's system
 * settings when WRITE_SETTINGS is granted, else asks for it and applies the mode on return;
 * "View" opens the mode screen (StandbyModeFragment).
 */
public final class StandbyHomeFragment extends BaseFragment2 {
    public static final int DEFAULT_MODE = 0;
    /**
     * Request code sent to the settings page and matched in onActivityResult; results with any
     * other code only clear pendingMode.
     */
    public static final int REQUEST_WRITE_SETTINGS = 1001;
    /** The mode waiting for the WRITE_SETTINGS grant, or -1. */
    public int pendingMode = -1;
    private AppToolbar toolbar;
    /**
     * The index equals the mode number, and showSelected shows only the entry at that index.
     */
    private final TextView[] stateTexts = new TextView[3];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.standby_home, container, false);
        toolbar = view.findViewById(R.id.toolbar);
        // The three id arrays are indexed by mode: position 0 of each is the super row, 1 the
        // power row and 2 the default row.
        int[] views = {R.id.standby_super_view, R.id.standby_power_view, R.id.standby_default_view};
        int[] applies = {R.id.standby_super_apply, R.id.standby_power_apply, R.id.standby_default_apply};
        int[] states = {R.id.standby_super_state, R.id.standby_power_state, R.id.standby_default_state};
        for (int mode = 0; mode < 3; mode++) {
            ((Button) view.findViewById(views[mode])).setOnClickListener(new StandbyModeSelectClickListener(mode, this));
            ((Button) view.findViewById(applies[mode])).setOnClickListener(new StandbyPowerModeClickListener(this, mode));
            stateTexts[mode] = view.findViewById(states[mode]);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lazy is read at once, and the callback is bound to the view's lifecycle owner, so
        // the dispatcher drops it when the view is destroyed.
        Lazy backCallback = LazyKt.lazy(new StandbyHomeBackCallbackFactory(this));
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backCallback.getValue());
        toolbar.setTitle(getString(R.string.standby_home_title));
        toolbar.getBackBtn().setOnClickListener(new ClickDispatcher(this, 20));
        // A saved value outside 0 to 2 leaves all three labels hidden.
        showSelected(App.getPrefs().getPowerSaveMode());
    }

    /** Writes the mode's brightness, screen-off timeout and ringer settings and marks it chosen. */
    public void applyMode(int mode) {
        // Modes 0 and 1 have their own branches; any other number, not just 2, falls through to
        // the last branch.
        if (mode == 0) {
            BatteryUtilsKt.applyDeepSaveSettings(requireContext());
        } else if (mode == 1) {
            BatteryUtilsKt.applyStandbySettings(requireContext());
        } else {
            BatteryUtilsKt.applyUltraSaveSettings(requireContext());
        }
        // Only the label changes here; the mode is saved to prefs by the caller, as
        // onActivityResult does before calling this.
        showSelected(mode);
    }

    /** Opens the system page that grants WRITE_SETTINGS; the answer comes to onActivityResult. */
    public void requestPermission() {
        UiHelpers.requestWriteSettingsPermission(this, REQUEST_WRITE_SETTINGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: this request code, a waiting mode, and the permission granted now.
        // If the user comes back without granting, nothing is written or saved.
        if (requestCode == REQUEST_WRITE_SETTINGS && pendingMode >= 0 && BatteryUtilsKt.canWriteSettings(requireContext())) {
            App.getPrefs().setPowerSaveMode(pendingMode);
            applyMode(pendingMode);
        }
        // Cleared on every result, so a later unrelated result cannot apply an old pending mode.
        pendingMode = -1;
    }

    private void showSelected(int mode) {
        for (int i = 0; i < stateTexts.length; i++) {
            stateTexts[i].setVisibility(i == mode ? View.VISIBLE : View.GONE);
        }
    }
}
