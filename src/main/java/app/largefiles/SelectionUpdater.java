package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.junk.clean.FileCategory;
import app.observer.LargeFile;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Checks or unchecks every row of one FileCategory in both ScanHolder.items and fragment.items,
 * then sets isAllChecked on the row at pos, if pos is in range.
 */
public final class SelectionUpdater extends Lambda implements Function3 {

    public final LargeFilesFragment fragment;
    public final LargeFileAdapter adapter;

    public SelectionUpdater(LargeFilesFragment fragment, LargeFileAdapter adapter) {
        super(3);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(final Object checkedArg, final Object typeArg, final Object posArg) {
        final boolean checked = ((Boolean) checkedArg);
        final FileCategory type = (FileCategory) typeArg;
        final int pos = ((Number) posArg).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");

        try {
            /* get selected in scanholder */
            List<LargeFile> selectedScan = new ArrayList<>();

            List<LargeFile> box = ScanHolder.items;
            Iterator box_iter = box.iterator();
            while (box_iter.hasNext()) {
                final LargeFile lf_entry = (LargeFile) box_iter.next();

                // Matches by enum identity and, unlike SameTypePredicate, does not skip title
                // rows, so title rows of this type get the flag too.
                boolean matcher = (type == lf_entry.type );
                if (matcher) {
                    selectedScan.add(lf_entry);
                }

            }

            Iterator filter_iter = selectedScan.iterator();
            while(filter_iter.hasNext()) {

                LargeFile x_entry = (LargeFile) filter_iter.next();
                x_entry.isChecked = checked;

            }


            /* get selected in holder */
            List<LargeFile> selectedUi = new ArrayList<>();

            // fragment.items is updated separately, so the flag shows even for rows that are not
            // in ScanHolder.items.
            for ( Object obj_data : fragment.items ) {

                LargeFile lf_entry = (LargeFile) obj_data;
                // matcher
                boolean matcher = (type == lf_entry.type );

                if (matcher) {
                    selectedUi.add(lf_entry);
                }

            }

            /* set check */
            Iterator iterator2 = selectedUi.iterator();
            while (iterator2.hasNext()) {

                final LargeFile x_bean2 = (LargeFile) iterator2.next();
                x_bean2.isChecked = checked;

            }


            // isAllChecked for the row at pos
            LargeFile row = (pos >= 0 && pos < fragment.items.size()) ? fragment.items.get(pos) : null;

            List<LargeFile> sameTypeScan = new ArrayList<>();
            for (LargeFile lf_entry : ScanHolder.items) {
                if (type == lf_entry.type) {
                    sameTypeScan.add(lf_entry);
                }
            }

            // full when there is nothing of this type, otherwise when the type was checked
            boolean full = true;
            if (!sameTypeScan.isEmpty()) {
                Iterator full_iter = sameTypeScan.iterator();
                while (full_iter.hasNext()) {
                    full_iter.next();
                    if (!checked) {
                        full = false;
                        break;
                    }
                }
            }
            // full is judged from ScanHolder.items but stored on the fragment.items row at pos; an
            // out-of-range pos leaves no row to mark, and the refresh below still runs.
            if (row != null) {
                row.isAllChecked = full;
            }

            // push changed
            adapter.notifyDataSetChanged();
            fragment.updateSummary();
        } catch (Exception e) {

        }
        return Unit.INSTANCE;
    }

}
