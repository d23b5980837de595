/*
 * A no-argument function object that makes the audio fragment recompute its button state from the
 * adapter's current list. It returns Unit because it is run only for that effect.
 */
package app.clean.audio;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshAudioAction extends Lambda<Unit> implements Function0<Unit> {
    public final FCAudioFragment fragment;

    public RefreshAudioAction(FCAudioFragment fCAudioFragment) {
        super(0);
        this.fragment = fCAudioFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        FCAudioFragment fCAudioFragment = this.fragment;
        int i = FCAudioFragment.DEFAULT_ID;
        // The current list holds the same item objects that ClickListener toggles, so in-place
        // isChecked changes show up here.
        fCAudioFragment.updateButtonState(fCAudioFragment.getAdapter().getCurrentList());
        return Unit.INSTANCE;
    }
}
