/*
 * Static helpers for an Android business app: they turn text into numbers and round them, format
 * amounts with grouping and a configured decimal count, parse and format dates, cut strings by
 * characters or by encoded bytes, and show dialogs and toasts. Dates travel as text in yyyy-MM-dd
 * form. parseDate turns the text into a millisecond tick, DateTime.Add or a format helper works on
 * that tick, and _datenumtoyyyy_mm_dd turns it back into dashed text. Most date methods first call
 * DateTime.setDateFormat, which sets one process-wide pattern, so each sets its own pattern just
 * before parsing or formatting and leaves it changed afterwards. Settings are read from the
 * modules held by the static mostCurrent instance: commonModule, dbModule and modprint.
 */
package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Every helper is static and takes the caller's BA as its first argument. An instance exists only
 * as mostCurrent, whose module fields the helpers read.
 */
public class vb {
    /**
     * Splits the value into a whole part and a fraction, rounds only the fraction to 13 places,
     * and adds the two back together. The whole part therefore keeps its full magnitude. Example:
     * 0.1 + 0.2 is stored as 0.30000000000000004; the whole part is 0, the fraction rounds to 0.3,
     * and the result is 0.3.
     */
    public static double removeFloatNoise(final BA _ba, final double _value) throws Exception {
        double _whole = 0.0;
        double _fraction = 0.0;
        // Zero and negative values take Ceil, so the whole part is always truncated toward zero
        // and the fraction keeps the sign of the value. Example: -2.75 gives a whole part of -2
        // and a fraction of -0.75.
        if (_value > 0) {
            _whole = Common.Floor(_value);
        }
        else {
            _whole = Common.Ceil(_value);
        }
        _fraction = _value - _whole;
        if (_fraction != 0) {
            double _precisionvalue = 0;
            // Rounding only the fraction stops a large whole part from using up the 13 digits.
            // With 123456.1000000000001, for instance, just the .1000000000001 part is rounded.
            _precisionvalue = Common.Round2(_fraction,(int) (13));
            return _whole + _precisionvalue;
        }
        else {
            // A value with no fraction, including 0, comes back unchanged without going through
            // Round2.
            return _value;
        }
    }
    /** Rounds a money value at 12 places, as textToNumber does, so 880 / 1.1 gives 800. */
    public static double _roundmoney(final BA _ba, final double _value) throws Exception {
        // Every value is rounded to 12 places here, while textToNumber rounds only text that
        // contains ".999999999". A double that ends in a long run of 9s beyond the twelfth place
        // comes back as the next round value.
        return Common.Round2(_value,(int) (12));
    }
    /**
     * Parses user-entered number text and returns a double, giving 0 for null, empty or unparsable
     * text. Commas are removed only when the text does not already parse. A run of nines after the
     * point triggers rounding to 12 places, so a value such as 2.9999999999999 typed or stored as
     * text comes back as 3.
     */
    public static double textToNumber(final BA _ba, String _string) throws Exception {
        double _value = 0;
        int _i = 0;
        // A null string is treated as empty, so it reaches the zero-length return below rather
        // than throwing.
        if (_string == null) {
            _string = "";
        }
        _i = _string.length();
        if (_i == 0) {
            return 0;
        }
        // Commas are treated as thousands separators. "1,234.5" fails IsNumber, becomes "1234.5"
        // and parses to 1234.5. Text that still fails after the commas are removed, such as "abc",
        // leaves _value at 0.
        if (Common.IsNumber(_string) == false) {
            _string = _string.replace(",","");
        }
        if (Common.IsNumber(_string)) {
            // Only text that contains the literal ".999999999" is rounded to 12 places. Example:
            // "2.9999999999999" has thirteen nines after the point, so Round2 returns 3.0. "2.5"
            // is parsed as is.
            if (_string.indexOf(".999999999")==-1) {
                _value = Double.parseDouble(_string);
            }
            else {
                _value = Common.Round2(Double.parseDouble(_string),(int) (12));
            }
        }
        return _value;
    }
    /**
     * The integer version of textToNumber uses the same null, empty and comma handling. It casts
     * the parsed double to int, so the fraction is dropped.
     */
    public static int textToInt(final BA _ba, String _string) throws Exception {
        int _value = 0;
        int _i = 0;
        if (_string == null) {
            _string = "";
        }
        _i = _string.length();
        if (_i == 0) {
            return 0;
        }
        if (Common.IsNumber(_string) == false) {
            _string = _string.replace(",","");
        }
        if (Common.IsNumber(_string)) {
            if (_string.indexOf(".999999999")==-1) {
                // The cast drops the fraction toward zero:
                // "3.7" gives 3 and "-3.7" gives -3. Values beyond int range clamp to
                // Integer.MAX_VALUE or MIN_VALUE.
                _value = (int) Double.parseDouble(_string);
            }
            else {
                // In the nines case the value is rounded to 2 places before the cast, so
                // "4.9999999999" becomes 5.0 and then 5. Without that step the cast would give 4.
                _value = (int) (Common.Round2(Double.parseDouble(_string),(int) (2)));
            }
        }
        return _value;
    }
    /**
     * Formats a tick with the month-year pattern held in commonModule, then passes the text
     * through commonModule.toAsciiDigits. The formatLocaleYear and formatLocaleMonth methods below
     * work the same way with their own patterns from commonModule.
     */
    public static String formatLocaleMonthYear(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        // setDateFormat changes the pattern that every later DateTime.Date and DateParse call in
        // the process uses, so the pattern stays set to this one after the method returns.
        DateTime.setDateFormat(mostCurrent.commonModule._monthyearformat);
        _strfmt = DateTime.Date(_datnum);
        _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        return _strfmt;
    }
    public static String formatLocaleYear(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        DateTime.setDateFormat(mostCurrent.commonModule._yearformat);
        _strfmt = DateTime.Date(_datnum);
        _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        return _strfmt;
    }
    public static String formatLocaleMonth(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        DateTime.setDateFormat(mostCurrent.commonModule._monthformat);
        _strfmt = DateTime.Date(_datnum);
        _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        return _strfmt;
    }
    /**
     * Uses a fixed "yyyy-MM" pattern whatever the separator setting is. A tick in March 2024 gives
     * "2024-03".
     */
    public static String _datdisplayyearmonthshorty_mm(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        DateTime.setDateFormat("yyyy-MM");
        _strfmt = DateTime.Date(_datnum);
        _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        return _strfmt;
    }
    /**
     * Adds a number of days, which may be negative, to a date string and returns the new date in
     * yyyy-MM-dd form. Null or empty input returns "".
     */
    public static String addDays(final BA _ba, String _datstr,final int _days) throws Exception {
        long _datnum = 0L;
        long _newdatnum = 0L;
        if (_datstr == null) {
            _datstr = "";
        }
        if (_datstr.equals("")) {
            return "";
        }
        _datnum = parseDate(_ba,_datstr);
        // DateTime.Add takes years, months and days in that order, so only the day count moves
        // here. Example: "2024-01-30" plus 3 days gives "2024-02-02". The extra second that
        // parseDate adds has no effect on the formatted date.
        _newdatnum = DateTime.Add(_datnum,0,0,_days);
        return _datenumtoyyyy_mm_dd(_ba,_newdatnum);
    }
    /**
     * Adds a number of months to a date string and returns yyyy-MM-dd text. Null or empty input
     * returns "".
     */
    public static String addMonths(final BA _ba, String _datstr,final int _months) throws Exception {
        long _datnum = 0L;
        long _newdatnum = 0L;
        if (_datstr == null) {
            _datstr = "";
        }
        if (_datstr.equals("")) {
            return "";
        }
        _datnum = parseDate(_ba,_datstr);
        // Only the month argument of DateTime.Add is used here. When the target month is shorter,
        // the calendar moves the day back to that month's last day, so "2024-01-31" plus 1 month
        // gives "2024-02-29".
        _newdatnum = DateTime.Add(_datnum,0,_months,0);
        return _datenumtoyyyy_mm_dd(_ba,_newdatnum);
    }
    /**
     * Returns the first date minus the second date in whole days. The result is positive when the
     * first date is later: "2024-03-10" and "2024-03-01" give 9.
     */
    public static int daysBetween(final BA _ba, String _datstr1,String _datstr2) throws Exception {
        double _datnum1 = 0;
        double _datnum2 = 0;
        if (_datstr1 == null) {
            _datstr1 = "";
        }
        if (_datstr1.equals("")) {
            // Null or empty input makes Double.parseDouble("") throw a NumberFormatException, so
            // the caller gets an exception instead of a number. The same applies to the second
            // date below.
            return (int) (Double.parseDouble(""));
        }
        if (_datstr2 == null) {
            _datstr2 = "";
        }
        if (_datstr2.equals("")) {
            return (int) (Double.parseDouble(""));
        }
        _datnum1 = parseDate(_ba,_datstr1);
        _datnum2 = parseDate(_ba,_datstr2);
        // The millisecond difference is divided by 86,400,000 and rounded rather than truncated. A
        // day that is 23 or 25 hours long because of a daylight-saving change still counts as 1.
        return (int) (Common.Round((_datnum1-_datnum2)/(double)86400000.0));
    }
    /**
     * Formats a tick as a date. The text comes out with dashes under either separator setting:
     * "2024-03-05".
     */
    public static String _datenumtoyyyy_mm_dd(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        if (mostCurrent.commonModule.useDotDateSeparator == false) {
            DateTime.setDateFormat("yyyy-MM-dd");
        }
        else {
            DateTime.setDateFormat("yyyy.MM.dd");
        }
        _strfmt = DateTime.Date(_datnum);
        // The dot setting formats with dots, then turns every dot into a dash before
        // toAsciiDigits runs. With the dash setting, toAsciiDigits is not called.
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _strfmt = _strfmt.replace(".","-");
            _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        }
        return _strfmt;
    }
    // Returns -1 when the text cannot be parsed; a parsed date is shifted by one second.
    public static long parseDate(final BA _ba, String _datstr) throws Exception {
        long _datnum = 0L;
        if (_datstr== null || _datstr.equals("")) {
            return -1;
        }
        // In dash mode the text is parsed as yyyy-MM-dd. In dot mode the input's dashes become
        // dots first, so "2024-03-05" and "2024.03.05" both parse.
        if (mostCurrent.commonModule.useDotDateSeparator == false) {
            DateTime.setDateFormat("yyyy-MM-dd");
        }
        else {
            DateTime.setDateFormat("yyyy.MM.dd");
            _datstr = _datstr.replace("-",".");
        }
        try {
            _datnum = DateTime.DateParse(_datstr);
            // Parsing gives local midnight; adding one second moves the tick to 00:00:01. This
            // does not change the date that is formatted from it.
            _datnum = (long) (_datnum+1000);
        } catch (Exception e9) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
            _datnum = -1;
            // In dash mode one more try is made with the dot pattern. A stored "2024.03.05"
            // therefore still parses, and the shared format is left as "yyyy.MM.dd" afterwards. In
            // dot mode the input was already converted, so no retry is made.
            if (mostCurrent.commonModule.useDotDateSeparator == Common.False) {
                try {
                    DateTime.setDateFormat("yyyy.MM.dd");
                    _datnum = DateTime.DateParse(_datstr.replace("-","."));
                    _datnum = (long) (_datnum+1000);
                } catch (Exception e15) {
                    (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e15);
                    _datnum = -1;
                }
            }
        }
        return _datnum;
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text into a tick, or the dot form of it. It uses the same
     * dash-to-dot fallback as parseDate, but it does not add the extra second. Null, empty or
     * unparsable text returns -1.
     */
    public static long parseDateTime(final BA _ba, String _datstr) throws Exception {
        long _datnum = 0L;
        if (_datstr== null || _datstr.equals("")) {
            return -1;
        }
        if (mostCurrent.commonModule.useDotDateSeparator == false) {
            DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        else {
            DateTime.setDateFormat("yyyy.MM.dd HH:mm:ss");
            _datstr = _datstr.replace("-",".");
        }
        try {
            _datnum = DateTime.DateParse(_datstr);
        } catch (Exception e9) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
            _datnum = -1;
            if (mostCurrent.commonModule.useDotDateSeparator == Common.False) {
                try {
                    DateTime.setDateFormat("yyyy.MM.dd HH:mm:ss");
                    _datnum = DateTime.DateParse(_datstr.replace("-","."));
                } catch (Exception e12) {
                    (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e12);
                    _datnum = -1;
                }
            }
        }
        return _datnum;
    }
    /**
     * Returns the two-digit month of a tick, for example "03" for March, passed through
     * toAsciiDigits.
     */
    public static String formatMonth(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        DateTime.setDateFormat("MM");
        _strfmt = DateTime.Date(_datnum);
        _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        return _strfmt;
    }
    /**
     * Returns the tick for local midnight on the first day of the current month, or -1 if the
     * rebuilt text does not parse.
     */
    public static long getFirstDayOfMonth(final BA _ba) throws Exception {
        long _nowdatnum = 0L;
        String _firstdaystr = "";
        _nowdatnum = DateTime.getNow();
        if (mostCurrent.commonModule.useDotDateSeparator == false) {
            DateTime.setDateFormat("yyyy-MM-dd");
        }
        else {
            DateTime.setDateFormat("yyyy.MM.dd");
        }
        // The first seven characters of today's formatted date are the year, a separator and the
        // month. On 2024-03-17 that gives "2024-03", and the next step adds "-01".
        _firstdaystr = leftChars(_ba,DateTime.Date(_nowdatnum),(long) (7));
        if (mostCurrent.commonModule.useDotDateSeparator == false) {
            _firstdaystr = _firstdaystr+"-01";
        }
        else {
            _firstdaystr = _firstdaystr+".01";
        }
        try {
            // Unlike parseDate, no second is added, so the result is exactly midnight of the first
            // day.
            _nowdatnum = DateTime.DateParse(_firstdaystr);
        } catch (Exception e9) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e9);
            return -1;
        }
        return _nowdatnum;
    }
    public static String formatYear(final BA _ba, final long _datnum) throws Exception {
        String _strfmt = "";
        DateTime.setDateFormat("yyyy");
        _strfmt = DateTime.Date(_datnum);
        _strfmt = mostCurrent.commonModule.toAsciiDigits(_ba,_strfmt);
        return _strfmt;
    }
    /**
     * Returns the configured day name for a date string, taken from the seven name fields in
     * dbModule. Null or empty input returns "".
     */
    public static String getDayOfWeekName(final BA _ba, String _datstr) throws Exception {
        long _datnum = 0L;
        String _daynamestr = "";
        if (_datstr == null) {
            _datstr = "";
        }
        if (_datstr.equals("")) {
            return "";
        }
        _datnum = parseDate(_ba,_datstr);
        // GetDayOfWeek returns 1 for Sunday through 7 for Saturday. switchObjectToInt turns that
        // into index 0 to 6, so case 0 is Sunday.
        switch (BA.switchObjectToInt(DateTime.GetDayOfWeek(_datnum),1,2,3,4,5,6,7)) {
            case 0: {
                _daynamestr = mostCurrent.dbModule.sundayName;
                break;
            }
            case 1: {
                _daynamestr = mostCurrent.dbModule.mondayName;
                break;
            }
            case 2: {
                _daynamestr = mostCurrent.dbModule.tuesdayName;
                break;
            }
            case 3: {
                _daynamestr = mostCurrent.dbModule.wednesdayName;
                break;
            }
            case 4: {
                _daynamestr = mostCurrent.dbModule.thursdayName;
                break;
            }
            case 5: {
                _daynamestr = mostCurrent.dbModule.fridayName;
                break;
            }
            case 6: {
                _daynamestr = mostCurrent.dbModule.saturdayName;
                break;
            }
        }
;
        return _daynamestr;
    }
    /**
     * Returns 1 for Sunday through 7 for Saturday for a date string.
     */
    public static int getDayOfWeekNumber(final BA _ba, String _datstr) throws Exception {
        long _datnum = 0L;
        if (_datstr == null) {
            _datstr = "";
        }
        if (_datstr.equals("")) {
            // Empty or null input makes Double.parseDouble("") throw a NumberFormatException
            // instead of returning a number.
            return (int) (Double.parseDouble(""));
        }
        _datnum = parseDate(_ba,_datstr);
        return (int) (DateTime.GetDayOfWeek(_datnum));
    }
    /**
     * Hides any progress dialog that is showing. The empty return value only lets the method be
     * used like the others that return strings.
     */
    public static String hideProgress(final BA _ba) throws Exception {
        Common.ProgressDialogHide();
        return "";
    }
    /**
     * Rounds number text to a whole number, halves away from zero, and formats it with grouping
     * separators. "1234.5" gives "1,235". Text that still fails IsNumber after the commas are
     * removed is formatted as 0.
     */
    public static String formatWholeNumber(final BA _ba, String _inputstr) throws Exception {
        double _value = 0;
        if (_inputstr == null) {
            _inputstr = "";
        }
        if (Common.IsNumber(_inputstr) == false) {
            _inputstr = _inputstr.replace(",","");
        }
        if (Common.IsNumber(_inputstr)) {
            _value = Double.parseDouble(_inputstr);
            if (_value > 0) {
                _value = Common.Round(_value);
            }
            else if (_value < 0) {
                // Round alone rounds halves upward, so -2.5 would become -2. Rounding the absolute
                // value and putting the sign back gives -3.
                _value = Common.Round(_value*(-1))*(-1);
            }
        }
        return Common.NumberFormat(_value,0,0);
    }
    /**
     * Rounds the same way as formatWholeNumber but returns plain digits with no grouping.
     */
    public static String formatWholeAmount(final BA _ba, String _inputstr) throws Exception {
        double _value = 0;
        if (_inputstr == null) {
            _inputstr = "";
        }
        if (Common.IsNumber(_inputstr) == false) {
            _inputstr = _inputstr.replace(",","");
        }
        if (Common.IsNumber(_inputstr)) {
            _value = Double.parseDouble(_inputstr);
            if (_value > 0) {
                _value = Common.Round(_value);
            }
            else if (_value < 0) {
                _value = Common.Round(_value*(-1))*(-1);
            }
        }
        // The grouped text is parsed back through textToNumber, which removes the commas. "1234.5"
        // becomes "1,235", then 1235, and NumberToString gives "1235".
        return BA.NumberToString(textToNumber(_ba,Common.NumberFormat(_value,0,0)));
    }
    /**
     * Returns number text as a plain number string. Input that contains a decimal point is rounded
     * to 2 places, halves away from zero, while whole-number input is parsed as it is. "12.3456"
     * gives "12.35" and "1,000" gives "1000". Unparsable text gives "0".
     */
    public static String formatDecimalAmount(final BA _ba, String _inputstr) throws Exception {
        boolean _isdecimal = false;
        double _value = 0;
        if (_inputstr == null) {
            _inputstr = "";
        }
        if (Common.IsNumber(_inputstr) == false) {
            _inputstr = _inputstr.replace(",","");
        }
        // The decimal check is made after the commas are removed, so "1,000" counts as a whole
        // number and "1,000.5" as a decimal.
        _isdecimal = _inputstr.indexOf(".") != -1;
        _value = 0;
        if (_isdecimal) {
            if (Common.IsNumber(_inputstr)) {
                _value = Double.parseDouble(_inputstr);
                if (_value > 0) {
                    _value = Common.Round2(_value,(int) (2));
                }
                else if (_value < 0) {
                    _value = (-1)*Common.Round2(_value*(-1),(int) (2));
                }
            }
        }
        else {
            if (Common.IsNumber(_inputstr)) {
                _value = Double.parseDouble(_inputstr);
            }
        }
        return BA.NumberToString(_value);
    }
    /**
     * Normalises a date string by parsing it with parseDate and formatting it again, so
     * "2024.03.05" in dash mode comes back as "2024-03-05". Blank or whitespace-only input returns
     * "".
     */
    public static String formatDateNumberText(final BA _ba, String _datstr) throws Exception {
        if (_datstr == null) {
            _datstr = "";
        }
        if (_datstr.trim().length() == 0) {
            return "";
        }
        return _datenumtoyyyy_mm_dd(_ba,parseDate(_ba,_datstr));
    }
    /**
     * Starts the named activity, using the process BA when one is attached to _ba.
     */
    public static String startActivity(final BA _ba, final String _strv) throws Exception {
        Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,_strv);
        return "";
    }
    /**
     * Compares two strings with String.compareTo for the operator "<", ">", "=", "<=" or ">=".
     * Spaces around the operator are trimmed. The comparison is by UTF-16 code units, not by
     * number value, so "10" < "9" is true.
     */
    public static boolean compareText(final BA _ba, final String _a,final String _operator,final String _b) throws Exception {
        switch (BA.switchObjectToInt(_operator.trim(),"<",">","=","<=",">=")) {
            case 0: {
                return (_a).compareTo(_b) < 0;
            }
            case 1: {
                return (_a).compareTo(_b) > 0;
            }
            case 2: {
                return (_a).compareTo(_b) == 0;
            }
            case 3: {
                return (_a).compareTo(_b) <= 0;
            }
            case 4: {
                return (_a).compareTo(_b) >= 0;
            }
            // Any other operator text is shown in a message box, and the method returns false.
            default: {
                Common.Msgbox(BA.ObjectToCharSequence(_operator),BA.ObjectToCharSequence("연산자 오류  확인"),_ba);
                return false;
            }
        }
    }
    /**
     * Returns the 1-based position of the first match, or 0 when there is none. Example: "abc" and
     * "c" give 3. A null source is treated as empty, which gives 0 unless the search text is
     * empty.
     */
    public static int findPosition(final BA _ba, String _srcstring,final String _searchstring) throws Exception {
        int _position = 0;
        if (_srcstring== null) {
            _srcstring = "";
        }
        _position = _srcstring.indexOf(_searchstring)+1;
        return _position;
    }
    /**
     * Parses number text and drops its fraction toward zero, returning a double. "-3.7" gives -3
     * and "1,234.9" gives 1234. Unparsable text gives 0.
     */
    public static double truncateTowardZero(final BA _ba, String _inputstr) throws Exception {
        double _value = 0;
        double _whole = 0.0;
        if (_inputstr == null) {
            _inputstr = "";
        }
        _value = 0;
        if (Common.IsNumber(_inputstr) == false) {
            _inputstr = _inputstr.replace(",","");
        }
        if (Common.IsNumber(_inputstr)) {
            _value = Double.parseDouble(_inputstr);
            // Floor for positive values and Ceil for the rest makes both signs lose their fraction
            // toward zero.
            if (_value > 0) {
                _whole = Common.Floor(_value);
            }
            else {
                _whole = Common.Ceil(_value);
            }
            _value = _whole;
        }
        return _value;
    }
    /**
     * Reports whether the default Java locale's language code is "ar", "fa" or "hi". The Locale is
     * read through reflection.
     */
    public static boolean isRtlLocale(final BA _ba) throws Exception {
        Reflection _javalocale = null;
        String _lang = "";
        boolean _rlt = false;
        _rlt = false;
        try {
            _javalocale = new Reflection();
            _javalocale.Target = _javalocale.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
            _lang = BA.ObjectToString(_javalocale.RunMethod("toString")).trim().toLowerCase();
            // Only the first two characters of the locale text are checked, so "ar_EG" becomes
            // "ar". Text shorter than two characters becomes "" and gives false.
            _lang = (_lang.length()>1 ? _lang.substring((int) (0),(int) (2)) : "");
            if (_lang.equals("") == false) {
                switch (BA.switchObjectToInt(_lang.toLowerCase(),"ar","fa","hi")) {
                    case 0: 
                    case 1: 
                    case 2: {
                        _rlt = true;
                        break;
                    }
                    default: {
                        _rlt = false;
                        break;
                    }
                }
            }
        }
        catch (Exception e17) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e17);
            Common.LogImpl("254198295",Common.LastException(_ba).getMessage(),0);
        }
        return _rlt;
    }
    /**
     * Returns true when parseDate accepts the text, that is, when it does not return -1. Null or
     * empty input returns false.
     */
    public static boolean isValidDateNumber(final BA _ba, String _inputstr) throws Exception {
        boolean _rlt = false;
        long _datnum = 0L;
        _rlt = false;
        if (_inputstr == null) {
            _inputstr = "";
        }
        if (_inputstr.equals("")) {
            return false;
        }
        try {
            // parseDate catches its own parse errors and returns -1. This try only turns other
            // exceptions into false.
            _datnum = parseDate(_ba,_inputstr);
        } catch (Exception e9) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e9);
            return false;
        }
        if (_datnum == -1) {
            _rlt = false;
        }
        else {
            _rlt = true;
        }
        return _rlt;
    }
    /**
     * Checks whether the text parses as a date in one of nine layouts. The year can come first as
     * four digits, or last as four or two digits, with "/", "-" or "." as the separator. Text
     * shorter than 6 characters, or with no separator, returns false.
     */
    public static boolean isValidDateText(final BA _ba, final String _inputstr) throws Exception {
        String _tempstr = "";
        String _sign = "";
        String _achk = "";
        String _as = "";
        boolean _rlt = false;
        long _datnum = 0L;
        _rlt = false;
        _tempstr = _inputstr.trim();
        if (_tempstr == null) {
            _tempstr = "";
        }
        if (_tempstr.equals("")) {
            return false;
        }
        if (_tempstr.length()<6) {
            return false;
        }
        _sign = "";
        // The first separator found in the order "/", "-", "." decides the pattern, so
        // "2024/03-05" is checked only against slash patterns.
        if (_tempstr.indexOf("/")!=-1) {
            _sign = "/";
        }
        else if (_tempstr.indexOf("-")!=-1) {
            _sign = "-";
        }
        else if (_tempstr.indexOf(".")!=-1) {
            _sign = ".";
        }
        else {
            return false;
        }
        // The year comes first when the first four characters are a number with no dot. Checking
        // for a dot is needed because "03.0" passes IsNumber. The fifth character must then be the
        // separator: "2024/03/05" passes and "20240/3/5" fails.
        _as = _tempstr.substring((int) (0),(int) (4));
        if (Common.IsNumber(_as) && _as.indexOf(".")==-1) {
            // year first
            _as = _tempstr.substring((int) (4),(int) (5));
            switch (BA.switchObjectToInt(_sign,"/","-",".")) {
                case 0: {
                    DateTime.setDateFormat("yyyy/MM/dd");
                    _rlt = _as.equals("/");
                    break;
                }
                case 1: {
                    DateTime.setDateFormat("yyyy-MM-dd");
                    _rlt = _as.equals("-");
                    break;
                }
                case 2: {
                    DateTime.setDateFormat("yyyy.MM.dd");
                    _rlt = _as.equals(".");
                    break;
                }
                default: {
                    _rlt = false;
                    break;
                }
            }
;
            if (_rlt == false) {
                return false;
            }
            try {
                _datnum = DateTime.DateParse(_tempstr);
                // The parsed tick is formatted again, and any non-empty text counts as valid.
                _achk = _datenumtoyyyy_mm_dd(_ba,_datnum);
            } catch (Exception e33) {
                (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e33);
                return false;
            }
            return !_achk.equals("");
        }
        // When the last four characters are digits, the year comes last and the character before
        // it must be the separator. "03-05-2024" uses MM-dd-yyyy. "03.05.24" ends in "5.24", which
        // contains a dot, so it falls through to the two-digit-year patterns.
        _achk = _tempstr.substring((int) (_tempstr.length()-4));
        if (Common.IsNumber(_achk) && _achk.indexOf(".")==-1) {
            // four-digit year last
            _as = _tempstr.substring((int) (_tempstr.length()-5),(int) (_tempstr.length()-4));
            switch (BA.switchObjectToInt(_sign,"/","-",".")) {
                case 0: {
                    DateTime.setDateFormat("MM/dd/yyyy");
                    _rlt = _as.equals("/");
                    break;
                }
                case 1: {
                    DateTime.setDateFormat("MM-dd-yyyy");
                    _rlt = _as.equals("-");
                    break;
                }
                case 2: {
                    DateTime.setDateFormat("MM.dd.yyyy");
                    _rlt = _as.equals(".");
                    break;
                }
                default: {
                    _rlt = false;
                    break;
                }
            }
;
            if (_rlt == false) {
                return BA.ObjectToBoolean(_inputstr);
            }
            try {
                _achk = _datenumtoyyyy_mm_dd(_ba,DateTime.DateParse(_tempstr));
            } catch (Exception e25) {
                (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e25);
                return false;
            }
            return !_achk.equals("");
        }
        // two-digit year last
        switch (BA.switchObjectToInt((_sign),"/","-",".")) {
            case 0: {
                DateTime.setDateFormat("MM/dd/yy");
                break;
            }
            case 1: {
                DateTime.setDateFormat("MM-dd-yy");
                break;
            }
            case 2: {
                DateTime.setDateFormat("MM.dd.yy");
                break;
            }
        }
;
        // Last case: a two-digit year at the end, as in "03/05/24", parsed with MM/dd/yy. Any
        // parse exception returns false.
        try {
            _achk = _datenumtoyyyy_mm_dd(_ba,DateTime.DateParse(_tempstr));
        } catch (Exception e18) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e18);
            return false;
        }
        if (_achk.equals("")) {
            _rlt = false;
        }
        else {
            _rlt = true;
        }
        return _rlt;
    }
    /**
     * Returns true when the text parses as a number, either as it is or after its commas are
     * removed. "1,234" returns true.
     */
    public static boolean isNumeric(final BA _ba, String _instr) throws Exception {
        boolean _rlt = false;
        _rlt = false;
        if (Common.IsNumber(_instr)==false) {
            _instr = _instr.replace(",","");
        }
        _rlt = Common.IsNumber(_instr);
        return _rlt;
    }
    /**
     * Returns at most the first _charcnt UTF-16 characters. A count larger than the length returns
     * the whole string: "abc" with 5 gives "abc", and "2024-03-17" with 7 gives "2024-03". A null
     * source gives "".
     */
    public static String leftChars(final BA _ba, String _srcstring,final long _charcnt) throws Exception {
        String _rlt = "";
        long _n = 0L;
        if (_srcstring== null) {
            _srcstring = "";
        }
        _rlt = "";
        _n = _srcstring.length();
        if (_charcnt > _n) {
            _n = _srcstring.length();
        }
        else {
            _n = _charcnt;
        }
        if (_charcnt > _srcstring.length()) {
            _n = _srcstring.length();
        }
        _rlt = _srcstring.substring((int) (0),(int) (_n));
        return _rlt;
    }
    // Cuts to a byte count; for the listed double-byte encodings non-ASCII characters count as two bytes.
    public static String leftBytes(final BA _ba, String _srcstring,int _charcnt) throws Exception {
        String _rlt = "";
        String _gbl_encodingset = "";
        int _n = 0;
        int _rltbytescnt = 0;
        int _charlen = 0;
        int _eocq = 0;
        int _chk = 0;
        String _charx = "";
        if (_srcstring== null) {
            _srcstring = "";
        }
        _rlt = "";
        // The requested byte limit. A limit below 1 returns "" before any encoding work is done.
        _rltbytescnt = _charcnt;
        if (_rltbytescnt < (1)) {
            return _rlt;
        }
        _chk = 0;
        // The charset name held in modprint decides how bytes are counted. When it is empty, UTF-8
        // is used, here and in the fallback branch below.
        if (mostCurrent.modprint._gblstr프린터_언어인코딩_prg.length() == 0) {
            _eocq = BA.ObjectToString(_srcstring).getBytes("utf-8").length;
        }
        else {
            _eocq = BA.ObjectToString(_srcstring).getBytes(mostCurrent.modprint._gblstr프린터_언어인코딩_prg).length;
        }
        // The limit is capped at the string's total byte length. A limit larger than the text
        // therefore returns the whole text.
        if (_eocq<_rltbytescnt) {
            _charcnt = _eocq;
        }
        else {
            _charcnt = _rltbytescnt;
        }
        _gbl_encodingset = mostCurrent.modprint._gblstr프린터_언어인코딩_prg.toLowerCase();
        Object[] o37;
        o37 = new Object[]{"euc-kr","shift-jis","euc-cn","big5"};
        switch (BA.switchObjectToInt(_gbl_encodingset,o37)) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                _charlen = _charcnt;
                // If every character encodes as one byte, character and byte counts are equal, and
                // a plain substring of _charlen characters is enough.
                if (_srcstring.length()==_eocq) {
                    _rlt = _srcstring.substring((int) (0),(int) (_charlen));
                }
                else {
                    _eocq = _srcstring.length();
                    // Otherwise characters are added one at a time: a code above 127 counts as 2
                    // bytes and anything else as 1. The loop stops before the total goes over the
                    // limit. Example: "가나a" with a limit of 3 adds "가" (2 bytes), stops at "나" (4
                    // bytes), and returns "가".
                    for (_n = 1; _n <= _eocq; _n++) {
                        _charx = BA.ObjectToString(_srcstring.charAt(_n-1));
                        _rltbytescnt = Common.Asc(BA.ObjectToChar(_charx));
                        if (_rltbytescnt > 127) {
                            _chk = _chk+2;
                        }
                        else {
                            _chk = _chk+1;
                        }
                        if (_chk > _charlen) {
                            break;
                        }
                        else {
                            _rlt = _rlt+_charx;
                        }
                    }
                }
                break;
            }
            default: {
                // Whole characters while their bytes in the encoding stay within the limit.
                while (_n < _srcstring.length() && _srcstring.substring(0, _srcstring.offsetByCodePoints(_n, 1)).getBytes(_gbl_encodingset.length() == 0 ? "utf-8" : _gbl_encodingset).length <= _charcnt) _n = _srcstring.offsetByCodePoints(_n, 1);
                // _n starts at 0 and moves forward one code point at a time, so a surrogate pair
                // is never split. Example in UTF-8: "가나a" with a limit of 4 keeps "가" (3 bytes)
                // and stops because "가나" needs 6.
                _rlt = _srcstring.substring(0, _n);
                break;
            }
        }
