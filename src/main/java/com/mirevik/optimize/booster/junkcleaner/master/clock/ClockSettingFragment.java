/*
 * Clock settings page with two switch rows and a back button. onCreateView binds clock_settings
 * into a ClockSettingsBinding, and onViewCreated sets the first switch from the play-sound
 * preference and the second from the show-date preference, the same values ClockFragment reads in
 * initSoundPool and onViewCreated. It then attaches click listeners to both rows and to the
 * toolbar's back button.
 */
package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ClockSettingsBinding;

import app.observer.BaseFragment2;

import app.battery2.EventLogger;

import app.listeners2.ClickHandler;

import app.listeners.FragmentClickListener;

public final class ClockSettingFragment extends BaseFragment2 {
    public static final int STABLE = 0;
    public ClockSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.clock_settings, container, false);
        int missingId = R.id.first_setting;
        ClockSettingItem primarySetting = ViewBindings.findChildViewById(rootView, missingId);
        if (primarySetting != null) {
            missingId = R.id.second_setting;
            ClockSettingItem secondarySetting = ViewBindings.findChildViewById(rootView, missingId);
            if (secondarySetting != null) {
                missingId = R.id.toolbar;
                AppToolbar toolbar = ViewBindings.findChildViewById(rootView, missingId);
                if (toolbar != null) {
                    LinearLayout layout = (LinearLayout) rootView;
                    binding = new ClockSettingsBinding(layout, primarySetting, secondarySetting, toolbar);
                    return layout;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventLogger.logEvent("CLOCK_SETTINGS_PAGE");
        if (binding != null) {
            ClockSettingItem firstSetting = binding.firstSetting;
            App app = App.companion;
            // Switch states are refreshed from the stored preferences on every view creation.
            firstSetting.getSwitchMaterial().setChecked(App.getPrefs().getClockPlaySound());
            // The listener goes on the row layout from getLlSwitchMaterial, not on the switch
            // itself; this ClickHandler is written fully qualified because the imported
            // app.listeners2.ClickHandler holds the simple name in this file.
            firstSetting.getLlSwitchMaterial().setOnClickListener(new app.listeners.ClickHandler(firstSetting, 4));

            ClockSettingItem secondSetting = binding.secondSetting;
            secondSetting.getSwitchMaterial().setChecked(App.getPrefs().getClockShowDate());
            secondSetting.getLlSwitchMaterial().setOnClickListener(new FragmentClickListener(secondSetting, 9));

            // This is the imported app.listeners2.ClickHandler, given the fragment rather than a
            // setting row.
            binding.toolbar.getBackBtn().setOnClickListener(new ClickHandler(this, 10));
        }

    }
}
