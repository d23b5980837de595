/*
 * Forwards each call unchanged to NavControllerUtils or UiHelpers and adds nothing but Kotlin
 * default arguments. A caller can then import short top-level names instead of naming either
 * object. Fragment helpers take the fragment first; navigation helpers take a NavController first;
 * the rest take a view or a plain value. Nothing here keeps state, checks arguments or catches
 * exceptions, so each function's result and failures are exactly those of the object it calls.
 * Changing a default here changes it for every Kotlin caller that leaves out that argument.
 */
package app.battery2

import android.app.usage.UsageStats
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.observer.UsageSummary
import com.opensource.svgaplayer.SVGAImageView

// The fragment, navigation and SVGA helpers of NavControllerUtils and UiHelpers as top-level functions, under the
// names the callers import (Kotlin: app.battery2.<name>; Java: AdUtilsKt.<name>).

fun getNavController(fragment: Fragment): NavController? = NavControllerUtils.getNavController(fragment)

/**
 * Returns the delegate's answer unchanged; the fragment is passed through as given.
 */
fun isAdReady(fragment: Fragment): Boolean = NavControllerUtils.isAdReady(fragment)

fun hasCachedAd(fragment: Fragment): Boolean = NavControllerUtils.hasCachedAd(fragment)

fun loadMaxInterstitial(fragment: Fragment): Unit = NavControllerUtils.loadMaxInterstitial(fragment)

fun loadNativeAd(fragment: Fragment): Unit = NavControllerUtils.loadNativeAd(fragment)

/**
 * onNext is nullable and is handed on as is, so whether a null callback is allowed is up to
 * NavControllerUtils.
 */
fun showInterstitialAd(fragment: Fragment, onNext: (() -> Unit)?): Unit = NavControllerUtils.showInterstitialAd(fragment, onNext)

fun openWebPage(fragment: Fragment, url: String): Unit = NavControllerUtils.openWebPage(fragment, url)

fun navigateTo(controller: NavController, @IdRes destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navExtras: Navigator.Extras? = null): Unit =
    UiHelpers.navigateTo(controller, destinationId, args, navOptions, navExtras)

/**
 * The Boolean from the delegate is returned unchanged.
 */
fun popBackStackTo(controller: NavController, @IdRes destinationId: Int, inclusive: Boolean): Boolean =
    UiHelpers.popBackStackTo(controller, destinationId, inclusive)

fun popBackStackSafely(controller: NavController): Unit = UiHelpers.popBackStackSafely(controller)

fun navigateUpSafely(controller: NavController): Unit = UiHelpers.navigateUpSafely(controller)

/**
 * loopCount defaults to 0 and clearsAfterStop to true. Both defaults exist only for Kotlin
 * callers; Java passes all four arguments.
 */
fun playSvgaAsset(view: SVGAImageView, assetsPath: String, loopCount: Int = 0, clearsAfterStop: Boolean = true): Unit =
    UiHelpers.playSvgaAsset(view, assetsPath, loopCount, clearsAfterStop)

/**
 * pixel defaults to 0F when a Kotlin caller leaves it out.
 */
fun offsetViewInParent(view: View, pixel: Float = 0F): Unit = UiHelpers.offsetViewInParent(view, pixel)

fun formatTwoDigits(value: Long): String = UiHelpers.formatTwoDigits(value)

/**
 * Returns the delegate's UsageSummary for the given milliseconds unchanged.
 */
fun splitDuration(millis: Long): UsageSummary = UiHelpers.splitDuration(millis)

fun celsiusToFahrenheit(celsius: Int): Int = UiHelpers.celsiusToFahrenheit(celsius)

fun getLaunchCount(usageStats: UsageStats): Int = UiHelpers.getLaunchCount(usageStats)
