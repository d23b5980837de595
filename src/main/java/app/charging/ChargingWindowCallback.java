/*
 * Wraps a window's callback so that touches update the charging fragment before they are passed
 * on. While a finger is down or moving, the tip is hidden and the pending level is reset to 0.
 * Lifting the finger allows the tip again.
 */
package app.charging;

import android.view.MotionEvent;
import android.view.Window;

import com.mirevik.optimize.booster.junkcleaner.master.charging.ChargingFragment;

public final class ChargingWindowCallback extends WindowCallbackWrapper {
    public final ChargingFragment fragment;

    public ChargingWindowCallback(ChargingFragment fragment, Window.Callback wrapped) {
        super(wrapped);
        this.fragment = fragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The isAdded check leaves a detached fragment's fields alone, and every event is
                // still forwarded.
                if (fragment.isAdded()) {
                    fragment.showTip = false;
                    fragment.pendingLevel = 0;
                }
                return super.dispatchTouchEvent(event);
            case MotionEvent.ACTION_UP:
                if (fragment.isAdded()) {
                    fragment.showTip = true;
                }
                return super.dispatchTouchEvent(event);
            // Cancel and all other actions leave the fragment's fields unchanged.
            default:
                return super.dispatchTouchEvent(event);
        }
    }
}
