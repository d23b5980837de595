// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public static void f(com.smaato.sdk.video.vast.model.Verification.Builder builder, java.util.List errors, com.smaato.sdk.video.vast.parser.ParseResult result) {}
}
