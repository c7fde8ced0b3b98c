/*
 * Drives the calendar dialog clscalen under Robolectric through a real main subclass: it clicks
 * day buttons, navigation buttons and the year spinner, then reads back the owner's callback, the
 * range labels and main's static from and to dates. Each test opens the calendar with open after
 * start has built the activity, because _initialize needs screen and its activityBA. The field cal
 * is then shared by the cell, pick and tap helpers. Day cells are found by tag rather than by
 * position, so the tests do not depend on the weekday a month starts on. The last test calls
 * modlunar directly and reads its results from the static fields it sets.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** The calendar dialog, made by a screen that owns it, and the lunar dates it shows. */
@RunWith(RobolectricTestRunner.class)
public class ClscalenTest {
    /** The main screen with the sub an owner of a calendar named "Cal" has. */
    public static class Owner extends main {
        /**
         * Ticks of the last raised pick; null until one arrives, so unboxing it before any pick
         * throws.
         */
        Long picked;

        /**
         * Receives the calendar's pick; the tests rely on it pairing with the event name "Cal"
         * that open passes to _initialize.
         */
        public String _cal_itemclick(long ticks) {
            picked = ticks;
            return "";
        }
    }

    Owner screen;
    clscalen cal;

    @Before
    public void start() throws Exception {
        // setup runs the activity through create and resume, so activityBA and _activity exist
        // before open adds the panel.
        screen = Robolectric.buildActivity(Owner.class).setup().get();
    }

