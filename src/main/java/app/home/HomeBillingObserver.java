/*
 * Reacts to a Boolean LiveData that says whether the user has purchased, and updates the home
 * screen's billing header and premium view. When the value is true, it marks the header purchased,
 * scans every purchase held by the BillingDataSource singleton for the latest subscription end
 * time, writes that time to the header and shows the premium view. When the value is false, it
 * marks the header not purchased, sets its billing button click to a VipSidebarClickFunction bound
 * to the fragment, and hides the premium view.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.binding.HomeBinding;
import com.android.billingclient.api.Purchase;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

import java.util.Iterator;
import java.util.Objects;

public final class HomeBillingObserver implements Observer {
    public final HomeBinding binding;
    public final NewHomeFragment fragment;

    public HomeBillingObserver(HomeBinding homeBinding, NewHomeFragment newHomeFragment) {
        this.binding = homeBinding;
        this.fragment = newHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeBinding homeBinding = this.binding;
        NewHomeFragment newHomeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int popupCount = NewHomeFragment.popupCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeBinding, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            homeBinding.billingHeader.setPurchased(true);
            // The view model is only null-checked. The purchases come from the billing singleton,
            // not from the view model.
            Objects.requireNonNull(newHomeFragment.getViewModel());
            Iterator<? extends Purchase> it = BillingDataSource.Companion.getInstance().purchases.iterator();
            // Latest expiry time over all purchased subscription products.
            long latestExpiry = 0L;
            while (it.hasNext()) {
                Purchase purchase = it.next();
                Iterable<String> products = purchase.getProducts();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(products, "purchase.products");
                for (String str : products) {
                    long expiry;
                    if (str == null) {
                        expiry = 0L;
                    } else {
                        // Each known product id adds a fixed period to the purchase time: 30 days
                        // (2,592,000,000 ms), 90 days or 365 days. The hashCode switch is
                        // confirmed with equals, and an unknown id yields 0, which can never
                        // become the maximum.
                        switch (str.hashCode()) {
                            case -933110542:
                                expiry = str.equals("1_month") ? purchase.getPurchaseTime() + 2592000000L : 0L;
                                break;
                            case 841896820:
                                expiry = str.equals("3_month") ? purchase.getPurchaseTime() + 7776000000L : 0L;
                                break;
                            case 1494267787:
                                expiry = str.equals("1_year") ? purchase.getPurchaseTime() + 31536000000L : 0L;
                                break;
                            default:
                                expiry = 0L;
                                break;
                        }
                    }
                    // Keeps the maximum over all products of all purchases. For example, a 1_month
                    // and a 1_year purchase both made at time T give T + 31,536,000,000. If no
                    // product is recognised, the date stays 0.
                    if (latestExpiry < expiry) {
                        latestExpiry = expiry;
                    }
                }
            }
            homeBinding.billingHeader.setDate(latestExpiry);
            // 0 is View.VISIBLE. The return keeps the not-purchased branch below from running.
            homeBinding.premiumView.setVisibility(0);
            return;
        }
        // The not-purchased path sets the click handler again on each false emission. 8 is
        // View.GONE.
        homeBinding.billingHeader.setPurchased(false);
        homeBinding.billingHeader.setBillingBtnClick(new VipSidebarClickFunction(newHomeFragment));
        homeBinding.premiumView.setVisibility(8);
    }
}
