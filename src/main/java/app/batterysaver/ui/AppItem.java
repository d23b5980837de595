/*
 * One row of the app list: usage data for a package, its running time, a percentage and a mutable
 * checked flag. equals and hashCode cover all four fields, while AppDiffCallback compares only the
 * package name and checked.
 */
package app.batterysaver.ui;

import app.observer.UsageStateData;

public final class AppItem {
   public final UsageStateData data;
   public final long runningTime;
   public final double pct;
   /**
    * Mutable so that CheckToggleListener can flip it in place; since it takes part in equals and
    * hashCode, flipping it changes both.
    */
   public boolean checked;

   public AppItem(UsageStateData data, long runningTime, double pct, boolean isChecked) {
      this.data = data;
      this.runningTime = runningTime;
      this.pct = pct;
      this.checked = isChecked;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppItem)) {
         return false;
      } else {
         AppItem item = (AppItem)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, item.data)) {
            return false;
         } else if (this.runningTime != item.runningTime) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.pct, (Object) item.pct)) {
            return false;
         } else {
            return this.checked == item.checked;
         }
      }
   }

   @Override
   public int hashCode() {
      int dataHash = this.data.hashCode() * 31;
      long runningTime = this.runningTime;
      long pctBits = Double.doubleToLongBits(this.pct);
      int checked = this.checked ? 1 : 0;
      // Each long is folded to an int by XORing its high and low halves, the parts are combined
      // with multiplier 31, and checked adds 1 or 0.
      return ((dataHash + (int)(runningTime ^ runningTime >>> 32)) * 31 + (int)(pctBits ^ pctBits >>> 32)) * 31
              + (checked != 0 ? 1 : checked);
   }

   @Override
   public String toString() {
      return "BSUIItem(data=" + this.data + ", runningTime=" + this.runningTime + ", pct=" + this.pct + ", isChecked=" + this.checked + ')';
   }
}
