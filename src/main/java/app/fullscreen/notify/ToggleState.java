/*
 * Toggle state with three cases that answer isExpanded and isCollapsible. Hidden is never
 * collapsible, Shown is never expanded, and Partial makes collapsibility the opposite of expanded.
 */
package app.fullscreen.notify;

public abstract class ToggleState {

    public ToggleState() {
    }

    public abstract boolean isExpanded();

    public abstract boolean isCollapsible();

    public static final class Hidden extends ToggleState {
        public final boolean expanded;

        public Hidden(boolean expanded) {
            this.expanded = expanded;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public boolean isCollapsible() {
            return false;
        }
    }

    public static final class Shown extends ToggleState {
        public final int level;
        public final boolean collapsible;

        /**
         * When bit 2 of the mask is set, collapsible falls back to false.
         */
        public Shown(int level, boolean collapsible, int mask) {
            // Only the bit with value 2 is tested: mask 3 gives 3 & 2 = 2 and forces false, while
            // mask 1 keeps the argument.
            boolean value = (mask & 2) != 0 ? false : collapsible;
            this.level = level;
            this.collapsible = value;
        }

        /**
         * Takes collapsible as given, the same as the masked form with a mask whose 2 bit is
         * clear.
         */
        public Shown(int level, boolean collapsible) {
            this.level = level;
            this.collapsible = collapsible;
        }

        @Override
        public boolean isExpanded() {
            return false;
        }

        @Override
        public boolean isCollapsible() {
            return collapsible;
        }
    }

    public static final class Partial extends ToggleState {
        public final boolean expanded;
        public final int level;
        public final boolean collapsible;

        public Partial(boolean expanded, int level) {
            this.expanded = expanded;
            this.level = level;
            // Derived, not passed in: Partial(true, 4) is expanded and not collapsible, and
            // Partial(false, 4) is the reverse.
            this.collapsible = !expanded;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public boolean isCollapsible() {
            return collapsible;
        }
    }
}
