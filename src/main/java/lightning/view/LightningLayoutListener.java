/*
 * Waits for the lightning view's first global layout, then marks the view as laid out and starts
 * its reveal animator if one exists. The listener removes itself first, so it runs only once even
 * though global layout fires again on later passes.
 */
package lightning.view;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

import com.mirevik.optimize.booster.junkcleaner.master.view.LightningView;

public class LightningLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LightningView lightningView;

    public LightningLayoutListener(LightningView lightningView) {
        this.lightningView = lightningView;
    }

    @Override
    public void onGlobalLayout() {
        this.lightningView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LightningView lightningView2 = this.lightningView;
        lightningView2.laidOut = true;
        ValueAnimator valueAnimator = lightningView2.revealAnimator;
        // When no animator exists yet, nothing starts here, but laidOut stays true.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}
