package app.charging;

/** Charging state held by app.battery.BatteryStatus. */
public enum ChargingStatus {
    UNKNOWN,
    DISCHARGING,
    CHARGING,
    FULL;

    /** The same state as read from the battery intent (app.state.BatteryStatus). */
    public static ChargingStatus of(app.state.BatteryStatus status) {
        switch (status) {
            case NOT_CHARGING: return DISCHARGING;
            case CHARGING: return CHARGING;
            case CHARGING_FULL: return FULL;
            default: return UNKNOWN;
        }
    }
}
