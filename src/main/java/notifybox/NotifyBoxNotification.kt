/*
 * Builds the notification box's summary notification. It first makes sure the low-importance
 * channel exists. It then puts one inbox line per given entry, uses count for the title and badge
 * number, and opens MainActivity on tap.
 */
package notifybox

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.dao.notify.NotifyEntity
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R

/** The notification box's summary: the latest collected entries and the total; a tap opens the box. */
object NotifyBoxNotification {
    /**
     * Shared by the channel that is created and by the builder, so the two must stay equal.
     */
    const val CHANNEL_ID = "notify_box"

    @JvmStatic
    fun build(context: Context, list: List<NotifyEntity>, count: Int): Notification {
        // Channels exist only from Android O on. Creating one again with the same id does not add
        // a second one, so every build can make this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notify_box_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val title = context.getString(R.string.notify_box_summary, count)
        val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
        // Each entry in the list becomes a line; no limit is applied here.
        list.forEach { style.addLine("${it.title}: ${it.content}") }
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("FROM", "notification")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With a fixed request code and FLAG_UPDATE_CURRENT, each build refreshes the same pending
        // intent instead of adding another one.
        val pending = PendingIntent.getActivity(context, 1002, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(list.firstOrNull()?.let { "${it.title}: ${it.content}" } ?: "")
            .setStyle(style)
            .setNumber(count)
            .setOnlyAlertOnce(true)
            .setContentIntent(pending)
            .build()
    }
}
