/*
 * Callback given a string. It acts only when the string equals "package:" plus the captured
 * packageName. It finds that package's VirusEntity in the view model's deletionResultData and
 * records it through getUsageDao().recordUninstall as a VirusIgnoreEntity. It then removes the
 * entity from a copy of the list, posts the copy back, and logs an event. A string that does not
 * match, or an empty search result, changes nothing.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusIgnoreListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.battery2.EventLogger;
import kotlin.Unit;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreEntity;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UninstallFromIgnoreList extends Lambda implements Function1 {
    public final String packageName;
    public final VirusIgnoreListFragment fragment;

    public UninstallFromIgnoreList(String packageName, VirusIgnoreListFragment fragment) {
        super(1);
        this.packageName = packageName;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        String pkgName = (String) arg;
        Object entity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        // Only the prefixed form matches: for packageName "com.x", "package:com.x" proceeds while
        // "com.x" returns Unit at once.
        if (kotlin.jvm.internal.Intrinsics.areEqual(pkgName, "package:" + this.packageName)) {
            List<VirusEntity> currentList = new ArrayList<>();
            List currentValue = fragment.getViewModel().deletionResultData.getValue();
            // A null current value is treated as an empty list, so the search below finds nothing
            // and nothing is written.
            if (currentValue == null) {
                currentValue = kotlin.collections.EmptyList.INSTANCE;
            }
            // Because the work is done on a copy, the posted list is a new object rather than the
            // stored one edited in place.
            currentList.addAll(currentValue);
            String str = this.packageName;
            Iterator it = currentList.iterator();
            // Linear search that stops at the first entity whose packageName equals the captured
            // name. If the end is reached first, entity is set to null.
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
                // The database record is made before the list is changed and posted, and only when
                // a matching entity was found.
                App.getDatabase().getUsageDao().recordUninstall(new VirusIgnoreEntity(entity2.packageName));
                // List.remove drops only the first element equal to entity2.
                currentList.remove(entity2);
                this.fragment.getViewModel().deletionResultData.postValue(currentList);
                EventLogger.instance.logEvent2("VIRUS_UNINSTALL_SUC");
            }
        }
        return Unit.INSTANCE;
    }
}
