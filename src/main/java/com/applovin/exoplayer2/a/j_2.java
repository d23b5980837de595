/*
 * A holder of two values and an int tag acts as the callback for several interfaces, and each
 * method casts the values its own way. create builds the per-track info list for a track group.
 * apply reports whether any stored event exists for a context. invoke sends one listener call
 * chosen by the tag, while a and accept hand their values, with the incoming argument, to static
 * methods elsewhere.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.an;
import com.my.target.ads.MyTargetView;
import com.my.target.s8_2;
import com.my.target.y4_2;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import analytics.PlaybackEventListener;
import callbacks.Callbacks;
import collect.Checks;
import collect.FixedCollection;
import collect.FixedList;
import collect.IndexedIterator;
import collect.Order;
import decoder.DecoderStats;
import encoding.PayloadEncoding;
import eventstore.EventDatabase;
import listeners.ListenerGroup;
import player.MediaDetails;
import player.PlaybackState;
import player.PlayerCallbacks;
import player.PlayerCore;
import source.MediaTrackGroup;
import trackselection.TrackChooser;
import trackselection.TrackSelections;
import transport.EventContext;

import java.util.Arrays;
import java.util.List;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, Callbacks.Callback, EventDatabase.Operation,
        ListenerGroup.Event, TrackChooser.TrackInfo.Factory, com.my.target.l_2.b_2, NonNullConsumer {
    /**
     * Read only by invoke; tags 3, 4 and any other unlisted value all take its default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public j_2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * sizes is indexed by track position, so it must hold at least sourceInfo.length entries or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public List create(int rendererIndex, MediaTrackGroup sourceInfo, int[] sizes) {
        TrackChooser.Settings first = (TrackChooser.Settings) this.first;
        String second = (String) this.second;
        Order<Integer> ordering = TrackChooser.FORMAT_ORDER;
        IndexedIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        Checks.checkNonnegative(4, "initialCapacity");
        // Starts with room for four; with six tracks, the fifth item triggers a copy to the size
        // expandedCapacity picks for old length 4 and needed count 5.
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        // One track info per track of the group, grown like a list builder.
        while (index < sourceInfo.length) {
            TrackChooser.LanguageTrackInfo item = new TrackChooser.LanguageTrackInfo(rendererIndex, sourceInfo, index, first, sizes[index], second);
            int newCount = count + 1;
            // Copies only when the next item would not fit in the current array.
            if (items.length < newCount) {
                items = Arrays.copyOf(items, FixedCollection.Builder.expandedCapacity(items.length, newCount));
            }
            items[count] = item;
            index++;
            count = newCount;
        }
        // Passes the live count so that unused tail slots are left out; an empty group gives a
        // count of 0.
        return FixedList.asList(items, count);
    }

    /**
     * Returns FALSE when the context has no stored id. Otherwise a LIMIT 1 query answers the
     * question, stopping at the first matching event.
     */
    @Override
    public Object apply(Object o) {
        EventDatabase store = (EventDatabase) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        PayloadEncoding defaultEncoding = EventDatabase.DEFAULT_ENCODING;
        Long contextId = store.findContextId(database, context);
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventDatabase.readCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                com.applovin.exoplayer2.a0_2.o);
    }

    @Override
    public void invoke(Object o) {
        switch (type) {
            case 0:
                a_2.u((b_2.a_2) this.first, (an.a_2) this.second, (b_2) o);
                return;
            case 1:
                a_2.g0((b_2.a_2) this.first, (ak) this.second, (b_2) o);
                return;
            case 2:
                a_2.V((b_2.a_2) this.first, (ac) this.second, (b_2) o);
                return;
            case 5:
                {
                    PlaybackState player = (PlaybackState) this.first;
                    TrackSelections trackSelections = (TrackSelections) this.second;
                    PlayerCallbacks.EventListener listener = (PlayerCallbacks.EventListener) o;
                    int sharedState = PlayerCore.SHARED_STATE;
                    // Track groups come from the playback state in the first value, and the
                    // selections from the second.
                    listener.onTracksChanged(player.trackGroups, trackSelections);
                    return;
                }
            case 6:
                {
                    PlaybackEventListener.EventTime first = (PlaybackEventListener.EventTime) this.first;
                    MediaDetails second = (MediaDetails) this.second;
                    ((PlaybackEventListener) o).onMediaDetailsChanged(first, second);
                    return;
                }
            case 7:
                {
                    PlaybackEventListener.EventTime first = (PlaybackEventListener.EventTime) this.first;
                    List second = (List) this.second;
                    ((PlaybackEventListener) o).onStaticMetadataChanged(first, second);
                    return;
                }
            // Reports video enabled and then decoder enabled with the constant 2, both with the
            // same stats object.
            default:
                {
                    PlaybackEventListener.EventTime first = (PlaybackEventListener.EventTime) this.first;
                    DecoderStats second = (DecoderStats) this.second;
                    PlaybackEventListener listener = (PlaybackEventListener) o;
                    listener.onVideoEnabled(first, second);
                    listener.onDecoderEnabled(first, 2, second);
                    return;
                }
        }
    }

    /**
     * Ignores the tag; the response is cast to s8_2 before being passed on, so any other response
     * type throws ClassCastException.
     */
    @Override
    public void a(com.my.target.o_2 response, String error) {
        MyTargetView.a((MyTargetView) this.first, (y4_2.a_2) this.second, (s8_2) response, error);
    }

    /**
     * Passes the builder, the list and the parse result along unchanged; the tag is not read.
     */
    @Override
    public void accept(Object o) {
        LinearParser.b((Linear.Builder) this.first, (List) this.second, (ParseResult) o);
    }
}
