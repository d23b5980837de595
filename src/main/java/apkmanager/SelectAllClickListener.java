/*
 * Click handler for an APK group's select-all control. It sets the checked flag on every
 * ApkUiModel in its list, redraws the adapter, then calls the adapter's selection callback if one
 * is set.
 */
package apkmanager;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

/**
 * @see apkmanager.ApkExpandableAdapter
 */
public final class SelectAllClickListener implements View.OnClickListener {

    public final boolean checkAll;

    public final List<ApkUiModel> list;

    public final ApkExpandableAdapter adapter;

    public SelectAllClickListener(
        boolean checkAll,
        List<ApkUiModel> list,
        ApkExpandableAdapter adapter
    ) {
        this.checkAll = checkAll;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {

        // The flag is fixed at construction, so the listener must be recreated on rebind to
        // reflect the current all-selected state; true clears every item and false checks every
        // item.
        boolean flag = checkAll;
        Iterable list = this.list;
        ApkExpandableAdapter adapter = this.adapter;

        // 已全選時全部取消勾選，否則全部勾選
        for (Object element: list) {
            ApkUiModel it = (ApkUiModel) element;

            if (flag) {
                it.checked = false;
                continue;
            }
            it.checked = true;
        }

        // notifyDataSetChanged is needed because the items are mutated in place, and it must
        // precede the callback so listeners see redrawn state.
        adapter.notifyDataSetChanged();

        Function0<Unit> onSelectionChanged = adapter.onSelectionChanged;
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke();
        }
    }
}
