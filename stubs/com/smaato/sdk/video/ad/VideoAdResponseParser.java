// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.ad;

public class VideoAdResponseParser {
    public static void a(VideoAdResponseParser self, java.io.InputStream in, java.util.concurrent.BlockingQueue out) {}
}
