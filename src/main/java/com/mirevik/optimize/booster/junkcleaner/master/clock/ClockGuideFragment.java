/*
 * Shows the clock guide page, binding a text view and a ClockGuideToolbar from
 * clock_guide_fragment. When the stored guide flag is off and a NavController is available,
 * onViewCreated navigates away at once; otherwise it attaches click listeners to the toolbar's
 * close icon and to the guide text.
 */
package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ClockGuideBinding;

import app.observer.BaseFragment2;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;
import androidx.navigation.NavController;
import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.callanix.ClickHandler;

import app.listeners.ClickDispatcher;

public final class ClockGuideFragment extends BaseFragment2 {
    public static final int STABLE = 0;
    public ClockGuideBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.clock_guide_fragment, container, false);
        int missingId = R.id.guide_text;
        TextView guideText = ViewBindings.findChildViewById(rootView, missingId);
        if (guideText != null) {
            missingId = R.id.toolbar;
            ClockGuideToolbar toolbar = ViewBindings.findChildViewById(rootView, missingId);
            if (toolbar != null) {
                LinearLayout layout = (LinearLayout) rootView;
                binding = new ClockGuideBinding(layout, guideText, toolbar);
                return layout;
            }
        }

        String resId = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventLogger.logEvent("CLOCK_GUIDE_PAGE");
        // The guide is shown on first use only: once its text was tapped (clockShowGuide false),
        // it goes straight on to the clock.
        BatteryPrefs prefs = App.getPrefs();
        // The flag is read through the delegate stored at index 102 of BatteryPrefs.delegates and
        // cast to Boolean.
        if (!(Boolean) prefs.clockShowGuideDelegate.getValue(prefs, BatteryPrefs.delegates[102])) {
            NavController controller = AdUtilsKt.getNavController(this);
            if (controller != null) {
                UiHelpers.navigateTo(controller, R.id.buy_voice_frag);
                // Returning here skips the listener setup for a page that is being left.
                return;
            }
        }
        // Reached when the guide flag is on, or when it is off but no NavController was found.
        if (binding != null) {
            binding.toolbar.getClose().setOnClickListener(new ClickHandler(this, 4));
            binding.guideText.setOnClickListener(new ClickDispatcher(this, 4));
        }

    }
}
