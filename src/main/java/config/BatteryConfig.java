package config;

/**
 * Battery figures the saver uses where it has no measured shares (the guide's picked apps): the
 * battery time, in ms, one stopped background app is counted to save.
 */
public final class BatteryConfig {
    private static final BatteryConfig INSTANCE = new BatteryConfig();

    /** Two minutes per app: 10 apps give 20 minutes. */
    private final long savedTimePerApp = 2 * 60 * 1000L;

    public static BatteryConfig getInstance() {
        return INSTANCE;
    }

    public long getSavedTimePerApp() {
        return savedTimePerApp;
    }
}
