/*
 * Supplies byte arrays to the GIF decoder and draws them from Glide's array pool when one was
 * given.
 */
package app.gif;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GifBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    @Nullable
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool;

    public GifBitmapProvider(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, @Nullable com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = arrayPool;
    }

    @NonNull
    public byte[] a(int size) {
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = this.byteArrayPool;
        return arrayPool == null ? new byte[size] : arrayPool.c(size, byte[].class);
    }
}
