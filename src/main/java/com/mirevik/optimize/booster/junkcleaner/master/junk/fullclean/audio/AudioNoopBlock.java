/*
 * A stateless one-argument callback that ignores its argument and returns Unit. FCAudioFragment
 * installs this single shared INSTANCE as its delete dialog's dismiss handler.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AudioNoopBlock extends Lambda implements Function1 {
    public static final AudioNoopBlock INSTANCE = new AudioNoopBlock();

    // This dialog action does nothing.
    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public AudioNoopBlock() {
        super(1);
    }
}
