package app.state;

import app.charging.ChargingStatus;

/**
 * Charging state read from the battery intent (see FormatUtils.getBatteryStatus). CHARGING comes first: the home
 * views (BatteryOptView, BatteryInfoView) show the charging label for ordinal 0.
 */
public enum BatteryStatus {
    CHARGING,
    NOT_CHARGING,
    CHARGING_FULL,
    UNKNOWN;

    /** The same state as app.battery.BatteryStatus holds it. */
    public static BatteryStatus of(ChargingStatus status) {
        switch (status) {
            case CHARGING: return CHARGING;
            case DISCHARGING: return NOT_CHARGING;
            case FULL: return CHARGING_FULL;
            default: return UNKNOWN;
        }
    }
}
