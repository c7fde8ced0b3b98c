/*
 * Builds PDF reports through clscreatepdf, either from rows saved with modchitedit or from the
 * form sample, then reopens the written file with PDFBox to check each page. For each page it
 * checks the text, the count of ruled-line operators and the count of image draws. start sets the
 * static state of modcomm, frminput and main that the save and report code read, and inserts the
 * customer ACME. The chit and items helpers fill frminput.columns and save through modchitedit
 * before report runs. report also asserts that the next started activity is frmpdfpreview, so each
 * call consumes that intent.
 */
package com.valmelin.erplite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** The report jobs: each writes a PDF, whose pages are read back here from the file, and opens frmpdfpreview. */
@RunWith(RobolectricTestRunner.class)
public class ClscreatepdfTest {
    private main m;
    private BA ba;

    @Before
    public void start() {
        // processBA is what the modchitedit save routines take as their BA.
        m = Robolectric.buildActivity(main.class).setup().get();
        ba = m.processBA;
        // Whole amounts and a 10% tax; the account and payment codes are hidden strings, given stand-ins.
        modcomm.amountDecimals = 0;
        modcomm.vatReciprocal = 10;
        modcomm._gblstr영어계정_매출 = "SALE";
        modcomm._gblstr영어결재_현금 = "CASH";
        modcomm._gblreg거래_단가영세별도포함 = "별도";
        frminput._previousbalance = 0; frminput._discount = 0; frminput._remark = ""; frminput._isbundleedit = false;
        frminput.recordDate = "2024-03-10"; frminput._subject = "Offer";
        // editMode "추가" is the mode these new saves run under, and the edit-history counter starts
        // at 0.
        main.customer = "ACME"; main.editMode = "추가"; main._gbldbl수정이력_입력된순서 = 0;
        List customer = new List();
        customer.Initialize();
        customer.Add("ACME");
        customer.Add("010-1234");
        // ExecNonQuery2 binds the List items to the ? placeholders in order: name, then phone.
        moddb.sql.ExecNonQuery2("Insert Into TCustomer (FCustomer,FPhone1,FUnpaidAmount) Values (?,?,0)", customer);
    }

    /** Runs the report; returns each page's text (blanks as one space), checks its ruled lines (a last page may hold the total alone) and that the preview opened. */
    private String[] report(String position, String number) throws Exception {
        // The file name follows the position, so each report kind writes its own file under
        // modpdf.pdfDir.
        modpdf.fileName = position + ".pdf";
        clscreatepdf pdf = new clscreatepdf();
        pdf._initialize(m.activityBA);
        // The "양식설정" form preview is run with no customer; every other position prints ACME.
        pdf._subcreatepdf("report", position, position.equals("양식설정") ? "" : "ACME", number);
        // getNextStartedActivity removes the intent it returns; if no activity was started it
        // returns null and this line throws.
        assertEquals(frmpdfpreview.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        try (PDDocument doc = Loader.loadPDF(new File(modpdf.pdfDir, modpdf.fileName))) {
            String[] pages = new String[doc.getNumberOfPages()];
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 0; i < pages.length; i++) {
                stripper.setStartPage(i + 1);
                stripper.setEndPage(i + 1);
                // PDFTextStripper pages are 1-based; all whitespace, Unicode separators included,
                // collapses to single spaces so the expected strings can use plain spaces, and the
                // count of Do (XObject draw) operators is appended as "images=N" for endsWith
                // checks.
                pages[i] = stripper.getText(doc).replaceAll("[\\s\\p{Z}]+", " ") + "images=" + count(doc.getPage(i), "Do");
                // "l" is the line-to operator: the first page needs more than 15 and each later
                // page at least one.
                assertTrue(count(doc.getPage(i), "l") > (i == 0 ? 15 : 0));
            }
            return pages;
        }
    }

    /**
     * Counts only operators in the page's own content stream, not inside the XObjects it draws;
     * operand tokens are skipped.
     */
    private static int count(PDPage page, String operator) throws Exception {
        int n = 0;
        for (Object token : new PDFStreamParser(page).parse())
            if (token instanceof Operator && ((Operator) token).getName().equals(operator))
                n++;
        return n;
    }

    /** Item1..ItemN, 2 each at 1,500, as frminput holds them for saving. */
    private static void items(int count) {
        // Twelve parallel columns; column c of row i holds cells[c].
        frminput.columns = new List[12];
        for (int c = 0; c < 12; c++) {
            frminput.columns[c] = new List();
            frminput.columns[c].Initialize();
        }
        for (int i = 1; i <= count; i++) {
            // Quantity 2 at 1,500 gives an amount of 3,000 and, with the "10" in column 9, a tax
            // of 300 per item.
            String[] cells = {"Item" + i, "2", "1500", "ea", "Fruit", "", "", "", "", "10", "", ""};
            for (int c = 0; c < 12; c++)
                frminput.columns[c].Add(cells[c]);
        }
    }

    /** Saves a cash sale of count items as chit 20240310-0000001. */
    private void chit(int count, double discount, double paid) throws Exception {
        main.account = "SALE";
        frminput._locstr결재수단_외상현금카은어무 = "CASH";
        // Each item totals 3,300 (3,000 plus 300 tax).
        frminput._discount = discount; frminput._paidamount = paid; frminput._totalamount = count * 3300;
        items(count);
        // The group row is saved before the detail rows; both must report true.
        assertTrue(modchitedit._subchitsave02_groupsql(ba, "20240310-0000001", count * 3000, count * 300, count * 3300)
                && modchitedit._subchitsave03_detailsql(ba, "20240310-0000001"));
    }

