// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.vast.parser;

public class InLineParser {
    public static void l(com.smaato.sdk.video.vast.model.InLine.Builder builder, java.util.List errors, com.smaato.sdk.video.vast.parser.ParseResult result) {}
    public static void b(java.util.List items, java.util.List errors, com.smaato.sdk.video.vast.parser.ParseResult result) {}
}
