// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.vast.parser;

public class LinearParser {
    public static void a(com.smaato.sdk.video.vast.model.Linear.Builder builder, java.util.List errors, com.smaato.sdk.video.vast.parser.ParseResult result) {}
    public static void b(com.smaato.sdk.video.vast.model.Linear.Builder builder, java.util.List errors, com.smaato.sdk.video.vast.parser.ParseResult result) {}
    public static void f(com.smaato.sdk.video.vast.model.Linear.Builder builder, java.util.List errors, com.smaato.sdk.video.vast.parser.ParseResult result) {}
}
