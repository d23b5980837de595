/*
 * Time-window checks and timestamp writers built on a single BatteryPrefs loaded when the class is
 * first used. Each check subtracts a stored timestamp from the current time and compares the gap
 * with a fixed number of milliseconds. The record methods store the current time so that a later
 * check can measure from it. Some methods also reset counters or set flags as they go, so calling
 * them changes stored state.
 */
package app.battery2;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import java.util.Calendar;
import java.util.Date;

public final class ScanTimers {
  /**
   * Both instance fields are null. Every member is static and works through settings.
   */
  public static final ScanTimers instance = null;
  public static final ScanTimers INSTANCE = null;
  /**
   * Assigned once in the static block. The application's preferences must be available before this
   * class is first touched.
   */
  public static final BatteryPrefs settings;

  /**
   * Acts at most once every three hours, since 10,800,000 ms is 3 × 3,600,000. It refreshes the
   * stored time, and if neither hasBatteryOpt nor hasBraviRo is set yet, it sets exactly one of
   * them. After either flag is set, later calls only refresh the timestamp.
   */
  public static final void refreshSampleBucket() {
    final long currentTimeMillis = System.currentTimeMillis();
    final boolean expired = currentTimeMillis - ((Number) settings.notifyTimeDelegate.getValue(settings, AppPreferences.delegates[16])).longValue() > 10800000L;
    if (expired) {
      settings.notifyTimeDelegate.setValue(settings, AppPreferences.delegates[16], System.currentTimeMillis());
    }
    if (expired && !(settings.getHasBatteryOpt() | settings.getHasBraviRo())) {
      final long currentTimeMillis2 = System.currentTimeMillis();
      // The generator is seeded with the current milliseconds and draws from 0 to 99, with the
      // upper bound of 100 excluded.
      final int nextInt = kotlin.random.RandomKt.Random(currentTimeMillis2).nextInt(0, 100);
      final StringBuilder sb = new StringBuilder();
      sb.append(nextInt);
      sb.toString();
      // Draws of 0 to 75, 76 of the 100 values, choose hasBatteryOpt. Draws of 76 to 99 choose
      // hasBraviRo.
      if (nextInt >= 0 && nextInt < 76) {
        settings.hasBatteryOptDelegate.setValue(settings, AppPreferences.delegates[4], Boolean.TRUE);
      }
      else {
        settings.hasBraviRoDelegate.setValue(settings, AppPreferences.delegates[14], Boolean.TRUE);
      }
    }
  }

  /**
   * 900,000 ms is 15 minutes. The comparison is strict, so a gap of exactly 15 minutes returns
   * false.
   */
  public static final boolean isFifteenMinutesElapsed() {
    return System.currentTimeMillis() - ((Number) settings.deepCleanTimeDelegate.getValue(settings, AppPreferences.delegates[94])).longValue() > 900000L;
  }

  /**
   * 1,800,000 ms is 30 minutes.
   */
  public static final boolean isThirtyMinutesElapsed() {
    return System.currentTimeMillis() - ((Number) settings.batteryChargingTimeDelegate.getValue(settings, AppPreferences.delegates[11])).longValue() > 1800000L;
  }

  /**
   * 300,000 ms is 5 minutes. Reads the time written by recordScanCheck.
   */
  public static final boolean isFiveMinutesSinceLastCheck() {
    return System.currentTimeMillis() - ((Number) settings.batterySaverTimeDelegate.getValue(settings, AppPreferences.delegates[7])).longValue() > 300000L;
  }

  public static final boolean isFiveMinutesSinceLastPrompt() {
    return System.currentTimeMillis() - ((Number) settings.tallaRixTimeDelegate.getValue(settings, AppPreferences.delegates[13])).longValue() > 300000L;
  }

  public static final boolean isFiveMinutesSinceLastScan() {
    return System.currentTimeMillis() - ((Number) settings.mireRiaTimeDelegate.getValue(settings, AppPreferences.delegates[6])).longValue() > 300000L;
  }

  public static final boolean isFiveMinutesSinceLastCool() {
    return System.currentTimeMillis() - ((Number) settings.braviRoTimeDelegate.getValue(settings, AppPreferences.delegates[15])).longValue() > 300000L;
  }

  /**
   * Reads the time written by recordCleanTime and tests whether more than three hours have passed.
   */
  public static final boolean isThreeHoursElapsed() {
    return System.currentTimeMillis() - ((Number) settings.virusTimeDelegate.getValue(settings, AppPreferences.delegates[8])).longValue() > 10800000L;
  }

