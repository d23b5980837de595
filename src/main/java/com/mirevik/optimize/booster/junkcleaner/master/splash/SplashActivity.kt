package com.mirevik.optimize.booster.junkcleaner.master.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ads.AdCloseHandler
import ads.AppOpenFullScreenCallback
import animation.CancelFlagListener
import animation.SplashAnimationListener
import app.battery2.AppPreferences
import app.binding.ProgressSvgaBinding
import app.clean.audio.ClickListener
import app.clock.ClockClickListener
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import flow.bridge.AppOpenAdCache
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Launcher. On the first start the user ticks the privacy box and taps Start
 * (prefs.mIsMainFabFirst, Loading_Page_Start_Click); later starts go straight to the progress.
 * The progress waits up to 8 s for an app-open ad and ends at once (within 500 ms) when a cached
 * ad younger than 4 h exists; then showOpenAdOrMain shows that ad or opens MainActivity.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        const val NONE = 0

        @JvmStatic
        fun showOpenAdOrMain(activity: SplashActivity) {
            activity.showOpenAdOrMain()
        }
    }

    var animator: ValueAnimator? = null
    lateinit var binding: ProgressSvgaBinding
    private var mainOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        binding = ProgressSvgaBinding(
            findViewById<RelativeLayout>(R.id.splash_root)!!,
            findViewById<LinearLayout>(R.id.splash_top_row)!!,
            findViewById<ImageView>(R.id.splash_icon)!!,
            findViewById<SVGAImageView>(R.id.splash_check_svga)!!,
            findViewById<ImageView>(R.id.splash_check)!!,
            findViewById<LinearLayout>(R.id.splash_body)!!,
            findViewById<TextView>(R.id.splash_start)!!,
            findViewById<ProgressBar>(R.id.splash_progress)!!,
            findViewById<RelativeLayout>(R.id.splash_progress_layout)!!,
            findViewById<View>(R.id.splash_check_box)!!
        )
        if (isPrivacyAccepted()) {
            startProgressAnimation()
            return
        }
        // The box and the Start button share one flag: the box toggles it (ClockClickListener case
        // 2), Start goes on only while it is set (ClickListener case 2).
        val isChecked = Ref.BooleanRef()
        binding.badgeImage.setOnClickListener(ClockClickListener(isChecked, binding, 2))
        binding.titleText.setOnClickListener(ClickListener(isChecked, this, 2))
    }

    /** The privacy box was ticked and Start tapped once (prefs slot 0, mIsMainFabFirst to its callers). */
    private fun isPrivacyAccepted(): Boolean {
        val prefs = App.getPrefs()
        return prefs.isPrivacyPolicyEnableDelegate.getValue(prefs, AppPreferences.delegates[0]) as Boolean
    }

    /**
     * Runs the progress to 100 over 8 s. Each frame checks for a fresh app-open ad and, when one
     * is cached, finishes the progress in 500 ms instead (AnimationUpdateListener's last case).
     */
    fun startProgressAnimation() {
        binding.titleText.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        animator?.cancel()
        val progressAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.progress, 100)
            .setDuration(8000)
        progressAnimator.addUpdateListener {
            if (AppOpenAdCache.appOpenAd == null || Date().time - AppOpenAdCache.loadTime >= 4 * 3600000) {
                return@addUpdateListener
            }
            animator?.cancel()
            val progress = if (binding.progressBar.progress > 100) 100 else binding.progressBar.progress
            val fastAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", progress, 100).setDuration(500)
            val fastFlag = Ref.BooleanRef()
            fastAnimator.addListener(CancelFlagListener(fastFlag))
            fastAnimator.addListener(SplashAnimationListener(fastFlag, this))
            fastAnimator.start()
            animator = fastAnimator
        }
        val cancelFlag = Ref.BooleanRef()
        progressAnimator.addListener(CancelFlagListener(cancelFlag))
        progressAnimator.addListener(SplashAnimationListener(cancelFlag, this))
        progressAnimator.start()
        animator = progressAnimator
    }

    /**
     * Shows the cached app-open ad to a user who is not VIP and opens MainActivity when it closes;
     * with no ad (none loads here) MainActivity opens at once.
     */
    fun showOpenAdOrMain() {
        val ad = AppOpenAdCache.appOpenAd
        if (ad != null && !AppOpenAdCache.isShowing && !App.getPrefs().isPurchased) {
            AppOpenAdCache.isShowing = true
            ad.setFullScreenContentCallback(AppOpenFullScreenCallback(AdCloseHandler { openMain() }))
            ad.show(this)
            return
        }
        openMain()
    }

    private fun openMain() {
        if (mainOpened || isFinishing) return
        mainOpened = true
        val intent = Intent(this, MainActivity::class.java)
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }
}
