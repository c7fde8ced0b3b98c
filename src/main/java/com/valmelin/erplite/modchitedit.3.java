package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

	/**
	 * Doubles single quotes so a value can sit inside a quoted SQL literal. A null argument
	 * becomes the text "null".
	 */
	private static String sqlText(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	//▶ 수정
	//기존 전표의 상세, 결재 내역을 삭제하고 기존 전표 요약을 이력 테이블에 기록한다.
	public static boolean _subchitedit01_olddeletemain(BA ba,String _arginstringdocno,String _argaccount) throws Exception{
	 String _editingtype = "";
	
	 //초기잔액 전표는 상세/결재 삭제 절차 없이 이력만 기록
	 if (_argaccount.equals(modcomm._gblstr영어계정_초기잔액)==false) {
		 
		 //수금,지급 제외
		 if (main.account.equals(modcomm._gblstr영어계정_수금)==false && main.account.equals(modcomm._gblstr영어계정_지급)==false) {
			 //전표상세 정보 가져오기
			 List _lstproductdtl = new List();
			 List _lstproductprice = new List();
			 List _lstproductqty = new List();
			 
			 _lstproductdtl.Initialize();
			 _lstproductprice.Initialize();
			 _lstproductqty.Initialize();
			 
			 String _strproductdate = "";
			 String _strproductname = "";
			 String _strrowdatekey = "";
			 double _dblproductprice = 0;
			 double _dblproductquantity = 0;
			 String _strdatekey = "";
			
			 //대상 전표의 상세 행 가져오기
			 String _strquery = "Select FDate,FProductCategory,FProductName,FUnitPrice,FQuantity From TOrderDetail Where FOrderNumber=? And FCustomer=?";
			 SQL.CursorWrapper c = new SQL.CursorWrapper();
			 c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(c, moddb.sql.ExecQuery2(_strquery, new String[]{String.valueOf(_arginstringdocno), String.valueOf(main.customer)}));
			 
			 if(c.getRowCount()>0) {  
			 
			 for (int row = 0;row <= c.getRowCount()-1;row++) {
				 c.setPosition(row);
				    
				 _strproductdate = c.GetString("FDate");
				 c.GetString("FProductCategory");
				 _strproductname = c.GetString("FProductName");
				 _dblproductprice = c.GetDouble("FUnitPrice");
				 _dblproductquantity = c.GetDouble("FQuantity"); 
				 
				 if(_strproductdate==null)_strproductdate = "";
				  
				 if(_strproductname==null)_strproductname="";
				 
				 _strrowdatekey = vb.toDateKey(ba,_strproductdate);
				 
				 if(_strproductname.trim().length()>0) {
					 
					 // Keeps the last non-empty date key among named rows. If every row lacks a
					 // date, it stays "".
					 if(_strrowdatekey.trim().equals("")==false)_strdatekey = _strrowdatekey;
					 
					 _lstproductdtl.Add(_strproductname);
					 _lstproductprice.Add(_dblproductprice);
					 _lstproductqty.Add(_dblproductquantity);
				 }
				 
				 //계정별 단품 재고 원복
				 switch (BA.switchObjectToInt(main.account,modcomm._gblstr영어계정_매출,modcomm._gblstr영어계정_반출,modcomm._gblstr영어계정_매입,modcomm._gblstr영어계정_반입)) {
				 case 0:
				 case 1:
					 main.sqlStatements.Add("Update TProduct Set FCurrentStock = FCurrentStock + " + BA.NumberToString(_dblproductquantity) + " Where FProductName='" + sqlText(_strproductname) +"'") ;
					 // Any failed check stops the method with false, leaving the remaining
					 // statements unqueued.
					 if(checkSqlResult(ba)==false)return false;
					 break;
				 case 2:case 3:
					 main.sqlStatements.Add("Update TProduct Set FCurrentStock = FCurrentStock - " + BA.NumberToString(_dblproductquantity) + " Where FProductName='" + sqlText(_strproductname) +"'") ;
					 if(checkSqlResult(ba)==false)return false;
					 break;
				 default:break;
				 }
				 
				 //공통으로 상품별 판매 빈도 카운트 감소!
				 main.sqlStatements.Add("Update TProduct Set FFrequency = FFrequency - 1 Where FProductName='" + sqlText(_strproductname) +"'") ;
				 if(checkSqlResult(ba)==false)return false;
				}
			 }
			
			 c.Close();
			 
			 main.sqlStatements.Add("Delete From TOrderDetail Where FOrderNumber='" + sqlText(_arginstringdocno) + "' And FCustomer='" + sqlText(main.customer) + "'") ;
			 if(checkSqlResult(ba)==false)return false;
			 
			 // Only sales and purchase chits refresh each product's last-sale data.
			 if(main.account.equals(modcomm._gblstr영어계정_매출) || main.account.equals(modcomm._gblstr영어계정_매입)) {
			 
			 // The multiplier stays 1 unless unit prices are set to include VAT.
			 double _dblvatmul = 1;
			 
			 if(modcomm._gblreg거래_단가영세별도포함.equals("포함")) {
				 _dblvatmul = modcomm._gbldbl부가세곱셈1_1;
			 }
			 
			   if(_lstproductdtl.getSize()>0) {
					 
				   for (int col = 0;col <=_lstproductdtl.getSize()-1;col++){
					 // Lists at the same index belong to the same detail row.
					 double _dblqty = vb.parseAmount(ba,BA.ObjectToString(_lstproductqty.Get(col)));
					 
					 double _dblprice = vb.parseAmount(ba,BA.ObjectToString(_lstproductprice.Get(col)));
					 
					 if(_subchitedit06_pn_lastsalesedit(ba,BA.ObjectToString(_lstproductdtl.Get(col)),main.account,_dblvatmul,_dblprice,_dblqty,main.customer,_strdatekey)==false)return false;
				 }	 
			 }
			}
		 }
		 
		 switch (BA.switchObjectToInt(main.editMode,"수정","삭제","추가")) {
		 case 0:
			 _editingtype = "수정전";
			 break;
		 case 1:
			 _editingtype = "삭제";
			 break;
		 default:
			 _editingtype = "";
			 break;
		 }
		 
		 // The payment method comes from the original chit. A card chit writes two history rows
		 // and clears both TCreditCard and TCashBook. A method matching none of the three cases
		 // deletes nothing.
		 switch (BA.switchObjectToInt(main._gblstr묶음수정원본_결재수단.toUpperCase(),(modcomm._gblstr영어결재_현금.toUpperCase()),(modcomm._gblstr영어결재_카드.toUpperCase()),(modcomm._gblstr영어결재_은행.toUpperCase()))) {
				case 0:
					//1. 현금출납부 이력
					if (_subchitedit07_historysave(ba,"금전출납","전표_현금",_editingtype,_arginstringdocno)==false)return false;
				 
					main.sqlStatements.Add("Delete From TCashBook Where FOrderNumber='" + sqlText(_arginstringdocno) + "'") ;
					if(checkSqlResult(ba)==false)return false;
					break;
				
				case 1:
					//2.신용카드 이력
					if (_subchitedit07_historysave(ba,"신용카드","전표_신용카드",_editingtype,_arginstringdocno)==false)return false;
				 	main.sqlStatements.Add("Delete From TCreditCard Where FOrderNumber='" + sqlText(_arginstringdocno) + "'") ;
				 	if(checkSqlResult(ba)==false)return false;
					if (_subchitedit07_historysave(ba,"금전출납","전표_신용카드",_editingtype,_arginstringdocno)==false)return false;
					main.sqlStatements.Add("Delete From TCashBook Where FOrderNumber='" + sqlText(_arginstringdocno) + "'") ;
					if(checkSqlResult(ba)==false)return false;
					break;
				case 2:
					//3.은행 거래의 금전출납부 이력
					if (_subchitedit07_historysave(ba,"금전출납","전표_은행",_editingtype,_arginstringdocno)==false)return false;
					main.sqlStatements.Add("Delete From TCashBook Where FOrderNumber='" + sqlText(_arginstringdocno) + "'") ;
					if(checkSqlResult(ba)==false)return false;
					break;
				
				}
	 }
	 else {
		 switch (BA.switchObjectToInt(main.editMode,"수정","삭제","추가")) {
		 case 0:
			 _editingtype = "수정전";
			 break;
		 case 1:
			 _editingtype = "삭제";
			 break;
		 default:
			 _editingtype = "";
			 break;
		 }
	 }
	 
	 //기존 전표 요약을 이력 테이블에 기록
	 String _strhistorytable = modcomm._gblstr영어수정이력테이블_전표;
	 String _strhistorytype;
	 // An "추가" edit leaves the editing type "", so the history type is "" too.
	 switch (BA.switchObjectToInt(_editingtype,"수정전","수정후","삭제")) {
	 case 0:
		 _strhistorytype = modcomm._gblstr영어이력편집구분_수정전;
		 break;
	 case 1:
		 _strhistorytype = modcomm._gblstr영어이력편집구분_수정후;
		 break;
	 case 2:
		 _strhistorytype = modcomm._gblstr영어이력편집구분_삭제;
		 break;
	 default:
		 _strhistorytype = "";
		 break;
	 }
	 
	 String _strtoday = vb.currentDateKey(ba);
	 // Day difference between today's date key and the original chit's date, passed to the history
	 // record.
	 int _intdaydiff = vb.dateDiff(ba,_strtoday,vb.toDateKey(ba,main._gblstr묶음수정원본_날짜));
	 
	 if(saveChitHistory(ba,_strhistorytable,"",_strhistorytype,_intdaydiff,main._gblstr묶음수정원본_날짜,main.customer,main._gblstr묶음수정원본_계정,main._gblstr묶음수정원본_결재수단,(int) main._gbldbl묶음수정원본_품목수,main._gblstr묶음수정원본_적요.trim(),main._gbldbl묶음수정원본_합계,main._gbldbl묶음수정원본_입금액,main._gbldbl묶음수정원본_출금액,main._gbldbl묶음수정원본_할인액,main._gblstr묶음수정원본_비고.trim(),_arginstringdocno,_arginstringdocno,"01")==false)return false;
	 
	 // The order-sheet delete below is queued only after commitChanges returns, so it is not among
	 // the statements queued before that call.
	 if(commitChanges(ba)==false)return false;
	 
	 main.sqlStatements.Add("Delete From TOrderSheet Where FOrderNumber='" + sqlText(_arginstringdocno) + "' And FCustomer='"+ sqlText(main.customer) +  "'") ;
	 if(checkSqlResult(ba)==false)return false;  
	
	 return true;
	}

}
