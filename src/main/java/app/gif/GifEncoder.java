/*
 * Saves a GIF to a file by copying the raw source bytes that the drawable's decoder holds, so it
 * declares the SOURCE strategy.
 */
package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class GifEncoder implements ResourceEncoder {
    @Override
    @NonNull
    public com.bumptech.glide.load.EncodeStrategy a(@NonNull com.bumptech.glide.load.Options options) {
        return com.bumptech.glide.load.EncodeStrategy.SOURCE;
    }

    @Override
    public boolean b(@NonNull Object obj, @NonNull File file, @NonNull com.bumptech.glide.load.Options options) {
        com.bumptech.glide.load.resource.gif.GifDrawable drawable = (com.bumptech.glide.load.resource.gif.GifDrawable) ((Resource) obj).get();
        boolean encoded = false;
        try {
            y2.a_2.b(drawable.c.a.a.getData().asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException unused) {
            if (Log.isLoggable("GifEncoder", 5)) {
            }
        }
        return encoded;
    }
}
