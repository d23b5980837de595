/*
 * Immutable value holding a package name and an app name, with equals, hashCode and toString all
 * built from both fields.
 */
package app.appdata;



import kotlin.jvm.internal.Intrinsics;

public final class AppData {
    public final String appName;
    public final String packageName;

    /**
     * Only appName is null-checked; packageName is stored as given.
     */
    public AppData(String packageName, String appName) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppData)) {
            return false;
        }
        AppData appData = (AppData) obj;
        return Intrinsics.areEqual(this.packageName, appData.packageName) && Intrinsics.areEqual(this.appName, appData.appName);
    }

    @Override
    public int hashCode() {
        // Equal objects get equal hashes, since both fields feed the hash as appName's hash plus
        // 31 times packageName's hash.
        return this.appName.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppData(packageName=");
        sb.append(this.packageName);
        sb.append(", appName=");
        return sb.append(this.appName).append(')').toString();
    }
}
