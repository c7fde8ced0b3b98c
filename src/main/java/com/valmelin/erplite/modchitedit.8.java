package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

/**
 * Recalculates a customer's running balance across their order sheets and writes any corrections
 * back.
 */
public class modchitedit {
	private static modchitedit mostCurrent = new modchitedit();

	/**
	 * Returns "OK" when the customer has no orders or every queued update succeeds; on failure it
	 * shows a toast and returns the other literal.
	 */
	public static String updateCustomerBalance(BA ba, String _pcustomer) throws Exception{
		List _psqllist = null;
		List _pargslist = null;
		List _pargs = null;
		String _testmesg = "";
		int _ivaliderr = 0;
		double _unpaidamountvalue = 0;
		String _psql = "";
		String _larastorder = "";

		SQL.CursorWrapper _c1 = null;
		String _flag = "";
		double _parameter1_real = 0;
		double _parameter2_real = 0;
		double _parameter3_real = 0;
		double _parameter4_real = 0;
		double _parameter5_real = 0;
		double _parameter6_real = 0;
		String _lastorderkey = "";
		double _newunpaidamount = 0;
		_psqllist = new List();
		_psqllist.Initialize();
		_pargslist = new List();
		_pargslist.Initialize();
		_ivaliderr = (int) (0);
		_unpaidamountvalue = (double) (0);
		_testmesg = "";
		_lastorderkey = "";
		// The running balance is carried from row to row, so the result depends on this ordering
		// by order number.
		_psql = "Select FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber From TOrderSheet Where FCustomer=?" +
				" Order By FCustomer_OrderNumber COLLATE UNICODE";
		_c1 = new SQL.CursorWrapper();
		_c1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c1, mostCurrent.db.sql.ExecQuery2(_psql, new String[]{_pcustomer}));
		if (_c1.getRowCount()>0) {
			// Recompute the running balance order by order and queue an update for every row that disagrees
			{
				final int step13 = 1;
				final int limit13 = (int) (_c1.getRowCount()-1);

				for (int i13 = (int) (0); (step13 > 0 && i13 <= limit13) || (step13 < 0 && i13 >= limit13) ; i13 += step13) {
					_c1.setPosition(i13);
					_flag = _c1.GetString("FAccount");
					_parameter1_real = _c1.GetDouble("FTotal");
					_parameter2_real = _c1.GetDouble("FDeposit");
					_parameter3_real = _c1.GetDouble("FWithdrawal");
					_parameter4_real = _c1.GetDouble("FDiscount");
					_parameter5_real = _c1.GetDouble("FPreviousBalance");
					_parameter6_real = _c1.GetDouble("FBalance");
					_lastorderkey = _c1.GetString("FCustomer_OrderNumber");
					if (_flag== null) _flag="";
					if (_lastorderkey== null) _lastorderkey="";
					// The first row has no earlier balance, so its stored FPreviousBalance must be
					// 0.
					if (i13==0) {
						switch (BA.switchObjectToInt(_flag,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_수금,mostCurrent.commModule._gblstr영어계정_반출,mostCurrent.commModule._gblstr영어계정_매입,mostCurrent.commModule._gblstr영어계정_지급,mostCurrent.commModule._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: {
							// Example: total 100, deposit 30, withdrawal 0, discount 10 gives a
							// balance of 60.
							_unpaidamountvalue = (double) (_parameter1_real-(_parameter2_real+_parameter3_real)-(_parameter4_real));
							if (_parameter6_real==_unpaidamountvalue) {
								_ivaliderr = (int) (0);
							}
							else {
								_ivaliderr = (int) (1);
							}
							break; }
						case 3: 
						case 4: 
						case 5: {
							// The same formula with the total's sign reversed: total 100, deposit
							// 30, discount 10 gives -60.
							_unpaidamountvalue = (double) (_parameter1_real*-1+(_parameter2_real+_parameter3_real)+(_parameter4_real));
							if (_parameter6_real==_unpaidamountvalue) {
								_ivaliderr = (int) (0);
							}
							else {
								_ivaliderr = (int) (1);
							}
							break; }
						default: {
							_ivaliderr = (int) (0);
							_unpaidamountvalue = (double) (0);
							break; }
						}
						;
						if (_parameter5_real!=0) {
							_ivaliderr = (int) (1);
						}
						if (_ivaliderr==1) {
							// The corrected balance is written into the SQL text; only the order
							// key is passed as a parameter.
							_psql = "Update TOrderSheet Set FBalance= "+BA.NumberToString(_unpaidamountvalue)+",FPreviousBalance= "+BA.NumberToString(0.0)+" Where FCustomer_OrderNumber=?";
							_psqllist.Add(_psql);
							_pargs = new List();
							_pargs.Initialize();
							_pargs.Add(_lastorderkey);
							_pargslist.Add(_pargs.getObject());
						}
						else {
							// A matching row's stored balance becomes the carry for the next row.
							_unpaidamountvalue = (double) (_parameter6_real);
						}
					}
					else {
						switch (BA.switchObjectToInt(_flag,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_수금,mostCurrent.commModule._gblstr영어계정_반출,mostCurrent.commModule._gblstr영어계정_매입,mostCurrent.commModule._gblstr영어계정_지급,mostCurrent.commModule._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: {
							// Example: a carry of 60 plus a sales row netting 40 gives 100.
							_newunpaidamount = (double) (_parameter1_real-(_parameter2_real+_parameter3_real)-(_parameter4_real)+_unpaidamountvalue);
							if (_parameter6_real==_newunpaidamount) {
								_ivaliderr = (int) (0);
							}
							else {
								_ivaliderr = (int) (1);
							}
							break; }
						case 3: 
						case 4: 
						case 5: {
							_newunpaidamount = (double) (_parameter1_real*-1+(_parameter2_real+_parameter3_real)+(_parameter4_real)+_unpaidamountvalue);
							if (_parameter6_real==_newunpaidamount) {
								_ivaliderr = (int) (0);
							}
							else {
								_ivaliderr = (int) (1);
							}
							break; }
						default: {
							_ivaliderr = (int) (0);
							break; }
						}
						;
						// A row is also corrected when its stored previous balance differs from
						// the carried balance.
						if (_parameter5_real!=_unpaidamountvalue) {
							_ivaliderr = (int) (1);
						}
						if (_ivaliderr==1) {
							_psql = "Update TOrderSheet Set FBalance= "+BA.NumberToString(_newunpaidamount)+",FPreviousBalance= "+BA.NumberToString(_unpaidamountvalue)+" Where FCustomer_OrderNumber=?";
							_psqllist.Add(_psql);
							_pargs = new List();
							_pargs.Initialize();
							_pargs.Add(_lastorderkey);
							_pargslist.Add(_pargs.getObject());
							// The corrected value, not the stored one, is carried forward.
							_unpaidamountvalue = (double) (_newunpaidamount);
						}
						else {
							_unpaidamountvalue = (double) (_parameter6_real);
						}
					}
				}
			}
		;
		_c1.Close();
		}
		else {
			_c1.Close();
			return "OK";
		}
		// The customer row is rewritten when any order row was corrected or the final balance
		// differs from the expected balance.
		if (_psqllist.getSize()>0 || _unpaidamountvalue != mostCurrent.mainForm._expectedbalance) {
			// The last order date is taken from the last order number and written as xxxx-xx-xx
			_larastorder = mostCurrent.erpUtils._substringof(ba,_lastorderkey,(int) (mostCurrent.erpUtils._texlenth(ba,_pcustomer)+2),8);
			_larastorder = mostCurrent.erpUtils._leftpart(ba,_larastorder,(long) (4))+"-"+mostCurrent.erpUtils._substringof(ba,_larastorder,(int) (5),(int) (2))+"-"+mostCurrent.erpUtils._substringof(ba,_larastorder,(int) (7),(int) (2));
			_psql = "Update TCustomer Set FUnpaidAmount= "+BA.NumberToString(_unpaidamountvalue)+",FLastOrderDate=? Where"+mostCurrent.commModule._customerwhere(ba,_pcustomer);
			_psqllist.Add(_psql);
			_pargs = new List();
			_pargs.Initialize();
			_pargs.Add(_larastorder);
			_pargslist.Add(_pargs.getObject());
			String[] _sqls = null;
			// Statements and argument lists share indexes, so each statement runs with its own
			// arguments.
			_sqls = new String[_psqllist.getSize()];
			Arrays.fill(_sqls, "");
			try {
				final int limit = _psqllist.getSize()-1;
				// The updates run in queue order, so the order rows are written before the
				// customer row.
				for (int i = 0; i <= limit; i++) {
					_sqls[i] = BA.ObjectToString(_psqllist.Get(i));
					mostCurrent.db.sql.ExecNonQuery2(_sqls[i], (List) AbsObjectWrapper.ConvertToWrapper(new List(), _pargslist.Get(i)));
				}
				_testmesg = "OK";
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("2196608143", Common.LastException(ba).getMessage(), 0);
				_testmesg = "";
			}
			if (_testmesg.equals("OK")) {
				// The displayed balance and date change only after every update has succeeded.
				mostCurrent.mainForm.balanceText = mostCurrent.erpUtils._formatamount(ba,BA.NumberToString(_unpaidamountvalue));
				mostCurrent.mainForm.lastOrderDate = _larastorder;
				return _testmesg;
			}
			else {
				Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.db.tableLabel+" : "+BA.NumberToString(_psqllist.getSize())+"Records"),anywheresoftware.b4a.keywords.Common.False);
				return "\uc2e4\ud328";
			}


		}



		return "OK";
	}

}
