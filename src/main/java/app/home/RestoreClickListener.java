/*
 * Stateless click listener, shared through the static RestoreClickListener instance. It logs
 * RESTORE_CLK, then asks the billing client to start a connection with the billing data source as
 * its state listener.
 */
package app.home;

import android.view.View;

import app.battery2.EventLogger;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

public final class RestoreClickListener
implements View.OnClickListener {
    public static final RestoreClickListener RestoreClickListener = new RestoreClickListener();

    @Override
    public final void onClick(View view) {
        int n = NewHomeFragment.popupCount;
        EventLogger.eventLogger.logEvent2("RESTORE_CLK");
        BillingDataSource billingDataSource = BillingDataSource.Companion.getInstance();
        // startConnection is asynchronous; the outcome is delivered later to billingDataSource as
        // the listener.
        billingDataSource.billingClient.startConnection(billingDataSource);
    }
}
