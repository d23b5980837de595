/*
 * Immutable value holder for the event store's limits: the storage size cap, batch size, lock-wait
 * timeout, clean-up age and per-row blob size. It can only be built through the private
 * constructor. It compares equal to any EventStoreConfigBase whose five getter values match, and
 * hashCode mixes the same five fields.
 */
package event.store;

public final class EventStoreConfig
extends EventStoreConfigBase {
    private final int criticalSectionEnterTimeoutMs;
    private final long eventCleanUpAge;
    private final int loadBatchSize;
    private final int maxBlobByteSizePerRow;
    private final long maxStorageSizeInBytes;

    /**
     * Stores the values exactly as given with no range checks, so zero or negative limits pass
     * through unchanged.
     */
    private EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    /**
     * Accepts any EventStoreConfigBase, not only this class, and reads the other object's values
     * through its getters.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventStoreConfigBase) {
            object = (EventStoreConfigBase)object;
            if (this.maxStorageSizeInBytes != ((EventStoreConfigBase)object).getMaxStorageSizeInBytes() || this.loadBatchSize != ((EventStoreConfigBase)object).getLoadBatchSize() || this.criticalSectionEnterTimeoutMs != ((EventStoreConfigBase)object).getCriticalSectionEnterTimeoutMs() || this.eventCleanUpAge != ((EventStoreConfigBase)object).getEventCleanUpAge() || this.maxBlobByteSizePerRow != ((EventStoreConfigBase)object).getMaxBlobByteSizePerRow()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        long maxStorage = this.maxStorageSizeInBytes;
        // Folds the 64-bit value into 32 bits by XORing its high half into its low half; for
        // example 2^32 + 5 yields 1 XOR 5 = 4.
        int storageHash = (int)(maxStorage ^ maxStorage >>> 32);
        long cleanUpAge = this.eventCleanUpAge;
        int cleanUpHash = (int)(cleanUpAge ^ cleanUpAge >>> 32);
        // The constant 0xF4243 equals 1000003. The first field hash is XORed into it, then for
        // each later field the running value is multiplied by 1000003 and the next value is XORed
        // in. Field order changes the result, and int overflow simply wraps.
        return ((((0xF4243 ^ storageHash) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003 ^ cleanUpHash) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    /**
     * Lists all five fields by name in constructor order, as
     * EventStoreConfig{maxStorageSizeInBytes=..., ...}.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EventStoreConfig{maxStorageSizeInBytes=");
        stringBuilder.append(this.maxStorageSizeInBytes);
        stringBuilder.append(", loadBatchSize=");
        stringBuilder.append(this.loadBatchSize);
        stringBuilder.append(", criticalSectionEnterTimeoutMs=");
        stringBuilder.append(this.criticalSectionEnterTimeoutMs);
        stringBuilder.append(", eventCleanUpAge=");
        stringBuilder.append(this.eventCleanUpAge);
        stringBuilder.append(", maxBlobByteSizePerRow=");
        stringBuilder.append(this.maxBlobByteSizePerRow);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
