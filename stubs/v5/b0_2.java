// Stand-in for the bundled media player's utility class (R8 name v5.b0_2): locale-independent formatting.
package v5;

import java.util.Locale;

public final class b0_2 {
    public static String m(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
