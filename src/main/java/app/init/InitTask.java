/*
 * Runnable that passes the stored context to one of two SDK static methods chosen by kind: 0
 * selects MyTargetManager.a, and any other value selects OMViewabilityPlugin.c.
 */
package app.init;

import android.content.Context;

import com.my.target.common.MyTargetManager;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;

public final class InitTask implements Runnable {
    public final Context context;
    public final int kind;

    /**
     * @param kind 0 调用 MyTargetManager，其他值调用 OMViewabilityPlugin
     */
    public InitTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Negative kinds and all non-zero kinds take the default branch.
        switch (kind) {
            case 0:
                MyTargetManager.a(context);
                break;
            default:
                OMViewabilityPlugin.c(context);
                break;
        }
    }

}
