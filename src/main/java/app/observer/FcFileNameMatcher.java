/*
 * Kotlin one-argument function that casts its argument to FCFile, throws if it is null, and
 * returns Boolean true when the file's path equals the stored $path, with two nulls counting as
 * equal.
 */
package app.observer;

public final class FcFileNameMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $path;

    public FcFileNameMatcher(String str) {
        super(1);
        this.$path = str;
    }

    @Override
    public Object invoke(Object obj) {
        FCFile fCFile2 = (FCFile) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fCFile2, "fcFile");
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(fCFile2.path, this.$path));
    }
}
