package app.clean.audio;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;

import ha.m_2;

import sa.a_2;

import ta.j_2;

/**
 * Refreshes the fragment's button state from the adapter's current list. It is used as the
 * adapter's onDataChanged-style callback.
 */
public final class RefreshAudioAction extends j_2 implements a_2<m_2> {
    public final FCAudioFragment fragment;

    public RefreshAudioAction(FCAudioFragment fCAudioFragment) {
        super(0);
        this.fragment = fCAudioFragment;
    }

    @Override // sa.a_2
    public m_2 invoke() {
        FCAudioFragment fCAudioFragment = this.fragment;
        int i = FCAudioFragment.DEFAULT_ID;
        fCAudioFragment.updateButtonState(fCAudioFragment.getAdapter().getCurrentList());
        return m_2.a;
    }
}
