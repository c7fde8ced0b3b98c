/*
 * Exercises modchitedit's save, edit, delete, recalculation and carry-forward routines against the
 * database main's start creates, then reads the tables back with SQL. The routines take their
 * input from static fields of main, frminput and modcomm, so each test sets those first; the items
 * helper fills frminput.columns as the item grid. Results are compared through row, which joins
 * the first result row's columns with "|". saveChit runs the save steps in a fixed order (group,
 * detail, last price, stock, cash) and stops at the first one that returns false. Edits and
 * deletes need holdOriginal to copy the stored chit into main's original-chit fields before the
 * modchitedit call.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/** The chit module's jobs on the database that the start creates, with the state that frminput and main hold. */
@RunWith(RobolectricTestRunner.class)
public class ModchiteditTest {
    private BA ba;
    private LabelWrapper label;
    private ProgressBarWrapper bar;
    private static final String NO = "20240310-0000001";

    @Before
    public void start() {
        // The processBA of a fully started main is the BA every modchitedit routine here receives.
        ba = Robolectric.buildActivity(main.class).setup().get().processBA;
        // The program's account, payment and history codes are hidden strings ("" here); the tests
        // give them distinct stand-in values.
        modcomm._gblstr영어계정_매출 = "SALE"; modcomm._gblstr영어계정_반출 = "RETOUT"; modcomm._gblstr영어계정_수금 = "COLLECT";
        modcomm._gblstr영어계정_매입 = "BUY"; modcomm._gblstr영어계정_반입 = "RETIN"; modcomm._gblstr영어계정_지급 = "PAY";
        modcomm._gblstr영어계정_초기잔액 = "OPEN";
        modcomm._gblstr영어결재_외상 = "CREDIT"; modcomm._gblstr영어결재_현금 = "CASH"; modcomm._gblstr영어결재_카드 = "CARD";
        modcomm._gblstr영어결재_은행 = "BANK"; modcomm._gblstr영어결재_무상 = "FREE";
        modcomm._gblstr영어수정이력테이블_전표 = "HChit"; modcomm._gblstr영어수정이력테이블_금전출납 = "HCash";
        modcomm._gblstr영어수정이력연계_전표_현금 = "LCash";
        modcomm._gblstr영어이력편집구분_수정전 = "Before"; modcomm._gblstr영어이력편집구분_수정후 = "After";
        modcomm._gblstr영어이력편집구분_삭제 = "Deleted";
        modcomm._gblreg거래_단가영세별도포함 = "별도";
        // The counter of the edit-history order starts at 0, which is why a delete after an edit
        // resets it.
        main.customer = "ACME"; main.account = "SALE"; main.editMode = "추가"; main._gbldbl수정이력_입력된순서 = 0;
        frminput.recordDate = "2024-03-10"; frminput._locstr결재수단_외상현금카은어무 = "CASH";
        frminput._previousbalance = 0; frminput._discount = 0; frminput._remark = ""; frminput._isbundleedit = false;
        // Apple starts with 10 in stock, so a sale of 3 leaves 7 and a purchase of 2 makes 12.
        exec("Insert Into TProduct (FProductName,FProductCategory,FCurrentStock,FFrequency,FOpening_Stock) Values ('Apple','Fruit',10,0,10)");
        exec("Insert Into TCustomer (FCustomer,FUnpaidAmount) Values ('ACME',0),('BETA',0)");
        // The label and bar are only handed to the recalculation routines, which take them as
        // arguments.
        label = new LabelWrapper();
        label.Initialize(ba, "");
        bar = new ProgressBarWrapper();
        bar.Initialize(ba, "");
    }

    // --- the jobs ---

