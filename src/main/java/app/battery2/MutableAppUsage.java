/*
 * Same package-name and last-used-time record as AppUsage, except that the time can be updated in
 * place.
 */
package app.battery2;

public final class MutableAppUsage {
  public final      String   packageName;
  /**
   * Mutable, and part of both equals and hashCode. Changing it while the object sits in a hash set
   * or is a map key makes that entry unreachable.
   */
  public            long     lastTimeUsed;

  public MutableAppUsage(final String packageName, final long lastTimeUsed) {
    // No null check is made here. A null packageName is stored, and hashCode later throws on it.
    this.packageName = packageName;
    this.lastTimeUsed = lastTimeUsed;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MutableAppUsage)) {
      return false;
    }
    final MutableAppUsage mutableAppUsage = (MutableAppUsage) o;
    if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.packageName, (Object) mutableAppUsage.packageName)) {
      return false;
    }
    if (this.lastTimeUsed != mutableAppUsage.lastTimeUsed) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int n = this.packageName.hashCode() * 31;
    final long lastTimeUsed = this.lastTimeUsed;
    // Folds the upper and lower 32 bits together, which gives the same value as Long.hashCode.
    // Equal fields therefore hash the same as in AppUsage.
    return n + (int) (lastTimeUsed ^ lastTimeUsed >>> 32);
  }

  @Override
  public String toString() {
    final StringBuilder e = new StringBuilder("_AppUsage(packageName=");
    e.append(this.packageName);
    e.append(", lastTimeUsed=");
    e.append(this.lastTimeUsed);
    e.append(")");
    return e.toString();
  }
}
