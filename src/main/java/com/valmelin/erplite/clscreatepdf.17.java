package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Builds the header block of a printed order form. The public fields carry the start position, the
 * document to print, and the values read for the current form from one call to the next.
 */
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public PdfDocumentWrapper pdf = null;
/**
 * Top of the header block. The next section reads its start from _locdbl시작절대y_totaltop, which is
 * set when the block is done.
 */
public double _locdbl시작절대y_to = 0.0;
public double _locdbl시작절대y_totaltop = 0.0;
public String _locstr전표인쇄_호출위치 = "";
public String _locstr전표인쇄_전표번호 = "";
public String _locstr전표인쇄_회사 = "";
public String _locstrf묶음_날짜 = "";
public String _locstrf묶음_번호 = "";
public String _locstrf묶음_적요 = "";
public String _locstrf묶음_결재수단 = "";
public String _locstrf묶음_계정 = "";
public double _locdblf묶음_세액 = 0.0;
public double _locdblf묶음_합계 = 0.0;
public double _locdblf묶음_할인액 = 0.0;
public double _locdblf묶음_전잔액 = 0.0;
public double _locdblf묶음_잔액누계 = 0.0;
public String _locstrf묶음_비고 = "";
public String _locstrf묶음_단가적용 = "";
public double _locdblf묶음_전체일련번호 = 0.0;
public double _locdblf묶음_거래처일련번호 = 0.0;

/**
 * Draws up to 17 header rows, in the order saved in the settings, starting at _locdbl시작절대y_to.
 * Always returns an empty string.
 */
