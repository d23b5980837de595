/*
 * Supplies a fixed package-name string through the Provider interface. One shared instance lives
 * in InstanceHolder.
 */
package event.store;

import di.Provider;

public final class PackageNameProvider
implements Provider {
    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final PackageNameProvider INSTANCE = new PackageNameProvider();
    }
}
