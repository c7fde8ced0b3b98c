package com.valmelin.erplite;
import anywheresoftware.b4a.BA;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();
    public static boolean _subchitsave03_detailsql(BA ba, String _fordernumber) throws Exception {
String _forderdate = mostCurrent._frminput._vforderdate;
String _fcustomercode = mostCurrent._main._vfcustomername;
String _vaccount = mostCurrent._main._vaccount;
String _faccount = mostCurrent._frminput._locstr결재수단_외상현금카은어무;
int _limit = 0;
int _r = 0;
String _fproductcategory = "";
String _fproductname = "";
double _fquantity = 0;
String _funit = "";
double _funitprice = 0;
String _ftaxtype = "";
double _fvatrate = 0;
double _ftaxratio = 0;
double _ftaxrate = 0;
String _fremark = "";
boolean _ftaxfree = false;
double _ftax = 0;
double _famount = 0;
String _rows = "";
String _fordernumberserial = "";
if (_checkinputs(ba) == false) {
return false;
}
// Row count comes from column 0, and every column is read at the same index. An empty grid gives
// -1, so the loop is skipped and the method returns true.
_limit = mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[0].getSize() - 1;
_r = 0;
while (_r <= _limit) {
_fproductcategory = BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[4].Get(_r));
_fproductname = BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[0].Get(_r));
_fquantity = mostCurrent._vb._todouble(ba, BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[1].Get(_r)));
_funit = BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[3].Get(_r));
_funitprice = mostCurrent._vb._todouble(ba, BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[2].Get(_r)));
_ftaxtype = BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[10].Get(_r));
_fvatrate = BA.ObjectToNumber(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[9].Get(_r));
// A rate of 10 gives ratio 0.1 and multiplier 1.1.
_ftaxratio = _fvatrate / 100.0;
_ftaxrate = _ftaxratio + 1.0;
_fremark = BA.ObjectToString(mostCurrent._frminput._panelpurchase_panelinchitaddjava_columns[11].Get(_r));
// Only an exact match marks the line tax-free. Such a line carries no tax, whatever the price
// setting says.
_ftaxfree = _ftaxtype.equals("면세");
_ftax = 0.0;
if (_ftaxfree) {
_famount = mostCurrent._vb._roundmoney(ba, _fquantity * _funitprice);
} else {
switch (BA.switchObjectToInt(mostCurrent._modcomm._gblreg거래_단가영세별도포함, "별도", "포함")) {
case 0:
 // unit price excludes tax: tax is added on top of the amount
_famount = mostCurrent._vb._roundmoney(ba, _fquantity * _funitprice);
_ftax = _famount * _ftaxratio;
break;
case 1:
 // unit price includes tax: split the tax out of the unit price
_funitprice = mostCurrent._vb._roundmoney(ba, _funitprice / _ftaxrate);
_famount = mostCurrent._vb._roundmoney(ba, _fquantity * _funitprice);
_ftax = mostCurrent._vb._roundmoney(ba, _famount * _ftaxratio);
break;
// Any setting other than the two names leaves the line without tax.
default:
_famount = mostCurrent._vb._roundmoney(ba, _fquantity * _funitprice);
break;
}
}
_r++;
// Serials go 10, 20, 30… by grid position. Skipped blank rows still use up their number.
_rows = BA.NumberToString(_r * 10);
_fordernumberserial = _fordernumber + " " + mostCurrent._vb._padleft(ba, 11 - _rows.length()) + _rows;
if ((_fproductname.trim()).equals("") == false) {
String _columns = "FDate,FCustomer,FProductCategory,FProductName,FQuantity,FUnit,FUnitPrice,FAmount,FTax,FVatRate,FTaxFree,FRemark,FOrderNumber,FPaidBy,FAccount,FOrderNumberNserial";
// Doubling single quotes keeps text inside its SQL literal. Numbers go in unquoted.
String _values = "'" + _forderdate.replace("'", "''") + "',"
+ "'" + _fcustomercode.replace("'", "''") + "',"
+ "'" + _fproductcategory.replace("'", "''") + "',"
+ "'" + _fproductname.replace("'", "''") + "',"
+ BA.NumberToString(_fquantity) + ","
+ "'" + _funit.replace("'", "''") + "',"
+ BA.NumberToString(_funitprice) + ","
+ BA.NumberToString(_famount) + ","
+ BA.NumberToString(_ftax) + ","
+ BA.NumberToString(_fvatrate) + ","
+ (_ftaxfree ? "'Y'," : "'',")
+ "'" + _fremark.replace("'", "''") + "',"
+ "'" + _fordernumber.replace("'", "''") + "',"
+ "'" + _faccount.replace("'", "''") + "',"
+ "'" + _vaccount.replace("'", "''") + "',"
+ "'" + _fordernumberserial.replace("'", "''") + "',";
 // drop the trailing comma of the value list
mostCurrent._main._sql_statements.Add("Insert Into TOrderDetail (" + _columns + ") Values (" + mostCurrent._vb._left(ba, _values, mostCurrent._vb._length(ba, _values) - 1L) + ")");
// Stops at the first failed check. Statements already added stay in the list.
if (_checksqlinsert(ba) == false) {
return false;
}
}
}
return true;
}
}
