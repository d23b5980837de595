// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public static class Builder {
    }
}
