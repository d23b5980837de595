/*
 * Two temperature units, each a subclass with a shared INSTANCE whose toString returns the unit's
 * symbol.
 */
package app.observer;

public abstract class TemperatureUnit {

    /**
     * The marker is ignored. Both subclasses pass null to reach this constructor.
     */
    public TemperatureUnit(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public TemperatureUnit() {
    }

    public static final class Fahrenheit extends TemperatureUnit {
        /**
         * equals is not overridden, so units compare by identity. Use INSTANCE, because a
         * separately constructed unit never equals it.
         */
        public static final TemperatureUnit.Fahrenheit INSTANCE = new TemperatureUnit.Fahrenheit();

        public Fahrenheit() {
            super(null);
        }

        @Override
        public String toString() {
            return "\u2109";
        }
    }

    public static final class Celsius extends TemperatureUnit {
        public static final TemperatureUnit.Celsius INSTANCE = new TemperatureUnit.Celsius();

        public Celsius() {
            super(null);
        }

        @Override
        public String toString() {
            return "\u2103";
        }
    }
}
