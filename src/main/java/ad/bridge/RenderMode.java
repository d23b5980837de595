/*
 * Three render modes whose lowercase string is what toString returns; WebBridge picks its handler
 * from the mode.
 */
package ad.bridge;

public enum RenderMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String value;

    RenderMode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
