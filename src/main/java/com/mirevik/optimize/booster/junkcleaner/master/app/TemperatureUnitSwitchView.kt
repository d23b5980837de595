package com.mirevik.optimize.booster.junkcleaner.master.app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mirevik.optimize.booster.junkcleaner.master.App

/**
 * Result-screen switch between °C and °F. A tap stores the other unit in prefs and hands it to the block.
 */
class TemperatureUnitSwitchView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Objects, so the Java callbacks (app/home) reach them as TemperatureUnit.Celsius.INSTANCE. */
    sealed class TemperatureUnit {
        object Celsius : TemperatureUnit() { override fun toString() = "Celsius" }
        object Fahrenheit : TemperatureUnit() { override fun toString() = "Fahrenheit" }
    }

    /** Fields, as the Java click listeners (app/listeners ClickDispatcher, ClickHandler) read and set them. */
    @JvmField var unit: TemperatureUnit = TemperatureUnit.Celsius
    @JvmField var unitListener: ((TemperatureUnit) -> Any?)? = null

    init {
        setOnClickListener {
            val next = if (unit == TemperatureUnit.Celsius) TemperatureUnit.Fahrenheit else TemperatureUnit.Celsius
            App.getPrefs().setTemperatureUnitC(next == TemperatureUnit.Celsius)
            unitListener?.invoke(next) ?: setUnit(next)
        }
    }

    fun setUnit(unit: TemperatureUnit) {
        this.unit = unit
        text = if (unit == TemperatureUnit.Celsius) "°C" else "°F"
    }

    fun applyUnit(unit: TemperatureUnit) = setUnit(unit)

    fun setSwitchBlock(block: (TemperatureUnit) -> Any?) {  // Any?: the Java listener (TemperatureUnitListener) is a raw Function1
        unitListener = block
    }
}
