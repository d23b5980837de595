/*
 * Uninstall state with five cases: a shared Empty instance, a non-null app name, and three cases
 * that each wrap one long, for elapsed milliseconds, a count or a timestamp.
 */
package app.fullscreen.notify;

import kotlin.jvm.internal.Intrinsics;

public abstract class UninstallState {

    public UninstallState() {
    }

    public static final class Empty extends UninstallState {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
        }
    }

    public static final class Elapsed extends UninstallState {

        public final long elapsedMillis;

        public Elapsed(long elapsedMillis) {
            this.elapsedMillis = elapsedMillis;
        }
    }

    /**
     * 已指定卸载的名称
     */
    public static final class Named extends UninstallState {

        public final String appName;

        public Named(String appName) {
            // Throws on a null name, so appName is always set.
            Intrinsics.checkNotNullParameter(appName, "appName");
            this.appName = appName;
        }
    }

    public static final class Counted extends UninstallState {

        public final long count;

        public Counted(long count) {
            this.count = count;
        }
    }

    public static final class Timed extends UninstallState {

        public final long timestamp;

        public Timed(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
