/*
 * Holder for a scan step with final fields: an index and totalSize, one AppInfo, and a list of
 * AppInfo. equals, hashCode and toString all cover the four fields.
 */
package app.virus;

import java.util.List;

import app.appinfo.AppInfo;

public final class ScanData {
    public final int index;
    public final int totalSize;
    public final AppInfo appInfo;
    public final List<AppInfo> appList;

    public ScanData(int index, int totalSize, AppInfo appInfo, List<? extends AppInfo> appList) {
        this.index = index;
        this.totalSize = totalSize;
        this.appInfo = appInfo;
        // The unchecked cast only narrows the generic type, so the same list object is stored and
        // is not copied.
        this.appList = (List<AppInfo>) appList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanData)) return false;
        ScanData scanData = (ScanData) other;
        if (index != scanData.index) return false;
        if (totalSize != scanData.totalSize) return false;
        // areEqual counts two nulls as equal, which matches null references hashing to 0 below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(appInfo, scanData.appInfo)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(appList, scanData.appList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash, with null references counted as 0. For index 1,
        // totalSize 2 and both references null: 31*1+2 = 33, then 31*33 = 1023, then 31*1023 =
        // 31713.
        int result = index;
        result = 31 * result + totalSize;
        result = 31 * result + (appInfo != null ? appInfo.hashCode() : 0);
        result = 31 * result + (appList != null ? appList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScanData(index=" + index + ", totalSize=" + totalSize + ", appInfo=" + appInfo + ", appList=" + appList + ")";
    }
}
