/*
 * Coroutine body, run once per timer tick, that compares the current time with the Calendar the
 * fragment stored on the previous tick. It flips each of the hour, minute and second displays
 * whose value has moved on, in both the Land and Pop flip views. The new reading replaces the
 * stored Calendar, so every tick is measured against the one before. When the second changes, it
 * also plays the tick sound if sound is enabled and a SoundPool exists. Nothing happens if the
 * fragment's binding is null.
 */
package app.clock;

import android.media.SoundPool;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

import app.binding.ClockPanelBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Calendar;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment$startClock$1", f = "ClockFragment.kt", l = {}, m = "invokeSuspend")
public final class ClockTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockFragment fragment;

    public ClockTickCoroutine(ClockFragment clockFragment, Continuation<? super ClockTickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = clockFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClockTickCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // invoke builds a fresh instance and runs its body directly. The body has no suspension
        // points, so Unit is always returned.
        ClockTickCoroutine coroutine = new ClockTickCoroutine(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ClockPanelBinding clockPanelBinding = this.fragment.binding;
        if (clockPanelBinding != null) {
            ClockFragment clockFragment = this.fragment;
            Calendar instance = Calendar.getInstance();
            // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND.
            int i = instance.get(11);
            int i2 = instance.get(12);
            int i3 = instance.get(13);
            int component1 = clockFragment.calendar.get(11);
            int component2 = clockFragment.calendar.get(12);
            int i4 = i3 - clockFragment.calendar.get(13);
            // The new reading is stored before the comparisons, so the next tick compares against
            // this one.
            clockFragment.calendar = instance;
            int i5 = i - component1;
            int i6 = i2 - component2;
            // A positive difference means the hour moved forward, and -23 catches the wrap from 23
            // to 0. For example, 23 then 0 gives -23 and flips, while 10 then 10 gives 0 and does
            // nothing. A backward jump such as 5 to 3 flips nothing.
            if (i5 >= 1 || i5 == -23) {
                // value / 10 goes to isWholeNumber, for example 20 gives 2.0 and 23 gives 2.3. The
                // result selects false or true for the last flip argument.
                if (clockFragment.isWholeNumber(((float) i) / 10.0f)) {
                    clockPanelBinding.hourFlipLand.flip(1, 24, "HOUR", false, false);
                    clockPanelBinding.hourFlipPop.flip(1, 24, "HOUR", false, false);
                } else {
                    clockPanelBinding.hourFlipLand.flip(1, 24, "HOUR", false, true);
                    clockPanelBinding.hourFlipPop.flip(1, 24, "HOUR", false, true);
                }
            }
            // -59 catches the minute wrapping from 59 to 0.
            if (i6 >= 1 || i6 == -59) {
                if (clockFragment.isWholeNumber(((float) i2) / 10.0f)) {
                    clockPanelBinding.minuteFlipLand.flip(1, 60, "MINUTE", false, false);
                    clockPanelBinding.minuteFlipPop.flip(1, 60, "MINUTE", false, false);
                } else {
                    clockPanelBinding.minuteFlipLand.flip(1, 60, "MINUTE", false, true);
                    clockPanelBinding.minuteFlipPop.flip(1, 60, "MINUTE", false, true);
                }
            }
            // Only the second field is compared, so 59 then 0 gives -59 and still flips. If
            // several seconds pass between ticks, the difference is still positive and a single
            // flip by 1 is made.
            if (i4 >= 1 || i4 == -59) {
                if (clockFragment.soundEnabled) {
                    SoundPool soundPool = clockFragment.soundPool;
                    if (soundPool != null) {
                        soundPool.play(clockFragment.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
                if (clockFragment.isWholeNumber(((float) i3) / 10.0f)) {
                    clockPanelBinding.secondFlipLand.flip(1, 60, "SECOND", false, false);
                    clockPanelBinding.secondFlipPop.flip(1, 60, "SECOND", false, false);
                } else {
                    clockPanelBinding.secondFlipLand.flip(1, 60, "SECOND", false, true);
                    clockPanelBinding.secondFlipPop.flip(1, 60, "SECOND", false, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
