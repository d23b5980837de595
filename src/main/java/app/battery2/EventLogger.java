/*
 * Sends each named event to both Firebase Analytics and Flurry. Without parameters, both get only
 * the name. With parameters, Firebase gets every pair as a Bundle, and Flurry gets a string map
 * built from the same pairs.
 */
package app.battery2;

import androidx.core.os.BundleKt;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import java.util.Arrays;
import java.util.HashMap;

public final class EventLogger {
  /**
   * Shared logger instance, though all of its logging methods are static.
   */
  public static final   EventLogger instance  = new EventLogger();
  /** The same logger under the other names callers reach it by. */
  public static final EventLogger INSTANCE = instance, eventLogger = instance, Companion = instance;

  static {
    ((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventLogger.class)).getSimpleName();
  }

  /**
   * Firebase's bundleOf throws for a value type a Bundle cannot hold. Any such exception stops the
   * call before Flurry is reached.
   */
  public static void logEvent(final String name, final kotlin.Pair<String, ? extends Object>... params) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    if (params.length == 0) {
      AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(name, null);
      FlurryAgent.logEvent(name);
      return;
    }
    AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(name, BundleKt.bundleOf(Arrays.copyOf(params, params.length)));
    final HashMap hashMap = new HashMap<Object, Object>();
    // Flurry receives only pairs with a non-empty key and a non-null value, each value turned into
    // its string form. For example, ("count", 3), ("", 5) and ("x", null) yield the map
    // {count="3"}.
    for (final kotlin.Pair pair : params) {
      final CharSequence first = (CharSequence) pair.getFirst();
      if (first != null && first.length() != 0) {
        final Object second = pair.getSecond();
        if (second != null) {
          hashMap.put(pair.getFirst(), second.toString());
        }
      }
    }
    FlurryAgent.logEvent(name, hashMap);
    hashMap.toString();
  }

  /**
   * Passes straight through to logEvent with the same name and pairs.
   */
  public static void logEventWithParams(final String name, final kotlin.Pair<String, ? extends Object>... params) {
    logEvent(name, params);
  }

  /** The same event under the name most callers use. */
  public static void logEvent2(final String name, final kotlin.Pair<String, ? extends Object>... params) {
    logEvent(name, params);
  }
}
