package app.charging;

/** Charging state held by app.battery.BatteryStatus. */
public enum ChargingStatus {
    UNKNOWN,
    DISCHARGING,
    CHARGING,
    FULL
}