    @Test
    public void savingAChitWritesHeaderLinesLastPriceStockAndTheCashPayment() throws Exception {
        assertTrue(saveChit(NO, "3", "1000", 1000));
        // 3 × 1,000 = 3,000 plus 300 tax is 3,300; with 1,000 paid the balance is 2,300, and
        // FCustomer_OrderNumber is the customer, a space and the chit number.
        assertEquals("000001|Apple|CASH|SALE|1|3000|300|3300|1000|0|2300|1000|ACME " + NO, row(
                "FOrderSerial,FDescription,FPaidBy,FAccount,FNumberOfItem,FSubTotal,FTax,FTotal,FDeposit,FPreviousBalance,FBalance,FPayCash,FCustomer_OrderNumber From TOrderSheet"));
        assertEquals("Fruit|Apple|3|3000|300|" + NO + "          10", row("FProductCategory,FProductName,FQuantity,FAmount,FTax,FOrderNumberNserial From TOrderDetail"));
        assertEquals("SALE|ACME|" + NO + "|2024-03-10|3|1000", row("FSaleOrPurchase,FCustomer,FOrderNumber,FDate,FQuantity,FUnitPrice From TCustLastPrice"));
        // Stock 10 − 3 = 7, with the frequency and the last sale price, quantity, customer and
        // date updated.
        assertEquals("7|1|1000|3|ACME|2024-03-10", row("FCurrentStock,FFrequency,FSale_LastUnitPrice,FSale_LastQty,FSale_LastCustomer,FSale_LastDate From TProduct"));
        assertEquals("2024-03-10|Y|CASH|1000|1000|SALE-CASH|" + NO + "|2024-03-10 0000001",
                row("FDate,FisCashYN,FBankBook_Name,FDeposit,FBalance,FSource,FOrderNumber,FDate_Serial From TCashBook"));
    }

    @Test
    public void aCardPaymentBooksTheFeeAndTheNetDepositOnTheSettleDate() throws Exception {
        // The Visa card deposits to BankV with fee 2.5 and 3, and the expected deposit date
        // 2024-03-13 is 3 days after the chit date.
        exec("Insert Into TCreditCardSetting Values ('Visa','BankV',2.5,3)");
        // An earlier deposit of 500 gives BankV a starting balance.
        exec("Insert Into TCashBook (FDate,FBankBook_Name,FDeposit,FWithdrawal) Values ('2024-03-01','BankV',500,0)");
        frminput._locstr결재수단_외상현금카은어무 = "CARD";
        frminput._locstr결재형식_카드은행어음세부회사 = "Visa";
        frminput._locdbl결재형식_카드은행어음금액 = 10000;
        assertTrue(saveChit(NO, "10", "1000", 10000));
        assertEquals("10000", row("FPayCard From TOrderSheet"));
        // The fee is 2.5% of 10,000 = 250, leaving a net deposit of 9,750.
        assertEquals("Visa|10000|BankV|2.5|250|9750|2024-03-13",
                row("FCardTypeOrName,FCardAmount,FDepositBankBook,FFeeRatio,FFee,FDeposit,FDepositDate From TCreditCard"));
        // The running balance adds the net deposit; the serial carries the deposit date.
        assertEquals("2024-03-13|N|BankV|9750|10250|2024-03-13 0000002",
                row("FDate,FisCashYN,FBankBook_Name,FDeposit,FBalance,FDate_Serial From TCashBook Where FOrderNumber='" + NO + "'"));
    }

    @Test
    public void aPurchasePaidByBankIsWithdrawnFromTheChosenBookAndKeptWholeInTheHistory() throws Exception {
        main.account = "BUY";
        frminput._locstr결재수단_외상현금카은어무 = "BANK";
        frminput._locstr결재형식_카드은행어음세부회사 = "BankK";
        assertTrue(saveChit(NO, "2", "1000000", 1234567));
        // 2 × 1,000,000 plus 10% tax is 2,200,000; paying 1,234,567 leaves 965,433, stored as
        // negative because a purchase is owed by us.
        assertEquals("0|1234567|-965433", row("FDeposit,FWithdrawal,FBalance From TOrderSheet"));
        assertEquals("N|BankK|1234567|-1234567", row("FisCashYN,FBankBook_Name,FWithdrawal,FBalance From TCashBook"));
        // Stock 10 + 2 = 12, with the purchase-side last price and customer set.
        assertEquals("12|1000000|ACME", row("FCurrentStock,FPurchase_LastUnitPrice,FPurchase_LastCustomer From TProduct"));
        // Deleted, the bank payment's history holds the whole amount.
        holdOriginal();
        main.editMode = "삭제";
        assertTrue(modchitedit._subchitedit01_olddeletemain(ba, NO, "BUY"));
        // The history row keeps all seven digits of 1,234,567.
        assertEquals("1234567", row("FWithdrawal From TEditHistory Where FEditTable='HCash'"));
    }

