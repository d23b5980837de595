/*
 * Wraps one SQL string for two unrelated uses. As a database transaction it executes that
 * statement, then deletes every event row with 16 or more attempts. As a predicate it passes the
 * string and a network event to the interstitial loader check.
 */
package event.store;

import android.database.sqlite.SQLiteDatabase;

import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;

public final class SqlStatementAction implements SqlRunner.Transaction, Predicate {
    public final String sql;

    public SqlStatementAction(String sql) {
        this.sql = sql;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.compileStatement(this.sql).execute();
        // Runs after the caller's statement, so any rows that statement pushed to 16 attempts are
        // removed in the same call.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public boolean test(Object networkEvent) {
        return InterstitialCsmAdLoader.c(this.sql, (SMAInterstitialNetworkEvent) networkEvent);
    }
}
