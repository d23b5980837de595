/*
 * Confirm action for the download delete dialog: given the NoticeDialog that fired it, it closes
 * that dialog and starts a DownloadDeleteFileCoroutine bound to the owning FCDownloadFragment.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.NoticeDialog;
import app.clean.download.DownloadDeleteFileCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadLoadLauncher extends Lambda implements Function1 {
    public final FCDownloadFragment fragment;

    // Dismisses the dialog, then starts the job in the fragment's lifecycle scope.
    @Override
    public Object invoke(Object o) {
        NoticeDialog noticeDialog = (NoticeDialog) o;
        noticeDialog.dismissDialog();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Because the job runs in the fragment's lifecycleScope, it is cancelled when that
        // lifecycle is destroyed. DEFAULT start schedules it immediately.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadDeleteFileCoroutine(this.fragment));
        return Unit.INSTANCE;
    }

    public DownloadLoadLauncher(FCDownloadFragment fCDownloadFragment) {
        // Arity 1 matches Function1. The argument passed to invoke must be a NoticeDialog or the
        // cast throws.
        super(1);
        this.fragment = fCDownloadFragment;
    }
}
