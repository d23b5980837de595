/*
 * Record for one installed app: package name, display name, size and last-used time. The
 * constructor rejects a null name, and equality and hash compare all four fields. It is wrapped by
 * AppUiModel and shown by AppListAdapter.
 */
package apkmanager;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * @property packageName 包名
 * @property appName 應用名
 * @property appSize 應用大小
 * @property lastTimeUsed 最後使用的時間
 */
public final class AppData {

    public final String packageName;
    public final String appName;
    public final long appSize;
    /**
     * The only non-final field, yet it takes part in equals and hashCode, so updating it changes
     * the object's hash.
     */
    public long lastTimeUsed;

    public AppData(
        String packageName,
        String appName,
        long appSize,
        long lastTimeUsed
    ) {
        // checkNotNullParameter throws on null, so the hashCode calls on these two fields cannot
        // hit a null reference.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");

        this.packageName = packageName;
        this.appName = appName;
        this.appSize = appSize;
        this.lastTimeUsed = lastTimeUsed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppData)) return false;
        AppData data = (AppData) other;
        if (!Intrinsics.areEqual(packageName, data.packageName)) return false;
        if (!Intrinsics.areEqual(appName, data.appName)) return false;
        if (appSize != data.appSize) return false;
        if (lastTimeUsed != data.lastTimeUsed) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode();
        result = 31 * result + appName.hashCode();
        // Same high/low XOR folding for each long field; for example, appSize 5 folds to 5, since
        // its high half is zero.
        result = 31 * result + (int) (appSize ^ (appSize >>> 32));
        result = 31 * result + (int) (lastTimeUsed ^ (lastTimeUsed >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AMAppData(packageName=" + packageName + ", appName=" + appName +
                ", appSize=" + appSize + ", lastTimeUsed=" + lastTimeUsed + ')';
    }
}
