/*
 * Observer of IndexedUnit readings that acts only once the shared expired flag is set. It then
 * shows the reading's unit and a hint string and updates the status number. On the first handled
 * reading it animates the number down from index+2 to index on the fragment's idleAnimator and
 * clears firstInResult. Later readings set the number directly. Both BooleanRef flags are shared
 * with the code that created this observer.
 */
package app.result;

import android.animation.ValueAnimator;

import androidx.lifecycle.Observer;

import app.binding.MainDashboardBinding;

import app.observer.IndexedUnit;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TemperatureAnimationObserver implements Observer {
    public final Ref.BooleanRef expired;
    public final MainDashboardBinding binding;
    public final ResultFragment fragment;
    public final Ref.BooleanRef firstInResult;

    @Override
    public final void onChanged(Object object) {
        Ref.BooleanRef expiredData = this.expired;
        MainDashboardBinding mainDashboardBinding = this.binding;
        ResultFragment resultFragment = this.fragment;
        Ref.BooleanRef firstFlag = this.firstInResult;
        IndexedUnit temperature = (IndexedUnit)object;
        int n2 = ResultFragment.defaultFromType;
        Intrinsics.checkNotNullParameter(expiredData, "$expiredData");
        Intrinsics.checkNotNullParameter(mainDashboardBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        Intrinsics.checkNotNullParameter(firstFlag, "$firstInResult");
        // Readings that arrive while expired is false are dropped entirely, including the unit and
        // hint.
        if (!expiredData.element) {
            return;
        }
        mainDashboardBinding.primaryText.setText(temperature.unit.toString());
        mainDashboardBinding.hintText.setText((CharSequence)resultFragment.getString(2131952422));
        if (firstFlag.element) {
            // Cleared before the animation is set up, so every later reading, even one during the
            // animation, takes the direct-text path at the end.
            firstFlag.element = false;
            int value = temperature.index;
            try {
                MainDashboardBinding fragmentBinding = resultFragment.binding;
                // Uses the fragment's current binding, not the captured one. If it is null, the
                // first reading shows no number, yet the flag stays cleared.
                if (fragmentBinding != null) {
                    // Starts two above the reading: index 38 first shows 40, then animates 40, 39,
                    // 38.
                    int start = value + 2;
                    fragmentBinding.statusText.setText((CharSequence)String.valueOf(start));
                    ValueAnimator animator = resultFragment.idleAnimator;
                    animator.setIntValues(start, value);
                    // The update listener is attached to the fragment's shared idleAnimator with
                    // the fragment's binding and mode 0.
                    animator.addUpdateListener(new ResultAnimationUpdater(fragmentBinding, 0));
                    resultFragment.idleAnimator.setDuration(resultFragment.animDuration);
                    resultFragment.idleAnimator.start();
                }
                return;
            }
            catch (Exception exception) {
                return;
            }
        }
        mainDashboardBinding.statusText.setText((CharSequence)String.valueOf(temperature.index));
    }

    public TemperatureAnimationObserver(Ref.BooleanRef expiredFlag, MainDashboardBinding mainDashboardBinding, ResultFragment resultFragment, Ref.BooleanRef firstFlag) {
        this.expired = expiredFlag;
        this.binding = mainDashboardBinding;
        this.fragment = resultFragment;
        this.firstInResult = firstFlag;
    }
}
