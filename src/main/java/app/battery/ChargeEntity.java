package app.battery;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName="ChargeEntity")
public final class ChargeEntity {
    /**
     * A uid of 0 is written as NULL by the insert adapter, so SQLite generates the key; rows read
     * back carry the stored key.
     */
    @PrimaryKey(autoGenerate=true)
    public final long uid;
    @ColumnInfo(name="timestamp")
    public final long timestamp;
    @ColumnInfo(name="lastTimestamp")
    public final long lastTimestamp;
    @ColumnInfo(name="level")
    public final int level;
    @ColumnInfo(name="lastLevel")
    public final int lastLevel;

    public ChargeEntity(long uid, long timestamp, long lastTimestamp, int level, int lastLevel) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.lastTimestamp = lastTimestamp;
        this.level = level;
        this.lastLevel = lastLevel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChargeEntity)) {
            return false;
        }
        // The parameter is reassigned to its own cast, but it is still typed Object, so each later
        // field access casts again.
        object = (ChargeEntity)object;
        if (this.uid != ((ChargeEntity)object).uid) {
            return false;
        }
        if (this.timestamp != ((ChargeEntity)object).timestamp) {
            return false;
        }
        if (this.lastTimestamp != ((ChargeEntity)object).lastTimestamp) {
            return false;
        }
        if (this.level != ((ChargeEntity)object).level) {
            return false;
        }
        return this.lastLevel == ((ChargeEntity)object).lastLevel;
    }

    /**
     * Folds each long by XORing its two 32-bit halves and mixes every field with the multiplier
     * 31.
     */
    public int hashCode() {
        long l2 = this.uid;
        int n = (int)(l2 ^ l2 >>> 32);
        l2 = this.timestamp;
        int n2 = (int)(l2 ^ l2 >>> 32);
        l2 = this.lastTimestamp;
        // For example, uid 1 with every other field 0 gives 1·31⁴ = 923521.
        return ((((n *= 31) + n2) * 31 + (int)(l2 >>> 32 ^ l2)) * 31 + this.level) * 31 + this.lastLevel;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChargeEntity(uid=").append(this.uid).append(", timestamp=").append(this.timestamp).append(", lastTimestamp=").append(this.lastTimestamp).append(", level=").append(this.level).append(", lastLevel=").append(this.lastLevel).append(')');
        return stringBuilder.toString();
    }
}
