package event.store;

import com.google.auto.value.AutoValue;

import transport.Event;
import transport.TransportContext;

/**
 * Value type for stored events. PersistedEvent's equals accepts any subclass.
 */
@AutoValue
public abstract class TransportEvent {
    public abstract Event getEvent();

    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
