// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer): a placeholder renderer.
package com.opensource.svgaplayer;

import android.content.Context;

/** The library's cache set-up; the stand-in caches nothing. */
public final class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();

    private SVGACache() {}

    public void onCreate(Context context) {}
}
