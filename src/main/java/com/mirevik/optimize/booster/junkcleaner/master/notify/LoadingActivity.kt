/*
 * Shows a splash screen with a progress bar that, when it ends, passes the launching intent to
 * handleNotificationIntent and finishes, giving an interstitial ad time to load first. onCreate
 * starts an interstitial load, then picks a path inside launchWhenStarted. If the user has
 * purchased or an ad is already ready, the bar runs to 100 over 2 s. Otherwise an ad request goes
 * out after 500 ms while the bar runs to 50, then crawls to 100 over 9 s, switching to a 500 ms
 * finish once isAdReady turns true. Every animator comes from createProgressAnimator, which ties
 * it to the activity lifecycle.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ads.InterstitialAdManager
import ads.MaxInterstitialListener
import app.battery2.EventLogger
import com.applovin.mediation.ads.MaxInterstitialAd
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import app.binding.ProgressLayoutBinding
import app.fullscreen.notify.loadInterstitialAd
import app.ads.AdState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notifications.LoadingAnimatorCancelListener
import notifications.LoadingAnimatorStartListener
import notifications.handleNotificationIntent
import app.observer.TrackedActivity

class LoadingActivity : TrackedActivity() {

    private val tag = LoadingActivity::class.simpleName
    /**
     * Read by each end listener below; while true, an ending animation neither forwards the intent
     * nor finishes the activity.
     */
    var exiting = false

    // Inflates the layout and binds its required child views
    private val binding: ProgressLayoutBinding by lazy {
        // Each lookup stores its id before searching, so if a child is missing the exception names
        // that view; all three children are required, and the lazy value is built only on first
        // access to binding.
        val view = layoutInflater.inflate(2131558439, null, false)
        var id = 2131362109
        val layout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (layout != null) {
            id = 2131362227
            val image = ViewBindings.findChildViewById<ImageView>(view, id)
            if (image != null) {
                id = 2131362961
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                if (progressBar != null) {
                    return@lazy ProgressLayoutBinding(view as RelativeLayout, layout, image, progressBar)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * True if either holder has an ad: InterstitialAdManager's slot is non-null, or the MAX ad in
     * AdState reports isReady; a null AdState.interstitial counts as not ready.
     */
    val isAdReady: Boolean
        get() = InterstitialAdManager.interstitialAd != null || AdState.interstitial?.isReady == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial load starts at once, so isAdReady may already be true by the time the
        // started block below checks it.
        loadInterstitialAd(this)

        setContentView(binding.root)

        val window = window
        // Lets the content draw behind a transparent status bar: the translucent flag is cleared,
        // layout-fullscreen and stable flags are set, and the window draws the system bar
        // backgrounds so statusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // The block waits until the activity is at least started, so the bar only begins to move
        // once the splash can be seen.
        lifecycleScope.launchWhenStarted {
            EventLogger.logEvent2("SPLASH_ENTER")
            // A purchaser or a ready ad skips the wait. For example, a purchaser with no ad loaded
            // still gets the 2000 ms run to 100 and then leaves.
            if (App.getPrefs().isPurchased || isAdReady) {
                if (isAdReady) {
                    EventLogger.logEvent2("SPLASH_ENTER_AD")
                }
                createProgressAnimator(100, 2000).apply {
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}

                            override fun onAnimationEnd(animator: Animator) {
                                // The fast path forwards the intent and finishes without the fade
                                // transition that the slow path applies.
                                if (!exiting) {
                                    handleNotificationIntent(applicationContext, intent)
                                    finish()
                                }
                            }

                            override fun onAnimationCancel(animator: Animator) {}

                            override fun onAnimationRepeat(animator: Animator) {}
                        }
                    )
                    start()
                }
            } else {
                // A child coroutine of the lifecycle scope, so it runs alongside the first
                // animator. After 500 ms it requests an ad, and it is cancelled along with the
                // activity.
                launch {
                    delay(500)
                    EventLogger.logEvent2("SPLASH_REQ")
                    InterstitialAdManager.instance.loadInterstitial(applicationContext) {
                        // AdState.shown lets this block send the MAX request only once while the
                        // flag stays true. The ad object is created only if none exists, and each
                        // request bumps the 24-hour request counter.
                        if (!AdState.shown) {
                            AdState.shown = true
                            if (AdState.interstitial == null) {
                                AdState.interstitial = MaxInterstitialAd("ad5eafcf89cabdd3", this@LoadingActivity).apply {
                                    setListener(MaxInterstitialListener(null))
                                }
                            }

                            EventLogger.logEvent2("AD_MAX_INT_REQ")
                            AdState.interstitial?.loadAd()
                            App.getPrefs().adRequestCount24Hour++
                        }
                    }
                }

                // Slow path, first stage: the bar goes to 50 over 2000 ms. If the bar starts at 0,
                // that is 25 points per second, while the next stage covers the remaining 50 over
                // 9000 ms, about 5.6 per second.
                createProgressAnimator(50, 2000).apply {
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}

                            override fun onAnimationEnd(animator: Animator) {
                                // This stage starts from wherever the first stage left the bar,
                                // normally 50, because createProgressAnimator reads the bar's
                                // current progress.
                                createProgressAnimator(100, 9000).apply {
                                    addUpdateListener(
                                        object : ValueAnimator.AnimatorUpdateListener {
                                            override fun onAnimationUpdate(animation: ValueAnimator) {
                                                // Checked on every animation frame. Once an ad is
                                                // ready, the 9 s run is cancelled and a 500 ms run
                                                // takes the bar from its current value to 100, e.g.
                                                // from 70 to 100 in half a second.
                                                if (isAdReady) {
                                                    EventLogger.logEvent2("SPLASH_LOADED")
                                                    animation?.cancel()
                                                    createProgressAnimator(100, 500).apply {
                                                        addListener(
                                                            object : Animator.AnimatorListener {
                                                                override fun onAnimationStart(animator: Animator) {}

                                                                override fun onAnimationEnd(animator: Animator) {
                                                                    if (!exiting) {
                                                                        handleNotificationIntent(applicationContext, intent)
                                                                        finish()
                                                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                                                    }
                                                                }

                                                                override fun onAnimationCancel(animator: Animator) {}

                                                                override fun onAnimationRepeat(animator: Animator) {}
                                                            }
                                                        )

                                                        start()
                                                    }
                                                }
                                            }
                                        }
                                    )

                                    addListener(
                                        object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animator: Animator) {}

                                            // Logs the no-ad end, then leaves the same way as the
                                            // ad-ready finish: it forwards the intent, finishes
                                            // and fades.
                                            override fun onAnimationEnd(animator: Animator) {
                                                if (!exiting) {
                                                    EventLogger.logEvent2("SPLASH_END_NOAD")
                                                    handleNotificationIntent(applicationContext, intent)
                                                    finish()
                                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                                                }
                                            }

                                            override fun onAnimationCancel(animator: Animator) {}

                                            override fun onAnimationRepeat(animator: Animator) {}
                                        }
                                    )

                                    start()
                                }
                            }

                            override fun onAnimationCancel(animator: Animator) {}

                            override fun onAnimationRepeat(animator: Animator) {}
                        }
                    )

                    start()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * An extension in the companion, so it can reach the private binding. Each call builds a
         * new animator from the bar's current progress to finalProgress, e.g. from 50 to 100 over
         * 9000 ms, and the caller must start it.
         */
        fun LoadingActivity.createProgressAnimator(finalProgress: Int, timeMs: Long): ValueAnimator {
            val animator = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress",
                binding.progressBar.progress,
                finalProgress
            ).setDuration(timeMs)

            // Every animator gets the shared start and cancel listeners bound to this activity.
            animator.addListener(LoadingAnimatorStartListener(this))
            animator.addListener(LoadingAnimatorCancelListener(this))
            // Ties the animator to the activity: it is paused on pause, resumed on resume and
            // cancelled on destroy, so a splash in the background does not run its timer out.
            lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        animator.resume()
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        animator.pause()
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        animator.cancel()
                    }
                }
            )

            return animator
        }
    }
}
