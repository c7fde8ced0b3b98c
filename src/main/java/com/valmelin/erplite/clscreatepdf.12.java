package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _locstr전표인쇄_호출위치 = "";
    public String _locstrf묶음_날짜 = "";
    public double _locdblf묶음_전체일련번호 = 0.0;
    public double _locdblf묶음_거래처일련번호 = 0.0;

/**
 * Returns the largest width measured over the eleven header lines, rounded to one decimal. It
 * returns 0 when no line has text to print.
 */
public float  _subprint_fromlengthmax() throws Exception{
anywheresoftware.b4a.objects.collections.List _splitform_order = null;
String _strform_inser = "";
int _intlost_width = 0;
String _strfromline = "";
String _straddline2 = "";
String _strlineoption = "";
anywheresoftware.b4a.objects.collections.List _splitfromline = null;
boolean _blncomman = false;
String _strdateyn = "";
double _temp = 0.0;
double _fltreturn = 0.0;
int _i = 0;
_strform_order = moddb._subgetsetting(getActivityBA(),"Report_FormFromOrder_"+_reportsuffix,"01 02 03 04 05 06 07 08 09 10 11");
_splitform_order = new anywheresoftware.b4a.objects.collections.List();
_splitform_order = vb._split(getActivityBA(),_strform_order," ");
// The order setting must hold exactly eleven space-separated codes; any other count falls back to
// 01 to 11. Only the maximum is kept, so the order never changes the result.
if (_splitform_order.getSize()!=11) { 
_splitform_order.Initialize();
_splitform_order.AddAll(Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11"}));
 };
{
final int step14 = 1;
final int limit14 = (int) (11);
_i = 1 ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14)) ) {
switch ((int) (vb._tonumber(getActivityBA(),BA.ObjectToString(_splitform_order.Get((int) (_i-1)))))) {
case 1: {
_strform_inser = "라인1";
 break; }
case 2: {
_strform_inser = "라인2";
 break; }
case 3: {
_strform_inser = "라인3";
 break; }
case 4: {
_strform_inser = "라인4";
 break; }
case 5: {
_strform_inser = "라인5";
 break; }
case 6: {
_strform_inser = "라인6";
 break; }
case 7: {
_strform_inser = "라인7";
 break; }
case 8: {
_strform_inser = "날짜";
 break; }
case 9: {
_strform_inser = "유효기한";
 break; }
case 10: {
_strform_inser = "일련번호1";
 break; }
case 11: {
_strform_inser = "일련번호2";
 break; }
}
;
switch (BA.switchObjectToInt(_strform_inser,"라인1","라인2","라인3","라인4","라인5","라인6","라인7","날짜","유효기한","일련번호1","일련번호2")) {
case 0: {
_strfromline = moddb._gblstrrpt_from라인1;
_straddline2 = "";
 break; }
case 1: {
_strfromline = moddb._gblstrrpt_from라인2;
_straddline2 = "";
 break; }
case 2: {
_strfromline = moddb._gblstrrpt_from라인3;
_straddline2 = "";
 break; }
case 3: {
_strfromline = moddb._gblstrrpt_from라인4;
_straddline2 = "";
 break; }
case 4: {
_strfromline = moddb._gblstrrpt_from라인5;
_straddline2 = "";
 break; }
case 5: {
_strfromline = moddb._gblstrrpt_from라인6;
_straddline2 = "";
 break; }
case 6: {
_strfromline = moddb._gblstrrpt_from라인7;
_straddline2 = "";
 break; }
case 7: {
_strfromline = moddb._gblstrrpt_from날짜앞;
_straddline2 = moddb._gblstrrpt_from날짜뒤;
 break; }
case 8: {
_strfromline = moddb._gblstrrpt_from유효기한앞;
_straddline2 = "";
 break; }
case 9: {
_strfromline = moddb._gblstrrpt_from일련번호1앞;
_straddline2 = moddb._gblstrrpt_from일련번호1뒤;
 break; }
case 10: {
// 일련번호2 is used only when called from "양식설정" or "전표"; from anywhere else it is treated as empty.
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표"))) { 
_strfromline = moddb._gblstrrpt_from일련번호2앞;
_straddline2 = moddb._gblstrrpt_from일련번호2뒤;
 }else {
_strfromline = "";
_straddline2 = "";
 };
 break; }
default: {
_strfromline = "";
_straddline2 = "";
 break; }
}
;
// The first characters of a line hold its options; the text to print starts at position 8.
_strlineoption = vb._padleft(getActivityBA(),_strfromline,(long) (6));
// A line of seven characters or fewer has no text and becomes empty.
if (_strfromline.length()>7) { 
_strfromline = vb._mid(getActivityBA(),_strfromline,8,_strfromline.length()-7);
 }else {
_strfromline = "";
 };
