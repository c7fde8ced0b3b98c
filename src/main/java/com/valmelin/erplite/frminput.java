package com.valmelin.erplite;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.collections.List;

public class frminput extends B4AActivity {
    /** The item grid, one List per column: 0 name, 1 qty, 2 unit price, 3 unit, 4 category, 9 VAT %, 10 tax type, 11 remark. */
    public static List[] columns = null;
    /** The chit date (yyyy-MM-dd) and its description. */
    public static String recordDate = "";
    public static String description = "";
    /** The payment method of the chit (modcomm's 외상/현금/카드/은행/무상 codes). */
    public static String _locstr결재수단_외상현금카은어무 = "";
    /** The card or bank of a card/bank payment, and its amount. */
    public static String _locstr결재형식_카드은행어음세부회사 = "";
    public static double _locdbl결재형식_카드은행어음금액 = 0;
    /** The amounts on the form. */
    public static double _paidamount = 0;
    public static double _previousbalance = 0;
    public static double _totalamount = 0;
    public static double _discount = 0;
    public static double _setoffamount = 0;
    public static String _remark = "";
    /** Subject and status of an estimate or purchase order. */
    public static String _subject = "";
    public static String _status = "";
    /** The chit's serial number, and whether a bundle (an existing chit) is being edited. */
    public static String _chitnumber = "";
    public static boolean _isbundleedit = false;
    /** Serial and tax-include flag of an order group, as _subchitgrpinfo_ing reads them. */
    public static String _locstrf묶음_번호 = "";
    public static String _locstrf묶음_단가적용 = "";
    /** Whether an older chit rebuilds the customer's last price from the newest order. */
    public static boolean updateExisting = false;
    public static String cashFlag = "";
    public static String cashValue = "";

    public String _activity_create(boolean _firsttime) throws Exception {
        _activity.LoadLayout("frminput", activityBA);
        return "";
    }
}
