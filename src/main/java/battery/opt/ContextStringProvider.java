/*
 * A zero-argument function that looks up a fixed string resource from the stored context on each
 * call. The text therefore follows that context's current configuration.
 */
package battery.opt;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextStringProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return this.context.getString(2131951809);
    }

    public ContextStringProvider(Context context) {
        super(0);
        this.context = context;
    }

    public final Context context;
}
