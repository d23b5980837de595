// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer): a placeholder renderer.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
