package app.appdata

import android.widget.TextView
import androidx.annotation.StringRes

/** Sets a string resource on a text view (the large-file category rows use it). */
object TextResources {
    @JvmStatic
    fun setText(@StringRes resId: Int, view: TextView) = view.setText(resId)
}
