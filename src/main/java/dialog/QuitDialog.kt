package dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Quit prompt: an icon, an exit button (index 1) and an action button (index 2). onButtonClick
 * gets the dialog and the index; without it both buttons only close the dialog.
 */
class QuitDialog : DialogFragment() {
    var iconRes = 0
    var onButtonClick: ((QuitDialog, Int) -> Unit)? = null
    private var exitText = ""
    private var actionText = ""

    fun setExitText(text: String) {
        exitText = text
    }

    fun setActionText(text: String) {
        actionText = text
    }

    /** Dismisses only while added, as the app's other dialogs do (the saver's clean closes it with its view). */
    fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /** Shows under its class name; a failed show (state saved, already added) is only printed. */
    fun showSafely(fragmentManager: androidx.fragment.app.FragmentManager) {
        try {
            show(fragmentManager, QuitDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var onClosed: (() -> Unit)? = null

    /** Suspends while the dialog is showing; returns at once when it is not. */
    suspend fun awaitClosed() {
        if (!isAdded || !isVisible) return
        suspendCancellableCoroutine<Unit> { cont -> onClosed = { if (cont.isActive) cont.resume(Unit) } }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
        onClosed = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
            if (iconRes != 0) addView(ImageView(context).apply { setImageResource(iconRes) })
            listOf(exitText to 1, actionText to 2).forEach { (text, index) ->
                addView(TextView(context).apply {
                    this.text = text
                    gravity = Gravity.CENTER
                    setPadding(24, 24, 24, 24)
                    setOnClickListener { onButtonClick?.invoke(this@QuitDialog, index) ?: close() }
                })
            }
        }
    }
}
