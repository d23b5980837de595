package flyanim;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen overlay the charging clean's app icons fly across: it draws each running
 * IconFlyAnimator and grows the icon's rect by inset on each side.
 */
public final class IconFlyLayout extends View {
    public final int[] inset = new int[]{32, 32};
    public final List<Animator> animators = new ArrayList<>();

    public IconFlyLayout(Activity activity) {
        super(activity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Animator animator : animators) {
            if (animator instanceof IconFlyAnimator) {
                ((IconFlyAnimator) animator).draw(canvas);
            }
        }
    }
}
