package app.home;

import android.content.Context;

public final class ContextStringProvider extends ta.j_2 implements sa.a_2 {
    public final Context context;

    public ContextStringProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Reads the string resource on every call, not once at construction.
        return this.context.getString(2131951817);
    }
}
