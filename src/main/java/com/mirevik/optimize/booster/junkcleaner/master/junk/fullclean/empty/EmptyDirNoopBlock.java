/*
 * A stateless one-argument callback that ignores its argument and returns Unit. FCEmptyDirFragment
 * installs this single shared INSTANCE as its delete dialog's dismiss handler.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyDirNoopBlock extends Lambda implements Function1 {
    public static final EmptyDirNoopBlock INSTANCE = new EmptyDirNoopBlock();

    // This dialog action does nothing.
    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public EmptyDirNoopBlock() {
        super(1);
    }
}
