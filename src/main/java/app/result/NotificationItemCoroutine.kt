/*
 * Fills the result screen's network-result card with a notification summary each time the fragment
 * reaches STARTED. When the notification listener is enabled and collection is on, the card shows
 * the stored count. Otherwise it shows a prompt to turn the feature on.
 */
package app.result

import android.text.Html
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.battery2.isNotificationListenerEnabled
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notificationItemCoroutine(fragment: ResultFragment) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It reruns this block on
        // every STARTED and cancels it below STARTED, so the card refreshes whenever the user
        // comes back.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (fragment.isAdded) {
                val context = fragment.requireContext()
                // A null count means either the listener is off or collection is disabled, and
                // both cases take the prompt branch below.
                val notificationCount = if (isNotificationListenerEnabled(context)) {
                    if (App.getPrefs().isNotifyCollectEnable()) {
                        // The DAO count runs on the IO dispatcher, so the database read stays off
                        // the main thread.
                        withContext(Dispatchers.IO) {
                            App.getDatabase().getStorageDao().count
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

                if (notificationCount != null) {
                    // A zero count hides the card instead of showing an empty summary.
                    if (notificationCount > 0) {
                        fragment.binding?.networkResult?.let { view ->
                            view.visibility = View.VISIBLE
                            view.setTitleText(Html.fromHtml(fragment.getString(2131952440, notificationCount)))
                            view.setContentText(fragment.getString(2131952441))
                            view.setBtnText(fragment.getString(R.string.notification_view))
                            view.setOnClickListener(ResultRefreshClickListener(fragment, 1))
                        }
                    } else {
                        fragment.binding?.networkResult?.visibility = View.GONE
                    }
                } else {
                    fragment.binding?.networkResult?.let { view ->
                        view.visibility = View.VISIBLE
                        view.setTitleText(Html.fromHtml(fragment.getString(2131952438)))
                        view.setContentText(fragment.getString(2131952439))
                        view.setBtnText(fragment.getString(R.string.result_item_notify_btn))
                        view.setOnClickListener(ResultRefreshClickListener(fragment, 1))
                    }
                }
            }

            // This runs after both branches, and even when the fragment is not added. It replaces
            // the ResultRefreshClickListener set above with a NotificationClickListener.
            fragment.binding?.networkResult?.setOnClickListener(NotificationClickListener(fragment, 2))
        }
}
