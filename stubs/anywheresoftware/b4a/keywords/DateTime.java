// Stand-in for the B4A runtime's DateTime keyword: ticks (ms since 1970) formatted and parsed
// with one process-wide date format, and their calendar fields in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern);
    }

    public static String getDateFormat() {
        return dateFormat.toPattern();
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** The ticks as text in the date format. */
    public static String Date(long ticks) {
        return dateFormat.format(new java.util.Date(ticks));
    }

    /** The ticks of a text written in the date format; throws when it does not parse. */
    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }

    private static Calendar at(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    public static int GetYear(long ticks) { return at(ticks).get(Calendar.YEAR); }
    public static int GetMonth(long ticks) { return at(ticks).get(Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long ticks) { return at(ticks).get(Calendar.DAY_OF_MONTH); }
    /** 1 is Sunday, 7 is Saturday. */
    public static int GetDayOfWeek(long ticks) { return at(ticks).get(Calendar.DAY_OF_WEEK); }
    public static int GetHour(long ticks) { return at(ticks).get(Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long ticks) { return at(ticks).get(Calendar.MINUTE); }

    /** The ticks moved by the given years, months and days, on the calendar. */
    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = at(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
