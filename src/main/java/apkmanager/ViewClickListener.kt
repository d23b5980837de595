/*
 * Routes a view click to one of six actions chosen by the integer type, casting the two untyped
 * constructor arguments to whatever that action needs. The caller must pair each type with
 * matching arguments, because a mismatch only fails with a ClassCastException when the view is
 * clicked, not when the listener is built. Actions toggle an APK or file row's check state, handle
 * a rating dialog's submit, navigate from the home or notification screens, or ignore a virus
 * entry. The companion helper starts activities for the rating flow.
 */
package apkmanager

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.navigateTo
import databinding.FragmentNewHomeBinding
import app.binding.RatingDialogBinding
import app.clean.download.FileListAdapter
import app.dialog.RatingDialog
import app.notify.ui.NotifyAdapter
import app.virus.VirusActionListener
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment
import com.mirevik.optimize.booster.junkcleaner.master.notify.notify.NotifyFragment
import com.safedk.android.utils.Logger

class ViewClickListener(private val param0: Any?, private val param1: Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Types 0 through 4 each expect a fixed pair of argument types; every other value,
        // including negatives, falls into the virus-ignore branch.
        when (type) {
            0 -> {
                val item = param0 as ApkUiModel
                val adapter = param1 as ApkExpandableAdapter
                // Flips the item's selection in place; notifyDataSetChanged redraws every row,
                // then the optional callback lets the owner react to the new selection.
                item.checked = !item.checked
                adapter.notifyDataSetChanged()
                adapter.onSelectionChanged?.invoke()
            }
            1 -> {
                val binding = param0 as RatingDialogBinding
                val dialog = param1 as RatingDialog
                // The rated flag is stored before any branching, so it is set for every star
                // value, even when the store launch later fails.
                App.getPrefs().isRating = true
                // Ratings up to 3.0 log the low event and ratings above 3.0 up to 4.0 log the
                // four-star event; for example, 3.5 counts as four stars and only gets the
                // thank-you toast.
                if (binding.ratingBar.rating <= 3.0f) {
                    EventLogger.logEvent("Rating_BelowThreestars")
                } else if (binding.ratingBar.rating <= 4.0f) {
                    EventLogger.logEvent("Rating_Fourstars")
                }
                if (binding.ratingBar.rating <= 4.0f) {
                    Toast.makeText(dialog.context, dialog.getString(R.string.Your_feedback_has_been_submit_Thank_you_for_your_support), Toast.LENGTH_SHORT).show()
                } else {
                    // Only ratings above 4.0 reach the store; pinning the intent to the Play Store
                    // package makes startActivity throw when that app is absent, which triggers
                    // the web fallback.
                    EventLogger.logEvent("Rating_Fivestars")
                    try {
                        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mirevik.optimize.booster.junkcleaner.master"))
                        intent?.setPackage("com.android.vending")
                        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivitySafely(dialog, intent)
                    } catch (e2: Exception) {
                        // Falls back to the store web page when the Play Store app can't be opened.
                        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.context?.packageName))
                        try {
                            startActivitySafely(dialog, intent)
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                    }
                }
                // The dialog is dismissed on every path, after the toast or store launch; isAdded
                // avoids dismissing a dialog already detached from its host.
                try {
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
            }
            2 -> {
                val fragment = param0 as NewHomeFragment
                val binding = param1 as FragmentNewHomeBinding
                // Calls closeDatabase with the binding before navigating; navigation is skipped
                // when no NavController is found.
                fragment.closeDatabase(binding)
                fragment.getNavController()?.navigateTo(R.id.virusScanFragment)
            }
            3 -> {
                val adapter = param0 as FileListAdapter
                val holder = param1 as FileListAdapter.MediaViewHolder
                try {
                    // The list has one header row, so adapter positions are shifted by one.
                    val document = adapter.currentList[holder.layoutPosition - 1]
                    // Toggles the document in place and reports its index, new state, list
                    // position and type to the optional callback; a click on the header gives
                    // position -1, whose lookup throws and is swallowed, so nothing changes.
                    document.isChecked = !document.isChecked
                    adapter.onAction?.invoke(document.index, document.isChecked, holder.layoutPosition - 1, document.type)
                } catch (e5: Exception) {
                }
            }
            4 -> {
                val adapter = param0 as NotifyAdapter
                val fragment = param1 as NotifyFragment
                // Buckets the current item count for the analytics event; for example, 7 items
                // gives "6-10" and 0 items falls into "1-5".
                val countRange = if (adapter.itemCount <= 5) {
                    "1-5"
                } else if (adapter.itemCount <= 10) {
                    "6-10"
                } else if (adapter.itemCount <= 15) {
                    "11-15"
                } else if (adapter.itemCount <= 20) {
                    "16-20"
                } else {
                    "21-∞"
                }
                EventLogger.logEvent("Notibox_Clean_Num", "num" to countRange)
                fragment.getNavController()?.navigateTo(R.id.cleanCacheFragment)
            }
            else -> {
                val clickListener = param0 as VirusActionListener
                val entity = param1 as VirusEntity
                // Passes only the entity's package name to the listener's ignore handler.
                clickListener.onIgnore(entity.packageName)
            }
        }
    }

    companion object {
        // Starts the activity only when an intent is given.
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // Exceptions from startActivity, such as no matching activity, propagate to the
            // caller, and the rating branch relies on that for its fallback.
            fragment.startActivity(intent)
        }
    }
}
