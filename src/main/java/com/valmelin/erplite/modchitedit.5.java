package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {
	private static modchitedit mostCurrent = new modchitedit();

	/**
	 * Records a snapshot of the cash-book or credit-card entry whose FOrderNumber equals _strID
	 * into its edit-history table. Returns false only when _save_history fails.
	 */
	public static boolean _subchitedit07_historysave(BA ba, String _str명칭, String _str전표, String _str편집정상, String _strID) throws Exception {
		String _str일자 = ""; /*String*/
		String _str계정과목 = ""; /*String*/
		String _str은행계좌번호 = ""; /*String*/
		String _str현금여부 = ""; /*String*/
		String _str거래처 = ""; /*String*/
		String _str적요 = ""; /*String*/
		String _str비고 = ""; /*String*/
		double _dbl입금액 = 0; /*double*/
		double _dbl출금액 = 0; /*double*/
		double _dbl신용카드금액 = 0; /*double*/
		String _str수정일자 = ""; /*String*/
		String _str결재 = ""; /*String*/
		int _int수정일차 = 0; /*int*/
		boolean _blndata = false; /*boolean*/
		SQL.CursorWrapper _cur신용카드 = null; /*SQL.CursorWrapper*/
		SQL.CursorWrapper _cur금전출납 = null; /*SQL.CursorWrapper*/
		String _str수정이력테이블명 = ""; /*String*/
		String _str연계정보 = ""; /*String*/
		String _str편집구분 = ""; /*String*/
		long _lng연계ID = 0L; /*long*/
		double _dbl연계ID = 0; /*double*/
		String _str연계ID = ""; /*String*/
		String _strsql = ""; /*String*/

		_blndata = false;
		// Any _str명칭 other than these two matches no case, so _blndata stays false and the method
		// returns true without writing anything.
		switch (BA.switchObjectToInt(_str명칭,"금전출납","신용카드")) {
		case 0: {
			_strsql = "Select FDate,FAccount_Name,FBankBook_Name,FisCashYN,FCustomer,FDescription,FDeposit,FWithdrawal,FCashBookID From TCashBook Where FOrderNumber=? Limit 1";
			_cur금전출납 = new SQL.CursorWrapper();
			_cur금전출납 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur금전출납, modchitedit.mostCurrent.modDb._sql.ExecQuery2(_strsql, new String[]{_strID}));
			if (_cur금전출납.getRowCount()>0) {
				_cur금전출납.setPosition((int) (0));
				_str일자 = _cur금전출납.GetString("FDate")!= null ? _cur금전출납.GetString("FDate") : "";
				_str계정과목 = _cur금전출납.GetString("FAccount_Name")!= null ? _cur금전출납.GetString("FAccount_Name") : "";
				_str은행계좌번호 = _cur금전출납.GetString("FBankBook_Name")!= null ? _cur금전출납.GetString("FBankBook_Name") : "";
				_str현금여부 = _cur금전출납.GetString("FisCashYN")!= null ? _cur금전출납.GetString("FisCashYN") : "";
				_str거래처 = _cur금전출납.GetString("FCustomer")!= null ? _cur금전출납.GetString("FCustomer") : "";
				_str적요 = _cur금전출납.GetString("FDescription")!= null ? _cur금전출납.GetString("FDescription") : "";
				// Double.parseDouble throws NumberFormatException if the column holds non-numeric
				// text; only null falls back to 0.
				_dbl입금액 = _cur금전출납.GetString("FDeposit")!= null ? Double.parseDouble(_cur금전출납.GetString("FDeposit")) : 0;
				_dbl출금액 = _cur금전출납.GetString("FWithdrawal")!= null ? Double.parseDouble(_cur금전출납.GetString("FWithdrawal")) : 0;
				_dbl연계ID = _cur금전출납.GetString("FCashBookID")!= null ? Double.parseDouble(_cur금전출납.GetString("FCashBookID")) : 0;
				if (_str일자== null)
					_str일자 = "";
				if (_str계정과목== null)
					_str계정과목 = "";
				if (_str은행계좌번호== null)
					_str은행계좌번호 = "";
				if (_str현금여부== null)
					_str현금여부 = "";
				if (_str거래처== null)
					_str거래처 = "";
				if (_str적요== null)
					_str적요 = "";
				_blndata = true;
			}
			// The cursor is closed here, so every value it supplies must already be copied into
			// locals above.
			_cur금전출납.Close();
			if (_blndata == true) {
				//수정일차
				_int수정일차 = modchitedit.mostCurrent.erpUtils._compare_dates /*int*/ (ba,modchitedit.mostCurrent.erpUtils._gettoday /*String*/ (ba),modchitedit.mostCurrent.erpUtils._toDateNumber /*int*/ (ba,_str일자));
				//수정전일자
				_str수정일자 = _str일자;
				//수정전거래처
				if (modchitedit.mostCurrent.erpUtils._getbytelength /*long*/ (ba,_str거래처)>50L) {
					_str거래처 = modchitedit.mostCurrent.erpUtils._truncatebytes /*String*/ (ba,_str거래처,50L);
				}
				_str계정과목 = _str계정과목.trim();
				//수정전적요
				_str적요 = _str적요.trim();
				if (modchitedit.mostCurrent.erpUtils._getbytelength /*long*/ (ba,_str적요)>50L) {
					_str적요 = modchitedit.mostCurrent.erpUtils._truncatebytes /*String*/ (ba,_str적요,50L);
				}
				_str연계ID = BA.NumberToString(_dbl연계ID);
				// A cash-book row has no card amount or remark, so these go to the history row as
				// 0 and empty.
				_dbl신용카드금액 = 0;
				_str비고 = "";
			}
			else {
				_str일자 = "";
				_str거래처 = "";
				_str적요 = "";
				_str비고 = "";
			}
			break;
		}
		case 1: {
			_strsql = "Select FDate,FCustomer,FCardTypeOrName,FCardNumber,FCardAmount,FTerm,FDepositBankBook,FRemark,FCreditCardID From TCreditCard Where FOrderNumber=? Limit 1";
			_cur신용카드 = new SQL.CursorWrapper();
			_cur신용카드 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur신용카드, modchitedit.mostCurrent.modDb._sql.ExecQuery2(_strsql, new String[]{_strID}));
			if (_cur신용카드.getRowCount()>0) {
				_cur신용카드.setPosition((int) (0));
				_str일자 = _cur신용카드.GetString("FDate")!= null ? _cur신용카드.GetString("FDate") : "";
				_str거래처 = _cur신용카드.GetString("FCustomer")!= null ? _cur신용카드.GetString("FCustomer") : "";
				_str적요 = _cur신용카드.GetString("FCardTypeOrName")!= null ? _cur신용카드.GetString("FCardTypeOrName") : "";
				_str계정과목 = _cur신용카드.GetString("FCardNumber")!= null ? _cur신용카드.GetString("FCardNumber") : "";
				_dbl신용카드금액 = _cur신용카드.GetDouble("FCardAmount");
				_str은행계좌번호 = _cur신용카드.GetString("FDepositBankBook")!= null ? _cur신용카드.GetString("FDepositBankBook") : "";
				_str비고 = _cur신용카드.GetString("FRemark")!= null ? _cur신용카드.GetString("FRemark") : "";
				_lng연계ID = _cur신용카드.GetInt("FCreditCardID");
				if (_str일자== null)
					_str일자 = "";
				if (_str거래처== null)
					_str거래처 = "";
				if (_str적요== null)
					_str적요 = "";
				if (_str계정과목== null)
					_str계정과목 = "";
				if (_str비고== null)
					_str비고 = "";
				_blndata = true;
			}
			_cur신용카드.Close();
			if (_blndata == true) {
				//수정일차
				_int수정일차 = modchitedit.mostCurrent.erpUtils._compare_dates /*int*/ (ba,modchitedit.mostCurrent.erpUtils._gettoday /*String*/ (ba),modchitedit.mostCurrent.erpUtils._toDateNumber /*int*/ (ba,_str일자));
				//수정전일자
				_str수정일자 = _str일자;
				//수정전거래처
				if (modchitedit.mostCurrent.erpUtils._getbytelength /*long*/ (ba,_str거래처)>50L) {
					_str거래처 = modchitedit.mostCurrent.erpUtils._truncatebytes /*String*/ (ba,_str거래처,50L);
				}
				//수정전적요 (카드종류:카드번호)
				if (_str계정과목.trim().equals(BA.ObjectToString(""))==false) {
					_str적요 = _str적요.trim() + ":" + _str계정과목.trim();
				}
				else {
					_str적요 = _str적요.trim();
				}
				// Truncation happens after the join, so a long card type cuts off the card number
				// first.
				if (modchitedit.mostCurrent.erpUtils._getbytelength /*long*/ (ba,_str적요)>50L) {
					_str적요 = modchitedit.mostCurrent.erpUtils._truncatebytes /*String*/ (ba,_str적요,50L);
				}
				_str연계ID = BA.NumberToString(_lng연계ID);
				// The card number now lives in the description. The cash-book-only fields are
				// blanked so the history row carries no leftovers.
				_str계정과목 = "";
				_str은행계좌번호 = "";
				_str현금여부 = "";
				_dbl출금액 = 0;
				_dbl입금액 = 0;
			}
			else {
				_str일자 = "";
				_str거래처 = "";
				_str적요 = "";
				_str비고 = "";
			}
			break;
		}
		}
		;
		// A missing source row counts as success. Nothing is recorded and the caller is not told.
		if (_blndata==false) {
			return true;
		}
		//이력테이블명
		switch (BA.switchObjectToInt(_str명칭,"금전출납","신용카드")) {
		case 0: {
			_str수정이력테이블명 = modchitedit.mostCurrent.modcomm._gblstr영어수정이력테이블_금전출납;
			break;
		}
		case 1: {
			_str수정이력테이블명 = modchitedit.mostCurrent.modcomm._gblstr영어수정이력테이블_신용카드;
			break;
		}
		}
		;
		//이력연계정보
		switch (BA.switchObjectToInt(_str전표,"전표_현금","전표_신용카드","전표_은행")) {
		case 0: {
			_str연계정보 = modchitedit.mostCurrent.modcomm._gblstr영어수정이력연계_전표_현금;
			break;
		}
		case 1: {
			_str연계정보 = modchitedit.mostCurrent.modcomm._gblstr영어수정이력연계_전표_신용카드;
			break;
		}
		case 2: {
			_str연계정보 = modchitedit.mostCurrent.modcomm._gblstr영어수정이력연계_전표_은행;
			break;
		}
		}
		;
		//편집구분
		switch (BA.switchObjectToInt(_str편집정상,"수정전","수정후","삭제")) {
		case 0: {
			_str편집구분 = modchitedit.mostCurrent.modcomm._gblstr영어이력편집구분_수정전;
			break;
		}
		case 1: {
			_str편집구분 = modchitedit.mostCurrent.modcomm._gblstr영어이력편집구분_수정후;
			break;
		}
		case 2: {
			_str편집구분 = modchitedit.mostCurrent.modcomm._gblstr영어이력편집구분_삭제;
			break;
		}
		}
		;
		//입력결재(현금:02, 신용카드:03, 카드결재:04, 기타:05)
		switch (BA.switchObjectToInt(_str명칭,"금전출납","신용카드")) {
		case 0: {
			// FisCashYN is compared case-insensitively, so "y" also yields 02.
			if (_str현금여부.toUpperCase().equals("Y")) {
				_str결재 = "02";
			}
			else {
				if ("".length()>2) {
					if (modchitedit.mostCurrent.erpUtils._truncatebytes /*String*/ (ba,"",2L).equals(modchitedit.mostCurrent.modcomm._gblstr영어결재_카드)) {
						_str결재 = "04";
					}
					else {
						_str결재 = "05";
					}
				}
				else {
					_str결재 = "05";
				}
			}
			break;
		}
		case 1: {
			_str결재 = "03";
			break;
		}
		}
		;
		//데이터 저장
		if (modchitedit._save_history /*boolean*/ (ba,_str수정이력테이블명,_str연계정보,_str편집구분,(int) (_int수정일차),_str수정일자,_str거래처,_str계정과목,_str은행계좌번호,(int) (0),_str적요,_dbl신용카드금액,_dbl입금액,_dbl출금액,0 /*dblvat*/ ,_str비고,_strID,_str연계ID,_str결재)==false) {
			return false;
		}
		return true;
	}
}