    @Test
    public void editingAndDeletingAChitReverseItAndKeepItsHistory() throws Exception {
        assertTrue(saveChit(NO, "3", "1000", 1000));
        holdOriginal();
        // Edit: the old chit is reversed (history "before"), then saved again (history "after").
        main.editMode = "수정";
        // The stored balance is checked before the old chit is reversed.
        assertTrue(modchitedit.checkOrderBalance(ba));
        assertTrue(modchitedit._subchitedit01_olddeletemain(ba, NO, "SALE"));
        // Reversing the sale puts stock back to 10 and the frequency to 0.
        assertEquals("10|0", row("FCurrentStock,FFrequency From TProduct"));
        frminput._isbundleedit = true;
        assertTrue(saveChit(NO, "4", "1000", 1000));
        // Four at 1,000 gives 4,400 less 1,000 paid = 3,400, and stock 10 − 4 = 6; the serial
        // stays 000001.
        assertEquals("000001|3400|6", row("FOrderSerial,FBalance,(Select FCurrentStock From TProduct) From TOrderSheet"));
        // The history group holds the cash row before the chit row, and after it in reverse order;
        // the helper renders serials 1 and 2 as 01 and 02.
        assertEquals("HCash Before 02,HChit Before 01,HChit After 01,HCash After 02", history());
        // Delete: everything of the chit goes, the last-sale values it set are cleared.
        holdOriginal();
        main.editMode = "삭제";
        main._gbldbl수정이력_입력된순서 = 0;
        assertTrue(modchitedit._subchitedit01_olddeletemain(ba, NO, "SALE"));
        // Rebuilds the last-price data once the chit is gone.
        assertTrue(modchitedit._subchitsave04_lastpricesql_deledit(ba, NO, "SALE"));
        assertEquals("0|0|0|0", row("(Select Count(*) From TOrderSheet),(Select Count(*) From TOrderDetail),(Select Count(*) From TCashBook),Count(*) From TCustLastPrice"));
        // NULL last-sale customer and date come back as empty strings from row.
        assertEquals("10|0||", row("FCurrentStock,FFrequency,FSale_LastCustomer,FSale_LastDate From TProduct"));
        assertEquals("HCash Deleted 02,HChit Deleted 01", history());
    }

    @Test
    public void aTaxIncludedLastPriceRebuiltAfterALaterChitIsDeletedStaysWhole() throws Exception {
        modcomm._gblreg거래_단가영세별도포함 = "포함";
        // Two chits at 880 and 990 in tax-included mode; removing the later one must bring back
        // exactly 880.
        assertTrue(saveChit(NO, "12", "880", 0));
        assertTrue(saveChit("20240310-0000002", "1", "990", 0));
        assertTrue(modchitedit._subchitsave04_lastpricesql_deledit(ba, "20240310-0000002", "SALE"));
        assertEquals("880", row("FTaxIncludeUnitPrice From TCustLastPrice"));
    }

    @Test
    public void anEstimateAndAPurchaseOrderAreSavedAndReplaced() throws Exception {
        for (String[] doc : new String[][]{{"견적", "TEstiSheet", "TEstiDetail"}, {"구매오더", "TPurcOSheet", "TPurcODetail"}}) {
            main._doctype = doc[0];
            frminput._subject = "Offer";
            frminput._status = "Open";
            items(new String[]{"Apple", "2", "1000"});
            assertTrue(modchitedit._subestisave02_groupsql(ba, "E-1", 2000, 200, 2200) && modchitedit._subestisave03_detailsql(ba, "E-1"));
            main._gblstr묶음수정원본_회사 = "ACME";
            main._gblstr묶음수정원본_전표번호 = "E-1";
            // The saved document's FOrderID goes into the original-id field that the voucher check
            // and the delete read.
            main._gbldbl묶음수정원본_입력번호 = num("Select FOrderID From " + doc[1]);
            // The voucher check must pass before the old document is deleted.
            assertTrue(modchitedit._fcheckvouchernumber(ba));
            assertTrue(modchitedit._subestiedit01_olddeletemain(ba, "E-1"));
            items(new String[]{"Apple", "3", "1000"});
            assertTrue(modchitedit._subestisave02_groupsql(ba, "E-1", 3000, 300, 3300) && modchitedit._subestisave03_detailsql(ba, "E-1"));
            // After the replace a single sheet row is left, carrying the new total of 3,300.
            assertEquals("ACME|1|3300|Offer|Open", row("FCustomer,FNumberOfItem,FTotal,FSubject,FStatus From " + doc[1]));
            assertEquals("ACME|3|3000|300", row("FCustomer,FQuantity,FAmount,FTax From " + doc[2]));
        }
    }

