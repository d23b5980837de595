package androidx.fragment.app

import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

// The full-screen alert builder FullScreenNotifyManager calls (app code under this package name).

/** A builder on the channel with the given layouts as its content and heads-up views. */
fun createFullScreenBuilder(
    context: Context,
    channelId: String,
    autoCancel: Boolean,
    contentView: RemoteViews,
    headsUpView: RemoteViews
): NotificationCompat.Builder =
    NotificationCompat.Builder(context, channelId)
        .setAutoCancel(autoCancel)
        .setCustomContentView(contentView)
        .setCustomHeadsUpContentView(headsUpView)
