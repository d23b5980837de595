/*
 * Builds notification click intents that open LoadingActivity with a navigation destination id and
 * an optional argument bundle as extras, and later turns those extras into a deep link into
 * MainActivity's navigation graph. getNavPendingIntent produces the extras and
 * handleNotificationIntent reads them back, so the two extra keys must stay identical in both
 * functions.
 */
@file:JvmName("NotificationIntents")

package notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDeepLinkBuilder
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.notify.LoadingActivity

fun Context.getNavPendingIntent(
    requestCode: Int,
    @IdRes destId: Int,
    bundle: Bundle? = null
): PendingIntent {
    val intent = Intent(applicationContext, LoadingActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("notification_dest_id", destId)
        putExtra("notification_bundle",  bundle)
    }

    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
    // code, so each destination needs its own requestCode to keep its own extras.
    return PendingIntent.getActivity(
        applicationContext,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

fun handleNotificationIntent(context: Context, intent: Intent) {
    // 获取通知中的导航信息
    val destId = intent.getIntExtra("notification_dest_id", -1)
    val bundle = intent.getBundleExtra("notification_bundle")

    // The -1 default comes back when the extra is absent, so any intent not built by
    // getNavPendingIntent is ignored.
    if (destId != -1) {
        // 使用 NavDeepLinkBuilder 导航
        val navDeepLinkBuilder = NavDeepLinkBuilder(context)
        navDeepLinkBuilder.setGraph(R.navigation.nav_graph) // 设置导航图
            .setDestination(destId) // 设置目标地址
            .setComponentName(MainActivity::class.java) // 设置目标Activity
            .setArguments(bundle) // 设置导航参数
            .createPendingIntent()
            .send() // 立即发送
    }
}
