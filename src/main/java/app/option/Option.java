/*
 * Describes a named option with an optional default value and an updater that writes the option's
 * value into a message digest for cache keys. Equality and hashing depend only on the key string,
 * so two options with the same key are equal whatever their defaults or updaters.
 */
package app.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest digest) {
        }
    };

    public final String key;
    @Nullable
    public final T value;
    public final Updater<T> updater;
    /**
     * Holds the key's bytes once Options has computed them; volatile makes the filled array
     * visible to other threads, and a race only recomputes bytes of the same content.
     */
    public volatile byte[] cachedKeyBytes;

    @NonNull
    public static <T> Option<T> of(@NonNull String key, @NonNull T value) {
        return new Option<>(key, /*value=*/value, Option.<T>emptyUpdater());
    }

    public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
        // Null and empty keys are both rejected, because equality and hashing rest on the key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = Objects.requireNonNull(updater, "Argument must not be null");
    }

    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /**
     * Returns an {@link Updater} that does nothing.
     */
    @SuppressWarnings("unchecked")
    private static <T> Updater<T> emptyUpdater() {
        // One shared no-op instance serves every type, which works because it never touches its
        // arguments.
        return (Updater<T>) EMPTY_UPDATER;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + this.key + '\'' + '}';
    }
}
