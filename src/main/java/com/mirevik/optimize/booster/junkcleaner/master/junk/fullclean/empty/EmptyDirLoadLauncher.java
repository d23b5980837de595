/*
 * Confirm action for the empty-folder delete dialog: given the NoticeDialog that fired it, it
 * closes that dialog and starts an EmptyDirDeleteFileCoroutine bound to the owning
 * FCEmptyDirFragment.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.NoticeDialog;
import app.clean.empty.EmptyDirDeleteFileCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmptyDirLoadLauncher extends Lambda implements Function1 {
    public final FCEmptyDirFragment fragment;

    // Dismisses the dialog, then starts the job in the fragment's lifecycle scope.
    @Override
    public Object invoke(Object o) {
        NoticeDialog noticeDialog = (NoticeDialog) o;
        noticeDialog.dismissDialog();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Because the job runs in the fragment's lifecycleScope, it is cancelled when that
        // lifecycle is destroyed. DEFAULT start schedules it immediately.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmptyDirDeleteFileCoroutine(this.fragment));
        return Unit.INSTANCE;
    }

    public EmptyDirLoadLauncher(FCEmptyDirFragment emptyFragment) {
        // Arity 1 matches Function1. The argument passed to invoke must be a NoticeDialog or the
        // cast throws.
        super(1);
        this.fragment = emptyFragment;
    }
}
