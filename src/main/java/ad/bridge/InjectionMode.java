/*
 * Three injection modes, each carrying the lowercase string that toString returns, e.g. NONE gives
 * "none".
 */
package ad.bridge;

public enum InjectionMode {
    NATIVE("native"),

    JAVASCRIPT("javascript"),

    NONE("none");

    public final String value;

    InjectionMode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
