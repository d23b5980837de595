/*
 * Keeps Glide resource decoders in named buckets, with bucketNames recording the order in which
 * each name was first used. getOrAddEntries creates a bucket on demand and returns its live list
 * for callers to append to. getResourceClasses walks the buckets in that order and collects,
 * without duplicates, the output classes of decoders that can take a given data class. Both
 * methods synchronize on the registry instance.
 */
package registry;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    /**
     * Bucket order sets lookup order, so earlier buckets contribute their classes first.
     */
    public final List<String> bucketNames = new ArrayList<>();
    public final Map<String, List<DecoderEntry<?, ?>>> entriesByName = new HashMap<>();

    public static class DecoderEntry<T, R> {
        public final Class<T> type;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public DecoderEntry(@NonNull Class<T> type, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.type = type;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * True when the entry's input type accepts dataClass and resourceClass2 accepts the
         * decoder's output. For example, an InputStream to Bitmap entry handles (FileInputStream,
         * Object) but not (FileInputStream, Drawable), because Bitmap is not a Drawable.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass2) {
            return this.type.isAssignableFrom(dataClass) && resourceClass2.isAssignableFrom(this.resourceClass);
        }
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> resourceClasses;
        resourceClasses = new ArrayList<>();
        for (String bucket : this.bucketNames) {
            List<DecoderEntry<?, ?>> entries = this.entriesByName.get(bucket);
            if (entries != null) {
                for (DecoderEntry<?, ?> entry : entries) {
                    // The contains check keeps only the first occurrence of a class, so the result
                    // follows bucket order, then entry order.
                    if (entry.handles(dataClass, resourceClass) && !resourceClasses.contains(entry.resourceClass)) {
                        resourceClasses.add((Class<R>) entry.resourceClass);
                    }
                }
            }
        }
        // Empty, never null, when no entry matches.
        return resourceClasses;
    }

    @NonNull
    public final synchronized List<DecoderEntry<?, ?>> getOrAddEntries(@NonNull String bucket) {
        List<DecoderEntry<?, ?>> entries;
        // A name is added only once, so reusing a name keeps the bucket in its original position.
        if (!this.bucketNames.contains(bucket)) {
            this.bucketNames.add(bucket);
        }
        entries = this.entriesByName.get(bucket);
        // The list is made lazily for a new bucket, and later calls return that same instance.
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByName.put(bucket, entries);
        }
        return entries;
    }
}
