/*
 * removeAll predicate for collapsing a group: true for rows of the captured row's type unless they
 * are titles. For example, a title plus three items of one type loses only the three items.
 */
package app.junk.clean;

public final class JunkSameTypeFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<JunkInfo, Boolean> {

    public final JunkInfo info;

    public JunkSameTypeFilter(final JunkInfo info) {
        super(1);
        this.info = info;
    }

    @Override
    public Boolean invoke(final JunkInfo it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return info.type == it.type && !it.isTitle;
    }

}
