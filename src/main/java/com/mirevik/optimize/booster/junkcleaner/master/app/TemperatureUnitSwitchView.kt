package com.mirevik.optimize.booster.junkcleaner.master.app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mirevik.optimize.booster.junkcleaner.master.App

/**
 * Result-screen switch between °C and °F. A tap stores the other unit in prefs and hands it to the block.
 */
class TemperatureUnitSwitchView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Objects, so the Java callbacks (app/home) reach them as TemperatureUnit.Celsius.INSTANCE. */
    sealed class TemperatureUnit {
        object Celsius : TemperatureUnit() { override fun toString() = "Celsius" }
        object Fahrenheit : TemperatureUnit() { override fun toString() = "Fahrenheit" }
    }

    private var unit: TemperatureUnit = TemperatureUnit.Celsius
    private var switchBlock: ((TemperatureUnit) -> Any?)? = null

    init {
        setOnClickListener {
            val next = if (unit == TemperatureUnit.Celsius) TemperatureUnit.Fahrenheit else TemperatureUnit.Celsius
            App.getPrefs().setTemperatureUnitC(next == TemperatureUnit.Celsius)
            switchBlock?.invoke(next) ?: setUnit(next)
        }
    }

    fun setUnit(unit: TemperatureUnit) {
        this.unit = unit
        text = if (unit == TemperatureUnit.Celsius) "°C" else "°F"
    }

    fun setSwitchBlock(block: (TemperatureUnit) -> Any?) {  // Any?: the Java listener (TemperatureUnitListener) is a raw Function1
        switchBlock = block
    }
}
