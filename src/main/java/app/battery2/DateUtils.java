package app.battery2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtils {
  /**
   * Counts whole days from firstDate to secondDate by their dates only. Both are formatted with
   * dateFormat and parsed back, so any time the pattern lacks is dropped. With "dd-MM-yyyy", 23:00
   * one day to 01:00 the next gives 1.
   */
  public static final long  daysBetween(final long firstDate, final long secondDate, final String dateFormat) throws ParseException {
    final SimpleDateFormat format = new SimpleDateFormat(dateFormat);
    final Date s = format.parse(format.format(new Date(secondDate)));
    final Date first = format.parse(format.format(new Date(firstDate)));
    // Each time is moved by its own zone offset, so a daylight-saving change in between still
    // leaves whole days.
    final TimeZone zone = format.getTimeZone();
    final long diff = s.getTime() + zone.getOffset(s.getTime()) - first.getTime() - zone.getOffset(first.getTime());
    long days = diff / (24 * 60 * 60 * 1000);
    // Same day counts as one day, earlier dates as zero.
    if (days < 1) {
      // A negative difference becomes 0, so the result is never below zero.
      days = days == 0 ? 1 : 0;
    }
    return days;
  }

public static final String  dateOffsetString(final int offset) {
    try {
      final int kind;
      if (offset == 0) {
        kind = -1;
      } else {
        // offset is 1-based, hence the minus one. offset 0 skips the lookup and falls to the
        // default case, so there is no shift.
        kind = OffsetMapping.values[offset - 1];
      }
      final int dayShift;
      switch (kind) {
        case 1:
          dayShift = 0;
          break;
        case 2:
          dayShift = -1;
          break;
        case 3:
          dayShift = -2;
          break;
        default:
          dayShift = 0;
      }
      final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
      final Calendar time = Calendar.getInstance();
      final Date today = format.parse(todayString());
      time.setTime(today);
      // Cases 2 and 3 step back one and two days.
      time.add(Calendar.DATE, dayShift);
      return format.format(time.getTime());
    } catch (Throwable thrown) {
      // Lets the checked ParseException leave the method without a throws clause.
      throw rethrow(thrown);
    }
  }

public static final String  todayString() {
    final Calendar time = Calendar.getInstance();


    var format = new SimpleDateFormat("dd-MM-yyyy");

    return format.format(time.getTime());


  }

public static final float  hourFractionOfDay() {
    final Calendar time = Calendar.getInstance();

    // Minutes since midnight are scaled by 1/240, so 12:00 gives 720 * 0.004166667 ≈ 3.0.
    return (60 * time.get(Calendar.HOUR_OF_DAY) + time.get(Calendar.MINUTE)) * 0.004166667F;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Maps the 1-based ordinal of the offset kind to its switch case.
  public static final class OffsetMapping {
    public static final int[] values;

    static {
      // Only the first three slots are set. Any further slots stay 0 and reach the default case.
      final int[] mapping = new int[3];
      mapping[0] = 1;
      mapping[1] = 2;
      mapping[2] = 3;
      values = mapping;
    }
  }
}
