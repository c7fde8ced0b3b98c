package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {

private static modchitedit mostCurrent = new modchitedit();

/**
 * Queues SQL that replaces this order's rows in TCustLastPrice with rows rebuilt from each
 * customer/product pair's newest earlier order. Returns True when done or when the account has no
 * last prices, and False as soon as _canContinue reports False.
 */
public static boolean  _subchitsave04_lastpricesql_deledit(BA _ba,String _strordernumber,String _straccount) throws Exception{
List _lstcust = null;
List _lstprod = null;
SQL.CursorWrapper _crsc = null;
SQL.CursorWrapper _crsp = null;
String _strsql = "";
int _i = 0;
String _strcust = "";
String _strprod = "";
SQL.CursorWrapper _crs4lastprice = null;
String _ssql4lastprice = "";
String _sdate = "";
String _scustomer = "";
String _sproductcategory = "";
String _sproductname = "";
String _sunit = "";
double _dquantity = 0;
double _dunitprice = 0;
double _damount = 0;
double _dtax = 0;
String _sordernumber = "";
boolean _bsuccess = false;
String _staxinclude = "";
double _dlastprice = 0;
String _scolumnname = "";
String _svalues = "";
// Only sale and purchase chits keep a last price per customer and product
if (_straccount.equals(mostCurrent.modcomm._gblstr영어계정_매출) == false && _straccount.equals(mostCurrent.modcomm._gblstr영어계정_매입) == false) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
_i = 0;
_lstcust = new List();
_lstprod = new List();
_lstcust.Initialize();
_lstprod.Initialize();
_crsc = new SQL.CursorWrapper();
_crsp = new SQL.CursorWrapper();
_strsql = "";
// Remember which customer/product pairs had a last price from this order
_strsql = "Select FCustomer,FProductName From TCustLastPrice Where FOrderNumber=?";
// Pairs are read before the delete is queued, since they are only known from the rows that the
// delete removes.
_crsc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crsc, mostCurrent.moddb.sql.ExecQuery2(_strsql, new String[]{_strordernumber}));
if (_crsc.getRowCount()>0) { 
{
final int step22 = 1;
final int limit22 = (int) (_crsc.getRowCount()-1);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22);_i = ((int)(0 + _i + step22))  ) {
_crsc.setPosition(_i);
_strcust = _crsc.GetString("FCustomer");
_strprod = _crsc.GetString("FProductName");
// Null customer or product becomes "" so it can be passed as a query parameter in the rebuild
// loop.
if (_strprod== null) { 
_strprod = "";};
if (_strcust== null) { 
_strcust = "";};
_lstprod.Add((Object)(_strprod));
_lstcust.Add((Object)(_strcust));
 }
};
 };
