package app.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import app.option.l_2;

import e2.v_2;

import java.io.File;
import java.io.IOException;

public class GifEncoder implements l_2 {
    @Override
    @NonNull
    public c2.c_2 a(@NonNull c2.i_2 options) {
        // Always SOURCE: the original GIF bytes are written out, not re-encoded frames.
        return c2.c_2.SOURCE;
    }

    @Override
    public boolean b(@NonNull Object obj, @NonNull File file, @NonNull c2.i_2 options) {
        p2.c_2 drawable = (p2.c_2) ((v_2) obj).get();
        boolean encoded = false;
        try {
            // An IOException is turned into a false return and is never rethrown.
            y2.a_2.b(drawable.c.a.a.getData().asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException unused) {
            if (Log.isLoggable("GifEncoder", 5)) {
            }
        }
        return encoded;
    }
}
