/*
 * Two-case scan state: Idle is shared through INSTANCE, and Running can only be constructed from
 * within this package.
 */
package app.fullscreen.notify;

public abstract class ScanState {

    public ScanState() {
    }

    public static final class Idle extends ScanState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }

    public static final class Running extends ScanState {
        protected Running() {
        }
    }
}
