/*
 * Handles clicks in one of three ways, chosen by `mode`: slide the clicked view up out of its
 * place, start the billing client's connection, or pass the view to `ProgressView.a`. Instances
 * hold no state beyond `mode`, so the companion exposes one shared listener per mode.
 */
package app.monitor.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource
import com.smaato.sdk.core.ui.ProgressView

class ClickActionListener(private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // MARGIN_SLIDE: Slide the view up by animating its top margin
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // For a view 120 px tall, the top margin runs from 0 to -120 over 300 ms;
                // `AnimationUpdateListener` case 0 applies each value.
                val anim = ValueAnimator.ofInt(0, -view.height)
                anim.addUpdateListener(AnimationUpdateListener(layoutParams, view, 0))
                anim.duration = 300
                anim.start()
            }
            1 -> {
                // BILLING_CONNECT: Initiate Google Play billing service connection
                val source = BillingDataSource.getInstance()
                // The data source instance is passed as the connection callback.
                source.billingClient.startConnection(source)
            }
            else -> {
                // PROGRESS_CLICK: Handle click on a progress view
                ProgressView.a(view)
            }
        }
    }

    companion object {
        /**
         * Shared instances; any other `mode` value takes the progress-view branch.
         */
        val MARGIN_SLIDE = ClickActionListener(0)
        val BILLING_CONNECT = ClickActionListener(1)
        val PROGRESS_CLICK = ClickActionListener(2)
    }
}
