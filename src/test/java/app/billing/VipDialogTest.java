/*
 * Robolectric test that seeds the billing data source's sku flows with three subscriptions, starts
 * MainActivity, taps the VIP menu entry and finds the billing dialog. It checks plan titles and
 * prices, selects the monthly plan, taps the subscribe area and waits for the purchase response
 * code. Then it closes the dialog. The helpers build SkuDetails from JSON, read the text of a view
 * inside a tile, and search the fragment tree depth-first.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.SkuDetails;
import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;

import java.time.Duration;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's VIP entry opens the billing dialog: its three subscriptions show the prices the
 * billing client gives (made here), a tap picks a plan and Subscribe starts the purchase flow, which
 * finds no Play service, so the app stays unpaid; back closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VipDialogTest {
    @Test
    public void homeVipEntryShowsPlansAndSubscribeLeavesAppUnpaid() throws Exception {
        BillingDataSource source = BillingDataSource.getInstance();
        Map<String, MutableStateFlow<SkuDetails>> details = source.skuDetailsMap;
        // Prices are given in micros: 4_990_000 / 1_000_000 gives 4.99, the text the monthly tile
        // must show. 29_990_000 gives 29.99 for the yearly plan.
        details.get("1_month").setValue(sku("1_month", 4_990_000L));
        details.get("3_month").setValue(sku("3_month", 11_990_000L));
        details.get("1_year").setValue(sku("1_year", 29_990_000L));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Moves the main looper forward three seconds of virtual time, so the home screen's
        // delayed startup work runs before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((ViewGroup) activity.findViewById(R.id.menu_item_vip)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search also walks child fragment managers, so the dialog is found wherever it was
        // added.
        BillingDialogFragment dialog = (BillingDialogFragment) find(activity.getSupportFragmentManager(), BillingDialogFragment.class);
        assertNotNull(dialog);
        View root = dialog.requireView();
        assertEquals("1 Month", text(root, R.id.product_monthly, R.id.title));
        assertEquals("4.99", text(root, R.id.product_monthly, R.id.priceText));
        assertEquals("3 Months", text(root, R.id.product_yearly, R.id.title));
        assertEquals("1 Year", text(root, R.id.product_lifetime, R.id.title));
        assertEquals("29.99", text(root, R.id.product_lifetime, R.id.priceText));

        root.findViewById(R.id.product_monthly).performClick();
        assertEquals("1_month", dialog.selectedPlan);
        // content_layout is the control that acts as Subscribe and starts the purchase flow.
        root.findViewById(R.id.content_layout).performClick();
        // Polls up to 250 times at 20 ms, about five seconds. Each pass idles the main looper so
        // that posted billing callbacks run, and polling stops early once the code is -1.
        for (int i = 0; i < 250 && source.getPurchasesResponseCode() != -1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // SERVICE_DISCONNECTED: the flow asked the billing client, and no purchase came of it.
        assertEquals(-1, source.getPurchasesResponseCode());
        assertFalse(App.getPrefs().isPurchased());
        // The failed purchase leaves the dialog open.
        assertTrue(dialog.isAdded());

        // The back button dismisses the dialog, which the idle lets finish before isAdded is
        // checked.
        root.findViewById(R.id.back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    private static SkuDetails sku(String id, long micros) throws Exception {
        // The price field is a bare "$", so the numbers the tiles show cannot come from it.
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price_amount_micros\":" + micros
                + ",\"price_currency_code\":\"USD\",\"price\":\"$\",\"title\":\"VIP\",\"description\":\"\"}");
    }

    private static String text(View root, int tile, int id) {
        return ((TextView) root.findViewById(tile).findViewById(id)).getText().toString();
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            // Checks each fragment before its children and returns the first match in list order.
            // null means no fragment of that type was found.
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
