/*
 * Supplies the shared default EventStoreConfigBase through the Provider interface and throws
 * NullPointerException if that default is null. One reusable instance lives in InstanceHolder.
 */
package event.store;

import java.util.Objects;

import di.Provider;

public final class EventStoreConfigProvider
implements Provider {
    @Override
    public Object get() {
        EventStoreConfigBase config = EventStoreConfigBase.DEFAULT_CONFIG;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public static final class InstanceHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }
}
