/*
 * Builds a PDF for a chit, an estimate or a purchase order, or a sample page for form setup, using
 * the report settings in moddb and rows read through moddb.sql. It saves the file in the !Temp
 * folder under the external root and opens the preview activity. _subcreatepdf resets the shared
 * state, starts an A4 or A4/2 page, then calls the sections in a fixed order: images, title, TO,
 * FROM, top total, table header, records, bottom totals, remarks and border. The sections pass
 * data through fields: each leaves the start Y, in mm, for the section after it, _subprint_to
 * fills the document fields that later sections read, _subprint_fieldtitle stores column edges and
 * _subprint_record stores subtotal edges and the page bottom. Most text settings share one format:
 * a show flag, a font size and a bold marker in the first six characters, with the text from
 * position 8. Positions stay in millimetres and are converted to points only when a line, box,
 * image or text is drawn.
 */
package com.valmelin.erplite;

import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import java.lang.reflect.Method;
import java.util.HashMap;

// Holds the PDF document, page layout positions, form references and the values used while building the report.
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance of the class. The first innerInitialize fills it through
     * loadHtSubs. Later BA objects are built from the same map, so the reflection lookup of subs
     * happens once per process and not once per instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * The one document that every drawing method writes to, through getCanvas on its current page
     * or by being passed to the modpdf text helpers. _class_globals creates a fresh wrapper, and
     * only _subcreatepdf Initializes it and starts its first page, so every section method depends
     * on that call having run first.
     */
    public PdfDocumentWrapper pdfDocument = null;
    /**
     * X, in mm, at which the amount column's text is right-aligned. _subprint_fieldtitle sets it
     * on each header it draws, and _subprint_totalbottom reads it to right-align the discount,
     * payment and balance amounts under that column and to end their names just left of it.
     */
    public double amountRightX = 0.0;
    public double rightOffset = 0.0;
    public double topOffset = 0.0;
    /**
     * Cleared by _subcreatepdf. The page number shown in the toast while _subprint_record breaks
     * pages comes from a local variable of the same name declared there, not from this field.
     */
    public int pageNumber = 0;
    public boolean isLandscape = false;
    public String fileName = "";
    public int rowCount = 0;
    public int columnCount = 0;
    public int lineCount = 0;
/**
 * Start Y values, in mm, of the report sections. Each is written by the section before it and read
 * by the next one: the title sets TO and FROM, those two set totaltop, the top total sets
 * fieldname, the header sets record, the records set totalbottom and remark, and the bottom totals
 * move remark again. A value of 0 means nothing has set it yet, and several readers then fall back
 * to a fixed start.
 */
public double _locdbl시작절대y_to = 0.0;
    public double _locdbl시작절대y_from = 0.0;
    public double _locdbl시작절대y_totaltop = 0.0;
    public double _locdbl시작절대y_fieldname = 0.0;
    public double _locdbl시작절대y_record = 0.0;
    public double _locdbl시작절대y_totalbottom = 0.0;
    public double _locdbl시작절대y_remark = 0.0;
    /**
     * Created in _class_globals. _subprint_record takes the partial wake lock through the static
     * PartialLock call, not through this instance, whenever a document has more than 20 rows.
     */
    public Phone.PhoneWakeState wakeState = null;
    public double itemIndex = 0.0;
    public double amountTotal = 0.0;
    public double taxTotal = 0.0;
    public double supplyTotal = 0.0;
    public double discountTotal = 0.0;
    public double balance = 0.0;
    public boolean hasRemark = false;
    /**
     * The three right edges here are where the quantity, amount and tax subtotals are
     * right-aligned. Each is the right edge of its column minus cellRightInset. They are not reset per
     * call, so a column that is off keeps whatever value it had before.
     */
    public double _locdbl우끝mm_하단소계용_우측배치_수량 = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_세액 = 0.0;
    public double runningBalance = 0.0;
    public double lastY = 0.0;
    public boolean bottomVisible = false;
    public double lineHeight = 0.0;
    public String reportTitle = "";
    public String reportSubtitle = "";
    public String reportPeriodFrom = "";
    public String reportPeriodTo = "";
    /**
     * The call position, voucher number and company passed to _subcreatepdf. The call position
     * selects the data source in _subprint_to, _subprint_tolengthmax, _subprint_record and
     * _subprint_totaltop: "양식설정" gives sample data, "전표" a chit, and "견적" or "구매오더" an estimate or
     * a purchase order.
     */
    public String _locstr전표인쇄_호출위치 = "";
    public String _locstr전표인쇄_전표번호 = "";
    public String _locstr전표인쇄_회사 = "";
    /**
     * Fields of the document being printed. _subprint_to and _subprint_tolengthmax fill them from
     * TOrderSheet or from the estimate or purchase order sheet, and null text columns become "".
     * _subprint_from, _subprint_record, _subprint_totaltop and _subprint_totalbottom read them
     * afterwards, which is why _subprint_to has to run before those sections.
     */
    public String _locstrf묶음_날짜 = "";
    public String _locstrf묶음_번호 = "";
    public String _locstrf묶음_적요 = "";
    public String _locstrf묶음_결재수단 = "";
    public String _locstrf묶음_계정 = "";
    public double _locdblf묶음_세액 = 0.0;
    public double _locdblf묶음_합계 = 0.0;
    public double _locdblf묶음_할인액 = 0.0;
    public double _locdblf묶음_전잔액 = 0.0;
    public double _locdblf묶음_잔액누계 = 0.0;
    /**
     * The chit's payment: FDeposit of a sale, FWithdrawal of a purchase (the other one is 0).
     */
    public double _locdblf묶음_결재금액 = 0.0;
    public String _locstrf묶음_비고 = "";
    public String _locstrf묶음_단가적용 = "";
    public double _locdblf묶음_전체일련번호 = 0.0;
    public double _locdblf묶음_거래처일련번호 = 0.0;
    public String detailCode = "";
    public String detailName = "";
    public String detailUnit = "";
    /**
     * Sum of the raw FQuantity values of the rows loaded by _subprint_record, or 3 for the three
     * sample rows. _subprint_totalbottom prints it right-aligned under the quantity column when
     * that column is used.
     */
    public double _locdbl세부_수량합계 = 0.0;
    public long detailRowCount = 0L;
    public double detailAmountTotal = 0.0;
    /**
     * Null at construction, so no column-edge array exists until one is assigned.
     */
    public double[] columnRightX = null;
    public double tableLeft = 0.0;
    public double tableRight = 0.0;
    /**
     * Values the report's sections hand on to each other: the report key, the right inset of
     * right-aligned cells, the span of the vertical column lines, the product codes, the page
     * check, the totals, the last font drawn and the state of the cell or remark being drawn.
     */
    public String currentReportName = "";
    public double cellRightInset = 1.0;
    public double amountRightOffset = 0.0;
    public double remarkX = 1.0;
    public int amountShift = 0;
    public double columnLinesTopY = 0.0;
    public double columnLinesBottomY = 0.0;
    public double endY = 0.0;
    public String _barcode = "";
    public String _partnumber = "";
    public boolean _pageoverflow = false;
    public double netAmount = 0.0;
    public double taxAmount = 0.0;
    public double vatAmount = 0.0;
    public double bottomAddAmount = 0.0;
    public double bottomSubtractAmount = 0.0;
    public double totalDue = 0.0;
    public int _lastfontsize = 0;
    public boolean _lastbold = false;
    public String _text = "";
    public int _titlemarginmm = 0;
    public String recordCellText = "";
    public int recordFontSize = 0;
    public boolean fontBold = false;
    public double cellTextY = 0.0;
    public double cellLeftX = 0.0;
    public double cellTextX = 0.0;
    /**
     * _subprint_record sets this to the page height less the bottom margin, for example 297 - 10 =
     * 287 mm. _exceeds_page compares against it, so the page checks in _subprint_totalbottom and
     * _subprint_remark depend on _subprint_record having run first in the same build.
     */
    public double pageBottomY = 0.0;
    /**
     * Cleared at the start of the record loop and tested after each row's DoEvents. When it is
     * true, _subprint_record releases the wake lock if it took it and returns at once, without
     * drawing vertical lines or setting the positions the bottom totals use.
     */
    public boolean printCancelled = false;
    public double remarkY = 0.0;
    public int remarkFontSize = 0;
    public boolean remarkBold = false;
    public String remarkText = "";
    /**
     * Form and module references declared for the runtime. The methods of this class reach moddb,
     * modpdf, modcomm, vb and main through their static members, and no method here reads these
     * fields.
     */
    public main mainModule = null;
    public frmcust custForm = null;
    public frmcustadd custAddForm = null;
    public frmpdfpreview pdfPreviewForm = null;
    public frmmodifyform modifyForm = null;
    
		public frmesti editHistoryForm = null; 

		public frminput inputForm = null; 

		public moddb dbModule = null;

		public frmimport importForm = null;

		public vb vbModule = null;

		public  frmchart chartForm = null;

		public modcomm commModule = null;

		public frmtest testForm = null;

		public frmbank bankForm = null;

		public frmbankadd bankAddForm = null;

		public frmcalenbank calenBankForm = null;

		public frmcalenview calenViewForm = null;

		public frmcard cardForm = null;

		public frmcardadd cardAddForm = null;

		public frmcustdetail custDetailForm = null;

		public frmdboxlogin dboxLoginForm = null;

		public frmedithistory frmEditHistoryForm = null;

		public frmpn pnForm = null;

		public frmpnadd pnAddForm = null;

		public frmpndetail pnDetailForm = null;

		public frmsch schForm = null;

		public frmschdetail schDetailForm = null;

		public frmviewbydate viewByDateForm = null;

		public modchart chartModule = null;

		public modchitedit chitEditModule = null;

		public modlunar lunarModule = null;

		public modpdf pdfModule = null;

		public modprint printModule = null;

		public modservice1 service1Module = null;

		public modslidingpanel slidingPanelModule = null;

		public com.valmelin.erplite.sc scModule = null;

		public com.valmelin.erplite.smodrun smodrunModule = null;

		public com.valmelin.erplite.httputils2service httpUtils2Service = null;

  /**
   * Creates the BA only on the first call for this instance. Because htSubs is static, loadHtSubs
   * runs only when no earlier instance has filled the map; later instances hand the existing map
   * to the BA constructor. The globals sub runs on every call, after the BA exists.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.valmelin.erplite.clscreatepdf");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    
        }
        // In shell mode the globals sub is invoked by reflection, otherwise raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clscreatepdf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }



    // Resets every class-level variable to its default value.
    public String _class_globals() throws Exception {
        // pdfDocument gets a new, uninitialized wrapper here. _subcreatepdf later calls Initialize
        // and StartPage on it, so the drawing methods should not be called before that.
        pdfDocument = new PdfDocumentWrapper();
        amountRightX = 0.0;
        rightOffset = 0.0;
        topOffset = 0.0;
        pageNumber = 0;
        isLandscape = false;
        fileName = "";
        rowCount = 7;
        columnCount = 3;
        lineCount = 1;
        _locdbl시작절대y_to = 0.0;
        _locdbl시작절대y_from = 0.0;
        _locdbl시작절대y_totaltop = 0.0;
        _locdbl시작절대y_fieldname = 0.0;
        _locdbl시작절대y_record = 0.0;
        _locdbl시작절대y_totalbottom = 0.0;
        _locdbl시작절대y_remark = 0.0;
        wakeState = new Phone.PhoneWakeState();
        itemIndex = 0.0;
        amountTotal = 0.0;
        taxTotal = 0.0;
        supplyTotal = 0.0;
        discountTotal = 0.0;
        balance = 0.0;
        hasRemark = false;
        _locdbl우끝mm_하단소계용_우측배치_수량 = 0.0;
        _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0.0;
        _locdbl우끝mm_하단소계용_우측배치_세액 = 0.0;
        runningBalance = 0.0;
        lastY = 0.0;
        bottomVisible = false;
        lineHeight = 0.0;
        reportTitle = "";
        reportSubtitle = "";
        reportPeriodFrom = "";
        reportPeriodTo = "";
        _locstr전표인쇄_호출위치 = "";
        _locstr전표인쇄_전표번호 = "";
        _locstr전표인쇄_회사 = "";
        _locstrf묶음_날짜 = "";
        _locstrf묶음_번호 = "";
        _locstrf묶음_적요 = "";
        _locstrf묶음_결재수단 = "";
        _locstrf묶음_계정 = "";
        _locdblf묶음_세액 = 0.0;
        _locdblf묶음_합계 = 0.0;
        _locdblf묶음_할인액 = 0.0;
        _locdblf묶음_전잔액 = 0.0;
        _locdblf묶음_잔액누계 = 0.0;
        _locstrf묶음_비고 = "";
        _locstrf묶음_단가적용 = "";
        _locdblf묶음_전체일련번호 = 0.0;
        _locdblf묶음_거래처일련번호 = 0.0;
        detailCode = "";
        detailName = "";
        detailUnit = "";
        _locdbl세부_수량합계 = 0.0;
        detailRowCount = 2L;
        detailAmountTotal = 0.0;
        // Sixteen slots, indices 0 to 15. _subprint_fieldtitle writes positions 1 to 11, and both
        // the clearing loop in _subcreatepdf and _subpdf_drawlinevertical read up to index 15. A
        // shorter array would make those loops fail.
        columnRightX = new double[16];
        tableLeft = 0.0;
        tableRight = 0.0;
        return "";
    }

    /**
     * Runtime entry point. It must run before any other method so that ba, the globals, the
     * wake-state object and the pdfDocument wrapper all exist.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }
// Computes the sample amounts of the report footer: base amount, tax, added and subtracted amounts and their total.
public String calcTotals() throws Exception{
	 // Each footer setting starts with a Y/N flag; it is enabled only when it has three words and the flag is "Y".
	 String strTaxSetting = moddb._gblstrrpt_total하단부가세앞;
	 // Only the first six characters are split, for example "Y 10 B" from the existing setting
	 // format. The label text after position 8 is not used for the calculation, and the size and
	 // bold words are ignored here.
	 String strTaxHead = vb.leftChars(getActivityBA(), strTaxSetting, 6L);
	 List listTaxWords = vb.splitByRegex(getActivityBA(), strTaxHead, " ");
	 int taxWordCount = listTaxWords.getSize();
	 String strDefaultFlag = "N";
	 int intUseSub = 0;
	 // Example: a head of "Y 10 B" splits into three words and its upper-cased first word is "Y",
	 // so intUseTax is 1. A head such as "Y" alone has one word and gives 0, and so does any first
	 // word other than "Y" or "y".
	 int intUseTax = (taxWordCount == 3
			 ? vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(listTaxWords.Get(0))).toUpperCase() : "N").equals("Y") ? 1 : 0;
	 String strAddSetting = moddb._gblstrrpt_total하단금액더하기앞;
	 String strAddHead = vb.leftChars(getActivityBA(), strAddSetting, 6L);
	 List listAddWords = vb.splitByRegex(getActivityBA(), strAddHead, " ");
	 int intUseAdd = (listAddWords.getSize() == 3
			 ? vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(listAddWords.Get(0))).toUpperCase() : "N").equals("Y") ? 1 : 0;
	 String strSubSetting = moddb._gblstrrpt_total하단금액빼기앞;
	 String strSubHead = vb.leftChars(getActivityBA(), strSubSetting, 6L);
	 List listSubWords = vb.splitByRegex(getActivityBA(), strSubHead, " ");
	 if ((listSubWords.getSize() == 3
			 ? vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(listSubWords.Get(0))).toUpperCase() : strDefaultFlag).equals("Y")) {
		 intUseSub = 1;
	 }
	 // The sample base amount depends on modcomm.amountDecimals, the decimals of amounts.
	 if (modcomm.amountDecimals > 0) {
		 netAmount = 300.0;
	 } else {
		 netAmount = 30000.0;
	 }
	 // Printed and sample tax get the same quotient; a zero vatReciprocal gives Infinity or NaN for
	 // doubles rather than an exception.
	 taxAmount = vatAmount = netAmount / modcomm.vatReciprocal;
	 if (intUseAdd == 1) {
		 // The add and subtract amounts are converted from their settings with textToNumber and
		 // are used only when their own flag is "Y"; otherwise they are 0, so a stale setting
		 // value never enters the sample total.
		 bottomAddAmount = vb.textToNumber(getActivityBA(), moddb._gblstrrpt_total하단금액더하기);
	 } else {
		 bottomAddAmount = 0.0;
	 }
	 if (intUseSub == 1) {
		 bottomSubtractAmount = vb.textToNumber(getActivityBA(), moddb._gblstrrpt_total하단금액빼기);
	 } else {
		 bottomSubtractAmount = 0.0;
	 }
	 // The tax is left out of the total when neither the items nor the footer use it.
	 if (!moddb._gblboolrpt_item사용세액 && intUseTax == 0) {
		 // Worked example with netAmount 30000, a vatReciprocal of 10 (tax 3000), an add of 500
		 // and a subtract of 200: when neither the item tax column nor the footer tax flag is on,
		 // the total is 30300; otherwise it is 33300.
		 totalDue = netAmount + bottomAddAmount - bottomSubtractAmount;
	 } else {
		 totalDue = netAmount + vatAmount + bottomAddAmount - bottomSubtractAmount;
	 }
	 return "";
}
    /**
     * PDF 생성 메인 진입점
     * 각 영역을 출력해 PDF 파일로 저장한 뒤 미리보기 화면을 연다.
     * reportName   : 문서 종류명
     * callPosition : 전표인쇄 호출 위치
     * company      : 전표인쇄 회사
     * voucherNo    : 전표번호
     */
  public String _subcreatepdf(String reportName, String callPosition, String company, String voucherNo) throws Exception{
        // The four arguments are kept in fields before anything else, because the section methods
        // take no parameters and read the report key, call position, company and voucher number
        // from these fields.
        currentReportName = reportName;
        _locstr전표인쇄_호출위치 = callPosition;
        _locstr전표인쇄_회사 = company;
        _locstr전표인쇄_전표번호 = voucherNo;

        // ========================================
        // 1. 클래스 변수 초기화
        // [초기화이유] 이전 PDF 생성 시 남아있는 값들을 초기화
        // ========================================
        modpdf.pdfPath = "";
        main.dataList.Initialize();                   // 데이터 리스트 초기화
        moddb.recordCount = 0L;                        // 총 레코드 수 0으로 초기화
        main.currentKey = "";                         // 현재 KEY 값 초기화
        moddb.rowIndex = 0;                           // 현재 행 인덱스 0으로 초기화

        // ========================================
        // 2. 용지 크기 및 PDF 문서 생성
        // [PDF크기] A4/2(210×148.5mm) 또는 A4(210×297mm)
        // ========================================
        modpdf.pageWidth = 210;                       // 폭: 210mm

        // Only the exact text "A4/2" selects the half page; any other value, including an empty
        // one, gives a full A4 page. _subpdf_nextpage repeats the same test for every later page,
        // so the two places must change together.
        if (moddb._gblstrrpt_margin_용지크기.equals("A4/2")) {
            pdfDocument.Initialize();
            pdfDocument.StartPage(modpdf._mmtopdfpoints(getActivityBA(), 210), modpdf._mmtopdfpoints(getActivityBA(), 148.5));
            // pageHeight is set to 148 while the page was started at 148.5 mm, so the
            // bottom-margin checks and border heights work with a page that is half a millimetre
            // shorter than the real one.
            modpdf.pageHeight = 148;                  // 페이지 높이 = 148mm (A4/2)
        }
        else {
            pdfDocument.Initialize();
            pdfDocument.StartPage(modpdf._mmtopdfpoints(getActivityBA(), 210), modpdf._mmtopdfpoints(getActivityBA(), 297));
            modpdf.pageHeight = 297;                  // 페이지 높이 = 297mm (A4)
        }

        // ========================================
        // 3. 총계 및 카운터 초기화
        // ========================================
        amountRightX = 0;
        rightOffset = 0;
        topOffset = 0;
        pageNumber = 0;
        isLandscape = false;
        fileName = "";

        // ========================================
        // 4. Y 좌표 변수 초기화
        // ========================================
        _locdbl시작절대y_to = 0;                      // TO 영역 시작 Y 좌표 0
        _locdbl시작절대y_from = 0;                    // FROM 영역 시작 Y 좌표 0
        _locdbl시작절대y_totaltop = 0;                // 합계 상단 시작 Y 좌표 0
        _locdbl시작절대y_fieldname = 0;               // 필드명 시작 Y 좌표 0
        _locdbl시작절대y_record = 0;                  // 레코드 시작 Y 좌표 0
        _locdbl시작절대y_totalbottom = 0;             // 합계 하단 시작 Y 좌표 0
        _locdbl시작절대y_remark = 0;                  // 비고 영역 시작 Y 좌표 0

        _locdbl세부_수량합계 = 0;                     // 전체 수량 합계

        // ========================================
        // 5. 페이지 레이아웃 변수 초기화
        // ========================================
        itemIndex = 0;
        amountTotal = 0;
        taxTotal = 0;
        supplyTotal = 0;
        discountTotal = 0;
        balance = 0;
        hasRemark = false;

        // 하단 소계 우측 배치 위치(mm)
        _locdbl우끝mm_하단소계용_우측배치_수량 = 0;
        _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0;
        _locdbl우끝mm_하단소계용_우측배치_세액 = 0;

        // ========================================
        // 6. 오프셋 변수 초기화
        // ========================================
        runningBalance = 0;
        lastY = 0;

        // ========================================
        // 7. 컬럼 너비 배열 초기화 (16개 컬럼)
        // ========================================
        {
            final int step = 1;
            final int limit = 15;
            // Runs for i = 0 through 15 inclusive, so 16 slots are cleared; columnRightX must hold
            // at least 16 elements or this throws. Only the step > 0 branch can apply, since step
            // is fixed at 1.
            for (int i = 0 ;(step > 0 && i <= limit) || (step < 0 && i >= limit) ;i = ((int)(0 + i + step))  ) {
                columnRightX[i] = 0;                  // 각 컬럼 너비 0으로 초기화
            }
        }

        // ========================================
        // 8. 페이지 관련 변수 초기화
        // ========================================
        tableLeft = 0;
        tableRight = 0;

        // ========================================
        // 9. 이미지 출력
        // ========================================
        _subprint_image();

        // ========================================
        // 10. 저장 위치 설정 및 이전 파일 삭제
        // [삭제이유] 동일한 이름의 PDF가 이미 존재하면 덮어쓰기 전에 삭제
        // ========================================
        modpdf.pdfDir = File.getDirRootExternal() + "/!Temp";
        // Creates the !Temp folder under the external root, so OpenOutput below has a folder to
        // write into. pdfDir holds the same path as a single string.
        File.MakeDir(File.getDirRootExternal(), "!Temp");
        if (modpdf.fileName.equals("")) modpdf.fileName = "Untitled.pdf";// 파일명 비어있으면 기본값

        // An earlier file with the same name is deleted before the new one is written, so the
        // preview never shows a file left by an earlier run.
        if (File.Exists(modpdf.pdfDir, modpdf.fileName)) {// 기존 파일 존재 확인
            File.Delete(modpdf.pdfDir, modpdf.fileName);// 기존 파일 삭제
        }

        // ========================================
        // 11. PDF 각 섹션 출력 메서드 호출
        // ========================================

        // 11-1. 메인 제목
        _subprint_title();

        // 11-2. TO 영역
        _subprint_to();

        // 11-3. FROM 영역
        _subprint_from();

        // 11-4. 상단 합계, 필드명(헤더 행), 레코드
        _subprint_totaltop();
        // Passing 1 makes _subpdf_drawline_fieldtitle draw the header's top rule even when the
        // outer border is on; header rows redrawn on later pages pass their page number, 2 or
        // more. The header also sets the record start and the column edges that _subprint_record
        // reads.
        _subprint_fieldtitle(1);
        // _subprint_record may finish pages and start new ones. The sections that follow draw on
        // whatever page it leaves current and start from the Y values it stores.
        _subprint_record();

        // 11-5. 하단 합계 영역
        _subprint_totalbottom();

        // 11-6. 비고 영역
        _subprint_remark();

        // With a row top of 0 the border spans the whole area inside the margins of the current,
        // last page. Earlier pages get their borders from the page-break code in _subprint_record,
        // _subprint_totalbottom or _subprint_remark. Nothing is drawn when the outer border
        // setting is off.
        _subpdf_box(0);

        // ========================================
        // 12. 현재 페이지 완료
        // ========================================
        pdfDocument.FinishPage();

        // ========================================
        // 13. 파일 저장
        // [내용] pdfDocument에 기록한 내용을 파일로 저장한 후 스트림 닫기
        // ========================================
        File.OutputStreamWrapper pdfOut = new File.OutputStreamWrapper();
        // Opened with append false, so the file is written from the start. The last page was
        // already finished above; WriteToStream writes every finished page.
        pdfOut = File.OpenOutput(modpdf.pdfDir, modpdf.fileName, false);
        pdfDocument.WriteToStream(pdfOut.getObject());
        pdfOut.Close();                                // OutputStream 닫기

        // The document is closed after it has been written and cannot be drawn on again. The next
        // build Initializes the same wrapper again in _subcreatepdf.
        pdfDocument.Close();                         // pdfDocument 객체 닫기

        // ========================================
        // 14. PDF 미리보기 Activity 호출
        // ========================================
        Common.StartActivity(ba, "FrmPdfPreview");

        return "";
    }
/**
 * Looks up the barcode and part number of the first TProduct row whose FProductName equals the
 * given name, and leaves them in _barcode and _partnumber. Both fields are cleared first, so a
 * name without a row, or a null column, gives empty strings instead of the codes of the previous
 * product.
 */
