package com.mirevik.optimize.booster.junkcleaner.master.app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mirevik.optimize.booster.junkcleaner.master.App

/**
 * Home switch between °C and °F. A tap stores the other unit in prefs and hands it to the block.
 */
class HomeTemperatureUnitSwitchView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** Objects, so the Java callbacks (app/home) reach them as TemperatureUnit.Celsius.INSTANCE. */
    sealed class TemperatureUnit {
        object Celsius : TemperatureUnit() { override fun toString() = "Celsius" }
        object Fahrenheit : TemperatureUnit() { override fun toString() = "Fahrenheit" }
    }

    /** Fields, as the Java click listeners (app/listeners ClickDispatcher, ClickHandler) read and set them. */
    @JvmField var unit: TemperatureUnit = TemperatureUnit.Celsius
    @JvmField var switchBlock: ((TemperatureUnit) -> Unit)? = null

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

    /** The name TemperatureUnitChangeFunction uses for setUnit. */
    fun applyUnit(unit: TemperatureUnit) = setUnit(unit)

    fun setSwitchBlock(block: (TemperatureUnit) -> Unit) {
        switchBlock = block
    }
}
