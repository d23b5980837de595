/*
 * Most of these are thin wrappers that pass the receiver as the first argument to static helpers
 * in NavControllerUtils or UiHelpers, so Kotlin callers write fragment.getNavController() or
 * millis.splitDuration() instead of passing the object themselves. Those helpers decide every
 * result, null case and side effect. Defaults for optional parameters are declared only here,
 * without @JvmOverloads, so they apply only at Kotlin call sites.
 */
package app.battery2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.observer.UsageSummary
import com.opensource.svgaplayer.SVGAImageView

// The same helpers (AdUtils.kt, UiHelpers) in the extension form that Kotlin callers use: fragment.getNavController(),
// navController.navigateTo(id), svgaView.playSvgaAsset("x.svga"), millis.splitDuration().

fun Fragment.getNavController(): NavController? = NavControllerUtils.getNavController(this)

fun Fragment.isAdReady(): Boolean = NavControllerUtils.isAdReady(this)

fun Fragment.hasCachedAd(): Boolean = NavControllerUtils.hasCachedAd(this)

fun Fragment.loadMaxInterstitial(): Unit = NavControllerUtils.loadMaxInterstitial(this)

fun Fragment.loadNativeAd(): Unit = NavControllerUtils.loadNativeAd(this)

/**
 * args, navOptions and navExtras default to null, so navController.navigateTo(id) passes null for
 * all three to UiHelpers.navigateTo.
 */
fun NavController.navigateTo(@IdRes destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navExtras: Navigator.Extras? = null): Unit =
    UiHelpers.navigateTo(this, destinationId, args, navOptions, navExtras)

fun NavController.popBackStackTo(@IdRes destinationId: Int, inclusive: Boolean): Boolean =
    UiHelpers.popBackStackTo(this, destinationId, inclusive)

fun NavController.popBackStackSafely(): Unit = UiHelpers.popBackStackSafely(this)

fun NavController.navigateUpSafely(): Unit = UiHelpers.navigateUpSafely(this)

/**
 * With only the path given, playSvgaAsset("x.svga") calls UiHelpers.playSvgaAsset(view, "x.svga",
 * 0, true).
 */
fun SVGAImageView.playSvgaAsset(assetsPath: String, loopCount: Int = 0, clearsAfterStop: Boolean = true): Unit =
    UiHelpers.playSvgaAsset(this, assetsPath, loopCount, clearsAfterStop)

/**
 * pixel defaults to 0F, so offsetViewInParent() passes a zero offset.
 */
fun View.offsetViewInParent(pixel: Float = 0F): Unit = UiHelpers.offsetViewInParent(this, pixel)

fun Long.formatTwoDigits(): String = UiHelpers.formatTwoDigits(this)

fun Long.splitDuration(): UsageSummary = UiHelpers.splitDuration(this)

/**
 * The receiver is passed as an explicit argument, so this resolves to a one-argument
 * getBatteryCapacity and not to this zero-argument extension.
 */
fun Context.getBatteryCapacity(): Double = getBatteryCapacity(this)

/** The dispatcher NotifyService's scope runs on. */
fun serviceDispatcher(dispatcher: kotlinx.coroutines.MainCoroutineDispatcher): kotlin.coroutines.CoroutineContext = dispatcher
