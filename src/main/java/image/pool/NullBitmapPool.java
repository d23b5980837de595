/*
 * A BitmapPool that keeps nothing: both get methods allocate a new bitmap, put recycles the bitmap
 * it receives, and trimMemory and clearMemory have nothing to release.
 */
package image.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NullBitmapPool implements BitmapPool{
    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