public String  _loadproductcodes(String _productname)throws Exception{
String _condition = "";
String _sqlstring = "";
SQL.CursorWrapper _rsproduct = null;
_barcode = "";
_partnumber = "";
// the product name is bound as a parameter instead of being pasted into the query
_condition = " Where FProductName=?";
_sqlstring = "Select FBarcode,FPartNumber From TProduct"+_condition+" Limit 1";
_rsproduct = new SQL.CursorWrapper();
_rsproduct = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
		moddb.sql.ExecQuery2(_sqlstring, new String[]{String.valueOf(_productname)}));
if (_rsproduct.getRowCount()>0) { 
_rsproduct.setPosition((int) (0));
_barcode = _rsproduct.GetString("FBarcode");
_partnumber = _rsproduct.GetString("FPartNumber");
if (_barcode== null) { 
_barcode = "";};
if (_partnumber== null) { 
_partnumber = "";};
 };
// The cursor is closed whether or not a row matched, since it was opened in both cases.
_rsproduct.Close();
return "";
}
/**
 * Reports whether a row starting at _rowtop mm with height _unitheight mm runs past pageBottomY,
 * and also leaves the answer in _pageoverflow, which _subprint_remark reads. Example with
 * pageBottomY 287: a 10 mm row at 278 reaches 286 and fits; at 280 it reaches 288 and overflows.
 */
public boolean  _exceeds_page(double _rowtop,double _unitheight)throws Exception{
_pageoverflow = false;
// a row overflows once 80% of its height passes the page bottom
if ((_rowtop+_unitheight*0.8)>pageBottomY) { 
_pageoverflow = true;};
return _pageoverflow;
}
/**
 * Draws the outer border rectangle from the paper margins. _rowtop mm is taken off the bottom, so
 * 0 covers the whole area inside the margins, and a larger value stops the box higher up.
 */
public String  _subpdf_box(double _rowtop)throws Exception{
double _l = 0;
double _t = 0;
double _w = 0;
double _h = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
if ((moddb._gblboolrpt_margin_외곽선사용==false)) { 
return "";};
_l = modpdf._mmtopdfpoints(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌);
_t = modpdf._mmtopdfpoints(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_상);
// Width example: pageWidth 210 with left and right margins of 10 mm gives 190 mm before the
// conversion to points.
_w = modpdf._mmtopdfpoints(getActivityBA(),(modpdf.pageWidth-(moddb._gbldblrpt_margin종이여백mm_좌+moddb._gbldblrpt_margin종이여백mm_우)));
// Height example: an A4 page height of 297 with top and bottom margins of 10 mm and a _rowtop of
// 50 gives 227 mm.
_h = modpdf._mmtopdfpoints(getActivityBA(),(modpdf.pageHeight-(moddb._gbldblrpt_margin종이여백mm_상+moddb._gbldblrpt_margin종이여백mm_하))-_rowtop);
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// RectWrapper takes left, top, right and bottom, so the width and height are added to the left and
// top. The casts drop any fraction of a point.
_rect.Initialize((int) (_l),(int) (_t),(int) (_l+_w),(int) (_t+_h));
// false draws only the outline. The colour and the thickness come from the border settings, and
// the thickness goes through _strokewidth like the other lines.
pdfDocument.getCanvas().DrawRect(_rect.getObject(),(int) (moddb._gbllngrpt_margin_외곽선색상),false,(float) (modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_margin_외곽선두께)));
return "";
}
/**
 * Draws the band behind one bottom-total row at _yy mm, _h mm high, across the content width
 * between the margins. _subprint_totalbottom calls it once for each row it prints.
 */
public String  _subpdf_drawline_bottomtotal(double _yy,double _h)throws Exception{
long _linewidth = 0L;
double _width = 0;
double _midy = 0;
double _startx = 0;
double _endx = 0;
double _starty = 0;
double _endy = 0;
double _linethickness = 0;
_linewidth = 0L;
// _linewidth is used only in the black-background branch below. It is one setting step thinner
// when the title background is neither black nor white, and never below 0.
if (((moddb._gbllngrpt_item레코드제목바탕색상!=anywheresoftware.b4a.keywords.Common.Colors.Black) && (moddb._gbllngrpt_item레코드제목바탕색상!=anywheresoftware.b4a.keywords.Common.Colors.White))) { 
_linewidth = (long) (anywheresoftware.b4a.keywords.Common.Max(0,modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_item레코드제목_선두께-1L)));
 }else {
_linewidth = (long) (modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_item레코드제목_선두께));
 };
_width = modpdf.pageWidth-moddb._gbldblrpt_margin종이여백mm_좌-moddb._gbldblrpt_margin종이여백mm_우;
// a black total background gets rules above and below the row; any other colour one thick line through its middle
if ((moddb._gbllngrpt_total하단합계바탕색상==anywheresoftware.b4a.keywords.Common.Colors.Black)) { 
_startx = modpdf._mmtopdfpoints(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌);
_endx = modpdf._mmtopdfpoints(getActivityBA(),(moddb._gbldblrpt_margin종이여백mm_좌+_width));
_starty = modpdf._mmtopdfpoints(getActivityBA(),_yy);
_endy = modpdf._mmtopdfpoints(getActivityBA(),_yy);
pdfDocument.getCanvas().DrawLine((float) (_startx),(float) (_starty),(float) (_endx),(float) (_endy),(int) (moddb._gbllngrpt_item레코드제목_선색상),(float) (_linewidth));
_startx = modpdf._mmtopdfpoints(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌);
_endx = modpdf._mmtopdfpoints(getActivityBA(),(_width+moddb._gbldblrpt_margin종이여백mm_좌));
_starty = modpdf._mmtopdfpoints(getActivityBA(),(_yy+_h));
_endy = modpdf._mmtopdfpoints(getActivityBA(),(_yy+_h));
pdfDocument.getCanvas().DrawLine((float) (_startx),(float) (_starty),(float) (_endx),(float) (_endy),(int) (moddb._gbllngrpt_item레코드제목_선색상),(float) (_linewidth));
 }else {
// The band is a single line as thick as the row, centred half a millimetre below the row's middle.
// For example, _yy 100 and _h 8 put the centre at 104.5 mm. Its ends are pulled in by 1 and 2
// points, so the band stops just inside the content edges.
_linethickness = modpdf._mmtopdfpoints(getActivityBA(),_h);
_midy = _yy+_h/2.0+0.5;
_startx = modpdf._mmtopdfpoints(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌)+1;
_endx = modpdf._mmtopdfpoints(getActivityBA(),(_width+moddb._gbldblrpt_margin종이여백mm_좌))-2;
_starty = modpdf._mmtopdfpoints(getActivityBA(),_midy);
_endy = modpdf._mmtopdfpoints(getActivityBA(),_midy);
pdfDocument.getCanvas().DrawLine((float) (_startx),(float) (_starty),(float) (_endx),(float) (_endy),(int) (moddb._gbllngrpt_total하단합계바탕색상),(float) (_linethickness));
 };
return "";
}
	/**
	 * Draws the header row's background band and its top and bottom rules at dbl_y mm, dbl_Height
	 * mm high. intSumMode is the value that _subprint_fieldtitle received: 1 for the first header
	 * and the page number for headers on later pages.
	 */
	public String _subpdf_drawline_fieldtitle(double dbl_y, double dbl_Height, int intSumMode) throws Exception {
		// dblXLineEndPoint is the content width, not an x position. Each use below adds the left
		// margin to it to get the right end of the line.
		double dblXLineEndPoint = modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우;
		if (!(moddb._gbllngrpt_item레코드제목바탕색상 == Colors.Black || moddb._gbllngrpt_item레코드제목바탕색상 == Colors.White)) {
			//바탕색이 검정/흰색이 아닐 때만 바탕 그리기
			pdfDocument.getCanvas().DrawLine((float)(modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌) + 0.5), (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y + (dbl_Height/2)), 
					(float)(modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint) - 1), (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y + (dbl_Height/2)), 
					(int)moddb._gbllngrpt_item레코드제목바탕색상, (float)(modpdf._mmtopdfpoints(getActivityBA(), dbl_Height) - 1));
		}
		
		long lngLineWeight=0;
		// Both branches take the same stroke width from the title line setting. The branch for
		// other background colours also raises a negative width to 0.
		if (moddb._gbllngrpt_item레코드제목바탕색상 == (long)Colors.Black || moddb._gbllngrpt_item레코드제목바탕색상 == (long)Colors.White) {
			lngLineWeight = (long)modpdf._strokewidth(getActivityBA(), moddb._gbllngrpt_item레코드제목_선두께);
		} else {
			long lngWeight = (long)modpdf._strokewidth(getActivityBA(), moddb._gbllngrpt_item레코드제목_선두께);
			if (lngWeight < 0) {
				lngLineWeight = 0;
			} else {
				lngLineWeight = lngWeight;
			}
		}
		
		
		//블록 상 라인
		if (moddb._gblboolrpt_margin_외곽선사용 && intSumMode != 1) {
		} else {
			// The top rule is always drawn on the first header. On later pages it is drawn only
			// when the outer border is off.
			pdfDocument.getCanvas().DrawLine((float)modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌), (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y),
					(float)modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint), (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y), (int)moddb._gbllngrpt_item레코드제목_선색상, lngLineWeight);
		}

		
		//블록 하 라인
		pdfDocument.getCanvas().DrawLine((float)modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌), (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y + dbl_Height),
		(float)modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint), (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y + dbl_Height), (int)moddb._gbllngrpt_item레코드제목_선색상, lngLineWeight);
		
		return "";
	}
	
	/**
	 * Fills one record row with the record separator background colour. It draws a line as thick
	 * as the row, less one point, through the row's middle, with its ends inset by 1 and 2 points
	 * like the bottom-total band.
	 */
	public String _subpdf_drawline_recordbackcolor(double dbl_y, double dbl_height) throws Exception {
		double dblXLineEndPoint = modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우;
		
		pdfDocument.getCanvas().DrawLine((float)(modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌) + 1),
				   (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y + (dbl_height/2)),
				   (float)(modpdf._mmtopdfpoints(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint) - 2),
				   (float)modpdf._mmtopdfpoints(getActivityBA(), dbl_y + (dbl_height/2)),
				   (int)moddb._gbllngrpt_item레코드구분_바탕색상,
				   (float)(modpdf._mmtopdfpoints(getActivityBA(), dbl_height) - 1));
		
		return "";
	}
	
	/**
	 * Draws a small downward arrow near the left margin below dbl_y mm, from three strokes. A 3.8
	 * mm stem starts at dbl_y + 1.5, and two diagonals start at dbl_y + 2.5 on either side and
	 * meet near the stem's foot. _subprint_record draws it under the last row of a page when rows
	 * continue on the next page. The width is passed as given, without _strokewidth.
	 */
	public String _subpdf_drawlinearrow(double dbl_y, int int_arrow_linewidth, long lng_arrow_color) throws Exception {
		//화살표 그리기
		double dblArrowX = moddb._gbldblrpt_margin종이여백mm_좌 + 3.0;
		double dblArrowY = dbl_y + 1.5;
		pdfDocument.getCanvas().DrawLine((float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowX), (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowY), 
													  (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowX), (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowY + 3.8), (int)lng_arrow_color, int_arrow_linewidth);
		dblArrowX = moddb._gbldblrpt_margin종이여백mm_좌 + 1.5;
		dblArrowY = dbl_y + 2.5;
		pdfDocument.getCanvas().DrawLine((float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowX), (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowY),
													  (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowX + 1.5), (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowY + 2.5), (int)lng_arrow_color, int_arrow_linewidth);
		dblArrowX = moddb._gbldblrpt_margin종이여백mm_좌 + 3.0 + 1.5;
		dblArrowY = dbl_y + 2.5;
		pdfDocument.getCanvas().DrawLine((float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowX), (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowY),
													  (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowX - 1.6), (float)modpdf._mmtopdfpoints(getActivityBA(), dblArrowY + 2.5), (int)lng_arrow_color, int_arrow_linewidth);
		
		return "";
	}
	
    /**
     * Draws the vertical column lines from columnLinesTopY to columnLinesBottomY, both in mm. Entries of
     * columnRightX are mm offsets from the left margin, and only values above 0 count as used.
     * Index 0 is never read, and indices up to 15 are, so the array needs at least 16 entries.
     * Always returns "".
     */
    public String _subpdf_drawlinevertical() throws Exception {
        int _lastcolumn;
        int _edgeindex;
        int _col;
        double _linex;
        double _liney1;
        double _liney2;
        double _leftx;
        double _topy;
        double _bottomy;
        // With the outer border on, the left and right edge lines are skipped
        if (moddb._gblboolrpt_margin_외곽선사용) { 
            // _lastcolumn stays 0 when no entry from 15 down to 1 is above 0, and then no line is
            // drawn.
            _lastcolumn = (int) (0);
            // Find the last column position in use
            {
                final int step5 = -1;
                final int limit5 = (int) (1);
                _edgeindex = 15 ;
                for (;_edgeindex >= limit5 ;_edgeindex = _edgeindex + step5 ) {
                    if (columnRightX[_edgeindex]>0) { 
                        _lastcolumn = _edgeindex;
                        if (true) break;
                    };
                }
            }
;
            // With the border on, the edge of the last used position is not drawn, because the
            // border is there. Nothing is drawn when that position is 2 or less. Example: edges
            // 10, 30, 150 and 190 at positions 1 to 4 give lines at 10, 30 and 150 mm past the
            // left margin.
            if (_lastcolumn>2) { 
                {
                final int step14 = 1;
                final int limit14 = (int) (_lastcolumn-1);
                _col = (int) (1) ;
                for (;_col <= limit14 ;_col = _col + step14 ) {
                    if (columnRightX[_col]>0) { 
                        _linex = columnRightX[_col]+moddb._gbldblrpt_margin종이여백mm_좌;
                        _liney1 = columnLinesTopY;
                        _liney2 = columnLinesBottomY;
                        pdfDocument.getCanvas().DrawLine((float) (modpdf._mmtopdfpoints(getActivityBA(),_linex)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_liney1)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_linex)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_liney2)),(int) moddb._gbllngrpt_item레코드구분_선색상,(float) (modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_item레코드구분_선두께)));
                    };
                }
            }
;
            }
        }else {
            // Without the border, the line at the left margin and every used edge are drawn, the
            // last one included. With the same example edges, that gives lines at 0, 10, 30, 150
            // and 190 mm past the margin.
            _leftx = moddb._gbldblrpt_margin종이여백mm_좌;
            _topy = columnLinesTopY;
            _bottomy = columnLinesBottomY;
            // Left edge line
            pdfDocument.getCanvas().DrawLine((float) (modpdf._mmtopdfpoints(getActivityBA(),_leftx)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_topy)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_leftx)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_bottomy)),(int) moddb._gbllngrpt_item레코드구분_선색상,(float) (modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_item레코드구분_선두께)));
            {
                final int step25 = 1;
                final int limit25 = (int) (15);
                _col = (int) (1) ;
                for (;_col <= limit25 ;_col = _col + step25 ) {
                    if (columnRightX[_col]>0) { 
                        _linex = columnRightX[_col]+moddb._gbldblrpt_margin종이여백mm_좌;
                        _liney1 = columnLinesTopY;
                        _liney2 = columnLinesBottomY;
                        pdfDocument.getCanvas().DrawLine((float) (modpdf._mmtopdfpoints(getActivityBA(),_linex)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_liney1)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_linex)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_liney2)),(int) moddb._gbllngrpt_item레코드구분_선색상,(float) (modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_item레코드구분_선두께)));
                    };
                }
            }
