package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class modchitedit {
	private static modchitedit mostCurrent = new modchitedit();
	
/**
 * Returns the balance of the customer's latest order as text, or "0" when the customer has no
 * orders. It also sets main._lastorderdate as a side effect.
 */
public static String  _fgetlastbalance(BA _ba,String _fcode) throws Exception{
		anywheresoftware.b4a.sql.SQL.CursorWrapper _rec = null;
		String _resultstr = "";
		double _balance = 0;
		// Cleared first so that a customer with no orders leaves no date from an earlier call.
		main._lastorderdate = "";
		// Order numbers are compared as text under UNICODE collation, and the highest one counts
		// as the latest order.
		String _sql_lastbalance = "Select FDate,FBalance From TOrderSheet Where FCustomer = ? Order By FCustomer_OrderNumber COLLATE UNICODE Desc Limit 1";
		
		_rec = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		
		_rec = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rec, moddb.sql.ExecQuery2(_sql_lastbalance, new String[] {_fcode}));
		
		if (_rec.getRowCount()>0) {
			_rec.setPosition((int) (0));
			_resultstr = _rec.GetString("FDate");
			_balance = _rec.GetDouble("FBalance");
			if (_resultstr == null)
				_resultstr = "";
			// remember the date of the customer's last order
			main._lastorderdate = vb.formatDate(_ba, _resultstr);
			
		}else {
			_balance = (double) (0);
		}
		_rec.Close();
		
		return BA.NumberToString(_balance);
	}

/**
 * True only when the voucher exists and its FOrderID equals main._gbldbl묶음수정원본_입력번호. Otherwise it
 * shows a message and returns false.
 */
public static boolean  _fcheckvouchernumber(BA _ba) throws Exception{
		double _pk = 0;
		String _tb = "";
		String _str_sql = "";
		anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
		boolean _boolvar = false;
		
		_pk = 0;
		// Reset on every call, including ones that fail.
		main._gbldbl묶음수정원본_전잔액변동검사 = (double) (0);
		_boolvar = false;
		
		_tb = "";
		switch (BA.switchObjectToInt(main._doctype,"\uacac\uc801","\uad6c\ub9e4\uc624\ub354")) {
		case 0: {
			_tb = "TEstiSheet";
			break;
		}
		case 1: {
			_tb = "TPurcOSheet";
			break;
		}
		}
		
		_str_sql = "Select FOrderID From "+_tb+" Where FCustomer = ? And FOrderNumber = ? Limit 1";
		
		_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rs, moddb.sql.ExecQuery2(_str_sql, new String[] {main._gblstr묶음수정원본_회사, main._gblstr묶음수정원본_전표번호}));
		if (_rs.getRowCount()>0) {
			_rs.setPosition((int) (0));
			_pk = _rs.GetDouble("FOrderID");
			_boolvar = true;
		}
		_rs.Close();
		
		if (_boolvar == false) {
			vb.showMessage(_ba, moddb.messageStart+" "+moddb.messageEnd+"\n"+moddb.companyLabel+":"+main._gblstr묶음수정원본_회사+"\n"+moddb.numberLabel+":"+main._gblstr묶음수정원본_전표번호, moddb.dialogTitle);
			return false;
		}else {
			// the voucher found must be the one being edited
			if (main._gbldbl묶음수정원본_입력번호!=_pk) {
				// Shows both the expected and the found ID.
				vb.showMessage(_ba, moddb.messageStart+" "+moddb.messageEnd+"\n"+moddb.companyLabel+":"+main._gblstr묶음수정원본_회사+"\n"+moddb.numberLabel+":"+BA.NumberToString(main._gbldbl묶음수정원본_입력번호)+"\n"+moddb.numberLabel+":"+BA.NumberToString(_pk), moddb.dialogTitle);
				return false;
			}
		}
		
		return true;
	}

}
