package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

/**
 * Draws a 42-cell (6 x 7) month calendar; columns run Sunday to Saturday, so cell % 7 == 0 is
 * always a Sunday.
 */
public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * With the start day left at 0 no cell is ever highlighted, because every shown day is 1 or
     * more.
     */
    public int _locint시작일_년 = 0;
    public int _locint시작일_월 = 0;
    public int _locint시작일_일 = 0;
    /**
     * These colour fields must be assigned before _fillcalendar runs; at 0 the cells would be
     * painted fully transparent.
     */
    public int _locint오늘바탕_오렌지 = 0;
    public int _locint일자버튼바탕_아이보리 = 0;
    public int _locint클릭_초록색 = 0;
    public int _locint일자라벨바탕_흰색 = 0;
    public int _locint일자라벨앞뒤바탕_회색 = 0;

    // Fills the 42-cell month grid for the month of the given date.
    public String _fillcalendar(long date) throws Exception {
        int todayYear = DateTime.GetYear(DateTime.getNow());
        int todayMonth = DateTime.GetMonth(DateTime.getNow());
        int todayDay = DateTime.GetDayOfMonth(DateTime.getNow());
        _curyear = DateTime.GetYear(date);
        _curmonth = DateTime.GetMonth(date);
        _curday = DateTime.GetDayOfMonth(date);
        SpinnerWrapper yearSpinner = _yearspinner;
        double baseSize = _basetextsize;
        yearSpinner.setTextSize((float) (baseSize * 0.87));
        // The spinner index is the year minus 1900, so its list must start at 1900, and an earlier
        // year would give a negative index.
        _yearspinner.setSelectedIndex(_curyear - 1900);

        DateTime.setDateFormat(modcomm._gbldateformat);
        String dateText = " " + DateTime.Date(date) + " ";
        String titleText = modcomm._gblconverttext
                ? modcomm._converttext(ba, dateText) : dateText;
        _lbldate.setText(BA.ObjectToCharSequence(titleText));
        _lbldate.setTextSize(modcomm._fittextsize(ba,
                _lbldate,
                (float) _dipscale(24.0),
                true,
                _lbldate.getText()));

        // DateTime.Date uses the global format, so it is switched here and left as "yyyy-MM" when
        // the method returns.
        DateTime.setDateFormat("yyyy-MM");
        String yearMonthText = DateTime.Date(date);
        if (modcomm._gblconverttext) {
            yearMonthText = modcomm._converttext(ba, yearMonthText);
        }
        // the year-month caption is shown only when the date format starts with the month
        if (vb._left(ba, modcomm._gbldateformat, 1L).equals("M")) {
            _lblyearmonth.setText(BA.ObjectToCharSequence(yearMonthText));
        } else {
            _lblyearmonth.setText(BA.ObjectToCharSequence(""));
        }

        GradientDrawable titleBackground = new GradientDrawable();
        android.graphics.drawable.GradientDrawable.Orientation orientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM");
        int[] gradientColors = new int[2];
        gradientColors[0] = Colors.ARGB(255, 58, 97, 181);
        gradientColors[1] = Colors.ARGB(255, 41, 69, 127);
        titleBackground.Initialize(orientation, gradientColors);
        _lbldate.setBackground(titleBackground.getObject());

        // Only the day count of the previous month is needed; December has 31 days in any year, so
        // keeping _curyear for January is harmless.
        int prevMonth = _curmonth - 1;
        if (prevMonth < 1) {
            prevMonth = 12;
        }
        int nextMonth = _curmonth + 1;
        int daysInMonth = _daysinmonth(_curyear, _curmonth);
        long firstOfMonth = vb._dateparse(ba,
                BA.NumberToString(_curyear)
                + "-"
                + Common.NumberFormat(_curmonth, 2, 0) + "-01");
        // cell of the 1st: Monday = 1 ... Saturday = 6, Sunday = 7
        int firstCell = DateTime.GetDayOfWeek(firstOfMonth) - 1;
        // firstCell is always 1..7, so cell 0 always belongs to the previous month. The last day
        // is at most 7 + 31 - 1 = 37, leaving at least four cells for the next month.
        if (firstCell == 0) {
            firstCell = 7;
        }

        // reset all cells
        for (int cell = 0; cell <= 41; cell++) {
            // Text colour equals the background, so the cell index written as text stays
            // invisible. Tag 0 marks a cell not yet assigned.
            _daybuttons[cell].setColor(_locint일자버튼바탕_아이보리);
            _daybuttons[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(cell)));
            _daybuttons[cell].setTextColor(_locint일자버튼바탕_아이보리);
            _daybuttons[cell].setTag(0);
            ButtonWrapper button = _daybuttons[cell];
            double buttonBaseSize = _basetextsize;
            button.setTextSize((float) (buttonBaseSize * 0.87));
            _daylabels[cell].setText(BA.ObjectToCharSequence(""));
            _lunarlabels[cell].setText(BA.ObjectToCharSequence(""));
        }

        int lastPrevCell = firstCell - 1;
        int lastCell = lastPrevCell + daysInMonth;
        for (int cell = firstCell; cell <= lastCell; cell++) {
            int day = cell - firstCell + 1;
            _daylabels[cell].setColor(_locint일자라벨바탕_흰색);
            _daylabels[cell].setTag(_locint일자라벨바탕_흰색);
            _lunarlabels[cell].setColor(_locint일자라벨바탕_흰색);
            LabelWrapper dayLabel = _daylabels[cell];
            dayLabel.setTextColor(-16777216);
            LabelWrapper lunarLabel = _lunarlabels[cell];
            lunarLabel.setTextColor(-16777216);
            _daylabels[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(day)));
            // Button tags encode the cell: 1..31 for this month, 100 + day for the previous month
            // and 200 + day for the next.
            _daybuttons[cell].setTag(day);
            String solarDate = BA.NumberToString(_curyear)
                    + "-"
                    + Common.NumberFormat(_curmonth, 2, 0) + "-" + Common.NumberFormat(day, 2, 0);
            // Set to 1 for a day next to one of the two named holidays; this later turns the day
            // number red.
            int holidayFlag;
            if (modcomm._gblreg일반_사용언어_영문.equals("Korean")) {
                if (_lunarmode) {
                    if (modlunar._solartolunar(ba, solarDate)
                            && modlunar._lunarmonth > -1
                            && modlunar._lunarday > -1) {
                        String lunarDate = BA.NumberToString(modlunar._lunarmonth)
                                + "."
                                + BA.NumberToString(modlunar._lunarday);
                        int recheck;
                        // days next to Seollal and Chuseok are holidays too
                        if (!lunarDate.equals("12.28") && !lunarDate.equals("12.29") && !lunarDate.equals("12.30") && !lunarDate.equals("12.31")
                                && !lunarDate.equals("8.14")) {
                            if (!lunarDate.equals("1.2") && !lunarDate.equals("8.16")) {
                                recheck = 0;
                                holidayFlag = 0;
                            } else {
                                String adjacentDate = vb._adddays(ba, solarDate, -1);
                                // Reads as !found || (no first name && no second name), so the
                                // flag is set only when the neighbour's holiday name contains one
                                // of the two.
                                if (!modlunar._solartolunar(ba, adjacentDate)
                                        || modlunar._holidayname.indexOf("\uc124\ub0a0") <= -1
                                        && modlunar._holidayname.indexOf("\ucd94\uc11d") <= -1) {
                                    recheck = 1;
                                    holidayFlag = 0;
                                } else {
                                    recheck = 1;
                                    holidayFlag = 1;
                                }
                            }
                        } else {
                            String adjacentDate = vb._adddays(ba, solarDate, 1);
                            if (!modlunar._solartolunar(ba, adjacentDate)
                                    || modlunar._holidayname.indexOf("\uc124\ub0a0") <= -1
                                    && modlunar._holidayname.indexOf("\ucd94\uc11d") <= -1) {
                                recheck = 1;
                                holidayFlag = 0;
                            } else {
                                recheck = 1;
                                holidayFlag = 1;
                            }
                        }
                        // the adjacent lookup replaced the lunar state, so compute this day again
                        if (recheck == 1) {
                            modlunar._solartolunar(ba, solarDate);
                        }
                        if (!modlunar._holidayname.trim().equals("")) {
                            _lunarlabels[cell].setText(BA.ObjectToCharSequence(modlunar._holidayname.trim()));
                        } else {
                            _lunarlabels[cell].setText(BA.ObjectToCharSequence(lunarDate));
                        }
                    } else {
                        holidayFlag = 0;
                    }
                } else {
                    // lunar date is shown on Sundays only
                    if (cell % 7 == 0
                            && modlunar._solartolunar(ba, solarDate)
                            && modlunar._lunarmonth > -1
                            && modlunar._lunarday > -1) {
                        String lunarDate = BA.NumberToString(modlunar._lunarmonth)
                                + "."
                                + BA.NumberToString(modlunar._lunarday);
                        _lunarlabels[cell].setText(BA.ObjectToCharSequence(lunarDate));
                    }
                    String holiday = modlunar._getholiday(ba, solarDate);
                    if (!holiday.trim().equals("")) {
                        // A holiday name replaces the Sunday lunar date written above.
                        _lunarlabels[cell].setText(BA.ObjectToCharSequence(holiday));
                    }
                    int month = _curmonth;
                    // January and February check both neighbours for the first name, and September
                    // and October for the second. Other months never set the flag.
                    if (month != 1 && month != 2
                            ? (month == 9 || month == 10)
                            && (modlunar._getholiday(ba, vb._adddays(ba, solarDate, 1)).equals("\ucd94\uc11d")
                            || modlunar._getholiday(ba, vb._adddays(ba, solarDate, -1)).equals("\ucd94\uc11d"))
                            : modlunar._getholiday(ba, vb._adddays(ba, solarDate, 1)).equals("\uc124\ub0a0")
                            || modlunar._getholiday(ba, vb._adddays(ba, solarDate, -1)).equals("\uc124\ub0a0")) {
                        holidayFlag = 1;
                    } else {
                        holidayFlag = 0;
                    }
                }
            } else {
                holidayFlag = 0;
            }

            int weekdayIndex = cell % 7;
            if (weekdayIndex == 0) {
                _daylabels[cell].setTextColor(Colors.RGB(226, 8, 8));
            } else if (weekdayIndex == 6) {
                _daylabels[cell].setTextColor(Colors.RGB(6, 11, 206));
            } else {
                _daylabels[cell].setTextColor(-16777216);
            }
            // Runs after the weekday colouring, so holiday names and flagged days turn red even on
            // Saturdays.
            if (modcomm._gblreg일반_사용언어_영문.equals("Korean")
                    && (_lunarlabels[cell].getText().indexOf("\uc2e0\uc815") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc0bc\uc77c\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc5b4\ub9b0\uc774\ub0a0") > -1
                    || _lunarlabels[cell].getText().indexOf("\ud604\ucda9\uc77c") > -1
                    || _lunarlabels[cell].getText().indexOf("\uad11\ubcf5\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\uac1c\ucc9c\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\ud55c\uae00\ub0a0") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc131\ud0c4\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc11d\uac00\ud0c4\uc2e0\uc77c") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc124\ub0a0") > -1
                    || _lunarlabels[cell].getText().indexOf("\ucd94\uc11d") > -1 || holidayFlag == 1)) {
                _daylabels[cell].setTextColor(Colors.RGB(226, 8, 8));
            }
            // selected start date
            if (_locint시작일_월 == _curmonth
                    && _locint시작일_년 == _curyear
                    && day == _locint시작일_일) {
                _daylabels[cell].setColor(_locint클릭_초록색);
                _daylabels[cell].setTag(_locint클릭_초록색);
                _lunarlabels[cell].setColor(_locint클릭_초록색);
            }
            // today
            if (todayMonth == _curmonth
                    && todayYear == _curyear
                    && day == todayDay) {
                _daylabels[cell].setColor(_locint오늘바탕_오렌지);
                _daylabels[cell].setTag(_locint오늘바탕_오렌지);
                _lunarlabels[cell].setColor(_locint오늘바탕_오렌지);
            }
        }

        // trailing days of the previous month
        int prevMonthStartDay = _daysinmonth(_curyear, prevMonth) - lastPrevCell;
        for (int cell = 0; cell <= lastPrevCell; cell++) {
            _daybuttons[cell].setTag(prevMonthStartDay + 100 + cell);
            _daylabels[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(prevMonthStartDay + cell)));
            _daylabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTag(_locint일자라벨앞뒤바탕_회색);
            _lunarlabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTextColor(-7829368);
            _lunarlabels[cell].setTextColor(-7829368);
        }

        // leading days of the next month
        int cell;
        // cell is declared outside the loop so it starts at the first cell after this month's last
        // day.
        int nextMonthFirstCell = cell = firstCell + daysInMonth;
        for (; cell <= 41; cell++) {
            ButtonWrapper button = _daybuttons[cell];
            // Example: with firstCell = 3 in a 31-day month, cell 34 shows day 1 with tag 201.
            int nextMonthDay = cell - nextMonthFirstCell + 1;
            button.setTag(nextMonthDay + 200);
            _daylabels[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(nextMonthDay)));
            _daylabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTag(_locint일자라벨앞뒤바탕_회색);
            _lunarlabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTextColor(-7829368);
            _lunarlabels[cell].setTextColor(-7829368);
        }
        return "";
    }
}
