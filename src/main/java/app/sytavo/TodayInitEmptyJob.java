/*
 * Coroutine block that fetches the records matching the fragment's date text and stores them on
 * the fragment. Nothing in it suspends, so one invokeSuspend call finishes the work. create and
 * invoke each make a new instance tied to the same fragment.
 */
package app.sytavo;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dao.settings.SytaVoDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.sytavo.SytaVoTodayFragment$initEmpty$2$job$1", f = "SytaVoTodayFragment.kt", l = {}, m = "invokeSuspend")
public final class TodayInitEmptyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment that supplies the date text and receives the loaded records.
    public final /* synthetic */ TodayFragment $context;

    public TodayInitEmptyJob(TodayFragment todayFragment, Continuation<? super TodayInitEmptyJob> continuation) {
        super(2, (Continuation) continuation);
        this.$context = todayFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TodayInitEmptyJob(this.$context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The receiver argument is unused; a fresh copy runs immediately and Unit is returned
        // rather than a suspension marker.
        TodayInitEmptyJob job = new TodayInitEmptyJob(this.$context, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failure result before touching the database.
        ResultKt.throwOnFailure(obj);
        TodayFragment fragment = this.$context;
        SytaVoDao dao = App.getDatabase().sytaVoDao();
        String currentTime = this.$context.getDateText();
        // When the date text is null the block throws UninitializedPropertyAccessException for
        // currentTime instead of querying.
        if (currentTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentTime");
            throw null;
        }
        // setRecords is given whatever findByDateIn returns for that date string.
        fragment.setRecords(dao.findByDateIn(currentTime));
        return Unit.INSTANCE;
    }
}
