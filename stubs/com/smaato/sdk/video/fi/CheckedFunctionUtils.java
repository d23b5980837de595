// Stand-in for an internal of the Smaato SDK (com.smaato, not served): never reached, as no ad loads.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object b(CheckedFunction first, CheckedFunction second, Object value) { return null; }
}
