/*
 * Stores a boolean property of AppPreferences in its prefs store, with the Kotlin property's name
 * as the key, so each delegated property gets its own entry without a key being declared by hand.
 */
package app.battery2;

import data.property.PropertyAccessor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

public final class BooleanPref implements PropertyAccessor<AppPreferences, Boolean> {
    public final boolean defaultValue;

    @Override
    public void setValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property, @NotNull Boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The key comes from the property name, so renaming the property leaves the old entry
        // behind and later reads fall back to defaultValue.
        thisRef.prefs.edit().putBoolean(property.getName(), value).apply();
    }

    @NotNull
    @Override
    public Boolean getValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // With nothing stored under the key, defaultValue is returned; for example, a
        // BooleanPref(true) reads true until a value is written.
        return thisRef.prefs.getBoolean(property.getName(), defaultValue);
    }

    public BooleanPref(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
