/*
 * A stateless one-argument callback that ignores its argument and returns Unit. A single shared
 * INSTANCE is used, since the callback holds no state.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.download;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DownloadNoopBlock extends Lambda implements Function1 {
    public static final DownloadNoopBlock INSTANCE = new DownloadNoopBlock();

    // This dialog action does nothing.
    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public DownloadNoopBlock() {
        super(1);
    }
}
