package app.clean.audio;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;

import sa.a_2;

import ta.j_2;

/**
 * Each invoke builds a separate AudioBackPressCallback bound to the same fragment.
 */
public final class AudioBackPressFactory extends j_2 implements a_2<AudioBackPressCallback> {
    public final FCAudioFragment fragment;

    public AudioBackPressFactory(FCAudioFragment fCAudioFragment) {
        super(0);
        this.fragment = fCAudioFragment;
    }

    @Override // sa.a_2
    public AudioBackPressCallback invoke() {
        return new AudioBackPressCallback(this.fragment);
    }
}
