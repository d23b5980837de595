/*
 * Performs one-time start-up wiring for one of three setups picked by mode, with the initialized
 * flag making repeat calls skip the setup. Each init call first passes the context and a fixed
 * message to a mode-specific check. Only on the first call does it build a Handler and hand it,
 * with the context, a fresh data source and a state object, to a new object stored in that state.
 * It then registers lifecycle callbacks and records the display density, the WindowManager and the
 * application context in static fields.
 */
package app.init2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import java.util.Objects;

public class AppInitializer {
    /**
     * Guards init: once it is true, later init calls skip the setup, though setInitialized can
     * reset it.
     */
    public boolean initialized;
    /**
     * Chooses the setup: 0 and 1 have their own branches, and every other value takes the third.
     */
    public final int mode;

    public AppInitializer(int mode) {
        this.mode = mode;
    }

    /**
     * The no-argument Handler built here uses the calling thread's Looper, so init must run on a
     * thread that has one, such as the main thread; otherwise the Handler constructor throws.
     */
    public void init(Context context) {
        switch (mode) {
            case 0:
                String str = "Application Context cannot be null";
                switch (mode) {
                    case 0:
                        e.b_2.c(context, str);
                        break;
                    case 1:
                        e.b_2.e(context, str);
                        break;
                    default:
                        c1.c_2.d(context, str);
                        break;
                }
                // The flag is set before the setup runs, so if a step throws, later calls still
                // skip the whole block.
                if (!initialized) {
                    setInitialized( true);
                    i.g_2 state = i.g_2.a();
                    Objects.requireNonNull(state.c);
                    f.a_2 dataSource = new f.a_2(0);
                    f.e_2 target = state.b;
                    Handler handler = new Handler();
                    Objects.requireNonNull(target);
                    state.d = new f.d_2(handler, context, dataSource, state);
                    i.b_2 callbacks = i.b_2.f;
                    // Lifecycle callbacks are registered only when the context is the Application
                    // itself. An Activity or other context skips this step, but the rest still
                    // runs.
                    if (context instanceof android.app.Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(callbacks);
                    }
                    WindowManager windowManager = k.a_2.a;
                    // Both values come from the passed context and overwrite any earlier values
                    // held in k.a_2.
                    k.a_2.c = context.getResources().getDisplayMetrics().density;
                    k.a_2.a = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    i.d_2.b.a = context.getApplicationContext();
                }
                break;
            case 1:
                String str1 = "Application Context cannot be null";
                switch (mode) {
                    case 0:
                        e.b_2.c(context, str1);
                        break;
                    case 1:
                        e.b_2.e(context, str1);
                        break;
                    default:
                        c1.c_2.d(context, str1);
                        break;
                }
                // Follows the same order as mode 0, but with the h8, g8 and k8 classes and a new
                // f.e_2 as the data source.
                if (!isInitialized()) {
                    setInitialized( true);
                    h8.g_2 state1 = h8.g_2.a();
                    Objects.requireNonNull(state1.c);
                    f.e_2 dataSource1 = new f.e_2();
                    e.b_2 target1 = state1.b;
                    Handler handler1 = new Handler();
                    Objects.requireNonNull(target1);
                    state1.d = new g8.b_2(handler1, context, dataSource1, state1);
                    h8.b_2 callbacks1 = h8.b_2.f;
                    if (context instanceof android.app.Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(callbacks1);
                    }
                    WindowManager windowManager2 = k8.a_2.a;
                    k8.a_2.c = context.getResources().getDisplayMetrics().density;
                    k8.a_2.a = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    h8.d_2.b.a = context.getApplicationContext();
                }
                break;
            default:
                String str2 = "Application Context cannot be null";
                switch (mode) {
                    case 0:
                        e.b_2.c(context, str2);
                        break;
                    case 1:
                        e.b_2.e(context, str2);
                        break;
                    default:
                        c1.c_2.d(context, str2);
                        break;
                }
                // Third setup for any mode other than 0 or 1, following the same order with the
                // r8, p8 and t8 classes and an f.b_2 data source.
                if (!isInitialized()) {
                    setInitialized( true);
                    r8.g_2 state2 = r8.g_2.a();
                    Objects.requireNonNull(state2.c);
                    f.b_2 dataSource2 = new f.b_2();
                    y0.c_2 target2 = state2.b;
                    Handler handler2 = new Handler();
                    Objects.requireNonNull(target2);
                    state2.d = new p8.b_2(handler2, context, dataSource2, state2);
                    r8.b_2 callbacks2 = r8.b_2.f;
                    if (context instanceof android.app.Application) {
                        ((Application) context).registerActivityLifecycleCallbacks(callbacks2);
                    }
                    WindowManager windowManager1 = t8.a_2.a;
                    t8.a_2.c = context.getResources().getDisplayMetrics().density;
                    t8.a_2.a = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    r8.d_2.b.a = context.getApplicationContext();
                }
        }
    }

    /**
     * Every mode writes the same field, so the mode makes no difference here.
     */
    public void setInitialized(boolean val) {
        switch (mode) {
            case 0:
                initialized = val;
                break;
            case 1:
                initialized = val;
                break;
            default:
                initialized = val;
        }
    }

    public boolean isInitialized() {
        switch (mode) {
            case 1:
                return initialized;
            default:
                return initialized;
        }
    }
}
