/*
 * Two-argument callback that expands or collapses one junk-type group in fragment.junkItems. When
 * the bean's isShowItem is true, it inserts the view model's list for that type; otherwise it
 * removes the type's non-title rows. It then redraws the whole adapter. Any exception is caught
 * and dropped, and that also skips the refresh.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;

public final class JunkGroupExpander extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final MireRiaFragment fragment;

    public final JunkAdapter adapter;

    public JunkGroupExpander(final MireRiaFragment fragment, final JunkAdapter adapter) {
        super(2);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object bean, Object index) {
        // Untyped bridge for Function2 callers; a non-JunkInfo bean or a non-Number index throws
        // ClassCastException here.
        return invoke((JunkInfo) bean, ((Number) index).intValue());
    }

    public kotlin.Unit invoke(JunkInfo bean, Integer index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
        try {
            if (bean.isShowItem) {
                // the view model keeps one list per junk type, picked by the type's ordinal
                switch (bean.type.ordinal()) {
                    case 0:
                        // Rows go in at index - 1. For example, index 3 inserts the list starting
                        // at position 2. Index 0 gives -1, which List.addAll rejects, and the
                        // catch absorbs it. A type ordinal above 5 matches no case and inserts
                        // nothing.
                        fragment.junkItems.addAll(index - 1, fragment.getViewModel().getLargeFilesList());
                        break;
                    case 1:
                        fragment.junkItems.addAll(index - 1, fragment.getViewModel().getImagesList());
                        break;
                    case 2:
                        fragment.junkItems.addAll(index - 1, fragment.getViewModel().getVideosList());
                        break;
                    case 3:
                        fragment.junkItems.addAll(index - 1, fragment.getViewModel().getDocumentsList());
                        break;
                    case 4:
                        fragment.junkItems.addAll(index - 1, fragment.getViewModel().getAudiosList());
                        break;
                    case 5:
                        fragment.junkItems.addAll(index - 1, fragment.getViewModel().getApksList());
                        break;
                }
            } else {
                // Keeps the group's title row, because JunkSameTypeFilter matches only rows of the
                // same type whose isTitle is false.
                kotlin.collections.CollectionsKt.removeAll(fragment.junkItems, new JunkSameTypeFilter(bean));
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }

}
