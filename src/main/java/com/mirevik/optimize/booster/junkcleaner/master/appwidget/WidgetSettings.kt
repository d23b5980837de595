package com.mirevik.optimize.booster.junkcleaner.master.appwidget

import android.content.Context
import android.content.Intent
import app.battery2.FormatUtils
import app.battery2.applyDeepSaveSettings
import app.state.BatteryStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

// The settings and battery helpers of app.battery2 in the forms the widget services and providers call them.

fun Context.canWriteSettings(): Boolean = app.battery2.canWriteSettings(this)

fun Context.applyStandbySettings() = app.battery2.applyStandbySettings(this)

/** The super mode of the 3x2 widget: the strongest preset, which mode 0 of the 4x3 widget applies too. */
fun Context.applyUltraSaveSettings() = applyDeepSaveSettings(this)

/** The default mode of the 3x2 widget: the mildest preset, which mode 2 of the 4x3 widget applies too. */
fun Context.applyNormalSaveSettings() = app.battery2.applyUltraSaveSettings(this)

/** The sticky ACTION_BATTERY_CHANGED intent, null when there is none. */
fun Context.getBatteryIntent(): Intent? = app.battery2.getBatteryStatus(this)

fun Context.getBatteryStatus(): Intent? = getBatteryIntent()

@JvmName("batteryStatusOf")
fun getBatteryStatus(intent: Intent): BatteryStatus = with(FormatUtils) { intent.getBatteryStatus() }

fun Intent.getBatteryStatus(): BatteryStatus = getBatteryStatus(this)

/** The dispatcher with a handler that prints what a widget coroutine throws instead of crashing the process. */
fun safeDispatcher(dispatcher: CoroutineDispatcher): CoroutineContext =
    dispatcher + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
