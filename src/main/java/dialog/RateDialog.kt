/*
 * Builds the rating prompt in code, with no layout file: a vertical LinearLayout holds the title
 * text and a five-star RatingBar. Building the view marks the rating as asked, and the bar's
 * listener acts only on picks made by the user.
 */
package dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R

/**
 * Asks for a rating once (prefs isRating): a line that asks, then five stars of the indicator size,
 * which fit a 320 dp screen. Four or five stars open the store page.
 */
class RateDialog : DialogFragment() {
    val dialogTag = "RateDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set as soon as the view is built, before any star is touched, so closing the dialog
        // without rating still counts as asked.
        App.getPrefs().isRating = true
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply {
                setText(R.string.dialog_rate_title)
                textSize = 16f
                gravity = Gravity.CENTER
            })
            addView(RatingBar(context, null, android.R.attr.ratingBarStyleIndicator).apply {
                // The indicator style makes the bar read-only by default; this call keeps its
                // small size but lets the user pick stars.
                setIsIndicator(false)
                numStars = 5
                setOnRatingBarChangeListener { _, rating, fromUser ->
                    if (!fromUser) return@setOnRatingBarChangeListener
                    if (rating >= 4f) {
                        // With no app to handle the store intent, startActivity throws
                        // ActivityNotFoundException, which is only printed, and the dialog still
                        // closes below.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    // Any user pick, high or low, closes the dialog; dismissAllowingStateLoss
                    // avoids the exception a plain dismiss throws after state is saved.
                    dismissAllowingStateLoss()
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
