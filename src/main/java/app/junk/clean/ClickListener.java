package app.junk.clean;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.ListRowBinding;

import app.clean.download.FileListAdapter;

import app.largefiles.LargeFileAdapter;

import app.observer.FCFile;
import app.observer.LargeFile;

import app.chart2.b_2;

/**
 * One listener serves three adapters, and type picks the case, with any value other than 0 or 1
 * taking the last one. The casts happen before each try, so wrong field types throw
 * ClassCastException. Exceptions inside the try are swallowed.
 */
public final class ClickListener
        implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object adapter;
    public final Object extra;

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
                b_2.f(selectableHolder, "this$0");
                b_2.f(junkAdapter, "this$1");
                b_2.f(listRowBinding, "$this_apply");
                try {
                    // Order is toggle, then callback, then icon. If the callback throws, the flag
                    // stays flipped but the icon keeps its old state.
                    selectableHolder.checked = !selectableHolder.checked;
                    sa.a_2<ha.m_2> function0 = junkAdapter.onFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    listRowBinding.icon.setImageResource(selectableHolder.checked ? 2131231424 : 2131231779);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                FCFile fCFile = (FCFile) this.owner;
                FileListAdapter fileListAdapter = (FileListAdapter) this.adapter;
                FileListAdapter.FileTypeViewHolder fileTypeViewHolder = (FileListAdapter.FileTypeViewHolder) this.extra;
                int i = FileListAdapter.FileTypeViewHolder.stability;
                b_2.f(fCFile, "$item");
                b_2.f(fileListAdapter, "this$0");
                b_2.f(fileTypeViewHolder, "this$1");
                try {
                    boolean checked = !fCFile.isAllChecked;
                    fCFile.isAllChecked = checked;
                    sa.q_2 function3 = fileListAdapter.onSelectionChanged;
                    if (function3 != null) {
                        // Reports the layout position minus one, so layout position 1 is reported
                        // as index 0.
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
                int i2 = LargeFileAdapter.FileHolder.stability;
                b_2.f(largeFile, "$item");
                b_2.f(largeFileAdapter, "this$0");
                b_2.f(fileHolder, "this$1");
                try {
                    // Flips the flag, then rebinds every row with notifyDataSetChanged rather than
                    // just this one.
                    largeFile.isShowItem = !largeFile.isShowItem;
                    sa.p_2 function2 = largeFileAdapter.onFileSelected;
                    if (function2 != null) {
                        function2.invoke(largeFile, Integer.valueOf(fileHolder.getLayoutPosition()));
                    }
                    largeFileAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
