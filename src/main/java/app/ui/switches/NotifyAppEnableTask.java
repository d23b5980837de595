package app.ui.switches;

import app.appdata.AppData;
import app.dao.notify.CollectAppEntity;
import cb.g0_2;
import sa.p_2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

@la.e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.notify.app.NotifyAppAdapter$ItemViewHolder$bind$1$1$1$2", f = "NotifyAppAdapter.kt", l = {}, m = "invokeSuspend")
public final class NotifyAppEnableTask extends la.h_2 implements p_2 {
    public final boolean enabled;
    public final AppData appData;

    @Override
    public Object invoke(Object scopeObject, Object continuationObject) {
        g0_2 coroutineScope = (g0_2) scopeObject;
        ja.d_2 continuation = (ja.d_2) continuationObject;
        NotifyAppEnableTask notifyAppEnableTask = new NotifyAppEnableTask(enabled, appData, continuation);
        ha.m_2 unit = ha.m_2.a;
        notifyAppEnableTask.invokeSuspend(unit);
        return unit;
    }

    public NotifyAppEnableTask(boolean enabled, AppData appData, ja.d_2<? super NotifyAppEnableTask> continuation) {
        super(2, (ja.d_2) continuation);
        this.enabled = enabled;
        this.appData = appData;
    }

    @Override
    public final ja.d_2<ha.m_2> create(Object value, ja.d_2<?> continuation) {
        return (ja.d_2<ha.m_2>) (ja.d_2) new NotifyAppEnableTask(enabled, appData, (ja.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ha.e_2.M(result);
        if (enabled) {App app = App.companion;
            App.getDatabase().notifyDao().insert(new CollectAppEntity(appData.packageName));
        } else {App app2 = App.companion;
            App.getDatabase().notifyDao().delete(new CollectAppEntity(appData.packageName));
        }
        return ha.m_2.a;
    }
}
