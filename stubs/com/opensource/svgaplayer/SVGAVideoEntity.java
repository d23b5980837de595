// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer): a placeholder renderer.
package com.opensource.svgaplayer;

/** A parsed animation; the stand-in keeps only its name and a fixed one-second length. */
public class SVGAVideoEntity {
    private final String name;

    SVGAVideoEntity(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public int getFPS() { return 20; }

    public int getFrames() { return 20; }
}
