/*
 * Window callback wrapper that watches touch events on the window. For down, up or move events it
 * clears the clock fragment's pending-update flag and resets its counter. Every event is then
 * passed on unchanged to the wrapped callback.
 */
package app.clock;

import android.view.MotionEvent;
import android.view.Window;

import app.charging.WindowCallbackWrapper;

import kotlin.jvm.internal.Intrinsics;

import com.mirevik.optimize.booster.junkcleaner.master.clock.ClockFragment;

public final class TouchResetWindowCallback extends WindowCallbackWrapper {
    public final ClockFragment fragment;

    public TouchResetWindowCallback(ClockFragment clockFragment, Window.Callback callback) {
        super(callback);
        this.fragment = clockFragment;
    }

    @Override // android.view.Window.Callback
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE. getAction is not masked, so
        // multi-pointer actions do not match.
        if (action == 0 || action == 1 || action == 2) {
            // The reset is skipped while the fragment is not attached.
            if (this.fragment.isAdded()) {
                ClockFragment clockFragment = this.fragment;
                clockFragment.hasPendingUpdate = false;
                clockFragment.counter = 0;
            }
        }
        return wrapped.dispatchTouchEvent(motionEvent);
    }
}
