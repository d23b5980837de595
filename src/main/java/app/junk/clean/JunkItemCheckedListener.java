/*
 * Single-row checkbox callback: it stores the new checked state on one row of
 * JunkDataHolder.items, then refreshes the list and the delete button.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;

public final class JunkItemCheckedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {

    public final JunkAdapter adapter;

    public final MireRiaFragment fragment;

    public JunkItemCheckedListener(final JunkAdapter adapter, final MireRiaFragment fragment) {
        super(4);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index, Object isChecked, Object rootIndex, Object junkType) {
        // Untyped bridge for Function4 callers; the casts throw if the arguments are not a Number,
        // a Boolean, a Number and a JunkType.
        return invoke(((Number) index).intValue(),
                ((Boolean) isChecked).booleanValue(),
                ((Number) rootIndex).intValue(),
                (JunkType) junkType);
    }

    public kotlin.Unit invoke(final int index, final boolean isChecked, final int rootIndex, final JunkType junkType) {
        // This check runs outside the try, so a null type throws to the caller instead of being
        // swallowed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(junkType, "type");
        try {
            // index addresses JunkDataHolder.items, not fragment.junkItems. If it is out of range,
            // get throws and the catch skips both refresh steps.
            JunkDataHolder.items.get(index).isChecked = isChecked;
            adapter.notifyDataSetChanged();
            fragment.updateDeleteButton();
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }

}
