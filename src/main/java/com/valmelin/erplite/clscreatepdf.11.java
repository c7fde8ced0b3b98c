package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.objects.PdfDocumentWrapper _pdfreport = null;
public double _locdbl시작절대y_from = 0;
public double _locdbl시작절대y_totaltop = 0;
public String _locstr전표인쇄_호출위치 = "";
public String _locstrf묶음_날짜 = "";
public double _locdblf묶음_전체일련번호 = 0;
public double _locdblf묶음_거래처일련번호 = 0;
/**
 * Prints the eleven "from" fields down the page in the order saved for this report, starting at
 * _locdbl시작절대y_from, and always returns an empty string.
 */
public String _subprint_from() throws Exception{
double _y = 0;
float _max = 0f;
anywheresoftware.b4a.objects.collections.List _splite = null;
anywheresoftware.b4a.objects.collections.List _lstord = null;
int _i = 0;
String _s = "";
String _txt = "";
String _suffix = "";
String _spec = "";
int _fs = 0;
anywheresoftware.b4a.objects.collections.List _tokens = null;
String _style = "";
boolean _bold_flag = false;
String _lr = "";
String _align = "";
double _h = 0;
_y = _locdbl시작절대y_from;
_max = _subprint_fromlengthmax();
_fromfieldorder = moddb._loadreport(getActivityBA(),"Report_FormFromOrder_"+_reportno,"01 02 03 04 05 06 07 08 09 10 11");
_splite = new anywheresoftware.b4a.objects.collections.List();
_splite.Initialize();
_splite = vb._split(getActivityBA(),_fromfieldorder," ");
// An order that does not split into exactly eleven tokens is replaced by the default order 01 to
// 11.
if (_splite.getSize()!=11) { 
_splite.Initialize();
_lstord = new anywheresoftware.b4a.objects.collections.List();
_lstord = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11"});
_splite.AddAll(_lstord);
 };
{
final int step58 = 1;
final int limit58 = (int) (11);
_i = (int) (1) ;
for (;_i <= limit58 ;_i = _i + step58 ) {
switch ((int) (vb._toint(getActivityBA(),BA.ObjectToString(_splite.Get((int) (_i-1)))))) {
case 1: {
_s = "라인1";
 break; }
case 2: {
_s = "라인2";
 break; }
case 3: {
_s = "라인3";
 break; }
case 4: {
_s = "라인4";
 break; }
case 5: {
_s = "라인5";
 break; }
case 6: {
_s = "라인6";
 break; }
case 7: {
_s = "라인7";
 break; }
case 8: {
_s = "날짜";
 break; }
case 9: {
_s = "유효기한";
 break; }
case 10: {
_s = "일련번호1";
 break; }
case 11: {
_s = "일련번호2";
 break; }
}
;
_txt = "";
_suffix = "";
switch (BA.switchObjectToInt(_s,"라인1","라인2","라인3","라인4","라인5","라인6","라인7","날짜","유효기한","일련번호1","일련번호2")) {
case 0: {
_txt = moddb._gblstrrpt_from라인1;
_suffix = "";
 break; }
case 1: {
_txt = moddb._gblstrrpt_from라인2;
_suffix = "";
 break; }
case 2: {
_txt = moddb._gblstrrpt_from라인3;
_suffix = "";
 break; }
case 3: {
_txt = moddb._gblstrrpt_from라인4;
_suffix = "";
 break; }
case 4: {
_txt = moddb._gblstrrpt_from라인5;
_suffix = "";
 break; }
case 5: {
_txt = moddb._gblstrrpt_from라인6;
_suffix = "";
 break; }
case 6: {
_txt = moddb._gblstrrpt_from라인7;
_suffix = "";
 break; }
case 7: {
_txt = moddb._gblstrrpt_from날짜앞;
_suffix = moddb._gblstrrpt_from날짜뒤;
 break; }
case 8: {
_txt = moddb._gblstrrpt_from유효기한앞;
_suffix = "";
 break; }
case 9: {
_txt = moddb._gblstrrpt_from일련번호1앞;
_suffix = moddb._gblstrrpt_from일련번호1뒤;
 break; }
case 10: {
// The second serial is only used when called from "양식설정" or "전표"; otherwise the field stays empty
// and is not printed.
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표"))) { 
_txt = moddb._gblstrrpt_from일련번호2앞;
_suffix = moddb._gblstrrpt_from일련번호2뒤;
 };
 break; }
}
;
 // the first six characters hold the style spec ("Y 10 B"), the text starts at position 8
_spec = vb._fitwidth(getActivityBA(),_txt,(long) (6));
// Stored text of seven characters or fewer leaves no prefix.
if (_txt.length()>7) { 
_txt = vb._substring(getActivityBA(),_txt,(int) (8),_txt.length()-7);
 }else {
_txt = "";
 };
if (_suffix.length()>7) { 
_suffix = vb._substring(getActivityBA(),_suffix,(int) (8),_suffix.length()-7);
 }else {
_suffix = "";
 };
_fs = moddb.rptDefaultSize;
_tokens = new anywheresoftware.b4a.objects.collections.List();
_tokens.Initialize();
_tokens.Clear();
_tokens = vb._split(getActivityBA(),_spec," ");
_style = "";
_bold_flag = false;
// Without exactly three tokens the field is still printed, at the default size and not bold.
if (_tokens.getSize()==3) { 
_style = vb._trim(getActivityBA(),BA.ObjectToString(_tokens.Get((int) (0)))).toUpperCase();
_fs = (int) (vb._toint(getActivityBA(),vb._trim(getActivityBA(),BA.ObjectToString(_tokens.Get((int) (1))))));
// Sizes below 7 are replaced by 10.
if (_fs<7) { 
_fs = 10;};
_bold_flag = (vb._trim(getActivityBA(),BA.ObjectToString(_tokens.Get((int) (2)))).toUpperCase()).equals("B");
 }else {
_style = "Y";
 };
// Any style other than "Y" hides the field.
if ((_style).equals("Y")) { 
if (_locdbl시작절대y_from==0) { 
_locdbl시작절대y_from = 10;};
switch (BA.switchObjectToInt(_s,"날짜","유효기한","라인1","라인2","라인3","라인4","라인5","라인6","라인7","일련번호1","일련번호2")) {
case 0: {
if ((_locstrf묶음_날짜).equals("") == false) { 
_txt = _txt+vb._formatdate(getActivityBA(),_locstrf묶음_날짜)+_suffix;
 }else {
_txt = "";
 };
 break; }
case 1: {
if ((_locstrf묶음_날짜).equals("") == false) { 
_txt = _txt+vb._formatdate(getActivityBA(),vb._shiftdate(getActivityBA(),vb._todate(getActivityBA(),_locstrf묶음_날짜),(int) (vb._toint(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_txt = "";
 };
 break; }
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
 // plain text lines are printed as they are
 break; }
case 9: {
// A serial of zero means none, so the whole field is dropped, prefix included.
if (_locdblf묶음_전체일련번호!=0) { 
_txt = _txt+BA.NumberToString(_locdblf묶음_전체일련번호)+_suffix;
 }else {
_txt = "";
 };
 break; }
case 10: {
if ((_locstr전표인쇄_호출위치.equals("양식설정") || _locstr전표인쇄_호출위치.equals("전표"))) { 
if (_locdblf묶음_거래처일련번호!=0) { 
_txt = _txt+BA.NumberToString(_locdblf묶음_거래처일련번호)+_suffix;
 }else {
_txt = "";
 };
 }else {
_txt = "";
 };
 break; }
default: {
_txt = "";
 break; }
}
;
if ((_txt).equals("") == false) { 
// The side is the reverse of the "to" position: "R" gives "좌", anything else "우".
_lr = BA.ObjectToString((moddb._gblstrrpt_to위치.equals("R")?"좌":"우"));
_align = "";
switch (BA.switchObjectToInt(moddb._gblstrrpt_from정렬위치,"L","C","R")) {
case 0: {
_align = "LEFT";
 break; }
case 1: {
_align = "CENTER";
 break; }
case 2: {
_align = "RIGHT";
 break; }
default: {
_align = "LEFT";
 break; }
}
;
// Measuring with "AQg" in front gives a height that covers capitals and descenders, whatever
// letters the text itself has.
_h = modpdf._textheight(getActivityBA(),modpdf._textblock(getActivityBA(),"AQg"+_txt,BA.NumberToString(_fs),_bold_flag));
_lastfontsize = _fs;
_lastbold = _bold_flag;
modpdf._subpdftext_fromto(getActivityBA(),_pdfreport,_txt,_y,_fs,_bold_flag,_h,_align,false,_max,_lr);
// With y 10, height 5 and a line gap of 2, the next field starts at 17.
_y = _y+_h+moddb._gbldblrpt_from여백mm_행간격;
 };
 }
 }
};
// Only ever raised: reaching y 40 with a total top of 30 sets it to 43.
if (_locdbl시작절대y_totaltop<_y) { 
_locdbl시작절대y_totaltop = _y+3;
 };
return "";
}
}
