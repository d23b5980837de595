/*
 * A zero-argument Kotlin function object that, on every invoke, reads the same fixed string
 * resource from its captured Context and returns it.
 */
package app.home;

import android.content.Context;

public final class ContextTitleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public ContextTitleProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return this.context.getString(2131951817);
    }
}
