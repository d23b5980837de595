/*
 * Declares the storage contract for transport events: persisting events per transport context,
 * loading batches, recording send outcomes, tracking each context's next call time and cleaning
 * up. It is meant for worker threads and is Closeable, so callers close it when done.
 */
package event.store;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

@WorkerThread
public interface EventStore
extends Closeable {
    public int cleanUp();

    public void recordFailure(Iterable<TransportEvent> events);

    public Iterable<TransportContext> loadActiveContexts();

    /**
     * May return null instead of a stored event.
     */
    @Nullable
    public TransportEvent persist(TransportContext transportContext, EventInternal event);

    public void recordSuccess(Iterable<TransportEvent> events);

    public boolean hasPendingEventsFor(TransportContext transportContext);

    public Iterable<TransportEvent> loadBatch(TransportContext transportContext);

    public long nextCallTime(TransportContext transportContext);

    public void recordNextCallTime(TransportContext transportContext, long timestampMs);
}