;
        };
        return "";
    }

    /**
     * Draws a horizontal line at _position mm across the content width. _linewidth goes to
     * DrawLine as given, without _strokewidth. The cast to int keeps only the low 32 bits of
     * _color.
     */
    public String _subpdf_drawlinex(double _position, int _linewidth, long _color) throws Exception {
        double _contentwidth;
        double _linestartx;
        double _lineendx;
        _contentwidth = modpdf.pageWidth-moddb._gbldblrpt_margin종이여백mm_좌-moddb._gbldblrpt_margin종이여백mm_우;
        _linestartx = moddb._gbldblrpt_margin종이여백mm_좌;
        _lineendx = _linestartx+_contentwidth;
        pdfDocument.getCanvas().DrawLine((float) (modpdf._mmtopdfpoints(getActivityBA(),_linestartx)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_position)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_lineendx)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_position)),(int) _color,_linewidth);
        return "";
    }
    /**
     * Draws the image file _strpath with its top-left corner at _x, _y mm, given its pixel size
     * and a percent. It first picks a load-sample ratio that keeps the decoded bitmap small. A
     * blank path, a missing file, unreadable image info or a load failure draws nothing; the
     * missing file and the load failure also show a message. Every path returns "".
     */
    public String _subpdfimage_percent(String _strpath,int _x,int _y,int _intpixelwidth,int _intpixelheight,
                                       int _intpercent) throws Exception {
        if (_strpath.trim().equals("")) {
            return "";
        } else {
            String _imageerror;
            int _slashpos;

            _imageerror = "";
            // Scans back from the last character to the last "/". midChars is 1-based, so a
            // position of 0 means no slash was found.
            _slashpos = _strpath.length();

            while (_slashpos >= 1 && vb.midChars(getActivityBA(),_strpath,_slashpos,1).equals("/") == false) {
                _slashpos--;
            }

            // 폴더와 파일이름 찾기
            String _strfolder;
            String _strfilename;

            // Example: "/sdcard/a.jpg" has its last slash at 8, which gives the folder "/sdcard"
            // and the file "a.jpg". Without a slash the folder is empty and the whole path is the
            // file name.
            if (_slashpos > 0) {
                _strfolder = vb.leftChars(getActivityBA(),_strpath,_slashpos - 1);
                _strfilename = vb.midChars(getActivityBA(),_strpath,_slashpos + 1,_strpath.length());
            } else {
                _strfolder = "";
                _strfilename = _strpath;
            }

            if (File.Exists(_strfolder,_strfilename) == false) {
                _imageerror = _strpath + "\n";
                _imageerror += "\n" + moddb.errorPrefix + " " + moddb.errorDetail;

                // 그림 열람 오류시에는 무조건 메세지 보여준다
                vb.showMessage(getActivityBA(),_imageerror,moddb.errorTitle);
                return "";
            }
            // Only an image whose size and orientation _getimageinfo could read is drawn; on false
            // the method returns without drawing.
            if (modcomm._getimageinfo(getActivityBA(),_strfolder,_strfilename) == false) {
                return "";
            } else {
                anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpimage = new CanvasWrapper.BitmapWrapper();
                anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _irdest = new CanvasWrapper.RectWrapper();
                double _dblscaleratio = 0;
                int _intwidth = 0;
                int _intheight = 0;

                // 90도 또는 270도 회전이면 폭과 높이 변환
                if ( (Common.Abs(modcomm.imageInfo.int각도) == 90 || Common.Abs(modcomm.imageInfo.int각도) == 270)  ) {
                    // The angle that _getimageinfo left in modcomm.imageInfo decides the swap. For
                    // 90 or 270 degrees the caller's width and height trade places, so the sizes
                    // below describe the image after rotation.
                    _intwidth = _intpixelheight;
                    _intheight = _intpixelwidth;
                } else {
                    _intwidth = _intpixelwidth;
                    _intheight = _intpixelheight;
                }

                // This branch is taken when all three image slots are on and the memory setting is
                // above 5000000. It uses half the ratios of the other branch. Example: 4000 × 3000
                // is 12000000 pixels, which is not above 12000000 but is above 7990272, so the
                // ratio is 0.2 here and 0.4 in the other branch; 800 × 600 is 480000 and keeps 1.
                if (moddb._gblboolrpt_image그림사용1 && (moddb._gblboolrpt_image그림사용2 && moddb._gblboolrpt_image그림사용3) && moddb._gbldblrpt_image_그림메모리크기 > 5000000) {
                    if (_intwidth * _intheight > 21163008) {
                        _dblscaleratio = 0.05;
                    } else if (_intwidth * _intheight > 16084992) {
                        _dblscaleratio = 0.1;
                    } else if (_intwidth * _intheight > 12000000) {
                        _dblscaleratio = 0.15;
                    } else if (_intwidth * _intheight > 7990272) {
                        _dblscaleratio = 0.2;
                    } else if (_intwidth * _intheight > 896000) {
                        _dblscaleratio = 0.25;
                    } else {
                        _dblscaleratio = 1;
                    }
                } else if (_intwidth * _intheight > 21163008) {
                    _dblscaleratio = 0.1;
                } else if (_intwidth * _intheight > 16084992) {
                    _dblscaleratio = 0.2;
                } else if (_intwidth * _intheight > 12000000) {
                    _dblscaleratio = 0.3;
                } else if (_intwidth * _intheight > 7990272) {
                    _dblscaleratio = 0.4;
                } else if (_intwidth * _intheight > 896000) {
                    _dblscaleratio = 0.5;
                } else {
                    _dblscaleratio = 1;
                }

                int _intscaledwidth;
                int _intscaledheight;
                // Below 100 percent the scaled size also shrinks by the percent. At 100 percent or
                // more it does not, so the memory check below uses the size without enlargement.
                if (_intpercent < 100) {
                    _intscaledwidth = (int) (Common.Round(_intwidth * _dblscaleratio) * (_intpercent / 100.0));
                    _intscaledheight = (int) (Common.Round(_intheight * _dblscaleratio) * (_intpercent / 100.0));
                } else {
                    _intscaledwidth = (int) (Common.Round(_intwidth * _dblscaleratio));
                    _intscaledheight = (int) (Common.Round(_intheight * _dblscaleratio));
                }

                // 비트맵 메모리 크기(가로 * 세로 * 4)에 따라 샘플 비율 조정
                if (_intscaledwidth * _intscaledheight * 4 < 1000000) {
                    // Bitmap bytes are width × height × 4. Under 1000000 bytes the ratio is
                    // multiplied by 4, under 2000000 by 3 and under 3000000 by 2, and then it is
                    // capped at 1. With 1600 × 1200 from the 0.4 example the bytes are 7680000, so
                    // the ratio stays 0.4.
                    _dblscaleratio = _dblscaleratio * 4;
                } else if (_intscaledwidth * _intscaledheight * 4 < 2000000) {
                    _dblscaleratio = _dblscaleratio * 3;
                } else if (_intscaledwidth * _intscaledheight * 4 < 3000000) {
                    _dblscaleratio = _dblscaleratio * 2;
                }

                if (_dblscaleratio > 1) {
                    _dblscaleratio = 1;
                }

                // _getpagescale gives the factor from image pixels to the size on the page. The
                // target size is rounded, and it is reduced by the percent only when the percent
                // is below 100.
                double _dblpdfratio = modpdf._getpagescale(getActivityBA(),_intwidth, _intheight);

                double _dbltargetwidth;
                double _dbltargetheight;
                if (_intpercent < 100) {
                    _dbltargetwidth = Common.Round(_intwidth * _dblpdfratio) * (_intpercent / 100.0);
                    _dbltargetheight = Common.Round(_intheight * _dblpdfratio) * (_intpercent / 100.0);
                } else {
                    _dbltargetwidth = Common.Round(_intwidth * _dblpdfratio);
                    _dbltargetheight = Common.Round(_intheight * _dblpdfratio);
                }

                // The bitmap is sampled at the target size times the ratio, and the drawing size
                // below divides the ratio out again. The ratio therefore changes only memory use
                // and sharpness, not the size on the page.
                double _dblloadwidth = _dbltargetwidth * _dblscaleratio;
                double _dblloadheight = _dbltargetheight * _dblscaleratio;

                // 파일에서 그림 읽기 후 회전 또는 거울 반전
                try {
                    if (Common.Abs(modcomm.imageInfo.int각도) != 90 && Common.Abs(modcomm.imageInfo.int각도) != 270) {
                        // For 90 or 270 degrees the requested width and height are swapped,
                        // because the bitmap is rotated only after it has been loaded.
                        _bmpimage = Common.LoadBitmapSample(_strfolder,_strfilename,(int) Common.Round(_dblloadwidth),(int) Common.Round(_dblloadheight));
                    } else {
                        _bmpimage = Common.LoadBitmapSample(_strfolder,_strfilename,(int) Common.Round(_dblloadheight),(int) Common.Round(_dblloadwidth));
                    }
                    RSImageProcessing _imageprocessing = new RSImageProcessing();
                    // A non-zero angle rotates the bitmap by that many degrees. Mirroring is
                    // applied only when the angle is 0, so a rotated image is never mirrored here.
                    if (modcomm.imageInfo.int각도 != 0) {
                        _imageprocessing.Initialize();
                        _bmpimage = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                RSImageProcessing.rotate(_bmpimage.getObject(),modcomm.imageInfo.int각도));
                    } else if (modcomm.imageInfo.Bool이미지거울반전) {
                        RSImageEffects _imageeffects = new RSImageEffects();
                        _bmpimage = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                _imageeffects.Mirror(_bmpimage.getObject()));
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    // A load or rotate failure is logged and shown, and the image is not drawn.
                    Common.LogImpl("2111739083", Common.LastException(getActivityBA()).getMessage(), 0);
                    vb.showMessage(getActivityBA(),Common.LastException(getActivityBA()).getMessage(),"Error");
                    return "";
                }

                double _dbldrawwidth;
                // Below 100 percent the load size already includes the percent. At 100 percent or
                // more both sides are multiplied here; for example, 150 percent of a 100-point
                // target draws 150 points wide.
                if (_intpercent < 100) {
                    _dbldrawwidth = _dblloadwidth / _dblscaleratio;
                } else {
                    _dbldrawwidth = _dblloadwidth * (_intpercent / 100.0) / _dblscaleratio;
                    _dblloadheight = _dblloadheight * (_intpercent / 100.0);
                }
                double _dbldrawheight = _dblloadheight / _dblscaleratio;

                // Only the top-left corner is converted from mm, because the size is already in
                // canvas units. A null source rectangle draws the whole bitmap into the
                // destination.
                int _intleft = modpdf._mmtopdfpoints(getActivityBA(),_x);
                int _inttop = modpdf._mmtopdfpoints(getActivityBA(),_y);
                _irdest.Initialize(_intleft,_inttop,(int) (_intleft + Common.Round(_dbldrawwidth)),(int) (_inttop + Common.Round(_dbldrawheight)));
                pdfDocument.getCanvas().DrawBitmap(_bmpimage.getObject(),(Rect) Common.Null,_irdest.getObject());

                return "";

            }
        }
    }



    /**
     * Draws the table header at _locdbl시작절대y_fieldname and records the layout that later code
     * reuses: the running right edge of each used position in columnRightX, amountRightX,
     * amountShift, the top of the vertical lines, and the record start under the header.
     * _subprint_record calls it again at the top margin of each new page, passing the page number.
     */
    public String _subprint_fieldtitle(int intindex) throws Exception {
        double _dblfontuserheight = 0.0;
        double _dblrowheight = 0.0;
        double _dbloffsety = 0.0;
        double _dblsumx = 0.0;
        double _dblx = 0.0;
        double tempVar = 0.0;
        String _locstralign = "";
        int _locintusedwidth_record_total = 0;
        int _locintnamewidth = 0;
        List _loclstrecord_column = null;
        int _loclstrecord_column_id = 0;
        int _locintwidth_record = 0;
        int _locintcolumn = 0;
        boolean _locblnuse = false;
        String _locstrusertitle = "";
        int _locintwidth = 0;
        double _locdblfontuserheight = 0.0;
        double _locdblpaddingup = 0.0;
        String _titlealign = "";
        String _headerDisplay = "";

        // 1) 행 높이 계산 (폰트 크기 기반)
        _dblfontuserheight = modpdf._pdfpointstomm(getActivityBA(), modpdf._measuretextheightscaled(getActivityBA(), "AQg횡", BA.NumberToString(moddb._gblintrpt_item레코드제목글꼴크기), moddb._gblboolrpt_item레코드제목글꼴굵게));

        // Row-height examples: a font height of 2 mm keeps the minimum of 6, 5 mm gives 7, and 8
        // mm gives 12, so taller fonts always get some room above and below the text.
        _dblrowheight = 6;
        if (_dblfontuserheight > 6) {
            tempVar = 5.0;
            if (_dblfontuserheight > 4.0) {
                tempVar = 4.0;
            }
            _dblrowheight = _dblfontuserheight + tempVar;
        } else {
            if (_dblfontuserheight + 3 > 6) {
                _dblrowheight = _dblfontuserheight + 2;
            }

        }
        // 2) 글자 세로 위치(y축) 보정값 계산(수직정렬에 맞춤)

        switch (BA.switchObjectToInt(moddb._gblintrpt_item제목수직정렬, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)) {
            case 0:
                tempVar = 0.3;
                break;
            case 1:
                tempVar = 0.2;
                break;
            case 2:
                tempVar = 0.1;
                break;
            case 3:
                tempVar = 0.0;
                break;
            case 5:
                tempVar = -0.2;
                break;
            case 6:
                tempVar = -0.3;
                break;
            case 7:
                tempVar = -0.4;
                break;
            case 8:
                tempVar = -0.5;
                break;
            case 9:
                tempVar = -0.6;
                break;
            default:
                tempVar = -0.1;
                break;
        }
        // The alignment setting 1 to 10 maps to case 0 to 9. Setting 5, and any value outside 1 to
        // 10, falls to the default of -0.1. The offset is a fraction of the font height, so a 5 mm
        // font at setting 1 shifts the text by 1.5 mm.
        _dbloffsety = _dblfontuserheight * tempVar;

        // The background and rules are drawn first so that the titles are drawn over them.
        _subpdf_drawline_fieldtitle(_locdbl시작절대y_fieldname, _dblrowheight, intindex);

        // 컬럼 순서 읽기 및 사용 컬럼 폭 합산
        String _columnorder = moddb.getSetting(getActivityBA(), "Report_FormItemOrder" + "_" + currentReportName, "01 02 03 04 05 06 07 08 09 10 11");
        _loclstrecord_column = new List();
        _loclstrecord_column.Initialize();
        _loclstrecord_column = vb.splitByRegex(getActivityBA(), _columnorder, " ");
        // The order setting lists the 11 column ids by position. A setting that does not split
        // into exactly 11 words falls back to the natural order. _subprint_record reads the same
        // key with the same fallback, so the header and the rows line up.
        if (_loclstrecord_column.getSize() != 11) {
            _loclstrecord_column.Initialize();
            _loclstrecord_column.AddAll(Common.ArrayToList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"}));
        }
        _locintusedwidth_record_total = 0;
        // The first pass sums the widths of the used columns other than the product name. The name
        // has no width setting and takes whatever space the other columns leave.
        for (_locintcolumn = 1; _locintcolumn <= 11; _locintcolumn++) {
            _loclstrecord_column_id = (int) vb.textToInt(getActivityBA(), BA.ObjectToString(_loclstrecord_column.Get((int) (_locintcolumn - 1))));
            switch (_loclstrecord_column_id) {
                case 1:
                    _locintwidth_record = moddb._gblintrpt_item폭순;
                    _locblnuse = moddb._gblboolrpt_item사용순;
                    break;
                case 2:
                    _locintwidth_record = moddb._gblintrpt_item폭분류;
                    _locblnuse = moddb._gblboolrpt_item사용분류;
                    break;
                case 4:
                    _locintwidth_record = moddb._gblintrpt_item폭수량;
                    _locblnuse = moddb._gblboolrpt_item사용수량;
                    break;
                case 5:
                    _locintwidth_record = moddb._gblintrpt_item폭단위;
                    _locblnuse = moddb._gblboolrpt_item사용단위;
                    break;
                case 6:
                    _locintwidth_record = moddb._gblintrpt_item폭단가;
                    _locblnuse = moddb._gblboolrpt_item사용단가;
                    break;
                case 7:
                    _locintwidth_record = moddb._gblintrpt_item폭금액;
                    _locblnuse = moddb._gblboolrpt_item사용금액;
                    break;
                case 8:
                    _locintwidth_record = moddb._gblintrpt_item폭세액;
                    _locblnuse = moddb._gblboolrpt_item사용세액;
                    break;
                case 9:
                    _locintwidth_record = moddb._gblintrpt_item폭비고;
                    _locblnuse = moddb._gblboolrpt_item사용비고;
                    break;
                case 10:
                    _locintwidth_record = moddb._gblintrpt_item폭바코드;
                    _locblnuse = moddb._gblboolrpt_item사용바코드;
                    break;
                case 11:
                    _locintwidth_record = moddb._gblintrpt_item폭품번;
                    _locblnuse = moddb._gblboolrpt_item사용품번;
                    break;
                default:
                    // 품명(3)은 남은 폭을 쓰므로 합산하지 않음
                    _locblnuse = false;
                    break;
            }
            if (_locblnuse == true) {
                _locintusedwidth_record_total += _locintwidth_record;
            }
        }
        // 품명 폭 = 종이 폭에서 여백과 다른 컬럼 폭을 뺀 나머지
        _locintnamewidth = (int) (modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우 - _locintusedwidth_record_total);
        // Example: 210 mm paper, 10 mm margins and other columns totalling 120 mm leave 70 mm for
        // the name. A negative rest becomes 0, and a rest of exactly 1 turns the name column off
        // further down.
        if (_locintnamewidth < 0) {
            _locintnamewidth = 0;
        }
        // Reset on each header, so a value from an earlier page does not survive when the amount
        // column is off. The fallback after the loop applies in that case.
        amountRightX = 0;
        List _lstheader = new List();
        _lstheader.Initialize();
        // The second pass draws each used title and advances the running left edge by its width.
        // Unused columns take no space and leave their position in columnRightX untouched.
        for (_locintcolumn = 1; _locintcolumn <= 11; _locintcolumn++) {
            _loclstrecord_column_id = (int) vb.textToInt(getActivityBA(), BA.ObjectToString(_loclstrecord_column.Get((int) (_locintcolumn - 1))));
            _locstrusertitle = "";
            _locstralign = "";
            _locintwidth = 0;
            _locblnuse = false;
            _headerDisplay = ""; // 한글(진짜 헤더)
            switch (_loclstrecord_column_id) {
                case 1:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_순;
                    _locstralign = moddb._gblstrrpt_item제목align_순;
                    _locintwidth = moddb._gblintrpt_item폭순;
                    _locblnuse = moddb._gblboolrpt_item사용순;
                    _headerDisplay = "순"; // 무조건 한글 헤더
                    break;
                case 2:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_분류;
                    _locstralign = moddb._gblstrrpt_item제목align_분류;
                    _locintwidth = moddb._gblintrpt_item폭분류;
                    _locblnuse = moddb._gblboolrpt_item사용분류;
                    _headerDisplay = "분류";
                    break;
                case 3:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_품명;
                    _locstralign = moddb._gblstrrpt_item제목align_품명;
                    _locintwidth = _locintnamewidth < 0 ? 0 : _locintnamewidth;
                    _locblnuse = moddb._gblboolrpt_item사용품명;
                    // 폭이 1이면 품명 컬럼을 쓰지 않음
                    if (_locintwidth == 1) {
                        _locblnuse = false;
                    }
                    _headerDisplay = "품명";
                    break;
                case 4:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_수량;
                    _locstralign = moddb._gblstrrpt_item제목align_수량;
                    _locintwidth = moddb._gblintrpt_item폭수량;
                    _locblnuse = moddb._gblboolrpt_item사용수량;
                    _headerDisplay = "수량";
                    break;
                case 5:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_단위;
                    _locstralign = moddb._gblstrrpt_item제목align_단위;
                    _locintwidth = moddb._gblintrpt_item폭단위;
                    _locblnuse = moddb._gblboolrpt_item사용단위;
                    _headerDisplay = "단위";
                    break;
                case 6:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_단가;
                    _locstralign = moddb._gblstrrpt_item제목align_단가;
                    _locintwidth = moddb._gblintrpt_item폭단가;
                    _locblnuse = moddb._gblboolrpt_item사용단가;
                    _headerDisplay = "단가";
                    break;
                case 7:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_금액;
                    _locstralign = moddb._gblstrrpt_item제목align_금액;
                    _locintwidth = moddb._gblintrpt_item폭금액;
                    _locblnuse = moddb._gblboolrpt_item사용금액;
                    _headerDisplay = "금액";
                    break;
                case 8:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_세액;
                    _locstralign = moddb._gblstrrpt_item제목align_세액;
                    _locintwidth = moddb._gblintrpt_item폭세액;
                    _locblnuse = moddb._gblboolrpt_item사용세액;
                    _headerDisplay = "세액";
                    break;
                case 9:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_비고;
                    _locstralign = moddb._gblstrrpt_item제목align_비고;
                    _locintwidth = moddb._gblintrpt_item폭비고;
                    _locblnuse = moddb._gblboolrpt_item사용비고;
                    _headerDisplay = "비고";
                    break;
                case 10:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_바코드;
                    _locstralign = moddb._gblstrrpt_item제목align_바코드;
                    _locintwidth = moddb._gblintrpt_item폭바코드;
                    _locblnuse = moddb._gblboolrpt_item사용바코드;
                    _headerDisplay = "바코드";
                    break;
                case 11:
                    _locstrusertitle = moddb._gblstrrpt_item사용자제목_품번;
                    _locstralign = moddb._gblstrrpt_item제목align_품번;
                    _locintwidth = moddb._gblintrpt_item폭품번;
                    _locblnuse = moddb._gblboolrpt_item사용품번;
                    _headerDisplay = "품번"; // 무조건 한글 헤더
                    break;
            }
            if (_locblnuse) {
                // The Korean header is added for every used column, titled or not, so _lstheader lists
                // every used column, and the amountShift check below
                // sees them all.
                _lstheader.Add(_headerDisplay); // [조건] 한글 헤더(항상 존재!)
                if (_headerDisplay.equals("금액")) {
                    // This runs before _dblsumx advances, so _dblsumx is still this column's left
                    // edge and the result is its right edge minus cellRightInset, the same x a right-aligned
                    // title gets.
                    amountRightX = _dblsumx + _locintwidth - cellRightInset;
                }
                // The title x depends on the alignment: "L" gives the left edge plus 1 mm, "R" the
                // right edge less cellRightInset, and anything else the middle of the column. For
                // a 30 mm column starting at 40 these are 41, 69 and 55.
                switch (BA.switchObjectToInt(_locstralign.toUpperCase(), "L", "R")) {
                    case 0:
                        _dblx = _dblsumx + 1;
                        _titlealign = "LEFT";
                        break;
                    case 1:
                        _dblx = _dblsumx + _locintwidth - cellRightInset;
                        _titlealign = "RIGHT";
                        break;
                    default:
                        _dblx = _dblsumx + _locintwidth / 2.0;
                        _titlealign = "CENTER";
                        break;
                }
                _locdblpaddingup = 0;
// (1) 제목 실제 글꼴 높이

                _locdblfontuserheight = modpdf._pdfpointstomm(getActivityBA(), modpdf._measuretextheightscaled(getActivityBA(), "AQg횡" + _locstrusertitle, BA.NumberToString(moddb._gblintrpt_item레코드제목글꼴크기), moddb._gblboolrpt_item레코드제목글꼴굵게));
                modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, _locstrusertitle, _locdbl시작절대y_fieldname + _locdblpaddingup, _dblx, moddb._gblintrpt_item레코드제목글꼴크기, moddb._gblboolrpt_item레코드제목글꼴굵게, _locdblfontuserheight, _dblrowheight, _dbloffsety, _titlealign);

//** 3. 폭 누적
                _dblsumx = _dblsumx + _locintwidth;
//** 4. 컬럼별 위치 저장
                columnRightX[_locintcolumn] = _dblsumx;
                // columnRightX is indexed by position in the order, not by column id, and holds
                // the running right edge measured from the left margin. Every used column sets the
                // same top Y, and _subpdf_drawlinevertical starts its lines there.
                columnLinesTopY = _locdbl시작절대y_fieldname + _locdblpaddingup;
            }
        }
        // With no amount column, amountRightX is the page width less the right margin less 3 mm,
        // for example 210 - 10 - 3 = 197. The left margin is added and then taken away again.
        if (amountRightX == 0) {
            amountRightX = modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우 + moddb._gbldblrpt_margin종이여백mm_좌 - 3;
        }
        // amountShift becomes 1 only when the amount column is the last used column in the order,
        // and 0 in every other case, including when no column is used.
        amountShift = 0;
        if (_lstheader.getSize() > 0 && BA.ObjectToString(_lstheader.Get(_lstheader.getSize() - 1)).equals("금액")) {
            amountShift = 1;
        }
        // Rows start directly under the header. endY keeps the same value.
        _locdbl시작절대y_record = _locdbl시작절대y_fieldname + _dblrowheight;
        endY = _locdbl시작절대y_fieldname + _dblrowheight;
        return "";
    }
/**
 * Draws the FROM block, the configured lines plus the document date, expiry and serial numbers,
 * from _locdbl시작절대y_from downward, in the order stored under Report_FormFromOrder. Each line's
 * setting holds its show flag, size and bold marker before position 8. At the end it moves
 * _locdbl시작절대y_totaltop below its last line when that line is lower than what _subprint_to left.
 */
public String _subprint_from() throws Exception{
double _y = 0;
float _blockwidth = 0f;
anywheresoftware.b4a.objects.collections.List _orderlist = null;
anywheresoftware.b4a.objects.collections.List _lstord = null;
int _i = 0;
String _s = "";
String _txt = "";
String _suffix = "";
String _spec = "";
int _linefontsize = 0;
anywheresoftware.b4a.objects.collections.List _tokens = null;
String _showflag = "";
boolean _bold_flag = false;
String _side = "";
String _align = "";
double _h = 0;
_y = _locdbl시작절대y_from;
// The widest visible line, in mm, is measured once, and _subpdftext_fromto receives the same block
// width for every line of the block.
_blockwidth = _subprint_fromlengthmax();
String _fromfieldorder = moddb.getSetting(getActivityBA(),"Report_FormFromOrder_"+currentReportName,"01 02 03 04 05 06 07 08 09 10 11");
_orderlist = new anywheresoftware.b4a.objects.collections.List();
_orderlist.Initialize();
_orderlist = vb.splitByRegex(getActivityBA(),_fromfieldorder," ");
// A saved order that does not split into exactly 11 words is replaced by 01 to 11, the same
// fallback that _subprint_fromlengthmax uses, so the measured lines match the drawn ones.
if (_orderlist.getSize()!=11) { 
_orderlist.Initialize();
_lstord = new anywheresoftware.b4a.objects.collections.List();
_lstord = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11"});
_orderlist.AddAll(_lstord);
 };
{
final int step58 = 1;
final int limit58 = (int) (11);
_i = (int) (1) ;
for (;_i <= limit58 ;_i = _i + step58 ) {
switch ((int) (vb.textToInt(getActivityBA(),BA.ObjectToString(_orderlist.Get((int) (_i-1)))))) {
case 1: {
_s = "라인1";
 break; }
case 2: {
_s = "라인2";
 break; }
case 3: {
_s = "라인3";
 break; }
case 4: {
_s = "라인4";
 break; }
case 5: {
_s = "라인5";
 break; }
case 6: {
_s = "라인6";
 break; }
case 7: {
_s = "라인7";
 break; }
case 8: {
_s = "날짜";
 break; }
case 9: {
_s = "유효기한";
 break; }
case 10: {
_s = "일련번호1";
 break; }
case 11: {
_s = "일련번호2";
 break; }
}
;
_txt = "";
_suffix = "";
switch (BA.switchObjectToInt(_s,"라인1","라인2","라인3","라인4","라인5","라인6","라인7","날짜","유효기한","일련번호1","일련번호2")) {
case 0: {
_txt = moddb._gblstrrpt_from라인1;
_suffix = "";
 break; }
case 1: {
_txt = moddb._gblstrrpt_from라인2;
_suffix = "";
 break; }
case 2: {
_txt = moddb._gblstrrpt_from라인3;
_suffix = "";
 break; }
case 3: {
_txt = moddb._gblstrrpt_from라인4;
_suffix = "";
 break; }
case 4: {
_txt = moddb._gblstrrpt_from라인5;
_suffix = "";
 break; }
case 5: {
_txt = moddb._gblstrrpt_from라인6;
_suffix = "";
 break; }
case 6: {
_txt = moddb._gblstrrpt_from라인7;
_suffix = "";
 break; }
case 7: {
_txt = moddb._gblstrrpt_from날짜앞;
_suffix = moddb._gblstrrpt_from날짜뒤;
 break; }
case 8: {
_txt = moddb._gblstrrpt_from유효기한앞;
_suffix = "";
 break; }
case 9: {
_txt = moddb._gblstrrpt_from일련번호1앞;
_suffix = moddb._gblstrrpt_from일련번호1뒤;
 break; }
case 10: {
// The second serial line exists only for form setup and chits. For any other call position _txt
// stays empty and the line is not printed.
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표"))) { 
_txt = moddb._gblstrrpt_from일련번호2앞;
_suffix = moddb._gblstrrpt_from일련번호2뒤;
 };
 break; }
}
;
 // the first six characters hold the style spec ("Y 10 B"), the text starts at position 8
_spec = vb.leftChars(getActivityBA(),_txt,(long) (6));
// Example: "Y 10 B Tel" gives the spec "Y 10 B" and the text "Tel". A setting of 7 characters or
// fewer has no text part.
if (_txt.length()>7) { 
_txt = vb.midChars(getActivityBA(),_txt,(int) (8),_txt.length()-7);
 }else {
_txt = "";
 };
if (_suffix.length()>7) { 
_suffix = vb.midChars(getActivityBA(),_suffix,(int) (8),_suffix.length()-7);
 }else {
_suffix = "";
 };
_linefontsize = moddb.baseFontSize;
_tokens = new anywheresoftware.b4a.objects.collections.List();
_tokens.Initialize();
_tokens.Clear();
_tokens = vb.splitByRegex(getActivityBA(),_spec," ");
_showflag = "";
_bold_flag = false;
if (_tokens.getSize()==3) { 
_showflag = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_tokens.Get((int) (0)))).toUpperCase();
_linefontsize = (int) (vb.textToInt(getActivityBA(),vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_tokens.Get((int) (1))))));
// A size below 7 is replaced by 10 here, so tiny or unreadable sizes do not shrink the line.
if (_linefontsize<7) { 
_linefontsize = 10;};
_bold_flag = (vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_tokens.Get((int) (2)))).toUpperCase()).equals("B");
 }else {
// Without three words in the spec, the line is shown at moddb.baseFontSize and not in bold.
_showflag = "Y";
 };
if ((_showflag).equals("Y")) { 
// A start of 0 means that nothing set it, and 10 mm from the top is used instead.
if (_locdbl시작절대y_from==0) { 
_locdbl시작절대y_from = 10;
_y = _locdbl시작절대y_from;};
switch (BA.switchObjectToInt(_s,"날짜","유효기한","라인1","라인2","라인3","라인4","라인5","라인6","라인7","일련번호1","일련번호2")) {
case 0: {
if ((_locstrf묶음_날짜).equals("") == false) { 
_txt = _txt+vb.formatDateDefaultPattern(getActivityBA(),_locstrf묶음_날짜)+_suffix;
 }else {
_txt = "";
 };
 break; }
case 1: {
if ((_locstrf묶음_날짜).equals("") == false) { 
// The expiry is the document date plus the number of days in _gblstrrpt_to유효기한, the same setting
// the TO block uses. The suffix is not added to this line.
_txt = _txt+vb.formatDateDefaultPattern(getActivityBA(),vb.addDays(getActivityBA(),vb.formatDateNumberText(getActivityBA(),_locstrf묶음_날짜),(int) (vb.textToInt(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_txt = "";
 };
 break; }
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
 // plain text lines are printed as they are
 break; }
case 9: {
// A serial of 0 means _subprint_to found none, and the whole line is left out, label included.
if (_locdblf묶음_전체일련번호!=0) { 
_txt = _txt+BA.NumberToString(_locdblf묶음_전체일련번호)+_suffix;
 }else {
_txt = "";
 };
 break; }
case 10: {
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표"))) { 
if (_locdblf묶음_거래처일련번호!=0) { 
_txt = _txt+BA.NumberToString(_locdblf묶음_거래처일련번호)+_suffix;
 }else {
_txt = "";
 };
 }else {
_txt = "";
 };
 break; }
default: {
_txt = "";
 break; }
}
;
if ((_txt).equals("") == false) { 
// The FROM block takes the side opposite the TO block: "좌" when TO is set to "R", and "우"
// otherwise.
_side = BA.ObjectToString((moddb._gblstrrpt_to위치.equals("R")?"좌":"우"));
_align = "";
switch (BA.switchObjectToInt(moddb._gblstrrpt_from정렬위치,"L","C","R")) {
case 0: {
_align = "LEFT";
 break; }
case 1: {
_align = "CENTER";
 break; }
case 2: {
_align = "RIGHT";
 break; }
default: {
_align = "LEFT";
 break; }
}
;
// The height is measured with "AQg" in front of the text, so it always includes capital and
// descender letters, whatever the line holds.
_h = modpdf._pdfpointstomm(getActivityBA(),modpdf._measuretextheightscaled(getActivityBA(),"AQg"+_txt,BA.NumberToString(_linefontsize),_bold_flag));
_lastfontsize = _linefontsize;
_lastbold = _bold_flag;
modpdf._subpdftext_fromto(getActivityBA(),pdfDocument,_txt,_y,_linefontsize,_bold_flag,_h,_align,false,_blockwidth,_side);
// Each printed line moves Y down by its own height plus the FROM line-gap setting. Hidden or empty
// lines take no space.
_y = _y+_h+moddb._gbldblrpt_from여백mm_행간격;
 };
 }
 }
};
// Example: _subprint_to left totaltop at 60. If the FROM block ends at 70, totaltop becomes 73; if
// it ends at 50, totaltop stays at 60.
if (_locdbl시작절대y_totaltop<_y) { 
_locdbl시작절대y_totaltop = _y+3;
 };
return "";
}
/**
 * Returns, rounded to 0.1 mm, the width of the widest FROM line that _subprint_from would print.
 * It builds each line the same way but draws nothing. The result is 0 when no line is shown.
 */
