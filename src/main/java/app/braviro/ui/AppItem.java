/*
 * Holds one row of the app usage list: the usage record, its running time, its percentage share
 * and whether the user has ticked it. Only checked is mutable. CheckClickListener flips it in
 * place, so the equals and hashCode results of an instance change when its row is toggled.
 */
package app.braviro.ui;

import app.observer.UsageStateData;

import kotlin.jvm.internal.Intrinsics;

public final class AppItem {
    public final UsageStateData data;
    public final long runningTime;
    public final double pct;
    public boolean checked;



    public AppItem(UsageStateData data, long runningTime, double pct, boolean checked) {
        this.data = data;
        this.runningTime = runningTime;
        this.pct = pct;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AppItem)) return false;
        AppItem other = (AppItem) obj;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (runningTime != other.runningTime) return false;
        // Boxing makes this comparison use Double.equals, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike the == operator.
        if (!Intrinsics.areEqual((Object) pct, (Object) other.pct)) return false;
        if (checked != other.checked) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result;
        long temp1 = runningTime;
        result = result + (int)(temp1 ^ (temp1 >>> 32));
        // Hashing the raw bit pattern keeps the hash consistent with the boxed pct equality above.
        long temp2 = Double.doubleToLongBits(pct);
        result = 31 * result + (int)(temp2 ^ (temp2 >>> 32));
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("PBUIItem(data=").append(data)
                .append(", runningTime=").append(runningTime)
                .append(", pct=").append(pct)
                .append(", isChecked=").append(checked).append(')')
                .toString();
    }
}
