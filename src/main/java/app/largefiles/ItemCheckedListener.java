/*
 * Four-argument handler that writes a checked state onto one row of the shared ScanHolder.items
 * list. It then redraws the whole adapter and has the fragment recompute its summary, so both
 * refreshes see the new flag.
 */
package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import app.junk.clean.FileCategory;
import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemCheckedListener extends Lambda implements Function4 {

    public final LargeFileAdapter adapter;
    public final LargeFilesFragment fragment;

    public ItemCheckedListener(LargeFileAdapter adapter, LargeFilesFragment fragment) {
        super(4);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object positionArg, final Object checkedArg, Object ignoredIndex, final Object typeArg) {
        final int position = ((Number) positionArg).intValue();
        final boolean checked = (Boolean) checkedArg;
        ((Number) ignoredIndex).intValue();
        final FileCategory type = (FileCategory) typeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");

        try {
            // The position indexes ScanHolder.items. An out-of-range position throws here, the
            // catch ends the method, and neither the adapter nor the summary is refreshed.
            ScanHolder.items.get(position).isChecked = checked;
            // notifyDataSetChanged redraws all rows, not just the one at position.
            adapter.notifyDataSetChanged();
            fragment.updateSummary();
        } catch (final Exception e) {

        }

        return Unit.INSTANCE;
    }
}
