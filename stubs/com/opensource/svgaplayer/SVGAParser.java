// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer): a placeholder renderer.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Parses nothing: decodeFromAssets hands a placeholder entity for the named animation to onComplete
 * on the main thread, as the library reports a finished parse.
 */
public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser shareParser = new SVGAParser(null);

    /** The application context set by the app at start; the library calls it mContext. */
    public Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playCallback != null) playCallback.onPlay(Collections.<File>emptyList());
            callback.onComplete(new SVGAVideoEntity());
        });
    }

    /** The library's short name for decodeFromAssets. */
    public void f(String name, ParseCompletion callback, PlayCallback playCallback) {
        decodeFromAssets(name, callback, playCallback);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static final class Companion {
        public SVGAParser shareParser() { return shareParser; }
    }
}
