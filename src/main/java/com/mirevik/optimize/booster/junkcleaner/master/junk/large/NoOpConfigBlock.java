/*
 * A one-argument Kotlin lambda, shared through INSTANCE, that does nothing but return Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.large;

import app.dialog.NoticeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConfigBlock extends Lambda implements Function1 {
    public static final NoOpConfigBlock INSTANCE = new NoOpConfigBlock();

    public NoOpConfigBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for an argument that is not a NoticeDialog, and the
        // check throws when the argument is null.
        Intrinsics.checkNotNullParameter((NoticeDialog) o, "$this$null");

        return Unit.INSTANCE;
    }
}
