/*
 * Reacts to the two actions on an entry of the virus list. onUninstall opens the system uninstall
 * screen for the package and sets the fragment's package-removed receiver to call an
 * UninstallFromListAction for it. onIgnore records the package as ignored through the usage DAO
 * and moves its entity from the view model's deletionStatusData list to the front of
 * deletionResultData. This is the reverse of the move made on the ignore screen. VirusListFragment
 * builds one instance, for its adapter.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.safedk.android.utils.Logger;

import app.battery2.EventLogger;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreEntity;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;
import app.virus.UninstallFromListAction;
import app.virus.VirusSelectionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class VirusListActionHandler implements VirusSelectionListener {
    public final VirusListFragment fragment;

    public VirusListActionHandler(VirusListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUninstall(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        VirusListFragment listFragment = this.fragment;
        Objects.requireNonNull(listFragment);
        Uri uri = Uri.fromParts("package", packageName, null);
        Intent intent = (new Intent("android.intent.action.DELETE", uri));
        Context context = listFragment.getContext();
        // Reading packageRemovedReceiver below creates and registers the receiver on its first
        // read. Each call replaces the listener, so only the newest package's callback is kept.
        if (context != null) {
            startActivityWithLogging(context, intent);
        }

        ((VirusListFragment.PackageRemovedReceiver) listFragment.packageRemovedReceiver.getValue()).listener = new UninstallFromListAction(packageName, listFragment);
    }

    @Override
    public void onIgnore(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        VirusListFragment listFragment = this.fragment;
        Objects.requireNonNull(listFragment);

        // The ignore is written before the lists change, and a package with no entity in the list
        // is still recorded.
        App.getDatabase().getUsageDao().recordIgnore(new VirusIgnoreEntity(packageName));
        // Copies leave the observers' current lists untouched; null values count as empty lists.
        ArrayList virusList = new ArrayList();
        List<VirusEntity> currentValue = listFragment.getViewModel().deletionStatusData.getValue();
        virusList.addAll(currentValue != null ? currentValue : EmptyList.INSTANCE);

        ArrayList ignoredList = new ArrayList();
        currentValue = listFragment.getViewModel().deletionResultData.getValue();
        ignoredList.addAll(currentValue != null ? currentValue : EmptyList.INSTANCE);

        // Finds the first entity with a matching packageName, or null when there is none.
        Iterator iterator = virusList.iterator();

        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!(Intrinsics.areEqual(((VirusEntity) candidate).packageName, packageName)));

        VirusEntity virusEntity = (VirusEntity) candidate;
        // Example: with virus list [A, B] and ignored [C], package A gives virus list [B] and
        // ignored [A, C]; with no match, both copies are posted unchanged.
        if (virusEntity != null) {
            virusList.remove(virusEntity);
            ignoredList.add(0, virusEntity);
        }
        listFragment.getViewModel().deletionStatusData.postValue(virusList);
        listFragment.getViewModel().deletionResultData.postValue(ignoredList);
        // The click event is logged last, after both posts are queued.
        EventLogger.INSTANCE.logEvent2("VIRUS_IGNORE_CLICK");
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
