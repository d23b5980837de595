package app.largefiles;

import app.observer.LargeFile;

import sa.l_2;
import ta.j_2;

/**
 * Matches non-title rows that share the bean's FileCategory; the title row of that type never
 * matches.
 */
public final class SameTypePredicate extends j_2 implements l_2 {

    public final LargeFile bean;

    public SameTypePredicate(LargeFile lf) {
        super(1);
        bean = lf;
    }

    @Override
    public Object invoke(Object item) {
        LargeFile lf = (LargeFile) item;
        f.b_2.f(lf, "it");
        return bean.type == lf.type && !lf.isTitle;
    }
}
