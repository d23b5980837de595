/*
 * Saves the title and text of notifications that other apps post into a local database, removes
 * them from the status bar, and shows one summary notification of the newest saved entries.
 * onCreate puts the service in the foreground and starts two child coroutines under collectJob.
 * One copies a stored package list into pendingPackages, which onNotificationPosted checks to
 * decide which notifications to leave alone. The other watches the five most recent saved rows and
 * posts or cancels the summary. connected is set by the listener bind callbacks and gates
 * cancelNotification, and onDestroy cancels both collectors through their parent job.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify

import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.battery2.EventLogger
import app.fullscreen.notify.createDefaultScope
import com.mirevik.optimize.booster.junkcleaner.master.App
import app.dao.notify.NotifyEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import notifications.NotifyManager
import notifybox.NotifyBoxNotification

class NotifyCollectService : NotificationListenerService() {
    /**
     * True only between onListenerConnected and onListenerDisconnected; cancelNotification is
     * called only while it is true.
     */
    var connected: Boolean = false
    /**
     * Holds the packages whose notifications are neither stored nor cancelled; it is cleared and
     * refilled on each emission of the stored package list.
     */
    val pendingPackages: ArrayList<String?> = ArrayList<String?>()
    private var collectJob: Job? = null

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        this.connected = false
        // Ask the system to bind the listener again; older versions need the component toggled
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationListenerService.requestRebind(ComponentName(this, NotifyCollectService::class.java))
        } else {
            getPackageManager().setComponentEnabledSetting(
                ComponentName(this, NotifyCollectService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            // DONT_KILL_APP on both calls keeps the process alive while the component is disabled
            // and enabled again.
            getPackageManager().setComponentEnabledSetting(
                ComponentName(this, NotifyCollectService::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        try {
            // When the preference is off, every notification is left untouched and nothing is
            // saved.
            if (!App.getPrefs().isNotifyCollectEnable) {
                return
            }

            if (sbn != null) {
                // Skipping this app's own package keeps the foreground notification (1001) and the
                // summary (1002) from being captured and cancelled.
                if ("com.android.systemui" == sbn.getPackageName() || this.getBaseContext().getPackageName() == sbn.getPackageName()) {
                    return
                }

                val pkgName = sbn.getPackageName()
                val postTime = sbn.postTime

                val notification = sbn.getNotification()
                if (notification != null) {
                    val extra = notification.extras
                    if (extra != null) {
                        // A missing title or text becomes an empty string rather than null, so the
                        // check below only needs the lengths.
                        val title = extra.getCharSequence(Notification.EXTRA_TITLE, "").toString()
                        val text = extra.getCharSequence(Notification.EXTRA_TEXT, "").toString()

                        // A notification with neither a title nor text is ignored and stays
                        // visible.
                        if (title.length > 0 || text.length > 0) {
                            // Only packages absent from pendingPackages go on; for example, if the
                            // list holds "com.example.chat", that app's notifications pass through
                            // unchanged.
                            if (!pkgName.isNullOrEmpty() && pkgName.length > 0 && !pendingPackages.contains(pkgName)) {
                                EventLogger.logEvent2("Notibox_On")
                                // The insert runs on IO in a new scope, so this callback does not
                                // wait for it, and the notification below may be cancelled before
                                // the row is written.
                                createDefaultScope().launch(
                                    Dispatchers.IO
                                ) {
                                    App.getDatabase().notifyDao().insert(
                                        NotifyEntity(
                                            0,
                                            pkgName,
                                            title,
                                            text,
                                            postTime
                                        )
                                    )
                                }

                                try {
                                    // If cancelling fails, the error is only logged; the row is
                                    // still saved.
                                    if (this.connected) {
                                        this.cancelNotification(sbn.getKey())
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        try {
            val context = getBaseContext()
            // Any failure here is swallowed, so the collectors below still start.
            startForeground(
                1001,
                NotifyManager.rebuildNotification(context)
            )
        } catch (e: Exception) {
        }
        collectJob = createDefaultScope().launch {
            launch {
                App.getDatabase().collectAppDao().getAll()
                    .flowOn(Dispatchers.IO)
                    .distinctUntilChanged()
                    .catch { it.printStackTrace() }.collect { list ->
                        pendingPackages.clear()
                        // Each emission replaces the whole set, so removing a package from the
                        // stored list takes effect on the next notification.
                        pendingPackages.addAll(list.map { it.packageName })
                    }
            }

            launch {
                // With conflate and the 500 ms delay, updates that arrive during the delay
                // collapse into the newest one; three inserts within 200 ms render a single
                // summary.
                App.getDatabase().notifyDao().getRecent(5)
                    .flowOn(Dispatchers.IO)
                    .distinctUntilChanged()
                    .conflate()
                    .catch {
                        it.printStackTrace()
                    }.collect { list ->
                        delay(500)
                        if (list.isNotEmpty()) {
                            val context1 = getBaseContext()
                            // The total count is queried separately, so the summary can report
                            // more entries than the five listed.
                            val count = App.getDatabase().notifyDao().getCount()
                            try {
                                App.getNotificationManager().notify(1002, NotifyBoxNotification.build(context1, list, count))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            try {
                                // Once no rows remain, the summary notification is removed.
                                App.getNotificationManager().cancel(1002)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
            }
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        this.connected = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the parent job also cancels both child collectors launched in onCreate.
        collectJob?.cancel()
        collectJob = null
        return super.onDestroy()
    }
}
