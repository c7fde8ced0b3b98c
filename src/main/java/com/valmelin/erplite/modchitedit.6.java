package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit{

    private static modchitedit mostCurrent = new modchitedit();

public static boolean  _subchitedit07_historysaveid(BA ba,String _strequipament,String _strslip,String _stredit,String _text,String _stratt) throws Exception{
        String _sql = "";
        SQL.CursorWrapper _rsh = null;
        String _orderdate = "";
        String _accountname = "";
        String _iscash = "";
        String _customer = "";
        String _description = "";
        String _bankbook = "";
        String _account = "";
        String _remark = "";
        String _rowid = "";
        String _cardname = "";
        String _cardnumber = "";
        double _amount = 0;
        double _deposit = 0;
        double _withdrawal = 0;
        double _cashbookid = 0;
        long _creditcardid = 0;
        int _daygap = 0;
        boolean _ok = false;
        String _tablename = "";
        String _opensang = "";
        String _edit = "";
        String _kind = "";

if (vb.textLength(ba,_stratt)>30) { 
_stratt = vb.truncateText(ba,_stratt,(long) (30));};
// Load the single record selected by the given WHERE clause
switch (BA.switchObjectToInt(_strequipament,"\uae08\uc804\ucd9c\ub0a9","\uc2e0\uc6a9\uce74\ub4dc")) {
case 0: {
_sql = "Select FDate,FAccount_Name,FBankBook_Name,FisCashYN,FCustomer,FDescription,FDeposit,FWithdrawal,FCashBookID From TCashBook "+_text+" Limit 1";
_rsh = new SQL.CursorWrapper();
_rsh = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsh,moddb.sql.ExecQuery(_sql));
if (_rsh.getRowCount()>0) { 
_rsh.setPosition((int) (0));
_orderdate = _rsh.GetString("FDate");
_accountname = _rsh.GetString("FAccount_Name");
_bankbook = _rsh.GetString("FBankBook_Name");
_iscash = _rsh.GetString("FisCashYN");
_customer = _rsh.GetString("FCustomer");
_description = _rsh.GetString("FDescription");
_deposit = _rsh.GetDouble("FDeposit");
_withdrawal = _rsh.GetDouble("FWithdrawal");
_cashbookid = _rsh.GetInt("FCashBookID");
if (_orderdate== null) { 
_orderdate = "";};
if (_accountname== null) { 
_accountname = "";};
if (_bankbook== null) { 
_bankbook = "";};
if (_iscash== null) { 
_iscash = "";};
if (_customer== null) { 
_customer = "";};
if (_description== null) { 
_description = "";};
_ok = true;
 };
_rsh.Close();
if (_ok) { 
_daygap = vb.dateDiff(ba,vb.today(ba),vb.toDateText(ba,_orderdate));
if (vb.textLength(ba,_customer)>50) { 
_customer = vb.truncateText(ba,_customer,(long) (50));};
_account = _accountname.trim();
_description = _description.trim();
if (vb.textLength(ba,_description)>50) { 
_description = vb.truncateText(ba,_description,(long) (50));};
_rowid = BA.NumberToString(_cashbookid);
 };
 break; }
case 1: {
_sql = "Select FDate,FCustomer,FCardTypeOrName,FCardNumber,FCardAmount,FTerm,FDepositBankBook,FRemark,FCreditCardID From TCreditCard "+_text+" Limit 1";
_rsh = new SQL.CursorWrapper();
_rsh = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsh,moddb.sql.ExecQuery(_sql));
if (_rsh.getRowCount()>0) { 
_rsh.setPosition((int) (0));
_orderdate = _rsh.GetString("FDate");
_customer = _rsh.GetString("FCustomer");
_cardname = _rsh.GetString("FCardTypeOrName");
_cardnumber = _rsh.GetString("FCardNumber");
_amount = _rsh.GetDouble("FCardAmount");
_rsh.GetString("FDepositBankBook");
_remark = _rsh.GetString("FRemark");
_creditcardid = _rsh.GetInt("FCreditCardID");
if (_orderdate== null) { 
_orderdate = "";};
if (_customer== null) { 
_customer = "";};
if (_cardname== null) { 
_cardname = "";};
if (_cardnumber== null) { 
_cardnumber = "";};
if (_remark== null) { 
_remark = "";};
_ok = true;
 };
_rsh.Close();
if (_ok) { 
_daygap = vb.dateDiff(ba,vb.today(ba),vb.toDateText(ba,_orderdate));
if (vb.textLength(ba,_customer)>50) { 
_customer = vb.truncateText(ba,_customer,(long) (50));};
// Card name, followed by the card number when there is one
if (!_cardnumber.trim().equals("")) { 
_description = _cardname.trim()+":"+_cardnumber.trim();
} else { 
_description = _cardname.trim();};
if (vb.textLength(ba,_description)>50) { 
_description = vb.truncateText(ba,_description,(long) (50));};
_rowid = BA.NumberToString(_creditcardid);
 };
 break; }
}
;
// Nothing found: nothing to record
if (!_ok) { 
return true;};
switch (BA.switchObjectToInt(_strequipament,"\uae08\uc804\ucd9c\ub0a9","\uc2e0\uc6a9\uce74\ub4dc")) {
case 0: {
_tablename = modcomm._gblstr영어수정이력테이블_금전출납;
 break; }
case 1: {
_tablename = modcomm._gblstr영어수정이력테이블_신용카드;
 break; }
}
;
switch (BA.switchObjectToInt(_strslip,"\uc804\ud45c_\ud604\uae08","\uc804\ud45c_\uc2e0\uc6a9\uce74\ub4dc","\uc804\ud45c_\uc740\ud589")) {
case 0: {
_opensang = modcomm._gblstr영어수정이력연계_전표_현금;
 break; }
case 1: {
_opensang = modcomm._gblstr영어수정이력연계_전표_신용카드;
 break; }
case 2: {
_opensang = modcomm._gblstr영어수정이력연계_전표_은행;
 break; }
}
;
switch (BA.switchObjectToInt(_stredit,"\uc218\uc815\uc804","\uc218\uc815\ud6c4","\uc0ad\uc81c")) {
case 0: {
_edit = modcomm._gblstr영어이력편집구분_수정전;
 break; }
case 1: {
_edit = modcomm._gblstr영어이력편집구분_수정후;
 break; }
case 2: {
_edit = modcomm._gblstr영어이력편집구분_삭제;
 break; }
}
;
// Entry kind code: transfer, cash or other cash book entry, or credit card
switch (BA.switchObjectToInt(_strequipament,"\uae08\uc804\ucd9c\ub0a9","\uc2e0\uc6a9\uce74\ub4dc")) {
case 0: {
_kind = _accountname.toLowerCase().equals("Transfer".toLowerCase()) ? "07" : _iscash.toUpperCase().equals("Y") ? "02" : "05";
 break; }
case 1: {
_kind = "03";
 break; }
}
;
if (!createHistory(ba,_tablename,_opensang,_edit,_daygap,_orderdate,_customer,_account,_bankbook,0,_description,_amount,_deposit,_withdrawal,0.0,_remark,_stratt,_rowid,_kind)) { 
return false;};
return true;
}
}
