package com.valmelin.erplite;

import anywheresoftware.b4a.BA;

/**
 * Static helpers for checking email text, showing date and text input dialogs, and mapping account
 * and payment names to the spelling held in the fields below.
 */
public class modcomm {
    private static modcomm mostCurrent = new modcomm();

    /**
     * Lookups compare against these values without regard to case, but return them exactly as
     * stored here.
     */
    public static String _gblstr영어계정_매입 = "";
    public static String _gblstr영어계정_매출 = "";
    public static String _gblstr영어계정_반입 = "";
    public static String _gblstr영어계정_반출 = "";
    public static String _gblstr영어계정_수금 = "";
    public static String _gblstr영어계정_지급 = "";
    public static String _gblstr영어계정_이체 = "";
    public static String _gblstr영어계정_초기잔액 = "";
    public static String _gblstr영어결재_외상 = "";
    public static String _gblstr영어결재_은행 = "";
    public static String _gblstr영어결재_카드 = "";
    public static String _gblstr영어결재_현금 = "";
    public static String _gblstr영어결재_무상 = "";
public static boolean  _isvalidemail(BA _myba,String _stremail) throws Exception{
String _strtmp = "";
int _afterat = 0;
_strtmp = _stremail.trim();
// Positions from _indexofchar are taken as 1-based, with 0 meaning not found. Anything shorter
// than 6 characters after trimming is rejected.
if (mostCurrent._erputils._lengthof(_myba,_strtmp)<6) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._erputils._indexofchar(_myba,_strtmp,"@")==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// no second "@" may follow the first one
_afterat = mostCurrent._erputils._indexofchar(_myba,_strtmp,"@")+1;
// Only search for a second "@" when characters follow the first one.
if (_strtmp.length()-_afterat>0) { 
if (mostCurrent._erputils._indexofchar(_myba,mostCurrent._erputils._substringof(_myba,_strtmp,_afterat,_strtmp.length()-_afterat+1),"@")!=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};};
if (mostCurrent._erputils._indexofchar(_myba,_strtmp,".")==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Rejects an "@" at the first or last position.
if (mostCurrent._erputils._indexofchar(_myba,_strtmp,"@")==1 || mostCurrent._erputils._indexofchar(_myba,_strtmp,"@")==mostCurrent._erputils._lengthof(_myba,_strtmp)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._erputils._indexofchar(_myba,_strtmp,".")==1 || mostCurrent._erputils._indexofchar(_myba,_strtmp,".")==mostCurrent._erputils._lengthof(_myba,_strtmp)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._erputils._charat(_myba,_strtmp,(long) (1))).equals("@") || (mostCurrent._erputils._charat(_myba,_strtmp,(long) (1))).equals(".")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._erputils._rightof(_myba,_strtmp,(long) (1))).equals("@") || (mostCurrent._erputils._rightof(_myba,_strtmp,(long) (1))).equals(".")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _subdlg_strdateinput(BA _myba,String _대략날짜,String _title) throws Exception{
String _rval = "";
String _y = "";
String _m = "";
String _d = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;
int _res = 0;
_rval = "";
// expects a date written as yyyy-MM-dd
if (_대략날짜.length()==10 && _대략날짜.indexOf("-")!=-1) { 
_y = _대략날짜.substring((int) (0),(int) (4));
_m = _대략날짜.substring((int) (5),(int) (7));
_d = _대략날짜.substring((int) (8),(int) (10));
// This sets the date format for DateTime globally, so later formatting elsewhere uses it too.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dd.SetDate((int) (Double.parseDouble(_d)),(int) (Double.parseDouble(_m)),(int) (Double.parseDouble(_y)));
_res = _dd.Show(_대략날짜,_title,mostCurrent._db._positivetext,mostCurrent._db._negativetext,"",_myba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// -1 is the positive button. Cancel or bad input gives "".
if (_res==-1) { 
_rval = mostCurrent._erputils._datenumtoyyyy_mm_dd(_myba,_dd.getDateTicks());
 }else {
if (true) return "";
 };
 }else {
if (true) return "";
 };
if (true) return _rval;
return "";
}
public static String  _subdlg_strtextinput(BA _myba,String _초기값,String _title,String _msg,String _hinttext) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _res = 0;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
// 1 is Android's plain text input class.
_id.setInputType(1);
_id.setInput(_초기값);
_id.setHint(_hinttext);
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_res = _id.Show(_msg,_title,mostCurrent._db._positivetext,mostCurrent._db._negativetext,"",_myba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Cancel also returns "", so callers cannot tell it from an empty entry.
if (_res==-1) { 
if (true) return _id.getInput();}
else {
if (true) return "";};
return "";
}
public static String  _subengstd_paidby(BA _myba,String _cmp) throws Exception{
// If two fields match, the first listed wins. Unmatched input comes back unchanged. Null input
// throws on toUpperCase.
switch (BA.switchObjectToInt(_cmp.toUpperCase(),_gblstr영어결재_외상.toUpperCase(),_gblstr영어결재_현금.toUpperCase(),_gblstr영어결재_카드.toUpperCase(),_gblstr영어결재_은행.toUpperCase(),_gblstr영어결재_무상.toUpperCase())) {
case 0: {
_cmp = _gblstr영어결재_외상;
 break; }
case 1: {
_cmp = _gblstr영어결재_현금;
 break; }
case 2: {
_cmp = _gblstr영어결재_카드;
 break; }
case 3: {
_cmp = _gblstr영어결재_은행;
 break; }
case 4: {
_cmp = _gblstr영어결재_무상;
 break; }
}
;
if (true) return _cmp;
return "";
}
public static String  _subengstd_salespurchaseaccount(BA _myba,String _cmp) throws Exception{
switch (BA.switchObjectToInt(_cmp.toUpperCase(),_gblstr영어계정_매출.toUpperCase(),_gblstr영어계정_반출.toUpperCase(),_gblstr영어계정_수금.toUpperCase(),_gblstr영어계정_매입.toUpperCase(),_gblstr영어계정_반입.toUpperCase(),_gblstr영어계정_지급.toUpperCase(),_gblstr영어계정_초기잔액.toUpperCase(),_gblstr영어계정_이체.toUpperCase())) {
case 0: {
_cmp = _gblstr영어계정_매출;
 break; }
case 1: {
_cmp = _gblstr영어계정_반출;
 break; }
case 2: {
_cmp = _gblstr영어계정_수금;
 break; }
case 3: {
_cmp = _gblstr영어계정_매입;
 break; }
case 4: {
_cmp = _gblstr영어계정_반입;
 break; }
case 5: {
_cmp = _gblstr영어계정_지급;
 break; }
case 6: {
_cmp = _gblstr영어계정_초기잔액;
 break; }
case 7: {
_cmp = _gblstr영어계정_이체;
 break; }
}
;
if (true) return _cmp;
return "";
}
}
