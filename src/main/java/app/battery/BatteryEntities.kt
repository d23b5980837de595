package app.battery

/** A new charge step; uid 0 lets the database assign the key. */
fun ChargeEntity(timestamp: Long, lastTimestamp: Long, level: Int, lastLevel: Int) =
    ChargeEntity(0L, timestamp, lastTimestamp, level, lastLevel)

/** A new discharge step; uid 0 lets the database assign the key. */
fun DischargeEntity(timestamp: Long, lastTimestamp: Long, level: Int, lastLevel: Int, isScreenOn: Int) =
    DischargeEntity(0L, timestamp, lastTimestamp, level, lastLevel, isScreenOn)
