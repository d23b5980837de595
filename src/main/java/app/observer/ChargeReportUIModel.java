/*
 * Wraps one PowerReportEntity for display, with equality, hashing and printing all delegated to
 * that entity, and derives a charge rate from the report's times and power levels.
 */
package app.observer;

import app.battery.PowerReportEntity;

public final class ChargeReportUIModel {
    public final PowerReportEntity entity;

    public ChargeReportUIModel(PowerReportEntity entity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargeReportUIModel)) return false;
        ChargeReportUIModel other = (ChargeReportUIModel) o;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(entity, other.entity)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return entity.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ChargeReportUIModel(entity=").append(entity).append(')').toString();
    }

    /**
     * Returns elapsed time per power-level step. The two levels must differ, because long division
     * by zero throws ArithmeticException. Example: start 1000, end 61000, levels 20 to 80 gives
     * 60000 / 60 = 1000.
     */
    public final long computeRate(PowerReportEntity reportEntity) {
        long startTime = reportEntity.startTime;
        int endPowerLevel = reportEntity.endPowerLevel;
        // Charges that reached 100 are timed up to fullChargeTime
        return ((endPowerLevel >= 100 ? reportEntity.chargingFullTime : reportEntity.endTime) - startTime)
                / (endPowerLevel - reportEntity.startPowerLevel);
    }
}