;
        return _rlt;
    }
    /**
     * Returns the length in UTF-16 units, and 0 for null.
     */
    public static long textLength(final BA _ba, String _srcstring) throws Exception {
        long _charcnt = 0L;
        if (_srcstring== null) {
            _srcstring = "";
        }
        _charcnt = _srcstring.length();
        return _charcnt;
    }
    /**
     * Returns the encoded byte length in the charset named by modprint, or in UTF-8 when that name
     * is empty. For example, "가a" is 4 bytes in UTF-8. Null and empty input return 0 without
     * encoding.
     */
    public static int byteLength(final BA _ba, String _srcstring) throws Exception {
        int _charcnt = 0;
        if (_srcstring== null) {
            _srcstring = "";
        }
        _charcnt = 0;
        if (_srcstring.length()>0) {
            if (mostCurrent.modprint._gblstr프린터_언어인코딩_prg.length() == 0) {
                _charcnt = BA.ObjectToString(_srcstring).getBytes("utf-8").length;
            }
            else {
                _charcnt = BA.ObjectToString(_srcstring).getBytes(mostCurrent.modprint._gblstr프린터_언어인코딩_prg).length;
            }
        }
        return _charcnt;
    }
    /**
     * Removes leading space characters (U+0020) only. Unlike trim, it keeps leading tabs and other
     * control characters: "  \tx" gives "\tx".
     */
    public static String trimLeadingSpaces(final BA _ba, String _srcstring) throws Exception {
        boolean _chkloop = false;
        String _sx = "";
        if (_srcstring== null) {
            _srcstring = "";
        }
        if (_srcstring.length()==0) {
            return _srcstring;
        }
        _chkloop = true;
        while (_chkloop && _srcstring.length() > 0) {
            _sx = _srcstring.substring((int) (0),(int) (1));
            if (_sx.equals(" ")) {
                // The expression works out to substring(1) and drops one leading space per pass.
                _srcstring = _srcstring.substring((int) (_srcstring.length()-_srcstring.length()+1));
            }
            else {
                _chkloop = false;
            }
        }
        return _srcstring;
    }
    /**
     * Returns the part that starts at the 1-based position _ixstart and has up to _charcnt
     * characters, cut short at the end of the string. Empty source text, or a start past the end,
     * returns "".
     */
    public static String midChars(final BA _ba, String _srcstring,final int _ixstart,final int _charcnt) throws Exception {
        int _i = 0;
        int _j = 0;
        if (_srcstring== null) {
            _srcstring = "";
        }
        _i = _srcstring.length();
        if (_i==0) {
            return "";
        }
        if (_ixstart>_i) {
            return "";
        }
        // _i is the 1-based index of the last character asked for. Example: "abcdef", start 3,
        // count 10 gives _i = 12, which is past 6, so _j = 6 - 3 + 1 = 4 and the result is "cdef".
        _i = _ixstart+_charcnt-1;
        if (_i>_srcstring.length()) {
            _j = _srcstring.length()-_ixstart+1;
        }
        else {
            _j = _charcnt;
        }
        _srcstring = _srcstring.substring((int) (_ixstart-1),(int) (_ixstart-1+_j));
        return _srcstring;
    }
    /**
     * Shows a modal message box with an info icon from the assets folder. The only button is the
     * OK text configured in dbModule.
     */
    public static String showMessage(final BA _ba, final String _message,final String _title) throws Exception {
        CharSequence _txtmsg = null;
        CharSequence _txttitle = null;
        _txtmsg = BA.ObjectToCharSequence(_message);
        _txttitle = BA.ObjectToCharSequence(_title);
        Common.Msgbox2(_txtmsg,_txttitle,mostCurrent.dbModule.okButtonText,"","",Common.LoadBitmap(File.getDirAssets(),"info1.png").getObject(),_ba);
        return "";
    }
    /**
     * The same message box as showMessage, with the warning icon asset.
     */
    public static String showWarningMessage(final BA _ba, final String _message,final String _title) throws Exception {
        CharSequence _txtmsg = null;
        CharSequence _txttitle = null;
        _txtmsg = BA.ObjectToCharSequence(_message);
        _txttitle = BA.ObjectToCharSequence(_title);
        Common.Msgbox2(_txtmsg,_txttitle,mostCurrent.dbModule.okButtonText,"","",Common.LoadBitmap(File.getDirAssets(),"worn1.png").getObject(),_ba);
        return "";
    }
    /**
     * Returns at most the last _charcnt characters. A count larger than the length returns the
     * whole string, so "abc" with 5 gives "abc".
     */
    public static String rightChars(final BA _ba, String _srcstring,final long _charcnt) throws Exception {
        String _rlt = "";
        long _n = 0L;
        if (_srcstring== null) {
            _srcstring = "";
        }
        _rlt = "";
        _n = _srcstring.length();
        if (_charcnt > _n) {
            _n = _srcstring.length();
        }
        else {
            _n = _charcnt;
        }
        _rlt = _srcstring.substring((int) (_srcstring.length()-_n));
        return _rlt;
    }
    /**
     * Removes trailing space characters (U+0020) only, one per pass, and keeps other trailing
     * whitespace.
     */
    public static String trimTrailingSpaces(final BA _ba, String _srcstring) throws Exception {
        boolean _chkloop = false;
        String _sx = "";
        if (_srcstring== null) {
            _srcstring = "";
        }
        if (_srcstring.length()==0) {
            return _srcstring;
        }
        _chkloop = true;
        while (_chkloop && _srcstring.length() > 0) {
            _sx = _srcstring.substring((int) (_srcstring.length()-1));
            if (_sx.equals(" ")) {
                _srcstring = _srcstring.substring((int) (0),(int) (_srcstring.length()-1));
            }
            else {
                _chkloop = false;
            }
        }
        return _srcstring;
    }
    /**
     * Formats amount text for display, according to commonModule.amountDecimals. The value is
     * rounded, halves away from zero, to 3 places when the setting is 3 and to 2 places otherwise,
     * then grouped. When the setting is 0, decimals appear only if the input text had a decimal
     * point.
     */
    public static String formatAmountForDisplay(final BA _ba, String _inputstr) throws Exception {
        boolean _isdecimal = false;
        double _value = 0;
        String _options = "";
        double _decimaloption = 0;
        if (_inputstr == null) {
            _inputstr = "";
        }
        if (Common.IsNumber(_inputstr) == false) {
            _inputstr = _inputstr.replace(",","");
        }
        // The decimal check reads the input text before rounding. So with the setting 0, "1234.50"
        // counts as decimal, while "1234" does not.
        _isdecimal = _inputstr.indexOf(".") != -1;
        // With amountDecimals 0 the mode is "있을때만사용" (decimals shown only when present); any other
        // value gives "전체사용" (fixed decimals).
        _options = (mostCurrent.commonModule.amountDecimals==0 ? "있을때만사용" : "전체사용");
        _decimaloption = (double) (mostCurrent.commonModule.amountDecimals==3 ? 3 : 2);
        _value = 0;
        if (Common.IsNumber(_inputstr)) {
            _value = Double.parseDouble(_inputstr);
            if (_value > 0) {
                // Positive values are rounded directly. Negative values are rounded on their
                // absolute value with the sign put back, so -2.345 becomes -2.35 and not -2.34.
                switch (BA.switchObjectToInt(_options,"사용안함")) {
                    case 0: {
                        _value = Common.Round(_value);
                        break;
                    }
                    default: {
                        switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                            case 0: {
                                _value = Common.Round(_value);
                                break;
                            }
                            case 1: {
                                _value = Common.Round2(_value,(int) (1));
                                break;
                            }
                            case 2: {
                                _value = Common.Round2(_value,(int) (2));
                                break;
                            }
                            case 3: {
                                _value = Common.Round2(_value,(int) (3));
                                break;
                            }
                            case 4: {
                                _value = Common.Round2(_value,(int) (4));
                                break;
                            }
                            case 5: {
                                _value = Common.Round2(_value,(int) (5));
                                break;
                            }
                            default: {
                                _value = Common.Round2(_value,(int) (2));
                                break;
                            }
                        }
;
                        break;
                    }
                }
;
            }
            else if (_value < 0) {
                switch (BA.switchObjectToInt(_options,"사용안함")) {
                    case 0: {
                        _value = Common.Round(_value*(-1))*(-1);
                        break;
                    }
                    default: {
                        switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                            case 0: {
                                _value = Common.Round(_value*(-1))*(-1);
                                break;
                            }
                            case 1: {
                                _value = Common.Round2(_value*(-1),(int) (1))*(-1);
                                break;
                            }
                            case 2: {
                                _value = Common.Round2(_value*(-1),(int) (2))*(-1);
                                break;
                            }
                            case 3: {
                                _value = Common.Round2(_value*(-1),(int) (3))*(-1);
                                break;
                            }
                            case 4: {
                                _value = Common.Round2(_value*(-1),(int) (4))*(-1);
                                break;
                            }
                            case 5: {
                                _value = Common.Round2(_value*(-1),(int) (5))*(-1);
                                break;
                            }
                            default: {
                                _value = Common.Round2(_value*(-1),(int) (2))*(-1);
                                break;
                            }
                        }
;
                        break;
                    }
                }
;
            }
        }
        // In "전체사용" mode NumberFormat2 pads to the fixed decimal count: with the setting 2,
        // "1234.5" gives "1,234.50". Any other mode goes to the default branch.
        switch (BA.switchObjectToInt(_options,"사용안함","전체사용")) {
            case 0: {
                _inputstr = Common.NumberFormat(_value,(int) (0),(int) (0));
                break;
            }
            case 1: {
                switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                    case 0: {
                        _inputstr = Common.NumberFormat(_value,(int) (0),(int) (0));
                        break;
                    }
                    case 1: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (1),(int) (1),Common.True);
                        break;
                    }
                    case 2: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),Common.True);
                        break;
                    }
                    case 3: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),Common.True);
                        break;
                    }
                    case 4: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (4),(int) (4),Common.True);
                        break;
                    }
                    case 5: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (5),(int) (5),Common.True);
                        break;
                    }
                    default: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),Common.True);
                        break;
                    }
                }