public float  _subprint_fromlengthmax() throws Exception{
anywheresoftware.b4a.objects.collections.List _splitform_order = null;
String _strfieldname = "";
int _intfontsize = 0;
String _strfromline = "";
String _strlinesuffix = "";
String _strlineoption = "";
anywheresoftware.b4a.objects.collections.List _splitfromline = null;
boolean _blnboldfont = false;
String _strshowflag = "";
double _temp = 0.0;
double _maxwidth = 0.0;
int _i = 0;
String _strform_order = moddb.getSetting(getActivityBA(),"Report_FormFromOrder_"+currentReportName,"01 02 03 04 05 06 07 08 09 10 11");
_splitform_order = new anywheresoftware.b4a.objects.collections.List();
_splitform_order = vb.splitByRegex(getActivityBA(),_strform_order," ");
if (_splitform_order.getSize()!=11) { 
_splitform_order.Initialize();
_splitform_order.AddAll(Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11"}));
 };
{
final int step14 = 1;
final int limit14 = (int) (11);
_i = 1 ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14)) ) {
switch ((int) (vb.textToNumber(getActivityBA(),BA.ObjectToString(_splitform_order.Get((int) (_i-1)))))) {
case 1: {
_strfieldname = "라인1";
 break; }
case 2: {
_strfieldname = "라인2";
 break; }
case 3: {
_strfieldname = "라인3";
 break; }
case 4: {
_strfieldname = "라인4";
 break; }
case 5: {
_strfieldname = "라인5";
 break; }
case 6: {
_strfieldname = "라인6";
 break; }
case 7: {
_strfieldname = "라인7";
 break; }
case 8: {
_strfieldname = "날짜";
 break; }
case 9: {
_strfieldname = "유효기한";
 break; }
case 10: {
_strfieldname = "일련번호1";
 break; }
case 11: {
_strfieldname = "일련번호2";
 break; }
}
;
switch (BA.switchObjectToInt(_strfieldname,"라인1","라인2","라인3","라인4","라인5","라인6","라인7","날짜","유효기한","일련번호1","일련번호2")) {
case 0: {
_strfromline = moddb._gblstrrpt_from라인1;
_strlinesuffix = "";
 break; }
case 1: {
_strfromline = moddb._gblstrrpt_from라인2;
_strlinesuffix = "";
 break; }
case 2: {
_strfromline = moddb._gblstrrpt_from라인3;
_strlinesuffix = "";
 break; }
case 3: {
_strfromline = moddb._gblstrrpt_from라인4;
_strlinesuffix = "";
 break; }
case 4: {
_strfromline = moddb._gblstrrpt_from라인5;
_strlinesuffix = "";
 break; }
case 5: {
_strfromline = moddb._gblstrrpt_from라인6;
_strlinesuffix = "";
 break; }
case 6: {
_strfromline = moddb._gblstrrpt_from라인7;
_strlinesuffix = "";
 break; }
case 7: {
_strfromline = moddb._gblstrrpt_from날짜앞;
_strlinesuffix = moddb._gblstrrpt_from날짜뒤;
 break; }
case 8: {
_strfromline = moddb._gblstrrpt_from유효기한앞;
_strlinesuffix = "";
 break; }
case 9: {
_strfromline = moddb._gblstrrpt_from일련번호1앞;
_strlinesuffix = moddb._gblstrrpt_from일련번호1뒤;
 break; }
case 10: {
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표"))) { 
_strfromline = moddb._gblstrrpt_from일련번호2앞;
_strlinesuffix = moddb._gblstrrpt_from일련번호2뒤;
 }else {
_strfromline = "";
_strlinesuffix = "";
 };
 break; }
default: {
_strfromline = "";
_strlinesuffix = "";
 break; }
}
;
// The first characters of a line hold its options; the text to print starts at position 8.
_strlineoption = vb.leftChars(getActivityBA(),_strfromline,(long) (6));
if (_strfromline.length()>7) { 
_strfromline = vb.midChars(getActivityBA(),_strfromline,8,_strfromline.length()-7);
 }else {
_strfromline = "";
 };
if (_strlinesuffix.length()>7) { 
_strlinesuffix = vb.midChars(getActivityBA(),_strlinesuffix,8,_strlinesuffix.length()-7);
 }else {
_strlinesuffix = "";
 };
_intfontsize = moddb.baseFontSize;
_splitfromline = new anywheresoftware.b4a.objects.collections.List();
_splitfromline.Initialize();
_splitfromline.Clear();
_splitfromline = vb.splitByRegex(getActivityBA(),_strlineoption," ");
// Options need exactly three parts: show flag, font size and "B" flag. Otherwise the flag is "Y", the
// size is moddb.baseFontSize and "B" is off.
if (_splitfromline.getSize()==3) { 
_strshowflag = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_splitfromline.Get((int) (0)))).toUpperCase();
_intfontsize = (int) (vb.textToNumber(getActivityBA(),vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_splitfromline.Get((int) (1))))));
// A size below 7 is replaced by 10.
if (_intfontsize<7) { 
_intfontsize = (int) (10);};
if (vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_splitfromline.Get((int) (2)))).toUpperCase().equals("B")) { 
_blnboldfont = true;
 }else {
_blnboldfont = false;
 };
 }else {
_strshowflag = "Y";
_blnboldfont = false;
 };
if ((_strshowflag).equals("Y")) { 
switch (BA.switchObjectToInt(_strfieldname,"날짜","유효기한","라인1","라인2","라인3","라인4","라인5","라인6","라인7","일련번호1","일련번호2")) {
case 0: {
if ((_locstrf묶음_날짜).equals("") == false) { 
_strfromline = _strfromline+vb.formatDateDefaultPattern(getActivityBA(),_locstrf묶음_날짜)+_strlinesuffix;
 }else {
_strfromline = "";
 };
 break; }
case 1: {
if ((_locstrf묶음_날짜).equals("") == false) { 
_strfromline = _strfromline+vb.formatDateDefaultPattern(getActivityBA(),vb.addDays(getActivityBA(),vb.formatDateNumberText(getActivityBA(),_locstrf묶음_날짜),(int) (vb.textToNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_strfromline = "";
 };
 break; }
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
 break; }
case 9: {
if (_locdblf묶음_전체일련번호!=0) { 
_strfromline = _strfromline+BA.NumberToString(_locdblf묶음_전체일련번호)+_strlinesuffix;
 }else {
_strfromline = "";
 };
 break; }
case 10: {
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표")) && _locdblf묶음_거래처일련번호!=0) { 
_strfromline = _strfromline+BA.NumberToString(_locdblf묶음_거래처일련번호)+_strlinesuffix;
 }else {
_strfromline = "";
 };
 break; }
default: {
_strfromline = "";
 break; }
}
;
if ((_strfromline).equals("") == false) { 
_temp = modpdf._pdfpointstomm(getActivityBA(),modpdf._measuretextwidthscaled(getActivityBA(),_strfromline,BA.NumberToString(_intfontsize),_blnboldfont));
if (_maxwidth<_temp) { 
_maxwidth = _temp;};
 };
 };
 }
};
// Round2 with 1 keeps one decimal, so 43.27 mm is returned as 43.3.
return (float) (Common.Round2(_maxwidth,(int) (1)));
}

/**
 * Draws up to three images, each only when its use flag is on, its path is not empty and its ratio
 * is above 0. A path to a missing file is cleared in moddb, so that setting is empty afterwards.
 * The three blocks match apart from their setting numbers, so a change to one usually needs the
 * same change in the others.
 */
public String _subprint_image() throws Exception {
if (moddb._gblboolrpt_image그림사용1==Common.True && moddb._gblstrrpt_image_그림경로파일명1.equals("") == false && moddb._gbldblrpt_image_그림비율1>0) { 
// The setting holds a full path, so an empty folder is passed to File.Exists.
if (File.Exists("",moddb._gblstrrpt_image_그림경로파일명1)) { 
String _strpath = moddb._gblstrrpt_image_그림경로파일명1;
String _strchar = "";
int _intslashpos = 0;
// find the last "/" to split folder and file name
for (int _i = _strpath.length(); _i >= 1; _i--) {
// vb.midChars is 1-based here, so the loop runs from the last character down to the first.
_strchar = vb.midChars(getActivityBA(),_strpath,_i,1);
if ((_strchar).equals("/")) { 
_intslashpos = _i;
break;
 };
 }
String _strimagedir = "";
String _strfilename = "";
if (_intslashpos>0) { 
_strimagedir = vb.leftChars(getActivityBA(),_strpath,_intslashpos-1);
_strfilename = vb.midChars(getActivityBA(),_strpath,_intslashpos+1,_strpath.length());
 };
ExifUtils _oexif = new ExifUtils();
_oexif.Initialize(_strimagedir,_strfilename);
int _orgwidth = (int) vb.textToNumber(getActivityBA(),_oexif.getAttribute("ImageWidth"));
int _orgheight = (int) vb.textToNumber(getActivityBA(),_oexif.getAttribute("ImageLength"));
// no size in the EXIF data: decode the bitmap to get it
if (_orgwidth==0 && _orgheight==0) { 
try {
CanvasWrapper.BitmapWrapper _bmpforsize = new CanvasWrapper.BitmapWrapper();
_bmpforsize = Common.LoadBitmap(_strimagedir,_strfilename);
_orgwidth = _bmpforsize.getWidth();
_orgheight = _bmpforsize.getHeight();
// After the size has been read, the wrapper is pointed at null so the decoded bitmap is not kept
// around.
_bmpforsize = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
Common.LogImpl("2111673399",Common.LastException(getActivityBA()).getMessage(),0);
String _strerrormessage = _strimagedir+Common.CRLF+_strfilename;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF+moddb._strerrordetail;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeerror);
return "";
 };
 };
// -1 for both sides is treated as unreadable image info: a toast lists the path, file and data
// messages, and nothing is drawn for this slot.
if (_orgwidth==-1 && _orgheight==-1) { 
String _strerrormessage = moddb._strimagefile+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimageinfo+",";
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimagepath+" -> "+moddb._strimagefile+" -> "+moddb._strimagedata;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeimage);
 }else {
// The position and ratio are cast to int, so fractions of a millimetre or a percent are dropped
// before the drawing.
_subpdfimage_percent(moddb._gblstrrpt_image_그림경로파일명1,(int) (moddb._gbldblrpt_image_그림위치x1),(int) (moddb._gbldblrpt_image_그림위치y1),_orgwidth,_orgheight,(int) (moddb._gbldblrpt_image_그림비율1));
 }; 
 }else {
// Clearing the path makes later builds in this process skip the slot without checking the file
// again.
moddb._gblstrrpt_image_그림경로파일명1 = "";
 };
 };
// The second slot follows the same steps with its own path, position and ratio settings.
if (moddb._gblboolrpt_image그림사용2==Common.True && moddb._gblstrrpt_image_그림경로파일명2.equals("") == false && moddb._gbldblrpt_image_그림비율2>0) { 
if (File.Exists("",moddb._gblstrrpt_image_그림경로파일명2)) { 
String _strpath = moddb._gblstrrpt_image_그림경로파일명2;
String _strchar = "";
int _intslashpos = 0;
// find the last "/" to split folder and file name
for (int _i = _strpath.length(); _i >= 1; _i--) {
_strchar = vb.midChars(getActivityBA(),_strpath,_i,1);
if ((_strchar).equals("/")) { 
_intslashpos = _i;
break;
 };
 }
String _strimagedir = "";
String _strfilename = "";
if (_intslashpos>0) { 
_strimagedir = vb.leftChars(getActivityBA(),_strpath,_intslashpos-1);
_strfilename = vb.midChars(getActivityBA(),_strpath,_intslashpos+1,_strpath.length());
 };
ExifUtils _oexif = new ExifUtils();
_oexif.Initialize(_strimagedir,_strfilename);
int _orgwidth = (int) vb.textToNumber(getActivityBA(),_oexif.getAttribute("ImageWidth"));
int _orgheight = (int) vb.textToNumber(getActivityBA(),_oexif.getAttribute("ImageLength"));
// no size in the EXIF data: decode the bitmap to get it
if (_orgwidth==0 && _orgheight==0) { 
try {
CanvasWrapper.BitmapWrapper _bmpforsize = new CanvasWrapper.BitmapWrapper();
_bmpforsize = Common.LoadBitmap(_strimagedir,_strfilename);
_orgwidth = _bmpforsize.getWidth();
_orgheight = _bmpforsize.getHeight();
_bmpforsize = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 } 
       catch (Exception e82) {
			ba.setLastException(e82);
Common.LogImpl("2111673470",Common.LastException(getActivityBA()).getMessage(),0);
String _strerrormessage = _strimagedir+Common.CRLF+_strfilename;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF+moddb._strerrordetail;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeerror);
return "";
 };
 };
if (_orgwidth==-1 && _orgheight==-1) { 
String _strerrormessage = moddb._strimagefile+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimageinfo+",";
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimagepath+" -> "+moddb._strimagefile+" -> "+moddb._strimagedata;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeimage);
 }else {
_subpdfimage_percent(moddb._gblstrrpt_image_그림경로파일명2,(int) (moddb._gbldblrpt_image_그림위치x2),(int) (moddb._gbldblrpt_image_그림위치y2),_orgwidth,_orgheight,(int) (moddb._gbldblrpt_image_그림비율2));
 }; 
 }else {
moddb._gblstrrpt_image_그림경로파일명2 = "";
 };
 };
// The third slot follows the same steps with its own path, position and ratio settings.
if (moddb._gblboolrpt_image그림사용3==Common.True && moddb._gblstrrpt_image_그림경로파일명3.equals("") == false && moddb._gbldblrpt_image_그림비율3>0) { 
if (File.Exists("",moddb._gblstrrpt_image_그림경로파일명3)) { 
String _strpath = moddb._gblstrrpt_image_그림경로파일명3;
String _strchar = "";
int _intslashpos = 0;
// find the last "/" to split folder and file name
for (int _i = _strpath.length(); _i >= 1; _i--) {
_strchar = vb.midChars(getActivityBA(),_strpath,_i,1);
if ((_strchar).equals("/")) { 
_intslashpos = _i;
break;
 };
 }
String _strimagedir = "";
String _strfilename = "";
if (_intslashpos>0) { 
_strimagedir = vb.leftChars(getActivityBA(),_strpath,_intslashpos-1);
_strfilename = vb.midChars(getActivityBA(),_strpath,_intslashpos+1,_strpath.length());
 };
ExifUtils _oexif = new ExifUtils();
_oexif.Initialize(_strimagedir,_strfilename);
int _orgwidth = (int) vb.textToNumber(getActivityBA(),_oexif.getAttribute("ImageWidth"));
int _orgheight = (int) vb.textToNumber(getActivityBA(),_oexif.getAttribute("ImageLength"));
// no size in the EXIF data: decode the bitmap to get it
if (_orgwidth==0 && _orgheight==0) { 
try {
CanvasWrapper.BitmapWrapper _bmpforsize = new CanvasWrapper.BitmapWrapper();
_bmpforsize = Common.LoadBitmap(_strimagedir,_strfilename);
_orgwidth = _bmpforsize.getWidth();
_orgheight = _bmpforsize.getHeight();
_bmpforsize = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 } 
       catch (Exception e129) {
			ba.setLastException(e129);
Common.LogImpl("2111673538",Common.LastException(getActivityBA()).getMessage(),0);
String _strerrormessage = _strimagedir+Common.CRLF+_strfilename;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF+moddb._strerrordetail;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeerror);
return "";
 };
 };
if (_orgwidth==-1 && _orgheight==-1) { 
String _strerrormessage = moddb._strimagefile+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimageinfo+",";
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimagepath+" -> "+moddb._strimagefile+" -> "+moddb._strimagedata;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeimage);
 }else {
_subpdfimage_percent(moddb._gblstrrpt_image_그림경로파일명3,(int) (moddb._gbldblrpt_image_그림위치x3),(int) (moddb._gbldblrpt_image_그림위치y3),_orgwidth,_orgheight,(int) (moddb._gbldblrpt_image_그림비율3));
 }; 
 }else {
moddb._gblstrrpt_image_그림경로파일명3 = "";
 };
 };
