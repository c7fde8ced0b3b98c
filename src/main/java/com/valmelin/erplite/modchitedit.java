package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {
	private static modchitedit mostCurrent = new modchitedit();
    public Common __c = null;
    public main mainForm = null;
    public frmcust custForm = null;
    public frmcustadd custAddForm = null;
    public frmpdfpreview pdfPreviewForm = null;
    public frmmodifyform modifyForm = null;
    public frmesti estiForm = null;
    public frminput inputForm = null;
    public moddb dbModule = null;
    public frmimport importForm = null;
    public vb vbModule = null;
    public frmchart chartForm = null;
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
    public frmedithistory editHistoryForm = null;
    public frmpn pnForm = null;
    public frmpnadd pnAddForm = null;
    public frmpndetail pnDetailForm = null;
    public frmsch schForm = null;
    public frmschdetail schDetailForm = null;
    public frmviewbydate viewByDateForm = null;
    public modchart chartModule = null;
    public modlunar lunarModule = null;
    public modpdf pdfModule = null;
    public modprint printModule = null;
    public modservice1 service1Module = null;
    public modslidingpanel slidingPanelModule = null;
    public sc scModule = null;
    public smodrun smodrunService = null;
    public httputils2service httpUtils2Service = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Loads the deposit account, fee percentage and settlement term of the given card type into main's globals.
    public static boolean _subcardinfo_ing(BA ba, String _fcardtypeorname) throws Exception {
        // Defaults are written first, so an unknown card type leaves an empty account and zero fee
        // and term instead of values from the previous lookup.
        mostCurrent.mainForm.depositBankBook = "";
        mostCurrent.mainForm.cardFeePercent = 0.0d;
        mostCurrent.mainForm.dealingTermDay = 0.0d;
        String SQLQ1 = "Select FDepositBankBook,FCardFee_Percent,FDealingTerm_Day From TCreditCardSetting Where FCardTypeOrName=? Limit 1";
        SQL.CursorWrapper cur = new SQL.CursorWrapper();
        // String.valueOf turns a null card type into the text "null", which is then bound as the
        // query parameter.
        cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent.dbModule.sql.ExecQuery2(SQLQ1, new String[]{String.valueOf(_fcardtypeorname)}));
        // Limit 1 means that if several rows share a card type, only the first returned is used.
        if (cur.getRowCount() > 0) {
            cur.setPosition(0);
            mostCurrent.mainForm.depositBankBook = cur.GetString("FDepositBankBook");
            // A NULL column reads back as null and is replaced with "", so callers need no null
            // check.
            if (mostCurrent.mainForm.depositBankBook == null) {
                mostCurrent.mainForm.depositBankBook = "";
            }
            mostCurrent.mainForm.cardFeePercent = cur.GetDouble("FCardFee_Percent");
            mostCurrent.mainForm.dealingTermDay = cur.GetDouble("FDealingTerm_Day");
        }
        cur.Close();
        // True is returned whether or not a row matched.
        return true;
    }
}
