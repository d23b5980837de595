/*
 * Two-case clean state: Cleaned is shared through INSTANCE, while Cleaning can only be constructed
 * from within this package.
 */
package app.fullscreen.notify;

public abstract class CleanState {

    public CleanState() {
    }

    public static final class Cleaned extends CleanState {
        public static final Cleaned INSTANCE = new Cleaned();

        public Cleaned() {
        }
    }

    public static final class Cleaning extends CleanState {
        protected Cleaning() {
        }
    }
}
