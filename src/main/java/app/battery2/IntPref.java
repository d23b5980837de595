/*
 * Stores an int property of AppPreferences in its prefs store, with the Kotlin property's name as
 * the key, so each delegated property gets its own entry.
 */
package app.battery2;

import data.property.PropertyAccessor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class IntPref implements PropertyAccessor<AppPreferences, Integer> {
    public final int defaultValue;

    @Override
    public void setValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property, @NotNull Integer value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Writes go under the property name; renaming the property leaves the old int behind and
        // reads then return defaultValue.
        thisRef.prefs.edit().putInt(property.getName(), value).apply();
    }

    @NotNull
    @Override
    public Integer getValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // With no stored entry, defaultValue comes back; for example, an IntPref(0) used as a
        // counter starts at 0 and is read back as 0 until set.
        return thisRef.prefs.getInt(property.getName(), defaultValue);
    }

    public IntPref(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
