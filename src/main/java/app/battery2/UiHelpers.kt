/*
 * Gathers UI-layer helpers exposed as static methods: a lazily built single-thread coroutine
 * dispatcher, a charge-report outcome check, animators tied to a LifecycleOwner, and navigation
 * and fragment calls that print and swallow exceptions. It also covers SVGA asset playback, a
 * permission dialog, recursive folder sizing, and small unit and time conversions. The only shared
 * state is ioDispatcher, which is also reachable as Dispatchers.Database. Each animation helper
 * registers its animation object as a lifecycle observer before starting or returning it.
 */
package app.battery2

import com.mirevik.optimize.booster.junkcleaner.master.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.usage.UsageStats
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.battery.PowerReportEntity
import app.dialog.OptionsDialog
import app.observer.ChargeReportUIModel
import app.observer.UsageSummary
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.utils.ColorAnim
import com.mirevik.optimize.booster.junkcleaner.master.utils.FloatAnim
import com.mirevik.optimize.booster.junkcleaner.master.utils.IntAnim
import com.bumptech.glide.RequestBuilder
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.minutes

object UiHelpers {

    /**
     * Created on first use; with one thread, every block dispatched here, including through
     * Dispatchers.Database, runs one after another.
     */
    val ioDispatcher: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher() }
    /**
     * Needs a non-empty list, or check throws IllegalStateException. A plugged first report gives
     * Running and a single report gives Idle. Otherwise the first item's computeRate is applied to
     * its own entity and to the second entity, and Done results only when the first rate is the
     * larger.
     */
    @JvmStatic fun computeOutcome(entities: List<ChargeReportUIModel>) : Outcome {
        check(entities.isNotEmpty()) { "Array length is greater than one" }
        val firstItem = entities.first()
        val firstEntity = firstItem.entity
        if (isPlugged(firstEntity)) return Outcome.Running.instance
        if (entities.size < 2) return Outcome.Idle.instance
        val dischargeStartItem = entities[1]
        val previousRate = firstItem.computeRate(firstEntity)
        val currentRate = firstItem.computeRate(dischargeStartItem.entity)
        return if (previousRate > currentRate) Outcome.Done.instance
        else Outcome.Idle.instance
    }
     /**
      * True only when the report ended at 100% or more, both timestamps are set, and the end is at
      * least 30 minutes (1,800,000 ms) after full; full at 1,000,000 with an end at 2,800,000
      * passes.
      */
     @JvmStatic fun isPlugged(entity: PowerReportEntity):Boolean = (entity.endPowerLevel >= 100 &&
           entity.chargingFullTime != 0L &&
           entity.endTime != 0L &&
           entity.endTime - entity.chargingFullTime >= 30.minutes.inWholeMilliseconds )
    /**
     * The animator starts here only when startImmediately is true; otherwise the caller starts the
     * returned Animator.
     */
    @JvmStatic fun animateIntWithLifecycle(
        owner: LifecycleOwner,
        startValue: Int,
        endValue: Int,
        duration: Long,
        startImmediately: Boolean = false,
        interpolator: Interpolator = LinearInterpolator(),
        updateListener: (Int) -> Unit
    ): Animator  {
        val anim = IntAnim(startValue, endValue, duration, interpolator, updateListener)
        owner.lifecycle.addObserver(anim)
        if (startImmediately) {
            anim.animator.start()
        }
        val valueAnim = anim.animator
        return valueAnim
    }
    /**
     * Unlike the Int variant, this sets duration, interpolator and listener on the FloatAnim's
     * animator and always starts it at once; the listener casts animatedValue to Float.
     */
    @JvmStatic fun animateFloatWithLifecycle(
        owner: LifecycleOwner,
        startValue: Float,
        endValue: Float,
        duration: Long,
        interpolator: Interpolator = LinearInterpolator(),
        updateListener: (Float) -> Unit
    ) {
        val anim = FloatAnim(startValue, endValue)
        owner.lifecycle.addObserver(anim)
        anim.animator.apply {
            this.duration = duration
            this.interpolator = interpolator
            this.addUpdateListener { updateListener(it.animatedValue as Float) }
            this.start()
        }
    }
    /**
     * An exception from navigate, such as a destination the graph cannot resolve, is printed and
     * dropped, leaving the current screen in place.
     */
    @JvmStatic @JvmOverloads fun navigateTo(controller: NavController, @IdRes destinationId: Int, args: Bundle? = null, navOptions: NavOptions? = null, navExtras: Navigator.Extras? = null) {
        try { controller.navigate(destinationId,args,navOptions,navExtras) } catch (e: Exception) { e.printStackTrace() }
    }
    /**
     * The form the decompiled Java callers use (Kotlin's default-argument bridge): mask bit 2 leaves args out, 4
     * navOptions, 8 navExtras, so 14 navigates with the id alone and 12 with the id and args.
     */
    @JvmStatic @JvmName("navigateTo\$default") fun navigateToMasked(controller: NavController, @IdRes destinationId: Int, args: Bundle?, navOptions: NavOptions?, navExtras: Navigator.Extras?, mask: Int) =
        navigateTo(controller, destinationId, if (mask and 2 != 0) null else args, if (mask and 4 != 0) null else navOptions, if (mask and 8 != 0) null else navExtras)
    /**
     * Loop count and clear-after-stop are set before decoding, and the animation starts from the
     * parse callback; parse errors are ignored and leave the view as it was.
     */
    @JvmStatic @JvmOverloads fun playSvgaAsset(view: SVGAImageView, assetsPath: String, loopCount: Int = 0, clearsAfterStop: Boolean = true) {
        view.loops = loopCount; view.clearsAfterStop = clearsAfterStop
        App.getAnalytics().decodeFromAssets(assetsPath, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    view.setImageDrawable(drawable)
                    view.startAnimation()
                }
                override fun onError() {}
            }, null)
    }
    @JvmStatic fun showDialog(fragment: Fragment, onDismiss: (Boolean) -> Unit) {
        // The message depends on whether the device runs Android 11 (API 30) or later.
        val messageRes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) R.string.wallpaper_storage_deny else R.string.wallpaper_storage_deny_old
        val dialog = OptionsDialog().apply {
            this.negativeRes = messageRes
            // Confirm only dismisses; the caller's onDismiss receives the dialog's dismissOnTap
            // value.
            this.onConfirm = { dismissSafely() }
            this.onDismiss = { onDismiss(dismissOnTap) }
        }
        dialog.showSafely(fragment.parentFragmentManager)
    }

     /**
      * Sums file lengths recursively through subdirectories; a directory whose listFiles returns
      * null counts as 0, and an exception is printed and the total so far is returned.
      */
     @JvmStatic fun getFolderSize(f: File): Long {
        var size: Long = 0
        try {
            val files = f.listFiles()
            if (files == null) return size
            for (file in files) {
                // A missing entry is skipped and adds nothing to the running total
                if (file != null && file.exists()) size += if (file.isFile) file.length() else getFolderSize(
                    file
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }


    /**
     * Treats pixel as dp, using 10 when it is 0, then posts a DelayedTask to the parent's queue;
     * at density 3.0 the default becomes 30 px. A view with no parent, or with a parent that is
     * not a View, is left alone.
     */
    @JvmStatic @JvmOverloads fun offsetViewInParent(view: View, pixel: Float = 0F) {
        val context = view.context
        view.parent?.let {
            if (it is View) {
                val parent = it
                val parentOffset = if (pixel == 0f) context.dpToPx(10f) else context.dpToPx(pixel)
                parent.post(DelayedTask(view, parentOffset.toInt(), parent)
                )
            }
        }
    }
    /**
     * Bounds are inclusive: 30 gives 1, 31 and 60 give 2, 61 gives 3, and zero or negative values
     * give 1.
     */
    @JvmStatic fun getUsageBucket(minutes: Int): Int {
        return when {
            minutes <= 30 -> 1
            minutes <= 60 -> 2
            else -> 3
        }
    }

    /**
     * Rounds to the nearest degree: 37 gives 98.6, which becomes 99.
     */
    @JvmStatic fun celsiusToFahrenheit(celsius: Int): Int = ((celsius * 9.0f / 5.0f + 32).roundToInt())
    /**
     * Reads mLaunchCount by reflection from the object's own class; any failure, including a
     * missing field, prints the trace and yields 0.
     */
    @JvmStatic fun getLaunchCount(usageStats: UsageStats) : Int =  try {
        val mLaunchCount = usageStats.javaClass.getDeclaredField("mLaunchCount")
        mLaunchCount.get(usageStats) as Int }  catch (e: NoSuchFieldException) { e.printStackTrace(); 0}
     catch (e: Exception) { e.printStackTrace(); 0 }
    val Dispatchers.Database: CoroutineDispatcher get() = ioDispatcher

    /**
     * Pads to at least two digits: 5 gives "05", and 123 stays "123".
     */
    @JvmStatic fun formatTwoDigits(value: Long): String = DecimalFormat("00").format(value)

    /**
     * Drops the remainder below a second; 3,725,000 ms gives 1 h 2 min 5 s, and hours are not
     * capped at 24.
     */
    @JvmStatic fun splitDuration(millis: Long): UsageSummary {
        return UsageSummary(
            seconds = ((millis / 1000) % 3600) % 60,
            minutes = ((millis / 1000) % 3600) / 60,
            hours   = (millis / 1000) / 3600
        )
    }

    @JvmStatic fun animateStatusColor(
        owner: LifecycleOwner,
        duration: Long,
        updateListener: (Int) -> Unit
    ) {
        // A ColorAnim over three fixed colors, run with an accelerate-decelerate interpolator.
        val anim = ColorAnim(
            Color.parseColor("#D62D17"),
            Color.parseColor("#D69017"),
            Color.parseColor("#199859")
        )
        owner.lifecycle.addObserver(anim)
        anim.animate(duration, AccelerateDecelerateInterpolator(), updateListener)
    }

    /**
     * Only sets the model to the string "package:" plus the name; what it loads depends on the
     * model loaders Glide has registered.
     */
    @JvmStatic fun <TranscodeType> loadPackageIcon(builder: RequestBuilder<TranscodeType>, packageName: String): RequestBuilder<TranscodeType> = builder.load("package:$packageName")

    /**
     * The Boolean result here and in popBackStackSafely is dropped, and exceptions are printed
     * rather than thrown.
     */
    @JvmStatic fun navigateUpSafely(controller: NavController) {
        try {
            controller.navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @JvmStatic fun popBackStackSafely(controller: NavController) {
        try {
            controller.popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic fun startFragmentActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
        // The log runs before the null check, so a null intent is still logged but starts nothing;
        // results arrive in the fragment's onActivityResult with requestCode.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
        if (intent == null) {
            return
        }
        fragment.startActivityForResult(intent, requestCode)
    }

    @JvmStatic fun popBackStackTo(
        controller: NavController,
        @IdRes destinationId: Int,
        inclusive: Boolean
    ): Boolean = try {
        // Returns whether popBackStack removed anything, and false when it throws.
        controller.popBackStack(destinationId, inclusive)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    // Open the "Modify system settings" page so the user can toggle WRITE_SETTINGS on.
    @JvmStatic fun requestWriteSettingsPermission(fragment: Fragment, requestCode: Int) {
        // Below Android 6.0 (API 23) nothing is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent =
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    data = Uri.parse("package:${fragment.context?.packageName ?: ""}")
                }
            startFragmentActivityForResult(fragment, intent, requestCode)
        }
    }
    /**
     * The alpha animation starts after delayMs; only then is the view made visible and, if text is
     * not empty, given its new text, so nothing changes during the delay. The started animator is
     * returned so callers can cancel it.
     */
    @JvmStatic fun fadeTextIn(
        view: TextView,
        text: String,
        fromAlpha: Float,
        toAlpha: Float,
        delayMs: Long,
        durationMs: Long
    ): Animator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha)
        animator.duration = durationMs
        animator.startDelay = delayMs

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
                if (text.isNotEmpty()) {
                    view.text = text
                }
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
        return animator
    }
}

/** dp to px with the context's display density, the same as dpToPx(context, dp). */
fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
