/*
 * Reacts to the two actions on an entry of the ignore screen. onUninstall records the package
 * through the usage DAO and then acts on the fragment's fromType. For type 1 it moves the matching
 * entity from the view model's deletionResultData list to the front of its deletionStatusData
 * list. For type 2 it navigates on. onIgnore opens the system uninstall screen for the package and
 * points the fragment's package-removed receiver at an UninstallFromIgnoreList callback for it.
 * The handler keeps no state of its own, and all lists live in the fragment's view model.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.safedk.android.utils.Logger;

import app.battery2.EventLogger;
import app.battery2.NavControllerUtils;
import app.battery2.UiHelpers;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreEntity;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;
import app.virus.UninstallFromIgnoreList;
import app.virus.VirusActionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class VirusIgnoreActionHandler implements VirusActionListener {
    public final VirusIgnoreListFragment fragment;

    public VirusIgnoreActionHandler(VirusIgnoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUninstall(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        VirusIgnoreListFragment ignoreFragment = this.fragment;
        // Throws NullPointerException here if the handler was built without a fragment, before any
        // event is logged or row is written.
        Objects.requireNonNull(ignoreFragment);
        EventLogger.INSTANCE.logEvent2("VIRUS_RESTORE_CLICK");
        // Any fromType other than 1 or 2 stops after the click event is logged, so nothing is
        // written and no list changes.
        int fromType = ignoreFragment.fromType;
        if (fromType == 1) {
            App.getDatabase().getUsageDao().recordUninstall(new VirusIgnoreEntity(packageName));

            // Works on copies of both LiveData lists, so the lists observers already hold are
            // never changed in place; a null value counts as an empty list.
            ArrayList ignoredList = new ArrayList();
            List<VirusEntity> ignoredValue = ignoreFragment.getViewModel().deletionResultData.getValue();

            ignoredList.addAll(ignoredValue != null ? ignoredValue : EmptyList.INSTANCE);

            ArrayList virusList = new ArrayList();
            List<VirusEntity> virusValue = ignoreFragment.getViewModel().deletionStatusData.getValue();
            virusList.addAll(virusValue != null ? virusValue : EmptyList.INSTANCE);
            // Linear search for the first entity whose packageName equals the argument; candidate
            // ends as null when none matches.
            Iterator iterator = ignoredList.iterator();

            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((VirusEntity) candidate).packageName, packageName));

            VirusEntity virusEntity = (VirusEntity) candidate;
            // Example: with ignored [A, B] and virus list [C], package B gives ignored [A] and
            // virus list [B, C]. With no match, both copies are posted unchanged.
            if (virusEntity != null) {
                ignoredList.remove(virusEntity);
                virusList.add(0, virusEntity);
            }
            // postValue hands the new lists to the main thread for delivery, so observers see them
            // after this method returns, not during it.
            ignoreFragment.getViewModel().deletionResultData.postValue(ignoredList);
            ignoreFragment.getViewModel().deletionStatusData.postValue(virusList);
        } else {
            if (fromType == 2) {
                // Makes the same database write as type 1, but the lists are left alone and the
                // screen moves on through the nav controller; without a controller nothing happens
                // past the write.
                App.getDatabase().getUsageDao().recordUninstall(new VirusIgnoreEntity(packageName));
                NavController navController = NavControllerUtils.getNavController(ignoreFragment);
                if (navController != null) {
                    UiHelpers.navigateTo(navController, 2131362001);
                }

            }
        }
    }

    @Override
    public void onIgnore(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        VirusIgnoreListFragment ignoreFragment = this.fragment;
        Objects.requireNonNull(ignoreFragment);
        // Builds a "package:<name>" URI, the form ACTION_DELETE uses to name the app to remove.
        Uri uri = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent("android.intent.action.DELETE", uri);
        Context context = ignoreFragment.getContext();
        // Without a context the uninstall screen is not opened, but the receiver's listener on the
        // next line is still replaced.
        if (context != null) {
            startActivityWithLogging(context, intent);
        }
        ((VirusIgnoreListFragment.PackageRemovedReceiver) ignoreFragment.receiver.getValue()).listener = new UninstallFromIgnoreList(packageName, ignoreFragment);
    }

    // Logs the call, then starts the activity if there is an intent
    public static void startActivityWithLogging(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent ends the call after the log line; the only caller in this class passes a
        // freshly built one.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
