/*
 * Robolectric tests for the keep-alive sync account. The first test runs ensureSyncAccount twice,
 * then checks that there is exactly one account of the app's type, correctly named, syncable with
 * automatic sync on, and with a single sync request left. The second test checks that the sync and
 * authenticator services return binders. A shadow makes isSyncPending report false, because the
 * emulated resolver lacks that query.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.account.AuthenticatorService;
import com.mirevik.optimize.booster.junkcleaner.master.account.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import app.init2.CommonUtilsKt;

/** The keep-alive account App creates at start (ensureSyncAccount), and the services the system binds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncAccountTest.NoPendingSync.class)
public class SyncAccountTest {
    /** Robolectric's resolver has no sync-pending query; nothing is pending here. */
    @Implements(ContentResolver.class)
    public static class NoPendingSync extends ShadowContentResolver {
        @Implementation
        protected static boolean isSyncPending(Account account, String authority) {
            return false;
        }
    }

    @Test
    public void startCreatesSyncableAccountOnceAndRequestsSync() {
        Context context = RuntimeEnvironment.getApplication();
        String authority = context.getString(R.string.account_authority);
        // The second call tests repeat starts: the account must not be added twice, which the
        // length check of 1 confirms.
        CommonUtilsKt.ensureSyncAccount(context);
        CommonUtilsKt.ensureSyncAccount(context);

        Account[] accounts = AccountManager.get(context).getAccountsByType(context.getString(R.string.account_type));
        assertEquals(1, accounts.length);
        assertEquals(context.getString(R.string.app_name_pro), accounts[0].name);
        // getIsSyncable returns 1 for syncable, 0 for not syncable, and a negative value when
        // unknown.
        assertEquals(1, ContentResolver.getIsSyncable(accounts[0], authority));
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], authority));
        // The second start cancels the sync the first one asked for and requests it again.
        assertEquals(1, ShadowContentResolver.getStatus(accounts[0], authority).syncRequests);
    }

    @Test
    public void servicesHandOutTheirBinders() {
        // setupService creates each service before onBind is called, so the binders come from
        // fully created services.
        assertNotNull(Robolectric.setupService(SyncService.class).onBind(new Intent()));
        assertNotNull(Robolectric.setupService(AuthenticatorService.class).onBind(new Intent()));
    }
}
