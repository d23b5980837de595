/*
 * Tells the list adapter's diffing whether two notification entries are the same row and whether
 * that row needs rebinding, judging both by uid alone.
 */
package app.notify.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.appdata.NotifyItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        NotifyItem notifyItem = (NotifyItem) obj;
        NotifyItem notifyItem2 = (NotifyItem) obj2;
        // The casts run before these checks, so a null item passes the cast and fails here with an
        // error naming the Kotlin parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifyItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifyItem2, "newItem");
        return notifyItem.uid == notifyItem2.uid;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        NotifyItem notifyItem = (NotifyItem) obj;
        NotifyItem notifyItem2 = (NotifyItem) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifyItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifyItem2, "newItem");
        // Contents count as equal whenever the uids match, so an entry that keeps its uid but gets
        // a new title or text is not rebound by a diff.
        return notifyItem.uid == notifyItem2.uid;
    }
}