if (_straddline2.length()>7) { 
_straddline2 = vb._mid(getActivityBA(),_straddline2,8,_straddline2.length()-7);
 }else {
_straddline2 = "";
 };
_intlost_width = moddb.defaultWidth;
_splitfromline = new anywheresoftware.b4a.objects.collections.List();
_splitfromline.Initialize();
_splitfromline.Clear();
_splitfromline = vb._split(getActivityBA(),_strlineoption," ");
// Options need exactly three parts: date flag, width and "B" flag. Otherwise the flag is "Y", the
// width is moddb.defaultWidth and "B" is off.
if (_splitfromline.getSize()==3) { 
_strdateyn = vb._trim(getActivityBA(),BA.ObjectToString(_splitfromline.Get((int) (0)))).toUpperCase();
_intlost_width = (int) (vb._tonumber(getActivityBA(),vb._trim(getActivityBA(),BA.ObjectToString(_splitfromline.Get((int) (1))))));
// A width below 7 is replaced by 10.
if (_intlost_width<7) { 
_intlost_width = (int) (10);};
if (vb._trim(getActivityBA(),BA.ObjectToString(_splitfromline.Get((int) (2)))).toUpperCase().equals("B")) { 
_blncomman = true;
 }else {
_blncomman = false;
 };
 }else {
_strdateyn = "Y";
_blncomman = false;
 };
// With the flag "Y", the date, expiry and serial lines get their value appended, and are cleared
// when the date is empty or the serial is 0. 라인1 to 라인7 keep their text either way.
if ((_strdateyn).equals("Y")) { 
switch (BA.switchObjectToInt(_strform_inser,"날짜","유효기한","라인1","라인2","라인3","라인4","라인5","라인6","라인7","일련번호1","일련번호2")) {
case 0: {
if ((_locstrf묶음_날짜).equals("") == false) { 
_strfromline = _strfromline+vb._shortdate(getActivityBA(),_locstrf묶음_날짜)+_straddline2;
 }else {
_strfromline = "";
 };
 break; }
case 1: {
if ((_locstrf묶음_날짜).equals("") == false) { 
// The expiry line appends no trailing text.
_strfromline = _strfromline+vb._shortdate(getActivityBA(),vb._formatexpiry(getActivityBA(),vb._todate(getActivityBA(),_locstrf묶음_날짜),(int) (vb._tonumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_strfromline = "";
 };
 break; }
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
 break; }
case 9: {
if (_locdblf묶음_전체일련번호!=0) { 
_strfromline = _strfromline+BA.NumberToString(_locdblf묶음_전체일련번호)+_straddline2;
 }else {
_strfromline = "";
 };
 break; }
case 10: {
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표")) && _locdblf묶음_거래처일련번호!=0) { 
_strfromline = _strfromline+BA.NumberToString(_locdblf묶음_거래처일련번호)+_straddline2;
 }else {
_strfromline = "";
 };
 break; }
default: {
_strfromline = "";
 break; }
}
;
// Empty lines are skipped, so they never raise the maximum.
if ((_strfromline).equals("") == false) { 
_temp = modpdf._pdfprintwhere(getActivityBA(),modpdf._orderwrite_creatreport(getActivityBA(),_strfromline,BA.NumberToString(_intlost_width),_blncomman));
if (_fltreturn<_temp) { 
_fltreturn = _temp;};
 };
 };
 }
};
// For example, 45.26 becomes 45.3.
return (float) (Common.Round2(_fltreturn,(int) (1)));
}
}
