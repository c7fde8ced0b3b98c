package com.valmelin.erplite;
import anywheresoftware.b4a.BA;

public class modchitedit {

private static modchitedit mostCurrent = new modchitedit();

/**
 * Walks every product row and applies its stock, last-trade and frequency updates. It returns
 * False at the first update that fails, leaving later rows unprocessed. It returns True only if
 * all rows succeed.
 */
public static boolean  _subchitsave05_jego(BA _ba,String _msg) throws Exception{
String _temp_pdname = "";
double _temp_qty = 0;
double _temp_price = 0;
double _s = 0;
// Update stock, last price/quantity/customer/date and frequency for every product line
{
final int step3 = 1;
// An empty product column gives a limit of -1, so the loop is skipped and the method returns True.
// Columns 1 and 2 are read at the same index, so they need at least as many entries as column 0.
final int limit3 = (int) (mostCurrent._frminputform._lstcolumns[(int) (0)].getSize()-1);
_s = 0 ;
for (;(step3 > 0 && _s <= limit3) || (step3 < 0 && _s >= limit3) ;_s = ((double)(0 + _s + step3)) ) {
// Quotes are doubled because the name is placed inside SQL string literals.
_temp_pdname = BA.ObjectToString(mostCurrent._frminputform._lstcolumns[(int) (0)].Get((int) (_s))).replace("'", "''");
_temp_qty = mostCurrent._erputils._parseamount /*double*/ (_ba,BA.ObjectToString(mostCurrent._frminputform._lstcolumns[(int) (1)].Get((int) (_s))));
_temp_price = mostCurrent._erputils._parseamount /*double*/ (_ba,BA.ObjectToString(mostCurrent._frminputform._lstcolumns[(int) (2)].Get((int) (_s))));
// An account type matching none of the four cases changes no stock, but its frequency is still
// increased below.
switch (BA.switchObjectToInt(mostCurrent._mainform._accounttype /*String*/ ,mostCurrent._commmodule._gblstr영어계정_매출 /*String*/ ,mostCurrent._commmodule._gblstr영어계정_반출 /*String*/ ,mostCurrent._commmodule._gblstr영어계정_매입 /*String*/ ,mostCurrent._commmodule._gblstr영어계정_반입 /*String*/ )) {
case 0: 
case 1: 
// Sale or return out: stock decreases
mostCurrent._mainform._sqlstatements.Add((Object)("Update TProduct Set FCurrentStock = FCurrentStock - "+BA.NumberToString(_temp_qty)+" Where FProductName='"+_temp_pdname+"'"));
if (anywheresoftware.b4a.keywords.Common.Not(_executeupdate(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Only sales with a positive quantity record last-sale data. Returns out do not.
if (mostCurrent._mainform._accounttype /*String*/ .equals(mostCurrent._commmodule._gblstr영어계정_매출 /*String*/ ) && _temp_qty>0) { 
// With the "포함" price option a non-positive price is stored as 0
if (mostCurrent._commmodule._gblreg거래_단가영세별도포함 /*String*/ .equals("포함")) { 
if (_temp_price>0) { 
}else {
_temp_price = 0.00;
 };
 };
// The date condition stops an older document from overwriting a newer last sale. The dates are
// compared as stored text.
mostCurrent._mainform._sqlstatements.Add((Object)("Update TProduct Set FSale_LastUnitPrice= "+BA.NumberToString(_temp_price)+",FSale_LastQty= "+BA.NumberToString(_temp_qty)+",FSale_LastCustomer='"+String.valueOf(mostCurrent._mainform._customername /*String*/ ).replace("'", "''")+"',FSale_LastDate='"+String.valueOf(mostCurrent._frminputform._datevalue /*String*/ ).replace("'", "''")+"' Where FProductName='"+_temp_pdname+"' And (FSale_LastDate is Null Or FSale_LastDate <= '"+String.valueOf(mostCurrent._frminputform._datevalue /*String*/ ).replace("'", "''")+"')"));
if (anywheresoftware.b4a.keywords.Common.Not(_executeupdate(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
 break;
case 2: 
case 3: 
// Purchase or return in: stock increases
mostCurrent._mainform._sqlstatements.Add((Object)("Update TProduct Set FCurrentStock = FCurrentStock + "+BA.NumberToString(_temp_qty)+" Where FProductName='"+_temp_pdname+"'"));
if (anywheresoftware.b4a.keywords.Common.Not(_executeupdate(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Only purchases with a positive quantity record last-purchase data.
if (mostCurrent._mainform._accounttype /*String*/ .equals(mostCurrent._commmodule._gblstr영어계정_매입 /*String*/ ) && _temp_qty>0) { 
// With the "포함" price option a non-positive price is stored as 0
if (mostCurrent._commmodule._gblreg거래_단가영세별도포함 /*String*/ .equals("포함")) { 
if (_temp_price>0) { 
}else {
_temp_price = 0.00;
 };
 };
mostCurrent._mainform._sqlstatements.Add((Object)("Update TProduct Set FPurchase_LastUnitPrice= "+BA.NumberToString(_temp_price)+",FPurchase_LastQty= "+BA.NumberToString(_temp_qty)+",FPurchase_LastCustomer='"+String.valueOf(mostCurrent._mainform._customername /*String*/ ).replace("'", "''")+"',FPurchase_LastDate='"+String.valueOf(mostCurrent._frminputform._datevalue /*String*/ ).replace("'", "''")+"' Where FProductName='"+_temp_pdname+"' And (FPurchase_LastDate is Null Or FPurchase_LastDate <= '"+String.valueOf(mostCurrent._frminputform._datevalue /*String*/ ).replace("'", "''")+"')"));
if (anywheresoftware.b4a.keywords.Common.Not(_executeupdate(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
 break;
}
;
// This runs once per row, so a product listed in two rows gains 2.
mostCurrent._mainform._sqlstatements.Add((Object)("Update TProduct Set FFrequency = FFrequency + 1 Where FProductName='"+_temp_pdname+"'"));
if (anywheresoftware.b4a.keywords.Common.Not(_executeupdate(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
}
