package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {

private static modchitedit mostCurrent = new modchitedit();

private static String _sqltext(String s) {
 // Doubles single quotes so the value fits inside a quoted SQL literal, e.g. O'Neil becomes
 // O''Neil. Null is returned unchanged.
 return s == null ? null : s.replace("'", "''");
}

/**
 * Inserts one edit-history row and then moves it into the current group. Returns false as soon as
 * either statement fails. If the update fails, the new row keeps its random group ID. Each
 * statement is added to main._sqlstatements before _execsql runs.
 */
public static boolean _insertedithistory(BA ba,String _ftable,String _flink,String _forderset,int _fdatediff,String _fdate,String _fcustomer,String _faccount,String _fpaidby,int _fnumofitem,String _fdescription,double _ftotal,double _fdeposit,double _fwithdrawal,double _fdiscount,String _fremark,String _fconnectivity,String _fsourcenumber,String _fcustomerso) throws Exception{
 String _sqlstmt = "";
 String _values = "";
 SQL.CursorWrapper _tmprscomp = null;
 // Cut text fields down to the byte sizes of their columns
 if (mostCurrent._erputils._getbytelength(ba,_fcustomer)>50) { 
 _fcustomer = mostCurrent._erputils._truncatetobytes(ba,_fcustomer,(int) (50));
 };
 if (mostCurrent._erputils._getbytelength(ba,_fdescription)>50) { 
 _fdescription = mostCurrent._erputils._truncatetobytes(ba,_fdescription,(int) (50));
 };
 if (mostCurrent._erputils._getbytelength(ba,_faccount)>50) { 
 _faccount = mostCurrent._erputils._truncatetobytes(ba,_faccount,(int) (50));
 };
 if (mostCurrent._erputils._getbytelength(ba,_fpaidby)>30) { 
 _fpaidby = mostCurrent._erputils._truncatetobytes(ba,_fpaidby,(int) (30));
 };
 if (mostCurrent._erputils._getbytelength(ba,_fremark)>100) { 
 _fremark = mostCurrent._erputils._truncatetobytes(ba,_fremark,(int) (100));
 };
 if (mostCurrent._erputils._getbytelength(ba,_fconnectivity)>30) { 
 _fconnectivity = mostCurrent._erputils._truncatetobytes(ba,_fconnectivity,(int) (30));
 };
 // Temporary random group ID, replaced further down
 double _fgroupid = anywheresoftware.b4a.keywords.Common.Rnd((int) (999999999),(int) (1410065407));
 int _fgroupserial = (int) mostCurrent._erputils._getnextserial(ba,_fcustomerso);
 String _feditdatetime = mostCurrent._erputils._getcurrentdatetime(ba);
 // _fdate must not be null, since trim() is called on it. A blank date is stored without
 // formatting.
 if (anywheresoftware.b4a.keywords.Common.Not(_fdate.trim().equals(""))) { 
 _fdate = mostCurrent._erputils._formatdatetext(ba,_fdate);
 };
 _sqlstmt = _sqlstmt+"FGroupID,FGroupSerial,FEditDateTime,FEditTable,FEditLink,FEditOrDelete,FDateDifference,";
 _sqlstmt = _sqlstmt+"FDate,FCustomer,FAccount,FPaidBy,FNumberOfItem,";
 _sqlstmt = _sqlstmt+"FDescription,FTotal,FDeposit,FWithdrawal,FDiscount,FRemark,";
 _sqlstmt = _sqlstmt+"FConnectivity,FSourceNumber";
 _values = _values+BA.NumberToString(_fgroupid)+",";
 _values = _values+BA.NumberToString(_fgroupserial)+",";
 _values = _values+"'"+_feditdatetime+"',";
 _values = _values+"'"+_sqltext(_ftable)+"',";
 _values = _values+"'"+_sqltext(_flink)+"',";
 _values = _values+"'"+_sqltext(_forderset)+"',";
 _values = _values+BA.NumberToString(_fdatediff)+",";
 _values = _values+"'"+_sqltext(_fdate)+"',";
 _values = _values+"'"+_sqltext(_fcustomer)+"',";
 _values = _values+"'"+_sqltext(_faccount)+"',";
 _values = _values+"'"+_sqltext(_fpaidby)+"',";
 _values = _values+BA.NumberToString(_fnumofitem)+",";
 _values = _values+"'"+_sqltext(_fdescription)+"',";
 _values = _values+BA.NumberToString(_ftotal)+",";
 _values = _values+BA.NumberToString(_fdeposit)+",";
 _values = _values+BA.NumberToString(_fwithdrawal)+",";
 _values = _values+BA.NumberToString(_fdiscount)+",";
 _values = _values+"'"+_sqltext(_fremark)+"',";
 _values = _values+"'"+_sqltext(_fconnectivity)+"',";
 _values = _values+"'"+_sqltext(_fsourcenumber)+"',";
 // The last byte of the values is the trailing comma
 _sqlstmt = "Insert Into TEditHistory ("+_sqlstmt+") Values ("+mostCurrent._erputils._truncatetobytes(ba,_values,mostCurrent._erputils._getbytelength(ba,_values)-1)+")";
 mostCurrent._main._sqlstatements.Add((Object)(_sqlstmt));
 if (anywheresoftware.b4a.keywords.Common.Not(_execsql(ba))) { 
 return anywheresoftware.b4a.keywords.Common.False;
 };
 // Without a group yet, the FID of this row becomes the group ID
 if (mostCurrent._main._gbldbl수정이력_입력된순서==0) { 
 // The random group ID together with the edit time picks out the row just inserted.
 _sqlstmt = "Select FID From TEditHistory Where FGroupID="+BA.NumberToString(_fgroupid)+" And FEditDateTime='"+_feditdatetime+"' Limit 1";
 _tmprscomp = new SQL.CursorWrapper();
 _tmprscomp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._moddb._sql.ExecQuery(_sqlstmt));
 if (_tmprscomp.getRowCount()>0) { 
 _tmprscomp.setPosition((int) (0));
 // Once this is nonzero, later calls skip the lookup and reuse this FID, so their rows join the
 // same group.
 mostCurrent._main._gbldbl수정이력_입력된순서 = (double)(Double.parseDouble(_tmprscomp.GetString("FID")));
 };
 _tmprscomp.Close();
 };
 // This runs even when the lookup found no row. In that case the stored group ID stays 0 and the
 // row gets FGroupID 0.
 _sqlstmt = "Update TEditHistory Set FGroupID="+BA.NumberToString(mostCurrent._main._gbldbl수정이력_입력된순서)+" Where FGroupID="+BA.NumberToString(_fgroupid)+" And FEditDateTime='"+_feditdatetime+"'";
 mostCurrent._main._sqlstatements.Add((Object)(_sqlstmt));
 if (anywheresoftware.b4a.keywords.Common.Not(_execsql(ba))) { 
 return anywheresoftware.b4a.keywords.Common.False;
 };
 return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _getrecalcwarning(BA ba,String _forderset,String _fordernumber) throws Exception{
 String _s재계산필요 = "";
 SQL.CursorWrapper _tmprscomp = null;
 String _sqlstmt = "";
 _tmprscomp = new SQL.CursorWrapper();
 // Later order sheets of the same customer exist
 _sqlstmt = "Select FCustomer From TOrderSheet Where FCustomer=? And FCustomer_OrderNumber > ? Limit 1";
 // FCustomer is matched against _forderset. The order number is compared as the text "_forderset
 // _fordernumber", so digits compare character by character, e.g. "A 9" sorts after "A 10".
 _tmprscomp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._moddb._sql.ExecQuery2(_sqlstmt, new String[]{String.valueOf(_forderset), _forderset+" "+_fordernumber}));
 if (_tmprscomp.getRowCount()>0) { 
 // Returns an empty string when no later sheet exists.
 _s재계산필요 = "전표잔액재계산필요";};
 _tmprscomp.Close();
 return _s재계산필요;
}
/**
 * Returns an empty string when the product is missing or its category is null.
 */
public static String  _getproductcategory(BA ba,String _fproductname) throws Exception{
 String _sqlstmt = "";
 SQL.CursorWrapper _tmprscomp = null;
 String _sretval = "";
 String _category = null;
 _tmprscomp = new SQL.CursorWrapper();
 _sqlstmt = "Select FProductCategory From TProduct Where FProductName=? Limit 1";
 _tmprscomp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._moddb._sql.ExecQuery2(_sqlstmt, new String[]{String.valueOf(_fproductname)}));
 if (_tmprscomp.getRowCount()>0) { 
 _tmprscomp.setPosition((int) (0));
 _category = _tmprscomp.GetString("FProductCategory");
 if (anywheresoftware.b4a.keywords.Common.Not(_category== null)) { 
 _sretval = _category;
 };
 };
 _tmprscomp.Close();
 return _sretval;
}
}
