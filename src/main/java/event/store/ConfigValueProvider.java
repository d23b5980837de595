/*
 * Supplies the fixed integer 4 through the Provider interface. One shared instance is kept in
 * InstanceHolder for reuse.
 */
package event.store;

import java.util.List;

import di.Provider;

public final class ConfigValueProvider
implements Provider {
    @Override
    public Object get() {
        List<DatabaseSchema.Migration> migrations = DatabaseSchema.MIGRATIONS;
        return 4;
    }

    public static final class InstanceHolder {
        public static final ConfigValueProvider INSTANCE = new ConfigValueProvider();
    }
}
