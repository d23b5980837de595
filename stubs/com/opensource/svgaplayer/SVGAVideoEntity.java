// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer): a placeholder renderer.
package com.opensource.svgaplayer;

/** A parsed animation; the stand-in's is one second long whatever the file. */
public class SVGAVideoEntity {
    public int getFPS() { return 20; }

    public int getFrames() { return 20; }
}
