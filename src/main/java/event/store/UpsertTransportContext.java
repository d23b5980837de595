/*
 * Holds one object and one long, which three interfaces read in different ways. As a database
 * transaction it writes the next request time for a transport context, updating the matching
 * transport_contexts row or inserting one. As a listener action it reports the object as analytics
 * event info, with the long as the value. As a task continuation it passes a config fetch handler,
 * the long and the task to ConfigFetchHandler.b.
 */
package event.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import analytics.AnalyticsCallback;
import app.priority.PriorityMapping;
import listeners.ListenerRegistry;
import com.google.android.datatransport.runtime.TransportContext;

public final class UpsertTransportContext implements SqlRunner.Transaction, ListenerRegistry.Action, Continuation {
    /**
     * Typed as Object because its class depends on the interface in use: TransportContext,
     * EventInfo or ConfigFetchHandler.
     */
    public final Object transportContext;
    public final long nextRequestMs;

    public UpsertTransportContext(Object transportContext, long nextRequestMs) {
        this.transportContext = transportContext;
        this.nextRequestMs = nextRequestMs;
    }

    /**
     * Sets the same fields as the other constructor with the arguments reversed, and accepts only
     * a TransportContext.
     */
    public UpsertTransportContext(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object db) {
        long nextRequestMs = this.nextRequestMs;
        TransportContext transportContext = (TransportContext) this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) db;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        String backendName = transportContext.getBackendName();
        // Rows are keyed by backend name plus the integer priority value, so contexts that differ
        // only in priority get separate rows.
        int priority = PriorityMapping.getValue(transportContext.getPriority());
        // Update the existing row, inserting one when none matched.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(priority)}) < 1) {
            // Key columns are added only for the insert, while the update changes next_request_ms
            // alone. For example, the first call for backend b at priority p updates 0 rows and
            // inserts (b, p, time); a later call updates that row.
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.getValue(transportContext.getPriority())));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override
    public void invoke(Object object) {
        AnalyticsCallback.EventInfo eventInfo = (AnalyticsCallback.EventInfo) this.transportContext;
        ((AnalyticsCallback) object).onEventWithValue(eventInfo, this.nextRequestMs);
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.transportContext;
        long targetTimeMs = this.nextRequestMs;
        return ConfigFetchHandler.b(configFetchHandler, targetTimeMs, task);
    }
}
