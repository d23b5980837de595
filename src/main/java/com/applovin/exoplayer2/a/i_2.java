/*
 * One object holding three values and an int tag serves as the callback for several unrelated
 * interfaces, and the method that runs decides how the three values are cast. apply turns each
 * remaining cursor row into a stored event added to the given list. execute persists one event and
 * then schedules work for its context. invoke picks a listener call by the tag, and a passes its
 * flag along with the three values.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad;
import com.my.target.common.models.ImageData;
import com.my.target.d2_2;

import analytics.PlaybackEventListener;
import decoder.ReuseEvaluation;
import encoding.PayloadEncoding;
import eventstore.EventDatabase;
import eventstore.StoredEvent;
import listeners.ListenerGroup;
import player.TrackFormat;
import scheduling.EventScheduler;
import synchronization.DatabaseGuard;
import transport.EventContext;
import transport.EventPayload;
import transport.EventRecord;
import transport.SimpleEventRecord;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, DatabaseGuard.CriticalSection,
        EventDatabase.Operation, ListenerGroup.Event, d2_2.a_2 {
    /**
     * Read only by invoke; apply, execute and a ignore it.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public i_2(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object apply(Object o) {
        EventDatabase store = (EventDatabase) this.first;
        List events = (List) this.second;
        EventContext transportContext = (EventContext) this.third;
        Cursor cursor = (Cursor) o;
        PayloadEncoding defaultEncoding = EventDatabase.DEFAULT_ENCODING;
        Objects.requireNonNull(store);
        // Columns are 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline
        // bytes, 6 optional code and 7 inline flag. The method returns null, and its result is the
        // filled list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Any nonzero value in column 7 counts as inline and is reduced to 0 or 1.
            int hasPayload = cursor.getInt(7) != 0 ? 1 : 0;
            SimpleEventRecord.Builder builder = new SimpleEventRecord.Builder();
            builder.metadata = new HashMap<>();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            // Inline rows carry the payload themselves; otherwise it is read from event_payloads.
            if (hasPayload != 0) {
                String string;
                // A null encoding name falls back to the default encoding instead of failing.
                builder.setPayload(new EventPayload((string = cursor.getString(4)) == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(string), cursor.getBlob(5)));
            } else {
                String string;
                // Bytes come from the event_payloads rows for this id in sequence_num order, read
                // through readCursor into one byte array.
                builder.setPayload(new EventPayload((string = cursor.getString(4)) == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(string),
                        (byte[]) EventDatabase.readCursor(store.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                        null, null, "sequence_num"), a0_2.o)));
            }
            // The code stays unset for a null column, because getInt would report 0 and make it
            // look like a real code.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            EventRecord event = builder.build();
            // Each record is paired with its row id and the single context given to the
            // constructor.
            events.add(new StoredEvent(id, transportContext, event));
        }
        return null;
    }

    @Override
    public Object execute() {
        EventScheduler target = (EventScheduler) this.first;
        EventContext context = (EventContext) this.second;
        EventRecord event = (EventRecord) this.third;
        // The event is stored before scheduling, so work started for the context can already find
        // it.
        target.eventStore.persist(context, event);
        target.workScheduler.schedule(context, 1);
        return null;
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 0:
                a_2.l((b_2.a_2) this.first, (com.applovin.exoplayer2.v_2) this.second, (h_2) this.third, (b_2) o);
                return;
            case 1:
                a_2.J((b_2.a_2) this.first, (com.applovin.exoplayer2.h.j_2) this.second, (com.applovin.exoplayer2.h.m_2) this.third,
                        (b_2) o);
                return;
            case 2:
                a_2.N((b_2.a_2) this.first, (ad) this.second, (com.applovin.exoplayer2.j.h_2) this.third, (b_2) o);
                return;
            // Every tag other than 0, 1 and 2 lands here. It reports the audio format three times
            // in order: as changed, as evaluated with its reuse result, then as a decoder input
            // change with the constant 1.
            default:
                {
                    PlaybackEventListener.EventTime first = (PlaybackEventListener.EventTime) this.first;
                    TrackFormat second = (TrackFormat) this.second;
                    ReuseEvaluation third = (ReuseEvaluation) this.third;
                    PlaybackEventListener listener = (PlaybackEventListener) o;
                    listener.onAudioInputFormatChanged(first, second);
                    listener.onAudioInputFormatEvaluated(first, second, third);
                    listener.onDecoderInputFormatChanged(first, 1, second);
                    return;
                }
        }
    }

    @Override
    public void a(boolean success) {
        d2_2.a((WeakReference) this.first, (ImageData) this.second, (d2_2.a_2) this.third, success);
    }
}
