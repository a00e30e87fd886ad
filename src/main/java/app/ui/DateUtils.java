/*
 * Both methods read the default time zone when called, so their results follow any change to it.
 */
package app.ui;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/** Day arithmetic on millisecond timestamps, in the device's time zone. */
public final class DateUtils {
    /** Midnight at the start of the day that holds the timestamp. */
    public static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Number of the local day that holds the timestamp, counted from 1 January 1970. */
    public static long toDayNumber(long time) {
        long start = startOfDay(time);
        // Adding the zone offset makes the UTC day count match the local date. At UTC+2, local
        // midnight is 22:00 UTC on the day before, and the +2h brings it back to the right day.
        return TimeUnit.MILLISECONDS.toDays(start + Calendar.getInstance().getTimeZone().getOffset(start));
    }
}
