/*
 * A zero-argument Kotlin function object that, each time it is invoked, returns one fixed string
 * resource looked up through the Context it captured.
 */
package app.home;

import android.content.Context;

public final class ContextStringProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public ContextStringProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return this.context.getString(2131951817);
    }
}
