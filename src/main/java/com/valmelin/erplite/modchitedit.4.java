package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/**
 * Keeps a product's stored last sale or purchase values in step with its order lines after an
 * order is edited.
 */
public class modchitedit {
private static modchitedit mostCurrent = new modchitedit();

/**
 * Returns false as soon as a queued update fails in _finishupdate, and true otherwise, including
 * when _pkind matches neither account.
 */
public static boolean _subchitedit06_pn_lastsalesedit(BA _ba1,String _ppmyname,String _pkind,double _pnum,double _psunitprice,double _pssaleqty,String _pscustname,String _psleftdate) throws Exception{
String _sql1 = "";
int _i_row1 = 0;
String _sql_cust = "";
String _sql_date = "";
double _sql_qty = 0D;
double _sql_pri = 0D;
boolean _sql_cursorrec = false;
SQL.CursorWrapper _crt1 = null;
// quotes doubled so the values can be embedded in SQL string literals
String _pname_sql = String.valueOf(_ppmyname).replace("'", "''");
String _pkind_sql = String.valueOf(_pkind).replace("'", "''");
// The highest FOrderNumber counts as the latest line, so only one row is read.
_sql1 = "Select FCustomer,FDate,FQuantity,FUnitPrice From TOrderDetail Where FProductName='"+_pname_sql+"' And FAccount='"+_pkind_sql+"' Order By FOrderNumber Desc Limit 1";
_crt1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crt1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crt1, mostCurrent._moddb._consql1.ExecQuery(_sql1));
_i_row1 = _crt1.getRowCount();
if (_i_row1>0) { 
_sql_cursorrec = anywheresoftware.b4a.keywords.Common.True;
_crt1.setPosition((int) (0));
if (_crt1.GetString("FCustomer")!= null) { 
_sql_cust = _crt1.GetString("FCustomer");};
if (_crt1.GetString("FDate")!= null) { 
_sql_date = _crt1.GetString("FDate");};
if (_crt1.GetString("FQuantity")!= null) { 
// A null column leaves 0, but non-numeric text throws NumberFormatException out of the method.
_sql_qty = (double)(Double.parseDouble(_crt1.GetString("FQuantity")));};
if (_crt1.GetString("FUnitPrice")!= null) { 
_sql_pri = (double)(Double.parseDouble(_crt1.GetString("FUnitPrice")));};
// The stored price is the unit price times _pnum, rounded, so a unit price of 1200 with _pnum 2
// stores 2400.
_sql_pri = mostCurrent._vb._roundmoney(_ba1,_sql_pri*_pnum);
if (_sql_cust== null) { 
_sql_cust = "";};
if (_sql_date== null) { 
_sql_date = "";};
// Blank dates are stored as '' rather than formatted.
if (_sql_date.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sql_date = mostCurrent._vb._formatdate(_ba1,_sql_date);};
 };
_crt1.Close();
if (_sql_cursorrec==anywheresoftware.b4a.keywords.Common.True) { 
// Index 0 is the sale account and 1 the purchase account; any other kind queues nothing.
switch (BA.switchObjectToInt(_pkind,mostCurrent._modcomm._gblstr영어계정_매출,mostCurrent._modcomm._gblstr영어계정_매입)) {
case 0: {
_sql1 = "Update TProduct Set FSale_LastUnitPrice= "+BA.NumberToString(_sql_pri)+",FSale_LastQty= "+BA.NumberToString(_sql_qty)+",FSale_LastCustomer='"+_sql_cust.replace("'", "''")+"',FSale_LastDate='"+String.valueOf(_sql_date).replace("'", "''")+"' Where FProductName='"+_pname_sql+"'";
mostCurrent._main._sqlstatements.Add((Object)(_sql1));
if (_finishupdate(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 break; }
case 1: {
_sql1 = "Update TProduct Set FPurchase_LastUnitPrice= "+BA.NumberToString(_sql_pri)+",FPurchase_LastQty= "+BA.NumberToString(_sql_qty)+",FPurchase_LastCustomer='"+_sql_cust.replace("'", "''")+"',FPurchase_LastDate='"+String.valueOf(_sql_date).replace("'", "''")+"' Where FProductName='"+_pname_sql+"'";
mostCurrent._main._sqlstatements.Add((Object)(_sql1));
if (_finishupdate(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 break; }
}
;
 }else {
// no order line found: clear the product's stored last values if they match the given ones
switch (BA.switchObjectToInt(_pkind,mostCurrent._modcomm._gblstr영어계정_매출,mostCurrent._modcomm._gblstr영어계정_매입)) {
case 0: {
_sql1 = "Select FSale_LastCustomer,FSale_LastDate,FSale_LastQty,FSale_LastUnitPrice From TProduct Where FProductName='"+_pname_sql+"' Limit 1";
 break; }
case 1: {
_sql1 = "Select FPurchase_LastCustomer,FPurchase_LastDate,FPurchase_LastQty,FPurchase_LastUnitPrice From TProduct Where FProductName='"+_pname_sql+"' Limit 1";
 break; }
default: {
_sql1 = "Select FCustomer,FDate,FQuantity,FUnitPrice From TOrderDetail Where FProductName='"+_pname_sql+"' And FAccount='"+_pkind_sql+"' Order By FOrderNumber Desc Limit 1";
 break; }
}
;
_crt1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crt1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crt1, mostCurrent._moddb._consql1.ExecQuery(_sql1));
_i_row1 = _crt1.getRowCount();
if (_i_row1>0) { 
_crt1.setPosition((int) (0));
// Columns are read by position, so each SELECT above must list customer, date, quantity, price in
// that order.
String _s_tmpcust = _crt1.GetString2((int) (0));
String _s_tmpdat = _crt1.GetString2((int) (1));
double _s_tmpqty = _crt1.GetDouble2((int) (2));
double _s_tmppri = _crt1.GetDouble2((int) (3));
if (_s_tmpcust== null) { 
_s_tmpcust = "";};
if (_s_tmpdat== null) { 
_s_tmpdat = "";};
switch (BA.switchObjectToInt(_pkind,mostCurrent._modcomm._gblstr영어계정_매출,mostCurrent._modcomm._gblstr영어계정_매입)) {
case 0: {
// Values are cleared only when an owner is recorded and all four match the given ones exactly;
// doubles compare with ==, so any difference keeps them.
if ((_s_tmpcust.equals("")==anywheresoftware.b4a.keywords.Common.False) && _s_tmppri==_psunitprice && _s_tmpqty==_pssaleqty && _s_tmpcust.equals(_pscustname) && _s_tmpdat.equals(_psleftdate)) { 
_sql1 = "Update TProduct Set FSale_LastUnitPrice= "+BA.NumberToString(0)+",FSale_LastQty= "+BA.NumberToString(0)+",FSale_LastCustomer='',FSale_LastDate='' Where FProductName='"+_pname_sql+"'";
mostCurrent._main._sqlstatements.Add((Object)(_sql1));
if (_finishupdate(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 };
 break; }
case 1: {
if ((_s_tmpcust.equals("")==anywheresoftware.b4a.keywords.Common.False) && _s_tmppri==_psunitprice && _s_tmpqty==_pssaleqty && _s_tmpcust.equals(_pscustname) && _s_tmpdat.equals(_psleftdate)) { 
_sql1 = "Update TProduct Set FPurchase_LastUnitPrice= "+BA.NumberToString(0)+",FPurchase_LastQty= "+BA.NumberToString(0)+",FPurchase_LastCustomer='',FPurchase_LastDate='' Where FProductName='"+_pname_sql+"'";
mostCurrent._main._sqlstatements.Add((Object)(_sql1));
if (_finishupdate(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 };
 break; }
}
;
 };
_crt1.Close();
 };
return anywheresoftware.b4a.keywords.Common.True;
}
}
