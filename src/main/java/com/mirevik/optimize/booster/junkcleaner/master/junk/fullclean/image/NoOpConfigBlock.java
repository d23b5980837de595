/*
 * Dismiss handler for NoticeDialog that only checks that its receiver is not null and returns
 * Unit.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.NoticeDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpConfigBlock extends Lambda implements Function1 {
    public static final NoOpConfigBlock INSTANCE = new NoOpConfigBlock();

    @Override
    public Unit invoke(Object obj) {
        // The cast throws ClassCastException for a non-NoticeDialog argument, and the check throws
        // on null.
        Intrinsics.checkNotNullParameter((NoticeDialog) obj, "$this$null");
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public NoOpConfigBlock() {
        super(1);
    }
}