    @Test
    public void customerBankBookAndStockBalancesAreRecalculated() throws Exception {
        // The arguments after the account are total, deposit and balance.
        sheet("ACME", "20240301-0000001", "SALE", 1000, 0, 0);
        // A sheet of another account moves no balance: it carries the one before it.
        sheet("ACME", "20240301-0000002", "OTHER", 0, 0, 0);
        sheet("ACME", "20240302-0000001", "COLLECT", 0, 400, 0);
        sheet("BETA", "20240301-0000001", "BUY", 700, 0, 0);
        sheet("BETA", "20240301-0000002", "OTHER", 0, 0, 0);
        // The returned List is expected to hold one entry.
        assertEquals(1, modchitedit._recalccustomerbalance(ba, "ACME", label, bar, true).getSize());
        // Running pairs of previous balance and balance: the 1,000 sale gives (0, 1,000), the
        // other account carries (1,000, 1,000), and collecting 400 gives (1,000, 600); ACME's
        // unpaid amount becomes 600 while BETA's is still 0.
        assertEquals("0.0|1000.0|1000.0|1000.0|1000.0|600.0|600.0|0.0", row("Group_Concat(FPreviousBalance||'|'||FBalance,'|'),"
                + "(Select Group_Concat(FUnpaidAmount,'|') From TCustomer) From TOrderSheet Where FCustomer='ACME'"));
        assertEquals(1, modchitedit._recalcbalances(ba, label, bar, true).getSize());
        // BETA's 700 purchase is owed by us, so it becomes −700.
        assertEquals("-700", row("FUnpaidAmount From TCustomer Where FCustomer='BETA'"));
        exec("Update TOrderSheet Set FBalance=0,FPreviousBalance=0 Where FCustomer='ACME'");
        // With the balances zeroed, this rebuilds 1,000, 1,000, 600 and sets the last order date
        // to the newest sheet date in both the table and main._lastorderdate.
        assertEquals("OK", modchitedit.updateCustomerBalance(ba, "ACME"));
        assertEquals("1000.0|1000.0|600.0|2024-03-02", row("Group_Concat(FBalance,'|'),(Select FLastOrderDate From TCustomer Where FCustomer='ACME') From TOrderSheet Where FCustomer='ACME'"));
        assertEquals("2024-03-02", main._lastorderdate);

        exec("Insert Into TCashBook (FDate,FBankBook_Name,FDeposit,FWithdrawal,FBalance,FDate_Serial) Values "
                + "('2024-03-01','BankA',1000,0,0,'2024-03-01 0000001'),('2024-03-02','BankA',0,300,0,'2024-03-02 0000002')");
        assertTrue(modchitedit._recalculatebalances(ba, "전체통장", label, bar));
        // The running bank balance is 1,000 and then 1,000 − 300 = 700, in FCashBookID order.
        assertEquals("1000.0|700.0", row("Group_Concat(FBalance,'|') From (Select FBalance From TCashBook Order By FCashBookID)"));

        detail("SALE", "3");
        detail("BUY", "5");
        assertEquals(1, modchitedit.recalcProductStock(ba, label, bar).getSize());
        // Opening stock 10 − 3 sold + 5 bought = 12.
        assertEquals("12", row("FCurrentStock From TProduct"));
    }

    @Test
    public void thePeriodCarryForwardQueuesOpeningEntries() throws Exception {
        sheet("ACME", "20240301-0000001", "SALE", 1000, 0, 1000);
        sheet("BETA", "20240301-0000001", "BUY", 700, 0, -700);
        exec("Insert Into TCashBook (FDate,FBankBook_Name,FDeposit,FWithdrawal) Values ('2024-03-01','BankA',1000,0),('2024-03-02','BankA',0,300)");
        detail("SALE", "3");
        // Rebuilding only queues the opening entries, so none exist until runQueuedStatements is
        // called.
        assertTrue(modchitedit.rebuildLedgers(ba, "2024-04-01", label, bar));
        assertEquals("0", row("Count(*) From TOrderSheet Where FOrderNumber='20240401-0000000'"));
        assertTrue(modchitedit.runQueuedStatements(ba));
        // Each customer gets an opening sheet numbered 20240401-0000000 carrying its account and
        // its balance: 1,000 for ACME and −700 for BETA.
        assertEquals("ACME|SALE|1000.0|1000.0|BETA|BUY|700.0|-700.0", row("Group_Concat(FCustomer||'|'||FAccount||'|'||FTotal||'|'||FBalance,'|') "
                + "From TOrderSheet Where FOrderNumber='20240401-0000000'"));
        // The bank carries 1,000 − 300 = 700 into the new period.
        assertEquals("BankA|700|700|2024-04-01 0000000", row("FBankBook_Name,FDeposit,FBalance,FDate_Serial From TCashBook Where FDate='2024-04-01'"));
        assertEquals("이월 잔액|전기이월", row("FDescription,(Select FSource From TCashBook Where FDate='2024-04-01') From TOrderSheet Where FOrderNumber='20240401-0000000'"));
        // The new opening stock is 10 − 3 = 7.
        assertEquals("7", row("FOpening_Stock From TProduct"));
    }