    /**
     * Local midnight of a date given with a 1-based month, e.g. ticks(2026, 2, 10) is midnight of
     * 10 February 2026; clear() drops the current time of day and zone fields.
     */
    static long ticks(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d);
        return c.getTimeInMillis();
    }

    /**
     * Formats ticks as yyyy-MM-dd in the default zone, so comparisons ignore the time of day; the
     * month is shifted back to 1-based.
     */
    static String day(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /** Opens the calendar as its owner does: initialized with the owner, its panel added and shown. */
    void open(long from, long to, boolean lunar) throws Exception {
        cal = new clscalen();
        // A to value of 0 opens single-date mode and a non-zero one opens range mode; the last
        // flag turns the lunar labels on.
        cal._initialize(screen.activityBA, screen, "Cal", 0, 0, from, to, lunar);
        ConcreteViewWrapper panel = cal._getpanel();
        screen._activity.AddView(panel.getObject(), 0, 0, screen._activity.getWidth(), screen._activity.getHeight());
        // The first test checks that showing this panel leaves _pnldyback visible.
        panel.setVisible(true);
    }

    /** The cell whose day button carries this tag (1-31 this month, 100+/200+ the months beside). */
    int cell(int tag) {
        // Scans the 42 day buttons, neighbour-month cells included; the first match wins, so each
        // tag has to be unique.
        for (int i = 0; i < 42; i++)
            if (((Number) cal._daybuttons[i].getTag()).intValue() == tag)
                return i;
        throw new AssertionError("no cell " + tag);
    }

    void pick(int tag) {
        // performClick runs the button's own click listener, as a tap would.
        cal._daybuttons[cell(tag)].getObject().performClick();
    }

    /** Taps the caption: the button under the label that shows it. */
    void tap(String caption) {
        // The label is found as a non-button TextView whose text equals the caption exactly.
        View label = find(cal._pnldyback.getObject(), caption);
        ViewGroup bar = (ViewGroup) label.getParent();
        BALayout.LayoutParams l = (BALayout.LayoutParams) label.getLayoutParams();
        for (int i = 0; i < bar.getChildCount(); i++) {
            BALayout.LayoutParams b = (BALayout.LayoutParams) bar.getChildAt(i).getLayoutParams();
            // A sibling button matches when the label's centre lies in its rectangle, inclusive at
            // the left and top and exclusive at the right and bottom; e.g. a label at left 100,
            // width 40 has centre x 120, which a button at left 90, width 60 (90 to 149) covers.
            if (bar.getChildAt(i) instanceof Button && b.left <= l.left + l.width / 2 && l.left + l.width / 2 < b.left + b.width
                    && b.top <= l.top + l.height / 2 && l.top + l.height / 2 < b.top + b.height) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no button under " + caption);
    }

    static View find(View v, String caption) {
        // Buttons are excluded because Button extends TextView and would otherwise match on its
        // own text.
        if (v instanceof TextView && !(v instanceof Button) && ((TextView) v).getText().toString().equals(caption))
            return v;
        // Depth-first search in child order; returns null when nothing in the subtree matches.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), caption);
                if (f != null)
                    return f;
            }
        return null;
    }

    @Test
    public void singleDatePickRaisesItemClickWithThatDaysTicks() throws Exception {
        open(ticks(2026, 2, 10), 0, false);
        assertEquals(View.VISIBLE, cal._pnldyback.getObject().getVisibility());
        pick(17);
        assertEquals("2026-02-17", day(screen.picked));
        // Tag 201 is the first cell after this month, so the pick lands in March.
        pick(201);
        assertEquals("2026-03-01", day(screen.picked));
    }

    @Test
    public void rangeModeLeavesFromAndToInOrder() throws Exception {
        open(ticks(2026, 2, 10), ticks(2026, 2, 20), false);
        assertEquals("2026-02-20", cal._lbltodate.getTag());
        // After the to-date button, the picked day (5 February) is written as the to date even
        // though it is earlier than the from date.
        cal._cmdtodate.getObject().performClick();
        pick(5);
        assertEquals("2026-02-05", cal._lbltodate.getTag());
        // The test expects OK to put the dates in order (5 February to 10 February) and to raise
        // the pick with 0.
        tap(moddb.okButtonText);
        assertEquals("2026-02-05", main._fromdate);
        assertEquals("2026-02-10", main._todate);
        assertEquals(0L, (long) screen.picked);
    }

    @Test
    public void monthAndYearNavigationStayWithin1900To2099() throws Exception {
        open(ticks(1900, 1, 20), 0, false);
        cal._btnmonthprev.getObject().performClick();
        // Year and month are packed as year * 100 + month, so one assert checks both; e.g. January
        // 1900 is 190001.
        assertEquals(1900 * 100 + 1, cal._curyear * 100 + cal._curmonth);
        cal._btnmonthnext.getObject().performClick();
        assertEquals(1900 * 100 + 2, cal._curyear * 100 + cal._curmonth);
        Spinner years = cal._yearspinner.getObject();
        // Calls the listener directly; position 199 is expected to mean 2099 (1900 + 199) while
        // February is kept.
        years.getOnItemSelectedListener().onItemSelected(years, null, 199, 199);
        assertEquals(2099 * 100 + 2, cal._curyear * 100 + cal._curmonth);
        // February to December takes 10 steps, so the eleventh click must be held at the upper
        // bound.
        for (int i = 0; i < 11; i++)
            cal._btnmonthnext.getObject().performClick();
        assertEquals(2099 * 100 + 12, cal._curyear * 100 + cal._curmonth);
        assertEquals(199, years.getSelectedItemPosition());
        assertEquals("31", cal._daylabels[cell(31)].getText());
    }

    @Test
    public void todayAndPreviousDayQuickPicks() throws Exception {
        open(ticks(2026, 2, 10), 0, false);
        long now = System.currentTimeMillis();
        tap(moddb._bullettext);
        assertEquals(day(now), day(screen.picked));
        tap(moddb._prevdaytext);
        assertEquals(day(now - 86400000L), day(screen.picked));
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void startedInKoreanItShowsTheMonthAndLunarDatesAndMarksSeollal() throws Exception {
        open(ticks(2026, 2, 10), 0, true);
        // The heading is expected with a space on each side.
        assertEquals(" 2026년 2월 ", cal._lblyearmonth.getText());
        assertEquals("12.23", cal._lunarlabels[cell(10)].getText());
        assertEquals("설날", cal._lunarlabels[cell(17)].getText());
        // Days 16 to 18 around the holiday are expected in this red, and day 19 in plain black.
        int red = android.graphics.Color.rgb(226, 8, 8);
        assertEquals(red, cal._daylabels[cell(17)].getTextColor());
        assertEquals(red, cal._daylabels[cell(16)].getTextColor());
        assertEquals(red, cal._daylabels[cell(18)].getTextColor());
        assertEquals(android.graphics.Color.BLACK, cal._daylabels[cell(19)].getTextColor());
    }

    @Test
    public void modlunarGivesKoreanLunarDatesAndHolidays() throws Exception {
        // Returns true for a valid date and leaves its results in _lunarmonth, _lunarday and
        // _holidayname.
        assertTrue(modlunar._solartolunar(null, "2026-09-25"));
        assertEquals("8.15 추석", modlunar._lunarmonth + "." + modlunar._lunarday + " " + modlunar._holidayname);
        assertEquals("석가탄신일", modlunar._getholiday(null, "2026-05-24"));
        assertEquals("한글날", modlunar._getholiday(null, "2026-10-09"));
        // Korea's leap month of 2017 was the fifth (China's the sixth): 24 June is 5.1, not 6.1.
        assertTrue(modlunar._solartolunar(null, "2017-06-24"));
        assertEquals(5, modlunar._lunarmonth);
        // An impossible month returns false and sets _lunarday to -1.
        assertFalse(modlunar._solartolunar(null, "2026-13-01"));
        assertEquals(-1, modlunar._lunarday);
    }
}
