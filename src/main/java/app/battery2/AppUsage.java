/*
 * Immutable record of a package name and its last-used time, compared and hashed on both fields,
 * so two records for the same package with different times are not equal. The constructor rejects
 * a null package name.
 */
package app.battery2;

public final class AppUsage {
  public final    String   packageName;
  public final    long     lastTimeUsed;

  public AppUsage(final String packageName, final long lastTimeUsed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
    this.packageName = packageName;
    this.lastTimeUsed = lastTimeUsed;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppUsage)) {
      return false;
    }
    final AppUsage appUsage = (AppUsage) o;
    if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.packageName, (Object) appUsage.packageName)) {
      return false;
    }
    if (this.lastTimeUsed != appUsage.lastTimeUsed) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Multiplies the name's hash by 31 and adds Long.hashCode of the time, so equal records, as
    // equals defines them, always hash alike.
    return this.packageName.hashCode() * 31 + Long.hashCode(this.lastTimeUsed);
  }

  @Override
  public String toString() {
    final StringBuilder e = new StringBuilder("AppUsage(packageName=");
    e.append(this.packageName);
    e.append(", lastTimeUsed=");
    e.append(this.lastTimeUsed);
    e.append(")");
    return e.toString();
  }
}
