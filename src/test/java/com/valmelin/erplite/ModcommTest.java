/*
 * Robolectric tests that build the main activity once per test and then call modcomm's static
 * helpers with its BA. They check the globals the program's start leaves behind, the VAT and
 * denomination tables, locale formats, account and payment name mapping, the input dialogs, text
 * fitting, layout scaling, file intents and file rules, image info and device details. Dialogs are
 * answered by a runnable that answer posts to the main looper before the call under test. Several
 * tests change the JVM-wide default Locale, so start saves it and restoreLocale puts it back after
 * every test.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** The jobs of the common module (modcomm), run in the program as its start (main) leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ModcommTest {
    /**
     * Activity rebuilt for every test; its activityBA is the BA passed to every modcomm, moddb and
     * vb call here.
     */
    main screen;
    BA ba;
    Locale locale;

    @Before
    public void start() {
        // Saved before the activity is built, so the default locale that a test sets with
        // Locale.setDefault does not carry into the next test.
        locale = Locale.getDefault();
        // setup() takes the activity through create, start and resume, so the program's start has
        // run and set the modcomm globals before any test body reads them.
        screen = Robolectric.buildActivity(main.class).setup().get();
        ba = screen.activityBA;
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Answers the dialogs that the next call shows, one action each in order, from the main looper. */
    @SafeVarargs
    static void answer(Consumer<AlertDialog>... actions) {
        // The posted runnable runs only when the main looper handles messages. The answers must
        // therefore be given while the dialog call under test is still running, before it returns
        // its result.
        Handler h = new Handler(Looper.getMainLooper());
        // Identity-based, so each dialog object counts once whatever its equals does; it holds
        // every dialog already answered.
        Set<Dialog> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        // A dialog that is still the latest from an earlier step is marked as seen, so it is not
        // answered a second time by this batch.
        if (ShadowDialog.getLatestDialog() != null)
            seen.add(ShadowDialog.getLatestDialog());
        // next[0] is the index of the next action and next[1] counts polls since the last answer;
        // arrays, so the anonymous runnable can change them.
        int[] next = {0, 0};
        h.post(new Runnable() {
            @Override
            public void run() {
                Dialog d = ShadowDialog.getLatestDialog();
                // seen.add is false for a dialog already handled, so a dialog that stays showing
                // while its click handler runs is not given a second action.
                if (d != null && d.isShowing() && seen.add(d)) {
                    actions[next[0]++].accept((AlertDialog) d);
                    next[1] = 0;
                } else if (++next[1] > 10000) {
                    throw new AssertionError("no dialog to answer");
                }
                // Reposts itself only while actions remain, so the polling stops once the last
                // action has been given.
                if (next[0] < actions.length)
                    h.post(this);
            }
        });
    }

    /**
     * Action that presses one button, given as an AlertDialog.BUTTON_* constant.
     */
    static Consumer<AlertDialog> click(int button) {
        return d -> d.getButton(button).performClick();
    }

    /**
     * Sets the first EditText found in the dialog's decor view, then confirms with the positive
     * button; the dialog must hold an EditText.
     */
    static Consumer<AlertDialog> type(String text) {
        return d -> {
            find(d.getWindow().getDecorView(), EditText.class).setText(text);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        };
    }

    /**
     * Depth-first search that tests the view itself before its children, in child index order,
     * returning the first match or null.
     */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v))
            return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null)
                    return t;
            }
        return null;
    }

    /**
     * Reads the platform message view, so it only works on dialogs that show a message.
     */
    static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Takes the next intent the activity started off the shadow's queue, or null if none is left;
     * each call consumes one.
     */
    Intent started() {
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void startSetsTheProcessDefaults() throws Exception {
        assertEquals(100, modcomm._gblregint일반_페이지당레코드수);
        assertEquals(0.3, modcomm._gblregdbl일반_화면크기소수점03, 0);
        assertEquals(24, modcomm._gbldbl고정_매출거래처별최종최근기간24, 0);
        // At the default test screen the scale factor is 1, so scaled sizes equal their inputs,
        // e.g. 7 stays 7.
        assertEquals(1, modcomm.scaleFactorA, 0);
        assertTrue(modcomm.flagAlpha && modcomm.keepRunning);
        assertEquals(0, modcomm.imageBytes.length);
        assertTrue(modcomm.imageInfo != null && !modcomm.imageInfo.IsInitialized);
        assertTrue(modcomm._chosenvalues != null && modcomm._results != null);
        // Hidden strings decode to "".
        assertEquals("", modcomm._gblstr영어결재_현금);
        // Amounts have 2 decimals unless the locale's VAT case says otherwise (en_US does not).
        assertEquals(2, modcomm.amountDecimals);
        // The start set the factor that every scale helper multiplies by.
        assertEquals(1, modcomm._currentscale, 0);
        assertEquals(7, modcomm.scaledSize(ba, 7), 0);
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void vatAndDenominationsFollowTheLocaleAndTheStoredRate() throws Exception {
        // The start found no stored rate: the Korean default, 10 %, was written back.
        assertEquals("10", moddb.getSetting(ba, "Global_VatRate", ""));
        // With rate 10 both vatRate and vatReciprocal read 10, and the multiplier is 1 + 10/100 =
        // 1.1.
        assertEquals(10, modcomm.vatRate, 0);
        assertEquals(10, modcomm.vatReciprocal, 1e-9);
        assertEquals(1.1, modcomm._gbldbl부가세곱셈1_1, 1e-9);
        assertEquals(0, modcomm.amountDecimals);
        assertEquals("South Korea", modcomm.countryName);
        // The Korean case gives eight tender values, smallest first, which quick cash works from.
        assertEquals(Arrays.asList("10", "50", "100", "500", "1000", "5000", "10000", "50000"), modcomm._denominations.getObject());

        // A stored rate is used as it is, and not rewritten.
        moddb.setSetting(ba, "Global_VatRate", "7");
        // The table is re-read explicitly after the setting changes; the stored value alone does
        // not update the globals.
        modcomm.initVatTable(ba);
        assertEquals(7, modcomm.vatRate, 0);
        assertEquals(1.07, modcomm._gbldbl부가세곱셈1_1, 1e-9);
        assertEquals("7", moddb.getSetting(ba, "Global_VatRate", ""));
        // One above 99.999 becomes 0 and is written back; a rate of 0 leaves amounts as they are.
        moddb.setSetting(ba, "Global_VatRate", "150");
        modcomm.initVatTable(ba);
        assertEquals(0, modcomm.vatRate, 0);
        assertEquals(1, modcomm._gbldbl부가세곱셈1_1, 0);
        assertEquals("0", moddb.getSetting(ba, "Global_VatRate", ""));
        // A locale whose case names no decimals (en_US) gets 2, not the 0 that Korea left.
        Locale.setDefault(Locale.US);
        modcomm.initVatTable(ba);
        assertEquals(2, modcomm.amountDecimals);
    }

    @Test
    @Config(qualifiers = "ko-rKR")
    public void quickCashSuggestsTheTendersAboveTheAmount() throws Exception {
        // 3700 with the Korean denominations set up by the start.
        modcomm._computeresults(ba, 3700);
        // 3700 is 3 x 1000 + 500 + 2 x 100; 4000 rounds up the thousands, then the larger notes.
        assertEquals(Arrays.asList(1000.0, 500.0, 100.0), modcomm._chosenvalues.getObject());
        // Counts are parallel to _chosenvalues: 3 of 1000, 1 of 500, 2 of 100 adds back to 3700.
        assertEquals(Arrays.asList(3.0, 1.0, 2.0), modcomm._chosencounts.getObject());
        assertEquals(Arrays.asList(4000.0, 5000.0, 10000.0, 50000.0), modcomm._results.getObject());
    }

    @Test
    public void localeDateAndCurrencyFormats() throws Exception {
        // Each row is language, country and expected code: Portuguese without a country gives
        // pt_BR, and bare English or an unknown language both give en_US.
        String[][] codes = {{"de", "AT", "de_AT"}, {"fil", "PH", "fil_PH"}, {"pt", "PT", "pt_PT"}, {"pt", "", "pt_BR"},
                {"en", "", "en_US"}, {"xx", "", "en_US"}, {"zh", "TW", "zh_TW"}};
        for (String[] c : codes) {
            Locale.setDefault(new Locale(c[0], c[1]));
            assertEquals(c[2], modcomm._getlocalecode(ba));
        }
        // The loop ended on zh_TW, so the language name and the isUnitedStates flag, set as a side
        // effect, reflect that locale.
        assertEquals("Chinese (Traditional)", modcomm._subgetosdefault_language(ba));
        assertFalse(modcomm.isUnitedStates);
        Locale.setDefault(Locale.US);
        assertEquals("English", modcomm._subgetosdefault_language(ba));
        assertTrue(modcomm.isUnitedStates);
        assertEquals("$", modcomm._subgetdefault_currencysymbol(ba));
        assertEquals(2, modcomm._subgetdefault_intcurrencydecimal(ba));
        Locale.setDefault(Locale.KOREA);
        assertEquals("₩", modcomm._subgetdefault_currencysymbol(ba));
        assertEquals(0, modcomm._subgetdefault_intcurrencydecimal(ba));
        Locale.setDefault(Locale.US);

        modcomm._gblreg일반_사용언어_영문 = "German";
        modcomm._setlocaleformats(ba);
        assertEquals(".|latin1|MMMM yyyy", modcomm.dateSeparator + "|" + modprint._gblstr프린터_언어인코딩_prg + "|" + modcomm._monthyearformat);
        modcomm._gblreg일반_사용언어_영문 = "Klingon";
        modcomm._setlocaleformats(ba);
        assertEquals("/|utf-8|", modcomm.dateSeparator + "|" + modprint._gblstr프린터_언어인코딩_prg + "|" + modcomm._monthyearformat);
        modcomm._gblreg일반_사용언어_영문 = "Korean";
        modcomm._setlocaleformats(ba);
        assertEquals("-|euc-kr|yyyy'년' M'월'", modcomm.dateSeparator + "|" + modprint._gblstr프린터_언어인코딩_prg + "|" + modcomm._monthyearformat);

        // The device's short date (M/d/yy) with the language's separator, two spaces, the 24-hour time.
        Calendar c = Calendar.getInstance();
        // 5 March 2024, 14:07:09 in the default time zone.
        c.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        // The US short date M/d/yy gives 3/5/24; the Korean separator "-" set just above replaces
        // "/", and the 24-hour time follows two spaces.
        assertEquals("3-5-24  14:07:09", modcomm._formatdatetime(ba, c.getTimeInMillis()));
        // vb's year-month display reads the format the language set.
        assertEquals("2024년 3월", vb.formatLocaleMonthYear(ba, c.getTimeInMillis()));

        // Conversion is gated by _convertdigits: with it on, digits from other scripts become
        // ASCII and the "-" separators pass through.
        modcomm._convertdigits = true;
        assertEquals("2024-03-05", modcomm.toAsciiDigits(ba, "٢٠٢٤-۰۳-०५"));
        modcomm._convertdigits = false;
        // With the flag off the text comes back unchanged.
        assertEquals("٢٠", modcomm.toAsciiDigits(ba, "٢٠"));
        // 2000 is divisible by 400 and so is a leap year; 1900 is divisible by 100 but not 400 and
        // is not; month 13 gives 0 rather than an error.
        assertEquals(29, modcomm.daysInMonth(ba, 2000, 2));
        assertEquals(28, modcomm.daysInMonth(ba, 1900, 2));
        assertEquals(0, modcomm.daysInMonth(ba, 2024, 13));
    }

    @Test
    public void accountAndPaymentNamesMapBothWays() throws Exception {
        // The English codes are hidden strings; here they get the values a decoded build would have.
        modcomm._gblstr영어결재_외상 = "Credit";
        modcomm._gblstr영어결재_현금 = "Cash";
        modcomm._gblstr영어결재_카드 = "Card";
        modcomm._gblstr영어계정_매출 = "Sales";
        modcomm._gblstr영어계정_반출 = "StockOut";
        modcomm._gblstr영어계정_반입 = "StockIn";
        // English codes are matched without regard to case; a name with no matching code, such as
        // Coupon, is returned as it was given.
        assertEquals("Cash", modcomm._subengstd_paidby(ba, "CASH"));
        assertEquals("Coupon", modcomm._subengstd_paidby(ba, "Coupon"));
        assertEquals("StockIn", modcomm._subengstd_salespurchaseaccount(ba, "stockin"));
        // The reverse direction gives moddb's account names, and "" where there is no match.
        assertEquals(moddb._cashaccount, modcomm._sublang_paidby(ba, "cash"));
        assertEquals(moddb._cardaccount, modcomm._sublang_paidby(ba, "Card"));
        assertEquals("", modcomm._sublang_paidby(ba, "Coupon"));
        assertEquals(moddb._stockoutaccount, modcomm._sublang_salespurchaseaccount(ba, "stockout"));
        assertEquals("StockIn", modcomm._sublang_salespurchaseaccounttoeng(ba, moddb._stockinaccount));
        assertEquals("", modcomm._sublang_salespurchaseaccounttoeng(ba, "?"));
        // The language name maps to moddb.emptyValue; any other consumer name is returned as it
        // was given.
        assertEquals(moddb.emptyValue, modcomm._sublang_gconsumer(ba, modcomm.languageName));
        assertEquals("Kim", modcomm._sublang_gconsumer(ba, "Kim"));
    }

    @Test
    public void inputDialogsReturnWhatIsAnsweredInThem() throws Exception {
        // The dialog's message and prefilled text are captured before typing replaces the text.
        String[] before = new String[1];
        answer(d -> {
            before[0] = message(d) + "|" + find(d.getWindow().getDecorView(), EditText.class).getText();
            type("Kim Lee").accept(d);
        });
        // "Kim" is the prefilled text and "Name" the message shown.
        assertEquals("Kim Lee", modcomm._subdlg_strtextinput(ba, "Kim", "Customer", "Name", "name"));
        assertEquals("Name|Kim", before[0]);
        // Cancel gives "" rather than the prefilled text.
        answer(click(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("", modcomm._subdlg_strtextinput(ba, "Kim", "Customer", "Name", "name"));

        // Out of range: a message, then the number dialog again.
        String[] range = new String[1];
        // Three dialogs in order: 0 is entered, the out-of-range message is dismissed, then 7 is
        // entered and accepted.
        answer(type("0"), d -> {
            range[0] = message(d);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }, type("7"));
        // The allowed range is 1 to 10 from the fourth and fifth arguments, so 0 is rejected and 7
        // returned.
        assertEquals(7, modcomm._subdlg_intnumberinput(ba, 2, 5, 1, 10, "Copies"));
        assertEquals("입력 허용 범위는\n1 부터 10까지 입니다", range[0]);
        // The number dialog's buttons are OK and cancel; cancel gives -1.
        answer(d -> {
            // The labels come from moddb's OK and negative texts.
            assertEquals(moddb.okButtonText + "|" + moddb._negativetext, d.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "|" + d.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
            d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        });
        assertEquals(-1, modcomm._subdlg_intnumberinput(ba, 2, 5, 1, 10, "Copies"));

        answer(d -> {
            // The picker starts at the given date; DatePicker months are zero-based, hence the +1.
            DatePicker p = find(d.getWindow().getDecorView(), DatePicker.class);
            assertEquals("2024-02-10", String.format("%d-%02d-%02d", p.getYear(), p.getMonth() + 1, p.getDayOfMonth()));
            // 2024 is a leap year, so 29 February is a valid pick.
            p.updateDate(2024, Calendar.FEBRUARY, 29);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        assertEquals("2024-02-29", modcomm._subdlg_strdateinput(ba, "2024-02-10", "Date"));
        // Called with no answers queued: a default not in yyyy-MM-dd form gives "".
        assertEquals("", modcomm._subdlg_strdateinput(ba, "10.02.2024", "Date"));
    }

    @Test
    public void textIsFittedAndPlacedInItsButton() throws Exception {
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "lbl");
        screen._activity.AddView(lbl.getObject(), 0, 0, 200, 60);
        // Two characters fit on one line at the requested 20, so that size is returned unchanged.
        assertEquals(20, modcomm.fitTextSize(ba, lbl, 20, false, "가나"), 0);
        // Too long for one line at 18 as at 20: 4 (scaled) below the size asked for.
        String longText = "가나다라마바사아자차카타파하거너더러머버서어저처";
        assertEquals(16, modcomm.fitTextSize(ba, lbl, 20, true, longText), 0);
        // The bold flag sets a bold typeface, yet the label's own text size stays 20, so the
        // fitted size is only returned, not applied.
        assertEquals(Typeface.DEFAULT_BOLD, lbl.getTypeface());
        assertEquals(20, lbl.getTextSize(), 0.01);
        // This variant steps down in halves: for double the long text the result is a multiple of
        // 0.5, below 20 and not below 15.
        float stepped = modcomm._sublblfontsize_05(ba, lbl, 20, false, longText + longText);
        assertTrue(stepped < 20 && stepped >= 15 && stepped * 2 == Math.round(stepped * 2));
        // Blank text needs no fitting: the requested size comes back and the label's text becomes
        // "".
        assertEquals(20, modcomm.fitTextSize(ba, lbl, 20, false, "  "), 0);
        assertEquals("", lbl.getText());

        ButtonWrapper btn = new ButtonWrapper();
        btn.Initialize(ba, "btn");
        screen._activity.AddView(btn.getObject(), 50, 70, 120, 48);
        // Worked example with dip 1: left 50 + 4 = 54, top 70 + 1 + 3 = 74, width 120 - 8 = 112,
        // height 48 - 6 = 42; the text is trimmed and sized 14.
        modcomm._placelabel(ba, lbl, btn, 14, true, " Next ", 3);
        int dip = Common.DipToCurrent(1);
        assertEquals(50 + 4 * dip, lbl.getLeft());
        assertEquals(70 + dip + 3, lbl.getTop());
        assertEquals(120 - 8 * dip, lbl.getWidth());
        assertEquals(48 - 6 * dip, lbl.getHeight());
        assertEquals("Next", lbl.getText());
        assertEquals(14, lbl.getTextSize(), 0.01);
    }

    @Test
    @Config(qualifiers = "w600dp-h1000dp-mdpi")
    public void layoutIsScaledByTheScreenAndHelpersUseTheSameFactor() throws Exception {
        // Scale rises 0.3 for each extra 750 px of width plus height; e.g. a width plus height of
        // 1500 px gives 0.3 * (2 - 1) + 1 = 1.3. The 0.3 matches the default asserted in the first
        // test.
        int w = Common.PerXToCurrent(100, ba), h = Common.PerYToCurrent(100, ba);
        double s = 0.3 * ((w + h) / 750.0 - 1) + 1;
        assertEquals(s, modcomm._currentscale, 1e-9);
        assertEquals(10 * s, modcomm.scaledSize(ba, 10), 1e-9);

        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "lbl");
        lbl.setTextSize(10);
        screen._activity.AddView(lbl.getObject(), 10, 20, 100, 40);
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(ba, "pnl");
        screen._activity.AddView((View) pnl.getObject(), 0, 100, 200, 100);
        ButtonWrapper btn = new ButtonWrapper();
        btn.Initialize(ba, "btn");
        btn.setTextSize(12);
        pnl.AddView(btn.getObject(), 5, 5, 50, 30);
        ImageView img = new ImageView(screen);
        screen._activity.AddView(img, 30, 40, 50, 50);

        // Positions and sizes are multiplied by s and truncated to int, and text sizes are
        // multiplied by s, recursively, so the button inside the panel is scaled too.
        modcomm._scalelayout(ba, screen._activity);
        assertEquals((int) (10 * s) + "," + (int) (20 * s) + "," + (int) (100 * s) + "," + (int) (40 * s),
                lbl.getLeft() + "," + lbl.getTop() + "," + lbl.getWidth() + "," + lbl.getHeight());
        assertEquals(10 * s, lbl.getTextSize(), 0.01);
        assertEquals((int) (5 * s) + "," + (int) (50 * s), btn.getLeft() + "," + btn.getWidth());
        assertEquals(12 * s, btn.getTextSize(), 0.01);
        // A top-level image moves and grows with the views around it.
        ConcreteViewWrapper image = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), img);
        assertEquals((int) (30 * s) + "," + (int) (40 * s) + "," + (int) (50 * s), image.getLeft() + "," + image.getTop() + "," + image.getWidth());
    }

    /**
     * Writes a minimal PDF header as report.pdf in the files directory and returns that directory;
     * later calls overwrite the file.
     */
    String report() throws Exception {
        String dir = screen.getFilesDir().getPath();
        try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, "report.pdf"))) {
            out.write("%PDF-1.4".getBytes());
        }
        return dir;
    }

    @Test
    public void filesAreOpenedSharedMailedAndPrintedThroughIntents() throws Exception {
        String dir = report();
        // Expected content URI under which open, share and mail expose the file, so other apps
        // receive a provider URI rather than a path.
        Uri shared = Uri.parse("content://com.valmelin.erplite.provider/shared/report.pdf");

        modcomm.openFile(ba, dir, "report.pdf", false);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(moddb.openTitle + " : PDF", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real view intent in EXTRA_INTENT; its title joins moddb's text
        // with the type name from the MIME lookup.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(shared, view.getData());
        assertEquals("application/pdf", view.getType());
        // The read grant must be set, or the receiving app could not open the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        modcomm.shareFile(ba, "Report", "See the file", dir, "report.pdf");
        chooser = started();
        assertEquals(moddb.shareTitle + " : PDF", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shared, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Report|See the file", send.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + send.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing copies the file into files/shared, the directory the provider URI points into.
        assertEquals(new java.io.File(screen.getFilesDir(), "shared").getPath(), modcomm.copiedDir);

        modcomm._sendemail(ba, "kim@shop.com", "Chit", "Hello", dir, "report.pdf");
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"kim@shop.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Chit|Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(shared, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        // For mail the flags are exactly the read grant, with nothing else set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, mail.getFlags());
        // A bad address still composes the mail, with an empty recipient.
        modcomm._sendemail(ba, "kim@", "Chit", "Hello", dir, "report.pdf");
        assertArrayEquals(new String[]{""}, started().getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Printing uses a file URI of the original path rather than the provider URI, sent to a
        // fixed component.
        modcomm.printFile(ba, "Chit 12", dir, "report.pdf");
        Intent print = started();
        assertEquals(Intent.ACTION_SEND, print.getAction());
        assertEquals("com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility", print.getComponent().flattenToShortString());
        assertEquals("Chit 12", print.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Uri.parse("file://" + dir + "/report.pdf"), print.getParcelableExtra(Intent.EXTRA_STREAM));

        // A missing file starts nothing.
        modcomm.openFile(ba, dir, "none.pdf", false);
        modcomm.printFile(ba, "x", dir, "none.pdf");
        assertNull(started());
    }

    @Test
    public void fileRules() throws Exception {
        assertEquals("application/vnd.ms-excel|Excel", modcomm._getmimetype(ba, "", "A.XLSX") + "|" + modcomm._filetypename);
        assertEquals("image/*|Image", modcomm._getmimetype(ba, "", "a.jpeg") + "|" + modcomm._filetypename);
        assertEquals("application/*", modcomm._getmimetype(ba, "", "README"));
        // 1024 still reads as Bytes and 1536 as 1.5 KB, while 2048 drops the zero decimal; 2^41
        // bytes reads as 2048 GB, with no unit beyond GB.
        assertEquals("1024 Bytes|1.5 KB|2 KB|2048 GB", modcomm.formatFileSize(ba, 1024) + "|" + modcomm.formatFileSize(ba, 1536) + "|"
                + modcomm.formatFileSize(ba, 2048) + "|" + modcomm.formatFileSize(ba, 2048.0 * 1024 * 1024 * 1024));
        // The quote is doubled for an SQL literal, and the clause keeps a space on either side so
        // it can be joined into a query.
        assertEquals(" FCustomer='O''Neil' ", modcomm.customerFilter(ba, "O'Neil"));
        // Surrounding spaces are ignored for a valid address.
        assertTrue(modcomm._isvalidemail(ba, " kim@shop.com "));
        // Each of these forms is rejected; the address is passed as the assertion message so a
        // failure names it.
        for (String bad : new String[]{"a@b.c", "kim.shop.com", "kim@@shop.com", "@kimshop.com", "kim@shop.", ".kim@shopcom"})
            assertFalse(bad, modcomm._isvalidemail(ba, bad));
        // ASCII letters, digits, punctuation and space count as printable; Hangul does not.
        assertTrue(modcomm._isprintable(ba, "A-1 ~") && modcomm._isprintable(ba, " "));
        assertFalse(modcomm._isprintable(ba, "가A"));
        // report() creates the file, so the first rename succeeds; the second fails because the
        // source no longer exists.
        assertTrue(modcomm._subrenamefile(ba, report(), "report.pdf", screen.getFilesDir().getPath(), "r2.pdf"));
        assertFalse(modcomm._subrenamefile(ba, screen.getFilesDir().getPath(), "report.pdf", screen.getFilesDir().getPath(), "r2.pdf"));
    }

    @Test
    public void imageInfoReadsSizeAndOrientation() throws Exception {
        String dir = screen.getFilesDir().getPath();
        java.io.File f = new java.io.File(dir, "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(f.getPath());
        // EXIF orientation 6 is the standard tag value for a 90-degree clockwise rotation.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // The result is left in the shared modcomm.imageInfo rather than returned.
        assertTrue(modcomm._getimageinfo(ba, dir, "photo.jpg"));
        modcomm._typeuadf8ub9bcuc815ubcf4 info = modcomm.imageInfo;
        // The ratio is 400/300 = 1.333 and max is the longer side; orientation 6 gives angle 90,
        // so the image counts as portrait though it is stored wider than tall.
        assertEquals("400x300 max 400 ratio 1.333 angle 90 portrait true mirror false",
                info.LngWidth + "x" + info.LngHeight + " max " + info.LngMax + " ratio " + info.Dbl비율 + " angle " + info.int각도
                        + " portrait " + info.Bool세로길게 + " mirror " + info.Bool이미지거울반전);
        // A missing file gives false.
        assertFalse(modcomm._getimageinfo(ba, dir, "none.jpg"));
    }

    @Test
    public void noScannerAppOffersTheMarketLink() throws Exception {
        String[] shown = new String[2];
        answer(d -> {
            shown[0] = message(d);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }, d -> {
            shown[1] = message(d);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        });
        // False here because no scanner app is installed; the two dialogs are the install question
        // and then the market link.
        assertFalse(modcomm._subcheckappbarcode(ba));
        // The question is moddb's two message texts joined by a newline, ending with "?".
        assertEquals(moddb._msgbarcodeapp + "\n" + moddb._msginstallquestion + "?", shown[0]);
        // No Google Play here: the market address is shown as text.
        assertTrue(shown[1], shown[1].startsWith(moddb._appname + ".") && shown[1].endsWith("market://details?id=\ncom.srowen.bs.android"));
    }

    @Test
    public void localAddressUniqueIdAndFreeSpace() throws Exception {
        // Either no address is found, or a non-loopback dotted IPv4 address is returned.
        String ip = modcomm._getlocalip(ba);
        assertTrue(ip, ip.isEmpty() || ip.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !ip.equals("127.0.0.1"));
        String id = modcomm._getuniqueid(ba);
        // 32 upper-case hex digits; the second call differs, so a new id is made on each call.
        assertTrue(id, id.matches("[0-9A-F]{32}"));
        assertNotEquals(id, modcomm._getuniqueid(ba));

        double free = modcomm._getfreespacebytes(ba);
        // Allows 1e8 bytes of slack, since free space can change between the two readings.
        assertEquals(new java.io.File(android.os.Environment.getExternalStorageDirectory().getPath()).getFreeSpace(), free, 1e8);
        String label = modcomm._getfreespacelabel(ba);
        // Below 1 GiB the label shows whole MB; otherwise it shows GB with one decimal or none.
        assertTrue(label, label.matches(free < 1024.0 * 1024 * 1024 ? "[\\d,]+ MB Free" : "[\\d,]+\\.\\d GB Free|[\\d,]+ GB Free"));
    }
}
