/*
 * Lazy factory behind App.analytics: on first use it takes the shared SVGA parser, sets the
 * parser's context to the application context, starts SVGACache with that same context and returns
 * the parser.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;

public final class AnalyticsProvider extends Lambda implements Function0 {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    @Override
    public Object invoke() {
        SVGAParser.Companion companion = SVGAParser.Companion;

        SVGAParser svgaParser = SVGAParser.Companion.shareParser();
        App companion2 = App.companion;
        // Must run after performOnCreate has stored the context, since getAppContext throws while
        // it is unset.
        Context context = App.getAppContext();
        Objects.requireNonNull(svgaParser);
        Context parserContext = svgaParser.context = context.getApplicationContext();
        SVGACache.INSTANCE.onCreate(parserContext);
        return svgaParser;
    }

    public AnalyticsProvider() {
        super(0);
    }
}
