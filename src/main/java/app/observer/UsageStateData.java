/*
 * Immutable record of usage figures for one package: first and last timestamps, running time and
 * two counts, with field-by-field equality, a matching hash and a readable toString.
 */
package app.observer;

public final class UsageStateData {

    public final String packageName;

    // Stats and timestamps
    public final long firstTimestamp, lastTimestamp, runningTime;
    public final int launchCount;
    public final int foregroundCount;

    /**
     * Stores the arguments as given, without checking the order or sign of the timestamps and
     * counts.
     */
    public UsageStateData(String packageName, long firstTimestamp, long lastTimestamp, long runningTime, int launchCount, int foregroundCount) {
        this.packageName = packageName;
        this.firstTimestamp = firstTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.runningTime = runningTime;
        this.launchCount = launchCount;
        this.foregroundCount = foregroundCount;
    }

    @Override
    public int hashCode() {
        // 31-based hash over all six fields, matching equals. Each long is folded to an int as its
        // high half XOR its low half.
        int result = packageName.hashCode();
        // Example: a timestamp of 4294967297 (2^32 + 1) has both halves equal to 1, so it folds to
        // 0.
        result = (result * 31) + (int) (firstTimestamp ^ (firstTimestamp >>> 32));
        result = (result * 31) + (int) (lastTimestamp ^ (lastTimestamp >>> 32));
        result = (result * 31) + (int) (runningTime ^ (runningTime >>> 32));
        result = (result * 31) + launchCount;
        result = (result * 31) + foregroundCount;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsageStateData)) return false;
        UsageStateData other = (UsageStateData) o;

        // Package names compare null-safely, and the numbers compare exactly.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(packageName, other.packageName))
            return false;
        if (firstTimestamp != other.firstTimestamp)
            return false;
        if (lastTimestamp != other.lastTimestamp)
            return false;
        if (runningTime != other.runningTime)
            return false;
        if (launchCount != other.launchCount)
            return false;
        if (foregroundCount != other.foregroundCount)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Lists every field by name, as in UsageStateData(packageName=..., launchCount=3, ...).
        return new StringBuilder("UsageStateData(packageName=").append(packageName)
                .append(", firstTimestamp=").append(firstTimestamp).append(", lastTimestamp=").append(lastTimestamp)
                .append(", runningTime=").append(runningTime).append(", launchCount=").append(launchCount)
                .append(", foregroundCount=").append(foregroundCount).append(')').toString();
    }
}
