/*
 * Holds one row of the PowerReportEntity table: ten immutable fields set by a single constructor,
 * with value equality over all of them. Room reads and writes rows through that full constructor,
 * and the DAO depends on the constructor's parameter order.
 */
package app.battery;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(
    tableName = "PowerReportEntity"
)
public final class PowerReportEntity {
  /**
   * The timestamp is the primary key, so two reports with the same timestamp cannot both be
   * inserted.
   */
  @PrimaryKey
  @ColumnInfo(name = "timestamp")
  public final long timestamp;

  @ColumnInfo(name = "startTime")
  public final long startTime;

  @ColumnInfo(name = "endTime")
  public final long endTime;

  @ColumnInfo(name = "chargingFullTime")
  public final long chargingFullTime;

  @ColumnInfo(name = "startPowerLevel")
  public final int startPowerLevel;

  @ColumnInfo(name = "endPowerLevel")
  public final int endPowerLevel;

  @ColumnInfo(name = "screenOnTime")
  public final long screenOnTime;

  @ColumnInfo(name = "screenOffTime")
  public final long screenOffTime;

  @ColumnInfo(name = "screenOnChangeLevel")
  public final int screenOnChangeLevel;

  @ColumnInfo(name = "chargingStatus")
  public final int chargingStatus;

  public PowerReportEntity(final long timestamp, final long startTime, final long endTime,
      final long chargingFullTime, final int startPowerLevel, final int endPowerLevel,
      final long screenOnTime, final long screenOffTime, final int screenOnChangeLevel,
      final int chargingStatus) {
    this.timestamp = timestamp;
    this.startTime = startTime;
    this.endTime = endTime;
    this.chargingFullTime = chargingFullTime;
    this.startPowerLevel = startPowerLevel;
    this.endPowerLevel = endPowerLevel;
    this.screenOnTime = screenOnTime;
    this.screenOffTime = screenOffTime;
    this.screenOnChangeLevel = screenOnChangeLevel;
    this.chargingStatus = chargingStatus;
  }

  /**
   * Hidden from Room so that Room uses the full constructor; produces a report with every field
   * set to zero.
   */
  @Ignore
  public PowerReportEntity() {
    this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PowerReportEntity)) return false;
    PowerReportEntity that = (PowerReportEntity) o;
    // Equal only when all ten fields match, consistent with hashCode below.
    return timestamp == that.timestamp
        && startTime == that.startTime
        && endTime == that.endTime
        && chargingFullTime == that.chargingFullTime
        && startPowerLevel == that.startPowerLevel
        && endPowerLevel == that.endPowerLevel
        && screenOnTime == that.screenOnTime
        && screenOffTime == that.screenOffTime
        && screenOnChangeLevel == that.screenOnChangeLevel
        && chargingStatus == that.chargingStatus;
  }

  @Override
  public int hashCode() {
    // Each long is folded by XOR of its high and low halves, and each step multiplies by 31:
    // timestamp 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0, so it
    // contributes 0.
    int result = (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (int) (startTime ^ (startTime >>> 32));
    result = 31 * result + (int) (endTime ^ (endTime >>> 32));
    result = 31 * result + (int) (chargingFullTime ^ (chargingFullTime >>> 32));
    result = 31 * result + startPowerLevel;
    result = 31 * result + endPowerLevel;
    result = 31 * result + (int) (screenOnTime ^ (screenOnTime >>> 32));
    result = 31 * result + (int) (screenOffTime ^ (screenOffTime >>> 32));
    result = 31 * result + screenOnChangeLevel;
    result = 31 * result + chargingStatus;
    return result;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, for logs.
    return "PowerReportEntity(timestamp=" + timestamp
        + ", startTime=" + startTime
        + ", endTime=" + endTime
        + ", chargingFullTime=" + chargingFullTime
        + ", startPowerLevel=" + startPowerLevel
        + ", endPowerLevel=" + endPowerLevel
        + ", screenOnTime=" + screenOnTime
        + ", screenOffTime=" + screenOffTime
        + ", screenOnChangeLevel=" + screenOnChangeLevel
        + ", chargingStatus=" + chargingStatus
        + ')';
  }
}
