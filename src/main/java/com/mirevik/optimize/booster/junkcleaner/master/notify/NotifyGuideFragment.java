/*
 * A screen that guides the user to grant notification access. onCreateView inflates a layout with
 * an action button and an AppToolbar and builds the binding from them. onViewCreated attaches
 * listeners to the toolbar's back button and to the action button. Each onResume checks whether
 * the notification listener is enabled and, if so, moves on to the notification manager screen.
 * The binding is set in onCreateView, read in onViewCreated and cleared in onDestroyView, so it is
 * non-null only while the view exists.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

import app.listeners2.ClickHandler;

import app.binding.ToolbarPageBinding;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.FragmentClickListener;

import app.battery2.AdUtilsKt;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

public final class NotifyGuideFragment extends Fragment {
    public static final int DEFAULT_ARG;
    /** Constants the shared click dispatchers read with this fragment. */
    public static final int NONE = 0, $stable = 0;
    /**
     * Holds the inflated views. It is null before onCreateView and after onDestroyView.
     */
    public ToolbarPageBinding binding;

    static {
        DEFAULT_ARG = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_notify_guide, container, false);
        // id tracks which lookup is in progress, so that the exception below names the view that
        // was missing.
        int id = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionButton);
        if (button != null) {
            id = R.id.toolbar;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (appToolbar != null) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                this.binding = new ToolbarPageBinding(relativeLayout, button, appToolbar);
                return relativeLayout;
            }
        }
        // This is reached when either lookup returns null. For example, with the button present
        // and the toolbar absent, id is R.id.toolbar and the message names the toolbar's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding views that belong to a
        // destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        // Leave the guide once notification access has been granted
        if (BatteryUtilsKt.isNotificationListenerEnabled(ctx)) {
            NavController navController = AdUtilsKt.getNavController(this);
            if (navController != null) {
                UiHelpers.navigateTo(navController, R.id.nav_notify_manager);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ToolbarPageBinding binding = this.binding;
        // Listeners are attached only if onCreateView built the binding; otherwise nothing is
        // wired.
        if (binding != null) {
            ToolbarPageBinding toolbarPageBinding = binding;
            toolbarPageBinding.toolbar.getBackBtn().setOnClickListener(new FragmentClickListener(this, 21));
            toolbarPageBinding.actionButton.setOnClickListener(new ClickHandler(this, 24));
        }
    }
}
