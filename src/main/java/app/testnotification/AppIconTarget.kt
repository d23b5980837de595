/*
 * Acts as a Glide target: it turns the loaded drawable into a bitmap and shows an install
 * notification with it under the label "app", using the fragment's context. Clearing the load does
 * nothing.
 */
package app.testnotification

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.fullscreen.notify.showInstallNotification
import com.mirevik.optimize.booster.junkcleaner.master.testnotification.TestNotificationFragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class AppIconTarget(
    private val fragment: TestNotificationFragment
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(errorDrawable: android.graphics.drawable.Drawable?) {
    }

    override fun onResourceReady(
        resource: android.graphics.drawable.Drawable,
        transition: Transition<in Drawable>?
    ) {
        val iconBitmap = resource.toBitmap()
        val bitmap = iconBitmap
        // context!! throws NullPointerException if the fragment is detached by the time the image
        // is ready.
        showInstallNotification(fragment.context!!, "app", bitmap)
    }

}
