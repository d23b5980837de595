/*
 * One click listener class serves three kinds of list row, chosen by the type given at
 * construction. Type 0 toggles a selectable junk row's check state, 1 toggles the all-checked
 * state of a file group, and any other value toggles whether a large-file item is shown. Each
 * branch casts owner, adapter and extra to its own types, flips a flag, then runs the adapter's
 * optional callback. Exceptions inside the try are caught and dropped.
 */
package app.junk.clean;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.ListRowBinding;

import app.clean.download.FileListAdapter;

import app.largefiles.LargeFileAdapter;

import app.observer.FCFile;
import app.observer.LargeFile;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the types of the three stored objects, or the
     * casts throw.
     */
    public final int type;
    public final Object owner;
    public final Object adapter;
    public final Object extra;

    /**
     * The adapter parameter accepts any ListAdapter, but each branch casts it to JunkAdapter,
     * FileListAdapter or LargeFileAdapter.
     */
    public ClickListener(Object obj, ListAdapter listAdapter, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.adapter = listAdapter;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                JunkAdapter.SelectableHolder selectableHolder = (JunkAdapter.SelectableHolder) this.owner;
                JunkAdapter junkAdapter = (JunkAdapter) this.adapter;
                ListRowBinding listRowBinding = (ListRowBinding) this.extra;
                // These null checks sit outside the try, so a null owner, adapter or extra throws
                // instead of being swallowed.
                Intrinsics.checkNotNullParameter(selectableHolder, "this$0");
                Intrinsics.checkNotNullParameter(junkAdapter, "this$1");
                Intrinsics.checkNotNullParameter(listRowBinding, "$this_apply");
                try {
                    selectableHolder.checked = !selectableHolder.checked;
                    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = junkAdapter.onFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    // The icon follows the new check state. If the callback above throws, the flag
                    // has already flipped but the icon keeps its old image.
                    listRowBinding.icon.setImageResource(selectableHolder.checked ? 2131231424 : 2131231779);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                FCFile fCFile = (FCFile) this.owner;
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                FileListAdapter.FileTypeViewHolder fileTypeViewHolder = (FileListAdapter.FileTypeViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(fCFile, "$item");
                Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileTypeViewHolder, "this$1");
                try {
                    boolean checked = !fCFile.isAllChecked;
                    fCFile.isAllChecked = checked;
                    kotlin.jvm.functions.Function3 function3 = fileListAdapter.onSelectionChanged;
                    if (function3 != null) {
                        // Passes the new state, the group's type, and one less than the holder's
                        // layout position, e.g. layout position 3 reports 2.
                        function3.invoke(Boolean.valueOf(checked), fCFile.type, Integer.valueOf(fileTypeViewHolder.getLayoutPosition() - 1));
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                LargeFile largeFile = (LargeFile) this.owner;
                LargeFileAdapter largeFileAdapter = (LargeFileAdapter) this.adapter;
                LargeFileAdapter.FileHolder fileHolder = (LargeFileAdapter.FileHolder) this.extra;
                Intrinsics.checkNotNullParameter(largeFile, "$item");
                Intrinsics.checkNotNullParameter(largeFileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileHolder, "this$1");
                try {
                    largeFile.isShowItem = !largeFile.isShowItem;
                    kotlin.jvm.functions.Function2 function2 = largeFileAdapter.getOnFileClick();
                    if (function2 != null) {
                        // Reports the item with its layout position unchanged, unlike the group
                        // branch, which subtracts one.
                        function2.invoke(largeFile, Integer.valueOf(fileHolder.getLayoutPosition()));
                    }
                    // Rebinds every row so the flipped isShowItem takes effect; this is skipped if
                    // the callback throws.
                    largeFileAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
