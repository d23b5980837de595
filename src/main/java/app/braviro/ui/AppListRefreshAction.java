/*
 * When run, recomputes the fragment's selection state and then its summary text, both from the
 * adapter's current list. Each step reads the list afresh, so both see whatever list the adapter
 * holds at that moment. The function returns Unit because it produces no result.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.BraviRoAppFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppListRefreshAction extends Lambda implements Function0 {
    public final BraviRoAppFragment fragment;
    @Override
    public Object invoke() {
        BraviRoAppFragment fragment = this.fragment;
        int initialState = BraviRoAppFragment.INITIAL_STATE;
        // getCurrentList yields the submitted list, which holds the same AppItem objects that the
        // badge listener mutates.
        List currentList = fragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");

        fragment.updateSelectionState(currentList);
        BraviRoAppFragment target = this.fragment;
        List currentList1 = target.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList1, "mAdapter.currentList");

        target.updateSummaryText(currentList1);
        return Unit.INSTANCE;
    }

    public AppListRefreshAction(BraviRoAppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
