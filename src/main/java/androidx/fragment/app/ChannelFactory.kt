package androidx.fragment.app

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

// The notification-channel helper FullScreenNotifyManager calls (app code under this package name).

/** A channel with the given id, name, importance and description; showBadge sets its badge. */
@RequiresApi(Build.VERSION_CODES.O)
fun createChannel(id: String, name: String, importance: Int, description: String, showBadge: Boolean): NotificationChannel =
    NotificationChannel(id, name, importance).apply {
        this.description = description
        setShowBadge(showBadge)
    }
