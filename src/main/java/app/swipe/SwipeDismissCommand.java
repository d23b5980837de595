/*
 * Accessibility action that dismisses a view through a SwipeDismissBehavior without a gesture. If
 * the behavior allows the dismissal, the view is moved sideways by its width, made transparent,
 * and the behavior's dismiss listener is told.
 */
package app.swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

/**
 * 滑动删除
 */
public class SwipeDismissCommand implements AccessibilityViewCommand {

    private final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(@NonNull View child,
                           @Nullable CommandArguments arguments) {
        if (behavior.canSwipeDismissView(child)) {
            // True in right-to-left layouts, where start-to-end movement goes leftward.
            boolean dismissToRight = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
            final boolean dismissLeft;
            // Example: start-to-end in an RTL layout moves the view left by its width and in LTR
            // moves it right; end-to-start reverses both.
            if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                // We only allow dismissing to the left if we're swiping from right-to-left
                dismissLeft = dismissToRight;
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                // We only allow dismissing to the right if we're swiping from left-to-right
                dismissLeft = !dismissToRight;
            } else {
                // Any other direction dismisses to the right
                dismissLeft = false;
            }

            ViewCompat.offsetLeftAndRight(child, dismissLeft ? -child.getWidth() : child.getWidth());
            // Make it transparent
            child.setAlpha(0f);

            Objects.requireNonNull(behavior);
            SwipeDismissBehavior.OnDismissListener listener = behavior.getListener();
            if (listener != null) {
                listener.onDismiss(child);
            }

            // Returns true only when the dismissal was performed; false reports the action as not
            // handled.
            return true;
        }

        return false;
    }
}
