/*
 * Listener that ignores activity-resumed events and is restricted to API level 26 and above.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class ActivityCallbackNoOp implements AnimationEndListener {
	
	@Override
    public void onActivityResumed(Activity activity) {
		// no-op
	}
}
