/*
 * Immutable pair of a position and a TemperatureUnit, with value equality and a 31-based hash.
 */
package app.observer;

public final class IndexedUnit {
    public final int index;
    public final TemperatureUnit unit;

    public IndexedUnit(int index, TemperatureUnit unit) {
        this.index = index;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedUnit)) return false;
        IndexedUnit other = (IndexedUnit) o;

        if (index != other.index) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(unit, other.unit)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = index * 31;
        return unit.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the two with no separator: index 2 with Celsius.INSTANCE gives "2" directly
        // followed by that unit's symbol.
        return "" + index + unit;
    }
}
