package app.observer

/** A duration split into whole hours (not wrapped at 24), minutes and seconds; built by splitDuration. */
data class UsageSummary(@JvmField val hours: Long, @JvmField val minutes: Long, @JvmField val seconds: Long)
