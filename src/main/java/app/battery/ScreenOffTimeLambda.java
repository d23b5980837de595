/*
 * Coroutine body that estimates the time left with the screen off. It loads the 26 newest
 * screen-off discharge rows and keeps those where the level fell. Each kept row becomes the time
 * spent per level lost. The values are sorted, outliers are trimmed, and the rest are averaged.
 * The average is multiplied by the current battery level and split with UiHelpers.splitDuration.
 * The body has no suspension point, so once invoked it runs straight through, including the
 * blocking database read.
 */
package app.battery;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.battery2.BatteryLevel;
import app.battery2.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.receiver.BatteryLevelManager$getScreenOffAvailableTime$2", f = "BatteryLevelManager.kt", l = {}, m = "invokeSuspend")
public final class ScreenOffTimeLambda
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ScreenOffTimeLambda(kotlin.coroutines.Continuation<? super ScreenOffTimeLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ScreenOffTimeLambda((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object object, Object continuation) {
        // Each invoke builds a fresh instance and runs its body at once with Unit as the input.
        return new ScreenOffTimeLambda((kotlin.coroutines.Continuation) continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        kotlin.ResultKt.throwOnFailure(object);
        App app = App.companion;
        List<DischargeEntity> list = App.getDatabase().dischargeDao().loadRecentScreenOff(26);
        ArrayList<DischargeEntity> arrayList = new ArrayList<DischargeEntity>();
        Iterator<DischargeEntity> iterator = list.iterator();
        while (iterator.hasNext()) {
            DischargeEntity discharge = iterator.next();
            // Rows where the level did not fall are skipped, which keeps the divisor below
            // strictly positive.
            if (discharge.lastLevel - discharge.level <= 0) continue;
            arrayList.add(discharge);
        }
        // time spent per consumed level for each screen-off period
        ArrayList<Long> arrayList2 = new ArrayList<Long>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (DischargeEntity dischargeEntity : arrayList) {
            // Integer division truncates; timestamp 1,200,000 and lastTimestamp 0 with a drop from
            // 80 to 77 give 400,000.
            arrayList2.add((dischargeEntity.timestamp - dischargeEntity.lastTimestamp) / (long)(dischargeEntity.lastLevel - dischargeEntity.level));
        }
        List mutableCollection = kotlin.collections.CollectionsKt.toMutableList(arrayList2);
        kotlin.collections.CollectionsKt.sort(mutableCollection);
        // drop the extremes when there are enough samples
        if (mutableCollection.size() >= 16) {
            for (int i = 0; i < 3; ++i) {
                kotlin.collections.CollectionsKt.removeFirst(mutableCollection);
                kotlin.collections.CollectionsKt.removeLast(mutableCollection);
            }
        }
        // An empty list averages to NaN, which the next line maps to 0.0, so having no usable rows
        // gives an available time of 0.
        double average = kotlin.collections.CollectionsKt.averageOfLong(mutableCollection);
        BatteryLevel batteryLevel = BatteryLevel.INSTANCE;
        double safeAverage = (Double.isInfinite(average) || Double.isNaN(average) ? 0 : 1) == 0 ? 0.0 : average;
        // The long cast truncates the product; for example, level 50 times an average of 400,000
        // gives 20,000,000.
        long availableTime = (long)(BatteryLevel.getBatteryLevel() * safeAverage);
        return UiHelpers.splitDuration(availableTime);
    }
}
