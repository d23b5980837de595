package notifications

import app.observer.SizeValue

// SizeValue (Java) destructured as (value, unit).
operator fun SizeValue.component1(): Float = value

operator fun SizeValue.component2(): String = unit
