package com.valmelin.erplite;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

/**
 * The launcher activity. At process start it runs each module's process globals, then it loads
 * the main screen.
 */
public class main extends B4AActivity {
    /** The size of the dialogs that the classes draw over a screen. */
    public static int _diawidth = 0;
    public static int _diaheight = 0;
    /** The date range the calendar (clscalen) leaves, "yyyy-MM-dd", and the titles it clears. */
    public static String _fromdate = "", _todate = "", _maintitle = "", _mainsubtitle = "";
    /** The timer modslidingpanel gives the sliding panels' tick. */
    public static anywheresoftware.b4a.objects.Timer _anitimer = new anywheresoftware.b4a.objects.Timer();
    /** The chit module's queue of SQL statements, run by modchitedit.runQueuedStatements; created at start. */
    public static anywheresoftware.b4a.objects.collections.List _sqlstatements = null;
    /** The current customer, account (modcomm's account codes), edit mode ("추가", "수정", "삭제") and document type ("견적", "구매오더"). */
    public static String customer = "", account = "", editMode = "", _doctype = "";
    /** The original of the chit that is being edited or deleted. */
    public static String _gblstr묶음수정원본_회사 = "", _gblstr묶음수정원본_전표번호 = "", _gblstr묶음수정원본_번호 = "", _gblstr묶음수정원본_결재수단 = "";
    public static String _gblstr묶음수정원본_날짜 = "", _gblstr묶음수정원본_계정 = "", _gblstr묶음수정원본_적요 = "", _gblstr묶음수정원본_비고 = "";
    public static double _gbldbl묶음수정원본_입력번호 = 0, _gbldbl묶음수정원본_전잔액 = 0, _gbldbl묶음수정원본_전잔액변동검사 = 0, _gbldbl묶음수정원본_품목수 = 0;
    public static double _gbldbl묶음수정원본_합계 = 0, _gbldbl묶음수정원본_입금액 = 0, _gbldbl묶음수정원본_출금액 = 0, _gbldbl묶음수정원본_할인액 = 0;
    public static boolean _gblbool묶음수정원본_전잔액변동존재 = false;
    /** The edit-history group (its first FID; 0 starts a new one), the expected and shown balance, the last order date. */
    public static double _gbldbl수정이력_입력된순서 = 0, _expectedbalance = 0;
    public static String _balancetext = "", _lastorderdate = "";
    /** The card type's deposit bank book, fee percent and settlement days (modchitedit._subcardinfo_ing). */
    public static String depositBankBook = "";
    public static double cardFeePercent = 0, dealingTermDay = 0;
    /** The report's (clscreatepdf) data list and key, reset before each report, and the printed total text. */
    public static anywheresoftware.b4a.objects.collections.List dataList = new anywheresoftware.b4a.objects.collections.List();
    public static String currentKey = "", printedTotal = "";

    /** Returns the given bytes as text: it decodes nothing, so the empty arrays give "". */
    public static String decodeString(byte[] data, int key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String _process_globals() throws Exception {
        _sqlstatements = new anywheresoftware.b4a.objects.collections.List();
        _sqlstatements.Initialize();
        return "";
    }

    /** Runs the process globals of every module, as B4A does at process start. */
    public static void initializeProcessGlobals() throws Exception {
        main._process_globals();
        modcomm._process_globals();
        vb._process_globals();
        modchitedit._process_globals();
        modpdf._process_globals();
        modslidingpanel._process_globals();
    }

    public String _activity_create(boolean _firsttime) throws Exception {
        if (_firsttime) {
            initializeProcessGlobals();
            moddb._opendatabase(processBA);
            modcomm.initVatTable(processBA);
            if (modcomm._gblreg일반_사용언어_영문.equals("")) {
                modcomm._gblreg일반_사용언어_영문 = modcomm._subgetosdefault_language(processBA);
            }
            modcomm._setlocaleformats(processBA);
            _diawidth = Common.PerXToCurrent(90.0F, activityBA);
            _diaheight = Common.PerYToCurrent(80.0F, activityBA);
        }
        modcomm._scalelayout(activityBA, _activity);
        _activity.LoadLayout("frmmain", activityBA);
        return "";
    }
}
