package animator

import androidx.recyclerview.widget.DefaultItemAnimator

/** The notification list's item animator: rows fade and slide as RecyclerView's default animator moves them. */
class NotifyItemAnimator : DefaultItemAnimator()
