/*
 * A one-argument Kotlin lambda run on a NoticeDialog for LargeFilesFragment. It closes the dialog,
 * refills the view model's cleanup list with every checked entry of ScanHolder.items, then opens
 * the large-file category screen.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.large;

import androidx.navigation.NavController;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import app.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.observer.LargeFile;

import app.largefiles.ScanHolder;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

public final class RefreshSelectedFilesBlock extends Lambda implements Function1 {
    public final LargeFilesFragment fragment;

    public RefreshSelectedFilesBlock(LargeFilesFragment largeFilesFragment) {
        super(1);
        this.fragment = largeFilesFragment;
    }

    @Override
    public Object invoke(Object o) {
        NoticeDialog noticeDialog = (NoticeDialog) o;
        Intrinsics.checkNotNullParameter(noticeDialog, "$this$null");
        noticeDialog.dismissDialog();
        LargeFilesFragment largeFilesFragment = this.fragment;
        int defaultArg = LargeFilesFragment.DEFAULT_ARG;
        // The list is cleared first so that it ends up holding only the files checked right now,
        // with no leftovers or duplicates from an earlier run.
        largeFilesFragment.getViewModel().getCleanupList().clear();
        List selectedFiles = largeFilesFragment.getViewModel().getCleanupList();
        // Keep only the scanned files the user has checked
        Iterable scannedFiles = ScanHolder.items;
        ArrayList checkedFiles = new ArrayList();
        // For example, if five files were scanned and the second and fourth are checked,
        // checkedFiles ends with those two, in scan order.
        for (Object item : scannedFiles) {
            if (((LargeFile) item).isChecked) {
                checkedFiles.add(item);
            }
        }
        selectedFiles.addAll(checkedFiles);
        NavController navController2 = AdUtilsKt.getNavController(largeFilesFragment);
        // If no NavController is found, the cleanup list is still refilled but the screen stays
        // where it is.
        if (navController2 != null) {
            UiHelpers.navigateTo(navController2, R.id.nav_large_file_category);
        }

        return Unit.INSTANCE;
    }
}
