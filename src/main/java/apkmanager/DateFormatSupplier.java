/*
 * Kotlin Function0 singleton that builds a new yyyy/MM/dd SimpleDateFormat each time it is
 * invoked. It serves as a lazy initializer, so the formatter is created on first use.
 */
package apkmanager;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延遲創建日期格式化器
 */
public final class DateFormatSupplier extends Lambda implements Function0 {

    public static final DateFormatSupplier INSTANCE = new DateFormatSupplier();

    public DateFormatSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SimpleDateFormat("yyyy/MM/dd");
    }
}
