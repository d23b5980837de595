/*
 * Immutable stored event that pairs a database id with its transport context and event payload.
 * The constructor rejects a null context or event, so equals, hashCode and toString use both
 * fields without null checks. Equality accepts any TransportEvent whose id, context and event all
 * match.
 */
package event.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent
extends TransportEvent {
    private final EventInternal event;
    private final long eventId;
    private final TransportContext transportContext;

    /**
     * The context is checked before the event, so when both are null the exception message names
     * transportContext.
     */
    public PersistedEvent(long eventId, TransportContext transportContext, EventInternal event) {
        this.eventId = eventId;
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
                return;
            }
            throw new NullPointerException("Null event");
        }
        throw new NullPointerException("Null transportContext");
    }

    @Override
    public EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    public boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return true;
        }
        if (object instanceof TransportEvent) {
            object = (TransportEvent)object;
            // All three fields must match; comparison goes through the other object's getters, so
            // any TransportEvent implementation can compare equal.
            if (this.eventId != ((TransportEvent)object).getId() || !this.transportContext.equals(((TransportEvent)object).getTransportContext()) || !this.event.equals(((TransportEvent)object).getEvent())) {
                result = false;
            }
            return result;
        }
        return false;
    }

    public int hashCode() {
        long id = this.eventId;
        // Folds the long id into an int by XORing its high 32 bits into its low 32. That value is
        // then mixed with the context and event hashes using the multiplier 1000003, the same
        // fields equality uses.
        int idHash = (int)(id ^ id >>> 32);
        int contextHash = this.transportContext.hashCode();
        return ((0xF4243 ^ idHash) * 1000003 ^ contextHash) * 1000003 ^ this.event.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PersistedEvent{id=");
        stringBuilder.append(this.eventId);
        stringBuilder.append(", transportContext=");
        stringBuilder.append(this.transportContext);
        stringBuilder.append(", event=");
        stringBuilder.append(this.event);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
