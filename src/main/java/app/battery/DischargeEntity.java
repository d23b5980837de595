package app.battery;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName="DischargeEntity")
public final class DischargeEntity {
    /**
     * When the insert adapter gets a uid of 0, it writes NULL so SQLite picks the key.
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
    /**
     * The DAO queries select rows with the value 0 or 1 only, so any other value is stored but
     * never returned by them.
     */
    @ColumnInfo(name="isScreenOn")
    public final int isScreenOn;

    public DischargeEntity(long uid, long timestamp, long lastTimestamp, int level, int lastLevel, int isScreenOn) {
        this.uid = uid;
        this.timestamp = timestamp;
        this.lastTimestamp = lastTimestamp;
        this.level = level;
        this.lastLevel = lastLevel;
        this.isScreenOn = isScreenOn;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DischargeEntity)) {
            return false;
        }
        // The parameter stays typed Object after this assignment, so each field access below casts
        // it again.
        object = (DischargeEntity)object;
        if (this.uid != ((DischargeEntity)object).uid) {
            return false;
        }
        if (this.timestamp != ((DischargeEntity)object).timestamp) {
            return false;
        }
        if (this.lastTimestamp != ((DischargeEntity)object).lastTimestamp) {
            return false;
        }
        if (this.level != ((DischargeEntity)object).level) {
            return false;
        }
        if (this.lastLevel != ((DischargeEntity)object).lastLevel) {
            return false;
        }
        return this.isScreenOn == ((DischargeEntity)object).isScreenOn;
    }

    /**
     * Each long is folded by XORing its halves, and the fields are chained with the multiplier 31.
     */
    public int hashCode() {
        long l2 = this.uid;
        int n = (int)(l2 ^ l2 >>> 32);
        l2 = this.timestamp;
        int n2 = (int)(l2 ^ l2 >>> 32);
        l2 = this.lastTimestamp;
        // For example, uid 1 with every other field 0 gives 31⁵ = 28629151, and setting isScreenOn
        // to 1 adds 1.
        return (((((n *= 31) + n2) * 31 + (int)(l2 >>> 32 ^ l2)) * 31 + this.level) * 31 + this.lastLevel) * 31 + this.isScreenOn;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DischargeEntity(uid=").append(this.uid).append(", timestamp=").append(this.timestamp).append(", lastTimestamp=").append(this.lastTimestamp).append(", level=").append(this.level).append(", lastLevel=").append(this.lastLevel).append(", isScreenOn=").append(this.isScreenOn).append(')');
        return stringBuilder.toString();
    }
}
