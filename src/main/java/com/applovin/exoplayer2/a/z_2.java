/*
 * Holds one callback object that many interfaces share. The int tag c picks the behaviour, and two
 * captured objects, d and e, carry the arguments. Most methods cast d and e and forward them to a
 * static helper or a listener method. The largest path, apply with tag 1, reads the stored events
 * for a transport context out of SQLite. It then loads their metadata rows and rebuilds each event
 * that has metadata, so the entries are attached.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.my.target.m4_2;
import com.my.target.n2_2;
import com.my.target.r2_2;
import com.my.target.s5_2;
import com.my.target.v0_2;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import d4.d1_2;
import d4.q0_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import u3.e_2;

import event.store.h_2;

public final class z_2 implements com.applovin.exoplayer2.l.p_2.a_2, z3.l_2.b_2, v5.m_2.a_2,
        v5.m_2.b_2, Continuation, com.my.target.l_2.b_2, v0_2.a_2, CheckedFunction, NonNullConsumer {
    public final int c;
    public final Object d;
    public final Object e;

    public z_2(Object first, Object second, int type) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    /**
     * Tags 11, 12 and 13 pick the creative, inline and linear parsers. Every other tag goes to the
     * wrapper parser, and each call passes a builder, a list and the parse result.
     */
    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public void accept(Object obj) {
        switch (this.c) {
            case 11:
                CreativeParser.d((Creative.Builder) this.d, (List) this.e, (ParseResult) obj);
                return;
            case 12:
                InLineParser.l((InLine.Builder) this.d, (List) this.e, (ParseResult) obj);
                return;
            case 13:
                LinearParser.f((Linear.Builder) this.d, (List) this.e, (ParseResult) obj);
                return;
            default:
                WrapperParser.a((Wrapper.Builder) this.d, (List) this.e, (ParseResult) obj);
                return;
        }
    }

    /**
     * Passes the captured pair and the incoming target and string to n2_2.a, casting the target to
     * r2_2.
     */
    @Override
    public void a(com.my.target.o_2 target, String str) {
        n2_2.a((n2_2) this.d, (m4_2) this.e, (r2_2) target, str);
    }

    /**
     * Forwards the captured pair to s5_2.b, and ignores the tag.
     */
    @Override
    public void d() {
        s5_2.b((s5_2) this.d, (com.my.target.k_2) this.e);
    }

    /**
     * Tag 1 loads events and any other tag composes the two captured functions through
     * CheckedFunctionUtils.b. The cast to z3.l_2 on this path fails unless tag 1 was built with a
     * store in d.
     */
    @Override // com.smaato.sdk.video.fi.CheckedFunction
    public Object apply(Object obj) {
        switch (this.c) {
            case 1:
                z3.l_2 store = (z3.l_2) this.d;
                u3.i_2 transportContext = (u3.i_2) this.e;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                r3.a_2 encoding = z3.l_2.g;
                Objects.requireNonNull(store);
                ArrayList events = new ArrayList();
                Long contextId = store.c(database, transportContext);
                if (contextId != null) {
                    // The row count is capped by store.f.c(). The events list is reached only
                    // through the i_2 handed to z3.l_2.f with this cursor, so rows get into the
                    // list through that helper. When no context row exists, no events are loaded.
                    z3.l_2.f(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.f.c())), new i_2(store, events, transportContext, 4));
                }
                HashMap metadata = new HashMap();
                // Builds the id filter from the loaded events. For example, ids 4 and 9 give
                // "event_id IN (4,9)", with no comma after the last id.
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int index = 0; index < events.size(); index++) {
                    selection.append(((h_2) events.get(index)).b());
                    if (index < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                try {
                    r3.a_2 cursorEncoding = z3.l_2.g;
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // Groups metadata by event id. The first row for an id creates its set,
                        // and later rows add to it, so duplicate name and value pairs are kept
                        // only once.
                        Set set = (Set) metadata.get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet();
                            metadata.put(Long.valueOf(eventId), set);
                        }
                        set.add(new z3.l_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                } finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    h_2 persisted = (h_2) iterator.next();
                    // Only events that have metadata are rebuilt. The rest keep the object the
                    // load step put in the list.
                    if (metadata.containsKey(persisted.b())) {
                        e_2.a_2 eventBuilder = persisted.a().i();
                        for (z3.l_2.c_2 entry : (Set<z3.l_2.c_2>) metadata.get(persisted.b())) {
                            eventBuilder.a(entry.a, entry.b);
                        }
                        // Replaces the element in place through the iterator, so list order and
                        // size stay the same while the event gains its metadata entries.
                        iterator.set(new z3.b_2(persisted.b(), persisted.c(), eventBuilder.b()));
                    }
                }
                return events;
            default:
                return CheckedFunctionUtils.b((CheckedFunction) this.d, (CheckedFunction) this.e, obj);
        }
    }

    /**
     * Wraps the flags with the collector's field g into an e4.b_2.b_3, and passes that with the
     * captured player to the listener's g0.
     */
    @Override
    public void a(Object obj, v5.k_2 flags) {
        e4.w_2 collector = (e4.w_2) this.d;
        d1_2 player = (d1_2) this.e;
        ((e4.b_2) obj).g0(player, new e4.b_2.b_3(flags, collector.g));
    }

    /**
     * The default label sits before case 5, but Java still sends 5 to its own case. Default
     * handles every tag other than 0, 2, 3 and 5, calling h0 with event time and media data.
     */
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.d0((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) obj);
                return;
            case 2:
                ((e4.b_2) obj).g((e4.b_2.a_2) this.d, (q0_2) this.e);
                return;
            case 3:
                ((e4.b_2) obj).C((e4.b_2.a_2) this.d, (d4.n_2) this.e);
                return;
            default:
                e4.b_2.a_2 eventTime = (e4.b_2.a_2) this.d;
                e5.o_2 mediaData = (e5.o_2) this.e;
                ((e4.b_2) obj).h0(eventTime, mediaData);
                return;
            case 5:
                ((e4.b_2) obj).G((e4.b_2.a_2) this.d, (d1_2.b_2) this.e);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Passes the captured handler and date with the finished task to ConfigFetchHandler.c, and
        // returns its result as the continuation's result.
        return ConfigFetchHandler.c((ConfigFetchHandler) this.d, (Date) this.e, task);
    }
}
