package com.valmelin.erplite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Holds page layout, cursor position and voucher values for building a PDF; every field is public
 * and _class_globals resets all of them together.
 */
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Null until _class_globals runs.
     */
    public PdfDocumentWrapper pdfDocument = null;
    public double _locdbl시작절대y_to = 0.0;
    public double _locdbl시작절대y_from = 0.0;
    public double _locdbl시작절대y_totaltop = 0.0;
    public double _locdbl시작절대y_fieldname = 0.0;
    public double _locdbl시작절대y_record = 0.0;
    public double _locdbl시작절대y_totalbottom = 0.0;
    public double _locdbl시작절대y_remark = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_수량 = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_세액 = 0.0;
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
    public double _locdbl세부_수량합계 = 0.0;

    // Resets every class-level variable to its default value.
    public String _class_globals() throws Exception {
        // A new wrapper replaces the previous one, so pages held by the earlier document are no
        // longer reachable through this field.
        pdfDocument = new PdfDocumentWrapper();
        layoutWidth = 0.0;
        layoutHeight = 0.0;
        layoutScale = 0.0;
        pageCount = 0;
        isPageOpen = false;
        savePath = "";
        // Positions and margins reset to 0, but these three reset to non-zero defaults: text size
        // 7, spacing 3, line width 1.
        defaultTextSize = 7;
        lineSpacing = 3;
        lineWidth = 1;
        _locdbl시작절대y_to = 0.0;
        _locdbl시작절대y_from = 0.0;
        _locdbl시작절대y_totaltop = 0.0;
        _locdbl시작절대y_fieldname = 0.0;
        _locdbl시작절대y_record = 0.0;
        _locdbl시작절대y_totalbottom = 0.0;
        _locdbl시작절대y_remark = 0.0;
        wakeState = new Phone.PhoneWakeState();
        currentX = 0.0;
        currentY = 0.0;
        lineHeight = 0.0;
        leftMarginMm = 0.0;
        rightMarginMm = 0.0;
        topMarginMm = 0.0;
        hasNextPage = false;
        _locdbl우끝mm_하단소계용_우측배치_수량 = 0.0;
        _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0.0;
        _locdbl우끝mm_하단소계용_우측배치_세액 = 0.0;
        subtotalAmount = 0.0;
        subtotalTax = 0.0;
        isSubtotalPrinted = false;
        recordCount = 0.0;
        titleText = "";
        customerName = "";
        customerPhone = "";
        customerAddress = "";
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
        detailItemName = "";
        detailSpec = "";
        detailUnit = "";
        _locdbl세부_수량합계 = 0.0;
        // Defaults to two decimal places and is held as a long.
        decimalPlaces = 2L;
        grandTotal = 0.0;
        // Sixteen right-edge slots, all 0.0 after a reset; an index of 16 or more throws
        // ArrayIndexOutOfBoundsException.
        columnRightEdges = new double[16];
        bottomY = 0.0;
        footerY = 0.0;
        return "";
    }

    /**
     * Passes ba to the B4A base class; the empty string is the usual B4A sub return and carries no
     * result.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }
}
