/*
 * Immutable value that pairs a charging status with a level and an hour and minute. Equality,
 * hashing and the string form all cover the same four fields, so two instances built from equal
 * inputs compare equal and hash alike.
 */
package app.battery;

import app.charging.ChargingStatus;

public final class BatteryStatus {
    public final ChargingStatus chargingStatus;
    public final int level;
    public final long hour;
    public final long minute;

    public BatteryStatus(ChargingStatus chargingStatus, int level, long hour, long minute) {
        this.chargingStatus = chargingStatus;
        this.level = level;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BatteryStatus)) {
            return false;
        }
        BatteryStatus other = (BatteryStatus) object;
        // chargingStatus is compared by reference, so two statuses match only when they hold the
        // very same instance.
        if (this.chargingStatus != other.chargingStatus) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (this.hour != other.hour) {
            return false;
        }
        return this.minute == other.minute;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with the usual multiply-by-31 scheme, starting from chargingStatus, so
        // a null chargingStatus makes hashCode throw NullPointerException.
        int result = (this.chargingStatus.hashCode() * 31 + this.level) * 31;
        long hour = this.hour;
        long minute = this.minute;
        // Each long is folded to an int by XORing its high and low 32 bits; hour 5 has a zero high
        // half and contributes 5.
        return (result + (int) (hour ^ hour >>> 32)) * 31 + (int) (minute ^ minute >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BatteryStatus(chargingStatus=").append(this.chargingStatus).append(", level=").append(this.level).append(", hour=").append(this.hour).append(", minute=").append(this.minute).append(')');
        return stringBuilder.toString();
    }
}