  /**
   * A stored time of 0 or less means never due. Otherwise the check needs more than 86,400,000 ms,
   * which is 24 hours.
   */
  public static final boolean isDailyTaskDue() {
    return ((Number) settings.adImpressionTimestampDelegate.getValue(settings, AppPreferences.delegates[81])).longValue() > 0L && System.currentTimeMillis() - ((Number) settings.adImpressionTimestampDelegate.getValue(settings, AppPreferences.delegates[81])).longValue() > 86400000L;
  }

  /**
   * Once the stored time is more than 24 hours old, it is restamped and the count is reset to 0. A
   * count of 6 or more restamps the time and sets the count to -1000, which falls outside 0 to 5.
   * For example, a count of 6 becomes -1000 and the method returns false until the next 24-hour
   * reset brings the count back to 0.
   */
  public static final boolean canShowDailyPrompt() {
    if (System.currentTimeMillis() - ((Number) settings.admobClickTimeDelegate.getValue(settings, AppPreferences.delegates[28])).longValue() > 86400000L) {
      settings.admobClickTimeDelegate.setValue(settings, AppPreferences.delegates[28], System.currentTimeMillis());
      settings.setAdmobClickCount(0);
    }
    if (settings.getAdmobClickCount() >= 6) {
      settings.admobClickTimeDelegate.setValue(settings, AppPreferences.delegates[28], System.currentTimeMillis());
      settings.setAdmobClickCount(-1000);
    }
    final int clickCount = settings.getAdmobClickCount();
    return clickCount >= 0 && clickCount < 6;
  }

  public static final boolean isFiveMinutesSinceLastAlert() {
    return System.currentTimeMillis() - ((Number) settings.batteryOptTimeDelegate.getValue(settings, AppPreferences.delegates[5])).longValue() > 300000L;
  }

  /**
   * Unlike the other checks, this returns true while less than an hour (3,600,000 ms) has passed
   * since the time written by recordPromptTime.
   */
  public static final boolean isWithinOneHourOfLast() {
    return System.currentTimeMillis() - ((Number) settings.notificationPopTimeDelegate.getValue(settings, AppPreferences.delegates[78])).longValue() < 3600000L;
  }

  public static final boolean isDailyLimitReached() {
    // Resets the counter once the stored end of day has passed.
    if (System.currentTimeMillis() > ((Number) settings.ramNotificationPopTimestampDelegate.getValue(settings, AppPreferences.delegates[70])).longValue()) {
      final Calendar instance = Calendar.getInstance();
      instance.setTime(new Date());
      // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND, so the next reset point
      // becomes 23:59:59 today. The current milliseconds are left as they are.
      instance.set(11, 23);
      instance.set(12, 59);
      instance.set(13, 59);
      settings.ramNotificationPopTimestampDelegate.setValue(settings, AppPreferences.delegates[70], instance.getTime().getTime());
      settings.ramNotificationPopCountDelegate.setValue(settings, AppPreferences.delegates[71], 0L);
    }
    final StringBuilder sb = new StringBuilder();
    sb.append(((Number) settings.ramNotificationPopTimestampDelegate.getValue(settings, AppPreferences.delegates[70])).longValue());
    sb.toString();
    // The limit counts as reached from a count of 4 upward.
    return settings.getRamNotificationPopCount() > 3L;
  }

  public static final void recordScanCheck() {
    settings.batterySaverTimeDelegate.setValue(settings, AppPreferences.delegates[7], System.currentTimeMillis());
  }

  public static final void recordCleanTime() {
    settings.virusTimeDelegate.setValue(settings, AppPreferences.delegates[8], System.currentTimeMillis());
  }

  public static final void recordPromptTime() {
    settings.notificationPopTimeDelegate.setValue(settings, AppPreferences.delegates[78], System.currentTimeMillis());
  }

  /**
   * Stores a timestamp that none of the checks in this class reads.
   */
  public static final void recordSummaryTime() {
    settings.overheatedNotificationTimestampDelegate.setValue(settings, AppPreferences.delegates[86], System.currentTimeMillis());
  }

  /**
   * Stores a timestamp that none of the checks in this class reads.
   */
  public static final void recordReviewTime() {
    settings.ramNotificationClickTimestampDelegate.setValue(settings, AppPreferences.delegates[69], System.currentTimeMillis());
  }

  static {
    // Touching App.companion first makes sure App is loaded before its preferences are fetched.
    final App companion = App.companion;
    settings = App.getPrefs();
  }
}
