package com.valmelin.erplite;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.ULocale;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import anywheresoftware.b4a.BA;

/**
 * Korean lunar dates and public holidays for the calendar (clscalen). The lunar date is the
 * Korean lunisolar calendar (Dangi): Android's ChineseCalendar reckoned at Korea's meridian.
 */
public class modlunar {
    /** Set by _solartolunar: the lunar month and day of the last date, -1 when it had none. */
    public static int _lunarmonth = -1;
    public static int _lunarday = -1;
    /** Set by _solartolunar: the holiday names of the last date, "" on an ordinary day. */
    public static String _holidayname = "";

    /** Reads "yyyy-MM-dd" into the lunar date and holidays; false, with -1 and "", when it can't. */
    public static boolean _solartolunar(BA ba, String solarDate) throws Exception {
        _lunarmonth = -1;
        _lunarday = -1;
        _holidayname = "";
        LocalDate date = parse(solarDate);
        if (date == null)
            return false;
        ChineseCalendar lunar = toLunar(date);
        _lunarmonth = lunar.get(Calendar.MONTH) + 1;
        _lunarday = lunar.get(Calendar.DAY_OF_MONTH);
        _holidayname = holidays(date, lunar);
        return true;
    }

    /** The holiday names of a "yyyy-MM-dd" date, "" when none; leaves the fields above as they are. */
    public static String _getholiday(BA ba, String solarDate) throws Exception {
        LocalDate date = parse(solarDate);
        return date == null ? "" : holidays(date, toLunar(date));
    }

    private static LocalDate parse(String solarDate) {
        if (solarDate == null)
            return null;
        try {
            return LocalDate.parse(solarDate.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The Korean lunar calendar at noon of that day, in the device's time zone. */
    private static ChineseCalendar toLunar(LocalDate date) {
        ChineseCalendar lunar = (ChineseCalendar) Calendar.getInstance(new ULocale("ko_KR@calendar=dangi"));
        java.util.Calendar solar = java.util.Calendar.getInstance();
        solar.clear();
        solar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth(), 12, 0);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        return lunar;
    }

    /** Korea's public holidays: the solar ones by month and day, the lunar ones by lunar date. */
    private static String holidays(LocalDate date, ChineseCalendar lunar) {
        StringBuilder names = new StringBuilder();
        switch (date.getMonthValue() * 100 + date.getDayOfMonth()) {
            case 101: names.append("신정"); break;
            case 301: names.append("삼일절"); break;
            case 505: names.append("어린이날"); break;
            case 606: names.append("현충일"); break;
            case 815: names.append("광복절"); break;
            case 1003: names.append("개천절"); break;
            case 1009: names.append("한글날"); break;
            case 1225: names.append("성탄절"); break;
        }
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 0) {
            String name;
            switch ((lunar.get(Calendar.MONTH) + 1) * 100 + lunar.get(Calendar.DAY_OF_MONTH)) {
                case 101: name = "설날"; break;
                case 408: name = "석가탄신일"; break;
                case 815: name = "추석"; break;
                default: name = "";
            }
            if (!name.isEmpty())
                names.append(names.length() > 0 ? " " : "").append(name);
        }
        return names.toString();
    }
}
