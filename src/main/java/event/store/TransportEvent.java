/*
 * Abstract value type for a stored event that exposes its numeric id, transport context and event
 * payload; PersistedEvent implements it.
 */
package event.store;

import com.google.auto.value.AutoValue;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

@AutoValue
public abstract class TransportEvent {
    public abstract EventInternal getEvent();

    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
