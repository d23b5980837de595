/*
 * Reacts to a String LiveData by refreshing the charging indicator of the fourth home item. The
 * indicator is on only when the flag given at construction is true and the fragment reports that
 * the device is plugged in.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.binding.HomeBinding;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView4;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class HomeItemVisibilityObserver implements Observer {
    public final NewHomeFragment fragment;
    public final boolean enabled;

    public HomeItemVisibilityObserver(NewHomeFragment newHomeFragment, boolean z) {
        this.fragment = newHomeFragment;
        this.enabled = z;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewHomeFragment newHomeFragment = this.fragment;
        boolean enabled = this.enabled;
        String str = (String) obj;
        int popupCount = NewHomeFragment.popupCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
        // isPlugged is called on every emission, even when the flag is false.
        boolean plugged = newHomeFragment.isPlugged();
        HomeBinding homeBinding = newHomeFragment.binding;
        // Both the binding and homeItemFour are null-checked, so an emission that arrives while
        // the fragment has no binding does nothing.
        if (homeBinding != null) {
            HomeItemView4 homeItemView4 = homeBinding.homeItemFour;
            if (homeItemView4 != null) {
                // For example, flag true and unplugged gives false, and flag false gives false
                // whatever the plug state.
                homeItemView4.setCharging(enabled && plugged);
            }
        }
    }
}