return "";
}

    /**
     * Loads the rows for the call position and draws them in the header's column order, starting a
     * new page whenever the next row would pass the bottom margin. It leaves the values the later
     * sections need: _locdbl시작절대y_totalbottom, _locdbl시작절대y_remark, the quantity sum, pageBottomY
     * and the right edges of the quantity, amount and tax columns.
     */
    public String _subprint_record() throws Exception {
        // 열 순서: 01 순, 02 분류, 03 품명, 04 수량, 05 단위, 06 단가, 07 금액, 08 세액, 09 비고, 10 바코드, 11 품번
        String itemOrderText = moddb.getSetting(getActivityBA(), "Report_FormItemOrder_" + currentReportName,
                "01 02 03 04 05 06 07 08 09 10 11");
        List settingList = vb.splitByRegex(getActivityBA(), itemOrderText, " ");
        if (settingList.getSize() != 11) {
            settingList.Initialize();
            settingList.AddAll(Common.ArrayToList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"}));
        }

        // The first pass gives the product-name width exactly as _subprint_fieldtitle does; the
        // two calculations must agree, or the rows drift away from the header.
        int reportItemLengthSum = 0;
        int a이템길이 = 0;
        // 해당 아이템 확인
        for (int nIndex = 1; nIndex <= 11; nIndex++) {
            boolean columnUsed;
            switch ((int) vb.textToNumber(getActivityBA(), BA.ObjectToString(settingList.Get(nIndex - 1)))) {
                case 1:
                    a이템길이 = moddb._gblintrpt_item폭순;
                    columnUsed = moddb._gblboolrpt_item사용순;
                    break;
                case 2:
                    a이템길이 = moddb._gblintrpt_item폭분류;
                    columnUsed = moddb._gblboolrpt_item사용분류;
                    break;
                case 4:
                    a이템길이 = moddb._gblintrpt_item폭수량;
                    columnUsed = moddb._gblboolrpt_item사용수량;
                    break;
                case 5:
                    a이템길이 = moddb._gblintrpt_item폭단위;
                    columnUsed = moddb._gblboolrpt_item사용단위;
                    break;
                case 6:
                    columnUsed = moddb._gblboolrpt_item사용단가;
                    a이템길이 = moddb._gblintrpt_item폭단가;
                    break;
                case 7:
                    a이템길이 = moddb._gblintrpt_item폭금액;
                    columnUsed = moddb._gblboolrpt_item사용금액;
                    break;
                case 8:
                    a이템길이 = moddb._gblintrpt_item폭세액;
                    columnUsed = moddb._gblboolrpt_item사용세액;
                    break;
                case 9:
                    a이템길이 = moddb._gblintrpt_item폭비고;
                    columnUsed = moddb._gblboolrpt_item사용비고;
                    break;
                case 10:
                    a이템길이 = moddb._gblintrpt_item폭바코드;
                    columnUsed = moddb._gblboolrpt_item사용바코드;
                    break;
                case 11:
                    a이템길이 = moddb._gblintrpt_item폭품번;
                    columnUsed = moddb._gblboolrpt_item사용품번;
                    break;
                default:
                    // 03 품명 has no own width; it gets what the other columns leave
                    columnUsed = false;
                    break;
            }
            if (columnUsed == true) reportItemLengthSum = reportItemLengthSum + a이템길이;
        }

        // 품명 길이 설정
        int nameWidth = (int) (modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌
                - moddb._gbldblrpt_margin종이여백mm_우 - reportItemLengthSum);
        if (nameWidth < 0) nameWidth = 0;

        // Ten parallel lists with one entry per row at the same index. Every loading branch adds
        // to all ten for each row, because the drawing loop reads index i from each list.
        List categoryList = new List();
        List nameList = new List();
        List quantityList = new List();
        List unitList = new List();
        List priceList = new List();
        List amountList = new List();
        List taxList = new List();
        List itemRemarkList = new List();
        List barcodeList = new List();
        List partNumberList = new List();

        categoryList.Initialize();
        nameList.Initialize();
        quantityList.Initialize();
        unitList.Initialize();
        priceList.Initialize();
        amountList.Initialize();
        taxList.Initialize();
        itemRemarkList.Initialize();
        barcodeList.Initialize();
        partNumberList.Initialize();

        SQL.CursorWrapper cursor;
        String selectSql;
        int rowsLoaded = 0;
        // switchObjectToInt gives the index of the matching label. An unmatched label enters no
        // case, so rowsLoaded stays 0.
        switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,
                "\uc591\uc2dd\uc124\uc815",
                "\uc804\ud45c",
                "\uacac\uc801",
                "\uad6c\ub9e4\uc624\ub354")) {
            // Case 0 adds three sample rows with a quantity of 1 and the same price, so the
            // quantity sum is 3 and the amount of each row equals its price.
            case 0: {
                // 양식 설정 화면에서 보여줄 예시 데이터
                _locdbl세부_수량합계 = 0d;
                categoryList.Add("Fruits");
                nameList.Add(moddb.itemPrefix + " Banana");
                quantityList.Add(1);
                unitList.Add("Box");

                // The sample price is 100 when amounts have decimals (roundingMode > 0), else 10000.
                if (modcomm.amountDecimals > 0)
                    priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(100)));
                else priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(10000)));

                // Amount is quantity times price, for example 1 × 100 = 100. The tax below is
                // amount / vatReciprocal, so with a reciprocal of 10, 100 gives 10.
                amountList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(vb.textToNumber(getActivityBA(), BA.ObjectToString(quantityList.Get(0))) * vb.textToNumber(getActivityBA(), BA.ObjectToString(priceList.Get(0))))));
                taxList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(vb.textToNumber(getActivityBA(), BA.ObjectToString(amountList.Get(0))) / modcomm.vatReciprocal))); // 세액.
                itemRemarkList.Add("");
                barcodeList.Add("");
                partNumberList.Add("");

                categoryList.Add("Fruits");
                nameList.Add(moddb.itemPrefix + " Apple");
                quantityList.Add(1);
                unitList.Add("Box");

                if (modcomm.amountDecimals > 0)
                    priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(100)));
                else priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(10000)));

                amountList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(vb.textToNumber(getActivityBA(), BA.ObjectToString(quantityList.Get(1))) * vb.textToNumber(getActivityBA(), BA.ObjectToString(priceList.Get(1))))));
                taxList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(vb.textToNumber(getActivityBA(), BA.ObjectToString(amountList.Get(1))) / modcomm.vatReciprocal)));
                itemRemarkList.Add("");
                barcodeList.Add("");
                partNumberList.Add("");

                categoryList.Add("Fruits");
                nameList.Add(moddb.itemPrefix + " Orange");
                quantityList.Add(1);
                unitList.Add("Box");
                if (modcomm.amountDecimals > 0)
                    priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(100)));
                else priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(10000)));

                amountList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(vb.textToNumber(getActivityBA(), BA.ObjectToString(quantityList.Get(2))) * vb.textToNumber(getActivityBA(), BA.ObjectToString(priceList.Get(2))))));
                taxList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(vb.textToNumber(getActivityBA(), BA.ObjectToString(amountList.Get(2))) / modcomm.vatReciprocal)));
                itemRemarkList.Add("");
                barcodeList.Add("");
                partNumberList.Add("");
                _locdbl세부_수량합계 = 3d;
                rowsLoaded = 3;
                break;
            }
            case 1: {
                _locdbl세부_수량합계 = 0d;

                boolean 단가적용을내부에서하기 = false;
                if (_locstrf묶음_단가적용.toLowerCase().equals("TaxInclude".toLowerCase()))
                    단가적용을내부에서하기 = true;

                // The account is compared, ignoring case, with the four account names from
                // modcomm. Item rows are read only for those four and only when the voucher number
                // does not end in "-0000000"; any other chit leaves rowsLoaded at 0 and draws an
                // empty table.
                int accountIndex = BA.switchObjectToInt(_locstrf묶음_계정.toLowerCase(),
                        modcomm._gblstr영어계정_매출.toLowerCase(),
                        modcomm._gblstr영어계정_반입.toLowerCase(),
                        modcomm._gblstr영어계정_매입.toLowerCase(),
                        modcomm._gblstr영어계정_반출.toLowerCase());
                if ((accountIndex == 0 || accountIndex == 1 || accountIndex == 2 || accountIndex == 3)
                        && !vb.rightChars(getActivityBA(), _locstr전표인쇄_전표번호, 8L).equals("-0000000")) {
                    // Rows come back in FOrderNumberNserial order, which is the order they are
                    // printed in. The voucher number is bound as a parameter.
                    selectSql = "Select FDate, FCustomer, FProductCategory, FProductName, FQuantity, FUnit, FUnitPrice, FAmount, FTax, FRemark From TOrderDetail Where FOrderNumber = ? Order By FOrderNumberNserial";
                    cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            moddb.sql.ExecQuery2(selectSql, new String[]{_locstr전표인쇄_전표번호}));

                    if (cursor.getRowCount() > 0) {
                        moddb.recordCount = cursor.getRowCount();
                        int lastRow = cursor.getRowCount() - 1;
                        for (int cursorRow = 0; cursorRow <= lastRow; cursorRow++) {
                            cursor.setPosition(cursorRow);
                            rowsLoaded++;
                            cursor.GetString("FDate");
                            cursor.GetString("FCustomer");
                            String _loCATE = cursor.GetString("FProductCategory");
                            String _loNAME = cursor.GetString("FProductName");
                            double _loQTY = cursor.GetDouble("FQuantity");
                            // Summed as a raw double before formatting, so the rounding done by
                            // formatDecimalRounded does not affect the total.
                            _locdbl세부_수량합계 = _locdbl세부_수량합계 + _loQTY;
                            String _loUNT = cursor.GetString("FUnit");
                            double _loPRI = cursor.GetDouble("FUnitPrice");
                            double _loAMT = cursor.GetDouble("FAmount");
                            double _loTAX = cursor.GetDouble("FTax");
                            String _loRMK = cursor.GetString("FRemark");
                            if (_loCATE == null) _loCATE = "";
                            if (_loNAME == null) _loNAME = "";
                            if (_loUNT == null) _loUNT = "";
                            if (_loRMK == null) _loRMK = "";

                            // With tax-inclusive pricing, the unit price shown is (amount + tax) /
                            // quantity, passed through formatAmountFixed and parsed back. For
                            // example, 10000 + 1000 over a quantity of 2 gives 5500.
                            if (단가적용을내부에서하기 == true)
                                _loPRI = vb.textToNumber(getActivityBA(), vb.formatAmountFixed(getActivityBA(), BA.NumberToString((_loAMT + _loTAX) / _loQTY)));

                            categoryList.Add(_loCATE);
                            nameList.Add(_loNAME);
                            // The quantity goes through formatDecimalRounded and money through
                            // formatAmountFixed, so the lists hold display text and the drawing
                            // loop prints them as they are.
                            quantityList.Add(vb.formatDecimalRounded(getActivityBA(), BA.NumberToString(_loQTY)));
                            unitList.Add(_loUNT);
                            priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_loPRI)));
                            amountList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_loAMT)));
                            taxList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_loTAX)));
                            itemRemarkList.Add(_loRMK);

                            // Called only when the barcode or item number column is on. Otherwise
                            // _barcode and _partnumber are added as they stand; this keeps
                            // barcodeList and partNumberList aligned, and those columns are not drawn anyway.
                            if (moddb._gblboolrpt_item사용바코드 == true || moddb._gblboolrpt_item사용품번 == true) {
                                _loadproductcodes(_loNAME);
                            }
                            barcodeList.Add(_barcode);
                            partNumberList.Add(_partnumber);
                        }
                    }
                    cursor.Close();
                }
                break;
            }
            case 2:
            case 3: {
                // 견적 or 구매오더 상세 테이블에서 가져옴.
                _locdbl세부_수량합계 = 0d;

                boolean 단가적용을내부에서하기 = false;
                if (_locstrf묶음_단가적용.toLowerCase().equals("TaxInclude".toLowerCase()))
                    단가적용을내부에서하기 = true;

                // The index picks the detail table: 0 reads TEstiDetail, 1 reads TPurcODetail, in
                // the order of the two labels given.
                int tableIndex = BA.switchObjectToInt(_locstr전표인쇄_호출위치,
                        "\uacac\uc801",
                        "\uad6c\ub9e4\uc624\ub354");
                selectSql = "Select FDate, FCustomer, FProductCategory, FProductName, FQuantity, FUnit, FUnitPrice, FAmount, FTax, FRemark From "
                        + (tableIndex != 0 ? tableIndex != 1 ? "" : "TPurcODetail" : "TEstiDetail")
                        + " Where FOrderNumber = ? Order By FOrderNumberNserial";

                cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        moddb.sql.ExecQuery2(selectSql, new String[]{_locstr전표인쇄_전표번호}));

                if (cursor.getRowCount() > 0) {
                    moddb.recordCount = cursor.getRowCount();
                    int lastRow = cursor.getRowCount() - 1;
                    for (int cursorRow = 0; cursorRow <= lastRow; cursorRow++) {
                        cursor.setPosition(cursorRow);
                        rowsLoaded++;
                        cursor.GetString("FDate");
                        cursor.GetString("FCustomer");
                        String _loCATE = cursor.GetString("FProductCategory");
                        String _loNAME = cursor.GetString("FProductName");
                        double _loQTY = cursor.GetDouble("FQuantity");
                        _locdbl세부_수량합계 = _locdbl세부_수량합계 + _loQTY;
                        String _loUNT = cursor.GetString("FUnit");
                        double _loPRI = cursor.GetDouble("FUnitPrice");
                        double _loAMT = cursor.GetDouble("FAmount");
                        double _loTAX = cursor.GetDouble("FTax");
                        String _loRMK = cursor.GetString("FRemark");
                        if (_loCATE == null) _loCATE = "";
                        if (_loNAME == null) _loNAME = "";
                        if (_loUNT == null) _loUNT = "";
                        if (_loRMK == null) _loRMK = "";

                        if (단가적용을내부에서하기 == true)
                            _loPRI = vb.textToNumber(getActivityBA(), vb.formatAmountFixed(getActivityBA(), BA.NumberToString((_loAMT + _loTAX) / _loQTY)));

                        categoryList.Add(_loCATE);
                        nameList.Add(_loNAME);
                        quantityList.Add(vb.formatDecimalRounded(getActivityBA(), BA.NumberToString(_loQTY)));
                        unitList.Add(_loUNT);
                        priceList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_loPRI)));
                        amountList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_loAMT)));
                        taxList.Add(vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_loTAX)));
                        itemRemarkList.Add(_loRMK);

                        if (moddb._gblboolrpt_item사용바코드 == true || moddb._gblboolrpt_item사용품번 == true) {
                            _loadproductcodes(_loNAME);
                        }
                        barcodeList.Add(_barcode);
                        partNumberList.Add(_partnumber);
                    }
                }
                cursor.Close();
                break;
            }
        }

        // One line height in mm from the record font, measured on a fixed sample, so every row
        // gets the same height whatever its text.
        double 한줄높이 = modpdf._pdfpointstomm(getActivityBA(),
                modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1", BA.NumberToString(moddb._gblintrpt_item레코드글꼴크기),
                        moddb._gblboolrpt_item레코드글꼴굵게));

        // 실제 레코드 높이
        double minCellHeight = moddb._gbldblrpt_item여백mm_행간격 + 6d;
        // Example: a line gap of 2 mm makes the minimum 8 mm. A 5 mm font keeps the 8 mm row, and
        // a 9 mm font gives an 11 mm row.
        double dblcellheight = 한줄높이 > minCellHeight ? 한줄높이 + 2d : minCellHeight;

        double verticalOffset;
        // Same mapping as the header: settings 1 to 10 give cases 0 to 9, and setting 5 or an
        // out-of-range value takes -0.1 of the line height.
        switch (BA.switchObjectToInt(moddb._gblintrpt_item레코드수직정렬, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)) {
            case 0:
                verticalOffset = 한줄높이 * 0.3;
                break;
            case 1:
                verticalOffset = 한줄높이 * 0.2;
                break;
            case 2:
                verticalOffset = 한줄높이 * 0.1;
                break;
            case 3:
                verticalOffset = 0d;
                break;
            case 5:
                verticalOffset = 한줄높이 * -0.2;
                break;
            case 6:
                verticalOffset = 한줄높이 * -0.3;
                break;
            case 7:
                verticalOffset = 한줄높이 * -0.4;
                break;
            case 8:
                verticalOffset = 한줄높이 * -0.5;
                break;
            case 9:
                verticalOffset = 한줄높이 * -0.6;
                break;
            default:
                verticalOffset = 한줄높이 * -0.1;
                break;
        }

        printCancelled = false;
        // Example: A4 with a 10 mm bottom margin gives 287 mm. The value stays in the field for
        // _exceeds_page, which the later sections call.
        pageBottomY = modpdf.pageHeight - moddb._gbldblrpt_margin종이여백mm_하;
        // Held only for more than 20 rows. Both releases use the same test, and rowsLoaded does not
        // change in between, so each acquire has a matching release.
        if (rowsLoaded > 20)
            Phone.PhoneWakeState.PartialLock(ba);

        int lastIndex = rowsLoaded - 1;
        String 줄Align = "";
        double nSumHeight = 0d;
        int pageCount = 0;
        // i indexes the ten lists. cellX restarts at 0 for each row and grows by the width of each
        // used column, as the header's running edge does.
        for (int i = 0; i <= lastIndex; i++) {
            double cellX = 0d;

            for (int nColumn = 1; nColumn <= 11; nColumn++) {
                String a열_내용;
                String A자릿수글자;
                boolean columnUsed;
                switch ((int) vb.textToNumber(getActivityBA(), BA.ObjectToString(settingList.Get(nColumn - 1)))) {
                    case 1: // 01 순
                        // The sequence column shows the row number counted from 1, and the
                        // numbering continues across pages.
                        a열_내용 = BA.NumberToString(i + 1);
                        줄Align = moddb._gblstrrpt_item레코드align_순;
                        a이템길이 = moddb._gblintrpt_item폭순;
                        columnUsed = moddb._gblboolrpt_item사용순;
                        A자릿수글자 = "\uc21c";
                        break;
                    case 2: // 02 분류
                        a열_내용 = BA.ObjectToString(categoryList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_분류;
                        a이템길이 = moddb._gblintrpt_item폭분류;
                        columnUsed = moddb._gblboolrpt_item사용분류;
                        A자릿수글자 = "\ubd84\ub958";
                        break;
                    case 3: // 03 품명
                        a열_내용 = BA.ObjectToString(nameList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_품명;
                        a이템길이 = nameWidth < 0 ? 0 : nameWidth;
                        columnUsed = moddb._gblboolrpt_item사용품명;
                        A자릿수글자 = "\ud488\uba85";
                        break;
                    case 4: // 04 수량
                        a열_내용 = BA.ObjectToString(quantityList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_수량;
                        a이템길이 = moddb._gblintrpt_item폭수량;
                        columnUsed = moddb._gblboolrpt_item사용수량;
                        A자릿수글자 = "\uc218\ub7c9";
                        break;
                    case 5: // 05 단위
                        a열_내용 = BA.ObjectToString(unitList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_단위;
                        a이템길이 = moddb._gblintrpt_item폭단위;
                        columnUsed = moddb._gblboolrpt_item사용단위;
                        A자릿수글자 = "\ub2e8\uc704";
                        break;
                    case 6: // 06 단가
                        a열_내용 = BA.ObjectToString(priceList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_단가;
                        columnUsed = moddb._gblboolrpt_item사용단가;
                        a이템길이 = moddb._gblintrpt_item폭단가;
                        A자릿수글자 = "\ub2e8\uac00";
                        break;
                    case 7: // 07 금액
                        a열_내용 = BA.ObjectToString(amountList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_금액;
                        a이템길이 = moddb._gblintrpt_item폭금액;
                        columnUsed = moddb._gblboolrpt_item사용금액;
                        A자릿수글자 = "\uae08\uc561";
                        break;
                    case 8: // 08 세액
                        a열_내용 = BA.ObjectToString(taxList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_세액;
                        a이템길이 = moddb._gblintrpt_item폭세액;
                        columnUsed = moddb._gblboolrpt_item사용세액;
                        A자릿수글자 = "\uc138\uc561";
                        break;
                    case 9: // 09 비고
                        a열_내용 = BA.ObjectToString(itemRemarkList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_비고;
                        a이템길이 = moddb._gblintrpt_item폭비고;
                        columnUsed = moddb._gblboolrpt_item사용비고;
                        A자릿수글자 = "\ube44\uace0";
                        break;
                    case 10: // 10 바코드
                        a열_내용 = BA.ObjectToString(barcodeList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_바코드;
                        a이템길이 = moddb._gblintrpt_item폭바코드;
                        columnUsed = moddb._gblboolrpt_item사용바코드;
                        A자릿수글자 = "\ubc14\ucf54\ub4dc";
                        break;
                    case 11: // 11 품번
                        a열_내용 = BA.ObjectToString(partNumberList.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_품번;
                        a이템길이 = moddb._gblintrpt_item폭품번;
                        columnUsed = moddb._gblboolrpt_item사용품번;
                        A자릿수글자 = "\ud488\ubc88";
                        break;
                    default:
                        a열_내용 = "";
                        A자릿수글자 = "";
                        columnUsed = false;
                        break;
                }
                // Each of the three subtotal edges gets the right edge of its column less
                // cellRightInset, measured each time that column is met. After the loop they hold
                // the last row's positions. Example: a 30 mm column starting at 140 gives 169.
                if (columnUsed == true) {
                    // 하단 소계를 맞출 우측 끝 위치
                    switch (BA.switchObjectToInt(A자릿수글자, "\uae08\uc561", "\uc138\uc561", "\uc218\ub7c9")) {
                        case 0:
                            _locdbl우끝mm_하단소계용_우측배치_공급가액 = cellX + a이템길이 - cellRightInset;
                            break;
                        case 1:
                            _locdbl우끝mm_하단소계용_우측배치_세액 = cellX + a이템길이 - cellRightInset;
                            break;
                        case 2:
                            _locdbl우끝mm_하단소계용_우측배치_수량 = cellX + a이템길이 - cellRightInset;
                            break;
                    }

                    if (a열_내용.equals("") == false) {
                        // Cleared before each cell so that a second line left by an earlier column
                        // is not drawn again. Only text columns can set it, through _fittexttowidth.
                        modpdf._resultsecondline = "";

                        boolean isTextColumn = A자릿수글자.equals("\ubd84\ub958") || A자릿수글자.equals("\ud488\uba85")
                                || A자릿수글자.equals("\ub2e8\uc704") || A자릿수글자.equals("\ube44\uace0")
                                || A자릿수글자.equals("\ubc14\ucf54\ub4dc") || A자릿수글자.equals("\ud488\ubc88");
                        // Text columns may be split into two lines or shrunk to fit the cell.
                        if (isTextColumn) {
                            modpdf._fittexttowidth(getActivityBA(), dblcellheight,
                                    moddb._gblintrpt_item레코드글꼴크기, moddb._gblboolrpt_item레코드글꼴굵게, a열_내용, a이템길이);
                        }

                        // _resulttruncated is set by _fittexttowidth and cleared here once it has
                        // been read, so it cannot carry over to the next cell.
                        if (modpdf._resulttruncated) {
                            recordCellText = modpdf._resulttext;
                            modpdf._resulttruncated = false;
                        } else {
                            recordCellText = a열_내용;
                        }

                        // Text columns may have been shrunk by _fittexttowidth, so they use its size.
                        // Number columns always use the configured size.
                        if (!isTextColumn) {
                            recordFontSize = moddb._gblintrpt_item레코드글꼴크기;
                        } else {
                            recordFontSize = modpdf._resultsize;
                        }
                        fontBold = moddb._gblboolrpt_item레코드글꼴굵게;
                        // cellTextY is the row top: the record start plus the heights of the rows
                        // already drawn on this page.
                        cellTextY = _locdbl시작절대y_record + nSumHeight;

                        // "L" draws from the left edge plus 1. "R" right-aligns at the column's
                        // right edge less cellRightInset. Anything else, including "", centres on the
                        // column's midpoint. The comparison ignores case.
                        switch (BA.switchObjectToInt(줄Align.toUpperCase(), "L", "R")) {
                            case 0: {
                                cellLeftX = cellX + 1d;
                                if (modpdf._resultsecondline.equals("") == false) {
                                    double a셀절대길이2 = modpdf._pdfpointstomm(getActivityBA(),
                                            modpdf._measuretextheightscaled(getActivityBA(), recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_recordtwoline(getActivityBA(), pdfDocument,
                                            modpdf._resulttext, modpdf._resultsecondline, cellTextY, cellLeftX,
                                            modpdf._resultsize, fontBold, a셀절대길이2, dblcellheight, verticalOffset, "LEFT");
                                } else {
                                    double a셀절대길이2 = modpdf._pdfpointstomm(getActivityBA(),
                                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument,
                                            recordCellText, cellTextY, cellLeftX, recordFontSize, fontBold,
                                            a셀절대길이2, dblcellheight, verticalOffset, "LEFT");
                                }
                                break;
                            }
                            case 1: {
                                // For one column, matched by its header label, amountRightOffset
                                // is also taken off the right-aligned x; every other right-aligned
                                // column ends at its edge less cellRightInset.
                                if (A자릿수글자.equals("\uae08\uc561"))
                                    cellTextX = cellX + a이템길이 - cellRightInset - amountRightOffset;
                                else
                                    cellTextX = cellX + a이템길이 - cellRightInset;

                                if (modpdf._resultsecondline.equals("") == false) {
                                    double a셀절대길이2 = modpdf._pdfpointstomm(getActivityBA(),
                                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_recordtwoline(getActivityBA(), pdfDocument,
                                            modpdf._resulttext, modpdf._resultsecondline, cellTextY, cellTextX,
                                            modpdf._resultsize, fontBold, a셀절대길이2, dblcellheight, verticalOffset, "RIGHT");
                                } else {
                                    double a셀절대길이2 = modpdf._pdfpointstomm(getActivityBA(),
                                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument,
                                            recordCellText, cellTextY, cellTextX, recordFontSize, fontBold,
                                            a셀절대길이2, dblcellheight, verticalOffset, "RIGHT");
                                }
                                break;
                            }
                            default: {
                                // cellTextX gets the right edge here, but the text is drawn
                                // centred on cellX plus half the width, for example at 55 for a 30
                                // mm column starting at 40.
                                cellTextX = cellX + a이템길이;
                                if (modpdf._resultsecondline.equals("") == false) {
                                    double a셀절대길이2 = modpdf._pdfpointstomm(getActivityBA(),
                                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_recordtwoline(getActivityBA(), pdfDocument,
                                            modpdf._resulttext, modpdf._resultsecondline, cellTextY, cellX + a이템길이 / 2d,
                                            modpdf._resultsize, fontBold, a셀절대길이2, dblcellheight, verticalOffset, "CENTER");
                                } else {
                                    double a셀절대길이2 = modpdf._pdfpointstomm(getActivityBA(),
                                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument,
                                            recordCellText, cellTextY, cellX + a이템길이 / 2d, recordFontSize, fontBold,
                                            a셀절대길이2, dblcellheight, verticalOffset, "CENTER");
                                }
                                break;
                            }
                        }
                    }

                    // Only used columns advance x, so an unused column takes no room in the row.
                    cellX = cellX + a이템길이; // x 축 이동
                }
            }

            // After this row, a page break happens when the next row would cross pageBottomY.
            // Example: record start 60, 220 mm already drawn and 8 mm rows: 60 + 220 + 8 = 288 >
            // 287, so a new page starts.
            nSumHeight = nSumHeight + dblcellheight;

            // 다음 행이 아래 여백을 넘으면 새 페이지
            if (_locdbl시작절대y_record + nSumHeight + dblcellheight > pageBottomY) {
                // Without the border, a closing line is drawn under the last row on the page, and
                // the vertical lines end at that row.
                if (moddb._gblboolrpt_margin_외곽선사용 == false) {
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf._strokewidth(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드제목_선색상);
                    columnLinesBottomY = _locdbl시작절대y_record + nSumHeight;
                }
                // On the last row no new page is started, so the totals and remarks follow on the
                // same page and run their own overflow checks.
                if (i != lastIndex) {
                    if (moddb._gblboolrpt_margin_아래화살표사용)
                        _subpdf_drawlinearrow(_locdbl시작절대y_record + nSumHeight, 1, moddb._gbllngrpt_margin_외곽선색상);
                    if (moddb._gblboolrpt_margin_외곽선사용) {
                        // Given the distance from the bottom of the current row down to the bottom
                        // margin, the box runs from the top margin down to that row.
                        _subpdf_box(modpdf.pageHeight - moddb._gbldblrpt_margin종이여백mm_하 - (_locdbl시작절대y_record + nSumHeight));
                        columnLinesBottomY = _locdbl시작절대y_record + nSumHeight;
                    }
                    if (moddb._gblboolrpt_item레코드구분_수직라인사용)
                        _subpdf_drawlinevertical();
                    // The finished page gets its arrow, border and vertical lines before
                    // FinishPage. The header is then redrawn at the top margin, and
                    // _subprint_fieldtitle also resets _locdbl시작절대y_record under it, which is why
                    // nSumHeight restarts at 0.
                    _subpdf_nextpage();

                    pageCount++;
                    // The toast shows pageCount + 1, so the first break announces page 2.
                    int pageNumber = pageCount + 1;
                    Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(pageNumber) + " Page"), false);

                    _locdbl시작절대y_fieldname = moddb._gbldblrpt_margin종이여백mm_상;
                    _subprint_fieldtitle(pageNumber);
                    nSumHeight = 0d;
                }
            }

            // With the "Color" separator, nSumHeight already includes row i, so the band on even i
            // covers the space of the next row, whose text is drawn over it in the next pass. The
            // last row gets a closing line instead.
            if (moddb._gblstrrpt_item레코드구분.equals("Color")) {
                if (i == lastIndex)
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf._strokewidth(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드제목_선색상);
                else if (i % 2 == 0)
                    _subpdf_drawline_recordbackcolor(_locdbl시작절대y_record + nSumHeight, dblcellheight);
            } else if (nSumHeight > 0d) {
                // nSumHeight is 0 only right after a page break, and then no line is drawn under
                // the fresh header. The last row's line uses the title line colour, the others the
                // separator colour.
                if (i == lastIndex) {
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf._strokewidth(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드제목_선색상);
                } else
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf._strokewidth(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드구분_선색상);
            }
            // DoEvents lets queued UI events run between rows. printCancelled is tested right
            // after it.
            Common.DoEvents();

            if (printCancelled) {
                if (rowsLoaded > 20)
                    Phone.PhoneWakeState.ReleasePartialLock();
                return "";
            }
        }

        double cellX = 0d;
        // The vertical lines on the last page run down to the bottom of the last row.
        columnLinesBottomY = _locdbl시작절대y_record + nSumHeight;

        if (moddb._gblboolrpt_item레코드구분_수직라인사용)
            _subpdf_drawlinevertical();

        if (rowsLoaded > 20)
            Phone.PhoneWakeState.ReleasePartialLock();

        // The bottom totals start half a millimetre under the last row, and the remark start adds
        // its top gap. _subprint_totalbottom moves the remark start again, below its own rows.
        _locdbl시작절대y_totalbottom = _locdbl시작절대y_record + nSumHeight + 0.5;
        _locdbl시작절대y_remark = _locdbl시작절대y_totalbottom + moddb._gbldblrpt_remark여백mm_상;

        // 레코드가 없을 때도 하단 소계 위치는 계산
        if (rowsLoaded == 0) {
            for (int nColumn = 1; nColumn <= 11; nColumn++) {
                String A자릿수글자 = "\uc21c";
                boolean columnUsed;
                switch ((int) vb.textToNumber(getActivityBA(), BA.ObjectToString(settingList.Get(nColumn - 1)))) {
                    case 1:
                        a이템길이 = moddb._gblintrpt_item폭순;
                        columnUsed = moddb._gblboolrpt_item사용순;
                        break;
                    case 2:
                        a이템길이 = moddb._gblintrpt_item폭분류;
                        columnUsed = moddb._gblboolrpt_item사용분류;
                        A자릿수글자 = "\ubd84\ub958";
                        break;
                    case 3:
                        a이템길이 = nameWidth < 0 ? 0 : nameWidth;
                        columnUsed = moddb._gblboolrpt_item사용품명;
                        A자릿수글자 = "\ud488\uba85";
                        break;
                    case 4:
                        a이템길이 = moddb._gblintrpt_item폭수량;
                        columnUsed = moddb._gblboolrpt_item사용수량;
                        A자릿수글자 = "\uc218\ub7c9";
                        break;
                    case 5:
                        a이템길이 = moddb._gblintrpt_item폭단위;
                        columnUsed = moddb._gblboolrpt_item사용단위;
                        A자릿수글자 = "\ub2e8\uc704";
                        break;
                    case 6:
                        columnUsed = moddb._gblboolrpt_item사용단가;
                        a이템길이 = moddb._gblintrpt_item폭단가;
                        A자릿수글자 = "\ub2e8\uac00";
                        break;
                    case 7:
                        a이템길이 = moddb._gblintrpt_item폭금액;
                        columnUsed = moddb._gblboolrpt_item사용금액;
                        A자릿수글자 = "\uae08\uc561";
                        break;
                    case 8:
                        a이템길이 = moddb._gblintrpt_item폭세액;
                        columnUsed = moddb._gblboolrpt_item사용세액;
                        A자릿수글자 = "\uc138\uc561";
                        break;
                    case 9:
                        a이템길이 = moddb._gblintrpt_item폭비고;
                        columnUsed = moddb._gblboolrpt_item사용비고;
                        A자릿수글자 = "\ube44\uace0";
                        break;
                    case 10:
                        a이템길이 = moddb._gblintrpt_item폭바코드;
                        columnUsed = moddb._gblboolrpt_item사용바코드;
                        A자릿수글자 = "\ubc14\ucf54\ub4dc";
                        break;
                    case 11:
                        a이템길이 = moddb._gblintrpt_item폭품번;
                        columnUsed = moddb._gblboolrpt_item사용품번;
                        A자릿수글자 = "\ud488\ubc88";
                        break;
                    default:
                        A자릿수글자 = "";
                        columnUsed = false;
                        break;
                }
                if (columnUsed == true) {
                    if (A자릿수글자.equals("\uae08\uc561")) {
                        _locdbl우끝mm_하단소계용_우측배치_공급가액 = cellX + a이템길이 - cellRightInset;
                    } else if (A자릿수글자.equals("\uc138\uc561")) {
                        _locdbl우끝mm_하단소계용_우측배치_세액 = cellX + a이템길이 - cellRightInset;
                    } else if (A자릿수글자.equals("\uc218\ub7c9")) {
                        _locdbl우끝mm_하단소계용_우측배치_수량 = cellX + a이템길이 - cellRightInset;
                    }
                    cellX = cellX + a이템길이;
                }
            }
            // Fallbacks for edges below 10 mm: the amount edge becomes two thirds of the page
            // width, 140 mm for 210, and the quantity edge 20 mm less, 120 mm. The tax edge has no
            // fallback.
            if (_locdbl우끝mm_하단소계용_우측배치_공급가액 < 10d) {
                _locdbl우끝mm_하단소계용_우측배치_공급가액 = modpdf.pageWidth * 0.6666666666666666;
            }
            if (_locdbl우끝mm_하단소계용_우측배치_수량 < 10d) {
                _locdbl우끝mm_하단소계용_우측배치_수량 = modpdf.pageWidth * 0.6666666666666666 - 20d;
            }
        }
        return "";
    }

    /**
     * Draws up to eight remark lines below the totals, in the order stored under
     * Report_FormRemarkOrder. Ids 1 to 7 map to the settings _gblstrrpt_remark라인1 to 7 and print
     * their own text. Id 8 maps to _gblstrrpt_remark전표비고, whose setting decides only the flag and
     * the font; its text is _locstrf묶음_비고.
     */
    public String _subprint_remark() throws Exception {
        String remarkType = "";
        String _locstrremarksetting = "";
        String _locstrf옵션 = "";
        String _locstr정렬구분_비고 = "";
        int _locintfont_size_비고값 = 0;
        boolean _locboolfont_bold_비고값 = false;
        // The separator is drawn at the remark start, and only when that start is above 0. Its
        // width is the setting less 1, passed to DrawLine without _strokewidth.
        if (moddb._gblboolrpt_remark구분선사용 && _locdbl시작절대y_remark > 0) {
            _subpdf_drawlinex(_locdbl시작절대y_remark, (int) (moddb._gbllngrpt_remark구분선두께 - 1L), moddb._gbllngrpt_remark구분선색상);
        }
        // The text starts 3 mm below the separator line.
        double Y = _locdbl시작절대y_remark + 3;
        String remarkOrder = moddb.getSetting(getActivityBA(), "Report_FormRemarkOrder_" + currentReportName, "01 02 03 04 05 06 07 08");
        List remarkList = vb.splitByRegex(getActivityBA(), remarkOrder, " ");
        // An order that does not split into exactly 8 words falls back to 01 to 08.
        if (remarkList.getSize() != 8) {
            remarkList.Initialize();
            remarkList.AddAll(Common.ArrayToList(new String[]{"01", "02", "03", "04", "05", "06", "07", "08"}));
        }
        for (int x = 1; x <= 8; x++) {
            switch ((int) vb.textToInt(getActivityBA(), BA.ObjectToString(remarkList.Get(x - 1)))) {
                case 1:
                    remarkType = "\ub77c\uc7781";
                    break;
                case 2:
                    remarkType = "\ub77c\uc7782";
                    break;
                case 3:
                    remarkType = "\ub77c\uc7783";
                    break;
                case 4:
                    remarkType = "\ub77c\uc7784";
                    break;
                case 5:
                    remarkType = "\ub77c\uc7785";
                    break;
                case 6:
                    remarkType = "\ub77c\uc7786";
                    break;
                case 7:
                    remarkType = "\ub77c\uc7787";
                    break;
                case 8:
                    remarkType = "\uc804\ud45c\ube44\uace0";
                    break;
            }
            switch (BA.switchObjectToInt(remarkType, "\ub77c\uc7781", "\ub77c\uc7782", "\ub77c\uc7783", "\ub77c\uc7784", "\ub77c\uc7785", "\ub77c\uc7786", "\ub77c\uc7787", "\uc804\ud45c\ube44\uace0")) {
                case 0:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인1;
                    break;
                case 1:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인2;
                    break;
                case 2:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인3;
                    break;
                case 3:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인4;
                    break;
                case 4:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인5;
                    break;
                case 5:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인6;
                    break;
                case 6:
                    _locstrremarksetting = moddb._gblstrrpt_remark라인7;
                    break;
                case 7:
                    _locstrremarksetting = moddb._gblstrrpt_remark전표비고;
                    break;
                default:
                    _locstrremarksetting = "";
                    break;
            }
            // The first 6 characters hold the print flag, font size and bold marker; the text starts at position 8.
            String optionHeader = vb.leftChars(getActivityBA(), _locstrremarksetting, 6L);
            _locstrf옵션 = _locstrremarksetting.length() > 7 ? vb.midChars(getActivityBA(), _locstrremarksetting, 8, _locstrremarksetting.length() - 7) : "";
            // Without a three-word setting, ids 1 to 7 are shown and the eighth id is hidden, at
            // moddb.baseFontSize and not bold.
            String _locstr출력여부 = remarkType.equals("\uc804\ud45c\ube44\uace0") ? "N" : "Y";
            _locintfont_size_비고값 = moddb.baseFontSize;
            _locboolfont_bold_비고값 = false;
            List optionList = vb.splitByRegex(getActivityBA(), optionHeader, " ");
            if (optionList.getSize() == 3) {
                _locstr출력여부 = vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(optionList.Get(0))).toUpperCase();
                _locintfont_size_비고값 = (int) (vb.textToInt(getActivityBA(), vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(optionList.Get(1)))));
                if (_locintfont_size_비고값 < 7) {
                    _locintfont_size_비고값 = 10;
                }
                _locboolfont_bold_비고값 = vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(optionList.Get(2))).toUpperCase().equals("B");
            }
            if (_locstr출력여부.equals("Y")) {
                // A start of 0 falls back to the remark top gap alone, measured from the top of
                // the page.
                if (_locdbl시작절대y_remark == 0) {
                    _locdbl시작절대y_remark = moddb._gbldblrpt_remark여백mm_상;
                    Y = _locdbl시작절대y_remark + 3;
                }
                switch (BA.switchObjectToInt(remarkType, "\ub77c\uc7781", "\ub77c\uc7782", "\ub77c\uc7783", "\ub77c\uc7784", "\ub77c\uc7785", "\ub77c\uc7786", "\ub77c\uc7787", "\uc804\ud45c\ube44\uace0")) {
                    case 0:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 1:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 2:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 3:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 4:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 5:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 6:
                        _locstr정렬구분_비고 = _locstrf옵션;
                        break;
                    case 7:
                        _locstr정렬구분_비고 = _locstrf묶음_비고;
                        break;
                }
                if (!_locstr정렬구분_비고.equals("")) {
                    // Overflow is tested with the height of a sample at this font size. On
                    // overflow the page gets its border and is finished, and the line continues 3
                    // mm below the top margin of the new page.
                    _exceeds_page(Y, modpdf._pdfpointstomm(getActivityBA(),
                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1", BA.NumberToString(_locintfont_size_비고값), false)));
                    if (_pageoverflow) {
                        _subpdf_box(0);

                        _subpdf_nextpage();
                        _locdbl시작절대y_remark = moddb._gbldblrpt_margin종이여백mm_상 + 3;
                        Y = moddb._gbldblrpt_margin종이여백mm_상 + 3;
                    }
                    remarkY = Y;
                    remarkFontSize = _locintfont_size_비고값;
                    remarkBold = _locboolfont_bold_비고값;
                    remarkText = _locstr정렬구분_비고;
                    double textHeight = modpdf._pdfpointstomm(getActivityBA(),
                            modpdf._measuretextheightscaled(getActivityBA(), "AQg\ud6a1" + remarkText, BA.NumberToString(remarkFontSize), remarkBold));
                    // Every remark line is left-aligned at remarkX, 1 mm, with its measured text
                    // height as both line height and box height and no vertical offset.
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, remarkText, Y, remarkX, remarkFontSize, remarkBold, textHeight, textHeight, 0, "LEFT");
                    // The next line starts lower by the text height plus the remark line gap plus
                    // 1 mm. Empty lines take no space.
                    Y = Y + textHeight + moddb._gbldblrpt_remark여백mm_행간격 + 1;
                }
            }
        }
        return "";
    }
    // Draws up to four title lines. Each title holds its settings ("size style") in the first
    // four characters and its text from position 6 on.
    public String _subprint_title() throws Exception{
// The title top gap is truncated to whole millimetres here.
_titlemarginmm = (int) (moddb._gbldblrpt_제목여백mm_상);
String _loc제목1처리 = vb.leftChars(getActivityBA(),moddb._gblstrrpt_제목1,(long) (4));
String _loc제목1내용 = vb.midChars(getActivityBA(),moddb._gblstrrpt_제목1,(int) (6),(int) (moddb._gblstrrpt_제목1.length()-5));
final int _loc기본글자크기 = moddb.baseFontSize;
String _loc제목정렬 = "";
// "L" and "R" select left and right alignment. Any other value, including an empty one, centres
// all four titles.
switch (BA.switchObjectToInt(moddb._gblstrrpt_제목위치,"L","R")) {
case 0: {
_loc제목정렬 = "LEFT";
 break; }
case 1: {
_loc제목정렬 = "RIGHT";
 break; }
default: {
_loc제목정렬 = "CENTER";
 break; }
}
;
double _loc현재y = 0;
int _loc글자크기 = 0;
boolean _loc볼드체 = false;
double _loc출력높이 = 0;
int _loc인덱스 = 0;
{
final int step559 = 1;
final int limit559 = 4;
for (_loc인덱스 = 1 ; (step559 > 0 && _loc인덱스 <= limit559) || (step559 < 0 && _loc인덱스 >= limit559) ; _loc인덱스 = ((int)(0 + _loc인덱스 + step559))) {
if (_loc인덱스==1) { 
// Example: the title "16 B Sales" gives the settings "16 B" and the text "Sales", which is 10 - 5
// = 5 characters from position 6.
_loc제목1처리 = vb.leftChars(getActivityBA(),moddb._gblstrrpt_제목1,(long) (4));
_loc제목1내용 = vb.midChars(getActivityBA(),moddb._gblstrrpt_제목1,(int) (6),(int) (moddb._gblstrrpt_제목1.length()-5));
 }else if(_loc인덱스==2) { 
_loc제목1처리 = vb.leftChars(getActivityBA(),moddb._gblstrrpt_제목2,(long) (4));
_loc제목1내용 = vb.midChars(getActivityBA(),moddb._gblstrrpt_제목2,(int) (6),(int) (moddb._gblstrrpt_제목2.length()-5));
 }else if(_loc인덱스==3) { 
_loc제목1처리 = vb.leftChars(getActivityBA(),moddb._gblstrrpt_제목3,(long) (4));
_loc제목1내용 = vb.midChars(getActivityBA(),moddb._gblstrrpt_제목3,(int) (6),(int) (moddb._gblstrrpt_제목3.length()-5));
 }else if(_loc인덱스==4) { 
_loc제목1처리 = vb.leftChars(getActivityBA(),moddb._gblstrrpt_제목4,(long) (4));
_loc제목1내용 = vb.midChars(getActivityBA(),moddb._gblstrrpt_제목4,(int) (6),(int) (moddb._gblstrrpt_제목4.length()-5));
 };
_loc글자크기 = (int) (moddb.baseFontSize+2);
// A title with empty text is skipped and takes no space, so later titles move up.
if ((_loc제목1내용).equals("") == false) { 
anywheresoftware.b4a.objects.collections.List _loc처리구분 = new anywheresoftware.b4a.objects.collections.List();
_loc처리구분.Initialize();
_loc처리구분 = vb.splitByRegex(getActivityBA(),_loc제목1처리," ");
// Two words are needed here, size and bold marker. A size below 7, or a setting that does not
// split into two words, uses moddb.baseFontSize + 2, not bold.
if (_loc처리구분.getSize()==2) { 
_loc글자크기 = (int) (vb.textToInt(getActivityBA(),vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loc처리구분.Get((int) (0))))));
if (_loc글자크기<7) { 
_loc글자크기 = (int) (moddb.baseFontSize+2);};
_loc볼드체 = anywheresoftware.b4a.keywords.Common.False;
if ((vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loc처리구분.Get((int) (1)))).toUpperCase()).equals("B")) { 
_loc볼드체 = anywheresoftware.b4a.keywords.Common.True;};
 }else {
_loc글자크기 = (int) (moddb.baseFontSize+2);
_loc볼드체 = anywheresoftware.b4a.keywords.Common.False;
 };
_text = _loc제목1내용;
_loc출력높이 = modpdf._pdfpointstomm(getActivityBA(),modpdf._measuretextheightscaled(getActivityBA(),"AQg"+_loc제목1내용,BA.NumberToString(_loc글자크기),_loc볼드체));
_lastfontsize = _loc글자크기;
_lastbold = _loc볼드체;
// Each title is drawn at top margin + title gap + the total height of the titles above it.
// _subpdftext_title also receives the underline setting.
modpdf._subpdftext_title(getActivityBA(),pdfDocument,_text,(double) (moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y),_lastfontsize,_lastbold,_loc출력높이,_loc제목정렬,moddb._gblboolrpt_제목밑줄사용);
_loc현재y = _loc현재y+_loc출력높이+moddb._gbldblrpt_제목여백mm_행간격;
 };
 }
};
// The separator sits 2 mm below the last title, in the border colour and thickness, and only when
// at least one title was drawn.
if (moddb._gblboolrpt_제목구분선사용==anywheresoftware.b4a.keywords.Common.True && _loc현재y>0) { 
final double _loc제목출력폭 = modpdf.pageWidth-moddb._gbldblrpt_margin종이여백mm_좌-moddb._gbldblrpt_margin종이여백mm_우;
final double _loc구분선좌표y = moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y+2;
final double _loc구분선좌표x1 = moddb._gbldblrpt_margin종이여백mm_좌;
final double _loc구분선좌표x2 = moddb._gbldblrpt_margin종이여백mm_좌+_loc제목출력폭;
pdfDocument.getCanvas().DrawLine((float) (modpdf._mmtopdfpoints(getActivityBA(),_loc구분선좌표x1)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_loc구분선좌표y)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_loc구분선좌표x2)),(float) (modpdf._mmtopdfpoints(getActivityBA(),_loc구분선좌표y)),(int) (moddb._gbllngrpt_margin_외곽선색상),(float) (modpdf._strokewidth(getActivityBA(),moddb._gbllngrpt_margin_외곽선두께)));
 };
 // Start Y (mm) of the content below the titles
if (_loc현재y>0) { 
// Example: a top margin of 10, a gap of 5 and 12 mm of titles put both the FROM and TO blocks at
// 32 mm.
_locdbl시작절대y_from = moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y+5;
_locdbl시작절대y_to = moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y+5;
 }else {
_locdbl시작절대y_from = moddb._gbldblrpt_margin종이여백mm_상+3;
_locdbl시작절대y_to = moddb._gbldblrpt_margin종이여백mm_상+3;
 };
return "";
    }

/**
 * Loads the customer and the document for the call position, then draws the TO block lines in the
 * order stored under Report_FormToOrder, on the side given by _gblstrrpt_to위치. It also fills the
 * _locstrf묶음_ fields that the FROM block, the records and both totals read later, so it must run
 * before them. It ends by setting _locdbl시작절대y_totaltop 3 mm below its last line.
 */
public String _subprint_to() throws Exception{
double _locdbl현재y = 0.0;
float _loclen최대 = 0f;
String _locstr_고객_연락처 = "";
String _locstr_고객_전화1 = "";
String _locstr_고객_전화2 = "";
String _locstr_고객_전화3 = "";
String _locstr_고객_이메일 = "";
String _locstr_고객_비고1 = "";
String _locstr_고객_비고2 = "";
String _locstr_고객_주소 = "";
String _locstr_회사표시 = "";
String _locstr_날짜 = "";
String _locstr_유효기한 = "";
String _locstr_주제 = "";
String _locstr_일련번호1 = "";
String _locstr_일련번호2 = "";
String _locstr_to공통sql = "";
String _locstr제목 = "";
String _locstr_오류메시지 = "";
SQL.CursorWrapper _loccsr = null;
List _locl구분자 = null;
String _locstr출력할값 = "";

// The drawing starts at the vertical position saved before this call
_locdbl현재y = _locdbl시작절대y_to;
// _subprint_tolengthmax repeats the same lookups to measure the widest line. The fields it fills
// are cleared and filled again below.
_loclen최대 = _subprint_tolengthmax();
// The serials, date and remark are cleared first, so values from an earlier document never print
// when this one has no row.
_locdblf묶음_전체일련번호 = 0;
_locdblf묶음_거래처일련번호 = 0;
_locstr_고객_비고1 = "";
_locstrf묶음_날짜 = "";
_locstrf묶음_비고 = "";
switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"양식설정","전표","견적","구매오더")) {
case 0: {
// Layout preview: show sample labels instead of real data
_locstr_날짜 = vb.formatDateDefaultPattern(getActivityBA(),vb.getTodayText(getActivityBA()));
// Form setup shows today's date and an expiry computed from it, with placeholder labels for the
// customer fields and zero discount and balances.
_locstr_유효기한 = vb.formatDateDefaultPattern(getActivityBA(),vb.addDays(getActivityBA(),vb.getTodayText(getActivityBA()),(int) (vb.textToNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
_locstr_회사표시 = moddb.fieldPrefix+" "+moddb.companyNameLabel;
_locstr_고객_연락처 = moddb.fieldPrefix+" "+moddb.contactLabel;
_locstr_고객_전화1 = moddb.fieldPrefix+" "+moddb.phoneLabel+"1";
_locstr_고객_전화2 = moddb.fieldPrefix+" "+moddb.phoneLabel+"2";
_locstr_고객_전화3 = moddb.fieldPrefix+" "+moddb.phoneLabel+"3";
_locstr_고객_이메일 = moddb.fieldPrefix+" "+moddb.emailLabel;
_locstr_고객_비고1 = moddb.fieldPrefix+" "+moddb.remarkTitle+"1";
_locstr_고객_비고2 = moddb.fieldPrefix+" "+moddb.remarkTitle+"2";
_locstr_고객_주소 = moddb.fieldPrefix+" "+moddb.addressLabel;
_locstr_주제 = moddb.fieldPrefix+" "+moddb.subjectSuffix;
_locstr_일련번호1 = moddb.fieldPrefix+" "+moddb.serialLabel+"1";
_locstr_일련번호2 = moddb.fieldPrefix+" "+moddb.serialLabel+"2";
_locdblf묶음_할인액 = 0;
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
break; }
case 1: {
// A company equal to modcomm.languageName prints moddb.emptyValue and skips the customer lookup.
// Its contact fields then stay empty.
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) {
_locstr_회사표시 = moddb.emptyValue;
}else {
_locstr_회사표시 = _locstr전표인쇄_회사;
};
if ((_locstr전표인쇄_회사.equals(modcomm.languageName)) == false) {
// The customer query uses modcomm.customerFilter and takes the first row. Each null column becomes
// an empty string, and a missing row empties all eight contact fields.
_locstr_to공통sql = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm.customerFilter(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(_locstr_to공통sql));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
if (_loccsr.GetString("FContactName")!= null) {
_locstr_고객_연락처 = _loccsr.GetString("FContactName");
}else {
_locstr_고객_연락처 = "";
};
if (_loccsr.GetString("FPhone1")!= null) {
_locstr_고객_전화1 = _loccsr.GetString("FPhone1");
}else {
_locstr_고객_전화1 = "";
};
if (_loccsr.GetString("FPhone2")!= null) {
_locstr_고객_전화2 = _loccsr.GetString("FPhone2");
}else {
_locstr_고객_전화2 = "";
};
if (_loccsr.GetString("FPhone3")!= null) {
_locstr_고객_전화3 = _loccsr.GetString("FPhone3");
}else {
_locstr_고객_전화3 = "";
};
if (_loccsr.GetString("FEmail")!= null) {
_locstr_고객_이메일 = _loccsr.GetString("FEmail");
}else {
_locstr_고객_이메일 = "";
};
if (_loccsr.GetString("FRemark1")!= null) {
_locstr_고객_비고1 = _loccsr.GetString("FRemark1");
}else {
_locstr_고객_비고1 = "";
};
if (_loccsr.GetString("FRemark2")!= null) {
_locstr_고객_비고2 = _loccsr.GetString("FRemark2");
}else {
_locstr_고객_비고2 = "";
};
if (_loccsr.GetString("FAddress")!= null) {
_locstr_고객_주소 = _loccsr.GetString("FAddress");
}else {
_locstr_고객_주소 = "";
};
}else {
_locstr_고객_주소 = "";
_locstr_고객_비고2 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
_locstr_고객_이메일 = "";
_locstr_고객_비고1 = "";
};
_loccsr.Close();
}else {
_locstr_고객_주소 = "";
_locstr_고객_비고2 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
_locstr_고객_이메일 = "";
_locstr_고객_비고1 = "";
};
// Reads the chit header for this company and number, with both values bound as parameters. Its
// columns fill the document fields used by the later sections.
_locstr_to공통sql = "Select FDate,FOrderSerial,FDescription,FPaidBy,FAccount,FNumberOfItem,FTax,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FRemark,FTaxInclude,FOrderID,FOrderSerial From TOrderSheet Where FCustomer = ? And FOrderNumber = ? Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2(_locstr_to공통sql, new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
_locstrf묶음_날짜 = _loccsr.GetString("FDate");
_locstrf묶음_번호 = _loccsr.GetString("FOrderSerial");
_locstrf묶음_적요 = _loccsr.GetString("FDescription");
_locstrf묶음_결재수단 = _loccsr.GetString("FPaidBy");
_locstrf묶음_계정 = _loccsr.GetString("FAccount");
_locdblf묶음_세액 = _loccsr.GetDouble("FTax");
_locdblf묶음_합계 = _loccsr.GetDouble("FTotal");
_locdblf묶음_할인액 = _loccsr.GetDouble("FDiscount");
_locdblf묶음_전잔액 = _loccsr.GetDouble("FPreviousBalance");
_locdblf묶음_잔액누계 = _loccsr.GetDouble("FBalance");
_locdblf묶음_결재금액 = _loccsr.GetDouble("FDeposit")+_loccsr.GetDouble("FWithdrawal");
_locstrf묶음_비고 = _loccsr.GetString("FRemark");
_locstrf묶음_단가적용 = _loccsr.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _loccsr.GetDouble("FOrderID");
_locdblf묶음_거래처일련번호 = vb.textToNumber(getActivityBA(),_loccsr.GetString("FOrderSerial"));
_loccsr.Close();
if (_locstrf묶음_날짜== null) {
_locstrf묶음_날짜 = "";
};
if (_locstrf묶음_번호== null) {
_locstrf묶음_번호 = "";
};
if (_locstrf묶음_적요== null) {
_locstrf묶음_적요 = "";
};
if (_locstrf묶음_결재수단== null) {
_locstrf묶음_결재수단 = "";
};
if (_locstrf묶음_계정== null) {
_locstrf묶음_계정 = "";
};
if (_locstrf묶음_비고== null) {
_locstrf묶음_비고 = "";
};
if (_locstrf묶음_단가적용== null) {
_locstrf묶음_단가적용 = "";
};
BA.switchObjectToInt(_locstrf묶음_계정,modcomm._gblstr영어계정_수금,modcomm._gblstr영어계정_지급);
if (!_locstrf묶음_날짜.equals("")) {
_locstr_날짜 = vb.formatDateDefaultPattern(getActivityBA(),_locstrf묶음_날짜);
_locstr_유효기한 = vb.formatDateDefaultPattern(getActivityBA(),vb.addDays(getActivityBA(),vb.formatDateNumberText(getActivityBA(),_locstrf묶음_날짜),(int) (vb.textToNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
}else {
_locstr_날짜 = "";
_locstr_유효기한 = "";
};
// A serial of 0 prints nothing, so the serial lines are hidden when the header has none.
if (_locdblf묶음_전체일련번호 != 0.0) {
_locstr_일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
}else {
_locstr_일련번호1 = "";
};
if (_locdblf묶음_거래처일련번호 != 0.0) {
_locstr_일련번호2 = BA.NumberToString(_locdblf묶음_거래처일련번호);
_locstr_주제 = "";
}else {
_locstr_주제 = "";
_locstr_일련번호2 = "";
};
}else {
// When no chit row exists, a message names the company and the number, and the date, expiry,
// subject and serials stay empty; the rest of the PDF is still built.
_loccsr.Close();
_locstr제목 = moddb.orderTitle+" "+moddb.orderTitleSuffix;
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+moddb.emptyValue;
}else {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+_locstr전표인쇄_회사;
};
_locstr_오류메시지 = _locstr_오류메시지+"\n"+moddb.orderNumberLabel+": "+_locstr전표인쇄_전표번호;
vb.showMessage(getActivityBA(),_locstr_오류메시지,moddb.errorTitle);
_locstr_주제 = "";
_locstr_일련번호2 = "";
_locstr_일련번호1 = "";
_locstr_유효기한 = "";
_locstr_날짜 = "";
};
break; }
// Estimates and purchase orders read TEstiSheet or TPurcOSheet. That query selects no customer
// serial, balance or payment, so those fields are set to empty or 0 below.
case 2: case 3: {
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) {
_locstr_회사표시 = moddb.emptyValue;
}else {
_locstr_회사표시 = _locstr전표인쇄_회사;
};
if ((_locstr전표인쇄_회사.equals(modcomm.languageName)) == false) {
_locstr_to공통sql = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm.customerFilter(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(_locstr_to공통sql));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
if (_loccsr.GetString("FContactName")!= null) {
_locstr_고객_연락처 = _loccsr.GetString("FContactName");
}else {
_locstr_고객_연락처 = "";
};
if (_loccsr.GetString("FPhone1")!= null) {
_locstr_고객_전화1 = _loccsr.GetString("FPhone1");
}else {
_locstr_고객_전화1 = "";
};
if (_loccsr.GetString("FPhone2")!= null) {
_locstr_고객_전화2 = _loccsr.GetString("FPhone2");
}else {
_locstr_고객_전화2 = "";
};
if (_loccsr.GetString("FPhone3")!= null) {
_locstr_고객_전화3 = _loccsr.GetString("FPhone3");
}else {
_locstr_고객_전화3 = "";
};
// Email and the two remarks have no else branch here, so a null column leaves the empty values set
// at the start of the method.
if (_loccsr.GetString("FEmail")!= null) {
_locstr_고객_이메일 = _loccsr.GetString("FEmail");
};
if (_loccsr.GetString("FRemark1")!= null) {
_locstr_고객_비고1 = _loccsr.GetString("FRemark1");
};
if (_loccsr.GetString("FRemark2")!= null) {
_locstr_고객_비고2 = _loccsr.GetString("FRemark2");
};
if (_loccsr.GetString("FAddress")!= null) {
_locstr_고객_주소 = _loccsr.GetString("FAddress");
}else {
_locstr_고객_주소 = "";
};
}else {
_locstr_고객_주소 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
};
_loccsr.Close();
}else {
_locstr_고객_주소 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
};
switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"견적","구매오더")) {
case 0: {
_locstr_to공통sql = "TEstiSheet";
break; }
case 1: {
_locstr_to공통sql = "TPurcOSheet";
break; }
default: {
_locstr_to공통sql = "";
break; }
}
;
_locstr_to공통sql = "Select FDate,FOrderNumber,FCustomer,FSubject,FNumberOfItem,FTotal,FTax,FTaxInclude,FDiscount,FRemark,FStatus,FOrderID From "+_locstr_to공통sql+" Where FCustomer = ? And FOrderNumber = ? Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2(_locstr_to공통sql, new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
// The chit-only fields are cleared, so the bottom totals and the FROM block never show chit values
// for an estimate or a purchase order.
_locstrf묶음_번호 = "";
_locstrf묶음_적요 = "";
_locstrf묶음_결재수단 = "";
_locstrf묶음_계정 = "";
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
_locstrf묶음_날짜 = _loccsr.GetString("FDate");
_locdblf묶음_세액 = _loccsr.GetDouble("FTax");
_locdblf묶음_합계 = _loccsr.GetDouble("FTotal");
_locdblf묶음_할인액 = _loccsr.GetDouble("FDiscount");
_locstrf묶음_비고 = _loccsr.GetString("FRemark");
_locstrf묶음_단가적용 = _loccsr.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _loccsr.GetDouble("FOrderID");
_locstr_주제 = _loccsr.GetString("FSubject");
if (_locstr_주제== null) {
_locstr_주제 = "";
};
_loccsr.Close();
if (_locstrf묶음_날짜== null) {
_locstrf묶음_날짜 = "";
};
if (_locstrf묶음_비고== null) {
_locstrf묶음_비고 = "";
};
if (_locstrf묶음_단가적용== null) {
_locstrf묶음_단가적용 = "";
};
if (!_locstrf묶음_날짜.equals("")) {
_locstr_날짜 = vb.formatDateDefaultPattern(getActivityBA(),_locstrf묶음_날짜);
_locstr_유효기한 = vb.formatDateDefaultPattern(getActivityBA(),vb.addDays(getActivityBA(),vb.formatDateNumberText(getActivityBA(),_locstrf묶음_날짜),(int) (vb.textToNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
}else {
_locstr_날짜 = "";
_locstr_유효기한 = "";
};
if (_locdblf묶음_전체일련번호 != 0.0) {
// The email, remark 2 and customer-serial lines are emptied for these documents whether or not a
// serial was found.
_locstr_일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_고객_비고2 = "";
}else {
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_일련번호1 = "";
_locstr_고객_비고2 = "";
};
}else {
_loccsr.Close();
_locstr제목 = moddb.orderTitle+" "+moddb.orderTitleSuffix;
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+moddb.emptyValue;
}else {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+_locstr전표인쇄_회사;
};
_locstr_오류메시지 = _locstr_오류메시지+"\n"+moddb.orderNumberLabel+": "+_locstr전표인쇄_전표번호;
vb.showMessage(getActivityBA(),_locstr_오류메시지,moddb.errorTitle);
_locstr_주제 = "";
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_일련번호1 = "";
_locstr_고객_비고2 = "";
_locstr_유효기한 = "";
_locstr_날짜 = "";
};
break; }
default: {
// Any other call position prints no customer or document values. Only the labels of lines whose
// text is fixed in the settings can appear.
_locstr_주제 = "";
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_고객_전화3 = "";
_locstr_고객_전화2 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화1 = "";
_locstr_일련번호1 = "";
_locstr_고객_주소 = "";
_locstr_고객_비고2 = "";
_locstr_회사표시 = "";
_locstr_유효기한 = "";
_locstr_날짜 = "";
break; }
}
;
// Saved order of the 17 header items, separated by spaces
String reportColumns = moddb.getSetting(getActivityBA(),"Report_FormToOrder_"+currentReportName,"01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16 17");
_locl구분자 = new List();
_locl구분자.Initialize();
_locl구분자 = vb.splitByRegex(getActivityBA(),reportColumns," ");
// A saved order that does not split into exactly 17 words falls back to 01 to 17, matching the
// fallback in _subprint_tolengthmax.
if (_locl구분자.getSize()!=17) {
_locl구분자.Initialize();
_locl구분자.AddAll(Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17"}));
};
for (int _loci = 1; _loci <= 17 ; _loci++) {
switch ((int) vb.textToNumber(getActivityBA(),BA.ObjectToString(_locl구분자.Get(_loci-1)))) {
case 1: {
_locstr출력할값 = "날짜";
break; }
case 2: {
_locstr출력할값 = "유효기한";
break; }
case 3: {
_locstr출력할값 = "회사";
break; }
case 4: {
_locstr출력할값 = "이름";
break; }
case 5: {
_locstr출력할값 = "전화1";
break; }
case 6: {
_locstr출력할값 = "전화2";
break; }
case 7: {
_locstr출력할값 = "전화3";
break; }
case 8: {
_locstr출력할값 = "이메일";
break; }
case 9: {
_locstr출력할값 = "비고1";
break; }
case 10: {
_locstr출력할값 = "비고2";
break; }
case 11: {
_locstr출력할값 = "주소";
break; }
case 12: {
_locstr출력할값 = "주제";
break; }
case 13: {
_locstr출력할값 = "기타1";
break; }
case 14: {
_locstr출력할값 = "기타2";
break; }
case 15: {
_locstr출력할값 = "기타3";
break; }
case 16: {
_locstr출력할값 = "일련번호1";
break; }
case 17: {
_locstr출력할값 = "일련번호2";
break; }
default: {
break; }
}
;
String _locstr_to앞;
String _locstr_to뒤;
switch (BA.switchObjectToInt(_locstr출력할값,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: {
_locstr_to앞 = moddb._gblstrrpt_to날짜앞;
_locstr_to뒤 = moddb._gblstrrpt_to날짜뒤;
break; }
case 1: {
_locstr_to앞 = moddb._gblstrrpt_to유효기한앞;
_locstr_to뒤 = "";
break; }
case 2: {
_locstr_to앞 = moddb._gblstrrpt_to회사앞;
_locstr_to뒤 = moddb._gblstrrpt_to회사뒤;
break; }
case 3: {
_locstr_to앞 = moddb._gblstrrpt_to이름앞;
_locstr_to뒤 = moddb._gblstrrpt_to이름뒤;
break; }
case 4: {
_locstr_to앞 = moddb._gblstrrpt_to전화앞;
_locstr_to뒤 = moddb._gblstrrpt_to전화뒤;
break; }
case 5: {
_locstr_to앞 = moddb._gblstrrpt_to전화2앞;
_locstr_to뒤 = moddb._gblstrrpt_to전화2뒤;
break; }
case 6: {
_locstr_to앞 = moddb._gblstrrpt_to전화3앞;
_locstr_to뒤 = moddb._gblstrrpt_to전화3뒤;
break; }
case 7: {
_locstr_to앞 = moddb._gblstrrpt_to이메일앞;
_locstr_to뒤 = moddb._gblstrrpt_to이메일뒤;
break; }
case 8: {
_locstr_to앞 = moddb._gblstrrpt_to비고1앞;
_locstr_to뒤 = moddb._gblstrrpt_to비고1뒤;
break; }
case 9: {
_locstr_to앞 = moddb._gblstrrpt_to비고2앞;
_locstr_to뒤 = moddb._gblstrrpt_to비고2뒤;
break; }
case 10: {
_locstr_to앞 = moddb._gblstrrpt_to주소앞;
_locstr_to뒤 = moddb._gblstrrpt_to주소뒤;
break; }
case 11: {
_locstr_to앞 = moddb._gblstrrpt_to주제앞;
_locstr_to뒤 = moddb._gblstrrpt_to주제뒤;
break; }
case 12: {
_locstr_to앞 = moddb._gblstrrpt_to기타1;
_locstr_to뒤 = "";
break; }
case 13: {
_locstr_to앞 = moddb._gblstrrpt_to기타2;
_locstr_to뒤 = "";
break; }
case 14: {
_locstr_to앞 = moddb._gblstrrpt_to기타3;
_locstr_to뒤 = "";
break; }
case 15: {
_locstr_to앞 = moddb._gblstrrpt_to일련번호1앞;
_locstr_to뒤 = moddb._gblstrrpt_to일련번호1뒤;
break; }
case 16: {
// The second serial line is blank except for form setup and chits, for both its label and its
// value.
if (!_locstr전표인쇄_호출위치.equals("양식설정") && !_locstr전표인쇄_호출위치.equals("전표")) {
_locstr_to앞 = "";
_locstr_to뒤 = "";
break;
};
_locstr_to앞 = moddb._gblstrrpt_to일련번호2앞;
_locstr_to뒤 = moddb._gblstrrpt_to일련번호2뒤;
break; }
default: {
_locstr_to앞 = "";
_locstr_to뒤 = "";
break; }
}
;
// The first 6 characters hold "use size bold", the label text starts at position 8
String _locstr_to설정 = vb.leftChars(getActivityBA(),_locstr_to앞,6L);
String _locstr_to전송값;
if (_locstr_to앞.length()>7) {
_locstr_to전송값 = vb.midChars(getActivityBA(),_locstr_to앞,8,_locstr_to앞.length()-7);
}else {
_locstr_to전송값 = "";
};
String _locstr_to뒤값;
if (_locstr_to뒤.length()>7) {
_locstr_to뒤값 = vb.midChars(getActivityBA(),_locstr_to뒤,8,_locstr_to뒤.length()-7);
}else {
_locstr_to뒤값 = "";
};
int _locint_to글씨크기 = moddb.baseFontSize;
List _locl설정 = vb.splitByRegex(getActivityBA(),_locstr_to설정," ");
String _locstr항목사용유무;
boolean _locb두껍게;
if (_locl설정.getSize()==3) {
_locstr항목사용유무 = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_locl설정.Get(0))).toUpperCase();
_locint_to글씨크기 = (int) vb.textToNumber(getActivityBA(),vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_locl설정.Get(1))));
// In the TO block a size under 7 falls back to moddb.baseFontSize; the FROM block and the totals
// fall back to 10.
if (_locint_to글씨크기<7) {
_locint_to글씨크기 = moddb.baseFontSize;
};
if (vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_locl설정.Get(2))).toUpperCase().equals("B")) {
_locb두껍게 = true;
}else {
_locb두껍게 = false;
};
}else {
_locb두껍게 = false;
_locstr항목사용유무 = "Y";
};
if (_locstr항목사용유무.equals("Y")) {
// A start of 0 means nothing set it, and 10 mm from the top is used.
if (_locdbl시작절대y_to == 0.0) {
_locdbl시작절대y_to = 10.0;
_locdbl현재y = _locdbl시작절대y_to;
};
switch (BA.switchObjectToInt(_locstr출력할값,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: {
_locstr_to전송값 = _locstr_to전송값+_locstr_날짜+_locstr_to뒤값;
break; }
case 1: {
_locstr_to전송값 = _locstr_to전송값+_locstr_유효기한;
break; }
case 2: {
_locstr_to전송값 = _locstr_to전송값+_locstr_회사표시+_locstr_to뒤값;
break; }
case 3: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_연락처+_locstr_to뒤값;
break; }
case 4: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_전화1+_locstr_to뒤값;
break; }
case 5: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_전화2+_locstr_to뒤값;
break; }
case 6: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_전화3+_locstr_to뒤값;
break; }
case 7: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_이메일+_locstr_to뒤값;
break; }
case 8: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_비고1+_locstr_to뒤값;
break; }
case 9: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_비고2+_locstr_to뒤값;
break; }
case 10: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_주소+_locstr_to뒤값;
break; }
case 11: {
_locstr_to전송값 = _locstr_to전송값+_locstr_주제+_locstr_to뒤값;
break; }
// The three free lines, ids 13 to 15, print their setting text as it is, with no value added.
case 12: case 13: case 14: {
break; }
case 15: {
_locstr_to전송값 = _locstr_to전송값+_locstr_일련번호1+_locstr_to뒤값;
break; }
case 16: {
if (!_locstr전표인쇄_호출위치.equals("양식설정") && !_locstr전표인쇄_호출위치.equals("전표")) {
_locstr_to전송값 = "";
break;
};
_locstr_to전송값 = _locstr_to전송값+_locstr_일련번호2+_locstr_to뒤값;
break; }
default: {
_locstr_to전송값 = "";
break; }
}
;
if (!_locstr_to전송값.equals("")) {
// "R" puts the block on the right ("우") and anything else on the left ("좌"). _subprint_from uses
// the opposite side.
String _locstr_to위치 = moddb._gblstrrpt_to위치.equals("R") ? "우" : "좌";
String _locstr_to정렬위치;
switch (BA.switchObjectToInt(moddb._gblstrrpt_to정렬위치,"L","C","R")) {
case 0: {
_locstr_to정렬위치 = "LEFT";
break; }
case 1: {
_locstr_to정렬위치 = "CENTER";
break; }
case 2: {
_locstr_to정렬위치 = "RIGHT";
break; }
default: {
_locstr_to정렬위치 = "LEFT";
break; }
}
;
// Line height measured with a sample that has both tall and descending letters
double _locdbl_to높이 = modpdf._pdfpointstomm(getActivityBA(),modpdf._measuretextheightscaled(getActivityBA(),"AQg"+_locstr_to전송값,BA.NumberToString(_locint_to글씨크기),_locb두껍게));
_lastfontsize = _locint_to글씨크기;
_lastbold = _locb두껍게;
// _loclen최대 from _subprint_tolengthmax gives every TO line the same block width.
modpdf._subpdftext_fromto(getActivityBA(),pdfDocument,_locstr_to전송값,_locdbl현재y,_locint_to글씨크기,_locb두껍게,_locdbl_to높이,_locstr_to정렬위치,false,_loclen최대,_locstr_to위치);
_locdbl현재y = _locdbl현재y+_locdbl_to높이+moddb._gbldblrpt_to여백mm_행간격;
};
};
}
;
// Set unconditionally here. _subprint_from, which runs next, only moves it further down.
_locdbl시작절대y_totaltop = _locdbl현재y+3.0;
return "";
}
/**
 * Does the same lookups as _subprint_to and builds each visible TO line the same way, but only
 * measures them. It returns the widest width in mm, rounded to 0.1, or 0 when no line shows. It
 * also writes the _locstrf묶음_ fields and shows the same not-found message, so a missing document
 * is reported twice.
 */
