/*
 * Takes a LargeFile and a position, then changes fragment.items in one of two ways, chosen by
 * bean.isShowItem. When it is set, the view model's list for the file's category is inserted at
 * that position. When it is not set, that category's non-title rows are removed instead. Unit is
 * returned in every case.
 */
package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import app.observer.LargeFile;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddItemsAction extends Lambda implements Function2 {

    public final LargeFilesFragment fragment;

    public AddItemsAction(LargeFilesFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object beanArg, final Object indexArg) {
        final LargeFile bean = (LargeFile) beanArg;
        // The position arrives boxed, and Number.intValue unboxes it whatever numeric type the
        // caller used.
        final int index = ((Number) indexArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
        // An exception here ends the step and is dropped, for example an index outside
        // 0..items.size passed to addAll.
        try {
            if (bean.isShowItem) {
                // Ordinals 0 to 5 each pick one list. For example, ordinal 2 with index 3 inserts
                // apkFiles starting at position 3 and shifts the earlier rows at 3 and beyond
                // down. Any other ordinal inserts nothing.
                switch (bean.type.ordinal()) {
                    case 0:
                        this.fragment.items.addAll(index, this.fragment.getViewModel().otherFiles);
                        break;
                    case 1:
                        this.fragment.items.addAll(index, this.fragment.getViewModel().documentFiles);
                        break;
                    case 2:
                        this.fragment.items.addAll(index, this.fragment.getViewModel().apkFiles);
                        break;
                    case 3:
                        this.fragment.items.addAll(index, this.fragment.getViewModel().imageFiles);
                        break;
                    case 4:
                        this.fragment.items.addAll(index, this.fragment.getViewModel().audioFiles);
                        break;
                    case 5:
                        this.fragment.items.addAll(index, this.fragment.getViewModel().videoFiles);
                        break;
                }
            } else {
                // Drops every row whose type equals bean.type unless its isTitle is set, so the
                // title row for that category stays in place.
                kotlin.collections.CollectionsKt.removeAll(this.fragment.items, new SameTypePredicate(bean));
            }
        } catch (Exception e) {
        }

        return Unit.INSTANCE;
    }
}
