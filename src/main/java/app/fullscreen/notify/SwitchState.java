/*
 * Switch state with three cases, each answering isEnabled and isActive from its own fields; the
 * cases differ only in how those two answers are derived.
 */
package app.fullscreen.notify;

public abstract class SwitchState {

    public SwitchState() {
    }

    public abstract boolean isEnabled();

    public abstract boolean isActive();

    public static final class Active extends SwitchState {
        public final boolean enabled;

        public Active(boolean active, boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        /**
         * This case always reports active; only the enabled flag varies.
         */
        @Override
        public boolean isActive() {
            return true;
        }
    }

    /**
     * The getters cross over: isEnabled returns active and isActive returns enabled, so new
     * Inverted(true, false) is not enabled but is active.
     */
    public static final class Inverted extends SwitchState {

        public final boolean enabled;
        public final boolean active;

        public Inverted(boolean enabled, boolean active) {
            this.enabled = enabled;
            this.active = active;
        }

        @Override
        public boolean isEnabled() {
            return active;
        }

        @Override
        public boolean isActive() {
            return enabled;
        }
    }

    /**
     * Stores both flags as given and returns them unchanged, with a level value carried alongside.
     */
    public static final class Mixed extends SwitchState {

        public final int level;
        public final boolean active;
        public final boolean enabled;

        public Mixed(int level, boolean active, boolean enabled) {
            this.level = level;
            this.active = active;
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean isActive() {
            return active;
        }
    }
}