;
                break;
            }
            default: {
                // In the default mode, input without a decimal point is formatted as a whole
                // number. Input with one uses a maximum, not a minimum, decimal count, so trailing
                // zeros are dropped. With the setting 0, "1234.5" gives "1,234.5" and "1234" gives
                // "1,234".
                if (_isdecimal==false) {
                    _inputstr = Common.NumberFormat(_value,(int) (0),(int) (0));
                }
                else {
                    switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                        case 0: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (0));
                            break;
                        }
                        case 1: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (1));
                            break;
                        }
                        case 2: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (2));
                            break;
                        }
                        case 3: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (3));
                            break;
                        }
                        case 4: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (4));
                            break;
                        }
                        case 5: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (5));
                            break;
                        }
                        default: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (2));
                            break;
                        }
                    }
;
                }
                break;
            }
        }
;
        return _inputstr;
    }
    /**
     * Formats amount text with a fixed decimal count taken from commonModule.amountDecimals. When
     * the count is 0 the value is rounded to a whole number, and otherwise to 3 places if it is 3
     * or to 2 places if not. Output is grouped, with a leading "0" for values below 1. With the
     * setting 2, "1234.567" gives "1,234.57" and "-2.345" gives "-2.35".
     */
    public static String formatAmountFixed(final BA _ba, String _inputstr) throws Exception {
        boolean _isdecimal = false;
        double _value = 0;
        if (_inputstr== null) {
            _inputstr = "";
        }
        _isdecimal = (mostCurrent.commonModule.amountDecimals != 0);
        if (Common.IsNumber(_inputstr)==Common.False) {
            _inputstr = _inputstr.replace(",","");
        }
        if (Common.IsNumber(_inputstr)) {
            _value = Double.parseDouble(_inputstr);
            if (_value>0) {
                if (_isdecimal==Common.False) {
                    _value = Common.Round(_value);
                }
                else {
                    // Only a setting of 3 changes the rounding. Settings of 1, 4 or 5 round to 2
                    // places here and then get the setting's own decimal count when formatted
                    // below.
                    if (mostCurrent.commonModule.amountDecimals==3) {
                        _value = Common.Round2(_value,(int) (3));
                    }
                    else {
                        _value = Common.Round2(_value,(int) (2));
                    }
                }
            }
            else if (_value<0) {
                if (_isdecimal==Common.False) {
                    _value = Common.Round(_value*(-1))*(-1);
                }
                else {
                    if (mostCurrent.commonModule.amountDecimals==3) {
                        _value = Common.Round2(_value*(-1),(int) (3))*(-1);
                    }
                    else {
                        _value = Common.Round2(_value*(-1),(int) (2))*(-1);
                    }
                }
            }
        }
        // With the setting 0, even unparsable input is formatted, as "0".
        if (_isdecimal==Common.False) {
            _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),Common.True);
        }
        else {
            switch (BA.switchObjectToInt(mostCurrent.commonModule.amountDecimals,0,1,2,3,4,5)) {
                case 0: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (0),(int) (0),Common.True);
                    break;
                }
                case 1: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (1),(int) (1),Common.True);
                    break;
                }
                case 2: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),Common.True);
                    break;
                }
                case 3: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),Common.True);
                    break;
                }
                case 4: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (4),(int) (4),Common.True);
                    break;
                }
                case 5: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (5),(int) (5),Common.True);
                    break;
                }
                default: {
                    _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),Common.True);
                    break;
                }
            }
