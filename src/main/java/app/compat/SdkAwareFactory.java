package app.compat;

import na.a_2;

/**
 * Picks the random source by SDK level: devices below API 24 get one
 * implementation, all others (or an unknown level) the other.
 */
public class SdkAwareFactory extends a_2 {

    @Override
    public kotlin.random.Random b() {
        Integer sdk = SdkVersion.sdkInt;
        // A null level, such as when Build can't be read, counts as modern, so only a known level
        // below 24 selects the legacy source.
        boolean legacy = sdk != null && sdk < 24;
        if (legacy) {
            return new wa.b_2();
        }
        return new xa.a_2();
    }

    /**
     * Resolves the device SDK int by reflecting on android.os.Build.VERSION;
     * null when it can't be read or isn't positive.
     */
    public static final class SdkVersion {
        /**
         * Read once at class load and never reread; null when reflection fails or SDK_INT is zero
         * or negative.
         */
        public static final Integer sdkInt;

        static {
            Integer value = null;
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Object raw = versionClass.getField("SDK_INT").get(null);
                if (raw instanceof Integer) {
                    value = (Integer) raw;
                }
            } catch (Throwable ignored) {
                value = null;
            }
            if (value != null && value <= 0) {
                value = null;
            }
            sdkInt = value;
        }
    }
}