public float _subprint_tolengthmax() throws Exception{
String _locstr = "";
String _locstr날짜 = "";
String _locstr유효기한 = "";
String _locstr회사 = "";
String _locstr이름 = "";
String _locstr전화 = "";
String _locstr전화2 = "";
String _locstr전화3 = "";
String _locstr이메일 = "";
String _locstr비고1 = "";
String _locstr비고2 = "";
String _locstr주소 = "";
String _locstr주제 = "";
String _locstr일련번호1 = "";
String _locstr일련번호2 = "";
// The serials, date and remark are cleared before the lookup, so a document without a row measures
// with empty values.
_locdblf묶음_전체일련번호 = 0;
_locdblf묶음_거래처일련번호 = 0;
_locstrf묶음_날짜 = "";
_locstrf묶음_비고 = "";
switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"양식설정","전표","견적","구매오더")) {
case 0: {
 // Form setup: show the field labels instead of real data
_locstr날짜 = vb._f__날짜텍스트(getActivityBA(),vb._f__기본일자(getActivityBA()));
_locstr유효기한 = vb._f__날짜텍스트(getActivityBA(),vb._f__일자계산(getActivityBA(),vb._f__기본일자(getActivityBA()),(int)(vb._f__텍스트수변환(getActivityBA(),moddb._gblstrrpt_to유효기한))));
_locstr회사 = moddb.fieldPrefix+" "+moddb.companyNameLabel;
_locstr이름 = moddb.fieldPrefix+" "+moddb.contactLabel;
_locstr전화 = moddb.fieldPrefix+" "+moddb.phoneLabel+"1";
_locstr전화2 = moddb.fieldPrefix+" "+moddb.phoneLabel+"2";
_locstr전화3 = moddb.fieldPrefix+" "+moddb.phoneLabel+"3";
_locstr이메일 = moddb.fieldPrefix+" "+moddb.emailLabel;
_locstr비고1 = moddb.fieldPrefix+" "+moddb.remarkTitle+"1";
_locstr비고2 = moddb.fieldPrefix+" "+moddb.remarkTitle+"2";
_locstr주소 = moddb.fieldPrefix+" "+moddb.addressLabel;
_locstr주제 = moddb.fieldPrefix+" "+moddb.subjectSuffix;
_locstr일련번호1 = moddb.fieldPrefix+" "+moddb.serialLabel+"1";
_locstr일련번호2 = moddb.fieldPrefix+" "+moddb.serialLabel+"2";
_locdblf묶음_할인액 = 0;
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
 break;
}
case 1: {
// The default customer prints moddb.emptyValue, and the customer lookup is skipped below.
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) { 
_locstr회사 = moddb.emptyValue;
 }else {
_locstr회사 = _locstr전표인쇄_회사;
 };
if (_locstr전표인쇄_회사.equals(modcomm.languageName) == false) { 
_locstr = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm.customerFilter(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
SQL.CursorWrapper _sc2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb.sql.ExecQuery(_locstr));
if (_sc2.getRowCount()>0) { 
_sc2.setPosition((int) (0));
if (_sc2.GetString("FContactName")!= null) { 
_locstr이름 = _sc2.GetString("FContactName");
 }else {
_locstr이름 = "";
 };
if (_sc2.GetString("FPhone1")!= null) { 
_locstr전화 = _sc2.GetString("FPhone1");
 }else {
_locstr전화 = "";
 };
if (_sc2.GetString("FPhone2")!= null) { 
_locstr전화2 = _sc2.GetString("FPhone2");
 }else {
_locstr전화2 = "";
 };
if (_sc2.GetString("FPhone3")!= null) { 
_locstr전화3 = _sc2.GetString("FPhone3");
 }else {
_locstr전화3 = "";
 };
if (_sc2.GetString("FEmail")!= null) { 
_locstr이메일 = _sc2.GetString("FEmail");
 }else {
_locstr이메일 = "";
 };
if (_sc2.GetString("FRemark1")!= null) { 
_locstr비고1 = _sc2.GetString("FRemark1");
 }else {
_locstr비고1 = "";
 };
if (_sc2.GetString("FRemark2")!= null) { 
_locstr비고2 = _sc2.GetString("FRemark2");
 }else {
_locstr비고2 = "";
 };
if (_sc2.GetString("FAddress")!= null) { 
_locstr주소 = _sc2.GetString("FAddress");
 }else {
_locstr주소 = "";
 };
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
_locstr이메일 = "";
_locstr비고1 = "";
_locstr비고2 = "";
 };
_sc2.Close();
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
_locstr이메일 = "";
_locstr비고1 = "";
_locstr비고2 = "";
 };
_locstr = "Select FDate,FOrderSerial,FDescription,FPaidBy,FAccount,FNumberOfItem,FTax,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FRemark,FTaxInclude,FOrderID,FOrderSerial From TOrderSheet Where FCustomer = ? And FOrderNumber = ? Limit 1";
SQL.CursorWrapper _sc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb.sql.ExecQuery2(_locstr,new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_sc.getRowCount()>0) { 
_sc.setPosition((int) (0));
_locstrf묶음_날짜 = _sc.GetString("FDate");
_locstrf묶음_번호 = _sc.GetString("FOrderSerial");
_locstrf묶음_적요 = _sc.GetString("FDescription");
_locstrf묶음_결재수단 = _sc.GetString("FPaidBy");
_locstrf묶음_계정 = _sc.GetString("FAccount");
_locdblf묶음_세액 = _sc.GetDouble("FTax");
_locdblf묶음_합계 = _sc.GetDouble("FTotal");
_locdblf묶음_할인액 = _sc.GetDouble("FDiscount");
_locdblf묶음_전잔액 = _sc.GetDouble("FPreviousBalance");
_locdblf묶음_잔액누계 = _sc.GetDouble("FBalance");
_locstrf묶음_비고 = _sc.GetString("FRemark");
_locstrf묶음_단가적용 = _sc.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _sc.GetDouble("FOrderID");
_locdblf묶음_거래처일련번호 = vb._f__텍스트수변환(getActivityBA(),_sc.GetString("FOrderSerial"));
_sc.Close();
if (_locstrf묶음_날짜== null) { 
_locstrf묶음_날짜 = "";
 };
if (_locstrf묶음_번호== null) { 
_locstrf묶음_번호 = "";
 };
if (_locstrf묶음_적요== null) { 
_locstrf묶음_적요 = "";
 };
if (_locstrf묶음_결재수단== null) { 
_locstrf묶음_결재수단 = "";
 };
if (_locstrf묶음_계정== null) { 
_locstrf묶음_계정 = "";
 };
if (_locstrf묶음_비고== null) { 
_locstrf묶음_비고 = "";
 };
if (_locstrf묶음_단가적용== null) { 
_locstrf묶음_단가적용 = "";
 };
BA.switchObjectToInt(_locstrf묶음_계정,modcomm._gblstr영어계정_수금,modcomm._gblstr영어계정_지급);
if ((_locstrf묶음_날짜).equals("") == false) { 
_locstr날짜 = vb._f__날짜텍스트(getActivityBA(),_locstrf묶음_날짜);
_locstr유효기한 = vb._f__날짜텍스트(getActivityBA(),vb._f__일자계산(getActivityBA(),vb._f__일자(getActivityBA(),_locstrf묶음_날짜),(int)(vb._f__텍스트수변환(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_locstr유효기한 = "";
_locstr날짜 = "";
 };
if (_locdblf묶음_전체일련번호!=0) { 
_locstr일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
 }else {
_locstr일련번호1 = "";
 };
if (_locdblf묶음_거래처일련번호!=0) { 
_locstr일련번호2 = BA.NumberToString(_locdblf묶음_거래처일련번호);
 }else {
_locstr일련번호2 = "";
 };
_locstr주제 = "";
 }else {
// No matching document row: the message is shown and the date, expiry, subject and serial lines
// are measured as empty.
_sc.Close();
_locstr = moddb.orderTitle+" "+moddb.orderTitleSuffix;
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) { 
_locstr = _locstr+Common.CRLF+moddb.customerLabel+": "+moddb.emptyValue;
 }else {
_locstr = _locstr+Common.CRLF+moddb.customerLabel+": "+_locstr전표인쇄_회사;
 };
_locstr = _locstr+Common.CRLF+moddb.orderNumberLabel+": "+_locstr전표인쇄_전표번호;
vb.showMessage(getActivityBA(),_locstr,moddb.errorTitle);
_locstr일련번호1 = "";
_locstr주제 = "";
_locstr유효기한 = "";
_locstr날짜 = "";
_locstr일련번호2 = "";
 };
 break;
}
case 2: 
case 3: {
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) { 
_locstr회사 = moddb.emptyValue;
 }else {
_locstr회사 = _locstr전표인쇄_회사;
 };
if (_locstr전표인쇄_회사.equals(modcomm.languageName) == false) { 
_locstr = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm.customerFilter(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
SQL.CursorWrapper _sc2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb.sql.ExecQuery(_locstr));
if (_sc2.getRowCount()>0) { 
_sc2.setPosition((int) (0));
if (_sc2.GetString("FContactName")!= null) { 
_locstr이름 = _sc2.GetString("FContactName");
 }else {
_locstr이름 = "";
 };
if (_sc2.GetString("FPhone1")!= null) { 
_locstr전화 = _sc2.GetString("FPhone1");
 }else {
_locstr전화 = "";
 };
if (_sc2.GetString("FPhone2")!= null) { 
_locstr전화2 = _sc2.GetString("FPhone2");
 }else {
_locstr전화2 = "";
 };
if (_sc2.GetString("FPhone3")!= null) { 
_locstr전화3 = _sc2.GetString("FPhone3");
 }else {
_locstr전화3 = "";
 };
if (_sc2.GetString("FEmail")!= null) { 
_locstr이메일 = _sc2.GetString("FEmail");
 };
if (_sc2.GetString("FRemark1")!= null) { 
_locstr비고1 = _sc2.GetString("FRemark1");
 };
if (_sc2.GetString("FRemark2")!= null) { 
_locstr비고2 = _sc2.GetString("FRemark2");
 };
if (_sc2.GetString("FAddress")!= null) { 
_locstr주소 = _sc2.GetString("FAddress");
 }else {
_locstr주소 = "";
 };
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
 };
_sc2.Close();
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
 };
 // Estimates and purchase orders are stored in different tables
String _strtable = "";
if ((_locstr전표인쇄_호출위치).equals("견적")) { 
_strtable = "TEstiSheet";
 }else 
{ if ((_locstr전표인쇄_호출위치).equals("구매오더")) { 
_strtable = "TPurcOSheet";
 }else {
_strtable = "";
 }}
;
_locstr = "Select FDate,FOrderNumber,FCustomer,FSubject,FNumberOfItem,FTotal,FTax,FTaxInclude,FDiscount,FRemark,FStatus,FOrderID From "+_strtable+" Where FCustomer = ? And FOrderNumber = ? Limit 1";
SQL.CursorWrapper _sc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb.sql.ExecQuery2(_locstr,new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_sc.getRowCount()>0) { 
_sc.setPosition((int) (0));
_locstrf묶음_번호 = "";
_locstrf묶음_적요 = "";
_locstrf묶음_결재수단 = "";
_locstrf묶음_계정 = "";
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
_locstrf묶음_날짜 = _sc.GetString("FDate");
_locdblf묶음_세액 = _sc.GetDouble("FTax");
_locdblf묶음_합계 = _sc.GetDouble("FTotal");
_locdblf묶음_할인액 = _sc.GetDouble("FDiscount");
_locstrf묶음_비고 = _sc.GetString("FRemark");
_locstrf묶음_단가적용 = _sc.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _sc.GetDouble("FOrderID");
_locstr주제 = _sc.GetString("FSubject");
if (_locstr주제== null) { 
_locstr주제 = "";
 };
_sc.Close();
if (_locstrf묶음_날짜== null) { 
_locstrf묶음_날짜 = "";
 };
if (_locstrf묶음_비고== null) { 
_locstrf묶음_비고 = "";
 };
if (_locstrf묶음_단가적용== null) { 
_locstrf묶음_단가적용 = "";
 };
if ((_locstrf묶음_날짜).equals("") == false) { 
_locstr날짜 = vb._f__날짜텍스트(getActivityBA(),_locstrf묶음_날짜);
_locstr유효기한 = vb._f__날짜텍스트(getActivityBA(),vb._f__일자계산(getActivityBA(),vb._f__일자(getActivityBA(),_locstrf묶음_날짜),(int)(vb._f__텍스트수변환(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_locstr날짜 = "";
_locstr유효기한 = "";
 };
if (_locdblf묶음_전체일련번호!=0) { 
_locstr일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
 }else {
_locstr일련번호1 = "";
 };
_locstr이메일 = "";
_locstr비고2 = "";
_locstr일련번호2 = "";
 }else {
_sc.Close();
_locstr = moddb.orderTitle+" "+moddb.orderTitleSuffix;
if (_locstr전표인쇄_회사.equals(modcomm.languageName)) { 
_locstr = _locstr+Common.CRLF+moddb.customerLabel+": "+moddb.emptyValue;
 }else {
_locstr = _locstr+Common.CRLF+moddb.customerLabel+": "+_locstr전표인쇄_회사;
 };
_locstr = _locstr+Common.CRLF+moddb.orderNumberLabel+": "+_locstr전표인쇄_전표번호;
vb.showMessage(getActivityBA(),_locstr,moddb.errorTitle);
_locstr일련번호1 = "";
_locstr일련번호2 = "";
_locstr유효기한 = "";
_locstr이메일 = "";
_locstr주제 = "";
_locstr날짜 = "";
_locstr비고2 = "";
 };
 break;
}
default: 
 break;
};
 // Column order of the report header, 17 entries separated by spaces
String _strorder = moddb.getSetting(getActivityBA(),"Report_FormToOrder_"+currentReportName,"01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16 17");
List _lst = new List();
_lst.Initialize();
_lst = vb._f__글자분리(getActivityBA(),_strorder," ");
// Same 17-id order and fallback as _subprint_to, so the measured lines are the ones that are
// drawn.
if (_lst.getSize()!=17) { 
_lst.Initialize();
_lst.AddAll(Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17"}));
 };
String _strfield = "";
double _dblmax = 0;
// Each visible line is built from its label, its value and its suffix before it is measured. Lines
// whose text ends up empty do not count.
for (int _i = 1; _i <= 17; _i++) {
switch ((int) vb._f__텍스트수변환(getActivityBA(),BA.ObjectToString(_lst.Get((int) (_i-1))))) {
case 1: 
_strfield = "날짜";
 break;
case 2: 
_strfield = "유효기한";
 break;
case 3: 
_strfield = "회사";
 break;
case 4: 
_strfield = "이름";
 break;
case 5: 
_strfield = "전화1";
 break;
case 6: 
_strfield = "전화2";
 break;
case 7: 
_strfield = "전화3";
 break;
case 8: 
_strfield = "이메일";
 break;
case 9: 
_strfield = "비고1";
 break;
case 10: 
_strfield = "비고2";
 break;
case 11: 
_strfield = "주소";
 break;
case 12: 
_strfield = "주제";
 break;
case 13: 
_strfield = "기타1";
 break;
case 14: 
_strfield = "기타2";
 break;
case 15: 
_strfield = "기타3";
 break;
case 16: 
_strfield = "일련번호1";
 break;
case 17: 
_strfield = "일련번호2";
 break;
default: 
 break;
}
;
String _strleft;
String _strright;
switch (BA.switchObjectToInt(_strfield,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: 
_strleft = moddb._gblstrrpt_to날짜앞;
_strright = moddb._gblstrrpt_to날짜뒤;
 break;
case 1: 
_strleft = moddb._gblstrrpt_to유효기한앞;
_strright = "";
 break;
case 2: 
_strleft = moddb._gblstrrpt_to회사앞;
_strright = moddb._gblstrrpt_to회사뒤;
 break;
case 3: 
_strleft = moddb._gblstrrpt_to이름앞;
_strright = moddb._gblstrrpt_to이름뒤;
 break;
case 4: 
_strleft = moddb._gblstrrpt_to전화앞;
_strright = moddb._gblstrrpt_to전화뒤;
 break;
case 5: 
_strleft = moddb._gblstrrpt_to전화2앞;
_strright = moddb._gblstrrpt_to전화2뒤;
 break;
case 6: 
_strleft = moddb._gblstrrpt_to전화3앞;
_strright = moddb._gblstrrpt_to전화3뒤;
 break;
case 7: 
_strleft = moddb._gblstrrpt_to이메일앞;
_strright = moddb._gblstrrpt_to이메일뒤;
 break;
case 8: 
_strleft = moddb._gblstrrpt_to비고1앞;
_strright = moddb._gblstrrpt_to비고1뒤;
 break;
case 9: 
_strleft = moddb._gblstrrpt_to비고2앞;
_strright = moddb._gblstrrpt_to비고2뒤;
 break;
case 10: 
_strleft = moddb._gblstrrpt_to주소앞;
_strright = moddb._gblstrrpt_to주소뒤;
 break;
case 11: 
_strleft = moddb._gblstrrpt_to주제앞;
_strright = moddb._gblstrrpt_to주제뒤;
 break;
case 12: 
_strleft = moddb._gblstrrpt_to기타1;
_strright = "";
 break;
case 13: 
_strleft = moddb._gblstrrpt_to기타2;
_strright = "";
 break;
case 14: 
_strleft = moddb._gblstrrpt_to기타3;
_strright = "";
 break;
case 15: 
_strleft = moddb._gblstrrpt_to일련번호1앞;
_strright = moddb._gblstrrpt_to일련번호1뒤;
 break;
case 16: 
if ((_locstr전표인쇄_호출위치).equals("양식설정") || (_locstr전표인쇄_호출위치).equals("전표")) { 
_strleft = moddb._gblstrrpt_to일련번호2앞;
_strright = moddb._gblstrrpt_to일련번호2뒤;
 }else {
_strleft = "";
_strright = "";
 };
 break;
default: 
_strleft = "";
_strright = "";
 break;
}
;
 // The first 6 characters hold the font setting, the text starts at position 8
String _strfont = vb.leftChars(getActivityBA(),_strleft,(long) (6));
String _strtext;
if (_strleft.length()>7) { 
_strtext = vb._f__부분문자(getActivityBA(),_strleft,(int) (8),(int) (_strleft.length()-7));
 }else {
_strtext = "";
 };
String _strsuffix;
if (_strright.length()>7) { 
_strsuffix = vb._f__부분문자(getActivityBA(),_strright,(int) (8),(int) (_strright.length()-7));
 }else {
_strsuffix = "";
 };
int _isize = moddb.baseFontSize;
List _fontparts = new List();
_fontparts.Initialize();
_fontparts.Clear();
_fontparts = vb._f__글자분리(getActivityBA(),_strfont," ");
String _strshow;
boolean _blnbold;
 // Font setting: visible flag, size, bold flag
if (_fontparts.getSize()==3) { 
_strshow = vb._f__공백제거(getActivityBA(),BA.ObjectToString(_fontparts.Get((int) (0)))).toUpperCase();
_isize = (int) (vb._f__텍스트수변환(getActivityBA(),vb._f__공백제거(getActivityBA(),BA.ObjectToString(_fontparts.Get((int) (1))))));
// Sizes under 7, including 0, fall back to moddb.baseFontSize.
if (_isize<7) { 
_isize = moddb.baseFontSize;
 };
if ((vb._f__공백제거(getActivityBA(),BA.ObjectToString(_fontparts.Get((int) (2)))).toUpperCase()).equals("B")) { 
_blnbold = true;
 }else {
_blnbold = false;
 };
 }else {
_strshow = "Y";
_blnbold = false;
 };
if ((_strshow).equals("Y")) { 
switch (BA.switchObjectToInt(_strfield,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: 
_strtext = _strtext+_locstr날짜+_strsuffix;
 break;
case 1: 
_strtext = _strtext+_locstr유효기한;
 break;
case 2: 
_strtext = _strtext+_locstr회사+_strsuffix;
 break;
case 3: 
_strtext = _strtext+_locstr이름+_strsuffix;
 break;
case 4: 
_strtext = _strtext+_locstr전화+_strsuffix;
 break;
case 5: 
_strtext = _strtext+_locstr전화2+_strsuffix;
 break;
case 6: 
_strtext = _strtext+_locstr전화3+_strsuffix;
 break;
case 7: 
_strtext = _strtext+_locstr이메일+_strsuffix;
 break;
case 8: 
_strtext = _strtext+_locstr비고1+_strsuffix;
 break;
case 9: 
_strtext = _strtext+_locstr비고2+_strsuffix;
 break;
case 10: 
_strtext = _strtext+_locstr주소+_strsuffix;
 break;
case 11: 
_strtext = _strtext+_locstr주제+_strsuffix;
 break;
case 12: 
case 13: 
case 14: 
 break;
case 15: 
_strtext = _strtext+_locstr일련번호1+_strsuffix;
 break;
case 16: 
if ((_locstr전표인쇄_호출위치).equals("양식설정") || (_locstr전표인쇄_호출위치).equals("전표")) { 
_strtext = _strtext+_locstr일련번호2+_strsuffix;
 }else {
_strtext = "";
 };
 break;
default: 
_strtext = "";
 break;
}
;
if ((_strtext).equals("") == false) { 
// The text is measured in canvas units and converted with _pdfpointstomm before it is compared.
double _dblwidth = modpdf._pdfpointstomm(getActivityBA(),modpdf._measuretextwidthscaled(getActivityBA(),_strtext,BA.NumberToString(_isize),_blnbold));
if (_dblmax<_dblwidth) { 
_dblmax = _dblwidth;
 };
 };
 };
}
;
// Round2 keeps one decimal, so a width of 61.84 mm is returned as 61.8.
return (float) (Common.Round2(_dblmax,(int) (1)));
}
    /**
     * Works out totalDue, together with netAmount, taxAmount, vatAmount and the add and subtract
     * amounts, then prints the configured label, the formatted total and a suffix at
     * _locdbl시작절대y_totaltop. It sets the header start below it. Form setup takes the sample
     * figures from calcTotals; documents take them from the _locstrf묶음_ fields, so _subprint_to
     * must have run first.
     */
    public String _subprint_totaltop() throws Exception{
        String _locstr총합계 = moddb._gblstrrpt_total상단합계앞;
        String _locstr총합계규격 = moddb._gblstrrpt_total상단합계뒤;
        String _locstr총합계이름 = "";
        String _locstr규격타입 = "";
        String _locstr총합계사용유무 = "";
        int _locdbl이름사이즈 = 0;
        boolean _locstr볼드 = false;
        List _loclst총합계 = new List();
        String _locstr하단금액더하기이름 = "";
        List _loclst더하기금액 = new List();
        String _locstr더하기사용유무 = "N";
        String _locstr하단금액빼기이름 = "";
        List _loclst빼기금액 = new List();
        String _locstr빼기사용유무 = "N";
        double _locdbl총합높이 = 0;
        String _locstr출력할총합계 = "";
        // A setting holds "use flag, size, bold" separated by spaces, followed by the label text
        String _locstr총합계설정 = vb.leftChars(getActivityBA(),_locstr총합계,(long) (6));
        // The label comes from _gblstrrpt_total상단합계앞 and the suffix from _gblstrrpt_total상단합계뒤,
        // each from position 8.
        if (_locstr총합계.length()>7) {
            _locstr총합계이름 = vb.midChars(getActivityBA(),_locstr총합계,(int) (8),_locstr총합계.length()-7);
        }
        if (_locstr총합계규격.length()>7) {
            _locstr규격타입 = vb.midChars(getActivityBA(),_locstr총합계규격,(int) (8),_locstr총합계규격.length()-7);
        }
        _loclst총합계.Initialize();
        _loclst총합계.Clear();
        _loclst총합계 = vb.splitByRegex(getActivityBA(),_locstr총합계설정," ");
        if (_loclst총합계.getSize()==3) {
            _locstr총합계사용유무 = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loclst총합계.Get((int) (0)))).toUpperCase();
            _locdbl이름사이즈 = (int) vb.textToInt(getActivityBA(),vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loclst총합계.Get((int) (1)))));
            if (_locdbl이름사이즈<7) { 
            _locdbl이름사이즈 = 10;};
            _locstr볼드 = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loclst총합계.Get((int) (2)))).toUpperCase().equals("B");
        }
        else {
            // Without a three-word setting the total is shown, in bold, at size 14.
            _locstr총합계사용유무 = "Y";
            _locstr볼드 = true;
            _locdbl이름사이즈 = 14;
        }
        // Only estimates and purchase orders read the add and subtract settings here. Each amount
        // is used only when its own flag is "Y", and is 0 otherwise.
        switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"견적","구매오더")) {
            case 0: 
            case 1: {
                String _locstr하단금액더하기 = moddb._gblstrrpt_total하단금액더하기앞;
                String _locstr더하기설정 = vb.leftChars(getActivityBA(),_locstr하단금액더하기,(long) (6));
                if (_locstr하단금액더하기.length()>7) {
                    _locstr하단금액더하기이름 = vb.midChars(getActivityBA(),_locstr하단금액더하기,(int) (8),_locstr하단금액더하기.length()-7);
                };
                _loclst더하기금액.Initialize();
                _loclst더하기금액.Clear();
                _loclst더하기금액 = vb.splitByRegex(getActivityBA(),_locstr더하기설정," ");
                if (_loclst더하기금액.getSize()==3) {
                    _locstr더하기사용유무 = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loclst더하기금액.Get((int) (0)))).toUpperCase();
                };
                String _locstr하단금액빼기 = moddb._gblstrrpt_total하단금액빼기앞;
                String _locstr빼기설정 = vb.leftChars(getActivityBA(),_locstr하단금액빼기,(long) (6));
                if (_locstr하단금액빼기.length()>7) {
                    _locstr하단금액빼기이름 = vb.midChars(getActivityBA(),_locstr하단금액빼기,(int) (8),_locstr하단금액빼기.length()-7);
                };
                _loclst빼기금액.Initialize();
                _loclst빼기금액.Clear();
                _loclst빼기금액 = vb.splitByRegex(getActivityBA(),_locstr빼기설정," ");
                if (_loclst빼기금액.getSize()==3) {
                    _locstr빼기사용유무 = vb.trimOrEmpty(getActivityBA(),BA.ObjectToString(_loclst빼기금액.Get((int) (0)))).toUpperCase();
                };
                if ((_locstr더하기사용유무).equals("Y")) {
                    bottomAddAmount = vb.textToInt(getActivityBA(),moddb._gblstrrpt_total하단금액더하기);
                }
                else {
                    bottomAddAmount = 0;
                };
                if ((_locstr빼기사용유무).equals("Y")) {
                    bottomSubtractAmount = vb.textToInt(getActivityBA(),moddb._gblstrrpt_total하단금액빼기);
                }
                else {
                    bottomSubtractAmount = 0;
                };
                break; }
        }
        ;
        switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"양식설정","전표","견적","구매오더")) {
            case 0: {
                // Form setup replaces every figure with the sample values from calcTotals.
                calcTotals();
                break; }
            case 1: {
                // Chit example: a total of 11000, tax of 1000 and a discount of 500 give a net of
                // 10000 and a totalDue of 10500. The add and subtract settings are zeroed for
                // chits.
                netAmount = _locdblf묶음_합계-_locdblf묶음_세액;
                taxAmount = _locdblf묶음_세액;
                vatAmount = _locdblf묶음_세액;
                bottomAddAmount = 0;
                bottomSubtractAmount = 0;
                totalDue = _locdblf묶음_합계-_locdblf묶음_할인액;
                break; }
            case 2: 
            case 3: {
                netAmount = _locdblf묶음_합계-_locdblf묶음_세액;
                taxAmount = _locdblf묶음_세액;
                vatAmount = _locdblf묶음_세액;
                double _dblf총합계금액 = _locdblf묶음_합계-_locdblf묶음_할인액;
                // Estimate example: a total of 11000, a discount of 500, an add of 300 and a
                // subtract of 100 give a totalDue of 10700.
                totalDue = _dblf총합계금액+bottomAddAmount-bottomSubtractAmount;
                // main.printedTotal is rebuilt only when an add or subtract amount is non-zero. It
                // lists the subtotal, the negated discount and the total when there is a discount
                // (otherwise only the total), then the extras, then the final total.
                if (bottomAddAmount!=0 || bottomSubtractAmount!=0) {
                    String _locstr출력총합계;
                    if (_locdblf묶음_할인액!=0) {
                        _locstr출력총합계 = moddb._gblsubtotaltitle+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(_locdblf묶음_합계));
                        _locstr출력총합계 = _locstr출력총합계+"\n"+moddb._gbldiscounttitle+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(_locdblf묶음_할인액*-1));
                        _locstr출력총합계 = _locstr출력총합계+"\n"+moddb._gbltotaltitle+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(_locdblf묶음_합계-_locdblf묶음_할인액));
                    }
                    else {
                        _locstr출력총합계 = moddb._gbltotaltitle+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(_locdblf묶음_합계));
                    }
                    _locstr출력총합계 = _locstr출력총합계+"\n";
                    if (bottomAddAmount!=0) {
                        _locstr출력총합계 = _locstr출력총합계+"\n"+_locstr하단금액더하기이름+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(bottomAddAmount));
                    };
                    if (bottomSubtractAmount!=0) {
                        _locstr출력총합계 = _locstr출력총합계+"\n"+_locstr하단금액빼기이름+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(bottomSubtractAmount*-1));
                    };
                    main.printedTotal = _locstr출력총합계+"\n"+moddb._gbltotaltitle+" : "+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(totalDue));
                }
                break; }
        }
        ;
        if (_locstr총합계사용유무.equals("Y")) {
            // A start of 0 falls back to 10 mm from the top.
            if (_locdbl시작절대y_totaltop==0) { 
            _locdbl시작절대y_totaltop = (double) (10.00);};
            // The label, the formatted total and the suffix are joined into one line and drawn
            // left-aligned as a title.
            _locstr출력할총합계 = _locstr총합계이름+vb.formatAmountFixed(getActivityBA(),BA.NumberToString(totalDue))+_locstr규격타입;
            if (!_locstr출력할총합계.equals("")) {
                _locdbl총합높이 = modpdf._pdfpointstomm(getActivityBA(),modpdf._measuretextheightscaled(getActivityBA(),"AQg"+_locstr출력할총합계,BA.NumberToString(_locdbl이름사이즈),_locstr볼드));
                modpdf._subpdftext_title(getActivityBA(),pdfDocument,_locstr출력할총합계,_locdbl시작절대y_totaltop,_locdbl이름사이즈,_locstr볼드,_locdbl총합높이,"LEFT",false);
            };
            // The header starts 3 mm under the total line.
            _locdbl시작절대y_fieldname = _locdbl시작절대y_totaltop+_locdbl총합높이+3.0;
        }
        else {
            // With the total hidden, the header starts 3 mm under the TO and FROM blocks.
            _locdbl시작절대y_fieldname = _locdbl시작절대y_totaltop+3.0;
        };
        return "";
    }

    /**
     * Finishes the page and starts the next one of the paper size. FinishPage must come before
     * StartPage, and the size is given again for each new page: 210 mm × 72 / 25.4 = 595.28 pt
     * wide, 297 mm gives 841.89 pt and half of that 420.94 pt; the int casts truncate these to
     * 595 × 841 or 595 × 420.
     */
    public void _subpdf_nextpage() throws Exception {
        pdfDocument.FinishPage();
        // A4 (210 x 297 mm) 또는 A4/2 크기, 포인트 단위
        if (moddb._gblstrrpt_margin_용지크기.equals("A4/2"))
            pdfDocument.StartPage((int) 595.275590551181, (int) 420.94488188976374);
        else
            pdfDocument.StartPage((int) 595.275590551181, (int) 841.8897637795275);
    }
    /**
     * Draws the bottom total row at _locdbl시작절대y_totalbottom over the band of
     * _subpdf_drawline_bottomtotal: the quantity sum, the net amount and the tax, each right-aligned
     * at the right edge that _subprint_record left for its column. The setting
     * _gblstrrpt_total하단부가세앞 holds "use size bold" and then the label that goes in front: with
     * "Y" the label and the tax are shown. A chit adds rows under it for its discount, payment,
     * previous balance and balance, an estimate or purchase order one for its discount: each amount
     * right-aligned at amountRightX (the amount column), its name in front of that column, and the
     * chit's serial and description on the first of them. A row that would pass the bottom margin
     * goes on a new page, as a remark line does. The remark starts below the rows. Always returns "".
     */
    public String _subprint_totalbottom() throws Exception {
        String _locstr부가세 = moddb._gblstrrpt_total하단부가세앞;
        String _locstr부가세이름 = "";
        String _locstr부가세사용유무 = "N";
        int _locint글자크기 = moddb._gblintrpt_item레코드글꼴크기;
        boolean _locbool볼드 = moddb._gblboolrpt_item레코드글꼴굵게;
        String _locstr부가세설정 = vb.leftChars(getActivityBA(), _locstr부가세, 6L);
        if (_locstr부가세.length() > 7) {
            _locstr부가세이름 = vb.midChars(getActivityBA(), _locstr부가세, 8, _locstr부가세.length() - 7);
        }
        List _loclst부가세 = vb.splitByRegex(getActivityBA(), _locstr부가세설정, " ");
        // As with the other settings, three words are needed; otherwise the row keeps the record font.
        if (_loclst부가세.getSize() == 3) {
            _locstr부가세사용유무 = vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(_loclst부가세.Get(0))).toUpperCase();
            _locint글자크기 = vb.textToInt(getActivityBA(), vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(_loclst부가세.Get(1))));
            if (_locint글자크기 < 7) {
                _locint글자크기 = 10;
            }
            _locbool볼드 = vb.trimOrEmpty(getActivityBA(), BA.ObjectToString(_loclst부가세.Get(2))).toUpperCase().equals("B");
        }
        // The row is as high as a record row in its font.
        double _locdbl글자높이 = modpdf._pdfpointstomm(getActivityBA(), modpdf._measuretextheightscaled(getActivityBA(), "AQg횡", BA.NumberToString(_locint글자크기), _locbool볼드));
        // Example: a 5 mm text height and a 2 mm line gap give 9 mm rows.
        double _locdbl행높이 = _locdbl글자높이 + moddb._gbldblrpt_item여백mm_행간격 + 2;
        double _locdbly = _locdbl시작절대y_totalbottom;
        boolean _locbool부가세 = _locstr부가세사용유무.equals("Y");
        // Index 0 is the subtotal row and has no name here. Rows 1 to 4 are the discount, the
        // payment method from _sublang_paidby, the previous balance and the balance.
        String[] _locarr이름 = {"", moddb._gbldiscounttitle, modcomm._sublang_paidby(getActivityBA(), _locstrf묶음_결재수단), moddb._gblpreviousbalancetitle, moddb._gblbalancetitle};
        // The discount is negated so that it prints as a deduction. The other amounts print as
        // stored.
        double[] _locarr금액 = {0, _locdblf묶음_할인액 * -1, _locdblf묶음_결재금액, _locdblf묶음_전잔액, _locdblf묶음_잔액누계};
        // The form preview has the total row alone.
        int _locint행수 = _locstr전표인쇄_호출위치.equals("전표") ? 5 : (_locstr전표인쇄_호출위치.equals("양식설정") ? 1 : 2);
        // A chit gets five rows and form setup one. Any other call position gets two: the subtotal
        // and the discount.
        for (int _locint행 = 0; _locint행 < _locint행수; _locint행++) {
            // A row that would overflow closes the page with its border, and the rows continue 3
            // mm below the top margin of the new page.
            if (_exceeds_page(_locdbly, _locdbl행높이)) {
                _subpdf_box(0);
                _subpdf_nextpage();
                _locdbly = moddb._gbldblrpt_margin종이여백mm_상 + 3;
            }
            _subpdf_drawline_bottomtotal(_locdbly, _locdbl행높이);
            if (_locint행 > 0) {
                if (_locint행 == 1) {
                    // Row 1 also carries the chit serial and description at x 1 mm. trim drops the
                    // joining space when either of them is empty.
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, (_locstrf묶음_번호 + " " + _locstrf묶음_적요).trim(), _locdbly, 1, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "LEFT");
                }
                // The name is right-aligned at amountRightX less the amount column width, for
                // example 169 - 30 = 139 mm, so it ends to the left of the amount column.
                modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, _locarr이름[_locint행], _locdbly, amountRightX - moddb._gblintrpt_item폭금액, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "RIGHT");
                modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, vb.formatAmountFixed(getActivityBA(), BA.NumberToString(_locarr금액[_locint행])), _locdbly, amountRightX, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "RIGHT");
            } else {
                if (_locbool부가세 && !_locstr부가세이름.equals("")) {
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, _locstr부가세이름, _locdbly, 1, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "LEFT");
                }
                if (moddb._gblboolrpt_item사용수량) {
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, vb.formatDecimalRounded(getActivityBA(), BA.NumberToString(_locdbl세부_수량합계)), _locdbly, _locdbl우끝mm_하단소계용_우측배치_수량, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "RIGHT");
                }
                if (moddb._gblboolrpt_item사용금액) {
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, vb.formatAmountFixed(getActivityBA(), BA.NumberToString(netAmount)), _locdbly, _locdbl우끝mm_하단소계용_우측배치_공급가액, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "RIGHT");
                }
                // The tax subtotal needs both the footer tax flag and the tax column. The quantity
                // and amount subtotals depend only on their columns.
                if (_locbool부가세 && moddb._gblboolrpt_item사용세액) {
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, vb.formatAmountFixed(getActivityBA(), BA.NumberToString(taxAmount)), _locdbly, _locdbl우끝mm_하단소계용_우측배치_세액, _locint글자크기, _locbool볼드, _locdbl글자높이, _locdbl행높이, 0, "RIGHT");
                }
            }
            _locdbly = _locdbly + _locdbl행높이;
        }
        // The remark start is recomputed from the end of these rows, which replaces the value
        // _subprint_record set.
        _locdbl시작절대y_remark = _locdbly + moddb._gbldblrpt_remark여백mm_상;
        return "";
    }
    /**
     * Records the sender and reports that no sub was handled here.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
