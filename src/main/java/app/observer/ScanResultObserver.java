/*
 * LiveData observer that routes each emitted value to one of five handlers, chosen by kind; each
 * handler casts target and the value to the types its screen needs. Kind 0 adds the total size of
 * the emitted files to a running sum. Kind 1 sets up two animators for the emitted list. Kind 2
 * replaces the view model's alreadyCleaned list with the package names of the emitted entries.
 * Kind 3 passes the emitted IndexedUnit to setTemperature. Any other kind builds a sorted audio
 * list for an adapter. If kind and target type do not match, the first emission throws
 * ClassCastException.
 */
package app.observer;

import android.animation.ValueAnimator;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverScanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.cpu.TallaRixFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryInfoView;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio.FCAudioFragment;

import app.batterysaver.ui.TextAnimationUpdater;
import apps.AppEntry;
import app.clean.audio.AudioItemComparator;
import app.clean.audio.FCAudioUiItem;
import app.listeners.AnimationUpdateHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScanResultObserver implements Observer {
    /** Selects which screen's update this observer performs. */
    public final int kind;
    /**
     * Must be a MediatorLiveData for kind 0, a BatterySaverScanFragment for 1, a TallaRixFragment
     * for 2, a BatteryInfoView for 3 and an FCAudioFragment otherwise.
     */
    public final Object target;

    public ScanResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) target;
                List<FCFile> list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
                Long l = (Long) mediatorLiveData.getValue();
                // A value not yet set counts as 0.
                long longValue = l != null ? l.longValue() : 0L;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "fcFiles");
                Iterator<FCFile> it = list.iterator();
                long j = 0;
                while (it.hasNext()) {
                    j += ((FCFile) it.next()).size;
                }
                // Adds to the current total rather than replacing it, so emissions accumulate: a
                // current 100 with files of sizes 30 and 20 becomes 150.
                mediatorLiveData.setValue(Long.valueOf(longValue + j));
                return;
            case 1:
                int i = 0;
                BatterySaverScanFragment bindBatteryScanning = ((BatterySaverScanFragment) target);
                List apps = (List)obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindBatteryScanning, "this$0");
                // True only for a non-null, non-empty list; otherwise the animators are left as
                // they were.
                if (((apps != null && !apps.isEmpty() ? 0 : 1) == 0)) {
                    ValueAnimator scanAnimator = bindBatteryScanning.getScanAnimator();
                    int size = apps.size();
                    // The scan runs over indexes 0 to size - 1. Each emission replaces the update
                    // listeners on the same animators.
                    scanAnimator.setIntValues(0, size - 1);
                    scanAnimator.removeAllUpdateListeners();
                    scanAnimator.addUpdateListener(new TextAnimationUpdater(apps, bindBatteryScanning, i));
                    ValueAnimator fadeAnimator = bindBatteryScanning.getFadeAnimator();
                    fadeAnimator.setIntValues(0, 100);
                    fadeAnimator.removeAllUpdateListeners();
                    fadeAnimator.addUpdateListener(new AnimationUpdateHandler(bindBatteryScanning, 2));
                }
                // Runs on every path, including a null or empty list, so the mutex is released
                // whether or not the animators changed.
                bindBatteryScanning.scanMutex.unlock(null);
                return;
            case 2:
                TallaRixFragment this$0 = (TallaRixFragment) target;
                Iterable iterable = (List)obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                List areadyClean = this$0.getViewModel().alreadyCleaned;
                // Cleared before refilling, so a null emission leaves the list empty rather than
                // holding earlier names.
                areadyClean.clear();
                if (iterable != null) {
                    // collectionSizeOrDefault presizes to the source's size, or to 10 when the
                    // source is not a Collection.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(((AppEntry) it2.next()).packageName);
                    }
                    areadyClean.addAll(arrayList);
                }
                return;
            case 3:
                BatteryInfoView this$02 = (BatteryInfoView)target;
                IndexedUnit it3 = (IndexedUnit)obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it3, "it");
                this$02.setTemperature(it3);
                return;
            default:
                FCAudioFragment this$03 = (FCAudioFragment)target;
                List<FCFile> list2 = (List)obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                ArrayList arrayList2 = new ArrayList();
                // A null or empty list still reaches the adapter, as an empty list.
                if (list2 != null && !list2.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (FCFile fCFile : list2) {
                        arrayList3.add(new FCAudioUiItem(fCFile, false));
                    }
                    arrayList2.addAll(arrayList3);
                    // Sorting is skipped for a single item, where order cannot change.
                    if (arrayList2.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(arrayList2, new AudioItemComparator<>());
                    }
                }
                // The adapter and the button state receive the same list instance.
                this$03.getAdapter().submitList(arrayList2);
                this$03.updateButtonState(arrayList2);
                return;
        }
    }
}
