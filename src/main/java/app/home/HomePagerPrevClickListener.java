/*
 * Click listener tied to the home binding. Type 0 calls closeDatabase on the binding and then
 * opens the monitor flow. Any other type moves the pager back one page after setting isUserSwipe,
 * so the flag is already true when the pager reports the change.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;
import databinding.FragmentNewHomeBinding;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class HomePagerPrevClickListener implements View.OnClickListener {
    public final int actionType;
    public final NewHomeFragment homeFragment;
    public final FragmentNewHomeBinding pagerItem;

    /**
     * The binding is kept so the pager and closeDatabase act on the same views that were bound.
     */
    public HomePagerPrevClickListener(NewHomeFragment fragment, FragmentNewHomeBinding homeBinding, int i) {
        this.actionType = i;
        this.homeFragment = fragment;
        this.pagerItem = homeBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                NewHomeFragment fragment = this.homeFragment;
                FragmentNewHomeBinding homeBinding = this.pagerItem;
                int i = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeBinding, "$this_apply");
                // closeDatabase runs before navigation, so it happens even when no NavController
                // is found.
                fragment.closeDatabase(homeBinding);
                NavController navController = AdUtilsKt.getNavController(fragment);
                if (navController != null) {
                    UiHelpers.navigateTo$default(navController, R.id.flowMonitorActivity, null, null, null, 14);
                    return;
                }
                return;
            default:
                NewHomeFragment fragment2 = this.homeFragment;
                FragmentNewHomeBinding homeBinding2 = this.pagerItem;
                // Set before setCurrentItem, because ViewPager reports the page change during that
                // call.
                fragment2.isUserSwipe = true;
                ViewPager viewPager = homeBinding2.pager;
                // Example: on page 2 the pager moves to 1; on page 0 the target -1 is clamped back
                // to 0, so nothing moves.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
        }
    }
}
