/*
 * Predicate that matches a LargeFile of the same type as the captured bean, except rows with
 * isTitle set. AddItemsAction gives it to removeAll so a category's rows go while its title row
 * stays.
 */
package app.largefiles;

import app.observer.LargeFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SameTypePredicate extends Lambda implements Function1 {

    public final LargeFile bean;

    public SameTypePredicate(LargeFile lf) {
        super(1);
        bean = lf;
    }

    @Override
    public Object invoke(Object item) {
        LargeFile lf = (LargeFile) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lf, "it");
        return bean.type == lf.type && !lf.isTitle;
    }
}
