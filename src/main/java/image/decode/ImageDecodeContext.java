/*
 * Bundles what an image decode step reads: the image header parsers, a byte-array pool, a content
 * resolver, a registry object and options.
 */
package image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ImageDecodeContext {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool;
    public final f.b_2 options;
    public final ContentResolver resolver;
    public final d2.b_2 registry;
    public static final f.b_2 defaultOptions = new f.b_2();
    public final List<ImageHeaderParser> parsers;

    public ImageDecodeContext(List<ImageHeaderParser> parsers, d2.b_2 registry, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool, ContentResolver resolver) {
        // options is not a constructor argument; each instance refers to the same static
        // defaultOptions object.
        this.options = defaultOptions;
        this.registry = registry;
        this.pool = pool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
