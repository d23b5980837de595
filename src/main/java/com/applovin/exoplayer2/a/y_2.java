/*
 * Holds one callback object that several interfaces share. The int tag c picks the behaviour, and
 * up to three captured objects (d, e, f) carry the arguments. Each interface method casts those
 * objects to the types that one use expects and forwards them. The largest path, apply, writes one
 * event into SQLite tables through a store object. That path first finds or creates its
 * transport-context row, then adds the event row, any payload chunks and the metadata rows.
 */
package com.applovin.exoplayer2.a;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.my.target.e9_2;
import com.my.target.u0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import u3.e_2;

public final class y_2 implements com.applovin.exoplayer2.l.p_2.a_2, z3.l_2.b_2, v5.m_2.a_2,
        e9_2.a_2 {
    /**
     * Only invoke reads this tag. It tests for 0, and every other value takes the default branch,
     * so a(String) and apply never look at it.
     */
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The type tag is the last argument here, but it is stored in the first field, c.
     */
    public y_2(Object first, Object second, Object third, int type) {
        this.c = type;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    /**
     * Forwards the captured d, e and f together with the incoming string to the static u0_2.a, and
     * ignores the tag.
     */
    @Override // com.my.target.e9_2.a_2
    public void a(String str) {
        u0_2.a((u0_2) this.d, (com.my.target.b_2) this.e, (Context) this.f, str);
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        switch (this.c) {
            case 0:
                // Tag 0 hands the three captured values and the listener passed in to the static
                // a_2.r.
                a_2.r((b_2.a_2) this.d, (com.applovin.exoplayer2.h.j_2) this.e, (com.applovin.exoplayer2.h.m_2) this.f, (b_2) obj);
                break;
            default:
                // Any tag other than 0 treats the argument as an e4.b_2 listener and calls its j0
                // with event time, load event and media data in that order.
                e4.b_2.a_2 eventTime = (e4.b_2.a_2) this.d;
                e5.l_2 loadEvent = (e5.l_2) this.e;
                e5.o_2 mediaData = (e5.o_2) this.f;
                ((e4.b_2) obj).j0(eventTime, loadEvent, mediaData);
                break;
        }
    }

    /**
     * Runs against the open database that the store passes in. It returns the new event's row id
     * as a Long, or -1 when storage is full, in which case nothing is written.
     */
    @Override // z3.l_2.b_2
    public Object apply(Object obj) {
        z3.l_2 store = (z3.l_2) this.d;
        u3.i_2 transportContext = (u3.i_2) this.e;
        e_2 event = (e_2) this.f;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        r3.a_2 encoding = z3.l_2.g;
        // Database size is page_count times page_size. For example, 2000 pages of 4096 bytes is
        // 8,192,000 bytes, and if store.f.e() is at or below that, the insert is refused.
        long pageCount = store.b().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = store.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
        if (pageSize * pageCount >= store.f.e()) {
            return -1L;
        }
        // Reuses the context row when store.c finds one. Otherwise it inserts a new
        // transport_contexts row and takes the row id that insert returns.
        Long existingContextId = store.c(database, transportContext);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", transportContext.b());
            // Priority is stored as the integer that c4.a_2.a maps the context's priority value
            // to.
            contextValues.put("priority", Integer.valueOf(c4.a_2.a(transportContext.d())));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            if (transportContext.c() != null) {
                // The extras column is written only when the context has extras bytes. They are
                // Base64-encoded with the default flags, so the column stays absent on a null
                // value.
                contextValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
            }
            contextId = database.insert("transport_contexts", null, contextValues);
        }
        int maxInlineSize = store.f.d();
        byte[] payload = event.d().b;
        // A payload exactly as long as the limit still counts as inline, because the test is <=.
        boolean inline = payload.length <= maxInlineSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", event.g());
        eventValues.put("timestamp_ms", Long.valueOf(event.e()));
        eventValues.put("uptime_ms", Long.valueOf(event.h()));
        eventValues.put("payload_encoding", event.d().a.a);
        eventValues.put("code", event.c());
        eventValues.put("num_attempts", Integer.valueOf(0));
        eventValues.put("inline", Boolean.valueOf(inline));
        // Non-inline events keep an empty byte array in the payload column, and their bytes live
        // only in event_payloads.
        eventValues.put("payload", inline ? payload : new byte[0]);
        long eventId = database.insert("events", null, eventValues);
        if (!inline) {
            // Payloads larger than the inline limit are stored in numbered chunks.
            int chunkCount = (int) Math.ceil((double) payload.length / maxInlineSize);
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxInlineSize, Math.min(sequence * maxInlineSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                chunkValues.put("bytes", chunk);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        // Writes one event_metadata row per entry of event.b(), each linked to the new event id.
        for (Map.Entry entry : Collections.unmodifiableMap(event.b()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return Long.valueOf(eventId);
    }
}