    @Test
    public void theExecutorRunsTheQueuedStatementsAndEmptiesTheQueue() throws Exception {
        // main._sqlstatements is the queue that runQueuedStatements executes and empties.
        List queue = main._sqlstatements;
        queue.Add("Insert Into TCustomer (FCustomer) Values ('GAMMA')");
        queue.Add("--");
        assertTrue(modchitedit.runQueuedStatements(ba));
        assertEquals(0, queue.getSize());
        assertEquals("1", row("Count(*) From TCustomer Where FCustomer='GAMMA'"));
        // An empty queue is expected to return true, while a queue holding only "--" is expected
        // to return false.
        assertTrue(modchitedit.runQueuedStatements(ba));
        queue.Add("--");
        assertFalse(modchitedit.runQueuedStatements(ba));
        // One failing statement undoes those queued before it.
        queue.Add("Insert Into TCustomer (FCustomer) Values ('DELTA')");
        queue.Add("Insert Into TNoSuchTable Values (1)");
        assertFalse(modchitedit.runQueuedStatements(ba));
        // After a failure the queue is emptied as well, and the earlier DELTA insert is rolled
        // back.
        assertEquals(0, queue.getSize());
        assertEquals("0", row("Count(*) From TCustomer Where FCustomer='DELTA'"));
    }

    // --- the rules ---

    @Test
    public void vatIsAddedToExcludedPricesAndTakenOutOfIncludedOnes() throws Exception {
        // Pear has VAT "10" and tax type "면세", and is expected to be stored with a tax of 0 and
        // FTaxFree "Y".
        items(new String[]{"Apple", "3", "1000"}, new String[]{"Pear", "2", "500", "10", "면세"});
        assertTrue(modchitedit._subchitsave03_detailsql(ba, "X-1"));
        assertEquals("1000.0|3000.0|300.0||500.0|1000.0|0.0|Y", row("Group_Concat(FUnitPrice||'|'||FAmount||'|'||FTax||'|'||FTaxFree,'|') From TOrderDetail"));
        // The added tax is rounded as the split-out one is: 7 x 0.1 is stored as 0.7, not 0.7000000000000001.
        items(new String[]{"Apple", "7", "1"});
        assertTrue(modchitedit._subchitsave03_detailsql(ba, "X-3"));
        // FTax=0.7 yields 1 only when the stored real equals 0.7 exactly.
        assertEquals("1", row("FTax=0.7 From TOrderDetail Where FOrderNumber='X-3'"));
        modcomm._gblreg거래_단가영세별도포함 = "포함";
        // In included mode 1,100 splits into a unit price of 1,000, so 3 units give an amount of
        // 3,000 and a tax of 300.
        items(new String[]{"Apple", "3", "1100"});
        assertTrue(modchitedit._subchitsave03_detailsql(ba, "X-2"));
        assertEquals(1000, num("Select FUnitPrice From TOrderDetail Where FOrderNumber='X-2'"), 1e-6);
        assertEquals(3000, num("Select FAmount From TOrderDetail Where FOrderNumber='X-2'"), 1e-6);
        assertEquals(300, num("Select FTax From TOrderDetail Where FOrderNumber='X-2'"), 1e-6);
    }

