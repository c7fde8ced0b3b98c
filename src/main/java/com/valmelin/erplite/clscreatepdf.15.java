package com.valmelin.erplite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PdfDocumentWrapper pdfDocument = null;
    public double _locdbl시작절대y_remark = 0.0;
    public String _locstrf묶음_비고 = "";

    /**
     * Prints up to eight remark lines in the configured order, advancing Y line by line and
     * starting a new page when needed. Always returns an empty string.
     */
    public String _subprint_remark() throws Exception {
        String remarkType = "";
        String _locstrcom = "";
        String _locstrf옵션 = "";
        String _locstr정렬구분_비고 = "";
        int _locintfont_size_비고값 = 0;
        boolean _locboolfont_bold_비고값 = false;
        // The separator is drawn only when it is enabled and a start Y is already set; the stored
        // thickness is reduced by 1 before drawing.
        if (moddb._gblboolrpt_remark구분선사용 && _locdbl시작절대y_remark > 0) {
            _subpdf_drawlinex(_locdbl시작절대y_remark, (int) (moddb._gbllngrpt_remark구분선두께 - 1L), moddb._gbllngrpt_remark구분선색상);
        }
        double Y = _locdbl시작절대y_remark + 3;
        remarkOrder = moddb.getRemarkOrder(getActivityBA(), "Report_FormRemarkOrder_" + remarkCode, "01 02 03 04 05 06 07 08");
        new List().Initialize();
        List remarkList = vb.splitText(getActivityBA(), remarkOrder, " ");
        // The loop below reads indices 0 to 7, so any stored order that does not split into
        // exactly eight tokens falls back to the default order.
        if (remarkList.getSize() != 8) {
            remarkList.Initialize();
            remarkList.AddAll(Common.ArrayToList(new String[]{"01", "02", "03", "04", "05", "06", "07", "08"}));
        }
        for (int x = 1; x <= 8; x++) {
            // There is no default case, so an index outside 1 to 8 keeps the previous iteration's
            // type and prints that line again. On the first pass it yields empty text.
            switch ((int) vb.getRemarkIndex(getActivityBA(), BA.ObjectToString(remarkList.Get(x - 1)))) {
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
                    _locstrcom = moddb._gblstrrpt_remark라인1;
                    break;
                case 1:
                    _locstrcom = moddb._gblstrrpt_remark라인2;
                    break;
                case 2:
                    _locstrcom = moddb._gblstrrpt_remark라인3;
                    break;
                case 3:
                    _locstrcom = moddb._gblstrrpt_remark라인4;
                    break;
                case 4:
                    _locstrcom = moddb._gblstrrpt_remark라인5;
                    break;
                case 5:
                    _locstrcom = moddb._gblstrrpt_remark라인6;
                    break;
                case 6:
                    _locstrcom = moddb._gblstrrpt_remark라인7;
                    break;
                case 7:
                    _locstrcom = moddb._gblstrrpt_remark전표비고;
                    break;
                default:
                    _locstrcom = "";
                    break;
            }
            // The first 6 characters hold the print flag, font size and bold marker; the text starts at position 8.
            String optionHeader = vb.padText(getActivityBA(), _locstrcom, 6L);
            _locstrf옵션 = _locstrcom.length() > 7 ? vb.substringText(getActivityBA(), _locstrcom, 8, _locstrcom.length() - 7) : "";
            String _locstr출력여부 = remarkType.equals("\uc804\ud45c\ube44\uace0") ? "N" : "Y";
            _locintfont_size_비고값 = moddb.rptFontSize;
            _locboolfont_bold_비고값 = false;
            List tempList = new List();
            tempList.Initialize();
            tempList.Clear();
            List optionList = vb.splitText(getActivityBA(), optionHeader, " ");
            // The header overrides the defaults only when it splits into exactly three tokens.
            // Otherwise the report font size and non-bold are kept.
            if (optionList.getSize() == 3) {
                _locstr출력여부 = vb.getTextValue(getActivityBA(), BA.ObjectToString(optionList.Get(0))).toUpperCase();
                _locintfont_size_비고값 = (int) (vb.getRemarkIndex(getActivityBA(), vb.getTextValue(getActivityBA(), BA.ObjectToString(optionList.Get(1)))));
                // Sizes below 7 become 10. For example, "5" gives 10 and "9" stays 9.
                if (_locintfont_size_비고값 < 7) {
                    _locintfont_size_비고값 = 10;
                }
                _locboolfont_bold_비고값 = vb.getTextValue(getActivityBA(), BA.ObjectToString(optionList.Get(2))).toUpperCase().equals("B");
            }
            if (_locstr출력여부.equals("Y")) {
                if (_locdbl시작절대y_remark == 0) {
                    _locdbl시작절대y_remark = moddb._gbldblrpt_remark여백mm_상;
                }
                // Types 1 to 7 print their own text after the header. The last type prints the
                // grouped remark field instead.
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
                // Empty text draws nothing and leaves Y where it was.
                if (!_locstr정렬구분_비고.equals("")) {
                    _subpdf_text(Y, modpdf.measureText(getActivityBA(),
                            modpdf.buildFontPath(getActivityBA(), "AQg\ud6a1", BA.NumberToString(_locintfont_size_비고값), false)));
                    if (newPageNeeded) {
                        _subpdf_box(0);

                        // The current page is boxed and finished before the next page starts.
                        pdfDocument.FinishPage();
                        if (moddb._gblstrrpt_margin_용지크기.equals("A4/2")) {
                            // Sizes are in points at 72 per inch: 148.5 mm gives 420.94 and 297 mm
                            // gives 841.89, with 595.28 for the 210 mm width. The cast truncates
                            // these to 595 x 420 or 595 x 841.
                            pdfDocument.StartPage((int) (595.275590551181), (int) (420.94488188976374));
                        } else {
                            pdfDocument.StartPage((int) (595.275590551181), (int) (841.8897637795275));
                        }
                        // Both the saved start and the current Y restart at the top paper margin
                        // plus 3.
                        _locdbl시작절대y_remark = moddb._gbldblrpt_margin종이여백mm_상 + 3;
                        Y = moddb._gbldblrpt_margin종이여백mm_상 + 3;
                    }
                    remarkNextY = remarkEndY;
                    remarkY = Y;
                    remarkFontSize = _locintfont_size_비고값;
                    remarkBold = _locboolfont_bold_비고값;
                    remarkText = _locstr정렬구분_비고;
                    double textHeight = modpdf.measureText(getActivityBA(),
                            modpdf.buildFontPath(getActivityBA(), "AQg\ud6a1" + remarkText, BA.NumberToString(remarkFontSize), remarkBold));
                    modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, remarkText, Y, remarkNextY, remarkFontSize, remarkBold, textHeight, textHeight, 0, "LEFT");
                    // The next line starts below this one by its height, the line spacing and 1
                    // more.
                    Y = Y + textHeight + moddb._gbldblrpt_remark여백mm_행간격 + 1;
                }
            }
        }
        return "";
    }
}
