/*
 * Groups values by key and keeps the groups in a circular doubly linked list around a sentinel
 * head, ordered by when each key was last requested. get moves its key's group to the front and
 * pops the group's newest value. put appends a new key's group at the back. evict scans from the
 * back, returns the first value it finds and drops empty groups on the way. A key equal to one
 * already mapped is recycled, because the map keeps the first instance it stored.
 */
package image.pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel: head.next is the most recently requested group and head.prev the least; when the
     * list is empty, both point back to head.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        // A miss still records an empty group at the front, so this call returns null but the key
        // stays mapped until evict removes it.
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            keyToEntry.put(key, entry);
        }
        else {
            key.recycle();
        }
        makeHead(entry);
        return entry.pollLast();
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            // New keys go to the back, nearest eviction, until a get moves them forward.
            makeTail(entry);
            keyToEntry.put(key, entry);
        }
        else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<V>();
        }
        entry.values.add(value);
    }

    private void makeHead(LinkedEntry<K, V> entry) {
        // For a brand-new entry, next and prev point to itself, so this unlink changes nothing.
        removeEntry(entry);
        entry.prev = head;
        entry.next = head.next;
        updateEntry(entry);
    }

    private void makeTail(LinkedEntry<K, V> entry) {
        removeEntry(entry);
        entry.prev = head.prev;
        entry.next = head;
        updateEntry(entry);
    }

    private static <K, V> void updateEntry(final LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    private static <K, V> void removeEntry(final LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    @Nullable
    public V evict() {
        // Walks from least to most recently requested; a group that still has values loses only
        // its newest value and stays linked.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
            final V removed = last.pollLast();
            if (removed != null) {
                return removed;
            }
            removeEntry(last);
            keyToEntry.remove(last.key);
            ((Poolable) last.key).recycle();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            builder.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the comma and space left after the last item.
            builder.delete(builder.length() - 2, builder.length());
        }
        builder.append(" )");
        return builder.toString();
    }

    public static class LinkedEntry<K, V> {
        public final K key;
        public List<V> values;
        public LinkedEntry<K, V> next = this;
        public LinkedEntry<K, V> prev = this;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        @Nullable
        public V pollLast() {
            final int valueSize = size();
            // Values leave a group in last-in, first-out order.
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
