package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.battery2.EventLogger;
import kotlin.Unit;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UninstallFromListAction extends Lambda implements Function1 {
    public final String packageName;
    public final VirusListFragment fragment;

    public UninstallFromListAction(String packageName, VirusListFragment fragment) {
        super(1);
        this.packageName = packageName;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        String pkgName = (String) arg;
        Object entity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        // The incoming string must be "package:" followed by the captured packageName exactly; any
        // other string, including the bare package name, returns Unit without changes.
        if (kotlin.jvm.internal.Intrinsics.areEqual(pkgName, "package:" + this.packageName)) {
            List<VirusEntity> currentList = new ArrayList<>();
            List currentValue = fragment.getViewModel().deletionStatusData.getValue();
            // A null current value counts as an empty list, so no entity is found and nothing is
            // posted or logged.
            if (currentValue == null) {
                currentValue = kotlin.collections.EmptyList.INSTANCE;
            }
            // Copying first means the posted list is a new object and the current value is never
            // edited in place.
            currentList.addAll(currentValue);
            String str = this.packageName;
            Iterator it = currentList.iterator();
            // Returns the first entity whose packageName equals the captured name, or null once
            // the iterator runs out.
            while (true) {
                if (it.hasNext()) {
                    entity = it.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((VirusEntity) entity).packageName, str)) {
                        break;
                    }
                } else {
                    entity = null;
                    break;
                }
            }
            VirusEntity entity2 = (VirusEntity) entity;
            if (entity2 != null) {
                // Only the first element equal to entity2 is removed. The post and the log happen
                // only when a match was found.
                currentList.remove(entity2);
                this.fragment.getViewModel().deletionStatusData.postValue(currentList);
                EventLogger.instance.logEvent2("VIRUS_UNINSTALL_SUC");
            }
        }
        return Unit.INSTANCE;
    }
}
