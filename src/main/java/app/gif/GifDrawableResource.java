/*
 * Wraps a GifDrawable as a Glide resource: it prepares the first bitmap for drawing, reports
 * memory size and tears down the frame loader when Glide recycles the resource.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class GifDrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<com.bumptech.glide.load.resource.gif.GifDrawable> {
    public GifDrawableResource(com.bumptech.glide.load.resource.gif.GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void initialize() {
        ((com.bumptech.glide.load.resource.gif.GifDrawable) this.c).b().prepareToDraw();
    }

    @Override
    public int getSize() {
        // Size is the sum of the loader's a.f() and its o field.
        p2.g_2 frameLoader = ((com.bumptech.glide.load.resource.gif.GifDrawable) this.c).c.a;
        return frameLoader.a.f() + frameLoader.o;
    }

    @Override
    @NonNull
    public Class<com.bumptech.glide.load.resource.gif.GifDrawable> a() {
        return com.bumptech.glide.load.resource.gif.GifDrawable.class;
    }

    @Override
    public void recycle() {
        // Stop the drawable, then release the frame loader's bitmap and targets.
        ((com.bumptech.glide.load.resource.gif.GifDrawable) this.c).stop();
        com.bumptech.glide.load.resource.gif.GifDrawable drawable = (com.bumptech.glide.load.resource.gif.GifDrawable) this.c;
        // Sets the drawable's f flag before the loader is torn down.
        drawable.f = true;
        p2.g_2 frameLoader = drawable.c.a;
        frameLoader.c.clear();
        Bitmap bitmap = frameLoader.l;
        // Hands the held bitmap to the loader's e through d and nulls the field, so a second
        // recycle does nothing here.
        if (bitmap != null) {
            frameLoader.e.d(bitmap);
            frameLoader.l = null;
        }
        frameLoader.f = false;
        // Each of the three a_2 handles is released through d.l and then nulled, so none is
        // released twice.
        p2.g_2.a_2 current = frameLoader.i;
        if (current != null) {
            frameLoader.d.l(current);
            frameLoader.i = null;
        }
        p2.g_2.a_2 next = frameLoader.k;
        if (next != null) {
            frameLoader.d.l(next);
            frameLoader.k = null;
        }
        p2.g_2.a_2 pending = frameLoader.n;
        if (pending != null) {
            frameLoader.d.l(pending);
            frameLoader.n = null;
        }
        // Clearing a and setting j come last, after every bitmap and handle has been let go.
        frameLoader.a.clear();
        frameLoader.j = true;
    }
}
