/*
 * Pairs Glide resource encoders with the resource type each one handles. getEncoder returns the
 * encoder of the first entry, in list order, whose type accepts the requested class.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    public final List<ResourceEncoderEntry<?>> entries = new ArrayList<>();

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> getEncoder(@NonNull Class<Z> clazz) {
        // Linear scan in insertion order, so earlier entries win: a broad type such as Object
        // added first would shadow a later, more specific one.
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry<?> entry = this.entries.get(i);
            if (entry.type.isAssignableFrom(clazz)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        // Null means no entry accepts clazz, which is always the case while the list is empty.
        return null;
    }
}
