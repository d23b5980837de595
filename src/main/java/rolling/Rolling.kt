package rolling

/** The home's battery hour and minute counters roll to each new value (BatteryOptView.setRolling). */
const val DefaultRolling = true
