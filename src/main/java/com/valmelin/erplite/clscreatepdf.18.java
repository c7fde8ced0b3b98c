package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _locstr전표인쇄_호출위치 = "";
public String _locstr전표인쇄_전표번호 = "";
public String _locstr전표인쇄_회사 = "";
public String _locstrf묶음_날짜 = "";
public String _locstrf묶음_번호 = "";
public String _locstrf묶음_적요 = "";
public String _locstrf묶음_결재수단 = "";
public String _locstrf묶음_계정 = "";
public double _locdblf묶음_세액 = 0;
public double _locdblf묶음_합계 = 0;
public double _locdblf묶음_할인액 = 0;
public double _locdblf묶음_전잔액 = 0;
public double _locdblf묶음_잔액누계 = 0;
public String _locstrf묶음_비고 = "";
public String _locstrf묶음_단가적용 = "";
public double _locdblf묶음_전체일련번호 = 0;
public double _locdblf묶음_거래처일련번호 = 0;

/**
 * Returns the widest rendered width among the 17 order header fields for the current
 * _locstr전표인쇄_호출위치, rounded to one decimal. It returns 0 when every field is hidden or its text is
 * empty.
 */
public float _subprint_tolengthmax() throws Exception{
String _locstr = "";
String _locstr날짜 = "";
String _locstr유효기한 = "";
String _locstr회사 = "";
String _locstr이름 = "";
String _locstr전화 = "";
String _locstr전화2 = "";
String _locstr전화3 = "";
String _locstr이메일 = "";
String _locstr비고1 = "";
String _locstr비고2 = "";
String _locstr주소 = "";
String _locstr주제 = "";
String _locstr일련번호1 = "";
String _locstr일련번호2 = "";
// These public fields are reset first so that values from a previous print do not carry into this
// one.
_locdblf묶음_전체일련번호 = 0;
_locdblf묶음_거래처일련번호 = 0;
_locstrf묶음_날짜 = "";
_locstrf묶음_비고 = "";
switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"양식설정","전표","견적","구매오더")) {
case 0: {
 // Form setup: show the field labels instead of real data
_locstr날짜 = vb._f__날짜텍스트(getActivityBA(),vb._f__기본일자(getActivityBA()));
// Form setup has no order, so the valid-until date is the default date offset by
// _gblstrrpt_to유효기한, cast to int.
_locstr유효기한 = vb._f__날짜텍스트(getActivityBA(),vb._f__일자계산(getActivityBA(),vb._f__기본일자(getActivityBA()),(int)(vb._f__텍스트수변환(getActivityBA(),moddb._gblstrrpt_to유효기한))));
_locstr회사 = moddb._reportprefix+" "+moddb._labelcompany;
_locstr이름 = moddb._reportprefix+" "+moddb._labelname;
_locstr전화 = moddb._reportprefix+" "+moddb._labelphone+"1";
_locstr전화2 = moddb._reportprefix+" "+moddb._labelphone+"2";
_locstr전화3 = moddb._reportprefix+" "+moddb._labelphone+"3";
_locstr이메일 = moddb._reportprefix+" "+moddb._labelemail;
_locstr비고1 = moddb._reportprefix+" "+moddb._remarktitle+"1";
_locstr비고2 = moddb._reportprefix+" "+moddb._remarktitle+"2";
_locstr주소 = moddb._reportprefix+" "+moddb._labeladdress;
_locstr주제 = moddb._reportprefix+" "+moddb._labelsubject;
_locstr일련번호1 = moddb._reportprefix+" "+moddb._labelorderserial+"1";
_locstr일련번호2 = moddb._reportprefix+" "+moddb._labelorderserial+"2";
_locdblf묶음_할인액 = 0;
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
 break;
}
case 1: {
// The default customer prints moddb._emptyvalue, and the customer lookup is skipped below.
if (_locstr전표인쇄_회사.equals(modcomm._defaultcustomer)) { 
_locstr회사 = moddb._emptyvalue;
 }else {
_locstr회사 = _locstr전표인쇄_회사;
 };
if (_locstr전표인쇄_회사.equals(modcomm._defaultcustomer) == false) { 
// Limit 1 means only the first matching customer row fills the contact fields.
_locstr = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm._customerwhereclause(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
SQL.CursorWrapper _sc2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb._sql.ExecQuery(_locstr));
if (_sc2.getRowCount()>0) { 
_sc2.setPosition((int) (0));
if (_sc2.GetString("FContactName")!= null) { 
_locstr이름 = _sc2.GetString("FContactName");
 }else {
_locstr이름 = "";
 };
if (_sc2.GetString("FPhone1")!= null) { 
_locstr전화 = _sc2.GetString("FPhone1");
 }else {
_locstr전화 = "";
 };
if (_sc2.GetString("FPhone2")!= null) { 
_locstr전화2 = _sc2.GetString("FPhone2");
 }else {
_locstr전화2 = "";
 };
if (_sc2.GetString("FPhone3")!= null) { 
_locstr전화3 = _sc2.GetString("FPhone3");
 }else {
_locstr전화3 = "";
 };
if (_sc2.GetString("FEmail")!= null) { 
_locstr이메일 = _sc2.GetString("FEmail");
 }else {
_locstr이메일 = "";
 };
if (_sc2.GetString("FRemark1")!= null) { 
_locstr비고1 = _sc2.GetString("FRemark1");
 }else {
_locstr비고1 = "";
 };
if (_sc2.GetString("FRemark2")!= null) { 
_locstr비고2 = _sc2.GetString("FRemark2");
 }else {
_locstr비고2 = "";
 };
if (_sc2.GetString("FAddress")!= null) { 
_locstr주소 = _sc2.GetString("FAddress");
 }else {
_locstr주소 = "";
 };
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
_locstr이메일 = "";
_locstr비고1 = "";
_locstr비고2 = "";
 };
_sc2.Close();
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
_locstr이메일 = "";
_locstr비고1 = "";
_locstr비고2 = "";
 };
_locstr = "Select FDate,FOrderSerial,FDescription,FPaidBy,FAccount,FNumberOfItem,FTax,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FRemark,FTaxInclude,FOrderID,FOrderSerial From TOrderSheet Where FCustomer = ? And FOrderNumber = ? Limit 1";
// Company and order number are bound as parameters, and only the first matching row is read.
SQL.CursorWrapper _sc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb._sql.ExecQuery2(_locstr,new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_sc.getRowCount()>0) { 
_sc.setPosition((int) (0));
_locstrf묶음_날짜 = _sc.GetString("FDate");
_locstrf묶음_번호 = _sc.GetString("FOrderSerial");
_locstrf묶음_적요 = _sc.GetString("FDescription");
_locstrf묶음_결재수단 = _sc.GetString("FPaidBy");
_locstrf묶음_계정 = _sc.GetString("FAccount");
_locdblf묶음_세액 = _sc.GetDouble("FTax");
_locdblf묶음_합계 = _sc.GetDouble("FTotal");
_locdblf묶음_할인액 = _sc.GetDouble("FDiscount");
_locdblf묶음_전잔액 = _sc.GetDouble("FPreviousBalance");
_locdblf묶음_잔액누계 = _sc.GetDouble("FBalance");
_locstrf묶음_비고 = _sc.GetString("FRemark");
_locstrf묶음_단가적용 = _sc.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _sc.GetDouble("FOrderID");
// FOrderSerial is read as text and converted to a number. A result of 0 prints blank below.
_locdblf묶음_거래처일련번호 = vb._f__텍스트수변환(getActivityBA(),_sc.GetString("FOrderSerial"));
// The cursor is closed here because every value has already been copied into the fields.
_sc.Close();
if (_locstrf묶음_날짜== null) { 
_locstrf묶음_날짜 = "";
 };
if (_locstrf묶음_번호== null) { 
_locstrf묶음_번호 = "";
 };
if (_locstrf묶음_적요== null) { 
_locstrf묶음_적요 = "";
 };
if (_locstrf묶음_결재수단== null) { 
_locstrf묶음_결재수단 = "";
 };
if (_locstrf묶음_계정== null) { 
_locstrf묶음_계정 = "";
 };
if (_locstrf묶음_비고== null) { 
_locstrf묶음_비고 = "";
 };
if (_locstrf묶음_단가적용== null) { 
_locstrf묶음_단가적용 = "";
 };
// The result of this switch is not used.
BA.switchObjectToInt(_locstrf묶음_계정,modcomm._gblstr영어계정_수금,modcomm._gblstr영어계정_지급);
if ((_locstrf묶음_날짜).equals("") == false) { 
_locstr날짜 = vb._f__날짜텍스트(getActivityBA(),_locstrf묶음_날짜);
// Valid-until is the order date offset by _gblstrrpt_to유효기한, truncated to int. A conversion result
// of 3.7 gives 3.
_locstr유효기한 = vb._f__날짜텍스트(getActivityBA(),vb._f__일자계산(getActivityBA(),vb._f__일자(getActivityBA(),_locstrf묶음_날짜),(int)(vb._f__텍스트수변환(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_locstr유효기한 = "";
_locstr날짜 = "";
 };
// An ID of 0 is treated as having no serial and prints blank.
if (_locdblf묶음_전체일련번호!=0) { 
_locstr일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
 }else {
_locstr일련번호1 = "";
 };
if (_locdblf묶음_거래처일련번호!=0) { 
_locstr일련번호2 = BA.NumberToString(_locdblf묶음_거래처일련번호);
 }else {
_locstr일련번호2 = "";
 };
_locstr주제 = "";
 }else {
// When the order is missing, an error message naming the company and order number is shown. The
// fields are blanked, and measurement still runs on prefixes and suffixes alone.
_sc.Close();
_locstr = moddb._errortitle+" "+moddb._errordetail;
if (_locstr전표인쇄_회사.equals(modcomm._defaultcustomer)) { 
_locstr = _locstr+Common.CRLF+moddb._companylabel+": "+moddb._emptyvalue;
 }else {
_locstr = _locstr+Common.CRLF+moddb._companylabel+": "+_locstr전표인쇄_회사;
 };
_locstr = _locstr+Common.CRLF+moddb._ordernumberlabel+": "+_locstr전표인쇄_전표번호;
vb._showerrormessage(getActivityBA(),_locstr,moddb._errorcaption);
_locstr일련번호1 = "";
_locstr주제 = "";
_locstr유효기한 = "";
_locstr날짜 = "";
_locstr일련번호2 = "";
 };
 break;
}
case 2: 
case 3: {
if (_locstr전표인쇄_회사.equals(modcomm._defaultcustomer)) { 
_locstr회사 = moddb._emptyvalue;
 }else {
_locstr회사 = _locstr전표인쇄_회사;
 };
if (_locstr전표인쇄_회사.equals(modcomm._defaultcustomer) == false) { 
_locstr = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm._customerwhereclause(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
SQL.CursorWrapper _sc2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb._sql.ExecQuery(_locstr));
if (_sc2.getRowCount()>0) { 
_sc2.setPosition((int) (0));
if (_sc2.GetString("FContactName")!= null) { 
_locstr이름 = _sc2.GetString("FContactName");
 }else {
_locstr이름 = "";
 };
if (_sc2.GetString("FPhone1")!= null) { 
_locstr전화 = _sc2.GetString("FPhone1");
 }else {
_locstr전화 = "";
 };
if (_sc2.GetString("FPhone2")!= null) { 
_locstr전화2 = _sc2.GetString("FPhone2");
 }else {
_locstr전화2 = "";
 };
if (_sc2.GetString("FPhone3")!= null) { 
_locstr전화3 = _sc2.GetString("FPhone3");
 }else {
_locstr전화3 = "";
 };
if (_sc2.GetString("FEmail")!= null) { 
_locstr전화 = _sc2.GetString("FEmail");
 };
if (_sc2.GetString("FRemark1")!= null) { 
_locstr전화 = _sc2.GetString("FRemark1");
 };
if (_sc2.GetString("FRemark2")!= null) { 
_locstr전화 = _sc2.GetString("FRemark2");
 };
if (_sc2.GetString("FAddress")!= null) { 
_locstr주소 = _sc2.GetString("FAddress");
 }else {
_locstr주소 = "";
 };
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
 };
_sc2.Close();
 }else {
_locstr전화2 = "";
_locstr전화 = "";
_locstr전화3 = "";
_locstr이름 = "";
_locstr주소 = "";
 };
 // Estimates and purchase orders are stored in different tables
String _strtable = "";
if ((_locstr전표인쇄_호출위치).equals("견적")) { 
_strtable = "TEstiSheet";
 }else 
{ if ((_locstr전표인쇄_호출위치).equals("구매오더")) { 
_strtable = "TPurcOSheet";
 }else {
_strtable = "";
 }}
;
_locstr = "Select FDate,FOrderNumber,FCustomer,FSubject,FNumberOfItem,FTotal,FTax,FTaxInclude,FDiscount,FRemark,FStatus,FOrderID From "+_strtable+" Where FCustomer = ? And FOrderNumber = ? Limit 1";
SQL.CursorWrapper _sc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),moddb._sql.ExecQuery2(_locstr,new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_sc.getRowCount()>0) { 
_sc.setPosition((int) (0));
// Estimates and purchase orders have no serial, description, payment, account or balance columns,
// so these are cleared to avoid keeping values from an earlier voucher.
_locstrf묶음_번호 = "";
_locstrf묶음_적요 = "";
_locstrf묶음_결재수단 = "";
_locstrf묶음_계정 = "";
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
_locstrf묶음_날짜 = _sc.GetString("FDate");
_locdblf묶음_세액 = _sc.GetDouble("FTax");
_locdblf묶음_합계 = _sc.GetDouble("FTotal");
_locdblf묶음_할인액 = _sc.GetDouble("FDiscount");
_locstrf묶음_비고 = _sc.GetString("FRemark");
_locstrf묶음_단가적용 = _sc.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _sc.GetDouble("FOrderID");
_locstr주제 = _sc.GetString("FSubject");
if (_locstr주제== null) { 
_locstr주제 = "";
 };
_sc.Close();
if (_locstrf묶음_날짜== null) { 
_locstrf묶음_날짜 = "";
 };
if (_locstrf묶음_비고== null) { 
_locstrf묶음_비고 = "";
 };
if (_locstrf묶음_단가적용== null) { 
_locstrf묶음_단가적용 = "";
 };
if ((_locstrf묶음_날짜).equals("") == false) { 
_locstr날짜 = vb._f__날짜텍스트(getActivityBA(),_locstrf묶음_날짜);
_locstr유효기한 = vb._f__날짜텍스트(getActivityBA(),vb._f__일자계산(getActivityBA(),vb._f__일자(getActivityBA(),_locstrf묶음_날짜),(int)(vb._f__텍스트수변환(getActivityBA(),moddb._gblstrrpt_to유효기한))));
 }else {
_locstr날짜 = "";
_locstr유효기한 = "";
 };
if (_locdblf묶음_전체일련번호!=0) { 
_locstr일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
 }else {
_locstr일련번호1 = "";
 };
// These fields are always blank for estimates and purchase orders.
_locstr이메일 = "";
_locstr비고1 = "";
_locstr일련번호2 = "";
 }else {
// The same error path as for vouchers applies, with every order-dependent field blanked.
_sc.Close();
_locstr = moddb._errortitle+" "+moddb._errordetail;
if (_locstr전표인쇄_회사.equals(modcomm._defaultcustomer)) { 
_locstr = _locstr+Common.CRLF+moddb._companylabel+": "+moddb._emptyvalue;
 }else {
_locstr = _locstr+Common.CRLF+moddb._companylabel+": "+_locstr전표인쇄_회사;
 };
_locstr = _locstr+Common.CRLF+moddb._ordernumberlabel+": "+_locstr전표인쇄_전표번호;
vb._showerrormessage(getActivityBA(),_locstr,moddb._errorcaption);
_locstr일련번호1 = "";
_locstr일련번호2 = "";
_locstr유효기한 = "";
_locstr이메일 = "";
_locstr주제 = "";
_locstr날짜 = "";
_locstr비고1 = "";
 };
 break;
}
// Any other call site leaves all data fields empty, so only configured prefix and suffix text is
// measured.
default: 
 break;
};
 // Column order of the report header, 17 entries separated by spaces
_reportfile = moddb._getreportsetting(getActivityBA(),"Report_FormToOrder_"+_reportsuffix,"01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16 17");
List _lst = new List();
_lst.Initialize();
_lst = vb._f__글자분리(getActivityBA(),_reportfile," ");
// If the setting does not split into exactly 17 tokens, the default order is used, which keeps
// Get(_i-1) within range for every _i.
if (_lst.getSize()!=17) { 
_lst.Initialize();
_lst.AddAll(Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17"}));
 };
String _strfield = "";
double _dblmax = 0;
for (int _i = 1; _i <= 17; _i++) {
// A number outside 1 to 17 leaves _strfield unchanged, so the previous entry's field is measured
// again. On the first pass _strfield is still empty and falls to the default branch.
switch ((int) vb._f__텍스트수변환(getActivityBA(),BA.ObjectToString(_lst.Get((int) (_i-1))))) {
case 1: 
_strfield = "날짜";
 break;
case 2: 
_strfield = "유효기한";
 break;
case 3: 
_strfield = "회사";
 break;
case 4: 
_strfield = "이름";
 break;
case 5: 
_strfield = "전화1";
 break;
case 6: 
_strfield = "전화2";
 break;
case 7: 
_strfield = "전화3";
 break;
case 8: 
_strfield = "이메일";
 break;
case 9: 
_strfield = "비고1";
 break;
case 10: 
_strfield = "비고2";
 break;
case 11: 
_strfield = "주소";
 break;
case 12: 
_strfield = "주제";
 break;
case 13: 
_strfield = "기타1";
 break;
case 14: 
_strfield = "기타2";
 break;
case 15: 
_strfield = "기타3";
 break;
case 16: 
_strfield = "일련번호1";
 break;
case 17: 
_strfield = "일련번호2";
 break;
default: 
 break;
}
;
String _strleft;
String _strright;
switch (BA.switchObjectToInt(_strfield,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: 
_strleft = moddb._gblstrrpt_to날짜앞;
_strright = moddb._gblstrrpt_to날짜뒤;
 break;
// 유효기한 has no suffix setting, so only its prefix is used.
case 1: 
_strleft = moddb._gblstrrpt_to유효기한앞;
_strright = "";
 break;
case 2: 
_strleft = moddb._gblstrrpt_to회사앞;
_strright = moddb._gblstrrpt_to회사뒤;
 break;
case 3: 
_strleft = moddb._gblstrrpt_to이름앞;
_strright = moddb._gblstrrpt_to이름뒤;
 break;
case 4: 
_strleft = moddb._gblstrrpt_to전화앞;
_strright = moddb._gblstrrpt_to전화뒤;
 break;
case 5: 
_strleft = moddb._gblstrrpt_to전화2앞;
_strright = moddb._gblstrrpt_to전화2뒤;
 break;
case 6: 
_strleft = moddb._gblstrrpt_to전화3앞;
_strright = moddb._gblstrrpt_to전화3뒤;
 break;
case 7: 
_strleft = moddb._gblstrrpt_to이메일앞;
_strright = moddb._gblstrrpt_to이메일뒤;
 break;
case 8: 
_strleft = moddb._gblstrrpt_to비고1앞;
_strright = moddb._gblstrrpt_to비고1뒤;
 break;
case 9: 
_strleft = moddb._gblstrrpt_to비고2앞;
_strright = moddb._gblstrrpt_to비고2뒤;
 break;
case 10: 
_strleft = moddb._gblstrrpt_to주소앞;
_strright = moddb._gblstrrpt_to주소뒤;
 break;
case 11: 
_strleft = moddb._gblstrrpt_to주제앞;
_strright = moddb._gblstrrpt_to주제뒤;
 break;
case 12: 
_strleft = moddb._gblstrrpt_to기타1;
_strright = "";
 break;
case 13: 
_strleft = moddb._gblstrrpt_to기타2;
_strright = "";
 break;
case 14: 
_strleft = moddb._gblstrrpt_to기타3;
_strright = "";
 break;
case 15: 
_strleft = moddb._gblstrrpt_to일련번호1앞;
_strright = moddb._gblstrrpt_to일련번호1뒤;
 break;
case 16: 
// 일련번호2 gets its prefix and suffix only for 양식설정 and 전표. For 견적 and 구매오더 both are empty, and the
// text is cleared again in the second switch.
if ((_locstr전표인쇄_호출위치).equals("양식설정") || (_locstr전표인쇄_호출위치).equals("전표")) { 
_strleft = moddb._gblstrrpt_to일련번호2앞;
_strright = moddb._gblstrrpt_to일련번호2뒤;
 }else {
_strleft = "";
_strright = "";
 };
 break;
default: 
_strleft = "";
_strright = "";
 break;
}
;
 // The first 6 characters hold the font setting, the text starts at position 8
String _strfont = vb._f__고정길이(getActivityBA(),_strleft,(long) (6));
String _strtext;
// For a 10-character setting, 3 characters (10 - 7) are taken from position 8. Seven characters or
// fewer give no text.
if (_strleft.length()>7) { 
_strtext = vb._f__부분문자(getActivityBA(),_strleft,(int) (8),(int) (_strleft.length()-7));
 }else {
_strtext = "";
 };
String _strsuffix;
if (_strright.length()>7) { 
_strsuffix = vb._f__부분문자(getActivityBA(),_strright,(int) (8),(int) (_strright.length()-7));
 }else {
_strsuffix = "";
 };
int _isize = moddb._mdefaultwidth;
List _mylst = new List();
_mylst.Initialize();
_mylst.Clear();
_mylst = vb._f__글자분리(getActivityBA(),_strfont," ");
String _strshow;
boolean _blnbold;
 // Font setting: visible flag, size, bold flag
if (_mylst.getSize()==3) { 
_strshow = vb._f__공백제거(getActivityBA(),BA.ObjectToString(_mylst.Get((int) (0)))).toUpperCase();
_isize = (int) (vb._f__텍스트수변환(getActivityBA(),vb._f__공백제거(getActivityBA(),BA.ObjectToString(_mylst.Get((int) (1))))));
// Sizes under 7, including 0, fall back to moddb._mdefaultwidth.
if (_isize<7) { 
_isize = moddb._mdefaultwidth;
 };
if ((vb._f__공백제거(getActivityBA(),BA.ObjectToString(_mylst.Get((int) (2)))).toUpperCase()).equals("B")) { 
_blnbold = true;
 }else {
_blnbold = false;
 };
 }else {
// A font part that does not split into three tokens counts as shown, at the default size, not
// bold.
_strshow = "Y";
_blnbold = false;
 };
// Hidden fields add nothing to the width. 기타1 to 기타3 are measured only by their own setting text,
// with no data appended.
if ((_strshow).equals("Y")) { 
switch (BA.switchObjectToInt(_strfield,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: 
_strtext = _strtext+_locstr날짜+_strsuffix;
 break;
case 1: 
_strtext = _strtext+_locstr유효기한;
 break;
case 2: 
_strtext = _strtext+_locstr회사+_strsuffix;
 break;
case 3: 
_strtext = _strtext+_locstr이름+_strsuffix;
 break;
case 4: 
_strtext = _strtext+_locstr전화+_strsuffix;
 break;
case 5: 
_strtext = _strtext+_locstr전화2+_strsuffix;
 break;
case 6: 
_strtext = _strtext+_locstr전화3+_strsuffix;
 break;
case 7: 
_strtext = _strtext+_locstr이메일+_strsuffix;
 break;
case 8: 
_strtext = _strtext+_locstr비고1+_strsuffix;
 break;
case 9: 
_strtext = _strtext+_locstr비고2+_strsuffix;
 break;
case 10: 
_strtext = _strtext+_locstr주소+_strsuffix;
 break;
case 11: 
_strtext = _strtext+_locstr주제+_strsuffix;
 break;
case 12: 
case 13: 
case 14: 
 break;
case 15: 
_strtext = _strtext+_locstr일련번호1+_strsuffix;
 break;
case 16: 
if ((_locstr전표인쇄_호출위치).equals("양식설정") || (_locstr전표인쇄_호출위치).equals("전표")) { 
_strtext = _strtext+_locstr일련번호2+_strsuffix;
 }else {
_strtext = "";
 };
 break;
default: 
_strtext = "";
 break;
}
;
// Empty text is skipped, so a report with no visible text returns 0.
if ((_strtext).equals("") == false) { 
// The text is measured in canvas units and converted with _canvasw2l before it is compared.
double _dblright = modpdf._canvasw2l(getActivityBA(),modpdf._measuretext(getActivityBA(),_strtext,BA.NumberToString(_isize),_blnbold));
if (_dblmax<_dblright) { 
_dblmax = _dblright;
 };
 };
 };
}
;
// One decimal place is kept, for example 123.46 becomes 123.5.
return (float) (Common.Round2(_dblmax,(int) (1)));
}
}
