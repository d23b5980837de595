/*
 * Converts both ways between the three transport Priority constants and fixed integers, with a
 * HashMap for the forward direction and a SparseArray built from it for the reverse.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Map Priority integer values to a corresponding Priority enum value.
 */
public final class PriorityMapping {
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static HashMap<Priority, Integer> valuesByPriority;

    static {
        valuesByPriority = new HashMap<>();
        valuesByPriority.put(Priority.DEFAULT, 0);
        valuesByPriority.put(Priority.VERY_LOW, 1);
        valuesByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is filled from the forward map, so the two agree; append copes with
        // HashMap's unordered keys because SparseArray falls back to a sorted insert when keys
        // arrive out of order.
        for (Priority priority : valuesByPriority.keySet()) {
            priorityByValue.append(valuesByPriority.get(priority), priority);
        }
    }

    public static int getValue(@NonNull Priority priority) {
        Integer ret = valuesByPriority.get(priority);

        // A Priority with no entry throws instead of getting a default value.
        if (ret == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }

        return ret;
    }

    @NonNull
    public static Priority getPriority(int value) {
        Priority ret = priorityByValue.get(value);
        // Integers with no entry, such as 3, throw.
        if (ret == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return ret;
    }
}