_crsc.Close();
_strsql = "Delete From TCustLastPrice Where FOrderNumber='"+_strordernumber.replace("'", "''")+"'";
// Queued in _lstpendingsql rather than executed here, like the later inserts.
mostCurrent._main._lstpendingsql.Add((Object)(_strsql));
// Returning early leaves the statements already queued in _lstpendingsql.
if (_canContinue(_ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
// Rebuild each last price from the newest earlier order
{
final int step42 = 1;
final int limit42 = (int) (_lstcust.getSize()-1);
_i = (int) (0) ;
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42);_i = ((int)(0 + _i + step42))  ) {
_strcust = BA.ObjectToString(_lstcust.Get(_i));
_crs4lastprice = new SQL.CursorWrapper();
_ssql4lastprice = "";
_sdate = "";
_scustomer = "";
_sproductcategory = "";
_sproductname = "";
_sunit = "";
_dquantity = 0;
_dunitprice = 0;
_damount = 0;
_dtax = 0;
_sordernumber = "";
_bsuccess = anywheresoftware.b4a.keywords.Common.False;
_strprod = BA.ObjectToString(_lstprod.Get(_i));
// "FOrderNumber < ?" leaves out this order's own detail rows, and Limit 1 with descending order
// keeps only the nearest earlier one.
_strsql = "Select FDate, FCustomer, FProductCategory, FProductName, FUnit, FQuantity, FUnitPrice, FAmount, FTax, FOrderNumber From TOrderDetail Where FProductName=? And FCustomer=? And FAccount=? And FOrderNumber < ? Order By FOrderNumber Desc Limit 1";
_crs4lastprice = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crs4lastprice, mostCurrent.moddb.sql.ExecQuery2(_strsql, new String[]{_strprod, _strcust, _straccount, _strordernumber}));
if (_crs4lastprice.getRowCount()>0) { 
_crs4lastprice.setPosition((int) (0));
_sdate = _crs4lastprice.GetString("FDate");
_scustomer = _crs4lastprice.GetString("FCustomer");
_sproductcategory = _crs4lastprice.GetString("FProductCategory");
_sproductname = _crs4lastprice.GetString("FProductName");
_sunit = _crs4lastprice.GetString("FUnit");
_dquantity = _crs4lastprice.GetDouble("FQuantity");
_dunitprice = _crs4lastprice.GetDouble("FUnitPrice");
_damount = _crs4lastprice.GetDouble("FAmount");
_dtax = _crs4lastprice.GetDouble("FTax");
_sordernumber = _crs4lastprice.GetString("FOrderNumber");
if (_sdate== null) { 
_sdate = "";};
if (_scustomer== null) { 
_scustomer = "";};
if (_sproductcategory== null) { 
_sproductcategory = "";};
if (_sproductname== null) { 
_sproductname = "";};
if (_sunit== null) { 
_sunit = "";};
if (_sordernumber== null) { 
_sordernumber = "";};
_bsuccess = anywheresoftware.b4a.keywords.Common.True;
 };
_crs4lastprice.Close();
// With no earlier order nothing is inserted, so the pair keeps no last price.
if (_bsuccess) { 
_strsql = "Select FTaxInclude From TOrderSheet Where FOrderNumber=? Limit 1";
_crs4lastprice = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crs4lastprice, mostCurrent.moddb.sql.ExecQuery2(_strsql, new String[]{_sordernumber}));
_staxinclude = "";
if (_crs4lastprice.getRowCount()>0) { 
_crs4lastprice.setPosition((int) (0));
_staxinclude = _crs4lastprice.GetString("FTaxInclude");
if (_staxinclude== null) { 
_staxinclude = "";};
 };
_crs4lastprice.Close();
_dlastprice = 0;
// For tax-inclusive orders the last price is the rounded unit price including tax
if (_staxinclude.toLowerCase().equals("TaxInclude".toLowerCase())) { 
// Zero quantity would divide by zero, so the tax-inclusive price stays 0, as it does for orders
// without TaxInclude. Example: amount 1000, tax 100, quantity 4 gives 275 before _tolong and
// _roundamount.
if (_dquantity != 0) { 
_dlastprice = mostCurrent.erputils._roundamount(_ba,mostCurrent.erputils._tolong(_ba,BA.NumberToString((_damount+_dtax)/_dquantity)));};
 };
_scolumnname = "";
_scolumnname = "FSaleOrPurchase,FCustomer,FOrderNumber,FDate,FProductCategory,FProductName,FUnit,FQuantity,FTaxIncludeUnitPrice,FUnitPrice";
_svalues = "";
// Text values are quoted with single quotes doubled, and numeric values are written unquoted.
_svalues = "'"+_straccount.replace("'", "''")+"',";
_svalues = _svalues+"'"+_scustomer.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sordernumber.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sdate.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sproductcategory.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sproductname.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sunit.replace("'", "''")+"',";
_svalues = _svalues+""+BA.NumberToString(_dquantity)+",";
_svalues = _svalues+""+BA.NumberToString(_dlastprice)+",";
_svalues = _svalues+""+BA.NumberToString(_dunitprice)+",";
// Drop the trailing comma
_svalues = mostCurrent.erputils._left(_ba,_svalues,mostCurrent.erputils._len(_ba,_svalues)-1L);
_strsql = "Insert Into TCustLastPrice ("+_scolumnname+") Values ("+_svalues+")";
mostCurrent._main._lstpendingsql.Add((Object)(_strsql));
if (_canContinue(_ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 };
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
}
