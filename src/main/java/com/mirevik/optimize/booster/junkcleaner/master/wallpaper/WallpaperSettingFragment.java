/*
 * Settings screen with one switch that shows whether this app's live wallpaper is current, and a
 * toolbar with back and navigate buttons. The switch is re-read on every resume, so it reflects
 * the outcome after returning from the system picker. When request 1008 is granted, through either
 * the runtime dialog or the all-files-access screen on API 30 and later, the fragment opens the
 * wallpaper picker on the system-wallpaper path and logs the event.
 */
package com.mirevik.optimize.booster.junkcleaner.master.wallpaper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.setting.reminder.ReminderSettingItem;

import kotlin.jvm.internal.Intrinsics;

import report.ActionClickListener;

import kotlin.Lazy;
import kotlin.Lazy;

import app.binding.ReminderSettingBinding;

import app.observer.BaseFragment2;

import app.battery2.EventLogger;

import app.callanix.ClickHandler;

import wallpaper.setup.NavigateUpCallbackFactory;
import wallpaper.setup.WallpaperSwitchListener;

public final class WallpaperSettingFragment extends BaseFragment2{

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; later methods check it for null before use.
     */
    public ReminderSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Both child lookups must succeed. i keeps the id of the lookup being checked, so the
        // exception names the missing view.
        View inflate = inflater.inflate(2131558553, viewGroup, false);
        int i = 2131362223;
        ReminderSettingItem reminderItem = ViewBindings.findChildViewById(inflate, i);
        if (reminderItem != null) {
            i = R.id.toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(inflate, i);
            if (appToolbar != null) {
                RelativeLayout root = (RelativeLayout) inflate;
                binding = new ReminderSettingBinding(root, reminderItem, appToolbar);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean z;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant needs at least one result and a first result of 0, the platform's granted value;
        // an empty array, as from a cancelled request, counts as denied.
        if (requestCode == 1008) {
            if (grantResults.length == 0) {
                z = false;
            } else {
                z = true;
            }
            if (!z || grantResults[0] != 0) {
                z = false;
            }
            if (z) {
                DynamicWallpaperService.openLiveWallpaperPicker(requireContext(), false);
                EventLogger.INSTANCE.logEvent2("WALL_POP_SET_PERM");
            }
        }
    }

    @Override
    public void onResume() {
        ReminderSettingItem switchMaterial;
        super.onResume();
        ReminderSettingBinding binding = this.binding;
        Switch switchCompat = null;
        if (!(binding == null || (switchMaterial = binding.reminderSettingItem) == null)) {
            switchCompat = switchMaterial.getSwitchMaterial();
        }
        if (switchCompat != null) {
            // Reads the live system state rather than a stored flag, so a picker closed without
            // setting leaves the switch off.
            switchCompat.setChecked(DynamicWallpaperService.isOurWallpaperSet());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ReminderSettingBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            AppToolbar toolbar = toolbarBinding.toolbar;
            if (toolbar != null) {
                toolbar.getBackBtn().setOnClickListener(new ActionClickListener(this,4));
                toolbar.getNavigateBtn().setOnClickListener(new ClickHandler(this ,24));
            }
        }
        // The callback is created on the first getValue and registered against the view lifecycle,
        // so it is removed when the view is destroyed.
        Lazy backCallback = kotlin.LazyKt.lazy(new NavigateUpCallbackFactory(this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) ((Lazy) backCallback).getValue());
        ReminderSettingBinding itemBinding = this.binding;
        if (itemBinding != null) {
            ReminderSettingItem reminderItem = itemBinding.reminderSettingItem;
            reminderItem.setOnCheckedChangeListener(new WallpaperSwitchListener(this, reminderItem));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings screen carries no grant result, so access is checked
        // directly; below API 30 nothing happens.
        if (requestCode == 1008 && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            DynamicWallpaperService.openLiveWallpaperPicker(requireContext(), false);
            EventLogger.INSTANCE.logEvent2("WALL_POP_SET_PERM");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
