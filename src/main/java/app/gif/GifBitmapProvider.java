package app.gif;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GifBitmapProvider implements b2.a_2.a_3 {
    public final f2.d_2 bitmapPool;
    @Nullable
    public final f2.b_2 byteArrayPool;

    public GifBitmapProvider(f2.d_2 bitmapPool, @Nullable f2.b_2 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = arrayPool;
    }

    @NonNull
    public byte[] a(int size) {
        f2.b_2 arrayPool = this.byteArrayPool;
        // Without an array pool, each request allocates a new array of exactly size bytes.
        return arrayPool == null ? new byte[size] : arrayPool.c(size, byte[].class);
    }
}