    @Test
    public void salesAndReturnsOutAreOwedToUsPurchasesAndReturnsInAreOwedByUs() throws Exception {
        for (String account : new String[]{"SALE", "RETOUT", "BUY", "RETIN"}) {
            main.account = account;
            // The customer is named after the account, so each account's sheet can be found on its
            // own.
            main.customer = account;
            items(new String[]{"Apple", "1", "1000"});
            frminput._totalamount = 1000;
            frminput._paidamount = 300;
            assertTrue(modchitedit._subchitsave02_groupsql(ba, NO, 1000, 0, 1000) && modchitedit._subchitsave05_jego(ba, ""));
            boolean ours = account.equals("SALE") || account.equals("RETOUT");
            // Of 1,000 with 300 paid, sales and returns out record a deposit and a balance of
            // +700, while purchases and returns in record a withdrawal and a balance of −700.
            assertEquals(ours ? "300|0|700" : "0|300|-700", row("FDeposit,FWithdrawal,FBalance From TOrderSheet Where FCustomer='" + account + "'"));
            assertEquals(ours ? "9" : "11", row("FCurrentStock From TProduct"));
            // Resets stock so each account starts from 10.
            exec("Update TProduct Set FCurrentStock=10");
        }
    }

    @Test
    public void aChangedPreviousBalanceMovesTheNewBalances() throws Exception {
        sheet("ACME", "20240301-0000001", "SALE", 520, 0, 520);
        frminput._previousbalance = 500;
        frminput._totalamount = 500 + 1100;
        frminput._paidamount = 0;
        items(new String[]{"Apple", "1", "1000"});
        assertTrue(modchitedit._subchitsave02_groupsql(ba, NO, 1000, 100, 1100));
        // The stored previous balance is the sheet's 520, not frminput's 500, so the balance is
        // 520 + 1,100 = 1,620, and main's balance-change flag is set.
        assertEquals("520|1620", row("FPreviousBalance,FBalance From TOrderSheet Where FOrderNumber='" + NO + "'"));
        assertTrue(main._gblbool묶음수정원본_전잔액변동존재);
        // Editing: the chit's stored previous balance (checked before the edit) differs from the original one.
        exec("Update TOrderSheet Set FPreviousBalance=530 Where FOrderNumber='" + NO + "'");
        holdOriginal();
        main._gbldbl묶음수정원본_전잔액 = 520;
        main.editMode = "수정";
        assertTrue(modchitedit.checkOrderBalance(ba));
        frminput._previousbalance = 520;
        frminput._totalamount = 520 + 1100;
        assertTrue(modchitedit._subchitsave02_groupsql(ba, "20240310-0000002", 1000, 100, 1100));
        // The stored 530 is used: 530 + 1,100 = 1,630.
        assertEquals("530|1630", row("FPreviousBalance,FBalance From TOrderSheet Where FOrderNumber='20240310-0000002'"));
    }

    // --- helpers ---

    /** Saves a one-item chit of Apple (VAT 10%) as frminput's save does. */
    private boolean saveChit(String no, String qty, String price, double paid) throws Exception {
        items(new String[]{"Apple", qty, price});
        // Tax is a tenth of the subtotal, e.g. "3" at "1000" gives 3,000 and 300.
        double subtotal = Double.parseDouble(qty) * Double.parseDouble(price), tax = subtotal / 10;
        // The total includes the previous balance, as the save routines expect of
        // frminput._totalamount.
        frminput._totalamount = frminput._previousbalance + subtotal + tax;
        frminput._paidamount = paid;
        // && stops at the first step that fails, so later steps never run on a partial save.
        return modchitedit._subchitsave02_groupsql(ba, no, subtotal, tax, subtotal + tax) && modchitedit._subchitsave03_detailsql(ba, no)
                && modchitedit._subchitsave04_lastpricesql(ba, no) && modchitedit._subchitsave05_jego(ba, "")
                && modchitedit._subchitsave06_ipchulgum(ba, no);
    }

