/*
 * Adds the length of each APK, temp or log file it is handed into a shared LongRef, so JunkCleaner
 * can total junk bytes during a walk without building lists.
 */
package app.junk.clean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SizeCounter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.LongRef total;

    public SizeCounter(kotlin.jvm.internal.Ref.LongRef longRef) {
        super(1);
        this.total = longRef;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        String str = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(str, "path");
        boolean endsWith = kotlin.text.StringsKt.endsWith(str, ".apk", true);
        JunkCleaner junkCleaner = JunkCleaner.INSTANCE;
        // Other files add 0. The same three suffix tests as JunkClassifier apply, e.g. a 2048-byte
        // "x.log" raises the total by 2048.
        long length = (endsWith || JunkCleaner.isTempFile(junkCleaner, str) || JunkCleaner.isLogFile(junkCleaner, str)) ? file.length() : 0L;
        this.total.element += length;
        return kotlin.Unit.INSTANCE;
    }
}
