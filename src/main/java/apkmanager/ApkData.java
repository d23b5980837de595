/*
 * Immutable value record for one APK: its path, package name, display name and size. It gives
 * value-based equality, hashing and a readable string form, and ApkUiModel uses it for its own
 * equality.
 */
package apkmanager;

import kotlin.jvm.internal.Intrinsics;

public final class ApkData {

    public final String apkPath;
    public final String packageName;
    public final String apkName;
    public final long apkSize;

    public ApkData(
        String apkPath,
        String packageName,
        String apkName,
        long apkSize
    ) {
        this.apkPath = apkPath;
        this.packageName = packageName;
        this.apkName = apkName;
        this.apkSize = apkSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApkData)) return false;
        ApkData data = (ApkData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // equality is null-tolerant field by field.
        if (!Intrinsics.areEqual(apkPath, data.apkPath)) return false;
        if (!Intrinsics.areEqual(packageName, data.packageName)) return false;
        if (!Intrinsics.areEqual(apkName, data.apkName)) return false;
        if (apkSize != data.apkSize) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = apkPath.hashCode();
        result = 31 * result + packageName.hashCode();
        result = 31 * result + apkName.hashCode();
        // Folds the 64-bit size into 32 bits by XOR-ing its high and low halves; for example,
        // 0x1_00000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (apkSize ^ (apkSize >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AMApkData(apkPath=" + apkPath + ", packageName=" + packageName +
                ", apkName=" + apkName + ", apkSize=" + apkSize + ')';
    }
}