public String _subprint_to() throws Exception{
double _locdbl현재y = 0.0;
float _loclen최대 = 0f;
String _locstr_고객_연락처 = "";
String _locstr_고객_전화1 = "";
String _locstr_고객_전화2 = "";
String _locstr_고객_전화3 = "";
String _locstr_고객_이메일 = "";
String _locstr_고객_비고1 = "";
String _locstr_고객_비고2 = "";
String _locstr_고객_주소 = "";
String _locstr_회사표시 = "";
String _locstr_날짜 = "";
String _locstr_유효기한 = "";
String _locstr_주제 = "";
String _locstr_일련번호1 = "";
String _locstr_일련번호2 = "";
String _locstr_to공통sql = "";
String _locstr제목 = "";
String _locstr_오류메시지 = "";
SQL.CursorWrapper _loccsr = null;
List _locl구분자 = null;
String _locstr출력할값 = "";

// The drawing starts at the vertical position saved before this call
_locdbl현재y = _locdbl시작절대y_to;
// Worked out once per call and passed to every row as its maximum length.
_loclen최대 = _subprint_tolengthmax();
// These are class fields, so they are cleared first. Otherwise serials, date and remarks from the
// previous form would print again.
_locdblf묶음_전체일련번호 = 0;
_locdblf묶음_거래처일련번호 = 0;
_locstr_고객_비고1 = "";
_locstrf묶음_날짜 = "";
_locstrf묶음_비고 = "";
// The case index follows the order of the listed call sites. "양식설정" fills in sample labels, "전표"
// reads TOrderSheet, "견적" and "구매오더" read their own tables, and anything else leaves every value
// blank.
switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"양식설정","전표","견적","구매오더")) {
case 0: {
// Layout preview: show sample labels instead of real data
_locstr_날짜 = vb.formatDate(getActivityBA(),vb.toDate(getActivityBA()));
// The validity date is today plus the days in the setting. For example, a setting of "30" prints
// the date 30 days from now.
_locstr_유효기한 = vb.formatDate(getActivityBA(),vb.addDays(getActivityBA(),vb.toDate(getActivityBA()),(int) (vb.toNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
_locstr_회사표시 = moddb.fieldPrefix+" "+moddb.companyNameLabel;
_locstr_고객_연락처 = moddb.fieldPrefix+" "+moddb.contactLabel;
_locstr_고객_전화1 = moddb.fieldPrefix+" "+moddb.phoneLabel+"1";
_locstr_고객_전화2 = moddb.fieldPrefix+" "+moddb.phoneLabel+"2";
_locstr_고객_전화3 = moddb.fieldPrefix+" "+moddb.phoneLabel+"3";
_locstr_고객_이메일 = moddb.fieldPrefix+" "+moddb.emailLabel;
_locstr_고객_비고1 = moddb.fieldPrefix+" "+moddb.remarkTitle+"1";
_locstr_고객_비고2 = moddb.fieldPrefix+" "+moddb.remarkTitle+"2";
_locstr_고객_주소 = moddb.fieldPrefix+" "+moddb.addressLabel;
_locstr_주제 = moddb.fieldPrefix+" "+moddb.subjectSuffix;
_locstr_일련번호1 = moddb.fieldPrefix+" "+moddb.serialLabel+"1";
_locstr_일련번호2 = moddb.fieldPrefix+" "+moddb.serialLabel+"2";
_locdblf묶음_할인액 = 0;
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
break; }
case 1: {
// The no-customer code is never printed as such; the empty placeholder is shown in its place.
if (_locstr전표인쇄_회사.equals(modcomm.noCustomerCode)) {
_locstr_회사표시 = moddb.emptyValue;
}else {
_locstr_회사표시 = _locstr전표인쇄_회사;
};
if ((_locstr전표인쇄_회사.equals(modcomm.noCustomerCode)) == false) {
_locstr_to공통sql = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm.customerWhere(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(_locstr_to공통sql));
// If no customer row is found, every contact field prints blank instead of failing.
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
if (_loccsr.GetString("FContactName")!= null) {
_locstr_고객_연락처 = _loccsr.GetString("FContactName");
}else {
_locstr_고객_연락처 = "";
};
if (_loccsr.GetString("FPhone1")!= null) {
_locstr_고객_전화1 = _loccsr.GetString("FPhone1");
}else {
_locstr_고객_전화1 = "";
};
if (_loccsr.GetString("FPhone2")!= null) {
_locstr_고객_전화2 = _loccsr.GetString("FPhone2");
}else {
_locstr_고객_전화2 = "";
};
if (_loccsr.GetString("FPhone3")!= null) {
_locstr_고객_전화3 = _loccsr.GetString("FPhone3");
}else {
_locstr_고객_전화3 = "";
};
if (_loccsr.GetString("FEmail")!= null) {
_locstr_고객_이메일 = _loccsr.GetString("FEmail");
}else {
_locstr_고객_이메일 = "";
};
if (_loccsr.GetString("FRemark1")!= null) {
_locstr_고객_비고1 = _loccsr.GetString("FRemark1");
}else {
_locstr_고객_비고1 = "";
};
if (_loccsr.GetString("FRemark2")!= null) {
_locstr_고객_비고2 = _loccsr.GetString("FRemark2");
}else {
_locstr_고객_비고2 = "";
};
if (_loccsr.GetString("FAddress")!= null) {
_locstr_고객_주소 = _loccsr.GetString("FAddress");
}else {
_locstr_고객_주소 = "";
};
}else {
_locstr_고객_주소 = "";
_locstr_고객_비고2 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
_locstr_고객_이메일 = "";
_locstr_고객_비고1 = "";
};
_loccsr.Close();
}else {
_locstr_고객_주소 = "";
_locstr_고객_비고2 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
_locstr_고객_이메일 = "";
_locstr_고객_비고1 = "";
};
_locstr_to공통sql = "Select FDate,FOrderSerial,FDescription,FPaidBy,FAccount,FNumberOfItem,FTax,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FRemark,FTaxInclude,FOrderID,FOrderSerial From TOrderSheet Where FCustomer = ? And FOrderNumber = ? Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2(_locstr_to공통sql, new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
_locstrf묶음_날짜 = _loccsr.GetString("FDate");
_locstrf묶음_번호 = _loccsr.GetString("FOrderSerial");
_locstrf묶음_적요 = _loccsr.GetString("FDescription");
_locstrf묶음_결재수단 = _loccsr.GetString("FPaidBy");
_locstrf묶음_계정 = _loccsr.GetString("FAccount");
_locdblf묶음_세액 = _loccsr.GetDouble("FTax");
_locdblf묶음_합계 = _loccsr.GetDouble("FTotal");
_locdblf묶음_할인액 = _loccsr.GetDouble("FDiscount");
_locdblf묶음_전잔액 = _loccsr.GetDouble("FPreviousBalance");
_locdblf묶음_잔액누계 = _loccsr.GetDouble("FBalance");
_locstrf묶음_비고 = _loccsr.GetString("FRemark");
_locstrf묶음_단가적용 = _loccsr.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _loccsr.GetDouble("FOrderID");
// FOrderSerial is stored as text, so it is turned into a number to test it against zero.
_locdblf묶음_거래처일련번호 = vb.toNumber(getActivityBA(),_loccsr.GetString("FOrderSerial"));
_loccsr.Close();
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
BA.switchObjectToInt(_locstrf묶음_계정,modcomm._gblstr영어계정_수금,modcomm._gblstr영어계정_지급);
// Without a date, both the date and the validity date print blank. When there is a date, the
// validity date counts from the form's date, not from today.
if (!_locstrf묶음_날짜.equals("")) {
_locstr_날짜 = vb.formatDate(getActivityBA(),_locstrf묶음_날짜);
_locstr_유효기한 = vb.formatDate(getActivityBA(),vb.addDays(getActivityBA(),vb.parseDate(getActivityBA(),_locstrf묶음_날짜),(int) (vb.toNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
}else {
_locstr_날짜 = "";
_locstr_유효기한 = "";
};
// A zero serial prints as blank, not as "0".
if (_locdblf묶음_전체일련번호 != 0.0) {
_locstr_일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
}else {
_locstr_일련번호1 = "";
};
// For "전표" the subject is always blank, with or without a serial.
if (_locdblf묶음_거래처일련번호 != 0.0) {
_locstr_일련번호2 = BA.NumberToString(_locdblf묶음_거래처일련번호);
_locstr_주제 = "";
}else {
_locstr_주제 = "";
_locstr_일련번호2 = "";
};
}else {
// The order is missing: a message is shown but drawing goes on. Company and contact rows still
// print, while date, validity, subject and serials are blank.
_loccsr.Close();
_locstr제목 = moddb.orderTitle+" "+moddb.orderTitleSuffix;
if (_locstr전표인쇄_회사.equals(modcomm.noCustomerCode)) {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+moddb.emptyValue;
}else {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+_locstr전표인쇄_회사;
};
_locstr_오류메시지 = _locstr_오류메시지+"\n"+moddb.orderNumberLabel+": "+_locstr전표인쇄_전표번호;
vb.showMessage(getActivityBA(),_locstr_오류메시지,moddb.errorTitle);
_locstr_주제 = "";
_locstr_일련번호2 = "";
_locstr_일련번호1 = "";
_locstr_유효기한 = "";
_locstr_날짜 = "";
};
break; }
case 2: case 3: {
if (_locstr전표인쇄_회사.equals(modcomm.noCustomerCode)) {
_locstr_회사표시 = moddb.emptyValue;
}else {
_locstr_회사표시 = _locstr전표인쇄_회사;
};
if ((_locstr전표인쇄_회사.equals(modcomm.noCustomerCode)) == false) {
_locstr_to공통sql = "Select FContactName, FPhone1, FPhone2, FPhone3, FEmail, FRemark1, FRemark2, FAddress From TCustomer Where "+modcomm.customerWhere(getActivityBA(),_locstr전표인쇄_회사)+" Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(_locstr_to공통sql));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
if (_loccsr.GetString("FContactName")!= null) {
_locstr_고객_연락처 = _loccsr.GetString("FContactName");
}else {
_locstr_고객_연락처 = "";
};
if (_loccsr.GetString("FPhone1")!= null) {
_locstr_고객_전화1 = _loccsr.GetString("FPhone1");
}else {
_locstr_고객_전화1 = "";
};
if (_loccsr.GetString("FPhone2")!= null) {
_locstr_고객_전화2 = _loccsr.GetString("FPhone2");
}else {
_locstr_고객_전화2 = "";
};
if (_loccsr.GetString("FPhone3")!= null) {
_locstr_고객_전화3 = _loccsr.GetString("FPhone3");
}else {
_locstr_고객_전화3 = "";
};
// Email and both remarks are set only when the column is not null. The later blanking below means
// only remark 1 can reach the page for these call sites.
if (_loccsr.GetString("FEmail")!= null) {
_locstr_고객_이메일 = _loccsr.GetString("FEmail");
};
if (_loccsr.GetString("FRemark1")!= null) {
_locstr_고객_비고1 = _loccsr.GetString("FRemark1");
};
if (_loccsr.GetString("FRemark2")!= null) {
_locstr_고객_비고2 = _loccsr.GetString("FRemark2");
};
if (_loccsr.GetString("FAddress")!= null) {
_locstr_고객_주소 = _loccsr.GetString("FAddress");
}else {
_locstr_고객_주소 = "";
};
}else {
_locstr_고객_주소 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
};
_loccsr.Close();
}else {
_locstr_고객_주소 = "";
_locstr_고객_전화1 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화2 = "";
_locstr_고객_전화3 = "";
};
// Only the table name differs between "견적" and "구매오더"; the query that follows is shared.
switch (BA.switchObjectToInt(_locstr전표인쇄_호출위치,"견적","구매오더")) {
case 0: {
_locstr_to공통sql = "TEstiSheet";
break; }
case 1: {
_locstr_to공통sql = "TPurcOSheet";
break; }
default: {
_locstr_to공통sql = "";
break; }
}
;
_locstr_to공통sql = "Select FDate,FOrderNumber,FCustomer,FSubject,FNumberOfItem,FTotal,FTax,FTaxInclude,FDiscount,FRemark,FStatus,FOrderID From "+_locstr_to공통sql+" Where FCustomer = ? And FOrderNumber = ? Limit 1";
_loccsr = new SQL.CursorWrapper();
_loccsr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2(_locstr_to공통sql, new String[]{_locstr전표인쇄_회사,_locstr전표인쇄_전표번호}));
if (_loccsr.getRowCount()>0) {
_loccsr.setPosition(0);
// These tables have no balance, payment or account columns. Clearing them keeps values from an
// earlier "전표" call out of this form.
_locstrf묶음_번호 = "";
_locstrf묶음_적요 = "";
_locstrf묶음_결재수단 = "";
_locstrf묶음_계정 = "";
_locdblf묶음_전잔액 = 0;
_locdblf묶음_잔액누계 = 0;
_locstrf묶음_날짜 = _loccsr.GetString("FDate");
_locdblf묶음_세액 = _loccsr.GetDouble("FTax");
_locdblf묶음_합계 = _loccsr.GetDouble("FTotal");
_locdblf묶음_할인액 = _loccsr.GetDouble("FDiscount");
_locstrf묶음_비고 = _loccsr.GetString("FRemark");
_locstrf묶음_단가적용 = _loccsr.GetString("FTaxInclude");
_locdblf묶음_전체일련번호 = _loccsr.GetDouble("FOrderID");
_locstr_주제 = _loccsr.GetString("FSubject");
if (_locstr_주제== null) {
_locstr_주제 = "";
};
_loccsr.Close();
if (_locstrf묶음_날짜== null) {
_locstrf묶음_날짜 = "";
};
if (_locstrf묶음_비고== null) {
_locstrf묶음_비고 = "";
};
if (_locstrf묶음_단가적용== null) {
_locstrf묶음_단가적용 = "";
};
if (!_locstrf묶음_날짜.equals("")) {
_locstr_날짜 = vb.formatDate(getActivityBA(),_locstrf묶음_날짜);
_locstr_유효기한 = vb.formatDate(getActivityBA(),vb.addDays(getActivityBA(),vb.parseDate(getActivityBA(),_locstrf묶음_날짜),(int) (vb.toNumber(getActivityBA(),moddb._gblstrrpt_to유효기한))));
}else {
_locstr_날짜 = "";
_locstr_유효기한 = "";
};
// For these call sites, serial 2, email and remark 2 are always blank, whatever the row holds.
if (_locdblf묶음_전체일련번호 != 0.0) {
_locstr_일련번호1 = BA.NumberToString(_locdblf묶음_전체일련번호);
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_고객_비고2 = "";
}else {
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_일련번호1 = "";
_locstr_고객_비고2 = "";
};
}else {
_loccsr.Close();
_locstr제목 = moddb.orderTitle+" "+moddb.orderTitleSuffix;
if (_locstr전표인쇄_회사.equals(modcomm.noCustomerCode)) {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+moddb.emptyValue;
}else {
_locstr_오류메시지 = _locstr제목+"\n"+moddb.customerLabel+": "+_locstr전표인쇄_회사;
};
_locstr_오류메시지 = _locstr_오류메시지+"\n"+moddb.orderNumberLabel+": "+_locstr전표인쇄_전표번호;
vb.showMessage(getActivityBA(),_locstr_오류메시지,moddb.errorTitle);
_locstr_주제 = "";
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_일련번호1 = "";
_locstr_고객_비고2 = "";
_locstr_유효기한 = "";
_locstr_날짜 = "";
};
break; }
// For an unknown call site every value is blank, so only the configured label texts can print.
default: {
_locstr_주제 = "";
_locstr_일련번호2 = "";
_locstr_고객_이메일 = "";
_locstr_고객_전화3 = "";
_locstr_고객_전화2 = "";
_locstr_고객_연락처 = "";
_locstr_고객_전화1 = "";
_locstr_일련번호1 = "";
_locstr_고객_주소 = "";
_locstr_고객_비고2 = "";
_locstr_회사표시 = "";
_locstr_유효기한 = "";
_locstr_날짜 = "";
break; }
}
;
// Saved order of the 17 header items, separated by spaces
reportColumns = moddb.readSetting(getActivityBA(),"Report_FormToOrder_"+reportKey,"01 02 03 04 05 06 07 08 09 10 11 12 13 14 15 16 17");
_locl구분자 = new List();
_locl구분자.Initialize();
_locl구분자 = vb.splitText(getActivityBA(),reportColumns," ");
// A saved order that does not split into exactly 17 items is replaced by the default order 01 to
// 17.
if (_locl구분자.getSize()!=17) {
_locl구분자.Initialize();
_locl구분자.AddAll(Common.ArrayToList(new String[]{"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17"}));
};
// The loop runs 1 to 17 while the list is zero-based, so item i is read at index i-1.
for (int _loci = 1; _loci <= 17 ; _loci++) {
switch ((int) vb.toNumber(getActivityBA(),BA.ObjectToString(_locl구분자.Get(_loci-1)))) {
case 1: {
_locstr출력할값 = "날짜";
break; }
case 2: {
_locstr출력할값 = "유효기한";
break; }
case 3: {
_locstr출력할값 = "회사";
break; }
case 4: {
_locstr출력할값 = "이름";
break; }
case 5: {
_locstr출력할값 = "전화1";
break; }
case 6: {
_locstr출력할값 = "전화2";
break; }
case 7: {
_locstr출력할값 = "전화3";
break; }
case 8: {
_locstr출력할값 = "이메일";
break; }
case 9: {
_locstr출력할값 = "비고1";
break; }
case 10: {
_locstr출력할값 = "비고2";
break; }
case 11: {
_locstr출력할값 = "주소";
break; }
case 12: {
_locstr출력할값 = "주제";
break; }
case 13: {
_locstr출력할값 = "기타1";
break; }
case 14: {
_locstr출력할값 = "기타2";
break; }
case 15: {
_locstr출력할값 = "기타3";
break; }
case 16: {
_locstr출력할값 = "일련번호1";
break; }
case 17: {
_locstr출력할값 = "일련번호2";
break; }
default: {
break; }
}
;
String _locstr_to앞;
String _locstr_to뒤;
switch (BA.switchObjectToInt(_locstr출력할값,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: {
_locstr_to앞 = moddb._gblstrrpt_to날짜앞;
_locstr_to뒤 = moddb._gblstrrpt_to날짜뒤;
break; }
// The validity row has no trailing text; only its leading label is used.
case 1: {
_locstr_to앞 = moddb._gblstrrpt_to유효기한앞;
_locstr_to뒤 = "";
break; }
case 2: {
_locstr_to앞 = moddb._gblstrrpt_to회사앞;
_locstr_to뒤 = moddb._gblstrrpt_to회사뒤;
break; }
case 3: {
_locstr_to앞 = moddb._gblstrrpt_to이름앞;
_locstr_to뒤 = moddb._gblstrrpt_to이름뒤;
break; }
case 4: {
_locstr_to앞 = moddb._gblstrrpt_to전화앞;
_locstr_to뒤 = moddb._gblstrrpt_to전화뒤;
break; }
case 5: {
_locstr_to앞 = moddb._gblstrrpt_to전화2앞;
_locstr_to뒤 = moddb._gblstrrpt_to전화2뒤;
break; }
case 6: {
_locstr_to앞 = moddb._gblstrrpt_to전화3앞;
_locstr_to뒤 = moddb._gblstrrpt_to전화3뒤;
break; }
case 7: {
_locstr_to앞 = moddb._gblstrrpt_to이메일앞;
_locstr_to뒤 = moddb._gblstrrpt_to이메일뒤;
break; }
case 8: {
_locstr_to앞 = moddb._gblstrrpt_to비고1앞;
_locstr_to뒤 = moddb._gblstrrpt_to비고1뒤;
break; }
case 9: {
_locstr_to앞 = moddb._gblstrrpt_to비고2앞;
_locstr_to뒤 = moddb._gblstrrpt_to비고2뒤;
break; }
case 10: {
_locstr_to앞 = moddb._gblstrrpt_to주소앞;
_locstr_to뒤 = moddb._gblstrrpt_to주소뒤;
break; }
case 11: {
_locstr_to앞 = moddb._gblstrrpt_to주제앞;
_locstr_to뒤 = moddb._gblstrrpt_to주제뒤;
break; }
case 12: {
_locstr_to앞 = moddb._gblstrrpt_to기타1;
_locstr_to뒤 = "";
break; }
case 13: {
_locstr_to앞 = moddb._gblstrrpt_to기타2;
_locstr_to뒤 = "";
break; }
case 14: {
_locstr_to앞 = moddb._gblstrrpt_to기타3;
_locstr_to뒤 = "";
break; }
case 15: {
_locstr_to앞 = moddb._gblstrrpt_to일련번호1앞;
_locstr_to뒤 = moddb._gblstrrpt_to일련번호1뒤;
break; }
case 16: {
// Serial 2 is printed only for "양식설정" and "전표"; for all other call sites its texts are cleared.
if (!_locstr전표인쇄_호출위치.equals("양식설정") && !_locstr전표인쇄_호출위치.equals("전표")) {
_locstr_to앞 = "";
_locstr_to뒤 = "";
break;
};
_locstr_to앞 = moddb._gblstrrpt_to일련번호2앞;
_locstr_to뒤 = moddb._gblstrrpt_to일련번호2뒤;
break; }
default: {
_locstr_to앞 = "";
_locstr_to뒤 = "";
break; }
}
;
// The first 6 characters hold "use size bold", the label text starts at position 8
String _locstr_to설정 = vb.padText(getActivityBA(),_locstr_to앞,6L);
String _locstr_to전송값;
// Setting texts of 7 characters or fewer carry no label, so the row starts with no label text.
if (_locstr_to앞.length()>7) {
_locstr_to전송값 = vb.substringOf(getActivityBA(),_locstr_to앞,8,_locstr_to앞.length()-7);
}else {
_locstr_to전송값 = "";
};
String _locstr_to뒤값;
if (_locstr_to뒤.length()>7) {
_locstr_to뒤값 = vb.substringOf(getActivityBA(),_locstr_to뒤,8,_locstr_to뒤.length()-7);
}else {
_locstr_to뒤값 = "";
};
int _locint_to글씨크기 = moddb.defaultSize;
List _locl비움 = new List();
_locl비움.Initialize();
_locl비움.Clear();
List _locl설정 = vb.splitText(getActivityBA(),_locstr_to설정," ");
String _locstr항목사용유무;
boolean _locb두껍게;
// The settings part must split into exactly three words. If it does not, the row is used, in the
// default size and not bold.
if (_locl설정.getSize()==3) {
_locstr항목사용유무 = vb.trimValue(getActivityBA(),BA.ObjectToString(_locl설정.Get(0))).toUpperCase();
_locint_to글씨크기 = (int) vb.toNumber(getActivityBA(),vb.trimValue(getActivityBA(),BA.ObjectToString(_locl설정.Get(1))));
// A size below 7, which includes text that does not parse, falls back to the default size.
if (_locint_to글씨크기<7) {
_locint_to글씨크기 = moddb.defaultSize;
};
if (vb.trimValue(getActivityBA(),BA.ObjectToString(_locl설정.Get(2))).toUpperCase().equals("B")) {
_locb두껍게 = true;
}else {
_locb두껍게 = false;
};
}else {
_locb두껍게 = false;
_locstr항목사용유무 = "Y";
};
if (_locstr항목사용유무.equals("Y")) {
if (_locdbl시작절대y_to == 0.0) {
_locdbl시작절대y_to = 10.0;
};
switch (BA.switchObjectToInt(_locstr출력할값,"날짜","유효기한","회사","이름","전화1","전화2","전화3","이메일","비고1","비고2","주소","주제","기타1","기타2","기타3","일련번호1","일련번호2")) {
case 0: {
_locstr_to전송값 = _locstr_to전송값+_locstr_날짜+_locstr_to뒤값;
break; }
case 1: {
_locstr_to전송값 = _locstr_to전송값+_locstr_유효기한;
break; }
case 2: {
_locstr_to전송값 = _locstr_to전송값+_locstr_회사표시+_locstr_to뒤값;
break; }
case 3: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_연락처+_locstr_to뒤값;
break; }
case 4: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_전화1+_locstr_to뒤값;
break; }
case 5: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_전화2+_locstr_to뒤값;
break; }
case 6: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_전화3+_locstr_to뒤값;
break; }
case 7: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_이메일+_locstr_to뒤값;
break; }
case 8: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_비고1+_locstr_to뒤값;
break; }
case 9: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_비고2+_locstr_to뒤값;
break; }
case 10: {
_locstr_to전송값 = _locstr_to전송값+_locstr_고객_주소+_locstr_to뒤값;
break; }
case 11: {
_locstr_to전송값 = _locstr_to전송값+_locstr_주제+_locstr_to뒤값;
break; }
// Items 13 to 15 have no data value; they print only their configured label text.
case 12: case 13: case 14: {
break; }
case 15: {
_locstr_to전송값 = _locstr_to전송값+_locstr_일련번호1+_locstr_to뒤값;
break; }
case 16: {
if (!_locstr전표인쇄_호출위치.equals("양식설정") && !_locstr전표인쇄_호출위치.equals("전표")) {
_locstr_to전송값 = "";
break;
};
_locstr_to전송값 = _locstr_to전송값+_locstr_일련번호2+_locstr_to뒤값;
break; }
default: {
_locstr_to전송값 = "";
break; }
}
;
// A row with neither label nor value is skipped and takes no vertical space, so the rows below
// move up.
if (!_locstr_to전송값.equals("")) {
// Only "R" selects the right column; any other value prints on the left.
String _locstr_to위치 = moddb._gblstrrpt_to위치.equals("R") ? "우" : "좌";
String _locstr_to정렬위치;
// An unknown alignment code is treated as LEFT.
switch (BA.switchObjectToInt(moddb._gblstrrpt_to정렬위치,"L","C","R")) {
case 0: {
_locstr_to정렬위치 = "LEFT";
break; }
case 1: {
_locstr_to정렬위치 = "CENTER";
break; }
case 2: {
_locstr_to정렬위치 = "RIGHT";
break; }
default: {
_locstr_to정렬위치 = "LEFT";
break; }
}
;
// Line height measured with a sample that has both tall and descending letters
double _locdbl_to높이 = modpdf.heightOf(getActivityBA(),modpdf.measureText(getActivityBA(),"AQg"+_locstr_to전송값,BA.NumberToString(_locint_to글씨크기),_locb두껍게));
// Records the font of the last row drawn, for use after this call.
lastFontSize = _locint_to글씨크기;
lastBold = _locb두껍게;
modpdf._subpdftext_fromto(getActivityBA(),pdf,_locstr_to전송값,_locdbl현재y,_locint_to글씨크기,_locb두껍게,_locdbl_to높이,_locstr_to정렬위치,false,_loclen최대,_locstr_to위치);
// Each printed row moves down by its measured height plus the configured row gap. For example, a
// height of 4.2 and a gap of 1.0 move the row by 5.2.
_locdbl현재y = _locdbl현재y+_locdbl_to높이+moddb._gbldblrpt_to여백mm_행간격;
};
};
}
;
// The next section starts 3.0 below the last printed row. If no row printed, it starts 3.0 below
// the start position.
_locdbl시작절대y_totaltop = _locdbl현재y+3.0;
return "";
}
}
