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

    /**
     * Rebuilds FRecalStock from opening stock plus every order detail, copies it to FCurrentStock
     * if any product differs, and returns "name: current -> recalculated" lines for those
     * products. Errors before the transaction starts are not caught here and propagate to the
     * caller.
     */
    public static List recalcProductStock(BA processBA, LabelWrapper lblStatus, ProgressBarWrapper pgTask) throws Exception {
		String _progressmessage = "";
		List _lstsql = null;
		int _i = 0;
		int _loop = 0;
		SQL.CursorWrapper _cursor = null;
		String _pname = "";
		double _qty = 0;
		String _account = "";
		String _sql = "";
		List _lstlog = null;
		SQL.CursorWrapper _cursor2 = null;
		String _pname2 = "";
		double _qty2 = 0;
		double _stock2 = 0;

		_progressmessage = moddb._appname+" "+moddb._appversion;
		_lstsql = new List();
		_lstsql.Initialize();
		// This reset must stay first in the list, because the per-row adjustments below are run
		// after it, in list order, on top of the opening stock.
		_lstsql.Add("Update TProduct Set FRecalStock = FOpening_Stock");
		//Read Data and prepare to update
		_cursor = new SQL.CursorWrapper();
		_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor, moddb._sql.ExecQuery("Select FProductName, FQuantity, FAccount From TOrderDetail Order By FOrderNumberNserial"));
		_loop = _cursor.getRowCount();
		if (_loop>0) {
			{
				final int step1 = 1;
				final int limit1 = (int) (_loop-1);
				_i = 0 ;
				for ( ;_i<=limit1 ;_i = _i + step1 ) {
					_cursor.setPosition(_i);
					_pname = _cursor.GetString("FProductName");
					_qty = _cursor.GetDouble("FQuantity");
					_account = _cursor.GetString("FAccount");
					if (_pname==null) _pname ="";
					if (_account==null) _account ="";
					if (_pname.trim().length()>0) {
						_sql = "";
						// This is an exact match, so cases 0 and 1 subtract and cases 2 and 3 add.
						// The default branch retries the same four accounts trimmed and
						// case-insensitively.
						switch (BA.switchObjectToInt(_account,modcomm._gblstr영어계정_매출,modcomm._gblstr영어계정_반출,modcomm._gblstr영어계정_매입,modcomm._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
							_sql = "Update TProduct Set FRecalStock = FRecalStock - "+BA.NumberToString(_qty)+" Where FProductName='"+_pname.replace("'", "''")+"'";
							break;
						case 2: 
						case 3:
							_sql = "Update TProduct Set FRecalStock = FRecalStock + "+BA.NumberToString(_qty)+" Where FProductName='"+_pname.replace("'", "''")+"'";
							break;
						default: 
							if (_account.trim().toLowerCase().equals(modcomm._gblstr영어계정_매출.toLowerCase()) || _account.trim().toLowerCase().equals(modcomm._gblstr영어계정_반출.toLowerCase())) {
								_sql = "Update TProduct Set FRecalStock = FRecalStock - "+BA.NumberToString(_qty)+" Where FProductName='"+_pname.replace("'", "''")+"'";
							}else if (_account.trim().toLowerCase().equals(modcomm._gblstr영어계정_매입.toLowerCase()) || _account.trim().toLowerCase().equals(modcomm._gblstr영어계정_반입.toLowerCase())) {
								_sql = "Update TProduct Set FRecalStock = FRecalStock + "+BA.NumberToString(_qty)+" Where FProductName='"+_pname.replace("'", "''")+"'";
							}else {
								// An unrecognised account shows one dialog per row, and that row
								// adds no statement.
								Common.Msgbox(BA.ObjectToCharSequence(_account),BA.ObjectToCharSequence("UnKnown Account"),processBA);
							};
							break;
						}
;
						if (_sql.equals("")==false) {
							_lstsql.Add(_sql);
						}
						}
				// The progress display refreshes every 1000 rows. For example, with 2500 rows it
				// updates at 1000 (40%) and 2000 (80%).
				if ((_i+1)%1000==0) {
					lblStatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+" / "+BA.NumberToString(_loop)+"\n"+_progressmessage+" (1/2)"));
					pgTask.setProgress((int)(((_i+1)/(double)_loop)*100));
					Common.DoEvents();};
				}
			};
			// After the loop, _i equals _loop, so this final 100% update runs only when at least
			// 1000 rows were read.
			if (_i>999) {
				lblStatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_loop)+" / "+BA.NumberToString(_loop)+"\n"+_progressmessage+" (1/2)"));
				pgTask.setProgress((int)((_i/(double)_loop)*100));
				Common.DoEvents();};
		}
		;
		_cursor.Close();
		_lstlog = new List();
		_lstlog.Initialize();
		// All updates run in one transaction, so a partial recalculation is never committed.
		moddb._sql.BeginTransaction();
		try {
			{
				final int step28 = 1;
				final int limit28 = (int) (_lstsql.getSize()-1);
				_i = 0 ;
				for ( ;_i<=limit28 ;_i = _i + step28 ) {
					moddb._sql.ExecNonQuery(BA.ObjectToString(_lstsql.Get(_i)));
					if ((_i+1)%1000==0) {
						lblStatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+" / "+BA.NumberToString(_lstsql.getSize())+"\n"+_progressmessage+" (2/2)"));
						pgTask.setProgress((int)(((_i+1)/(double)_lstsql.getSize())*100));
						Common.DoEvents();};
				}
			};
			if (_i>999) {
				lblStatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_lstsql.getSize())+" / "+BA.NumberToString(_lstsql.getSize())+"\n"+_progressmessage+" (2/2)"));
				pgTask.setProgress((int)((_i/(double)_lstsql.getSize())*100));
				Common.DoEvents();};
			//Check the result
			_cursor2 = new SQL.CursorWrapper();
			// Only mismatched products are logged, before the copy makes both columns equal.
			_cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor2, moddb._sql.ExecQuery("Select FProductName,FCurrentStock,FRecalStock From TProduct Where FCurrentStock <> FRecalStock"));
			_loop = _cursor2.getRowCount();
			if (_cursor2.getRowCount()>0) {
				{
					final int step64 = 1;
					final int limit64 = (int) (_cursor2.getRowCount()-1);
					_i = 0 ;
					for ( ;_i<=limit64 ;_i = _i + step64 ) {
						_cursor2.setPosition(_i);
						_pname2 = _cursor2.GetString("FProductName");
						_qty2 = _cursor2.GetDouble("FCurrentStock");
						_stock2 = _cursor2.GetDouble("FRecalStock");
						if (_pname2==null) _pname2 ="";
						_lstlog.Add(_pname2+": "+vb._formatquantity(processBA,BA.NumberToString(_qty2))+" -> "+vb._formatquantity(processBA,BA.NumberToString(_stock2)));
					}
				};
			};
			_cursor2.Close();
			if (_loop>0) {
				moddb._sql.ExecNonQuery("Update TProduct Set FCurrentStock = FRecalStock");
			};
			moddb._sql.TransactionSuccessful();
			moddb._sql.EndTransaction();
			return _lstlog;
		} catch (Exception e66) {
			(processBA.processBA == null ? processBA : processBA.processBA).setLastException(e66);
		} 
		// Failure path: close the transaction without committing, then report the error
		moddb._sql.EndTransaction();
		Common.LogImpl("2196804763",Common.LastException(processBA).getMessage(),0);
		Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._apptitle+"\n"+moddb._appname+" "+moddb._appversion),Common.True);
		// Nothing was committed, but any log lines gathered before the failure are still returned.
		return _lstlog;
	}
}