;
        }
        return _inputstr;
    }
    /**
     * Returns a string of _charcnt spaces, and "" for counts below 1. Example: 3 gives "   ".
     */
    public static String repeatSpaces(final BA _ba,final int _charcnt) throws Exception {
        String _rlt = "";
        int _n = 0;
        _n = _charcnt;
        if (_n<1) {
            return "";
        }
        _rlt = "";
        do {
            _rlt = _rlt+" ";
        } while (!(_rlt.length()>=_n));
        return _rlt;
    }
    /**
     * Splits _sptext using _instr as a regular expression and returns the pieces as a List. Null
     * text is treated as empty. Because the separator is a regex, splitting on a literal dot needs
     * "\\." rather than ".".
     */
    public static List splitByRegex(final BA _ba, String _sptext,final String _instr) throws Exception {
        List _resultlist = null;
        if (_sptext== null) {
            _sptext = "";
        }
        _resultlist = new List();
        // Regex.Split takes the pattern first and the text second, so _instr comes before _sptext
        // here.
        _resultlist = Common.ArrayToList(Regex.Split(_instr,_sptext));
        return _resultlist;
    }
    /**
     * Rounds number text to 2 places, halves away from zero, and groups it. The mode is fixed to
     * "있을때만사용", so decimals appear only when the rounded value has any. "1,234.567" gives
     * "1,234.57" and "12.00" gives "12".
     */
    public static String formatDecimalRounded(final BA _ba, String _inputstr) throws Exception {
        boolean _isdecimal = false;
        double _value = 0;
        String _options = "";
        double _decimaloption = 0;
        if (_inputstr== null) {
            _inputstr = "";
        }
        if (Common.IsNumber(_inputstr) == false) {
            _inputstr = _inputstr.replace(",","");
        }
        _options = "있을때만사용";
        _decimaloption = 2.0;
        _value = 0;
        if (Common.IsNumber(_inputstr)) {
            _value = Double.parseDouble(_inputstr);
            if (_value > 0) {
                switch (BA.switchObjectToInt(_options,"사용안함")) {
                    case 0: {
                        _value = Common.Round(_value);
                        break;
                    }
                    default: {
                        switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                            case 0: {
                                _value = Common.Round(_value);
                                break;
                            }
                            case 1: {
                                _value = Common.Round2(_value,(int) (1));
                                break;
                            }
                            case 2: {
                                _value = Common.Round2(_value,(int) (2));
                                break;
                            }
                            case 3: {
                                _value = Common.Round2(_value,(int) (3));
                                break;
                            }
                            case 4: {
                                _value = Common.Round2(_value,(int) (4));
                                break;
                            }
                            case 5: {
                                _value = Common.Round2(_value,(int) (5));
                                break;
                            }
                            default: {
                                _value = Common.Round2(_value,(int) (2));
                                break;
                            }
                        }
;
                        break;
                    }
                }
;
            }
            else if (_value < 0) {
                switch (BA.switchObjectToInt(_options,"사용안함")) {
                    case 0: {
                        _value = Common.Round(_value*(-1))*(-1);
                        break;
                    }
                    default: {
                        switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                            case 0: {
                                _value = Common.Round(_value*(-1))*(-1);
                                break;
                            }
                            case 1: {
                                _value = Common.Round2(_value*(-1),(int) (1))*(-1);
                                break;
                            }
                            case 2: {
                                _value = Common.Round2(_value*(-1),(int) (2))*(-1);
                                break;
                            }
                            case 3: {
                                _value = Common.Round2(_value*(-1),(int) (3))*(-1);
                                break;
                            }
                            case 4: {
                                _value = Common.Round2(_value*(-1),(int) (4))*(-1);
                                break;
                            }
                            case 5: {
                                _value = Common.Round2(_value*(-1),(int) (5))*(-1);
                                break;
                            }
                            default: {
                                _value = Common.Round2(_value*(-1),(int) (2))*(-1);
                                break;
                            }
                        }
;
                        break;
                    }
                }
;
            }
        }
        // Unlike formatAmountForDisplay, the decimal check looks at the rounded value. "1.001"
        // rounds to 1.0, whose NumberToString text has no point, so the result is "1".
        _isdecimal = BA.NumberToString(_value).indexOf(".") != -1;
        switch (BA.switchObjectToInt(_options,"사용안함","전체사용")) {
            case 0: {
                _inputstr = Common.NumberFormat(_value,(int) (0),(int) (0));
                break;
            }
            case 1: {
                switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                    case 0: {
                        _inputstr = Common.NumberFormat(_value,(int) (0),(int) (0));
                        break;
                    }
                    case 1: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (1),(int) (1),Common.True);
                        break;
                    }
                    case 2: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),Common.True);
                        break;
                    }
                    case 3: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (3),(int) (3),Common.True);
                        break;
                    }
                    case 4: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (4),(int) (4),Common.True);
                        break;
                    }
                    case 5: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (5),(int) (5),Common.True);
                        break;
                    }
                    default: {
                        _inputstr = Common.NumberFormat2(_value,(int) (1),(int) (2),(int) (2),Common.True);
                        break;
                    }
                }
