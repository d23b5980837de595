package wallpaper.setup;

import android.app.WallpaperManager;

import app.battery2.EventLogger;
import cb.g0_2;
import sa.p_2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

@la.e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment$initView$1$1$1$1", f = "WallpaperSettingFragment.kt", l = {}, m = "invokeSuspend")
public final class WallpaperClearTask extends la.h_2 implements p_2 {

    @Override
    public Object invoke(Object scopeObject, Object continuationObject) {
        g0_2 coroutineScope = (g0_2) scopeObject;
        ja.d_2 continuation = (ja.d_2) continuationObject;
        WallpaperClearTask task = new WallpaperClearTask(continuation);
        ha.m_2 unit = ha.m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    public WallpaperClearTask(ja.d_2<? super WallpaperClearTask> continuation) {
        super(2, (ja.d_2) continuation);
    }

    @Override
    public final ja.d_2<ha.m_2> create(Object value, ja.d_2<?> continuation) {
        return (ja.d_2<ha.m_2>) (ja.d_2) new WallpaperClearTask((ja.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ha.e_2.M(result);
        try {
            App companion = App.companion;
            // clear needs SET_WALLPAPER and can throw IOException. On any failure the stack trace
            // is printed and the event is not logged.
            WallpaperManager.getInstance(App.getAppContext()).clear();
            EventLogger.instance.logEvent2("WALL_CAN_FROM_SET");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return ha.m_2.a;
    }
}
