/*
 * Group-header checkbox callback: it sets one check state on every row of a junk type, marks the
 * header row's isAllChecked, then refreshes the list and the delete button. Each pass filters
 * matching rows into a temporary list before changing them, so no source list is modified while it
 * is being iterated. Any exception past the null check is caught and dropped, which also skips the
 * refresh steps.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;

public final class JunkTypeCheckedUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final MireRiaFragment fragment;

    public final JunkAdapter adapter;

    public JunkTypeCheckedUpdater(final MireRiaFragment fragment, final JunkAdapter adapter) {
        super(3);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object isChecked, Object junkType, Object index) {
        // Untyped bridge for Function3 callers; the casts throw on wrong argument types.
        return invoke(((Boolean) isChecked).booleanValue(),
                (JunkType) junkType,
                ((Number) index).intValue());
    }

    /**
     * Applies isChecked to every item of junkType in both JunkDataHolder.items and
     * fragment.junkItems, then sets isAllChecked on the row at index, if index is in range.
     */
    public kotlin.Unit invoke(boolean isChecked, JunkType junkType, int index) {
        // Runs outside the try, so a null type reaches the caller as an exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(junkType, "type");
        try {
            java.util.Iterator iterator;
            Object item;
            java.util.ArrayList filtered = new java.util.ArrayList();

            // First pass collects the holder's rows whose type matches.
            for (iterator = JunkDataHolder.items.iterator(); iterator.hasNext();) {
                item = iterator.next();
                boolean result = false;
                if (junkType == ((JunkInfo) item).type) {
                    result = true;
                }

                if (result) {
                    filtered.add(item);
                }
            }

            iterator = filtered.iterator();
            while (iterator.hasNext()) {
                item = iterator.next();
                ((JunkInfo) item).isChecked = isChecked;
            }

            java.util.ArrayList sameTypeItems = new java.util.ArrayList();

            // The shown list is updated separately. Rows in fragment.junkItems get the flag
            // whether or not they are the same objects as the holder's rows.
            for (iterator = fragment.junkItems.iterator(); iterator.hasNext();) {
                item = iterator.next();
                if (junkType == ((JunkInfo) item).type) {
                    sameTypeItems.add(item);
                }
            }

            iterator = sameTypeItems.iterator();
            while (iterator.hasNext()) {
                ((JunkInfo) iterator.next()).isChecked = isChecked;
            }

            // index is looked up in fragment.junkItems; an out-of-range index leaves no row to
            // mark, and the refresh below still runs.
            final JunkInfo info = (index >= 0 && index < fragment.junkItems.size()) ? fragment.junkItems.get(index) : null;

            java.util.ArrayList list = new java.util.ArrayList();
            // The holder is filtered again to decide the header's isAllChecked.
            iterator = JunkDataHolder.items.iterator();

            while (iterator.hasNext()) {
                item = iterator.next();
                if (junkType == ((JunkInfo) item).type) {
                    list.add(item);
                }
            }

            boolean allSameTypeChecked;
            if (list.isEmpty()) {
                // With no holder rows of this type the header is marked all-checked, even when
                // isChecked is false.
                allSameTypeChecked = true;
            } else {
                // every same-type item was just set to isChecked above
                allSameTypeChecked = true;
                iterator = list.iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    // The test uses the isChecked argument, so a non-empty list yields isChecked
                    // itself. For example, false with three rows stops at the first and gives
                    // false.
                    if (!isChecked) {
                        allSameTypeChecked = false;
                        break;
                    }
                }
            }

            if (info != null) {
                info.isAllChecked = allSameTypeChecked;
            }
            // The adapter is redrawn before the delete button is updated, and both run even when
            // no header row was found.
            adapter.notifyDataSetChanged();
            fragment.updateDeleteButton();
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }

}
