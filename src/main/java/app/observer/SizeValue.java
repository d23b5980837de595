/*
 * Immutable float amount with a unit label, printed as the value, a space and the unit: 1.5 with
 * "MB" gives "1.5 MB".
 */
package app.observer;

public final class SizeValue {
    public final float value;
    public final String unit;

    public SizeValue(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public final String toDisplayString() {
        return value + " " + unit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SizeValue)) return false;
        SizeValue other = (SizeValue) o;

        // Boxed Float equality agrees with the floatToIntBits hash: NaN equals NaN, while 0.0f and
        // -0.0f differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) value, (Object) other.value)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(unit, other.unit)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(value) * 31;
        return unit.hashCode() + result;
    }

    @Override
    public String toString() {
        return value + " " + unit;
    }
}
