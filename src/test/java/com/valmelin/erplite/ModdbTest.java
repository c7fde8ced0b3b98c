/*
 * Checks the moddb database module against a main activity that Robolectric starts. The tests
 * cover the tables that starting main leaves in moddb.sql, settings written and read back, stored
 * report layout values read again on a second start, and a bank balance summed up to a date. Each
 * test gets a fresh main from start() and then reads or writes moddb's static fields and its
 * shared sql handle directly.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

@RunWith(RobolectricTestRunner.class)
public class ModdbTest {
    /**
     * setup() takes main through create, start and resume, so its activity_create has run before
     * any test touches moddb.sql or the settings.
     */
    private static main start() {
        return Robolectric.buildActivity(main.class).setup().get();
    }

    @Test
    public void theStartCreatesEveryTable() {
        start();
        // SQLite lists its tables in sqlite_master, and LIKE 'T%' keeps the names that start with
        // T. The raw cursor is wrapped so that the B4A CursorWrapper methods can read it.
        SQL.CursorWrapper c = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE 'T%' ORDER BY name"));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < c.getRowCount(); i++) {
            c.setPosition(i);
            // Each name is followed by a space, which is why the expected string ends with one.
            names.append(c.GetString("name")).append(' ');
        }
        c.Close();
        // Fourteen names in SQLite's binary sort order, so TCustLastPrice comes before TCustomer
        // ('L' is below 'o'). An added or dropped T table fails this match.
        assertEquals("TCashBook TCreditCard TCreditCardSetting TCustLastPrice TCustomer TEditHistory TEstiDetail "
                + "TEstiSheet TOrderDetail TOrderSheet TProduct TPurcODetail TPurcOSheet TSetting ", names.toString());
    }

    @Test
    public void aSettingRoundTripsAndAMissingKeyGivesItsDefault() {
        BA ba = start().activityBA;
        moddb.setSetting(ba, "Global_VatRate", "10");
        // The second write to the same key must replace the first, so the read below gives 7.5 and
        // not 10.
        moddb.setSetting(ba, "Global_VatRate", "7.5");
        assertEquals("7.5", moddb.getSetting(ba, "Global_VatRate", "-1"));
        // A key that was never written gives back the default passed in.
        assertEquals("-1", moddb.getSetting(ba, "Report_FormItemOrder_1", "-1"));
        moddb.setSetting(ba, "금전출납", "42");
        // The stored text "42" is read back as the int 42, and the key here is Hangul.
        assertEquals(42, moddb._readintsetting(ba, "금전출납", ""));
    }

    @Test
    public void aStoredReportLayoutValueOverridesItsDefaultAtTheNextStart() throws Exception {
        main m = start();
        assertEquals(8, moddb._gblintrpt_item폭순);
        assertEquals("A4", moddb._gblstrrpt_margin_용지크기);
        moddb.setSetting(m.activityBA, "gblintrpt_item폭순", "12");
        moddb.setSetting(m.activityBA, "gblstrrpt_margin_용지크기", "A4/2");
        // Writing the setting leaves the static field at its old value until the start reads the
        // settings again.
        assertEquals(8, moddb._gblintrpt_item폭순);
        // The process restarts: the start runs again as at first start.
        m._activity_create(true);
        // After the second create, the stored "12" replaces the default 8 and "A4/2" replaces
        // "A4".
        assertEquals(12, moddb._gblintrpt_item폭순);
        assertEquals("A4/2", moddb._gblstrrpt_margin_용지크기);
        // A value that was never stored keeps its default.
        assertEquals(true, moddb._gblboolrpt_item사용품명);
    }

    @Test
    public void bankBalanceIsDepositsLessWithdrawalsOfOneBookUpToADate() {
        BA ba = start().activityBA;
        addCashBook("2024-01-05", "BankA", 1000, 0);
        addCashBook("2024-01-10", "BankA", 0, 300);
        addCashBook("2024-01-10", "BankB", 5000, 0);
        addCashBook("2024-01-11", "BankA", 700, 0);
        // BankA up to and including 2024-01-10: 1000 - 300 = 700. BankB's 5000 is another book,
        // and the 700 deposit on 01-11 falls after the date.
        assertEquals("700", moddb._subbankjanak_ing(ba, "추가", "2024-01-10", "BankA", "guid-1"));
        // All three BankA rows count: 1000 - 300 + 700 = 1400. The result is text with no
        // decimals.
        assertEquals("1400", moddb._subbankjanak_ing(ba, "추가", "2024-12-31", "BankA", "guid-1"));
        // No BankA row falls on or before 2024-01-04, so the balance is "0".
        assertEquals("0", moddb._subbankjanak_ing(ba, "추가", "2024-01-04", "BankA", "guid-1"));
    }

    private static void addCashBook(String date, String book, double deposit, double withdrawal) {
        // ExecNonQuery2 takes its parameters as a B4A List, so the Java list is wrapped. The
        // amounts are bound as doubles.
        List args = AbsObjectWrapper.ConvertToWrapper(new List(), Arrays.asList(date, book, deposit, withdrawal));
        moddb.sql.ExecNonQuery2("INSERT INTO TCashBook (FDate, FBankBook_Name, FDeposit, FWithdrawal) VALUES (?, ?, ?, ?)", args);
    }
}
