package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {
private static modchitedit mostCurrent = new modchitedit();

	// Recalculates the running balance of every order sheet per customer, then the customers'
	// unpaid amounts, and returns a log of the customers whose unpaid amount changed.
	public static List _recalcbalances(BA _ba, LabelWrapper _lblprogress, ProgressBarWrapper _progressbar, boolean _usetransaction) throws Exception{
		List _recalclist = null;
		List _accountlist = null;
		List _updatelist = null;
		String _title = "";
		int _i = 0;
		int _chunksize = 0;
		int _itotal = 0;
		int _ii = 0;
		int _j = 0;
		int _jj = 0;
		String _sql = "";
		SQL.CursorWrapper _cr = null;
		SQL.CursorWrapper _cr01 = null;
		int _cr01count = 0;
		String _customercode = "";
		String _account = "";
		double _saletotal = 0;
		double _deposittotal = 0;
		double _withdrawtotal = 0;
		double _goodtotal = 0;
		double _recalcbalance = 0;
		double _currentbalance = 0;
		double _previousbalance = 0;
		String _lastcustomer = "";
		double _lastbalance = 0;
		String _ordernumber = "";
		boolean _unpaidamountchanged = false;
		String _customercode2 = "";
		double _currentbalance2 = 0;
		String _customercode3 = "";
		double _unpaidamt = 0;
		double _recalcunpaid = 0;
		String _message = "";
		List _log = null;

		// The flag stays false on success and is set to true only after an exception.
		mostCurrent._common._finished = false;
		_recalclist = new List();
		_recalclist.Initialize();
		_accountlist = new List();
		_accountlist.Initialize();
		_updatelist = new List();
		_updatelist.Initialize();
		_title = mostCurrent._database._balancetitle+" "+mostCurrent._database._subtitle;
		_sql = "";
		// The running balance is carried from row to row in this order. A customer's rows must be
		// adjacent: if a customer appears again after another customer, a new balance starts from
		// zero and that customer gets a second entry in the lists.
		_sql = "Select FCustomer,FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber From TOrderSheet Order By FCustomer_OrderNumber COLLATE UNICODE";
		_cr = new SQL.CursorWrapper();
		_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._database._sql.ExecQuery(_sql));
		_chunksize = (int) (1000);
		_itotal = _cr.getRowCount();
		if (_cr.getRowCount()>0) { 
			_lastcustomer = "";
			_lastbalance = 0;
			_recalcbalance = 0;
			{
				final int step48 = 1;
				final int limit48 = (int) (_cr.getRowCount()-1);
				_ii = (int) (0) ;
				for (;(step48 > 0 && _ii <= limit48) || (step48 < 0 && _ii >= limit48) ;_ii = ((int)(0 + _ii + step48))  ) {
					_cr.setPosition(_ii);
					_customercode = _cr.GetString("FCustomer");
					_account = _cr.GetString("FAccount");
					_saletotal = _cr.GetDouble("FTotal");
					_deposittotal = _cr.GetDouble("FDeposit");
					_withdrawtotal = _cr.GetDouble("FWithdrawal");
					_goodtotal = _cr.GetDouble("FDiscount");
					_currentbalance = _cr.GetDouble("FBalance");
					_previousbalance = _cr.GetDouble("FPreviousBalance");
					_ordernumber = _cr.GetString("FCustomer_OrderNumber");
					if (_customercode== null) {
						_customercode = "";};
					if (_account== null) {
						_account = "";};
					if (_ordernumber== null) {
						_ordernumber = "";};
					// Customer codes are compared without regard to case. A null code counts as
					// "", so rows with no customer form one group.
					if ((_customercode.toLowerCase()).equals(_lastcustomer.toLowerCase()) == false) {
						// First order sheet of a new customer: store the previous customer's balance
						if (_lastbalance!=0) { 
							// Customers whose final balance is exactly 0 are never listed. They
							// stay at the 0 written by the reset statement queued after this loop.
							_recalclist.Add((Object)(_lastcustomer));
							_accountlist.Add((Object)(_lastbalance));
							};
						_unpaidamountchanged = false;
						switch (BA.switchObjectToInt(_account,mostCurrent._common._gblstr영어계정_매출,mostCurrent._common._gblstr영어계정_수금,mostCurrent._common._gblstr영어계정_반출,mostCurrent._common._gblstr영어계정_매입,mostCurrent._common._gblstr영어계정_지급,mostCurrent._common._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: 
							// The first sheet starts from zero. For example, FTotal 500, FDeposit
							// 200, FWithdrawal 0 and FDiscount 50 give 250. The purchase-side
							// accounts below flip the sign and give -250.
							_lastbalance = _saletotal-(_deposittotal+_withdrawtotal)-_goodtotal+0;
							_unpaidamountchanged = _currentbalance!=_lastbalance;
							break;
						case 3: 
						case 4: 
						case 5: 
							_lastbalance = (-1*_saletotal)+(_deposittotal+_withdrawtotal)+_goodtotal+0;
							_unpaidamountchanged = _currentbalance!=_lastbalance;
							break;
						default: 
							// An account matching none of the six accounts gives a balance of 0.
							_lastbalance = 0;
							break;
						}
;
						// A first sheet must have a previous balance of 0, so a nonzero one forces
						// the row to be rewritten even when its balance is right.
						if (_previousbalance!=0) { 
							_unpaidamountchanged = true;};
						if (_unpaidamountchanged) { 
							_sql = "Update TOrderSheet Set FBalance="+BA.NumberToString(_lastbalance)+",FPreviousBalance="+BA.NumberToString(0.0)+" Where FCustomer_OrderNumber='"+_ordernumber.replace("'", "''")+"'";
							_updatelist.Add((Object)(_sql));
							_lastcustomer = _customercode;
						}else {
							_lastcustomer = _customercode;
							// The stored balance is carried forward unchanged.
							_lastbalance = _currentbalance;
							};
					}else {
						// Same customer: carry the running balance forward
						_unpaidamountchanged = false;
						switch (BA.switchObjectToInt(_account,mostCurrent._common._gblstr영어계정_매출,mostCurrent._common._gblstr영어계정_수금,mostCurrent._common._gblstr영어계정_반출,mostCurrent._common._gblstr영어계정_매입,mostCurrent._common._gblstr영어계정_지급,mostCurrent._common._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: 
							_recalcbalance = _saletotal-(_deposittotal+_withdrawtotal)-_goodtotal+_lastbalance;
							_unpaidamountchanged = _currentbalance!=_recalcbalance;
							break;
						case 3: 
						case 4: 
						case 5: 
							_recalcbalance = (-1*_saletotal)+(_deposittotal+_withdrawtotal)+_goodtotal+_lastbalance;
							_unpaidamountchanged = _currentbalance!=_recalcbalance;
							break;
						default: 
							break;
						}
;
						// Each sheet's previous balance must equal the balance carried from the
						// sheet before it, otherwise the row is rewritten.
						if (_previousbalance!=_lastbalance) { 
							_unpaidamountchanged = true;};
						if (_unpaidamountchanged) { 
							_sql = "Update TOrderSheet Set FBalance="+BA.NumberToString(_recalcbalance)+",FPreviousBalance="+BA.NumberToString(_lastbalance)+" Where FCustomer_OrderNumber='"+_ordernumber.replace("'", "''")+"'";
							_updatelist.Add((Object)(_sql));
							_lastbalance = _recalcbalance;
						}else {
							_lastbalance = _currentbalance;
							};
					};
					// The progress display refreshes every 1000 rows. For example, at _ii 999 it
					// shows "1000 / total". DoEvents lets the UI repaint during the long loop.
					if ((_ii%_chunksize)==(_chunksize-1)) { 
						_lblprogress.setText(BA.ObjectToCharSequence(BA.NumberToString((_ii+1))+" / "+BA.NumberToString(_itotal)+"\n"+_title+" (1/2)"));
						_progressbar.setProgress((int) ((_ii+1)/(double)_itotal*100));
						Common.DoEvents();
					};
				}
;
			};
			// After the loop, _ii equals the row count. The 100% state is shown only if at least
			// one chunk update was shown.
			if (_ii>(_chunksize-1)) { 
				_lblprogress.setText(BA.ObjectToCharSequence(BA.NumberToString(_itotal)+" / "+BA.NumberToString(_itotal)+"\n"+_title+" (1/2)"));
				_progressbar.setProgress((int) (100));
				Common.DoEvents();
			};
			// Balance of the last customer
			if (_lastbalance!=0) { 
				_recalclist.Add((Object)(_lastcustomer));
				_accountlist.Add((Object)(_lastbalance));
				};
		};
		_cr.Close();
		// This reset must run before the per-customer amounts that follow it in the list, so
		// customers left out of the list end at 0.
		_updatelist.Add((Object)("Update TCustomer Set FRecalUnpaidAmount = 0"));
		{
			final int step144 = 1;
			final int limit144 = (int) (_recalclist.getSize()-1);
			_i = (int) (0) ;
			for (;(step144 > 0 && _i <= limit144) || (step144 < 0 && _i >= limit144) ;_i = ((int)(0 + _i + step144))  ) {
				_customercode2 = BA.ObjectToString(_recalclist.Get(_i));
				_currentbalance2 = mostCurrent._erputils._toamount /*double*/ (_ba,BA.ObjectToString(_accountlist.Get(_i)));
				_sql = "Update TCustomer Set FRecalUnpaidAmount = "+BA.NumberToString(_currentbalance2)+" Where FCustomer='"+_customercode2.replace("'", "''")+"'";
				_updatelist.Add((Object)(_sql));
			}
;
		};
		_log = new List();
		_log.Initialize();
		// With a transaction, every queued statement and the final copy commit together or not at
		// all.
		if (_usetransaction) { 
			mostCurrent._database._sql.BeginTransaction();};
		try {
			{
				final int step160 = 1;
				final int limit160 = (int) (_updatelist.getSize()-1);
				_j = (int) (0) ;
				// Statements run in queue order: order-sheet rows first, then the reset, then the
				// customer amounts.
				for (;(step160 > 0 && _j <= limit160) || (step160 < 0 && _j >= limit160) ;_j = ((int)(0 + _j + step160))  ) {
					mostCurrent._database._sql.ExecNonQuery(BA.ObjectToString(_updatelist.Get(_j)));
					if ((_j%100)==99) { 
						_lblprogress.setText(BA.ObjectToCharSequence(BA.NumberToString((_j+1))+" / "+BA.NumberToString(_updatelist.getSize())+"\n"+_title+" (2/2)"));
						_progressbar.setProgress((int) ((_j+1)/(double)_updatelist.getSize()*100));
						Common.DoEvents();
					};
				}
;
			};
			if (_updatelist.getSize()>99) { 
				_lblprogress.setText(BA.ObjectToCharSequence(BA.NumberToString(_updatelist.getSize())+" / "+BA.NumberToString(_updatelist.getSize())+"\n"+_title+" (2/2)"));
				_progressbar.setProgress((int) (100));
				Common.DoEvents();
			};
			_cr01 = new SQL.CursorWrapper();
			// This query runs after the updates, so it finds the customers whose unpaid amount
			// will change. Each one becomes a log line in the form "code: old -> new".
			_cr01 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._database._sql.ExecQuery("Select FCustomer,FUnpaidAmount,FRecalUnpaidAmount From TCustomer Where FUnpaidAmount <> FRecalUnpaidAmount"));
			_cr01count = _cr01.getRowCount();
			if (_cr01.getRowCount()>0) { 
				{
					final int step181 = 1;
					final int limit181 = (int) ((_cr01.getRowCount()-1));
					_jj = (int) (0) ;
					for (;(step181 > 0 && _jj <= limit181) || (step181 < 0 && _jj >= limit181) ;_jj = ((int)(0 + _jj + step181))  ) {
						_cr01.setPosition(_jj);
						_customercode3 = _cr01.GetString("FCustomer");
						_unpaidamt = _cr01.GetDouble("FUnpaidAmount");
						_recalcunpaid = _cr01.GetDouble("FRecalUnpaidAmount");
						if (_customercode3== null) {
							_customercode3 = "";};
						_log.Add((Object)(_customercode3+": "+mostCurrent._erputils._formatamount /*String*/ (_ba,BA.NumberToString(_unpaidamt))+" -> "+mostCurrent._erputils._formatamount /*String*/ (_ba,BA.NumberToString(_recalcunpaid))));
					}
;
				};
			};
			_cr01.Close();
			// The unpaid amounts are copied only when at least one customer differs.
			if (_cr01count>0) { 
				_sql = "Update TCustomer Set FUnpaidAmount = FRecalUnpaidAmount";
				mostCurrent._database._sql.ExecNonQuery(_sql);
			};
			if (_usetransaction) { 
				mostCurrent._database._sql.TransactionSuccessful();
				mostCurrent._database._sql.EndTransaction();
			};
			return _log;
		} 
       catch (Exception e213) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e213);
			if (_usetransaction) { 
				// The transaction ends without TransactionSuccessful, so the queued updates are
				// rolled back. The log returned afterwards may be empty or partial.
				mostCurrent._database._sql.EndTransaction();};
			_message = Common.LastException(_ba).getMessage();
			Common.LogImpl("2196870371",_message,0);
		}
;
		// Reached only when the update failed
		mostCurrent._common._finished = true;
		Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._database._heading+"\n"+mostCurrent._database._balancetitle+" "+mostCurrent._database._subtitle),true);
		return _log;
	}
}
