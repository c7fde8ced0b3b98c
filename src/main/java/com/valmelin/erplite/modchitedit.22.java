package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class modchitedit {
/**
 * Static instance through which the _comm, _db and _erputils members used below are reached.
 */
private static modchitedit mostCurrent = new modchitedit();

// Recalculates the running balances on the customer's order sheets, writes the changed balances and the
// customer's unpaid amount, and returns "customer: old -> new" lines for the corrected unpaid amounts.
public static List  _recalccustomerbalance(BA ba,String _paramcustomer,anywheresoftware.b4a.objects.LabelWrapper _plblloading,anywheresoftware.b4a.objects.ProgressBarWrapper _ppbcount,boolean _useexternaltransaction) throws Exception{
List _customers = null;
List _balances = null;
List _statements = null;
String _progresstitle = "";
String _cursql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _pc = null;
int _rowcount = 0;
int _i = 0;
String _customer = "";
String _account = "";
double _totalamt = 0;
double _depositamt = 0;
double _withdrawamt = 0;
double _discountamt = 0;
double _balanceamt = 0;
double _prevbalanceamt = 0;
double _lastbalance = 0;
String _orderno = "";
double _newbalance = 0;
String _lastcustomer = "";
double _currentbalance = 0;
boolean _updaterequired = false;
int _maxrows = 0;
List _recalctestresult = null;
int _cnt = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _fixcursor = null;
int _fixcount = 0;
int _fixpos = 0;
String _fcustomer = "";
double _unpaid = 0;
double _recalamt = 0;
String _temp = "";
;
// _recalcrunning stays False for a successful run; it is set True again only on the failure path,
// since success returns from inside the try.
mostCurrent._comm._recalcrunning /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_customers = new anywheresoftware.b4a.objects.collections.List();
_customers.Initialize();
_balances = new anywheresoftware.b4a.objects.collections.List();
_balances.Initialize();
_statements = new anywheresoftware.b4a.objects.collections.List();
_statements.Initialize();
_progresstitle = mostCurrent._db._balancetitle /*String*/ +" "+mostCurrent._db._balancesuffix /*String*/ ;
// Only this customer's sheets, in order-number order, so the running balance follows that
// sequence. Quotes are doubled so the name fits inside the SQL literal.
_cursql = ("Select FCustomer,FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber From TOrderSheet Where FCustomer = '"+String.valueOf(_paramcustomer).replace("'", "''")+"' Order By FCustomer_OrderNumber COLLATE UNICODE")+"";
_pc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery(_cursql));
_rowcount = _pc.getRowCount();
if (_rowcount>0) { 
_i = 0;
_customer = "";
_account = "";
_orderno = "";
_totalamt = 0;
_depositamt = 0;
_withdrawamt = 0;
_discountamt = 0;
_balanceamt = 0;
_prevbalanceamt = 0;
_lastbalance = 0;
_newbalance = 0;
_lastcustomer = "";
_currentbalance = 0;
_updaterequired = false;
_maxrows = (int) (_rowcount-1);
{
final int step53 = 1;
final int limit53 = _maxrows;
_i = (int) (0) ;
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53) ;_i = ((int)(0 + _i + step53))  ) {
_pc.setPosition(_i);
_customer = _pc.GetString("FCustomer");
_account = _pc.GetString("FAccount");
_totalamt = _pc.GetDouble("FTotal");
_depositamt = _pc.GetDouble("FDeposit");
_withdrawamt = _pc.GetDouble("FWithdrawal");
_discountamt = _pc.GetDouble("FDiscount");
_balanceamt = _pc.GetDouble("FBalance");
_prevbalanceamt = _pc.GetDouble("FPreviousBalance");
_orderno = _pc.GetString("FCustomer_OrderNumber");
if (_customer== null) { 
_customer = "";};
if (_account== null) { 
_account = "";};
if (_orderno== null) { 
_orderno = "";};
// A new customer starts its running balance from this order sheet alone.
if (_customer.toLowerCase().equals(_lastcustomer.toLowerCase())==anywheresoftware.b4a.keywords.Common.False) { 
// A customer whose balance ends at zero is not listed, so the reset queued later leaves its
// recalculated amount at 0.
if (_lastbalance!=0) { 
_customers.Add((Object)(_lastcustomer));
_balances.Add((Object)(_lastbalance));
 };
// Cases 0-2 add to the balance and cases 3-5 subtract from it.
switch (BA.switchObjectToInt(_account,mostCurrent._comm._gblstr영어계정_매출 /*String*/ ,mostCurrent._comm._gblstr영어계정_수금 /*String*/ ,mostCurrent._comm._gblstr영어계정_반출 /*String*/ ,mostCurrent._comm._gblstr영어계정_매입 /*String*/ ,mostCurrent._comm._gblstr영어계정_지급 /*String*/ ,mostCurrent._comm._gblstr영어계정_반입 /*String*/ )) {
case 0: 
case 1: 
case 2: {
// Example: total 1000, deposit 300, withdrawal 0 and discount 50 give 650. Cases 3-5 give -650 for
// the same figures.
_currentbalance = _totalamt-(_depositamt+_withdrawamt)-_discountamt+0;
if (_balanceamt==_currentbalance) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.False;}
else {
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
 break; }
case 3: 
case 4: 
case 5: {
_currentbalance = (-1*_totalamt)+(_depositamt+_withdrawamt)+_discountamt+0;
if (_balanceamt==_currentbalance) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.False;}
else {
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
 break; }
// Any other account contributes nothing and does not by itself force a rewrite.
default: {
_currentbalance = 0;
_updaterequired = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// The first sheet of a customer must carry FPreviousBalance 0. Any other value forces a rewrite.
if (_prevbalanceamt!=0) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
if (_updaterequired==anywheresoftware.b4a.keywords.Common.True) { 
// The update matches on FCustomer_OrderNumber alone, so it relies on that number naming a single
// sheet.
_statements.Add((Object)(("Update TOrderSheet Set FBalance="+BA.NumberToString(_currentbalance)+",FPreviousBalance="+BA.NumberToString(0.0)+" Where FCustomer_OrderNumber='"+_orderno.replace("'", "''")+"'")+""));
_lastcustomer = _customer;
_lastbalance = _currentbalance;
 }else {
_lastcustomer = _customer;
// With no rewrite, the stored FBalance carries forward. For the six known accounts it equals the
// computed value.
_lastbalance = _balanceamt;
 };
 }else {
// Same customer: keep the name as first seen and carry the running balance on.
_customer = _lastcustomer;
switch (BA.switchObjectToInt(_account,mostCurrent._comm._gblstr영어계정_매출 /*String*/ ,mostCurrent._comm._gblstr영어계정_수금 /*String*/ ,mostCurrent._comm._gblstr영어계정_반출 /*String*/ ,mostCurrent._comm._gblstr영어계정_매입 /*String*/ ,mostCurrent._comm._gblstr영어계정_지급 /*String*/ ,mostCurrent._comm._gblstr영어계정_반입 /*String*/ )) {
case 0: 
case 1: 
case 2: {
_newbalance = _totalamt-(_depositamt+_withdrawamt)-_discountamt+_lastbalance;
if (_balanceamt==_newbalance) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.False;}
else {
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
 break; }
case 3: 
case 4: 
case 5: {
_newbalance = (-1*_totalamt)+(_depositamt+_withdrawamt)+_discountamt+_lastbalance;
if (_balanceamt==_newbalance) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.False;}
else {
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
 break; }
default: {
_updaterequired = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// Each later sheet's FPreviousBalance must equal the prior sheet's balance. Otherwise the row is
// rewritten even when FBalance already matches.
if (_prevbalanceamt!=_lastbalance) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
if (_updaterequired==anywheresoftware.b4a.keywords.Common.True) { 
_statements.Add((Object)(("Update TOrderSheet Set FBalance="+BA.NumberToString(_newbalance)+",FPreviousBalance="+BA.NumberToString(_lastbalance)+" Where FCustomer_OrderNumber='"+_orderno.replace("'", "''")+"'")+""));
_lastbalance = _newbalance;
_lastcustomer = _customer;
 }else {
_lastcustomer = _customer;
_lastbalance = _balanceamt;
 };
 };
// Progress is refreshed every 1000 rows. DoEvents lets the label and bar redraw while the loop
// runs.
if ((_i+1)%1000==0) { 
_plblloading.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+" / "+BA.NumberToString(_rowcount)+anywheresoftware.b4a.keywords.Common.CRLF+_progresstitle+" (1/2)"));
_ppbcount.setProgress((int) ((_i+1)/(double)_rowcount*100));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
 }
};
// After the loop, _i equals the row count, so 100% is shown only when at least 1000 rows produced
// interim progress.
if (_i>999) { 
_plblloading.setText(BA.ObjectToCharSequence(BA.NumberToString(_rowcount)+" / "+BA.NumberToString(_rowcount)+anywheresoftware.b4a.keywords.Common.CRLF+_progresstitle+" (1/2)"));
_ppbcount.setProgress((int) (100));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// The loop adds a customer only when the customer changes, so the last one is added here.
if (_lastbalance!=0) { 
_customers.Add((Object)(_lastcustomer));
_balances.Add((Object)(_lastbalance));
 };
 };
_pc.Close();
// Reset to the parameter because the check query after the updates filters on _customer. The loop
// below may reassign it to a listed name.
_customer = _paramcustomer;
// Queued after the sheet updates and before the per-customer amounts, so a customer with no listed
// balance ends at 0.
_statements.Add((Object)(("Update TCustomer Set FRecalUnpaidAmount = 0 Where FCustomer='"+String.valueOf(_paramcustomer).replace("'", "''")+"'")+""));
_maxrows = (int) (_customers.getSize()-1);
{
final int step132 = 1;
final int limit132 = _maxrows;
_i = (int) (0) ;
for (;(step132 > 0 && _i <= limit132) || (step132 < 0 && _i >= limit132) ;_i = ((int)(0 + _i + step132))  ) {
_customer = BA.ObjectToString(_customers.Get(_i));
_statements.Add((Object)(("Update TCustomer Set FRecalUnpaidAmount = "+BA.NumberToString(mostCurrent._erputils._parseamount(ba,BA.ObjectToString(_balances.Get(_i))))+" Where FCustomer='"+String.valueOf(_customer).replace("'", "''")+"'")+""));
 }
};
_recalctestresult = new anywheresoftware.b4a.objects.collections.List();
_recalctestresult.Initialize();
// This method begins and commits a transaction only when the flag is set. Otherwise each statement
// runs as issued.
if (_useexternaltransaction==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .BeginTransaction();};
try { _maxrows = (int) (_statements.getSize()-1);
{
final int step150 = 1;
final int limit150 = _maxrows;
_i = (int) (0) ;
for (;(step150 > 0 && _i <= limit150) || (step150 < 0 && _i >= limit150) ;_i = ((int)(0 + _i + step150))  ) {
// Statements run in queue order: sheet rows first, then the reset, then the recalculated amounts.
mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery(BA.ObjectToString(_statements.Get(_i)));
_cnt = _i+1;
if (_cnt%100==0) { 
_plblloading.setText(BA.ObjectToCharSequence(BA.NumberToString(_cnt)+" / "+BA.NumberToString(_statements.getSize())+anywheresoftware.b4a.keywords.Common.CRLF+_progresstitle+" (2/2)"));
_ppbcount.setProgress((int) (_cnt/(double)_statements.getSize()*100));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
 }
};
if (_cnt>99) { 
_plblloading.setText(BA.ObjectToCharSequence(BA.NumberToString(_statements.getSize())+" / "+BA.NumberToString(_statements.getSize())+anywheresoftware.b4a.keywords.Common.CRLF+_progresstitle+" (2/2)"));
_ppbcount.setProgress((int) (100));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// Runs after the updates, so it compares the stored unpaid amount with the recalculated one just
// written.
_fixcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery(("Select FCustomer,FUnpaidAmount,FRecalUnpaidAmount From TCustomer Where FUnpaidAmount <> FRecalUnpaidAmount And FCustomer='"+String.valueOf(_customer).replace("'", "''")+"'")+""));
_fixcount = _fixcursor.getRowCount();
if (_fixcursor.getRowCount()>0) { 
{
final int step215 = 1;
final int limit215 = (int) (_fixcursor.getRowCount()-1);
_fixpos = (int) (0) ;
for (;(step215 > 0 && _fixpos <= limit215) || (step215 < 0 && _fixpos >= limit215) ;_fixpos = ((int)(0 + _fixpos + step215))  ) {
_fixcursor.setPosition(_fixpos);
_fcustomer = _fixcursor.GetString("FCustomer");
_unpaid = _fixcursor.GetDouble("FUnpaidAmount");
_recalamt = _fixcursor.GetDouble("FRecalUnpaidAmount");
if (_fcustomer== null) { 
_fcustomer = "";};
_recalctestresult.Add((Object)((_fcustomer)+": "+mostCurrent._erputils._formatamount /*String*/ (ba,BA.NumberToString(_unpaid))+" -> "+mostCurrent._erputils._formatamount /*String*/ (ba,BA.NumberToString(_recalamt))+""));
 }
};
 };
_fixcursor.Close();
// FUnpaidAmount is overwritten only when a mismatch was found.
if (_fixcount>0) { 
_temp = ("Update TCustomer Set FUnpaidAmount = FRecalUnpaidAmount Where FCustomer='"+String.valueOf(_customer).replace("'", "''")+"'")+"";
mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery(_temp);
 };
if (_useexternaltransaction==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .TransactionSuccessful();
mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .EndTransaction();
 };
// A successful run returns here, so the flag and toast below run only after a caught exception.
if (true) return _recalctestresult;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);if (_useexternaltransaction==anywheresoftware.b4a.keywords.Common.True) { 
// The transaction ends without TransactionSuccessful, so this run's writes are rolled back. The
// exception is logged, not rethrown, and the list built so far is still returned.
mostCurrent._db._sql /*anywheresoftware.b4a.sql.SQL*/ .EndTransaction();};
anywheresoftware.b4a.keywords.Common.LogImpl("2196935905",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
mostCurrent._comm._recalcrunning /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(((mostCurrent._db._apptitle /*String*/ )+anywheresoftware.b4a.keywords.Common.CRLF+(mostCurrent._db._balancetitle /*String*/ )+" "+(mostCurrent._db._balancesuffix /*String*/ )+"")), anywheresoftware.b4a.keywords.Common.True);
return _recalctestresult;
}
}
