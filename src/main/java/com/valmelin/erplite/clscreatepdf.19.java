package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PdfDocumentWrapper pdfDocument = null;
    public double _locdbl시작절대y_totaltop = 0.0;
    public double _locdbl시작절대y_fieldname = 0.0;
    public String _locstr전표인쇄_호출위치 = "";
    public double _locdblf묶음_세액 = 0.0;
    public double _locdblf묶음_합계 = 0.0;
    public double _locdblf묶음_할인액 = 0.0;

    /**
     * Computes the totals for the current call location, then draws the total line when enabled
     * and sets the next y position. Always returns "".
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
        String _locstr총합계설정 = vb.roundValue(getActivityBA(),_locstr총합계,(long) (6));
        if (_locstr총합계.length()>7) {
            _locstr총합계이름 = vb.subText(getActivityBA(),_locstr총합계,(int) (8),_locstr총합계.length()-7);
        }
        if (_locstr총합계규격.length()>7) {
            _locstr규격타입 = vb.subText(getActivityBA(),_locstr총합계규격,(int) (8),_locstr총합계규격.length()-7);
        }
        _loclst총합계.Initialize();
        _loclst총합계.Clear();
        _loclst총합계 = vb.splitText(getActivityBA(),_locstr총합계설정," ");
        // Settings apply only when exactly three space-separated tokens are found. Otherwise the
        // total line is shown in bold at size 14.
        if (_loclst총합계.getSize()==3) {
            _locstr총합계사용유무 = vb.trimText(getActivityBA(),BA.ObjectToString(_loclst총합계.Get((int) (0)))).toUpperCase();
            _locdbl이름사이즈 = (int) vb.toInteger(getActivityBA(),vb.trimText(getActivityBA(),BA.ObjectToString(_loclst총합계.Get((int) (1)))));
            // Any size below 7 falls back to 10.
            if (_locdbl이름사이즈<7) { 
            _locdbl이름사이즈 = 10;};
            _locstr볼드 = vb.trimText(getActivityBA(),BA.ObjectToString(_loclst총합계.Get((int) (2)))).toUpperCase().equals("B");
        }
        else {
            _locstr총합계사용유무 = "Y";
            _locstr볼드 = true;
            _locdbl이름사이즈 = 14;
        }
        // Only quotes and purchase orders read the add and subtract amounts. Voucher printing
        // zeroes them below. Form setup leaves them as they were.
        switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"견적","구매오더")) {
            case 0: 
            case 1: {
                String _locstr하단금액더하기 = moddb._gblstrrpt_total하단금액더하기앞;
                String _locstr더하기설정 = vb.roundValue(getActivityBA(),_locstr하단금액더하기,(long) (6));
                if (_locstr하단금액더하기.length()>7) {
                    _locstr하단금액더하기이름 = vb.subText(getActivityBA(),_locstr하단금액더하기,(int) (8),_locstr하단금액더하기.length()-7);
                };
                _loclst더하기금액.Initialize();
                _loclst더하기금액.Clear();
                _loclst더하기금액 = vb.splitText(getActivityBA(),_locstr더하기설정," ");
                if (_loclst더하기금액.getSize()==3) {
                    _locstr더하기사용유무 = vb.trimText(getActivityBA(),BA.ObjectToString(_loclst더하기금액.Get((int) (0)))).toUpperCase();
                };
                String _locstr하단금액빼기 = moddb._gblstrrpt_total하단금액빼기앞;
                String _locstr빼기설정 = vb.roundValue(getActivityBA(),_locstr하단금액빼기,(long) (6));
                if (_locstr하단금액빼기.length()>7) {
                    _locstr하단금액빼기이름 = vb.subText(getActivityBA(),_locstr하단금액빼기,(int) (8),_locstr하단금액빼기.length()-7);
                };
                _loclst빼기금액.Initialize();
                _loclst빼기금액.Clear();
                _loclst빼기금액 = vb.splitText(getActivityBA(),_locstr빼기설정," ");
                if (_loclst빼기금액.getSize()==3) {
                    _locstr빼기사용유무 = vb.trimText(getActivityBA(),BA.ObjectToString(_loclst빼기금액.Get((int) (0)))).toUpperCase();
                };
                // The amount counts only when the flag is "Y". The flag stays "N" unless the
                // setting splits into exactly three tokens.
                if ((_locstr더하기사용유무).equals("Y")) {
                    bottomAddAmount = vb.toInteger(getActivityBA(),moddb._gblstrrpt_total하단금액더하기);
                }
                else {
                    bottomAddAmount = 0;
                };
                if ((_locstr빼기사용유무).equals("Y")) {
                    bottomSubtractAmount = vb.toInteger(getActivityBA(),moddb._gblstrrpt_total하단금액빼기);
                }
                else {
                    bottomSubtractAmount = 0;
                };
                break; }
        }
        ;
        // This must run after the switch above, because the quote and purchase order cases use the
        // add and subtract amounts it sets.
        switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"양식설정","전표","견적","구매오더")) {
            case 0: {
                _xsetparticularfield();
                break; }
            case 1: {
                // Example: total 110000, tax 10000, discount 5000 gives net 100000 and total due
                // 105000.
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
                // Continuing the example, adding 3000 and subtracting 1000 gives 105000 + 3000 -
                // 1000 = 107000.
                totalDue = _dblf총합계금액+bottomAddAmount-bottomSubtractAmount;
                // The printed breakdown is rebuilt only when an adjustment is nonzero. Otherwise
                // main.printedTotal keeps its previous value.
                if (bottomAddAmount!=0 || bottomSubtractAmount!=0) {
                    String _locstr출력총합계;
                    if (_locdblf묶음_할인액!=0) {
                        _locstr출력총합계 = moddb._gblsubtotaltitle+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(_locdblf묶음_합계));
                        // The discount is negated so it prints as a deduction, e.g. -5000.
                        _locstr출력총합계 = _locstr출력총합계+"\n"+moddb._gbldiscounttitle+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(_locdblf묶음_할인액*-1));
                        _locstr출력총합계 = _locstr출력총합계+"\n"+moddb._gbltotaltitle+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(_locdblf묶음_합계-_locdblf묶음_할인액));
                    }
                    else {
                        _locstr출력총합계 = moddb._gbltotaltitle+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(_locdblf묶음_합계));
                    }
                    // This extra newline leaves a blank line between the totals block and the
                    // adjustment lines.
                    _locstr출력총합계 = _locstr출력총합계+"\n";
                    if (bottomAddAmount!=0) {
                        _locstr출력총합계 = _locstr출력총합계+"\n"+_locstr하단금액더하기이름+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(bottomAddAmount));
                    };
                    if (bottomSubtractAmount!=0) {
                        _locstr출력총합계 = _locstr출력총합계+"\n"+_locstr하단금액빼기이름+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(bottomSubtractAmount*-1));
                    };
                    main.printedTotal = _locstr출력총합계+"\n"+moddb._gbltotaltitle+" : "+vb.formatNumber(getActivityBA(),BA.NumberToString(totalDue));
                }
                break; }
        }
        ;
        if (_locstr총합계사용유무.equals("Y")) {
            // A start y of zero counts as unset and defaults to 10.
            if (_locdbl시작절대y_totaltop==0) { 
            _locdbl시작절대y_totaltop = (double) (10.00);};
            _locstr출력할총합계 = _locstr총합계이름+vb.formatNumber(getActivityBA(),BA.NumberToString(totalDue))+_locstr규격타입;
            // When the text is empty, nothing is measured or drawn, so the height added below
            // stays 0.
            if (!_locstr출력할총합계.equals("")) {
                _locdbl총합높이 = modpdf.measureTextHeight(getActivityBA(),modpdf.buildSpec(getActivityBA(),"AQg"+_locstr출력할총합계,BA.NumberToString(_locdbl이름사이즈),_locstr볼드));
                modpdf._subpdftext_title(getActivityBA(),pdfDocument,_locstr출력할총합계,_locdbl시작절대y_totaltop,_locdbl이름사이즈,_locstr볼드,_locdbl총합높이,"LEFT",false);
            };
            _locdbl시작절대y_fieldname = _locdbl시작절대y_totaltop+_locdbl총합높이+vatAmount;
        }
        else {
            _locdbl시작절대y_fieldname = _locdbl시작절대y_totaltop+vatAmount;
        };
        return "";
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// This class exposes no subs by name. Every call records the sender and reports the sub as not
// found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
