package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

// Holds the PDF document, page layout positions, form references and the values used while building the report.
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one map is shared by every instance of this class rather than held per report.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Null at construction, so no document exists until one is assigned.
     */
    public PdfDocumentWrapper pdfDocument = null;
    public double leftOffset = 0.0;
    public double rightOffset = 0.0;
    public double topOffset = 0.0;
    public int pageNumber = 0;
    public boolean isLandscape = false;
    public String fileName = "";
    public int rowCount = 0;
    public int columnCount = 0;
    public int lineCount = 0;
    public double _locdbl시작절대y_to = 0.0;
    public double _locdbl시작절대y_from = 0.0;
    public double _locdbl시작절대y_totaltop = 0.0;
    public double _locdbl시작절대y_fieldname = 0.0;
    public double _locdbl시작절대y_record = 0.0;
    public double _locdbl시작절대y_totalbottom = 0.0;
    public double _locdbl시작절대y_remark = 0.0;
    /**
     * Null at construction, like the document, until a wake state is assigned.
     */
    public Phone.PhoneWakeState wakeState = null;
    public double itemIndex = 0.0;
    public double amountTotal = 0.0;
    public double taxTotal = 0.0;
    public double supplyTotal = 0.0;
    public double discountTotal = 0.0;
    public double balance = 0.0;
    public boolean hasRemark = false;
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
    public String _locstr전표인쇄_호출위치 = "";
    public String _locstr전표인쇄_전표번호 = "";
    public String _locstr전표인쇄_회사 = "";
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
    public String _locstrf묶음_비고 = "";
    public String _locstrf묶음_단가적용 = "";
    public double _locdblf묶음_전체일련번호 = 0.0;
    public double _locdblf묶음_거래처일련번호 = 0.0;
    public String detailCode = "";
    public String detailName = "";
    public String detailUnit = "";
    public double _locdbl세부_수량합계 = 0.0;
    /**
     * A long, unlike the int row, column and line counts above.
     */
    public long detailRowCount = 0L;
    public double detailAmountTotal = 0.0;
    /**
     * Null at construction, so no width array exists until one is assigned.
     */
    public double[] columnWidths = null;
    public double tableLeft = 0.0;
    public double tableRight = 0.0;
    /**
     * These form and module references all start null and stay null until assigned.
     */
    public main mainModule = null;
    public frmcust custForm = null;
    public frmcustadd custAddForm = null;
    public frmpdfpreview pdfPreviewForm = null;
    public frmmodifyform modifyForm = null;
}
