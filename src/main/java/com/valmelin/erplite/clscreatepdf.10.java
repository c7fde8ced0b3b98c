package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Draws parts of the report PDF into pdfDocument, tracking where the title row and the record rows
 * start.
 */
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PdfDocumentWrapper pdfDocument = null;
    /**
     * Y where the title row is drawn.
     */
    public double _locdbl시작절대y_fieldname = 0.0;
    /**
     * Y where records begin, set after the title row is drawn.
     */
    public double _locdbl시작절대y_record = 0.0;

    /**
     * Draws the item table's title row at _locdbl시작절대y_fieldname, then moves _locdbl시작절대y_record
     * below it. intindex is only passed to the line drawing. Always returns "".
     */
    public String _subprint_fieldtitle(int intindex) throws Exception {
        double _dblfontuserheight = 0.0;
        double _dblsumroh = 0.0;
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
        String _locstuserfieldname = "";
        int _locintwidth = 0;
        double _locdblfontuserheight = 0.0;
        double _locdblpaddingup = 0.0;
        String _strrawusertitle = "";
        String _headerDisplay = "";

        // 1) 행 높이 계산 (폰트 크기 기반)
        _dblfontuserheight = modpdf.measureText(getActivityBA(), modpdf.createFont(getActivityBA(), "AQg횡", BA.NumberToString(moddb._gblintrpt_item레코드제목글꼴크기), moddb._gblboolrpt_item레코드제목글꼴굵게));

        _dblsumroh = 6;
        // Above 6 the row is font height plus 4, e.g. 8 gives 12. From above 3 up to 6 it is plus
        // 2, e.g. 5 gives 7. At 3 or less it stays 6.
        if (_dblfontuserheight > 6) {
            tempVar = 5.0;
            if (_dblfontuserheight > 4.0) {
                tempVar = 4.0;
            }
            _dblsumroh = _dblfontuserheight + tempVar;
        } else {
            if (_dblfontuserheight + 3 > 6) {
                _dblsumroh = _dblfontuserheight + 2;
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
        _dbloffsety = _dblfontuserheight * tempVar;

        // Lines use the row height computed above, so that step must come first.
        _subpdf_drawline_fieldtitle(_locdbl시작절대y_fieldname, _dblsumroh, intindex);

        // 컬럼 순서 읽기 및 사용 컬럼 폭 합산
        _columnorder = moddb._getsetting(getActivityBA(), "Report_FormItemOrder" + "_" + _reportkey, "01 02 03 04 05 06 07 08 09 10 11");
        _loclstrecord_column = new List();
        _loclstrecord_column.Initialize();
        _loclstrecord_column = vb.split(getActivityBA(), _columnorder, " ");
        // Any order that does not split into exactly 11 tokens falls back to 1 to 11, so both
        // loops' Get(0..10) stay in range.
        if (_loclstrecord_column.getSize() != 11) {
            _loclstrecord_column.Initialize();
            _loclstrecord_column.AddAll(Common.ArrayToList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"}));
        }
        _locintusedwidth_record_total = 0;
        for (_locintcolumn = 1; _locintcolumn <= 11; _locintcolumn++) {
            _loclstrecord_column_id = (int) vb.getColumnId(getActivityBA(), BA.ObjectToString(_loclstrecord_column.Get((int) (_locintcolumn - 1))));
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
                // Id 3 and any id not listed are not summed.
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
        if (_locintnamewidth < 0) {
            _locintnamewidth = 0;
        }
        leftOffset = 0;
        List _lstheader = new List();
        _lstheader.Initialize();
        for (_locintcolumn = 1; _locintcolumn <= 11; _locintcolumn++) {
            _loclstrecord_column_id = (int) vb.getColumnId(getActivityBA(), BA.ObjectToString(_loclstrecord_column.Get((int) (_locintcolumn - 1))));
            _locstuserfieldname = "";
            _locstralign = "";
            _locintwidth = 0;
            _locblnuse = false;
            _headerDisplay = ""; // 한글(진짜 헤더)
            switch (_loclstrecord_column_id) {
                case 1:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_순;
                    _locstralign = moddb._gblstrrpt_item제목align_순;
                    _locintwidth = moddb._gblintrpt_item폭순;
                    _locblnuse = moddb._gblboolrpt_item사용순;
                    _headerDisplay = "순"; // 무조건 한글 헤더
                    break;
                case 2:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_분류;
                    _locstralign = moddb._gblstrrpt_item제목align_분류;
                    _locintwidth = moddb._gblintrpt_item폭분류;
                    _locblnuse = moddb._gblboolrpt_item사용분류;
                    _headerDisplay = "분류";
                    break;
                case 3:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_품명;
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
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_수량;
                    _locstralign = moddb._gblstrrpt_item제목align_수량;
                    _locintwidth = moddb._gblintrpt_item폭수량;
                    _locblnuse = moddb._gblboolrpt_item사용수량;
                    _headerDisplay = "수량";
                    break;
                case 5:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_단위;
                    _locstralign = moddb._gblstrrpt_item제목align_단위;
                    _locintwidth = moddb._gblintrpt_item폭단위;
                    _locblnuse = moddb._gblboolrpt_item사용단위;
                    _headerDisplay = "단위";
                    break;
                case 6:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_단가;
                    _locstralign = moddb._gblstrrpt_item제목align_단가;
                    _locintwidth = moddb._gblintrpt_item폭단가;
                    _locblnuse = moddb._gblboolrpt_item사용단가;
                    _headerDisplay = "단가";
                    break;
                case 7:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_금액;
                    _locstralign = moddb._gblstrrpt_item제목align_금액;
                    _locintwidth = moddb._gblintrpt_item폭금액;
                    _locblnuse = moddb._gblboolrpt_item사용금액;
                    _headerDisplay = "금액";
                    break;
                case 8:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_세액;
                    _locstralign = moddb._gblstrrpt_item제목align_세액;
                    _locintwidth = moddb._gblintrpt_item폭세액;
                    _locblnuse = moddb._gblboolrpt_item사용세액;
                    _headerDisplay = "세액";
                    break;
                case 9:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_비고;
                    _locstralign = moddb._gblstrrpt_item제목align_비고;
                    _locintwidth = moddb._gblintrpt_item폭비고;
                    _locblnuse = moddb._gblboolrpt_item사용비고;
                    _headerDisplay = "비고";
                    break;
                case 10:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_바코드;
                    _locstralign = moddb._gblstrrpt_item제목align_바코드;
                    _locintwidth = moddb._gblintrpt_item폭바코드;
                    _locblnuse = moddb._gblboolrpt_item사용바코드;
                    _headerDisplay = "바코드";
                    break;
                case 11:
                    _locstuserfieldname = moddb._gblstrrpt_item사용자제목_품번;
                    _locstralign = moddb._gblstrrpt_item제목align_품번;
                    _locintwidth = moddb._gblintrpt_item폭품번;
                    _locblnuse = moddb._gblboolrpt_item사용품번;
                    _headerDisplay = "품번"; // 무조건 한글 헤더
                    break;
            }
            if (_locblnuse) {
                // The Korean header is added before the empty-title check, so _lstheader lists
                // every used column, including those not drawn, and the amountShift check below
                // sees them all.
                _lstheader.Add(_headerDisplay); // [조건] 한글 헤더(항상 존재!)
                // An empty user title skips drawing and also leaves _dblsumx and X_Right
                // unchanged, so this column adds no width and the next drawn title starts at this
                // column's x.
                if (_locstuserfieldname.equals("")) {
                    continue;
                }
                if (_headerDisplay.equals("금액")) {
                    // This runs before _dblsumx advances, so _dblsumx is still this column's left
                    // edge and the result is its right edge minus endX, the same x a right-aligned
                    // title gets.
                    leftOffset = _dblsumx + _locintwidth - endX;
                }
                // The match is case-insensitive, and anything other than L or R, including an
                // empty align, centers.
                switch (BA.switchObjectToInt(_locstralign.toUpperCase(), "L", "R")) {
                    case 0:
                        _dblx = _dblsumx + 1;
                        _strrawusertitle = "LEFT";
                        break;
                    case 1:
                        _dblx = _dblsumx + _locintwidth - endX;
                        _strrawusertitle = "RIGHT";
                        break;
                    default:
                        _dblx = _dblsumx + _locintwidth / 2.0;
                        _strrawusertitle = "CENTER";
                        break;
                }
                _locdblpaddingup = 0;
// (1) 제목 실제 글꼴 높이

                _locdblfontuserheight = modpdf.measureText(getActivityBA(), modpdf.createFont(getActivityBA(), "AQg횡" + _locstuserfieldname, BA.NumberToString(moddb._gblintrpt_item레코드제목글꼴크기), moddb._gblboolrpt_item레코드제목글꼴굵게));
                modpdf._subpdftext_fieldnameandrecord(getActivityBA(), pdfDocument, _locstuserfieldname, _locdbl시작절대y_fieldname + _locdblpaddingup, _dblx, moddb._gblintrpt_item레코드제목글꼴크기, moddb._gblboolrpt_item레코드제목글꼴굵게, _locdblfontuserheight, _dblsumroh, _dbloffsety, _strrawusertitle);

//** 3. 폭 누적
                _dblsumx = _dblsumx + _locintwidth;
//** 4. 컬럼별 위치 저장
                X_Right[_locintcolumn] = _dblsumx;
                startX = _locdbl시작절대y_fieldname + _locdblpaddingup;
            }
        }
        // When no 금액 title was drawn, the two left-margin terms cancel, giving pageWidth minus the
        // right margin minus 3, e.g. 210 - 10 - 3 = 197. A computed offset of exactly 0 also takes
        // this path.
        if (leftOffset == 0) {
            leftOffset = modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우 + moddb._gbldblrpt_margin종이여백mm_좌 - 3;
        }
        amountShift = 0;
        // Set only when the last used column in display order is 금액.
        if (_lstheader.getSize() > 0 && BA.ObjectToString(_lstheader.Get(_lstheader.getSize() - 1)).equals("금액")) {
            amountShift = 1;
        }
        // Records start one title-row height below the title row, and endY marks the same y.
        _locdbl시작절대y_record = _locdbl시작절대y_fieldname + _dblsumroh;
        endY = _locdbl시작절대y_fieldname + _dblsumroh;
        return "";
    }
}
