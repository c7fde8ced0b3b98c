package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

/**
 * Lays out the detail rows of a slip in pdfDocument, one row per item, and starts new pages when
 * rows reach the bottom margin. The fields hold the inputs and positions it shares with the
 * routines that draw titles, subtotals and the remark.
 */
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * A page must already be started on entry, because _subprint_record calls FinishPage before it
     * ever calls StartPage.
     */
    public PdfDocumentWrapper pdfDocument = null;
    /**
     * Set to the top margin each time a new page starts, before the field titles are drawn on it.
     */
    public double _locdbl시작절대y_fieldname = 0.0;
    /**
     * Y of the first row on the current page. Each row's y is this value plus the heights of the
     * rows already drawn on that page.
     */
    public double _locdbl시작절대y_record = 0.0;
    /**
     * Set only after all rows are drawn: the bottom of the last row plus 0.5.
     */
    public double _locdbl시작절대y_totalbottom = 0.0;
    public double _locdbl시작절대y_remark = 0.0;
    /**
     * The three right edges here are where the quantity, amount and tax subtotals are
     * right-aligned. Each is the right edge of its column minus cellRightX. They are not reset per
     * call, so a column that is off keeps whatever value it had before.
     */
    public double _locdbl우끝mm_하단소계용_우측배치_수량 = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0.0;
    public double _locdbl우끝mm_하단소계용_우측배치_세액 = 0.0;
    /**
     * Must equal one of the four labels matched in _subprint_record. Any other value loads no
     * rows.
     */
    public String _locstr전표인쇄_호출위치 = "";
    /**
     * Bound as FOrderNumber in the detail query. On the account path, nothing loads when
     * vb.right(number, 8) equals "-0000000".
     */
    public String _locstr전표인쇄_전표번호 = "";
    /**
     * Compared case-insensitively with the four account names in modcomm. Only those four reach
     * the TOrderDetail query.
     */
    public String _locstrf묶음_계정 = "";
    /**
     * Compared case-insensitively with "TaxInclude".
     */
    public String _locstrf묶음_단가적용 = "";
    /**
     * Total of the raw FQuantity values of the loaded rows. It is 3 for the sample rows and 0 when
     * nothing loads.
     */
    public double _locdbl세부_수량합계 = 0.0;

    /**
     * Draws every row, then stores where the totals and the remark go. It always returns "". On
     * cancel it returns early and leaves the page unfinished, without the closing lines or the
     * totals and remark positions.
     */
    public String _subprint_record() throws Exception {
        // 열 순서: 01 순, 02 분류, 03 품명, 04 수량, 05 단위, 06 단가, 07 금액, 08 세액, 09 비고, 10 바코드, 11 품번
        itemOrderText = moddb.getSetting(getActivityBA(), "Report_FormItemOrder_" + reportFormSuffix,
                "01 02 03 04 05 06 07 08 09 10 11");
        // The order setting holds 11 column numbers. Position n says which column is drawn nth
        // from the left.
        List settingList = vb.split(getActivityBA(), itemOrderText, " ");
        // Any count other than 11 falls back to the default order. Repeated numbers are kept as
        // they are, so a column can appear twice while another is left out.
        if (settingList.getSize() != 11) {
            settingList.Initialize();
            settingList.AddAll(Common.ArrayToList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"}));
        }

        // Sum of the widths of all enabled columns except 03, so that the name column can take the
        // remaining space.
        int reportItemLengthSum = 0;
        int a이템길이 = 0;
        // 해당 아이템 확인
        for (int nIndex = 1; nIndex <= 11; nIndex++) {
            boolean cont;
            switch ((int) vb.toNumber(getActivityBA(), BA.ObjectToString(settingList.Get(nIndex - 1)))) {
                case 1:
                    a이템길이 = moddb._gblintrpt_item폭순;
                    cont = moddb._gblboolrpt_item사용순;
                    break;
                case 2:
                    a이템길이 = moddb._gblintrpt_item폭분류;
                    cont = moddb._gblboolrpt_item사용분류;
                    break;
                case 4:
                    a이템길이 = moddb._gblintrpt_item폭수량;
                    cont = moddb._gblboolrpt_item사용수량;
                    break;
                case 5:
                    a이템길이 = moddb._gblintrpt_item폭단위;
                    cont = moddb._gblboolrpt_item사용단위;
                    break;
                case 6:
                    cont = moddb._gblboolrpt_item사용단가;
                    a이템길이 = moddb._gblintrpt_item폭단가;
                    break;
                case 7:
                    a이템길이 = moddb._gblintrpt_item폭금액;
                    cont = moddb._gblboolrpt_item사용금액;
                    break;
                case 8:
                    a이템길이 = moddb._gblintrpt_item폭세액;
                    cont = moddb._gblboolrpt_item사용세액;
                    break;
                case 9:
                    a이템길이 = moddb._gblintrpt_item폭비고;
                    cont = moddb._gblboolrpt_item사용비고;
                    break;
                case 10:
                    a이템길이 = moddb._gblintrpt_item폭바코드;
                    cont = moddb._gblboolrpt_item사용바코드;
                    break;
                case 11:
                    a이템길이 = moddb._gblintrpt_item폭품번;
                    cont = moddb._gblboolrpt_item사용품번;
                    break;
                default:
                    // 03 품명 has no own width; it gets what the other columns leave
                    cont = false;
                    break;
            }
            // Only enabled columns add their width. A token that isn't 1 to 11 reaches default and
            // adds nothing.
            if (cont == true) reportItemLengthSum = reportItemLengthSum + a이템길이;
        }

        // 품명 길이 설정
        int nameWidth = (int) (modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌
                - moddb._gbldblrpt_margin종이여백mm_우 - reportItemLengthSum);
        // Worked example: width 210, margins 10 and 10, and other columns totalling 150 give 40.
        // If the other columns need more than the space available, the name column gets 0 and the
        // remaining columns still run past the page edge.
        if (nameWidth < 0) nameWidth = 0;

        // Ten parallel lists with one entry per row in each: category, name, quantity, unit,
        // price, amount, tax, remark, barcode and item number. Every data source must add to all
        // ten for each row, or Get(i) in the drawing loop goes out of range.
        List group1 = new List();
        List group2 = new List();
        List group3 = new List();
        List group4 = new List();
        List group5 = new List();
        List group6 = new List();
        List group7 = new List();
        List group8 = new List();
        List group9 = new List();
        List group10 = new List();

        group1.Initialize();
        group2.Initialize();
        group3.Initialize();
        group4.Initialize();
        group5.Initialize();
        group6.Initialize();
        group7.Initialize();
        group8.Initialize();
        group9.Initialize();
        group10.Initialize();

        SQL.CursorWrapper cursor;
        String selectSql;
        // Number of rows loaded. The drawing loop and the wake lock both depend on it.
        int getCount = 0;
        // switchObjectToInt gives the index of the matching label. An unmatched label enters no
        // case, so getCount stays 0.
        switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,
                "\uc591\uc2dd\uc124\uc815",
                "\uc804\ud45c",
                "\uacac\uc801",
                "\uad6c\ub9e4\uc624\ub354")) {
            case 0: {
                // 양식 설정 화면에서 보여줄 예시 데이터
                _locdbl세부_수량합계 = 0d;
                group1.Add("Fruits");
                group2.Add(moddb.itemPrefix + " Banana");
                group3.Add(1);
                group4.Add("Box");

                // The sample price is 100 when a tax rate is set, and 10000 otherwise.
                if (modcomm.taxRateSetting > 0)
                    group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(100)));
                else group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(10000)));

                // Amount is quantity times price, for example 1 × 100 = 100. The tax below is
                // amount / decimalDivisor, so with a divisor of 10, 100 gives 10.
                group6.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(vb.toNumber(getActivityBA(), BA.ObjectToString(group3.Get(0))) * vb.toNumber(getActivityBA(), BA.ObjectToString(group5.Get(0))))));
                group7.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(vb.toNumber(getActivityBA(), BA.ObjectToString(group6.Get(0))) / modcomm.decimalDivisor))); // 세액.
                group8.Add("");
                group9.Add("");
                group10.Add("");

                group1.Add("Fruits");
                group2.Add(moddb.itemPrefix + " Apple");
                group3.Add(1);
                group4.Add("Box");

                if (modcomm.taxRateSetting > 0)
                    group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(100)));
                else group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(10000)));

                group6.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(vb.toNumber(getActivityBA(), BA.ObjectToString(group3.Get(1))) * vb.toNumber(getActivityBA(), BA.ObjectToString(group5.Get(1))))));
                group7.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(vb.toNumber(getActivityBA(), BA.ObjectToString(group6.Get(1))) / modcomm.decimalDivisor)));
                group8.Add("");
                group9.Add("");
                group10.Add("");

                group1.Add("Fruits");
                group2.Add(moddb.itemPrefix + " Orange");
                group3.Add(1);
                group4.Add("Box");
                if (modcomm.taxRateSetting > 0)
                    group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(100)));
                else group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(10000)));

                group6.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(vb.toNumber(getActivityBA(), BA.ObjectToString(group3.Get(2))) * vb.toNumber(getActivityBA(), BA.ObjectToString(group5.Get(2))))));
                group7.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(vb.toNumber(getActivityBA(), BA.ObjectToString(group6.Get(2))) / modcomm.decimalDivisor)));
                group8.Add("");
                group9.Add("");
                group10.Add("");
                // Matches the three sample quantities of 1.
                _locdbl세부_수량합계 = 3d;
                getCount = 3;
                break;
            }
            case 1: {
                _locdbl세부_수량합계 = 0d;

                boolean 단가적용을내부에서하기 = false;
                if (_locstrf묶음_단가적용.toLowerCase().equals("TaxInclude".toLowerCase()))
                    단가적용을내부에서하기 = true;

                int accountIndex = BA.switchObjectToInt(_locstrf묶음_계정.toLowerCase(),
                        modcomm._gblstr영어계정_매출.toLowerCase(),
                        modcomm._gblstr영어계정_반입.toLowerCase(),
                        modcomm._gblstr영어계정_매입.toLowerCase(),
                        modcomm._gblstr영어계정_반출.toLowerCase());
                // Queries only for the four known accounts, and only when the number's last 8
                // characters are not "-0000000". Otherwise no rows load and the method takes the
                // no-rows path at the end.
                if ((accountIndex == 0 || accountIndex == 1 || accountIndex == 2 || accountIndex == 3)
                        && !vb.right(getActivityBA(), _locstr전표인쇄_전표번호, 8L).equals("-0000000")) {
                    selectSql = "Select FDate, FCustomer, FProductCategory, FProductName, FQuantity, FUnit, FUnitPrice, FAmount, FTax, FRemark From TOrderDetail Where FOrderNumber = ? Order By FOrderNumberNserial";
                    cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            moddb.sql.ExecQuery2(selectSql, new String[]{_locstr전표인쇄_전표번호}));

                    if (cursor.getRowCount() > 0) {
                        // Left unchanged when the query returns no rows.
                        moddb.recordCount = cursor.getRowCount();
                        int lastRow = cursor.getRowCount() - 1;
                        for (int nTemp = 0; nTemp <= lastRow; nTemp++) {
                            cursor.setPosition(nTemp);
                            getCount++;
                            cursor.GetString("FDate");
                            cursor.GetString("FCustomer");
                            String _loCATE = cursor.GetString("FProductCategory");
                            String _loNAME = cursor.GetString("FProductName");
                            double _loQTY = cursor.GetDouble("FQuantity");
                            // Summed as a raw double before formatting, so the rounding done by
                            // formatQuantity does not affect the total.
                            _locdbl세부_수량합계 = _locdbl세부_수량합계 + _loQTY;
                            String _loUNT = cursor.GetString("FUnit");
                            double _loPRI = cursor.GetDouble("FUnitPrice");
                            double _loAMT = cursor.GetDouble("FAmount");
                            double _loTAX = cursor.GetDouble("FTax");
                            String _loRNKDB = cursor.GetString("FRemark");
                            // Null columns become "", so the empty-content check leaves those
                            // cells blank when drawing.
                            if (_loCATE == null) _loCATE = "";
                            if (_loNAME == null) _loNAME = "";
                            if (_loUNT == null) _loUNT = "";
                            if (_loRNKDB == null) _loRNKDB = "";

                            if (단가적용을내부에서하기 == true)
                                vb.toNumber(getActivityBA(), vb.formatPrice(getActivityBA(), BA.NumberToString((_loAMT + _loTAX) / _loQTY)));

                            group1.Add(_loCATE);
                            group2.Add(_loNAME);
                            group3.Add(vb.formatQuantity(getActivityBA(), BA.NumberToString(_loQTY)));
                            group4.Add(_loUNT);
                            group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(_loPRI)));
                            group6.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(_loAMT)));
                            group7.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(_loTAX)));
                            group8.Add(_loRNKDB);

                            // Called only when the barcode or item number column is on. Otherwise
                            // barcodeText and itemNumberText are added as they stand; this keeps
                            // group9 and group10 aligned, and those columns are not drawn anyway.
                            if (moddb._gblboolrpt_item사용바코드 == true || moddb._gblboolrpt_item사용품번 == true) {
                                drawCode(_loNAME);
                            }
                            group9.Add(barcodeText);
                            group10.Add(itemNumberText);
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

                // Cases 2 and 3 already matched these same two labels, so tableIndex here is 0
                // (TEstiDetail) or 1 (TPurcODetail).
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
                    for (int nTemp = 0; nTemp <= lastRow; nTemp++) {
                        cursor.setPosition(nTemp);
                        getCount++;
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
                        String _loRNKDB = cursor.GetString("FRemark");
                        if (_loCATE == null) _loCATE = "";
                        if (_loNAME == null) _loNAME = "";
                        if (_loUNT == null) _loUNT = "";
                        if (_loRNKDB == null) _loRNKDB = "";

                        if (단가적용을내부에서하기 == true)
                            vb.toNumber(getActivityBA(), vb.formatPrice(getActivityBA(), BA.NumberToString((_loAMT + _loTAX) / _loQTY)));

                        group1.Add(_loCATE);
                        group2.Add(_loNAME);
                        group3.Add(vb.formatQuantity(getActivityBA(), BA.NumberToString(_loQTY)));
                        group4.Add(_loUNT);
                        group5.Add(vb.formatPrice(getActivityBA(), BA.NumberToString(_loPRI)));
                        group6.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(_loAMT)));
                        group7.Add(vb.formatAmount(getActivityBA(), BA.NumberToString(_loTAX)));
                        group8.Add(_loRNKDB);

                        if (moddb._gblboolrpt_item사용바코드 == true || moddb._gblboolrpt_item사용품번 == true) {
                            drawCode(_loNAME);
                        }
                        group9.Add(barcodeText);
                        group10.Add(itemNumberText);
                    }
                }
                // Closed whether or not any rows came back.
                cursor.Close();
                break;
            }
        }

        // Measured on the fixed sample string in the record font and size. Cell height and
        // vertical offset both scale from this value.
        double 한줄높이 = modpdf.measureText(getActivityBA(),
                modpdf.createFont(getActivityBA(), "AQg\ud6a1", BA.NumberToString(moddb._gblintrpt_item레코드글꼴크기),
                        moddb._gblboolrpt_item레코드글꼴굵게));

        // 실제 레코드 높이
        double minCellHeight = moddb._gbldblrpt_item여백mm_행간격 + 6d;
        // Worked example: a row spacing of 2 gives a minimum of 8. A line height of 5 then uses 8,
        // and a line height of 9 uses 9 + 2 = 11.
        double dblcellheight = 한줄높이 > minCellHeight ? 한줄높이 + 2d : minCellHeight;

        double verticalOffset;
        // Settings 1 to 10 map to indexes 0 to 9. Setting 1 shifts by +0.3 line heights and
        // setting 4 by 0, then in steps down to -0.6 at 10. Setting 5 and any value outside 1 to
        // 10 take the default of -0.1.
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

        // Reset before the loop so that a cancel from an earlier run does not stop this one.
        printCancelled = false;
        // No row may extend below this y.
        cellBottomY = modpdf.pageHeight - moddb._gbldblrpt_margin종이여백mm_하;
        // Held only for more than 20 rows. Both releases use the same test, and getCount does not
        // change in between, so each acquire has a matching release.
        if (getCount > 20)
            Phone.PhoneWakeState.PartialLock(ba);

        int lastIndex = getCount - 1;
        String 줄Align = "";
        double nSumHeight = 0d;
        int pageCount = 0;
        // With no rows the loop is skipped, and the subtotal positions are computed at the end
        // instead.
        for (int i = 0; i <= lastIndex; i++) {
            // Each row starts again at x 0, and enabled columns are placed side by side from
            // there.
            double cellX = 0d;

            for (int nColumn = 1; nColumn <= 11; nColumn++) {
                String a열_내용;
                String A자릿수글자;
                boolean cont;
                switch ((int) vb.toNumber(getActivityBA(), BA.ObjectToString(settingList.Get(nColumn - 1)))) {
                    case 1: // 01 순
                        // Row numbers start at 1.
                        a열_내용 = BA.NumberToString(i + 1);
                        줄Align = moddb._gblstrrpt_item레코드align_순;
                        a이템길이 = moddb._gblintrpt_item폭순;
                        cont = moddb._gblboolrpt_item사용순;
                        A자릿수글자 = "\uc21c";
                        break;
                    case 2: // 02 분류
                        a열_내용 = BA.ObjectToString(group1.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_분류;
                        a이템길이 = moddb._gblintrpt_item폭분류;
                        cont = moddb._gblboolrpt_item사용분류;
                        A자릿수글자 = "\ubd84\ub958";
                        break;
                    case 3: // 03 품명
                        a열_내용 = BA.ObjectToString(group2.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_품명;
                        a이템길이 = nameWidth < 0 ? 0 : nameWidth;
                        cont = moddb._gblboolrpt_item사용품명;
                        A자릿수글자 = "\ud488\uba85";
                        break;
                    case 4: // 04 수량
                        a열_내용 = BA.ObjectToString(group3.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_수량;
                        a이템길이 = moddb._gblintrpt_item폭수량;
                        cont = moddb._gblboolrpt_item사용수량;
                        A자릿수글자 = "\uc218\ub7c9";
                        break;
                    case 5: // 05 단위
                        a열_내용 = BA.ObjectToString(group4.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_단위;
                        a이템길이 = moddb._gblintrpt_item폭단위;
                        cont = moddb._gblboolrpt_item사용단위;
                        A자릿수글자 = "\ub2e8\uc704";
                        break;
                    case 6: // 06 단가
                        a열_내용 = BA.ObjectToString(group5.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_단가;
                        cont = moddb._gblboolrpt_item사용단가;
                        a이템길이 = moddb._gblintrpt_item폭단가;
                        A자릿수글자 = "\ub2e8\uac00";
                        break;
                    case 7: // 07 금액
                        a열_내용 = BA.ObjectToString(group6.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_금액;
                        a이템길이 = moddb._gblintrpt_item폭금액;
                        cont = moddb._gblboolrpt_item사용금액;
                        A자릿수글자 = "\uae08\uc561";
                        break;
                    case 8: // 08 세액
                        a열_내용 = BA.ObjectToString(group7.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_세액;
                        a이템길이 = moddb._gblintrpt_item폭세액;
                        cont = moddb._gblboolrpt_item사용세액;
                        A자릿수글자 = "\uc138\uc561";
                        break;
                    case 9: // 09 비고
                        a열_내용 = BA.ObjectToString(group8.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_비고;
                        a이템길이 = moddb._gblintrpt_item폭비고;
                        cont = moddb._gblboolrpt_item사용비고;
                        A자릿수글자 = "\ube44\uace0";
                        break;
                    case 10: // 10 바코드
                        a열_내용 = BA.ObjectToString(group9.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_바코드;
                        a이템길이 = moddb._gblintrpt_item폭바코드;
                        cont = moddb._gblboolrpt_item사용바코드;
                        A자릿수글자 = "\ubc14\ucf54\ub4dc";
                        break;
                    case 11: // 11 품번
                        a열_내용 = BA.ObjectToString(group10.Get(i));
                        줄Align = moddb._gblstrrpt_item레코드align_품번;
                        a이템길이 = moddb._gblintrpt_item폭품번;
                        cont = moddb._gblboolrpt_item사용품번;
                        A자릿수글자 = "\ud488\ubc88";
                        break;
                    default:
                        a열_내용 = "";
                        A자릿수글자 = "";
                        cont = false;
                        break;
                }
                if (cont == true) {
                    // 하단 소계를 맞출 우측 끝 위치
                    switch (BA.switchObjectToInt(A자릿수글자, "\uae08\uc561", "\uc138\uc561", "\uc218\ub7c9")) {
                        case 0:
                            _locdbl우끝mm_하단소계용_우측배치_공급가액 = cellX + a이템길이 - cellRightX;
                            break;
                        case 1:
                            _locdbl우끝mm_하단소계용_우측배치_세액 = cellX + a이템길이 - cellRightX;
                            break;
                        case 2:
                            _locdbl우끝mm_하단소계용_우측배치_수량 = cellX + a이템길이 - cellRightX;
                            break;
                    }

                    if (a열_내용.equals("") == false) {
                        // Cleared before each cell so that a second line left by an earlier column
                        // is not drawn again. Only text columns can set it, through drawCellText.
                        modpdf.pendingText = "";

                        boolean isTextColumn = A자릿수글자.equals("\ubd84\ub958") || A자릿수글자.equals("\ud488\uba85")
                                || A자릿수글자.equals("\ub2e8\uc704") || A자릿수글자.equals("\ube44\uace0")
                                || A자릿수글자.equals("\ubc14\ucf54\ub4dc") || A자릿수글자.equals("\ud488\ubc88");
                        // Text columns may be split into two lines or shrunk to fit the cell.
                        if (isTextColumn) {
                            modpdf.drawCellText(getActivityBA(), dblcellheight,
                                    moddb._gblintrpt_item레코드글꼴크기, moddb._gblboolrpt_item레코드글꼴굵게, a열_내용, a이템길이);
                        }

                        // The flag is cleared after use so that the next cell does not pick up
                        // this cell's text.
                        if (modpdf.hasPendingText) {
                            recordCellText = modpdf.cellText;
                            modpdf.hasPendingText = false;
                        } else {
                            recordCellText = a열_내용;
                        }

                        // Text columns may have been shrunk by drawCellText, so they use its size.
                        // Number columns always use the configured size.
                        if (!isTextColumn) {
                            recordFontSize = moddb._gblintrpt_item레코드글꼴크기;
                        } else {
                            recordFontSize = modpdf.cellFontSize;
                        }
                        fontBold = moddb._gblboolrpt_item레코드글꼴굵게;
                        cellTextY = _locdbl시작절대y_record + nSumHeight;

                        // "L" draws from the left edge plus 1. "R" right-aligns at the column's
                        // right edge less cellRightX. Anything else, including "", centres on the
                        // column's midpoint. The comparison ignores case.
                        switch (BA.switchObjectToInt(줄Align.toUpperCase(), "L", "R")) {
                            case 0: {
                                cellLeftX = cellX + 1d;
                                if (modpdf.pendingText.equals("") == false) {
                                    double a셀절대길이2 = modpdf.measureText(getActivityBA(),
                                            modpdf.createFont(getActivityBA(), recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_recordtwoline(getActivityBA(), pdfDocument,
                                            modpdf.cellText, modpdf.pendingText, cellTextY, cellLeftX,
                                            modpdf.cellFontSize, fontBold, a셀절대길이2, dblcellheight, verticalOffset, "LEFT");
                                } else {
                                    double a셀절대길이2 = modpdf.measureText(getActivityBA(),
                                            modpdf.createFont(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument,
                                            recordCellText, cellTextY, cellLeftX, recordFontSize, fontBold,
                                            a셀절대길이2, dblcellheight, verticalOffset, "LEFT");
                                }
                                break;
                            }
                            case 1: {
                                // The column 07 label is moved a further amountRightOffset inward
                                // from the right edge.
                                if (A자릿수글자.equals("\uae08\uc561"))
                                    cellST = cellX + a이템길이 - cellRightX - amountRightOffset;
                                else
                                    cellST = cellX + a이템길이 - cellRightX;

                                if (modpdf.pendingText.equals("") == false) {
                                    double a셀절대길이2 = modpdf.measureText(getActivityBA(),
                                            modpdf.createFont(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_recordtwoline(getActivityBA(), pdfDocument,
                                            modpdf.cellText, modpdf.pendingText, cellTextY, cellST,
                                            modpdf.cellFontSize, fontBold, a셀절대길이2, dblcellheight, verticalOffset, "RIGHT");
                                } else {
                                    double a셀절대길이2 = modpdf.measureText(getActivityBA(),
                                            modpdf.createFont(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument,
                                            recordCellText, cellTextY, cellST, recordFontSize, fontBold,
                                            a셀절대길이2, dblcellheight, verticalOffset, "RIGHT");
                                }
                                break;
                            }
                            default: {
                                cellST = cellX + a이템길이;
                                if (modpdf.pendingText.equals("") == false) {
                                    double a셀절대길이2 = modpdf.measureText(getActivityBA(),
                                            modpdf.createFont(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_recordtwoline(getActivityBA(), pdfDocument,
                                            modpdf.cellText, modpdf.pendingText, cellTextY, cellX + a이템길이 / 2d,
                                            modpdf.cellFontSize, fontBold, a셀절대길이2, dblcellheight, verticalOffset, "CENTER");
                                } else {
                                    double a셀절대길이2 = modpdf.measureText(getActivityBA(),
                                            modpdf.createFont(getActivityBA(), "AQg\ud6a1" + recordCellText,
                                                    BA.NumberToString(recordFontSize), fontBold));
                                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument,
                                            recordCellText, cellTextY, cellX + a이템길이 / 2d, recordFontSize, fontBold,
                                            a셀절대길이2, dblcellheight, verticalOffset, "CENTER");
                                }
                                break;
                            }
                        }
                    }

                    // Advances even for an empty cell, so blank values keep their column's width.
                    // Disabled columns take no space.
                    cellX = cellX + a이템길이; // x 축 이동
                }
            }

            nSumHeight = nSumHeight + dblcellheight;

            // 다음 행이 아래 여백을 넘으면 새 페이지
            if (_locdbl시작절대y_record + nSumHeight + dblcellheight * 1d > cellBottomY) {
                // Without the outline box the page gets a closing line here. With the box, the box
                // itself forms the border.
                if (moddb._gblboolrpt_margin_외곽선사용 == false) {
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf.toPoints(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드제목_선색상);
                    cellTopY = _locdbl시작절대y_record + nSumHeight;
                }
                // The last row never opens a new page; the code after the loop closes the table on
                // the current page.
                if (i != lastIndex) {
                    if (moddb._gblboolrpt_margin_아래화살표사용)
                        _subpdf_drawlinearrow(_locdbl시작절대y_record + nSumHeight, 1, moddb._gbllngrpt_margin_외곽선색상);
                    if (moddb._gblboolrpt_margin_외곽선사용) {
                        // The box height is the distance from the bottom of the current row down
                        // to the bottom margin.
                        _subpdf_box(modpdf.pageHeight - moddb._gbldblrpt_margin종이여백mm_하 - (_locdbl시작절대y_record + nSumHeight));
                        cellTopY = _locdbl시작절대y_record + nSumHeight;
                    }
                    if (moddb._gblboolrpt_item레코드구분_수직라인사용)
                        _subpdf_drawlinevertical();
                    // FinishPage must come before StartPage, and the size is given again for each
                    // new page. 210 mm × 72 / 25.4 = 595.28 pt wide, 297 mm gives 841.89 pt and
                    // half of that gives 420.94 pt. The int casts truncate these to 595 × 841 or
                    // 595 × 420.
                    pdfDocument.FinishPage();

                    // A4 (210 x 297 mm) 또는 A4/2 크기, 포인트 단위
                    if (moddb._gblstrrpt_margin_용지크기.equals("A4/2"))
                        pdfDocument.StartPage((int) 595.275590551181, (int) 420.94488188976374);
                    else
                        pdfDocument.StartPage((int) 595.275590551181, (int) 841.8897637795275);

                    pageCount++;
                    // The first page is page 1, so the first break starts page 2.
                    int pageNumber = pageCount + 1;
                    Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(pageNumber) + " Page"), false);

                    // Titles are redrawn at the top margin. Rows then continue from
                    // _locdbl시작절대y_record with the running height reset to 0.
                    _locdbl시작절대y_fieldname = moddb._gbldblrpt_margin종이여백mm_상;
                    _subprint_fieldtitle(pageNumber);
                    nSumHeight = 0d;
                }
            }

            // In "Color" mode there are no separator lines between rows. The last row gets a
            // closing line in the title colour. For even i, a band one row high is drawn from the
            // current bottom, which is the space row i + 1 fills.
            if (moddb._gblstrrpt_item레코드구분.equals("Color")) {
                if (i == lastIndex)
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf.toPoints(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드제목_선색상);
                else if (i % 2 == 0)
                    _subpdf_drawline_recordbackcolor(_locdbl시작절대y_record + nSumHeight, dblcellheight);
            } else if (nSumHeight > 0d) {
                // nSumHeight is 0 right after a page break, so no line is drawn at the top of a
                // new page. The last row's line uses the title colour and the others use the
                // separator colour.
                if (i == lastIndex) {
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf.toPoints(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드제목_선색상);
                } else
                    _subpdf_drawlinex(_locdbl시작절대y_record + nSumHeight,
                            (int) modpdf.toPoints(getActivityBA(), moddb._gbllngrpt_item레코드구분_선두께),
                            moddb._gbllngrpt_item레코드구분_선색상);
            }
            // Pending UI events run here, once per row. printCancelled is checked right after, so
            // a cancel stops the drawing at the end of the current row.
            Common.DoEvents();

            if (printCancelled) {
                if (getCount > 20)
                    Phone.PhoneWakeState.ReleasePartialLock();
                return "";
            }
        }

        double cellX = 0d;
        // The vertical lines are drawn down to the bottom of the last row.
        cellTopY = _locdbl시작절대y_record + nSumHeight;

        if (moddb._gblboolrpt_item레코드구분_수직라인사용)
            _subpdf_drawlinevertical();

        if (getCount > 20)
            Phone.PhoneWakeState.ReleasePartialLock();

        // Worked example: start 50 and 10 rows of 8 give 50 + 80 + 0.5 = 130.5. The remark then
        // starts its top margin lower.
        _locdbl시작절대y_totalbottom = _locdbl시작절대y_record + nSumHeight + 0.5;
        _locdbl시작절대y_remark = _locdbl시작절대y_totalbottom + moddb._gbldblrpt_remark여백mm_상;

        // 레코드가 없을 때도 하단 소계 위치는 계산
        if (getCount == 0) {
            // With no rows the subtotal edges are never set in the row loop, so they are computed
            // here from the same column order and widths.
            for (int nColumn = 1; nColumn <= 11; nColumn++) {
                // Starts as the label that case 1 uses in the row loop. Only the three subtotal
                // labels matter below.
                String A자릿수글자 = "\uc21c";
                boolean cont;
                switch ((int) vb.toNumber(getActivityBA(), BA.ObjectToString(settingList.Get(nColumn - 1)))) {
                    case 1:
                        a이템길이 = moddb._gblintrpt_item폭순;
                        cont = moddb._gblboolrpt_item사용순;
                        break;
                    case 2:
                        a이템길이 = moddb._gblintrpt_item폭분류;
                        cont = moddb._gblboolrpt_item사용분류;
                        A자릿수글자 = "\ubd84\ub958";
                        break;
                    case 3:
                        a이템길이 = nameWidth < 0 ? 0 : nameWidth;
                        cont = moddb._gblboolrpt_item사용품명;
                        A자릿수글자 = "\ud488\uba85";
                        break;
                    case 4:
                        a이템길이 = moddb._gblintrpt_item폭수량;
                        cont = moddb._gblboolrpt_item사용수량;
                        A자릿수글자 = "\uc218\ub7c9";
                        break;
                    case 5:
                        a이템길이 = moddb._gblintrpt_item폭단위;
                        cont = moddb._gblboolrpt_item사용단위;
                        A자릿수글자 = "\ub2e8\uc704";
                        break;
                    case 6:
                        cont = moddb._gblboolrpt_item사용단가;
                        a이템길이 = moddb._gblintrpt_item폭단가;
                        A자릿수글자 = "\ub2e8\uac00";
                        break;
                    case 7:
                        a이템길이 = moddb._gblintrpt_item폭금액;
                        cont = moddb._gblboolrpt_item사용금액;
                        A자릿수글자 = "\uae08\uc561";
                        break;
                    case 8:
                        a이템길이 = moddb._gblintrpt_item폭세액;
                        cont = moddb._gblboolrpt_item사용세액;
                        A자릿수글자 = "\uc138\uc561";
                        break;
                    case 9:
                        a이템길이 = moddb._gblintrpt_item폭비고;
                        cont = moddb._gblboolrpt_item사용비고;
                        A자릿수글자 = "\ube44\uace0";
                        break;
                    case 10:
                        a이템길이 = moddb._gblintrpt_item폭바코드;
                        cont = moddb._gblboolrpt_item사용바코드;
                        A자릿수글자 = "\ubc14\ucf54\ub4dc";
                        break;
                    case 11:
                        a이템길이 = moddb._gblintrpt_item폭품번;
                        cont = moddb._gblboolrpt_item사용품번;
                        A자릿수글자 = "\ud488\ubc88";
                        break;
                    default:
                        A자릿수글자 = "";
                        cont = false;
                        break;
                }
                // As in the row loop, only enabled columns move x.
                if (cont == true) {
                    if (A자릿수글자.equals("\uae08\uc561")) {
                        _locdbl우끝mm_하단소계용_우측배치_공급가액 = cellX + a이템길이 - cellRightX;
                    } else if (A자릿수글자.equals("\uc138\uc561")) {
                        _locdbl우끝mm_하단소계용_우측배치_세액 = cellX + a이템길이 - cellRightX;
                    } else if (A자릿수글자.equals("\uc218\ub7c9")) {
                        _locdbl우끝mm_하단소계용_우측배치_수량 = cellX + a이템길이 - cellRightX;
                    }
                    cellX = cellX + a이템길이;
                }
            }
            // Values below 10 are treated as unset. Worked example: a width of 210 places the
            // amount edge at 140 and the quantity edge at 140 - 20 = 120.
            if (_locdbl우끝mm_하단소계용_우측배치_공급가액 < 10d) {
                _locdbl우끝mm_하단소계용_우측배치_공급가액 = modpdf.pageWidth * 0.6666666666666666;
            }
            if (_locdbl우끝mm_하단소계용_우측배치_수량 < 10d) {
                _locdbl우끝mm_하단소계용_우측배치_수량 = modpdf.pageWidth * 0.6666666666666666 - 20d;
            }
        }
        return "";
    }

}
