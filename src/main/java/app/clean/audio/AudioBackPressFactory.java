/*
 * A no-argument Kotlin function object that builds an AudioBackPressCallback for the fragment it
 * was given.
 */
package app.clean.audio;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AudioBackPressFactory extends Lambda<AudioBackPressCallback> implements Function0<AudioBackPressCallback> {
    public final FCAudioFragment fragment;

    public AudioBackPressFactory(FCAudioFragment fCAudioFragment) {
        super(0);
        this.fragment = fCAudioFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public AudioBackPressCallback invoke() {
        // Each call returns a new callback; none is cached here.
        return new AudioBackPressCallback(this.fragment);
    }
}
