/*
 * Runnable that copies the dashboard separator's current Y into a shared FloatRef, so the holder
 * of that reference can read the position after the run.
 */
package app.result;

import app.binding.MainDashboardBinding;

import kotlin.jvm.internal.Ref;

public final class ResultYPositionRunnable implements Runnable {
    public final int type;
    public final Ref.FloatRef target;
    public final MainDashboardBinding view;

    public ResultYPositionRunnable(Ref.FloatRef target, MainDashboardBinding view, int type) {
        this.type = type;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so every type value stores the separator's Y.
        switch (this.type) {
            case 0: {
                Ref.FloatRef rH = this.target;
                // getY is the view's top plus its translation, which reflects layout only after
                // layout has run.
                rH.element = this.view.separator.getY();
                break;
            }
            default: {
                Ref.FloatRef rH = this.target;
                rH.element = this.view.separator.getY();
            }
        }
    }
}
