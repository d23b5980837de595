/*
 * Stores a float property of AppPreferences in its prefs store, with the Kotlin property's name as
 * the key, so each delegated property gets its own entry.
 */
package app.battery2;

import data.property.PropertyAccessor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class FloatPref implements PropertyAccessor<AppPreferences, Float> {
    public final float defaultValue;

    @Override
    public void setValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property, @NotNull Float value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The value is unboxed into putFloat, so the key depends only on the property name;
        // renaming the property orphans the stored float.
        thisRef.prefs.edit().putFloat(property.getName(), value).apply();
    }

    @NotNull
    @Override
    public Float getValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // An absent key yields defaultValue; for example, a FloatPref(1.5f) reads 1.5 until
        // something is written under that name.
        return thisRef.prefs.getFloat(property.getName(), defaultValue);
    }

    public FloatPref(float defaultValue) {
        this.defaultValue = defaultValue;
    }
}
