/*
 * Stores a long property of AppPreferences in its prefs store, with the Kotlin property's name as
 * the key, so each delegated property gets its own entry.
 */
package app.battery2;

import data.property.PropertyAccessor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class LongPref implements PropertyAccessor<AppPreferences, Long> {
    public final long defaultValue;

    @Override
    public void setValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property, @NotNull Long value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The key is the property name, so two properties with the same name on AppPreferences
        // would share one stored long.
        thisRef.prefs.edit().putLong(property.getName(), value).apply();
    }

    @NotNull
    @Override
    public Long getValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A missing key returns defaultValue; for example, a LongPref(0L) holding a timestamp
        // reads 0 until the first write.
        return thisRef.prefs.getLong(property.getName(), defaultValue);
    }

    public LongPref(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
