/*
 * Confirm handler for NoticeDialog: it closes the dialog, then starts a DeleteFileCoroutine in the
 * fragment's lifecycle scope.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import java.util.Objects;

import app.dialog.NoticeDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import zenbebex.DeleteFileCoroutine;

public final class ResetAndLoadBlock extends Lambda implements Function1 {
    public final FCImagesFragment fragment;

    @Override
    public  Unit invoke(Object obj) {
         NoticeDialog noticeDialog = (NoticeDialog) obj;
        Intrinsics.checkNotNullParameter(noticeDialog, "$this$null");
        // The dialog is closed before the work begins, so the work does not wait on the dialog.
        noticeDialog.dismiss();
        Objects.requireNonNull(this.fragment);
        // The scope belongs to the fragment's own lifecycle rather than its view's, so the
        // coroutine is cancelled only when the fragment is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // With an empty context and the DEFAULT start mode, the coroutine is scheduled at once on
        // the scope's dispatcher.
        BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileCoroutine(this.fragment));
         Unit unit = Unit.INSTANCE;
        return unit;
    }

    public ResetAndLoadBlock(FCImagesFragment fCImagesFragment) {
        super(1);
        this.fragment = fCImagesFragment;
    }
}