    @Test
    public void theBottomTotalOfAChitShowsItsDiscountPaymentAndBalances() throws Exception {
        // An earlier sheet for ACME with balance 1,000 supplies the previous balance of the new
        // chit.
        moddb.sql.ExecNonQuery2("Insert Into TOrderSheet (FCustomer,FCustomer_OrderNumber,FBalance) Values (?,?,?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"ACME", "ACME 20240301-0000001", 1000}));
        chit(2, 100, 2000);
        String page = report("전표", "20240310-0000001")[0];
        // The expected balance is 1,000 previous + 6,600 total − 100 discount − 2,000 paid =
        // 5,500; 4 is the total quantity (2 items × 2).
        assertTrue(page, page.contains(" 4 6,000 600 000001 Item1 할인 -100 현금 2,000 전잔액 1,000 잔액 5,500 images"));
    }

    @Test
    public void theFormPreviewShowsTheSampleRowsAndTotals() throws Exception {
        // The form preview prints built-in sample rows: three rows of 10,000 plus 1,000 tax give
        // 30,000, 3,000 and a total of 33,000.
        String page = report("양식설정", "")[0];
        assertTrue(page, page.contains("거래명세서") && page.contains("합계 33,000"));
        // Spaces are removed because the sample fields are laid out apart on the page.
        assertTrue(page, page.replace(" ", "").contains("샘플거래처명샘플담당자샘플전화1샘플전화2샘플전화3샘플이메일샘플비고1샘플비고2샘플주소"));
        assertTrue(page, page.contains("1 Fruits 샘플 Banana 1 Box 10,000 10,000 1,000") && page.contains("Apple") && page.contains("Orange"));
        assertTrue(page, page.contains(" 3 30,000 3,000 images"));
    }

    @Test
    public void aChitReportPrintsTheChitSavedInTheDatabaseOnAFreshInstall() throws Exception {
        // No "!Temp" folder exists before the report, which sets up the fresh-install case.
        assertFalse(new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "!Temp").exists());
        chit(2, 0, 0);
        String page = report("전표", "20240310-0000001")[0];
        assertTrue(page, page.contains("ACME 010-1234") && page.contains("합계 6,600"));
        assertTrue(page, page.contains("2 Fruit Item2 2 ea 1,500 3,000 300") && page.contains(" 4 6,000 600 "));
    }

    @Test
    public void anEstimateAndAPurchaseOrderPrintTheirDocuments() throws Exception {
        // Both document kinds are run in turn, chosen through main._doctype and saved under the
        // same number E-1.
        for (String doc : new String[]{"견적", "구매오더"}) {
            main._doctype = doc;
            items(1);
            assertTrue(modchitedit._subestisave02_groupsql(ba, "E-1", 3000, 300, 3300) && modchitedit._subestisave03_detailsql(ba, "E-1"));
            String page = report(doc, "E-1")[0];
            assertTrue(page, page.contains("ACME 010-1234 Offer") && page.contains("합계 3,300"));
            assertTrue(page, page.contains("1 Fruit Item1 2 ea 1,500 3,000 300") && page.contains(" 2 3,000 300 할인 0 images"));
        }
    }

    @Test
    public void aLongReportBreaksOntoNewPagesWithTheTitlesAgainAndTheTotalInsideTheMargin() throws Exception {
        main._doctype = "견적";
        // Sixty items of quantity 2 at 1,500: 180,000 plus 18,000 tax.
        items(60);
        assertTrue(modchitedit._subestisave02_groupsql(ba, "E-2", 180000, 18000, 198000) && modchitedit._subestisave03_detailsql(ba, "E-2"));
        String[] pages = report("견적", "E-2");
        // Expected split: Item1 to Item27 on page 1, Item28 to Item60 on page 2, and the total row
        // alone on page 3.
        assertEquals(3, pages.length);
        assertTrue(pages[0].contains("Item27") && !pages[0].contains("Item28"));
        assertTrue(pages[1], pages[1].startsWith("순 분류 품명 수량 단위 단가 금액 세액 비고 바코드 품번 28 Fruit Item28"));
        // Page 2 is full with Item60: the total row goes on page 3.
        assertTrue(pages[1], pages[1].contains("Item60"));
        // 120 is the total quantity (60 × 2).
        assertTrue(pages[2], pages[2].startsWith("120 180,000 18,000 할인 0 images"));
    }

    @Test
    public void aReportWithAnImageDrawsIt() throws Exception {
        // A solid 200 × 100 PNG is written to the external root folder to serve as the report
        // picture.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.BLUE);
        File png = new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "logo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // While the image flag is off, the existing file is not drawn.
        assertFalse(report("양식설정", "")[0].endsWith("images=1"));
        moddb._gblboolrpt_image그림사용1 = true;
        moddb._gblstrrpt_image_그림경로파일명1 = png.getPath();
        moddb._gbldblrpt_image_그림비율1 = 100;
        assertTrue(report("양식설정", "")[0].endsWith("images=1"));
        // A file that holds no picture is left out (with a message when EXIF gives its size, else a toast) and the report is still made.
        byte[] exifOnly = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 46, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 2,
                1, 0, 0, 3, 0, 0, 0, 1, 0, (byte) 200, 0, 0, 1, 1, 0, 3, 0, 0, 0, 1, 0, 100, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xD9};
        java.nio.file.Files.write(png.toPath(), exifOnly);
        // Answers in advance the positive button of the alert that the unreadable picture raises
        // during the next report.
        ModcommTest.answer(ModcommTest.click(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(report("양식설정", "")[0].endsWith("images=0"));
        // Clears the exception left by the previous report before the next one runs.
        ba.setLastException(null);
        // Three bytes hold neither a picture nor EXIF data, which is the toast case.
        java.nio.file.Files.write(png.toPath(), new byte[]{1, 2, 3});
        assertTrue(report("양식설정", "")[0].endsWith("images=0"));
    }
}
