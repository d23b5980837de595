package app.state;

/** Charging state read from the battery intent (see FormatUtils.getBatteryStatus). */
public enum BatteryStatus {
    UNKNOWN,
    NOT_CHARGING,
    CHARGING,
    CHARGING_FULL
}
