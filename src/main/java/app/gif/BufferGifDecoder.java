/*
 * Decodes a GIF held in a ByteBuffer into a Glide drawable resource that starts on its first
 * frame. Glide calls b to see whether the decoder should handle the data, then calls a to decode
 * it. Method a borrows a header parser from the static pool that every instance shares, and points
 * it at the data. decodeFirstFrame then reads the header, chooses a bitmap config and a sample
 * size, builds a StandardGifDecoder, reads one frame and wraps it. The parser always goes back to
 * the pool in a finally block.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

public class BufferGifDecoder implements com.bumptech.glide.load.ResourceDecoder {
    public final Context context;
    public final GifBitmapProvider bitmapProvider;
    public final DecoderPool pool;
    public final GifDecoderFactory factory;
    public final List<ImageHeaderParser> parsers;
    private static final String TAG = "BufferGifDecoder";
    public static final GifDecoderFactory placeholder = new GifDecoderFactory();
    public static final DecoderPool bufferPool = new DecoderPool();

    @VisibleForTesting
    public static class DecoderPool {
        /**
         * Idle parsers that wait to be reused; the queue starts empty and fills only as decodes
         * release parsers.
         */
        public final Queue<com.bumptech.glide.gifdecoder.GifHeaderParser> buffers;

        public DecoderPool() {
            char[] chars = y2.k_2.a_5;
            this.buffers = new ArrayDeque<>(0);
        }

        /**
         * Drops the parser's buffer and header so a pooled parser keeps no GIF data alive. This
         * method and the poll in a lock the same pool monitor.
         */
        public synchronized void release(com.bumptech.glide.gifdecoder.GifHeaderParser parser) {
            parser.b = null;
            parser.c = null;
            this.buffers.offer(parser);
        }
    }

    /**
     * Has no members; decodeFirstFrame builds the decoder directly and only checks this field for
     * null.
     */
    @VisibleForTesting
    public static class GifDecoderFactory {
    }

    /**
     * Keeps the application context instead of the caller's context. Every instance gets the same
     * static pool and factory.
     */
    public BufferGifDecoder(Context context, List<ImageHeaderParser> list, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        DecoderPool decoderPool = bufferPool;
        GifDecoderFactory gifDecoderFactory = placeholder;
        this.context = context.getApplicationContext();
        this.parsers = list;
        this.factory = gifDecoderFactory;
        this.bitmapProvider = new GifBitmapProvider(bitmapPool, arrayPool);
        this.pool = decoderPool;
    }

    /**
     * Takes the smaller of the two integer ratios, rounds it down to a power of two and never
     * returns less than 1. For example, ratios 5 and 3 give min 3, then highestOneBit gives 2; a
     * ratio of 0 gives 1.
     */
    private static int getSampleSize(com.bumptech.glide.gifdecoder.GifHeader header, int width, int height) {
        int iMin = Math.min(header.g / height, header.f / width);
        int iMax = Math.max(1, iMin == 0 ? 0 : Integer.highestOneBit(iMin));
        if (Log.isLoggable(TAG, 2)) {
        }
        return iMax;
    }

    @Override
    public boolean b(@NonNull Object obj, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        if (((Boolean) options.c(com.bumptech.glide.load.resource.gif.GifOptions.b)).booleanValue()) {
            return false;
        }
        List<ImageHeaderParser> list = this.parsers;
        // The first parser that recognises the data decides the type.
        ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
        if (byteBuffer != null) {
            for (int i = 0, size = list.size(); i < size; i++) {
                type = list.get(i).getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    break;
                }
            }
        }
        return type == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource a(@NonNull Object obj, int width, int height, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        com.bumptech.glide.gifdecoder.GifHeaderParser headerParser;
        DecoderPool decoderPool = this.pool;
        // The poll and the full reset run under the pool lock, so two threads can never take the
        // same parser.
        synchronized (decoderPool) {
            com.bumptech.glide.gifdecoder.GifHeaderParser polled = decoderPool.buffers.poll();
            if (polled == null) {
                polled = new com.bumptech.glide.gifdecoder.GifHeaderParser();
            }
            com.bumptech.glide.gifdecoder.GifHeaderParser parser = polled;
            parser.b = null;
            // Clears the scratch block that the parser's previous use left behind before a new
            // header object replaces the old one.
            Arrays.fill(parser.a, (byte) 0);
            parser.c = new com.bumptech.glide.gifdecoder.GifHeader();
            parser.d = 0;
            // A read-only view, rewound and set to little-endian as the GIF format needs, so
            // parsing never moves the caller's buffer position.
            parser.b = byteBuffer.asReadOnlyBuffer();
            ((Buffer) parser.b).position(0);
            parser.b.order(ByteOrder.LITTLE_ENDIAN);
            headerParser = parser;
        }
        // The finally block returns the parser even when decoding throws or returns null.
        try {
            return decodeFirstFrame(byteBuffer, width, height, headerParser, options);
        } finally {
            decoderPool.release(headerParser);
        }
    }

    @Nullable
    public final GifDrawableResource decodeFirstFrame(ByteBuffer byteBuffer, int width, int height, com.bumptech.glide.gifdecoder.GifHeaderParser headerParser, com.bumptech.glide.load.Options options) {
        int logTime = y2.f_2.b;
        long startTime = SystemClock.elapsedRealtimeNanos();
        try {
            com.bumptech.glide.gifdecoder.GifHeader header = headerParser.b();
            if (header.c <= 0 || header.b != 0) {
                return null;
            }
            // Uses RGB_565 only when the options ask for PREFER_RGB_565; every other value gets
            // ARGB_8888.
            Bitmap.Config config = options.c(com.bumptech.glide.load.resource.gif.GifOptions.a) == com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            int sampleSize = getSampleSize(header, width, height);
            Objects.requireNonNull(this.factory);
            com.bumptech.glide.gifdecoder.StandardGifDecoder decoder = new com.bumptech.glide.gifdecoder.StandardGifDecoder(this.bitmapProvider, header, byteBuffer, sampleSize);
            decoder.h(config);
            // Step the frame pointer forward before reading the frame.
            decoder.k = (decoder.k + 1) % decoder.l.c;
            Bitmap firstFrame = decoder.a();
            // A frame that cannot be read gives a null result instead of an empty drawable.
            if (firstFrame == null) {
                return null;
            }
            com.bumptech.glide.load.resource.gif.GifDrawable drawable = new com.bumptech.glide.load.resource.gif.GifDrawable(this.context, decoder, (com.bumptech.glide.load.resource.UnitTransformation) com.bumptech.glide.load.resource.UnitTransformation.b, width, height, firstFrame);
            return new GifDrawableResource(drawable);
        } finally {
            // Priority 2 is Log.VERBOSE, so timing is reported only when verbose logging for this
            // tag is on.
            if (Log.isLoggable(TAG, 2)) {
                y2.f_2.a(startTime);
            }
        }
    }
}
