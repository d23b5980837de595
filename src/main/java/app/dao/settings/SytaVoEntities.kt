package app.dao.settings

/** A battery history sample: its time as id, the day, the hour of day as x and the level as y. */
fun SytaVoEntity(whenMillis: Long, dateString: String, minutesSinceStartOfDay: Float, levelPercent: Int) =
    SytaVoEntity(whenMillis, dateString, minutesSinceStartOfDay, levelPercent.toFloat())