;
                break;
            }
            default: {
                if (_isdecimal==false) {
                    _inputstr = Common.NumberFormat(_value,(int) (0),(int) (0));
                }
                else {
                    switch (BA.switchObjectToInt(_decimaloption,0,1,2,3,4,5)) {
                        case 0: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (0));
                            break;
                        }
                        case 1: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (1));
                            break;
                        }
                        case 2: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (2));
                            break;
                        }
                        case 3: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (3));
                            break;
                        }
                        case 4: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (4));
                            break;
                        }
                        case 5: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (5));
                            break;
                        }
                        default: {
                            _inputstr = Common.NumberFormat(_value,(int) (1),(int) (2));
                            break;
                        }
                    }
;
                }
                break;
            }
        }
;
        return _inputstr;
    }
    /**
     * Returns the date text in yyyy-MM-dd form, or today's date when parseDate rejects the trimmed
     * text. The input is trimmed before validation, so surrounding spaces do not cause a fallback
     * to today.
     */
    public static String convertDateText(final BA _ba, String _datstr) throws Exception {
        _datstr = _datstr.trim();
        if (isValidDateNumber(_ba,_datstr) == false) {
            _datstr = getTodayText(_ba);
        }
        else {
            _datstr = formatDateNumberText(_ba,_datstr);
        }
        return _datstr;
    }
    /**
     * Converts date text in one of the layouts that isValidDateText accepts into yyyy-MM-dd. The
     * input comes back unchanged when it is shorter than 6 characters, has no separator, has a
     * separator that does not match its position, or fails to parse. "03/05/2024" gives
     * "2024-03-05".
     */
    public static String normalizeDateString(final BA _ba, String _datstr) throws Exception {
        String _originalstr = "";
        String _as = "";
        String _achk = "";
        String _sign = "";
        boolean _rlt = false;
        long _r = 0L;
        _originalstr = _datstr;
        _rlt = false;
        _datstr = _datstr.trim();
        if (_datstr.length()<6) {
            return _originalstr;
        }
        _sign = "";
        if (_datstr.indexOf("/")!=-1) {
            _sign = "/";
        }
        else if (_datstr.indexOf("-")!=-1) {
            _sign = "-";
        }
        else if (_datstr.indexOf(".")!=-1) {
            _sign = ".";
        }
        else {
            return _originalstr;
        }
        _as = _datstr.substring((int) (0),(int) (4));
        // The year-first rules are the same as in isValidDateText: the first four characters are
        // digits with no dot, and the fifth is the separator.
        if (Common.IsNumber(_as) && _as.indexOf(".")==-1) {
            // year first
            _as = _datstr.substring((int) (4),(int) (5));
            switch (BA.switchObjectToInt(_sign,"/","-",".")) {
                case 0: {
                    DateTime.setDateFormat("yyyy/MM/dd");
                    _rlt = _as.equals("/");
                    break;
                }
                case 1: {
                    DateTime.setDateFormat("yyyy-MM-dd");
                    _rlt = _as.equals("-");
                    break;
                }
                case 2: {
                    DateTime.setDateFormat("yyyy.MM.dd");
                    _rlt = _as.equals(".");
                    break;
                }
                default: {
                    _rlt = false;
                    break;
                }
            }
;
            if (_rlt == false) {
                return _originalstr;
            }
            try {
                return _datenumtoyyyy_mm_dd(_ba,DateTime.DateParse(_datstr));
            } catch (Exception e33) {
                (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e33);
                return _originalstr;
            }
        }
        // A four-digit year at the end needs the separator just before it, as in "03-05-2024" with
        // MM-dd-yyyy.
        _achk = _datstr.substring((int) (_datstr.length()-4));
        if (Common.IsNumber(_achk) && _achk.indexOf(".")==-1) {
            // four-digit year last
            _as = _datstr.substring((int) (_datstr.length()-5),(int) (_datstr.length()-4));
            switch (BA.switchObjectToInt(_sign,"/","-",".")) {
                case 0: {
                    DateTime.setDateFormat("MM/dd/yyyy");
                    _rlt = _as.equals("/");
                    break;
                }
                case 1: {
                    DateTime.setDateFormat("MM-dd-yyyy");
                    _rlt = _as.equals("-");
                    break;
                }
                case 2: {
                    DateTime.setDateFormat("MM.dd.yyyy");
                    _rlt = _as.equals(".");
                    break;
                }
                default: {
                    _rlt = false;
                    break;
                }
            }
;
            if (_rlt == false) {
                return _originalstr;
            }
            try {
                _r = DateTime.DateParse(_datstr);
                DateTime.setDateFormat("yyyy-MM-dd");
                return _datenumtoyyyy_mm_dd(_ba,_r);
            } catch (Exception e25) {
                (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e25);
                return _originalstr;
            }
        }
        // two-digit year last
        switch (BA.switchObjectToInt((_sign),"/","-",".")) {
            case 0: {
                DateTime.setDateFormat("MM/dd/yy");
                break;
            }
            case 1: {
                DateTime.setDateFormat("MM-dd-yy");
                break;
            }
            case 2: {
                DateTime.setDateFormat("MM.dd.yy");
                break;
            }
        }
;
        // The remaining text is read with a two-digit-year pattern. "3/5/24" parses as MM/dd/yy
        // and gives "2024-03-05".
        try {
            _datstr = _datenumtoyyyy_mm_dd(_ba,DateTime.DateParse(_datstr));
        } catch (Exception e18) {
            (_ba.processBA != null ? _ba.processBA : _ba).setLastException(e18);
            _datstr = _originalstr;
        }
        return _datstr;
    }
    /**
     * Makes text usable as a file name. It removes \ / * ? " < > | and turns ":" into "-", so
     * "a:b/c" becomes "a-bc".
     */
    public static String stripFileChars(final BA _ba, String _instr) throws Exception {
        String _rlt = "";
        _rlt = _instr;
        _rlt = _rlt.replace("\\","");
        _rlt = _rlt.replace("/","");
        _rlt = _rlt.replace(":","-");
        _rlt = _rlt.replace("*","");
        _rlt = _rlt.replace("?","");
        _rlt = _rlt.replace("\"","");
        _rlt = _rlt.replace("<","");
        _rlt = _rlt.replace(">","");
        _rlt = _rlt.replace("|","");
        return _rlt;
    }
    /**
     * Removes the listed punctuation characters and keeps letters, digits, spaces, ".", "-", "_",
     * "%", "(", ")", "/", ":" and the quote mark. Example: "a,b!c" gives "abc".
     */
    public static String stripSymbols(final BA _ba, String _instr) throws Exception {
        String _rlt = "";
        _rlt = _instr;
        _rlt = _rlt.replace("\\","");
        _rlt = _rlt.replace("!","");
        _rlt = _rlt.replace("@","");
        _rlt = _rlt.replace("#","");
        _rlt = _rlt.replace("$","");
        _rlt = _rlt.replace("^","");
        _rlt = _rlt.replace("&","");
        _rlt = _rlt.replace("*","");
        _rlt = _rlt.replace("+","");
        _rlt = _rlt.replace(",","");
        _rlt = _rlt.replace("[","");
        _rlt = _rlt.replace("]","");
        _rlt = _rlt.replace("`","");
        _rlt = _rlt.replace("{","");
        _rlt = _rlt.replace("}","");
        _rlt = _rlt.replace("~","");
        _rlt = _rlt.replace("=","");
        _rlt = _rlt.replace("!","");
        _rlt = _rlt.replace("'","");
        _rlt = _rlt.replace(";","");
        return _rlt;
    }
    // Device date pattern reduced to y/M/d letters and the app's date separator.
    public static String _subgetdefault_dateformat(final BA _ba) throws Exception {
        Reflection _r = null;
        String _strfmt = "";
        int _n = 0;
        String _s = "";
        int _i = 0;
        String _t = "";
        String _w = "";
        _strfmt = "";
        _r = new Reflection();
        // Android's DateFormat.getDateFormat returns the device's short date format for the
        // context. toPattern below reads its pattern text, such as "M/d/yy".
        _r.Target = _r.RunStaticMethod("android.text.format.DateFormat","getDateFormat",new Object[]{_r.GetContext(_ba.processBA == null ? _ba : _ba.processBA)},new String[]{"android.content.Context"});
        _strfmt = BA.ObjectToString(_r.RunMethod("toPattern"));
        // A pattern shorter than 3 characters is replaced by "YYYY-MM-DD" before the filtering
        // steps.
        if (_strfmt.trim().length()<3) {
            _strfmt = "YYYY-MM-DD";
        }
        _t = rightChars(_ba,_strfmt,(long) (1));
        // A trailing dot, as in "yyyy. M. d.", is dropped before the separators are replaced.
        if (_t.equals(".")) {
            _strfmt = leftChars(_ba,_strfmt,_strfmt.length()-1);
        }
        // Each ".", "-" and "/" becomes commonModule.dateSeparator, and spaces are removed. With
        // separator "-", "M/d/yy" becomes "M-d-yy".
        _strfmt = _strfmt.replace(".",mostCurrent.commonModule.dateSeparator);
        _strfmt = _strfmt.replace("-",mostCurrent.commonModule.dateSeparator);
        _strfmt = _strfmt.replace("/",mostCurrent.commonModule.dateSeparator);
        _strfmt = _strfmt.replace(" ","");
        _w = "";
        _n = _strfmt.length();
        // Only y, M and d letters (in any case) and the separator are kept, one character at a
        // time through midChars. Any other letter or symbol is dropped.
        for (_i = 1; _i <= _n; _i++) {
            _s = midChars(_ba,_strfmt,_i,(int) (1));
            if (_s.toUpperCase().equals("Y") || _s.toUpperCase().equals("M") || _s.toUpperCase().equals("D")) {
                _w = _w+_s;
            }
            else if (_s.equals(mostCurrent.commonModule.dateSeparator)) {
                _w = _w+_s;
            }
        }
        // A result of 3 characters or fewer, such as "Mdy", is replaced by "YYYY-MM-DD" without
        // further filtering.
        if (_w.length()>3) {
            _strfmt = _w;
        }
        else {
            _strfmt = "YYYY-MM-DD";
        }
        return _strfmt;
    }
    /**
     * Formats elapsed milliseconds as seconds, or as minutes and seconds when over a minute,
     * followed by the first three characters of dbModule.secondsLabel. 0 returns "".
     */
    public static String formatElapsedTime(final BA _ba, long _elapsed) throws Exception {
        long _secs = 0L;
        int _secs1 = 0;
        int _secs2 = 0;
        String _rlt = "";
        if (_elapsed==0) {
            return "";
        }
        if (Common.IsNumber(BA.NumberToString(_elapsed)) == false) {
            return "";
        }
        // Division truncates to whole seconds. Anything under one second, including negative
        // input, shows as 1.
        _secs = (long) (_elapsed/(double)1000);
        if (_secs<1) {
            _secs = 1;
        }
        _rlt = "";
        // Over 60 seconds the text is "m:ss": 125000 ms is 125 s, which gives "2:05". Exactly 60
        // gives "1:00", and 45000 ms gives "45".
        if (_secs>60) {
            _secs1 = (int) (Common.Floor(_secs/(double)60));
            _secs2 = (int) (_secs%60);
            if (_secs2==0) {
                _rlt = BA.NumberToString(_secs1)+":"+"00";
            }
            else {
                _rlt = BA.NumberToString(_secs1)+":"+Common.NumberFormat(_secs2,(int) (2),(int) (0));
            }
        }
        else if (_secs==60) {
            _rlt = "1:00";
        }
        else {
            _rlt = BA.NumberToString(_secs);
        }
        return _rlt+vb.leftChars(_ba,mostCurrent.dbModule.secondsLabel,(long) (3));
    }
    /**
     * Busy-waits until the clock reaches the start time plus _millisecs. The calling thread is
     * blocked the whole time and gets no chance to handle events.
     */
    public static String waitMillis(final BA _ba,final int _millisecs) throws Exception {
        long _startms = 0L;
        _startms = DateTime.getNow();
        do {
        } while (!(DateTime.getNow()>=_startms+_millisecs));
        return "";
    }
    /**
     * Returns the current time in 12-hour form with the marker first and a space: 14:05 gives "PM
     * 02:05" and 00:30 gives "AM 12:30".
     */
    public static String getCurrentTimeText(final BA _ba) throws Exception {
        String _rlt = "";
        String _ampm = "";
        int _hh = 0;
        int _mm = 0;
        _ampm = "";
        // 0 becomes 12 AM, 1 to 11 stay AM, 12 is PM, and 13 to 23 become PM minus 12.
        _hh = DateTime.GetHour(DateTime.getNow());
        if (_hh<12) {
            _ampm = "AM";
        }
        else {
            _ampm = "";
        }
        if (_hh==12) {
            _ampm = "PM";
        }
        if (_hh==0) {
            _ampm = "AM";
            _hh = 12;
        }
        if (_hh>12) {
            _ampm = "PM";
            _hh = _hh-12;
        }
        _mm = DateTime.GetMinute(DateTime.getNow());
        _rlt = _ampm+" "+Common.NumberFormat(_hh,(int) (2),(int) (0))+":"+Common.NumberFormat(_mm,(int) (2),(int) (0));
        return _rlt;
    }
    /**
     * Same as getCurrentTimeText but with no space after the marker: "PM02:05".
     */
    public static String getCurrentTimeCompact(final BA _ba) throws Exception {
        String _rlt = "";
        String _ampm = "";
        int _hh = 0;
        int _mm = 0;
        _ampm = "";
        _hh = DateTime.GetHour(DateTime.getNow());
        if (_hh<12) {
            _ampm = "AM";
        }
        else {
            _ampm = "";
        }
        if (_hh==12) {
            _ampm = "PM";
        }
        if (_hh==0) {
            _ampm = "AM";
            _hh = 12;
        }
        if (_hh>12) {
            _ampm = "PM";
            _hh = _hh-12;
        }
        _mm = DateTime.GetMinute(DateTime.getNow());
        _rlt = _ampm+Common.NumberFormat(_hh,(int) (2),(int) (0))+":"+Common.NumberFormat(_mm,(int) (2),(int) (0));
        return _rlt;
    }
    /**
     * Today's date in dashed form, such as "2024-03-05". The time of day is not shown.
     */
    public static String getTodayText(final BA _ba) throws Exception {
        String _rlt = "";
        _rlt = "";
        _rlt = _datenumtoyyyy_mm_dd(_ba,DateTime.getNow());
        return _rlt;
    }
    /**
     * Returns the current date and time as "yyyy-MM-dd HH:mm:ss" text with a 24-hour clock, for
     * example "2024-03-05 14:05:09".
     */
    public static String getNowDateTimeText(final BA _ba) throws Exception {
        String _rlt = "";
        _rlt = "";
        long _tick = DateTime.getNow();
        if (mostCurrent.commonModule.useDotDateSeparator == false) {
            DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        else {
            DateTime.setDateFormat("yyyy.MM.dd HH:mm:ss");
        }
        // The layout follows _datenumtoyyyy_mm_dd with the time added: under the dot setting, dots
        // become dashes before toAsciiDigits runs.
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = _rlt.replace(".","-");
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        return _rlt;
    }
    /**
     * Returns dbModule's name for today's weekday, using the same 1-to-7 (Sunday first) mapping as
     * getDayOfWeekName.
     */
    public static String getTodayDayName(final BA _ba) throws Exception {
        String _rlt = "";
        long _datnum = 0L;
        _rlt = "";
        _datnum = DateTime.getNow();
        switch (BA.switchObjectToInt(DateTime.GetDayOfWeek(_datnum),1,2,3,4,5,6,7)) {
            case 0: {
                _rlt = mostCurrent.dbModule.sundayName;
                break;
            }
            case 1: {
                _rlt = mostCurrent.dbModule.mondayName;
                break;
            }
            case 2: {
                _rlt = mostCurrent.dbModule.tuesdayName;
                break;
            }
            case 3: {
                _rlt = mostCurrent.dbModule.wednesdayName;
                break;
            }
            case 4: {
                _rlt = mostCurrent.dbModule.thursdayName;
                break;
            }
            case 5: {
                _rlt = mostCurrent.dbModule.fridayName;
                break;
            }
            case 6: {
                _rlt = mostCurrent.dbModule.saturdayName;
                break;
            }
        }
;
        return _rlt;
    }
    /**
     * Returns the text with leading and trailing whitespace removed. Null gives "".
     */
    public static String trimOrEmpty(final BA _ba, String _instr) throws Exception {
        String _rlt = "";
        if (_instr== null) {
            _instr = "";
        }
        _rlt = "";
        _rlt = _instr;
        if (_rlt.length()==0) {
            return _rlt;
        }
        else {
            _rlt = _rlt.trim();
            return _rlt;
        }
    }
    /**
     * Upper-cases with the default locale, so results can differ by locale: for example, in
     * Turkish "i" becomes "İ". Null gives "".
     */
    public static String toUpperCase(final BA _ba, String _instr) throws Exception {
        if (_instr== null) {
            _instr = "";
        }
        return _instr.toUpperCase();
    }
    /**
     * Closes the given activity. The empty string return only matches the other helpers.
     */
    public static String finishActivity(final BA _ba,final ActivityWrapper _activitywrapper) throws Exception {
        _activitywrapper.Finish();
        return "";
    }
    /**
     * Turns "yyyy-MM-dd HH:mm:ss" text into the device date pattern plus a 12-hour time. Blank
     * input, or input shorter than 5 characters after trimming, returns "".
     */
    public static String _ymd_hms_ampmtodisplay(final BA _ba, String _ymdhmsampm) throws Exception {
        long _tick = 0L;
        String _rlt = "";
        String _ampm = "";
        int _hh = 0;
        int _mm = 0;
        if (_ymdhmsampm.trim().equals("")) {
            return "";
        }
        if (_ymdhmsampm.trim().length()<5) {
            return "";
        }
        try {
            // parseDateTime returns -1 on its own parse failures. This catch handles other
            // exceptions only: it logs them and returns "".
            _tick = parseDateTime(_ba,_ymdhmsampm);
        } catch (Exception e9) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
            Common.LogImpl("255443465",Common.LastException(_ba).getMessage(),0);
            return "";
        }
        // The date part uses the filtered device pattern from _subgetdefault_dateformat.
        DateTime.setDateFormat(_subgetdefault_dateformat(_ba));
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        _ampm = "";
        _hh = DateTime.GetHour(_tick);
        _mm = DateTime.GetMinute(_tick);
        if (_hh<12) {
            _ampm = "AM";
        }
        else {
            _ampm = "";
        }
        if (_hh==12) {
            _ampm = "PM";
        }
        if (_hh==0) {
            _ampm = "AM";
            _hh = 12;
        }
        if (_hh>12) {
            _ampm = "PM";
            _hh = (int) (_hh-12);
        }
        // For Japanese and Korean the AM/PM marker comes before the time, and otherwise after it.
        // Example for 14:05 in English: "<date> 02:05 PM".
        if ((mostCurrent.commonModule._gblreg일반_사용언어_영문.equals("Japanese")) || (mostCurrent.commonModule._gblreg일반_사용언어_영문.equals("Korean"))) {
            _rlt = _rlt+" "+_ampm+" "+Common.NumberFormat(_hh,(int) (2),(int) (0))+":"+Common.NumberFormat(_mm,(int) (2),(int) (0));
        }
        else {
            _rlt = _rlt+" "+Common.NumberFormat(_hh,(int) (2),(int) (0))+":"+Common.NumberFormat(_mm,(int) (2),(int) (0))+" "+_ampm;
        }
        return _rlt;
    }
    /**
     * Formats a date string with no time part. The four listed languages use "yyyy-MM-dd", and all
     * others use the filtered device pattern. Blank input, or input shorter than 5 characters,
     * returns "".
     */
    public static String formatDateTimeWithLocale(final BA _ba, String _englocaltick) throws Exception {
        String _dateformatstr = "";
        long _tick = 0L;
        String _rlt = "";
        if (_englocaltick.trim().equals("")) {
            return "";
        }
        if (_englocaltick.trim().length()<5) {
            return "";
        }
        _tick = parseDate(_ba,_englocaltick);
        switch (BA.switchObjectToInt(mostCurrent.commonModule._gblreg일반_사용언어_영문,"Japanese","Korean","Chinese (Simplified)","Chinese (Traditional)")) {
            case 0: 
            case 1: 
            case 2: 
            case 3: {
                _dateformatstr = "yyyy-MM-dd";
                break;
            }
            default: {
                _dateformatstr = _subgetdefault_dateformat(_ba);
                break;
            }
        }
;
        DateTime.setDateFormat(_dateformatstr);
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        return _rlt;
    }
    /**
     * Formats a date string with the device pattern after every year token and its neighbouring
     * separator are removed. "dd.MM.yyyy" gives "dd.MM" and "yyyy-MM-dd" gives "MM-dd".
     */
    public static String formatDateNoYearText(final BA _ba, String _inputstr) throws Exception {
        String _dateformatstr = "";
        long _tick = 0L;
        String _rlt = "";
        if (_inputstr.trim().equals("")) {
            return "";
        }
        if (_inputstr.trim().length()<5) {
            return "";
        }
        _tick = parseDate(_ba,_inputstr);
        _dateformatstr = _subgetdefault_dateformat(_ba);
        // Longer tokens go first. Removing "y" before "yyyy-" would leave a stray separator, as in
        // "-MM-dd".
        _dateformatstr = _dateformatstr.replace("yyyy.","");
        _dateformatstr = _dateformatstr.replace(".yyyy","");
        _dateformatstr = _dateformatstr.replace("yyyy-","");
        _dateformatstr = _dateformatstr.replace("-yyyy","");
        _dateformatstr = _dateformatstr.replace("yyyy/","");
        _dateformatstr = _dateformatstr.replace("/yyyy","");
        _dateformatstr = _dateformatstr.replace("yyyy","");
        _dateformatstr = _dateformatstr.replace("yy.","");
        _dateformatstr = _dateformatstr.replace(".yy","");
        _dateformatstr = _dateformatstr.replace("yy-","");
        _dateformatstr = _dateformatstr.replace("-yy","");
        _dateformatstr = _dateformatstr.replace("yy/","");
        _dateformatstr = _dateformatstr.replace("/yy","");
        _dateformatstr = _dateformatstr.replace("yy","");
        _dateformatstr = _dateformatstr.replace("y.","");
        _dateformatstr = _dateformatstr.replace(".y","");
        _dateformatstr = _dateformatstr.replace("y-","");
        _dateformatstr = _dateformatstr.replace("-y","");
        _dateformatstr = _dateformatstr.replace("y/","");
        _dateformatstr = _dateformatstr.replace("/y","");
        _dateformatstr = _dateformatstr.replace("y","");
        DateTime.setDateFormat(_dateformatstr);
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        return _rlt;
    }
    /**
     * Formats a date string without the year, as formatDateNoYearText does, and joins it to the
     * weekday name. The two are separated by a space when _splitbyspace is true, and joined
     * directly otherwise.
     */
    public static String formatDateWithSpacing(final BA _ba, String _inputstr,final boolean _splitbyspace) throws Exception {
        String _dateformatstr = "";
        long _tick = 0L;
        String _rlt = "";
        String _strfmt = "";
        String _sign = "";
        if (_inputstr.trim().equals("")) {
            return "";
        }
        if (_inputstr.trim().length()<5) {
            return "";
        }
        _sign = "";
        if (_splitbyspace) {
            _sign = " ";
        }
        _tick = parseDate(_ba,_inputstr);
        _strfmt = _subgetdefault_dateformat(_ba);
        _dateformatstr = _strfmt;
        _dateformatstr = _dateformatstr.replace("yyyy.","");
        _dateformatstr = _dateformatstr.replace(".yyyy","");
        _dateformatstr = _dateformatstr.replace("yyyy-","");
        _dateformatstr = _dateformatstr.replace("-yyyy","");
        _dateformatstr = _dateformatstr.replace("yyyy/","");
        _dateformatstr = _dateformatstr.replace("/yyyy","");
        _dateformatstr = _dateformatstr.replace("yyyy","");
        _dateformatstr = _dateformatstr.replace("yy.","");
        _dateformatstr = _dateformatstr.replace(".yy","");
        _dateformatstr = _dateformatstr.replace("yy-","");
        _dateformatstr = _dateformatstr.replace("-yy","");
        _dateformatstr = _dateformatstr.replace("yy/","");
        _dateformatstr = _dateformatstr.replace("/yy","");
        _dateformatstr = _dateformatstr.replace("yy","");
        _dateformatstr = _dateformatstr.replace("y.","");
        _dateformatstr = _dateformatstr.replace(".y","");
        _dateformatstr = _dateformatstr.replace("y-","");
        _dateformatstr = _dateformatstr.replace("-y","");
        _dateformatstr = _dateformatstr.replace("y/","");
        _dateformatstr = _dateformatstr.replace("/y","");
        _dateformatstr = _dateformatstr.replace("y","");
        DateTime.setDateFormat(_dateformatstr);
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        // day name goes before the date unless the device pattern starts with the year
        if (midChars(_ba,_strfmt,(int) (2),(int) (1)).toLowerCase().equals("y") == false && midChars(_ba,_strfmt,(int) (1),(int) (2)).toLowerCase().equals("y-") == false && midChars(_ba,_strfmt,(int) (1),(int) (2)).toLowerCase().equals("y/") == false && midChars(_ba,_strfmt,(int) (1),(int) (2)).toLowerCase().equals("y.") == false) {
            // With "MM/dd/yyyy" the day name comes first, as "<day name> 03/05". With
            // "yyyy-MM-dd", which starts with the year, the month and day come first, as "03-05
            // <day name>".
            return getDayOfWeekName(_ba,_inputstr)+_sign+_rlt;
        }
        return _rlt+_sign+getDayOfWeekName(_ba,_inputstr);
    }
    /**
     * Formats a date string with the device pattern after every day token and its neighbouring
     * separator are removed, longest token first. "yyyy-MM-dd" gives "yyyy-MM" and "dd/MM/yyyy"
     * gives "MM/yyyy".
     */
    public static String formatDateNoDay(final BA _ba, String _inputstr) throws Exception {
        String _dateformatstr = "";
        long _tick = 0L;
        String _rlt = "";
        if (_inputstr.trim().equals("")) {
            return "";
        }
        if (_inputstr.trim().length()<5) {
            return "";
        }
        _tick = parseDate(_ba,_inputstr);
        _dateformatstr = _subgetdefault_dateformat(_ba);
        _dateformatstr = _dateformatstr.replace("dd.","");
        _dateformatstr = _dateformatstr.replace(".dd","");
        _dateformatstr = _dateformatstr.replace("dd-","");
        _dateformatstr = _dateformatstr.replace("-dd","");
        _dateformatstr = _dateformatstr.replace("dd/","");
        _dateformatstr = _dateformatstr.replace("/dd","");
        _dateformatstr = _dateformatstr.replace("dd","");
        _dateformatstr = _dateformatstr.replace("d.","");
        _dateformatstr = _dateformatstr.replace(".d","");
        _dateformatstr = _dateformatstr.replace("d-","");
        _dateformatstr = _dateformatstr.replace("-d","");
        _dateformatstr = _dateformatstr.replace("d/","");
        _dateformatstr = _dateformatstr.replace("/d","");
        _dateformatstr = _dateformatstr.replace("d","");
        DateTime.setDateFormat(_dateformatstr);
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        return _rlt;
    }
    /**
     * Formats a date string with the filtered device pattern. When commonModule.showDayOfWeek is
     * set, the weekday name is added, placed as in formatDateWithSpacing.
     */
    public static String formatDateDefaultPattern(final BA _ba, String _inputstr) throws Exception {
        long _tick = 0L;
        String _rlt = "";
        String _strfmt = "";
        if (_inputstr.trim().equals("")) {
            return "";
        }
        if (_inputstr.trim().length()<5) {
            return "";
        }
        _tick = parseDate(_ba,_inputstr);
        _strfmt = _subgetdefault_dateformat(_ba);
        DateTime.setDateFormat(_strfmt);
        _rlt = DateTime.Date(_tick);
        if (mostCurrent.commonModule.useDotDateSeparator) {
            _rlt = mostCurrent.commonModule.toAsciiDigits(_ba,_rlt);
        }
        // Year-first patterns ("yyyy-MM-dd", "y.M.d") put the day name after the date. All other
        // patterns put it before.
        if (mostCurrent.commonModule.showDayOfWeek) {
            if (midChars(_ba,_strfmt,(int) (2),(int) (1)).toLowerCase().equals("y") == false && midChars(_ba,_strfmt,(int) (1),(int) (2)).toLowerCase().equals("y-") == false && midChars(_ba,_strfmt,(int) (1),(int) (2)).toLowerCase().equals("y/") == false && midChars(_ba,_strfmt,(int) (1),(int) (2)).toLowerCase().equals("y.") == false) {
                _rlt = getDayOfWeekName(_ba,_inputstr)+" "+_rlt;
            }
            else {
                _rlt = _rlt+" "+getDayOfWeekName(_ba,_inputstr);
            }
        }
        return _rlt;
    }
    // Names the report (clscreatepdf) calls these helpers by.
    public static String _f__부분문자(final BA _ba, String _s, final int _start, final int _n) throws Exception { return midChars(_ba, _s, _start, _n); }
    public static List _f__글자분리(final BA _ba, String _text, final String _sep) throws Exception { return splitByRegex(_ba, _text, _sep); }
    public static String _f__공백제거(final BA _ba, String _s) throws Exception { return trimOrEmpty(_ba, _s); }
    public static double _f__텍스트수변환(final BA _ba, String _s) throws Exception { return textToNumber(_ba, _s); }
    public static String _f__기본일자(final BA _ba) throws Exception { return getTodayText(_ba); }
    public static String _f__일자(final BA _ba, String _date) throws Exception { return formatDateNumberText(_ba, _date); }
    public static String _f__일자계산(final BA _ba, String _date, final int _days) throws Exception { return addDays(_ba, _date, _days); }
    public static String _f__날짜텍스트(final BA _ba, String _date) throws Exception { return formatDateDefaultPattern(_ba, _date); }
    /** Shows the message as a toast, a long one when longDuration is true. */
    public static String _error_message_display_as_toast(final BA _ba, final String _message, final boolean _longduration) throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence(_message), _longduration);
        return "";
    }
    public static String _process_globals() throws Exception {
        return "";
    }
    /**
     * A type with a string and an int. Initialize sets both to empty and zero and marks the
     * instance as initialized, and toString goes through BA.TypeToString.
     */
    public static class _typearruc5ecub7ecuac1c{
        public boolean IsInitialized;
        public String StrA;
        public int intB;
        public void Initialize() {
            IsInitialized = true;
            StrA = "";
            intB = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Module references on the mostCurrent instance. All of them start as null here. commonModule,
     * dbModule and modprint must be set before any helper that reads them is called, or those
     * helpers throw a NullPointerException.
     */
    public Common __c = null;
    public main mainModule = null;
    public frmcust frmcustModule = null;
    public frmcustadd frmcustaddModule = null;
    public frmpdfpreview frmpdfpreviewModule = null;
    public frmmodifyform frmmodifyformModule = null;
    public frmesti frmestiModule = null;
    public frminput frminputModule = null;
    public moddb dbModule = null;
    public frmimport frmimportModule = null;
    public frmchart frmchartModule = null;
    public modcomm commonModule = null;
    public frmtest frmtestModule = null;
    public frmbank frmbankModule = null;
    public frmbankadd frmbankaddModule = null;
    public frmcalenbank frmcalenbankModule = null;
    public frmcalenview frmcalenviewModule = null;
    public frmcard frmcardModule = null;
    public frmcardadd frmcardaddModule = null;
    public frmcustdetail frmcustdetailModule = null;
    public frmdboxlogin frmdboxloginModule = null;
    public frmedithistory frmedithistoryModule = null;
    public frmpn frmpnModule = null;
    public frmpnadd frmpnaddModule = null;
    public frmpndetail frmpndetailModule = null;
    public frmsch frmschModule = null;
    public frmschdetail frmschdetailModule = null;
    public frmviewbydate frmviewbydateModule = null;
    public modchart modchartModule = null;
    public modchitedit modchiteditModule = null;
    public modlunar modlunarModule = null;
    public modpdf modpdfModule = null;
    public modprint modprint = null;
    public modservice1 modservice1Module = null;
    public modslidingpanel modslidingpanelModule = null;
    public sc scModule = null;
    public smodrun smodrunModule = null;
    public httputils2service httputils2serviceModule = null;
    /**
     * The single instance that the static helpers read module settings from. It is created when
     * the class loads.
     */
    private static vb mostCurrent = new vb();
    /**
     * Always throws a RuntimeException, because this module has no object to return.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
}