    /** main's copy of the chit NO as it is before an edit or delete. */
    private void holdOriginal() throws Exception {
        main._gblstr묶음수정원본_회사 = "ACME";
        main._gblstr묶음수정원본_전표번호 = NO;
        main._gblstr묶음수정원본_번호 = row("FOrderSerial From TOrderSheet Where FOrderNumber='" + NO + "'");
        main._gbldbl묶음수정원본_입력번호 = num("Select FOrderID From TOrderSheet Where FOrderNumber='" + NO + "'");
        main._gblstr묶음수정원본_결재수단 = row("FPaidBy From TOrderSheet Where FOrderNumber='" + NO + "'");
        main._gblstr묶음수정원본_날짜 = "2024-03-10";
        main._gblstr묶음수정원본_계정 = main.account;
        main._gblstr묶음수정원본_적요 = "Apple";
        main._gblstr묶음수정원본_비고 = "";
        main._gbldbl묶음수정원본_품목수 = 1;
        main._gbldbl묶음수정원본_합계 = num("Select FTotal From TOrderSheet Where FOrderNumber='" + NO + "'");
        main._gbldbl묶음수정원본_입금액 = num("Select FDeposit From TOrderSheet Where FOrderNumber='" + NO + "'");
        main._gbldbl묶음수정원본_전잔액 = num("Select FPreviousBalance From TOrderSheet Where FOrderNumber='" + NO + "'");
    }

    /** The item grid: rows of name, qty, unit price and optionally VAT % and tax type. */
    private static void items(String[]... rows) {
        frminput.columns = new List[12];
        for (int c = 0; c < 12; c++) {
            frminput.columns[c] = new List();
            frminput.columns[c].Initialize();
        }
        for (String[] r : rows) {
            // Column 9 holds the VAT percent (default "10") and column 10 the tax type (default
            // empty).
            String[] cells = {r[0], r[1], r[2], "ea", "Fruit", "", "", "", "", r.length > 3 ? r[3] : "10", r.length > 4 ? r[4] : "", ""};
            for (int c = 0; c < 12; c++) frminput.columns[c].Add(cells[c]);
        }
    }

    private static void sheet(String customer, String no, String account, double total, double deposit, double balance) {
        // FDate comes from the first eight digits of the number, e.g. 20240301-0000001 gives
        // 2024-03-01; the amounts are written as Java doubles such as 1000.0.
        exec("Insert Into TOrderSheet (FDate,FOrderNumber,FCustomer,FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber) Values ('"
                + no.substring(0, 4) + "-" + no.substring(4, 6) + "-" + no.substring(6, 8) + "','" + no + "','" + customer + "','" + account + "',"
                + total + "," + deposit + ",0,0,0," + balance + ",'" + customer + " " + no + "')");
    }

    private static void detail(String account, String qty) {
        // Every detail row has the date 2024-03-05 and uses the account text as its
        // FOrderNumberNserial.
        exec("Insert Into TOrderDetail (FDate,FProductName,FQuantity,FAccount,FOrderNumberNserial) Values ('2024-03-05','Apple'," + qty + ",'" + account + "','" + account + "')");
    }

    /** "table kind serial" of the rows of the newest edit-history group, whose id is its first FID. */
    private static String history() {
        // Requires the newest group's id to equal the smallest FID in that group.
        assertEquals("1", row("Max(FGroupID)=Min(FID) From TEditHistory Where FGroupID=(Select Max(FGroupID) From TEditHistory)"));
        // The literal " 0" before FGroupSerial turns serial 2 into "02".
        return row("Group_Concat(FEditTable||' '||FEditOrDelete||' 0'||FGroupSerial,',') From "
                + "(Select * From TEditHistory Where FGroupID=(Select Max(FGroupID) From TEditHistory) Order By FID)");
    }

    private static void exec(String sql) {
        moddb.sql.ExecNonQuery(sql);
    }

    private static double num(String sql) {
        // Throws if the query returns no value, since the null result cannot be parsed.
        return Double.parseDouble(moddb.sql.ExecQuerySingleResult2(sql, null));
    }

    /** The first row of "Select <what>", its columns joined by "|" (NULL as "", numbers as B4A writes them). */
    private static String row(String what) {
        SQL.CursorWrapper c = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery("Select " + what));
        StringBuilder sb = new StringBuilder();
        c.setPosition(0);
        for (int i = 0; i < c.getObject().getColumnCount(); i++) {
            // Real columns are formatted by BA.NumberToString, which gives "3000" for 3000.0;
            // Group_Concat returns text, so reals inside it keep SQLite's "1000.0".
            String v = c.getObject().getType(i) == android.database.Cursor.FIELD_TYPE_FLOAT ? BA.NumberToString(c.GetDouble2(i)) : c.GetString2(i);
            sb.append(i > 0 ? "|" : "").append(v == null ? "" : v);
        }
        // Closes the cursor so repeated calls do not leave cursors open.
        c.Close();
        return sb.toString();
    }
}
