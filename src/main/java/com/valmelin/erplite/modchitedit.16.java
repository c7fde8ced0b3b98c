package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class modchitedit {
private static modchitedit mostCurrent = new modchitedit();

/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil becomes
 * O''Neil.
 */
private static String _sqltext(Object _value) {
return String.valueOf(_value).replace("'", "''");
}

/**
 * Deletes the old document's detail rows first, then its header, each matched by order number and
 * current customer. Returns False at the first failed step, so a failed detail delete leaves the
 * header in place.
 */
public static boolean  _subestiedit01_olddeletemain(BA ba,String _ordernumberold) throws Exception{
String _fileheader = "";
String _filedetail = "";
_fileheader = "";
_filedetail = "";
// Header and detail tables depend on the document type
switch (BA.switchObjectToInt(mostCurrent.mainForm._doctype,"견적","구매오더")) {
case 0:
_fileheader = "TEstiSheet";
_filedetail = "TEstiDetail";
break;
case 1:
_fileheader = "TPurcOSheet";
_filedetail = "TPurcODetail";
break;
}
;
// Each statement is added to the shared list before _subrunsql1 is called.
mostCurrent.mainForm._sqlstatements.Add((Object)("Delete From "+_filedetail+" Where FOrderNumber='"+_sqltext(_ordernumberold)+"' And FCustomer='"+_sqltext(mostCurrent.mainForm._customername)+"'"));
if (_subrunsql1(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_subconnectioncheck(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent.mainForm._sqlstatements.Add((Object)("Delete From "+_fileheader+" Where FOrderNumber='"+_sqltext(_ordernumberold)+"' And FCustomer='"+_sqltext(mostCurrent.mainForm._customername)+"'"));
if (_subrunsql1(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static boolean  _subestisave02_groupsql(BA ba,String _ordernumber,double _subtotal,double _tax,double _total) throws Exception{
int _i = 0;
double _lastnum = 0;
double _it = 0;
String _columnnamesh = "";
String _valuesh = "";
String _tablename = "";
_i = 0;
_lastnum = 0;
_i = (int) (0);
// Column 0 decides the row count; an empty list gives -1 here, so the loop is skipped and the
// count is 0.
_lastnum = (double) (mostCurrent.inputForm._itemcolumns[(int) (0)].getSize()-1);
// Count the item rows that are not empty
{
final double step6 = 1;
final double limit6 = _lastnum;
_it = (double) (0) ;
for (;(step6 > 0 && _it <= limit6) || (step6 < 0 && _it >= limit6) ;_it = ((double)(0 + _it + step6))  ) {
if ((mostCurrent.inputForm._itemcolumns[(int) (0)].Get((int) (_it))).equals("") == false) { 
_i = (int) (_i+1);
mostCurrent.erpUtils._parseamount(ba,BA.ObjectToString(mostCurrent.inputForm._itemcolumns[(int) (1)].Get((int) (_it))));
 };
 }
};
_columnnamesh = "";
_valuesh = "";
// The order here must match the values below one for one, 13 in all.
_columnnamesh = "FDate,FOrderNumber,FCustomer,"+"FNumberOfItem,FSubTotal,FTax,FTotal,FDiscount,"+"FRemark,FSavedDateTime,FTaxInclude,FSubject,FStatus"+"";
_valuesh = "'"+_sqltext(mostCurrent.inputForm._orderdate)+"',";
_valuesh = _valuesh+"'"+_sqltext(_ordernumber)+"',";
_valuesh = _valuesh+"'"+_sqltext(mostCurrent.mainForm._customername)+"',";
// Amounts are written unquoted as numbers; text fields are quoted.
_valuesh = _valuesh+BA.NumberToString((double) _i)+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.erpUtils._parseamount(ba,mostCurrent.erpUtils._cleannumber(ba,BA.NumberToString(_subtotal))))+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.erpUtils._parseamount(ba,mostCurrent.erpUtils._cleannumber(ba,BA.NumberToString(_tax))))+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.erpUtils._parseamount(ba,mostCurrent.erpUtils._cleannumber(ba,BA.NumberToString(_total))))+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.erpUtils._parseamount(ba,mostCurrent.erpUtils._cleannumber(ba,BA.NumberToString(mostCurrent.inputForm._discount))))+",";
_valuesh = _valuesh+"'"+_sqltext(mostCurrent.inputForm._remark)+"',";
_valuesh = _valuesh+"'"+_sqltext(mostCurrent.erpUtils._currentdate(ba)+" "+mostCurrent.erpUtils._currenttime(ba)+" ("+mostCurrent.erpUtils._currentuser(ba)+")")+"',";
// Holds TaxInclude only when the setting equals "포함", otherwise an empty string.
_valuesh = _valuesh+"'"+(mostCurrent._modcomm._gblreg거래_단가영세별도포함.equals("포함") ? "TaxInclude" : "")+"',";
_valuesh = _valuesh+"'"+_sqltext(mostCurrent.inputForm._subject)+"',";
_valuesh = _valuesh+"'"+_sqltext(mostCurrent.inputForm._status)+"',";
// Drop the trailing comma
_valuesh = mostCurrent.erpUtils._left(ba,_valuesh,mostCurrent.erpUtils._textlength(ba,_valuesh)-1L);
_tablename = "";
switch (BA.switchObjectToInt(mostCurrent.mainForm._doctype,"견적","구매오더")) {
case 0:
_tablename = "TEstiSheet";
break;
case 1:
_tablename = "TPurcOSheet";
break;
}
;
mostCurrent.mainForm._sqlstatements.Add((Object)("Insert Into "+_tablename+" ("+_columnnamesh+") Values ("+_valuesh+")"));
if (_subrunsql1(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}
