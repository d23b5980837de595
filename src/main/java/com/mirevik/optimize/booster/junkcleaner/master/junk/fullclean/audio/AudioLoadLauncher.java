/*
 * Confirm action for the audio delete dialog: given the NoticeDialog that fired it, it closes that
 * dialog and starts a DeleteFileSuspend coroutine tied to the owning FCAudioFragment.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clean.audio.DeleteFileSuspend;
import app.dialog.NoticeDialog;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AudioLoadLauncher extends Lambda implements Function1 {
    public final FCAudioFragment fragment;

    // Dismisses the dialog, then starts the job in the fragment's lifecycle scope.
    @Override
    public Object invoke(Object o) {
        NoticeDialog noticeDialog = (NoticeDialog) o;
        noticeDialog.dismissDialog();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Because the job runs in the fragment's lifecycleScope, it is cancelled when the
        // fragment's lifecycle is destroyed. DEFAULT start schedules it right away instead of
        // waiting to be started.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFileSuspend(this.fragment));
        return Unit.INSTANCE;
    }

    public AudioLoadLauncher(FCAudioFragment audioFragment) {
        // Arity 1 matches Function1. The argument passed to invoke must be a NoticeDialog or the
        // cast throws.
        super(1);
        this.fragment = audioFragment;
    }
}
