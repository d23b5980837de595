/*
 * Immutable row value pairing a package name with its available time, shared by the adapter, diff
 * callback and comparator. equals and hashCode cover both fields, so two items for one package
 * with different times are unequal.
 */
package app.callanix;

import kotlin.jvm.internal.Intrinsics;

public final class PackageItem {
    public final String packageName;
    public final long availableTime;

    public PackageItem(String packageName, long availableTime) {
        // A null name throws here, which lets hashCode call packageName.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.availableTime = availableTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageItem)) {
            return false;
        }
        PackageItem packageItem = (PackageItem) obj;
        if (!Intrinsics.areEqual(this.packageName, packageItem.packageName)) {
            return false;
        }
        return this.availableTime == packageItem.availableTime;
    }

    @Override
    public int hashCode() {
        int result = this.packageName.hashCode() * 31;
        long time = this.availableTime;
        // The long is folded into an int by XOR of its two halves: 0x1_00000005 gives 1 ^ 5 = 4.
        return result + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public String toString() {
        return new StringBuilder("BAUIItem(packageName=").append(this.packageName).append(", availableTime=").append(this.availableTime).append(')').toString();
    }
}
