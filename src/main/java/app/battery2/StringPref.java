/*
 * Stores a nullable String property of AppPreferences in its prefs store, with the Kotlin
 * property's name as the key, so each delegated property gets its own entry.
 */
package app.battery2;

import data.property.PropertyAccessor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringPref implements PropertyAccessor<AppPreferences, String> {
    public final String defaultValue;

    @Override
    public void setValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property, @Nullable String value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Unlike the other preference types, value may be null here and is passed straight to
        // putString.
        thisRef.prefs.edit().putString(property.getName(), value).apply();
    }

    @Nullable
    @Override
    public String getValue(@NotNull AppPreferences thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // An absent key yields defaultValue, which may itself be null; for example, a
        // StringPref(null) reads null until a string is stored under the property name.
        return thisRef.prefs.getString(property.getName(), defaultValue);
    }

    public StringPref(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
