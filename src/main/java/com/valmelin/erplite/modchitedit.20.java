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
     * Recomputes FBalance for one bank book, or for all of them, and returns true only when every
     * correction has been committed. It returns false on a user abort or an error, and the label
     * and progress bar show progress along the way.
     */
    public static boolean _recalculatebalances(BA ba, String _fbankbookname, LabelWrapper _llblmsg, ProgressBarWrapper _pgbarbar) throws Exception {
        anywheresoftware.b4a.objects.collections.List _blist = null;
        SQL.CursorWrapper _c_banks = null;
        int _i = 0;
        String _bkname = "";
        int _allcnt = 0;
        List _sl = null;
        double _trdeposit = 0;
        double _trwithdrawal = 0;
        double _balance = 0;
        String _sql = "";
        SQL.CursorWrapper _cur = null;
        int _step = 0;
        int _id = 0;
        boolean _changed = false;
        double _dep = 0;
        double _wdr = 0;
        double _oldbal = 0;
        String _msg1 = "";
        String _msg2 = "";
        String _fmsg = "";
        int _n = 0;
        int _j = 0;

        _blist = new anywheresoftware.b4a.objects.collections.List();
        _blist.Initialize();
        // Collect the bank books to process: every distinct one, or only the given one
        if ((_fbankbookname).equals("전체통장")) { 
            _c_banks = new SQL.CursorWrapper();
            _c_banks = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c_banks, moddb._sql.ExecQuery("Select Distinct FBankBook_Name From TCashBook"));
            if (_c_banks.getRowCount()>0) { 
                {
                    final int stride = 1;
                    final int last = (int) (_c_banks.getRowCount()-1);
                    _i = (int) (0) ;
                    for (;(stride > 0 && _i <= last) || (stride < 0 && _i >= last) ;_i = _i + stride ) {
                        _c_banks.setPosition(_i);
                        _bkname = _c_banks.GetString("FBankBook_Name");
                        if (_bkname== null) { 
                        _bkname = "";};
                        // Null or empty book names are skipped, so rows with no book name are
                        // never recalculated.
                        if ((_bkname).equals("") == false) { 
                            _blist.Add((Object)(_bkname));};
                    }
                }
                ;
            };
            _c_banks.Close();
        }else {
            _blist.Add((Object)(_fbankbookname));
        };
        _allcnt = moddb._readintsetting(ba,"금전출납","");
        _sl = new anywheresoftware.b4a.objects.collections.List();
        _sl.Initialize();
        _trdeposit = 0;
        _trwithdrawal = 0;
        _balance = 0;
        _sql = "";
        _cur = new SQL.CursorWrapper();
        _i = (int) (0);
        _step = (int) (0);
        _id = 0;
        _changed = false;
        _dep = 0;
        _wdr = 0;
        _oldbal = 0;
        _msg1 = "";
        _msg2 = "";
        // Phase 1: walk each bank book from newest to oldest and collect balance corrections
        {
            final int stride = 1;
            final int last = (int) (_blist.getSize()-1);
            _i = (int) (0) ;
            // Nothing is written during this phase, so an abort here leaves TCashBook unchanged.
            for (;(stride > 0 && _i <= last) || (stride < 0 && _i >= last) ;_i = _i + stride ) {
                // _step counts bank books, not rows, and is compared against the total read from
                // settings.
                _step = (int) (_step+1);
                _sql = "Select Sum(FDeposit) As TOTREN1, Sum(FWithdrawal) As TOTREN2 From TCashBook Where (FBankBook_Name = ?)";
                _cur = new SQL.CursorWrapper();
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur, moddb._sql.ExecQuery2(_sql, new String[]{BA.ObjectToString(_blist.Get(_i))}));
                if (_cur.getRowCount()>0) { 
                    _cur.setPosition((int) (0));
                    _trdeposit = _cur.GetDouble2((int) (0));
                    _trwithdrawal = _cur.GetDouble2((int) (1));
                };
                _cur.Close();
                // The newest entry must carry the total of all deposits minus withdrawals
                _balance = vb._normalizeamount(ba,vb._parseamount(ba,BA.NumberToString(_trdeposit-_trwithdrawal)));
                // Rows run newest first, with FCashBookID breaking ties on the same date. The
                // backward walk depends on this order.
                _sql = "Select FDeposit,FWithdrawal,FBalance,FCashBookID From TCashBook Where (FBankBook_Name = ?) Order By FDate_Serial Desc, FCashBookID Desc";
                _cur = new SQL.CursorWrapper();
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur, moddb._sql.ExecQuery2(_sql, new String[]{BA.ObjectToString(_blist.Get(_i))}));
                if (_cur.getRowCount()>0) { 
                    {
                        final int rowStride = 1;
                        final int rowLast = (int) (_cur.getRowCount()-1);
                        _j = (int) (0) ;
                        for (;(rowStride > 0 && _j <= rowLast) || (rowStride < 0 && _j >= rowLast) ;_j = _j + rowStride ) {
                            _cur.setPosition(_j);
                            _id = _cur.GetInt("FCashBookID");
                            _changed = false;
                            // _dep and _wdr always hold the amounts of the previously read, newer
                            // row. A row with a non-zero deposit counts only its deposit, and its
                            // withdrawal is ignored.
                            if (_j==0) { 
                                _dep = _cur.GetDouble("FDeposit");
                                if (_dep==0) { 
                                    _wdr = _cur.GetDouble("FWithdrawal");
                                }else {
                                    _wdr = 0;
                                };
                                _oldbal = _cur.GetDouble("FBalance");
                                _oldbal = vb._normalizeamount(ba,vb._parseamount(ba,BA.NumberToString(_oldbal)));
                                // Both sides go through the same parse and normalize step, so tiny
                                // floating-point differences do not cause an update.
                                if (_oldbal!=_balance) { 
                                    _changed = Common.True;};
                            }else {
                                // Step back one entry: undo the newer entry's deposit or withdrawal
                                _balance = vb._normalizeamount(ba,vb._parseamount(ba,BA.NumberToString(_balance+_wdr-_dep)));
                                _oldbal = _cur.GetDouble("FBalance");
                                _oldbal = vb._normalizeamount(ba,vb._parseamount(ba,BA.NumberToString(_oldbal)));
                                if (_oldbal!=_balance) { 
                                    _changed = Common.True;};
                                _dep = _cur.GetDouble("FDeposit");
                                _wdr = _cur.GetDouble("FWithdrawal");
                                if (_dep==0) { 
                                    _wdr = _cur.GetDouble("FWithdrawal");
                                }else {
                                    _wdr = 0;
                                };
                            };
                            // Rows with FCashBookID 0 are recalculated so the chain stays correct,
                            // but they are never updated.
                            if (_changed==Common.True && _id!=0) { 
                                _sl.Add((Object)("Update TCashBook Set FBalance = "+BA.NumberToString(_balance)+" Where FCashBookID = "+BA.NumberToString(_id)));
                            };
                            if (_step%1000==0) { 
                                _msg1 = BA.NumberToString(_step);
                                _msg2 = BA.NumberToString(_allcnt);
                                _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                                _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (1/2)"));
                                _pgbarbar.setProgress((int) ((_step/(double)_allcnt)*100));
                                // DoEvents repaints the UI and also gives the app a chance to
                                // clear _keeprunning.
                                Common.DoEvents();
                            };
                            if (modcomm._keeprunning==Common.False) { 
                                _cur.Close();
                                Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._abortmessage+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail),Common.True);
                                return false;
                            };
                        }
                    }
                    ;
                    // The final 100% is shown only once the periodic update could have fired,
                    // which keeps short runs from flashing the label.
                    if (_step>999) { 
                        _msg1 = BA.NumberToString(_allcnt);
                        _msg2 = BA.NumberToString(_allcnt);
                        _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                        _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (1/2)"));
                        _pgbarbar.setProgress((int) (100));
                        Common.DoEvents();
                    };
                };
                _cur.Close();
            }
        };
        _n = 0;
        _j = 0;
        // Phase 2: apply the collected corrections in a single transaction
        moddb._sql.BeginTransaction();
        try {
            {
                final int stride = 1;
                final int last = (int) (_sl.getSize()-1);
                _n = (int) (0) ;
                for (;(stride > 0 && _n <= last) || (stride < 0 && _n >= last) ;_n = _n + stride ) {
                    moddb._sql.ExecNonQuery(BA.ObjectToString(_sl.Get(_n)));
                    _j = (int) (_j+1);
                    if (_j%100==0) { 
                        _msg1 = BA.NumberToString(_j);
                        _msg2 = BA.NumberToString(_sl.getSize());
                        _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                        _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (2/2)"));
                        _pgbarbar.setProgress((int) ((_j/(double)_sl.getSize())*100));
                        Common.DoEvents();
                    };
                    if (modcomm._keeprunning==Common.False) { 
                        // Ending the transaction without TransactionSuccessful rolls back every
                        // update already executed in this phase.
                        moddb._sql.EndTransaction();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._abortmessage+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail),Common.True);
                        return false;
                    };
                }
            }
            ;
            // As in phase 1, the final status is shown only when at least 100 updates ran.
            if (_j>99) { 
                _msg1 = BA.NumberToString(_sl.getSize());
                _msg2 = BA.NumberToString(_sl.getSize());
                _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (2/2)"));
                _pgbarbar.setProgress((int) (100));
                Common.DoEvents();
            };
            moddb._sql.TransactionSuccessful();
            moddb._sql.EndTransaction();
            return true;
        } 
        catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // On any error, every update is rolled back, the message is logged, and the method
            // falls through to return false.
            moddb._sql.EndTransaction();
            Common.LogImpl("2197066939",Common.LastException(ba).getMessage(),0);
            Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._abortmessage+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail),Common.True);
        };
        return false;
    }
}
