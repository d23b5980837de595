/*
 * Coroutine body that queries the settings database for records on two date offsets. It logs
 * REC_NODATA only when both queries come back null or empty. invoke builds a fresh instance for
 * the given continuation and runs invokeSuspend directly with Unit, and create makes an instance
 * for the coroutine machinery. The instance holds no state and makes blocking DAO calls, which is
 * why the battery-usage view setup launches it on the IO dispatcher.
 */
package app.home;

import app.battery2.DateUtils;
import app.battery2.EventLogger;
import kotlinx.coroutines.CoroutineScope;
import app.dao.settings.SytaVoDao;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import java.util.Collection;

@DebugMetadata(c="com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment$initBatteryUsageRecordView$1$1$5", f="NewHomeFragment.kt", l={}, m="invokeSuspend")
public final class BatteryUsageNoDataCheckCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object object, Object object2) {
        object = (CoroutineScope)object;
        object2 = (Continuation)((Object)object2);
        object2 = new BatteryUsageNoDataCheckCoroutine((Continuation)object2);
        object = Unit.INSTANCE;
        ((BatteryUsageNoDataCheckCoroutine)object2).invokeSuspend((Object)object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resume value carries a failure. The body has no suspension points, so
        // this checks only the initial input.
        ResultKt.throwOnFailure(object);
        SytaVoDao sytaVoDao = App.getDatabase().sytaVoDao();
        String dateTwo = DateUtils.dateOffsetString(2);
        String string2 = DateUtils.dateOffsetString(3);
        Collection collection = sytaVoDao.findByDateIn(dateTwo);
        // The offset-3 query runs only when offset 2 has no rows, so a row on either date
        // suppresses the event.
        if (collection == null || collection.isEmpty()) {
            Collection collection2 = sytaVoDao.findByDateIn(string2);
            if (collection2 == null || collection2.isEmpty()) {
                EventLogger.eventLogger.logEvent2("REC_NODATA");
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the (scope, continuation) shape of Function2. The continuation may be null
    // when the coroutine is launched fresh.
    public BatteryUsageNoDataCheckCoroutine(Continuation<? super BatteryUsageNoDataCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new BatteryUsageNoDataCheckCoroutine((Continuation)continuation);
    }
}
