package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;

public class modchitedit {
	/**
	 * The single instance of this code module; many static methods below reach the other modules
	 * through its fields as mostCurrent.x, while others use static members such as main.account,
	 * frminput.columns or moddb.sql directly.
	 */
	private static modchitedit mostCurrent = new modchitedit();
    public Common __c = null;
    /**
     * Several members read through these fields are also read as static members in this class,
     * such as main.depositBankBook, main.account, frminput.columns and moddb.sql; for a static
     * member Java evaluates mostCurrent.mainForm only to discard it, so such reads work even while
     * this field is still null.
     */
    public main mainForm = null;
    public frmcust custForm = null;
    public frmcustadd custAddForm = null;
    public frmpdfpreview pdfPreviewForm = null;
    public frmmodifyform modifyForm = null;
    public frmesti estiForm = null;
    public frminput inputForm = null;
    public moddb dbModule = null;
    public frmimport importForm = null;
    public vb vbModule = null;
    public frmchart chartForm = null;
    public modcomm commModule = null;
    public frmtest testForm = null;
    public frmbank bankForm = null;
    public frmbankadd bankAddForm = null;
    public frmcalenbank calenBankForm = null;
    public frmcalenview calenViewForm = null;
    public frmcard cardForm = null;
    public frmcardadd cardAddForm = null;
    public frmcustdetail custDetailForm = null;
    public frmdboxlogin dboxLoginForm = null;
    public frmedithistory editHistoryForm = null;
    public frmpn pnForm = null;
    public frmpnadd pnAddForm = null;
    public frmpndetail pnDetailForm = null;
    public frmsch schForm = null;
    public frmschdetail schDetailForm = null;
    public frmviewbydate viewByDateForm = null;
    public modchart chartModule = null;
    public modlunar lunarModule = null;
    public modpdf pdfModule = null;
    public modprint printModule = null;
    public modservice1 service1Module = null;
    public modslidingpanel slidingPanelModule = null;
    public sc scModule = null;
    public smodrun smodrunService = null;
    public httputils2service httpUtils2Service = null;

    public static Object getObject() {
        // A code module has no instance object to hand out, so every call ends in this exception.
        throw new RuntimeException("Code module does not support this method.");
    }

    // Loads the deposit account, fee percentage and settlement term of the given card type into main's globals.
    public static boolean _subcardinfo_ing(BA ba, String _fcardtypeorname) throws Exception {
        // The three main globals are reset before the lookup, so a card type with no
        // TCreditCardSetting row leaves an empty deposit account, a 0 percent fee and a 0-day term
        // instead of the values of the card looked up before.
        mostCurrent.mainForm.depositBankBook = "";
        mostCurrent.mainForm.cardFeePercent = 0.0d;
        mostCurrent.mainForm.dealingTermDay = 0.0d;
        String cardQuery = "Select FDepositBankBook,FCardFee_Percent,FDealingTerm_Day From TCreditCardSetting Where FCardTypeOrName=? Limit 1";
        SQL.CursorWrapper cur = new SQL.CursorWrapper();
        // The card type is bound as a query parameter; String.valueOf turns a null argument into
        // the text null, which then only matches a row stored under that exact name.
        cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent.dbModule.sql.ExecQuery2(cardQuery, new String[]{String.valueOf(_fcardtypeorname)}));
        if (cur.getRowCount() > 0) {
            cur.setPosition(0);
            mostCurrent.mainForm.depositBankBook = cur.GetString("FDepositBankBook");
            // A NULL FDepositBankBook is stored as the empty string, so the deposit-account text
            // that _subchitsave06_ipchulgum quotes into SQL is never null after a found row.
            if (mostCurrent.mainForm.depositBankBook == null) {
                mostCurrent.mainForm.depositBankBook = "";
            }
            mostCurrent.mainForm.cardFeePercent = cur.GetDouble("FCardFee_Percent");
            mostCurrent.mainForm.dealingTermDay = cur.GetDouble("FDealingTerm_Day");
        }
        cur.Close();
        // Returns true whether or not a row was found; a missing setting shows only as the reset
        // defaults above, which the card branch of _subchitsave06_ipchulgum then uses as they are.
        return true;
    }

    /**
     * Builds the chit description from the first item name: single quotes are removed, text whose
     * vb.textLength exceeds 50 is replaced by vb.leftChars(str, 47) followed by three dots, and
     * the trimmed result is both returned and stored in frminput.description, which
     * _subchitsave06_ipchulgum later writes into the cash book.
     */
    public static String _subchit01_jukyo(BA ba, int itemCount, String str) throws Exception {
        // Quotes are removed before the length test, so they do not count toward the 50 limit and
        // the description never carries a single quote.
        str = str.replace("'", "");
        if (mostCurrent.vbModule.textLength(ba, str) > 50L) {
            str = mostCurrent.vbModule.leftChars(ba, str, 47L) + "...";
        }
        // Trimming happens after the cut, so spaces at either end are removed from the already
        // shortened text and the result can be shorter than the 50 it was cut to.
        str = str.trim();
        mostCurrent.inputForm.description = str;
        return str;
    }

    /**
     * Confirms that the order sheet being edited still exists under main's original company and
     * chit number and still has the FOrderID recorded in main._gbldbl묶음수정원본_입력번호. On success it
     * returns true and leaves the sheet's FPreviousBalance in main._gbldbl묶음수정원본_전잔액변동검사 for
     * _subchitsave02_groupsql; otherwise it shows a warning and returns false without writing
     * anything.
     */
    public static boolean checkOrderBalance(BA ba) throws Exception {
        // Cleared first so a failed lookup leaves 0, not the previous balance of another chit, in
        // the value that _subchitsave02_groupsql later compares with main._gbldbl묶음수정원본_전잔액.
        mostCurrent.mainForm._gbldbl묶음수정원본_전잔액변동검사 = 0.0D;
        String sql = "Select FOrderID,FPreviousBalance From TOrderSheet Where FCustomer_OrderNumber = ? Limit 1";
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        boolean found = false;
        double orderID = 0.0D;
        // The key is the original company and chit number joined by one space, the same joined
        // form that _subchitsave02_groupsql writes into FCustomer_OrderNumber, e.g. company AB and
        // number 000042 give the text AB 000042.
        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cursor,
                mostCurrent.dbModule.sql.ExecQuery2(sql,
                        new String[] { main._gblstr묶음수정원본_회사 + " " + main._gblstr묶음수정원본_전표번호 }));
        // Only the first row counts; the query is limited to one.
        if (cursor.getRowCount() > 0) {
            cursor.setPosition(0);
            orderID = cursor.GetDouble("FOrderID");
            mostCurrent.mainForm._gbldbl묶음수정원본_전잔액변동검사 = cursor.GetDouble("FPreviousBalance");
            found = true;
        }
        cursor.Close();
        // Both failure paths build a warning from moddb's labels, show it with moddb.dialogTitle
        // and return false before any change is queued.
        if (!found) {
            String msg = mostCurrent.dbModule.errorTitle + " " + mostCurrent.dbModule.errorDetail
                    + "\n" + mostCurrent.dbModule.companyLabel + ":" + mostCurrent.mainForm._gblstr묶음수정원본_회사
                    + "\n" + mostCurrent.dbModule.serialLabel + ":" + mostCurrent.mainForm._gblstr묶음수정원본_전표번호;
            mostCurrent.vbModule.showWarningMessage(ba, msg, mostCurrent.dbModule.dialogTitle);
            return false;
        } else if (mostCurrent.mainForm._gbldbl묶음수정원본_입력번호 != orderID) {
            String msg = mostCurrent.dbModule.errorTitle + " " + mostCurrent.dbModule.errorDetail
                    + "\n" + mostCurrent.dbModule.companyLabel + ":" + mostCurrent.mainForm._gblstr묶음수정원본_회사
                    + "\n" + mostCurrent.dbModule.serialLabel + ":" + BA.NumberToString(mostCurrent.mainForm._gbldbl묶음수정원본_입력번호)
                    + "\n" + mostCurrent.dbModule.serialLabel + ":" + BA.NumberToString(orderID);
            mostCurrent.vbModule.showWarningMessage(ba, msg, mostCurrent.dbModule.dialogTitle);
            return false;
        }
        return true;
    }

    /**
     * Returns the next serial for the customer: the largest FOrderSerial as a number plus one,
     * formatted by NumberFormat2 with at least six integer digits, no decimals and no grouping, so
     * a largest serial of 000041 gives 000042 and a largest serial above 999999 restarts at
     * 000001.
     */
    public static String nextOrderSerial(BA ba, String customerName) throws Exception {
        String sql = "Select Max(FOrderSerial) From TOrderSheet Where FCustomer=?";
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cursor,
                mostCurrent.dbModule.sql.ExecQuery2(sql, new String[] { customerName.trim() }));
        String orderSerialStr;
        if (cursor.getRowCount() > 0) {
            cursor.setPosition(0);
            orderSerialStr = cursor.GetString2(0);
            cursor.Close();
            double orderSerial = mostCurrent.vbModule.textToNumber(ba, orderSerialStr);
            // Serials wrap around after six digits
            if (orderSerial > 999999.0D) orderSerial = 0.0D;
            return Common.NumberFormat2(orderSerial + 1.0D, 6, 0, 0, false);
        } else {
            cursor.Close();
            // This branch returns 1 without the six-digit padding produced by the branch above.
            return "1";
        }
    }

	/**
	 * Doubles every single quote so the value can sit between quotes in SQL text, e.g. it's
	 * becomes it''s; String.valueOf turns a null value into the text null.
	 */
	private static String escapeSqlQuotes(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	//▶ 수정
	//기존 전표의 상세, 결재 내역을 삭제하고 기존 전표 요약을 이력 테이블에 기록한다.
	public static boolean _subchitedit01_olddeletemain(BA ba,String _arginstringdocno,String _argaccount) throws Exception{
	 // Holds the edit kind chosen from main.editMode further down; it selects the history type
	 // code that _insertedithistory writes for the summary row at the end.
	 String _editingtype = "";
	
	 //초기잔액 전표는 상세/결재 삭제 절차 없이 이력만 기록
	 if (_argaccount.equals(modcomm._gblstr영어계정_초기잔액)==false) {
		 
		 //수금,지급 제외
		 if (main.account.equals(modcomm._gblstr영어계정_수금)==false && main.account.equals(modcomm._gblstr영어계정_지급)==false) {
			 //전표상세 정보 가져오기
			 List _lstproductdtl = new List();
			 // The three lists run in parallel: entry i of names, prices and quantities belongs to
			 // the same detail row, and only rows with a non-blank product name are added to them.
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
			 // Ends up as the date key of the last named row with a non-empty date; that single
			 // date is passed to _subchitedit06_pn_lastsalesedit for every product of the chit.
			 String _strdatekey = "";
			
			 //대상 전표의 상세 행 가져오기
			 String _strquery = "Select FDate,FProductCategory,FProductName,FUnitPrice,FQuantity From TOrderDetail Where FOrderNumber=? And FCustomer=?";
			 SQL.CursorWrapper c = new SQL.CursorWrapper();
			 // Detail rows are matched on the chit number and main.customer, not on _argaccount,
			 // so main.customer must hold this chit's customer before the call; the same pair keys
			 // the Delete below.
			 c = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(c, moddb.sql.ExecQuery2(_strquery, new String[]{String.valueOf(_arginstringdocno), String.valueOf(main.customer)}));
			 
			 if(c.getRowCount()>0) {  
			 
			 // Every detail row is read before the Delete below, since the stock, frequency and
			 // last-price rollbacks all need the old quantities and prices.
			 for (int row = 0;row <= c.getRowCount()-1;row++) {
				 c.setPosition(row);
				    
				 _strproductdate = c.GetString("FDate");
				 _strproductname = c.GetString("FProductName");
				 _dblproductprice = c.GetDouble("FUnitPrice");
				 _dblproductquantity = c.GetDouble("FQuantity"); 
				 
				 // NULL date or name become empty strings so the trim and date formatting calls
				 // below cannot throw on null.
				 if(_strproductdate==null)_strproductdate = "";
				  
				 if(_strproductname==null)_strproductname="";
				 
				 _strrowdatekey = vb.formatDateNumberText(ba,_strproductdate);
				 
				 // Only named rows feed the last-price lists; the stock and frequency updates
				 // after this block run for every row, a blank name included, against FProductName
				 // equal to the empty text.
				 if(_strproductname.trim().length()>0) {
					 
					 if(_strrowdatekey.trim().equals("")==false)_strdatekey = _strrowdatekey;
					 
					 _lstproductdtl.Add(_strproductname);
					 _lstproductprice.Add(_dblproductprice);
					 _lstproductqty.Add(_dblproductquantity);
				 }
				 
				 //계정별 단품 재고 원복
				 switch (BA.switchObjectToInt(main.account,modcomm._gblstr영어계정_매출,modcomm._gblstr영어계정_반출,modcomm._gblstr영어계정_매입,modcomm._gblstr영어계정_반입)) {
				 // The direction follows main.account, not the row: for a sale or return-out the
				 // quantity goes back into FCurrentStock, for a purchase or return-in it is taken
				 // out again, e.g. a sale line of 3 raises stock by 3. switchObjectToInt gives -1
				 // for any other account, which reaches default and changes nothing.
				 case 0:
				 case 1:
					 main._sqlstatements.Add("Update TProduct Set FCurrentStock = FCurrentStock + " + BA.NumberToString(_dblproductquantity) + " Where FProductName='" + escapeSqlQuotes(_strproductname) +"'") ;
					 // Each update is committed on its own by runQueuedStatements; on failure the
					 // method returns false and the rows already handled stay changed.
					 if(runQueuedStatements(ba)==false)return false;
					 break;
				 case 2:case 3:
					 main._sqlstatements.Add("Update TProduct Set FCurrentStock = FCurrentStock - " + BA.NumberToString(_dblproductquantity) + " Where FProductName='" + escapeSqlQuotes(_strproductname) +"'") ;
					 if(runQueuedStatements(ba)==false)return false;
					 break;
				 default:break;
				 }
				 
				 //공통으로 상품별 판매 빈도 카운트 감소!
				 main._sqlstatements.Add("Update TProduct Set FFrequency = FFrequency - 1 Where FProductName='" + escapeSqlQuotes(_strproductname) +"'") ;
				 // The frequency update just queued takes one count off per detail row, the
				 // counterpart of the FFrequency + 1 that _subchitsave05_jego adds per grid row
				 // when a chit is saved.
				 if(runQueuedStatements(ba)==false)return false;
				}
			 }
			
			 c.Close();
			 
			 // The old detail rows are deleted only after the loop has read them; chit number and
			 // main.customer are quote-doubled into the condition.
			 main._sqlstatements.Add("Delete From TOrderDetail Where FOrderNumber='" + escapeSqlQuotes(_arginstringdocno) + "' And FCustomer='" + escapeSqlQuotes(main.customer) + "'") ;
			 if(runQueuedStatements(ba)==false)return false;
			 
			 // Last sale and purchase prices on TProduct exist only for these two accounts, so
			 // returns, collections and payments skip this rollback.
			 if(main.account.equals(modcomm._gblstr영어계정_매출) || main.account.equals(modcomm._gblstr영어계정_매입)) {
			 
			 double _dblvatmul = 1;
			 
			 // With the 포함 price option the multiplier becomes modcomm._gbldbl부가세곱셈1_1;
			 // _subchitedit06_pn_lastsalesedit multiplies both the replacement price and the
			 // compared unit price by it. For every other option it stays 1.
			 if(modcomm._gblreg거래_단가영세별도포함.equals("포함")) {
				 _dblvatmul = modcomm._gbldbl부가세곱셈1_1;
			 }
			 
			   if(_lstproductdtl.getSize()>0) {
					 
				   for (int col = 0;col <=_lstproductdtl.getSize()-1;col++){
					 // Quantity and price went into the lists as doubles and come back through
					 // BA.ObjectToString and vb.textToNumber.
					 double _dblqty = vb.textToNumber(ba,BA.ObjectToString(_lstproductqty.Get(col)));
					 
					 double _dblprice = vb.textToNumber(ba,BA.ObjectToString(_lstproductprice.Get(col)));
					 
					 // Called after the Delete above, so the lookup inside finds the newest
					 // remaining detail row of the product rather than this chit's own row; the
					 // first false stops the method.
					 if(_subchitedit06_pn_lastsalesedit(ba,BA.ObjectToString(_lstproductdtl.Get(col)),main.account,_dblvatmul,_dblprice,_dblqty,main.customer,_strdatekey)==false)return false;
				 }	 
			 }
			}
		 }
		 
		 // 수정 maps to 수정전 and 삭제 to 삭제; 추가 and any other mode give an empty kind, which later
		 // yields an empty history type.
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
		 
		 // Both sides are upper-cased before matching. Cash removes the cash-book row; card
		 // removes the TCreditCard row and then the cash-book row; bank removes the cash-book row.
		 // Any other payment type leaves the payment tables untouched and goes straight to the
		 // summary history.
		 switch (BA.switchObjectToInt(main._gblstr묶음수정원본_결재수단.toUpperCase(),(modcomm._gblstr영어결재_현금.toUpperCase()),(modcomm._gblstr영어결재_카드.toUpperCase()),(modcomm._gblstr영어결재_은행.toUpperCase()))) {
				case 0:
					//1. 현금출납부 이력
					if (_subchitedit07_historysave(ba,"금전출납","전표_현금",_editingtype,_arginstringdocno)==false)return false;
				 
					// The history call above must run before this Delete, because
					// _subchitedit07_historysave reads the row by FOrderNumber and after the
					// Delete would find nothing and record nothing. Cash-book rows are removed by
					// FOrderNumber alone, without a customer filter.
					main._sqlstatements.Add("Delete From TCashBook Where FOrderNumber='" + escapeSqlQuotes(_arginstringdocno) + "'") ;
					if(runQueuedStatements(ba)==false)return false;
					break;
				
				case 1:
					//2.신용카드 이력
					if (_subchitedit07_historysave(ba,"신용카드","전표_신용카드",_editingtype,_arginstringdocno)==false)return false;
				 	main._sqlstatements.Add("Delete From TCreditCard Where FOrderNumber='" + escapeSqlQuotes(_arginstringdocno) + "'") ;
				 	if(runQueuedStatements(ba)==false)return false;
					// The cash-book side of a card chit is recorded with the 전표_신용카드 link kind, so
					// history shows it came from a card payment rather than from cash.
					if (_subchitedit07_historysave(ba,"금전출납","전표_신용카드",_editingtype,_arginstringdocno)==false)return false;
					main._sqlstatements.Add("Delete From TCashBook Where FOrderNumber='" + escapeSqlQuotes(_arginstringdocno) + "'") ;
					if(runQueuedStatements(ba)==false)return false;
					break;
				case 2:
					//3.은행 거래의 금전출납부 이력
					if (_subchitedit07_historysave(ba,"금전출납","전표_은행",_editingtype,_arginstringdocno)==false)return false;
					main._sqlstatements.Add("Delete From TCashBook Where FOrderNumber='" + escapeSqlQuotes(_arginstringdocno) + "'") ;
					if(runQueuedStatements(ba)==false)return false;
					break;
				
				}
	 }
	 else {
		 // An opening-balance chit has no detail or payment rows to undo here; only the edit kind
		 // is set so that the summary history and the header Delete below still run.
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
	 // Maps the edit kind to modcomm's history type constants; an empty kind gives an empty type,
	 // which _insertedithistory stores as it is.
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
	 
	 String _strtoday = vb.getTodayText(ba);
	 // Day gap between today and the original chit date, as vb.daysBetween gives it for the two
	 // texts; it becomes FDateDifference of the history row.
	 int _intdaydiff = vb.daysBetween(ba,_strtoday,vb.formatDateNumberText(ba,main._gblstr묶음수정원본_날짜));
	 
	 // The snapshot comes from main's bundle-edit originals rather than from the rows just
	 // deleted, with the chit number as both connectivity and source number, group serial text 01,
	 // and the original item count cast to int.
	 if(_insertedithistory(ba,_strhistorytable,"",_strhistorytype,_intdaydiff,main._gblstr묶음수정원본_날짜,main.customer,main._gblstr묶음수정원본_계정,main._gblstr묶음수정원본_결재수단,(int) main._gbldbl묶음수정원본_품목수,main._gblstr묶음수정원본_적요.trim(),main._gbldbl묶음수정원본_합계,main._gbldbl묶음수정원본_입금액,main._gbldbl묶음수정원본_출금액,main._gbldbl묶음수정원본_할인액,main._gblstr묶음수정원본_비고.trim(),_arginstringdocno,_arginstringdocno,"01")==false)return false;
	 
	 // The order-sheet delete below is queued only after runQueuedStatements returns, so it is not among
	 // the statements queued before that call.
	 if(runQueuedStatements(ba)==false)return false;
	 
	 // The header goes last, after detail, payment and history work, keyed by chit number and
	 // main.customer like the detail Delete.
	 main._sqlstatements.Add("Delete From TOrderSheet Where FOrderNumber='" + escapeSqlQuotes(_arginstringdocno) + "' And FCustomer='"+ escapeSqlQuotes(main.customer) +  "'") ;
	 if(runQueuedStatements(ba)==false)return false;  
	
	 return true;
	}



/**
 * Returns false as soon as a queued update fails in runQueuedStatements, and true otherwise, including
 * when _pkind matches neither account.
 */
public static boolean _subchitedit06_pn_lastsalesedit(BA _ba1,String _pproductname,String _pkind,double _pvatmul,double _psunitprice,double _pssaleqty,String _pscustname,String _psleftdate) throws Exception{
// Runs per product once the chit's detail rows are gone: it sets TProduct's last sale or purchase
// fields from the newest remaining detail row, or, when none is left, zeroes them only if they
// still hold exactly this chit's values.
String _sql1 = "";
int _i_row1 = 0;
String _sql_cust = "";
String _sql_date = "";
double _sql_qty = 0D;
double _sql_pri = 0D;
boolean _sql_cursorrec = false;
SQL.CursorWrapper _crt1 = null;
// quotes doubled so the values can be embedded in SQL string literals
String _pname_sql = String.valueOf(_pproductname).replace("'", "''");
String _pkind_sql = String.valueOf(_pkind).replace("'", "''");
// Looks at every customer's detail rows for the product and account, newest order number first, so
// the replacement last value may come from another customer's order.
_sql1 = "Select FCustomer,FDate,FQuantity,FUnitPrice From TOrderDetail Where FProductName='"+_pname_sql+"' And FAccount='"+_pkind_sql+"' Order By FOrderNumber Desc Limit 1";
_crt1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Values are embedded as quote-doubled literals and the SQL runs through ExecQuery without
// parameters.
_crt1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crt1, mostCurrent.dbModule.sql.ExecQuery(_sql1));
_i_row1 = _crt1.getRowCount();
if (_i_row1>0) { 
_sql_cursorrec = anywheresoftware.b4a.keywords.Common.True;
_crt1.setPosition((int) (0));
// GetString serves as the null test: a NULL column keeps the empty or zero default instead of
// being read.
if (_crt1.GetString("FCustomer")!= null) { 
_sql_cust = _crt1.GetString("FCustomer");};
if (_crt1.GetString("FDate")!= null) { 
_sql_date = _crt1.GetString("FDate");};
if (_crt1.GetString("FQuantity")!= null) { 
// A null column leaves 0.
_sql_qty = (double)(_crt1.GetDouble("FQuantity"));};
if (_crt1.GetString("FUnitPrice")!= null) { 
_sql_pri = (double)(_crt1.GetDouble("FUnitPrice"));};
// The stored price is the unit price times _pvatmul, rounded, so a unit price of 1200 with _pvatmul 2
// stores 2400.
_sql_pri = mostCurrent.vbModule._roundmoney(_ba1,_sql_pri*_pvatmul);
if (_sql_cust== null) { 
_sql_cust = "";};
if (_sql_date== null) { 
_sql_date = "";};
// Non-empty dates pass through vb.formatDateNumberText before being stored; an empty date stays
// empty.
if (_sql_date.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_sql_date = mostCurrent.vbModule.formatDateNumberText(_ba1,_sql_date);};
 };
_crt1.Close();
if (_sql_cursorrec==anywheresoftware.b4a.keywords.Common.True) { 
// Sale writes the FSale_ columns and purchase the FPurchase_ columns; any other kind matches
// neither case and writes nothing.
switch (BA.switchObjectToInt(_pkind,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_매입)) {
case 0: {
_sql1 = "Update TProduct Set FSale_LastUnitPrice= "+BA.NumberToString(_sql_pri)+",FSale_LastQty= "+BA.NumberToString(_sql_qty)+",FSale_LastCustomer='"+_sql_cust.replace("'", "''")+"',FSale_LastDate='"+String.valueOf(_sql_date).replace("'", "''")+"' Where FProductName='"+_pname_sql+"'";
mostCurrent.mainForm._sqlstatements.Add((Object)(_sql1));
if (runQueuedStatements(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 break; }
case 1: {
_sql1 = "Update TProduct Set FPurchase_LastUnitPrice= "+BA.NumberToString(_sql_pri)+",FPurchase_LastQty= "+BA.NumberToString(_sql_qty)+",FPurchase_LastCustomer='"+_sql_cust.replace("'", "''")+"',FPurchase_LastDate='"+String.valueOf(_sql_date).replace("'", "''")+"' Where FProductName='"+_pname_sql+"'";
mostCurrent.mainForm._sqlstatements.Add((Object)(_sql1));
if (runQueuedStatements(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 break; }
}
;
 }else {
// no order line found: clear the product's stored last values if they match the given ones
switch (BA.switchObjectToInt(_pkind,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_매입)) {
// Reads the product's currently stored last values for the kind, so they can be compared with the
// removed line below.
case 0: {
_sql1 = "Select FSale_LastCustomer,FSale_LastDate,FSale_LastQty,FSale_LastUnitPrice From TProduct Where FProductName='"+_pname_sql+"' Limit 1";
 break; }
case 1: {
_sql1 = "Select FPurchase_LastCustomer,FPurchase_LastDate,FPurchase_LastQty,FPurchase_LastUnitPrice From TProduct Where FProductName='"+_pname_sql+"' Limit 1";
 break; }
default: {
_sql1 = "Select FCustomer,FDate,FQuantity,FUnitPrice From TOrderDetail Where FProductName='"+_pname_sql+"' And FAccount='"+_pkind_sql+"' Order By FOrderNumber Desc Limit 1";
 break; }
}
;
_crt1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crt1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crt1, mostCurrent.dbModule.sql.ExecQuery(_sql1));
_i_row1 = _crt1.getRowCount();
if (_i_row1>0) { 
_crt1.setPosition((int) (0));
// Columns are read by position in SELECT order: customer, date, quantity, price; NULL customer or
// date become empty strings.
String _s_tmpcust = _crt1.GetString2((int) (0));
String _s_tmpdat = _crt1.GetString2((int) (1));
double _s_tmpqty = _crt1.GetDouble2((int) (2));
double _s_tmppri = _crt1.GetDouble2((int) (3));
if (_s_tmpcust== null) { 
_s_tmpcust = "";};
if (_s_tmpdat== null) { 
_s_tmpdat = "";};
switch (BA.switchObjectToInt(_pkind,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_매입)) {
case 0: {
// Values are cleared only when an owner is recorded and all four match the given ones (the price as stored: times _pvatmul, rounded);
// doubles compare with ==, so any difference keeps them.
if ((_s_tmpcust.equals("")==anywheresoftware.b4a.keywords.Common.False) && _s_tmppri==mostCurrent.vbModule._roundmoney(_ba1,_psunitprice*_pvatmul) && _s_tmpqty==_pssaleqty && _s_tmpcust.equals(_pscustname) && _s_tmpdat.equals(_psleftdate)) { 
// Clearing writes 0 for price and quantity and empty text for customer and date, on every TProduct
// row with this name.
_sql1 = "Update TProduct Set FSale_LastUnitPrice= "+BA.NumberToString(0)+",FSale_LastQty= "+BA.NumberToString(0)+",FSale_LastCustomer='',FSale_LastDate='' Where FProductName='"+_pname_sql+"'";
mostCurrent.mainForm._sqlstatements.Add((Object)(_sql1));
if (runQueuedStatements(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 };
 break; }
case 1: {
// Same test on the purchase columns; for example a removed line with unit price 1000, quantity 2
// and multiplier 1.1 clears a stored row only if it holds the rounded 1000 × 1.1 exactly, quantity
// 2 and the same customer and date text.
if ((_s_tmpcust.equals("")==anywheresoftware.b4a.keywords.Common.False) && _s_tmppri==mostCurrent.vbModule._roundmoney(_ba1,_psunitprice*_pvatmul) && _s_tmpqty==_pssaleqty && _s_tmpcust.equals(_pscustname) && _s_tmpdat.equals(_psleftdate)) { 
_sql1 = "Update TProduct Set FPurchase_LastUnitPrice= "+BA.NumberToString(0)+",FPurchase_LastQty= "+BA.NumberToString(0)+",FPurchase_LastCustomer='',FPurchase_LastDate='' Where FProductName='"+_pname_sql+"'";
mostCurrent.mainForm._sqlstatements.Add((Object)(_sql1));
if (runQueuedStatements(_ba1)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 };
 break; }
}
;
 };
_crt1.Close();
 };
// Also returns true when the product has no TProduct row or the stored values did not match, since
// both cases only skip the update.
return anywheresoftware.b4a.keywords.Common.True;
}

	/**
	 * Records a snapshot of the cash-book or credit-card entry whose FOrderNumber equals _strID
	 * into its edit-history table. Returns false only when _insertedithistory fails.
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
		String _str출처 = ""; /*String*/

		// Only a row that was actually read sets _blndata; otherwise nothing is recorded and the
		// method returns true after the switch.
		_blndata = false;
		switch (BA.switchObjectToInt(_str명칭,"금전출납","신용카드")) {
		case 0: {
			// One cash-book row per call: Limit 1 means only the first row with this FOrderNumber
			// is recorded even if several exist.
			_strsql = "Select FDate,FAccount_Name,FBankBook_Name,FisCashYN,FCustomer,FDescription,FDeposit,FWithdrawal,FCashBookID,FSource From TCashBook Where FOrderNumber=? Limit 1";
			_cur금전출납 = new SQL.CursorWrapper();
			_cur금전출납 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur금전출납, modchitedit.mostCurrent.dbModule.sql.ExecQuery2(_strsql, new String[]{_strID}));
			if (_cur금전출납.getRowCount()>0) {
				_cur금전출납.setPosition((int) (0));
				_str일자 = _cur금전출납.GetString("FDate")!= null ? _cur금전출납.GetString("FDate") : "";
				_str계정과목 = _cur금전출납.GetString("FAccount_Name")!= null ? _cur금전출납.GetString("FAccount_Name") : "";
				_str은행계좌번호 = _cur금전출납.GetString("FBankBook_Name")!= null ? _cur금전출납.GetString("FBankBook_Name") : "";
				_str현금여부 = _cur금전출납.GetString("FisCashYN")!= null ? _cur금전출납.GetString("FisCashYN") : "";
				_str거래처 = _cur금전출납.GetString("FCustomer")!= null ? _cur금전출납.GetString("FCustomer") : "";
				_str적요 = _cur금전출납.GetString("FDescription")!= null ? _cur금전출납.GetString("FDescription") : "";
				// FSource is read only for the cash book; further down it decides between the
				// card-settlement code 04 and the other code 05.
				_str출처 = _cur금전출납.GetString("FSource")!= null ? _cur금전출납.GetString("FSource") : "";
				// Double.parseDouble throws NumberFormatException if FCashBookID holds non-numeric
				// text; only null falls back to 0.
				_dbl입금액 = _cur금전출납.GetString("FDeposit")!= null ? _cur금전출납.GetDouble("FDeposit") : 0;
				_dbl출금액 = _cur금전출납.GetString("FWithdrawal")!= null ? _cur금전출납.GetDouble("FWithdrawal") : 0;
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
			_cur금전출납.Close();
			if (_blndata == true) {
				//수정일차
				_int수정일차 = modchitedit.mostCurrent.vbModule.daysBetween /*int*/ (ba,modchitedit.mostCurrent.vbModule.getTodayText /*String*/ (ba),modchitedit.mostCurrent.vbModule.formatDateNumberText /*int*/ (ba,_str일자));
				//수정전일자
				_str수정일자 = _str일자;
				//수정전거래처
				if (modchitedit.mostCurrent.vbModule.byteLength /*long*/ (ba,_str거래처)>50L) {
					// Customer and description are replaced by vb.leftBytes(…, 50) when
					// vb.byteLength exceeds 50; _insertedithistory applies the same byte limits
					// again.
					_str거래처 = modchitedit.mostCurrent.vbModule.leftBytes /*String*/ (ba,_str거래처,50);
				}
				_str계정과목 = _str계정과목.trim();
				//수정전적요
				_str적요 = _str적요.trim();
				if (modchitedit.mostCurrent.vbModule.byteLength /*long*/ (ba,_str적요)>50L) {
					_str적요 = modchitedit.mostCurrent.vbModule.leftBytes /*String*/ (ba,_str적요,50);
				}
				// The cash-book ID becomes text through BA.NumberToString and is stored as the
				// history source number.
				_str연계ID = BA.NumberToString(_dbl연계ID);
				// A cash-book snapshot carries no card amount and no remark.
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
			// The card row is found the same way, by FOrderNumber with Limit 1.
			_strsql = "Select FDate,FCustomer,FCardTypeOrName,FCardNumber,FCardAmount,FTerm,FDepositBankBook,FRemark,FCreditCardID From TCreditCard Where FOrderNumber=? Limit 1";
			_cur신용카드 = new SQL.CursorWrapper();
			_cur신용카드 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur신용카드, modchitedit.mostCurrent.dbModule.sql.ExecQuery2(_strsql, new String[]{_strID}));
			if (_cur신용카드.getRowCount()>0) {
				_cur신용카드.setPosition((int) (0));
				_str일자 = _cur신용카드.GetString("FDate")!= null ? _cur신용카드.GetString("FDate") : "";
				_str거래처 = _cur신용카드.GetString("FCustomer")!= null ? _cur신용카드.GetString("FCustomer") : "";
				// For card rows the fields are borrowed: the card type goes into the description
				// slot and the card number into the account slot, and both are combined below.
				_str적요 = _cur신용카드.GetString("FCardTypeOrName")!= null ? _cur신용카드.GetString("FCardTypeOrName") : "";
				_str계정과목 = _cur신용카드.GetString("FCardNumber")!= null ? _cur신용카드.GetString("FCardNumber") : "";
				_dbl신용카드금액 = _cur신용카드.GetDouble("FCardAmount");
				_str은행계좌번호 = _cur신용카드.GetString("FDepositBankBook")!= null ? _cur신용카드.GetString("FDepositBankBook") : "";
				_str비고 = _cur신용카드.GetString("FRemark")!= null ? _cur신용카드.GetString("FRemark") : "";
				// FCreditCardID is read with GetInt and widened to long.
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
				_int수정일차 = modchitedit.mostCurrent.vbModule.daysBetween /*int*/ (ba,modchitedit.mostCurrent.vbModule.getTodayText /*String*/ (ba),modchitedit.mostCurrent.vbModule.formatDateNumberText /*int*/ (ba,_str일자));
				//수정전일자
				_str수정일자 = _str일자;
				//수정전거래처
				if (modchitedit.mostCurrent.vbModule.byteLength /*long*/ (ba,_str거래처)>50L) {
					_str거래처 = modchitedit.mostCurrent.vbModule.leftBytes /*String*/ (ba,_str거래처,50);
				}
				//수정전적요 (카드종류:카드번호)
				if (_str계정과목.trim().equals(BA.ObjectToString(""))==false) {
					// For example card type CardA and number 1234 give CardA:1234; with no number
					// the trimmed type alone is kept, and the result is then limited to 50 bytes.
					_str적요 = _str적요.trim() + ":" + _str계정과목.trim();
				}
				else {
					_str적요 = _str적요.trim();
				}
				if (modchitedit.mostCurrent.vbModule.byteLength /*long*/ (ba,_str적요)>50L) {
					_str적요 = modchitedit.mostCurrent.vbModule.leftBytes /*String*/ (ba,_str적요,50);
				}
				_str연계ID = BA.NumberToString(_lng연계ID);
				// The card number was only borrowed for the description, so account, bank book and
				// cash flag are cleared before saving; the card amount travels in the total field
				// while deposit and withdrawal are 0.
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
		// No row found: nothing to record, and this counts as success so callers go on with their
		// Delete.
		if (_blndata==false) {
			return true;
		}
		//이력테이블명
		switch (BA.switchObjectToInt(_str명칭,"금전출납","신용카드")) {
		case 0: {
			_str수정이력테이블명 = modcomm._gblstr영어수정이력테이블_금전출납;
			break;
		}
		case 1: {
			_str수정이력테이블명 = modcomm._gblstr영어수정이력테이블_신용카드;
			break;
		}
		}
		;
		//이력연계정보
		switch (BA.switchObjectToInt(_str전표,"전표_현금","전표_신용카드","전표_은행")) {
		// The link kind tells where the snapshot came from; an unmatched _str전표 leaves it empty.
		case 0: {
			_str연계정보 = modcomm._gblstr영어수정이력연계_전표_현금;
			break;
		}
		case 1: {
			_str연계정보 = modcomm._gblstr영어수정이력연계_전표_신용카드;
			break;
		}
		case 2: {
			_str연계정보 = modcomm._gblstr영어수정이력연계_전표_은행;
			break;
		}
		}
		;
		//편집구분
		switch (BA.switchObjectToInt(_str편집정상,"수정전","수정후","삭제")) {
		// Only 수정전, 수정후 and 삭제 are mapped; any other edit text leaves the history type empty.
		case 0: {
			_str편집구분 = modcomm._gblstr영어이력편집구분_수정전;
			break;
		}
		case 1: {
			_str편집구분 = modcomm._gblstr영어이력편집구분_수정후;
			break;
		}
		case 2: {
			_str편집구분 = modcomm._gblstr영어이력편집구분_삭제;
			break;
		}
		}
		;
		//입력결재(현금:02, 신용카드:03, 카드결재:04, 기타:05)
		switch (BA.switchObjectToInt(_str명칭,"금전출납","신용카드")) {
		case 0: {
			if (_str현금여부.toUpperCase().equals("Y")) {
				_str결재 = "02";
			}
			else {
				// A non-cash row counts as a card settlement (04) only when FSource is longer than
				// 2 characters and its first 2 bytes by vb.leftBytes equal modcomm._gblstr영어결재_카드;
				// a shorter or different source gives 05.
				if (_str출처.length()>2) {
					if (modchitedit.mostCurrent.vbModule.leftBytes /*String*/ (ba,_str출처,2).equals(modcomm._gblstr영어결재_카드)) {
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
		// The data-save call below sends the chit number as connectivity and the cash-book or card
		// ID as source number, with item count and discount 0.
		;
		//데이터 저장
		if (modchitedit._insertedithistory /*boolean*/ (ba,_str수정이력테이블명,_str연계정보,_str편집구분,(int) (_int수정일차),_str수정일자,_str거래처,_str계정과목,_str은행계좌번호,(int) (0),_str적요,_dbl신용카드금액,_dbl입금액,_dbl출금액,0 /*dblvat*/ ,_str비고,_strID,_str연계ID,_str결재)==false) {
			return false;
		}
		return true;
	}


/**
 * Records the same kind of snapshot as _subchitedit07_historysave, but the row is chosen by the
 * caller's _strwhere clause and the connectivity text is given separately. Lengths here are
 * measured with vb.textLength and cut with vb.leftChars, FSource is not read, and a cash-book row
 * whose account name equals Transfer in any letter case gets code 07. Returns true when no row
 * matches and false only when _insertedithistory fails.
 */
public static boolean  _subchitedit07_historysaveid(BA ba,String _strledger,String _strslip,String _stredit,String _strwhere,String _strconnectivity) throws Exception{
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
        String _linkinfo = "";
        String _edit = "";
        String _kind = "";

// Connectivity is cut to 30 here before _insertedithistory applies its own 30-byte limit.
if (vb.textLength(ba,_strconnectivity)>30) { 
_strconnectivity = vb.leftChars(ba,_strconnectivity,(long) (30));};
// Load the single record selected by the given WHERE clause
switch (BA.switchObjectToInt(_strledger,"\uae08\uc804\ucd9c\ub0a9","\uc2e0\uc6a9\uce74\ub4dc")) {
case 0: {
// _strwhere is pasted in as it is, so it must be a complete clause beginning with Where, e.g.
// Where FCashBookID=12, with any quoting already done.
_sql = "Select FDate,FAccount_Name,FBankBook_Name,FisCashYN,FCustomer,FDescription,FDeposit,FWithdrawal,FCashBookID From TCashBook "+_strwhere+" Limit 1";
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
// FCashBookID is read with GetInt here, while _subchitedit07_historysave parses it from text.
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
_daygap = vb.daysBetween(ba,vb.getTodayText(ba),vb.formatDateNumberText(ba,_orderdate));
if (vb.textLength(ba,_customer)>50) { 
_customer = vb.leftChars(ba,_customer,(long) (50));};
// The trimmed account name goes into _account, which is sent as FAccount; _accountname keeps the
// untrimmed text for the Transfer test below.
_account = _accountname.trim();
_description = _description.trim();
if (vb.textLength(ba,_description)>50) { 
_description = vb.leftChars(ba,_description,(long) (50));};
_rowid = BA.NumberToString(_cashbookid);
 };
 break; }
case 1: {
_sql = "Select FDate,FCustomer,FCardTypeOrName,FCardNumber,FCardAmount,FTerm,FDepositBankBook,FRemark,FCreditCardID From TCreditCard "+_strwhere+" Limit 1";
_rsh = new SQL.CursorWrapper();
_rsh = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_rsh,moddb.sql.ExecQuery(_sql));
if (_rsh.getRowCount()>0) { 
_rsh.setPosition((int) (0));
_orderdate = _rsh.GetString("FDate");
_customer = _rsh.GetString("FCustomer");
_cardname = _rsh.GetString("FCardTypeOrName");
_cardnumber = _rsh.GetString("FCardNumber");
_amount = _rsh.GetDouble("FCardAmount");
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
_daygap = vb.daysBetween(ba,vb.getTodayText(ba),vb.formatDateNumberText(ba,_orderdate));
if (vb.textLength(ba,_customer)>50) { 
_customer = vb.leftChars(ba,_customer,(long) (50));};
// Card name, followed by the card number when there is one
if (!_cardnumber.trim().equals("")) { 
_description = _cardname.trim()+":"+_cardnumber.trim();
} else { 
_description = _cardname.trim();};
if (vb.textLength(ba,_description)>50) { 
_description = vb.leftChars(ba,_description,(long) (50));};
_rowid = BA.NumberToString(_creditcardid);
 };
 break; }
}
;
// Nothing found: nothing to record
if (!_ok) { 
return true;};
switch (BA.switchObjectToInt(_strledger,"\uae08\uc804\ucd9c\ub0a9","\uc2e0\uc6a9\uce74\ub4dc")) {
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
_linkinfo = modcomm._gblstr영어수정이력연계_전표_현금;
 break; }
case 1: {
_linkinfo = modcomm._gblstr영어수정이력연계_전표_신용카드;
 break; }
case 2: {
_linkinfo = modcomm._gblstr영어수정이력연계_전표_은행;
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
switch (BA.switchObjectToInt(_strledger,"\uae08\uc804\ucd9c\ub0a9","\uc2e0\uc6a9\uce74\ub4dc")) {
case 0: {
// Checked in order: a Transfer account name gives 07, otherwise FisCashYN Y in any letter case
// gives 02, and anything else 05.
_kind = _accountname.toLowerCase().equals("Transfer".toLowerCase()) ? "07" : _iscash.toUpperCase().equals("Y") ? "02" : "05";
 break; }
case 1: {
_kind = "03";
 break; }
}
;
// Cash-book snapshots send deposit and withdrawal with amount 0; card snapshots send the card
// amount with deposit and withdrawal 0, and their bank book stays empty because only the cash-book
// branch sets it.
if (!_insertedithistory(ba,_tablename,_linkinfo,_edit,_daygap,_orderdate,_customer,_account,_bankbook,0,_description,_amount,_deposit,_withdrawal,0.0,_remark,_strconnectivity,_rowid,_kind)) { 
return false;};
return true;
}

	// Processes every entry of column 0 into column 4; stops and returns false once an entry reports "X연결안됨X".
	public static boolean _subistrim(BA ba) throws Exception{
 int _i = 0;
 String _productcategory = "";
 int step4;
 int limit4;
 step4 = 1;
 // The loop bound comes from column 0; column 4 must have at least as many entries for the Set
 // below to succeed.
 limit4 = (int) (mostCurrent.inputForm.columns[(int) (0)].getSize()-1);
 _i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
 // _getproductcategory returns the category text, or an empty string for an unknown product or a
 // NULL category.
 _productcategory = _getproductcategory(ba,BA.ObjectToString(mostCurrent.inputForm.columns[(int) (0)].Get(_i)));
 if ((_productcategory).equals("X연결안됨X")) { 
if (true) break;};
 // Each row's category is written back at once, so the loop overwrites column 4 row by row until
 // it ends or stops at the marker.
 mostCurrent.inputForm.columns[(int) (4)].Set(_i,(Object)(_productcategory));
 }
;
// Only the last result is checked; an empty column 0 leaves _productcategory empty and returns true, and rows
// before the marker keep their column 4 values.
if ((_productcategory).equals("X연결안됨X")) { 
if (true) return  false;}
else {
if (true) return  true;};
return false;
}
/**
 * Loads FOrderSerial and FTaxInclude of one order sheet into frminput's _locstrf묶음_번호 and
 * _locstrf묶음_단가적용, clearing both first so they stay empty when nothing matches; NULL columns
 * become empty strings. The returned string is always empty, so results travel only through the
 * two fields.
 */
public static String _subchitgrpinfo_ing(BA ba,String _strcode) throws Exception{
String _groupquery = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _groupcursor = null;
mostCurrent.inputForm._locstrf묶음_번호 = "";
mostCurrent.inputForm._locstrf묶음_단가적용 = "";
_groupquery = "";
_groupcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_groupquery = "Select FOrderSerial,FTaxInclude From TOrderSheet Where FOrderNumber=? Limit 1";
// Matched on FOrderNumber alone, without a customer, and the first matching row wins.
_groupcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent.dbModule.sql.ExecQuery2(_groupquery, new String[]{String.valueOf(_strcode)}));
if (_groupcursor.getRowCount()>0) { 
_groupcursor.setPosition((int) (0));
mostCurrent.inputForm._locstrf묶음_번호 = _groupcursor.GetString("FOrderSerial");
mostCurrent.inputForm._locstrf묶음_단가적용 = _groupcursor.GetString("FTaxInclude");
if (mostCurrent.inputForm._locstrf묶음_번호== null) { 
mostCurrent.inputForm._locstrf묶음_번호 = "";};
if (mostCurrent.inputForm._locstrf묶음_단가적용== null) { 
mostCurrent.inputForm._locstrf묶음_단가적용 = "";};
 };
_groupcursor.Close();
return "";
}


	/**
	 * Recomputes one customer's running balance across its order sheets in FCustomer_OrderNumber
	 * order and collects a parameterised update for every sheet whose FBalance or FPreviousBalance
	 * disagrees. When anything was fixed or the final balance differs from main._expectedbalance,
	 * it also writes TCustomer's unpaid amount and last order date and refreshes main._balancetext
	 * and main._lastorderdate. Returns OK on success or when nothing needs writing, and the
	 * escaped failure text when a statement throws.
	 */
	public static String updateCustomerBalance(BA ba, String _pcustomer) throws Exception{
		List _psqllist = null;
		List _pargslist = null;
		List _pargs = null;
		String _updateresult = "";
		int _mismatch = 0;
		double _unpaidamountvalue = 0;
		String _psql = "";
		String _lastorderdatetext = "";

		SQL.CursorWrapper _c1 = null;
		String _orderaccount = "";
		double _ordertotal = 0;
		double _orderdeposit = 0;
		double _orderwithdrawal = 0;
		double _orderdiscount = 0;
		double _orderprevbalance = 0;
		double _orderbalance = 0;
		String _lastorderkey = "";
		double _newunpaidamount = 0;
		_psqllist = new List();
		_psqllist.Initialize();
		_pargslist = new List();
		_pargslist.Initialize();
		_mismatch = (int) (0);
		_unpaidamountvalue = (double) (0);
		_updateresult = "";
		_lastorderkey = "";
		// COLLATE UNICODE fixes the row order; the running balance depends on it, so another order
		// would flag different rows as wrong.
		_psql = "Select FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber From TOrderSheet Where FCustomer=?" +
				" Order By FCustomer_OrderNumber COLLATE UNICODE";
		_c1 = new SQL.CursorWrapper();
		_c1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c1, mostCurrent.dbModule.sql.ExecQuery2(_psql, new String[]{_pcustomer}));
		if (_c1.getRowCount()>0) {
			// Recompute the running balance order by order and queue an update for every row that disagrees
			{
				final int step13 = 1;
				final int limit13 = (int) (_c1.getRowCount()-1);

				for (int i13 = (int) (0); (step13 > 0 && i13 <= limit13) || (step13 < 0 && i13 >= limit13) ; i13 += step13) {
					_c1.setPosition(i13);
					_orderaccount = _c1.GetString("FAccount");
					_ordertotal = _c1.GetDouble("FTotal");
					_orderdeposit = _c1.GetDouble("FDeposit");
					_orderwithdrawal = _c1.GetDouble("FWithdrawal");
					_orderdiscount = _c1.GetDouble("FDiscount");
					_orderprevbalance = _c1.GetDouble("FPreviousBalance");
					_orderbalance = _c1.GetDouble("FBalance");
					_lastorderkey = _c1.GetString("FCustomer_OrderNumber");
					if (_orderaccount== null) _orderaccount="";
					if (_lastorderkey== null) _lastorderkey="";
					// The first order sheet starts the running balance from its own amounts alone.
					if (i13==0) {
						// Sale, collection and return-out rows add total minus deposit, withdrawal
						// and discount; purchase, payment and return-in rows subtract the total
						// and add those three. E.g. sale total 1000, deposit 300, discount 50
						// gives 650; purchase total 1000 with withdrawal 300 gives -700. Other
						// accounts give 0 and no mismatch.
						switch (BA.switchObjectToInt(_orderaccount,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_수금,mostCurrent.commModule._gblstr영어계정_반출,mostCurrent.commModule._gblstr영어계정_매입,mostCurrent.commModule._gblstr영어계정_지급,mostCurrent.commModule._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: {
							_unpaidamountvalue = (double) (_ordertotal-(_orderdeposit+_orderwithdrawal)-(_orderdiscount));
							if (_orderbalance==_unpaidamountvalue) {
								_mismatch = (int) (0);
							}
							else {
								_mismatch = (int) (1);
							}
							break; }
						case 3: 
						case 4: 
						case 5: {
							_unpaidamountvalue = (double) (_ordertotal*-1+(_orderdeposit+_orderwithdrawal)+(_orderdiscount));
							if (_orderbalance==_unpaidamountvalue) {
								_mismatch = (int) (0);
							}
							else {
								_mismatch = (int) (1);
							}
							break; }
						default: {
							_mismatch = (int) (0);
							_unpaidamountvalue = (double) (0);
							break; }
						}
						;
						// The first row must carry a previous balance of 0; anything else forces
						// it to be rewritten.
						if (_orderprevbalance!=0) {
							_mismatch = (int) (1);
						}
						if (_mismatch==1) {
							// The numbers are written into the SQL text and the combined key is
							// bound as the only parameter.
							_psql = "Update TOrderSheet Set FBalance= "+BA.NumberToString(_unpaidamountvalue)+",FPreviousBalance= "+BA.NumberToString(0.0)+" Where FCustomer_OrderNumber=?";
							_psqllist.Add(_psql);
							_pargs = new List();
							_pargs.Initialize();
							_pargs.Add(_lastorderkey);
							_pargslist.Add(_pargs.getObject());
						}
						else {
							// When the row already agrees, its stored balance is carried forward
							// unchanged.
							_unpaidamountvalue = (double) (_orderbalance);
						}
					}
					else {
						switch (BA.switchObjectToInt(_orderaccount,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_수금,mostCurrent.commModule._gblstr영어계정_반출,mostCurrent.commModule._gblstr영어계정_매입,mostCurrent.commModule._gblstr영어계정_지급,mostCurrent.commModule._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: {
							// Later rows add the carried balance, e.g. a carried 650 and a sale of
							// 200 with nothing paid give 850.
							_newunpaidamount = (double) (_ordertotal-(_orderdeposit+_orderwithdrawal)-(_orderdiscount)+_unpaidamountvalue);
							if (_orderbalance==_newunpaidamount) {
								_mismatch = (int) (0);
							}
							else {
								_mismatch = (int) (1);
							}
							break; }
						case 3: 
						case 4: 
						case 5: {
							_newunpaidamount = (double) (_ordertotal*-1+(_orderdeposit+_orderwithdrawal)+(_orderdiscount)+_unpaidamountvalue);
							if (_orderbalance==_newunpaidamount) {
								_mismatch = (int) (0);
							}
							else {
								_mismatch = (int) (1);
							}
							break; }
						default: {
							_mismatch = (int) (0);
							_newunpaidamount = (double) (_unpaidamountvalue);
							break; }
						}
						;
						// A row's previous balance must equal the balance carried from the row
						// before; otherwise it is rewritten with the carried value.
						if (_orderprevbalance!=_unpaidamountvalue) {
							_mismatch = (int) (1);
						}
						if (_mismatch==1) {
							_psql = "Update TOrderSheet Set FBalance= "+BA.NumberToString(_newunpaidamount)+",FPreviousBalance= "+BA.NumberToString(_unpaidamountvalue)+" Where FCustomer_OrderNumber=?";
							_psqllist.Add(_psql);
							_pargs = new List();
							_pargs.Initialize();
							_pargs.Add(_lastorderkey);
							_pargslist.Add(_pargs.getObject());
							// After a fix the recomputed value is carried, so later rows are
							// checked against corrected figures rather than the stored ones.
							_unpaidamountvalue = (double) (_newunpaidamount);
						}
						else {
							_unpaidamountvalue = (double) (_orderbalance);
						}
					}
				}
			}
		;
		_c1.Close();
		}
		else {
			// No order sheets for the customer: nothing to check, and TCustomer is left unchanged.
			_c1.Close();
			return "OK";
		}
		// TCustomer is rewritten when any order sheet was fixed or the final balance differs from
		// main._expectedbalance. The date text starts at the customer's vb.textLength plus 2,
		// skipping the name and the separating space of the last FCustomer_OrderNumber read in the
		// loop.
		if (_psqllist.getSize()>0 || _unpaidamountvalue != mostCurrent.mainForm._expectedbalance) {
			// The last order date is taken from the last order number and written as xxxx-xx-xx
			_lastorderdatetext = mostCurrent.vbModule.midChars(ba,_lastorderkey,(int) (mostCurrent.vbModule.textLength(ba,_pcustomer)+2),8);
			_lastorderdatetext = mostCurrent.vbModule.leftChars(ba,_lastorderdatetext,(long) (4))+"-"+mostCurrent.vbModule.midChars(ba,_lastorderdatetext,(int) (5),(int) (2))+"-"+mostCurrent.vbModule.midChars(ba,_lastorderdatetext,(int) (7),(int) (2));
			// The customer condition comes from modcomm.customerFilter, appended right after
			// Where; the last order date is bound as the parameter.
			_psql = "Update TCustomer Set FUnpaidAmount= "+BA.NumberToString(_unpaidamountvalue)+",FLastOrderDate=? Where"+mostCurrent.commModule.customerFilter(ba,_pcustomer);
			_psqllist.Add(_psql);
			_pargs = new List();
			_pargs.Initialize();
			_pargs.Add(_lastorderdatetext);
			_pargslist.Add(_pargs.getObject());
			String[] _sqls = null;
			_sqls = new String[_psqllist.getSize()];
			Arrays.fill(_sqls, "");
			// Statements run one by one without a transaction, so a failure leaves the earlier
			// updates in place and skips the rest.
			try {
				final int limit = _psqllist.getSize()-1;
				for (int i = 0; i <= limit; i++) {
					_sqls[i] = BA.ObjectToString(_psqllist.Get(i));
					// Statement i is paired with argument list i; both lists were filled in step
					// above.
					mostCurrent.dbModule.sql.ExecNonQuery2(_sqls[i], (List) AbsObjectWrapper.ConvertToWrapper(new List(), _pargslist.Get(i)));
				}
				_updateresult = "OK";
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("2196608143", Common.LastException(ba).getMessage(), 0);
				_updateresult = "";
			}
			// Only on success are main._balancetext and main._lastorderdate refreshed.
			if (_updateresult.equals("OK")) {
				mostCurrent.mainForm._balancetext = mostCurrent.vbModule.formatAmountForDisplay(ba,BA.NumberToString(_unpaidamountvalue));
				mostCurrent.mainForm._lastorderdate = _lastorderdatetext;
				return _updateresult;
			}
			else {
				// On failure a toast shows how many statements were prepared, and the escaped
				// failure text is returned.
				Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.dbModule.tableLabel+" : "+BA.NumberToString(_psqllist.getSize())+"Records"),anywheresoftware.b4a.keywords.Common.False);
				return "\uc2e4\ud328";
			}


		}



		// Reached when every sheet agreed and the final balance already equals
		// main._expectedbalance.
		return "OK";
	}


    // Quotes a text value as an SQL string literal, doubling embedded single quotes
    private static String sqlLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Inserts the TOrderSheet header for the chit held in frminput: item count, description,
     * serial, amounts, balance, set-off and payment split, then commits it through
     * runQueuedStatements. In the edit mode tested at the end it also adds an after-edit history
     * row. Returns false when no serial is obtained, a lookup returns the escaped marker text, the
     * insert fails or the history fails, and leaves main._balancetext set as a side effect.
     */
    public static boolean _subchitsave02_groupsql(BA ba, String _value_ordernumber, double _value_subtotal, double _value_tax, double _value_grand_total) throws Exception {
        // Cleared first; set again only when balanceChange below is non-zero.
        main._gblbool묶음수정원본_전잔액변동존재 = false;

        // Count the filled item rows and remember the first item's text for the description
        int lastRow = frminput.columns[0].getSize() - 1;
        String firstItem = "";
        int itemCount = 0;
        // Counts rows whose column 0 entry is not the empty string; the first such row's name,
        // through vb.trimOrEmpty, becomes the description source.
        for (int row = 0; row <= lastRow; row++) {
            List names = frminput.columns[0];
            if (!names.Get(row).equals("")) {
                itemCount++;
                vb.textToNumber(ba, BA.ObjectToString(frminput.columns[1].Get(row)));
                if (itemCount == 1) {
                    firstItem = vb.trimOrEmpty(ba, BA.ObjectToString(frminput.columns[0].Get(row)));
                }
            }
        }
        // _subchit01_jukyo also stores the description in frminput.description, which
        // _subchitsave06_ipchulgum writes into the cash book.
        String description = _subchit01_jukyo(ba, itemCount, firstItem);
        String chitDate = frminput.recordDate;

        // A bundle edit keeps the original chit number, otherwise a new one is fetched
        if (frminput._isbundleedit) {
            // A bundle edit writes the original serial back into frminput._chitnumber; otherwise
            // nextOrderSerial supplies the next one for main.customer.
            frminput._chitnumber = main._gblstr묶음수정원본_번호;
        } else {
            frminput._chitnumber = nextOrderSerial(ba, main.customer);
            if (frminput._chitnumber.equals("\uc5f0\uacb0\uc548\ub428")) {
                return false;
            }
        }
        String chitNumber = frminput._chitnumber;
        // An empty serial stops the save before anything is queued.
        if (chitNumber.equals("")) {
            return false;
        }
        String customer = main.customer;
        String paidBy = frminput._locstr결재수단_외상현금카은어무;
        String account = main.account;
        double itemCountValue = itemCount;

        // Sales and returns-out count as deposits, purchases and returns-in as withdrawals
        int accountIndex = BA.switchObjectToInt(main.account,
                modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출,
                modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입);
        double deposit;
        double balance;
        double withdrawal;
        double previousBalance;
        // The balance here covers this chit only: total 1000, discount 50 and paid 300 give 650; a
        // purchase with the same figures gives -650 and the previous balance is negated. Accounts
        // other than these four store zeros.
        if (accountIndex != 0 && accountIndex != 1) {
            if (accountIndex != 2 && accountIndex != 3) {
                deposit = 0.0;
                balance = 0.0;
                withdrawal = 0.0;
                previousBalance = 0.0;
            } else {
                withdrawal = frminput._paidamount;
                previousBalance = frminput._previousbalance * -1.0;
                balance = (frminput._totalamount - frminput._discount - frminput._paidamount) * -1.0;
                deposit = 0.0;
            }
        } else {
            deposit = frminput._paidamount;
            previousBalance = frminput._previousbalance;
            balance = frminput._totalamount - frminput._discount - frminput._paidamount;
            withdrawal = 0.0;
        }

        // Take any change of the customer's previous balance into the new balance
        double balanceChange;
        // In this mode the customer's latest stored balance from _fgetlastbalance is compared with
        // previousBalance and the difference is added to both, e.g. previousBalance 0 and a stored
        // 400 turn a chit balance of 650 into 1050 with previous balance 400.
        if (main.editMode.equals("\ucd94\uac00")) {
            String previousBalanceText = _fgetlastbalance(ba, main.customer);
            if (previousBalanceText.equals("\uc5f0\uacb0\uc548\ub428")) {
                return false;
            }
            balanceChange = vb.textToNumber(ba, previousBalanceText) - previousBalance;
            if (balanceChange != 0.0) {
                main._gblbool묶음수정원본_전잔액변동존재 = true;
                previousBalance += balanceChange;
                balance += balanceChange;
            }
        } else {
            // In every other mode the value left by checkOrderBalance is compared with main's
            // original previous balance, e.g. 500 now against 300 before adds 200 to both figures.
            double checkedBalance = main._gbldbl묶음수정원본_전잔액변동검사;
            if (checkedBalance != main._gbldbl묶음수정원본_전잔액) {
                balanceChange = checkedBalance - main._gbldbl묶음수정원본_전잔액;
            } else {
                balanceChange = 0.0;
            }
            if (balanceChange != 0.0) {
                main._gblbool묶음수정원본_전잔액변동존재 = true;
                previousBalance += balanceChange;
                balance += balanceChange;
            }
        }
        // The formatted balance is left in main._balancetext for display.
        main._balancetext = vb.formatDecimalAmount(ba, BA.NumberToString(balance));
        double discount = frminput._discount;
        String remark = frminput._remark;

        double setOff;
        // Set-off applies only when the previous balance is negative: with a positive total it is
        // the negated previous balance, e.g. -300 gives 300; with a total of 0 or less
        // frminput._setoffamount is used; otherwise it is 0.
        if (frminput._previousbalance < 0.0) {
            if (frminput._totalamount <= 0.0) {
                setOff = frminput._setoffamount;
            } else {
                setOff = -1.0 * frminput._previousbalance;
            }
        } else {
            setOff = 0.0;
        }

        String savedDate = vb.getTodayText(ba);
        String savedTime = vb.getCurrentTimeText(ba);
        // Saved as today's text, the current time and the day name in parentheses.
        String savedDateTime = savedDate + " " + savedTime + " ("
                + vb.getTodayDayName(ba)
                + ")";
        // The combined key is customer, a space and order number; checkOrderBalance,
        // updateCustomerBalance and the recalculation methods find and order rows by this text.
        String customerOrderNumber = customer + " " + _value_ordernumber;
        // The TaxInclude mark is written when the price option equals the escaped text;
        // _subchitsave04_lastpricesql and _subchitsave04_lastpricesql_deledit test this mark on
        // FTaxInclude.
        String taxInclude = modcomm._gblreg거래_단가영세별도포함.equals("\ud3ec\ud568") ? "TaxInclude" : "";

        // Split the received amount of a sale into cash and card
        int saleIndex = BA.switchObjectToInt(main.account,
                modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출);
        double payCash;
        double payCard;
        double payReceived;
        // Only sale and return-out chits fill the payment split: cash puts the deposit into
        // FPayCash, card into FPayCard, and both copy it into FPayReceived; other pay types and
        // accounts leave all three at 0.
        if (saleIndex == 0 || saleIndex == 1) {
            int payIndex = BA.switchObjectToInt(paidBy,
                    modcomm._gblstr영어결재_현금, modcomm._gblstr영어결재_카드);
            if (payIndex == 0) {
                payCash = deposit;
                payReceived = payCash;
                payCard = 0.0;
            } else if (payIndex == 1) {
                payCard = deposit;
                payReceived = payCard;
                payCash = 0.0;
            } else {
                payCash = 0.0;
                payCard = 0.0;
                payReceived = 0.0;
            }
        } else {
            payCash = 0.0;
            payCard = 0.0;
            payReceived = 0.0;
        }

        // Each amount is stored as the number parsed back from its vb.formatDecimalAmount text, not the raw
        // double.
        double subTotalValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(_value_subtotal)));
        double taxValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(_value_tax)));
        double totalValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(_value_grand_total)));
        double depositValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(deposit)));
        double withdrawalValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(withdrawal)));
        double previousBalanceValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(previousBalance)));
        double balanceValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(balance)));
        double discountValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(discount)));
        double setOffValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(setOff)));
        double payCashValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(payCash)));
        double payCardValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(payCard)));
        double payReceivedValue = vb.textToNumber(ba, vb.formatDecimalAmount(ba, BA.NumberToString(payReceived)));

        String columns = "FDate,FOrderNumber,FOrderSerial,FCustomer,FDescription,FPaidBy,FAccount,"
                + "FNumberOfItem,FSubTotal,FTax,FTotal,FDeposit,FWithdrawal,FPreviousBalance,FBalance,FDiscount,"
                + "FRemark,FSetOff,FSavedDateTime,FCustomer_OrderNumber,FTaxInclude,FPayCash,FPayCard,FPayReceived,FPayChange";
        // Text values go through sqlLiteral and numbers through BA.NumberToString; the order must
        // match the column list above, e.g. the ninth value is FSubTotal.
        String values = sqlLiteral(chitDate) + ",";
        values = values + sqlLiteral(_value_ordernumber) + ",";
        values = values + sqlLiteral(chitNumber) + ",";
        values = values + sqlLiteral(customer) + ",";
        values = values + sqlLiteral(description) + ",";
        values = values + sqlLiteral(paidBy) + ",";
        values = values + sqlLiteral(account) + ",";
        values = values + BA.NumberToString(itemCountValue) + ",";
        values = values + BA.NumberToString(subTotalValue) + ",";
        values = values + BA.NumberToString(taxValue) + ",";
        values = values + BA.NumberToString(totalValue) + ",";
        values = values + BA.NumberToString(depositValue) + ",";
        values = values + BA.NumberToString(withdrawalValue) + ",";
        values = values + BA.NumberToString(previousBalanceValue) + ",";
        values = values + BA.NumberToString(balanceValue) + ",";
        values = values + BA.NumberToString(discountValue) + ",";
        values = values + sqlLiteral(remark) + ",";
        values = values + BA.NumberToString(setOffValue) + ",";
        values = values + sqlLiteral(savedDateTime) + ",";
        values = values + sqlLiteral(customerOrderNumber) + ",";
        values = values + sqlLiteral(taxInclude) + ",";
        values = values + BA.NumberToString(payCashValue) + ",";
        values = values + BA.NumberToString(payCardValue) + ",";
        values = values + BA.NumberToString(payReceivedValue) + ",";
        // FPayChange is always 0.
        values = values + BA.NumberToString(0.0) + ",";
        // Drop the trailing comma of the value list
        String insertSql = "Insert Into TOrderSheet (" + columns + ") Values ("
                + vb.leftChars(ba, values, vb.textLength(ba, values) - 1L) + ")";
        main._sqlstatements.Add(insertSql);
        // The header is committed here, before the history row, so a history failure returns false
        // with the header already saved.
        if (!runQueuedStatements(ba)) {
            return false;
        }

        // An edited chit also gets an entry in the edit history
        if (main.editMode.equals("\uc218\uc815")) {
            String historyTable = modcomm._gblstr영어수정이력테이블_전표;
            String editKind = modcomm._gblstr영어이력편집구분_수정후;
            String today = vb.getTodayText(ba);
            // FDateDifference of the history row: days between today and the chit date, as
            // vb.daysBetween gives them.
            int daysSinceChit = vb.daysBetween(ba, today, vb.formatDateNumberText(ba, chitDate));
            // The history row uses the stored, re-parsed amounts, the order number as both
            // connectivity and source number, and group serial text 01.
            if (!_insertedithistory(ba,
                    historyTable, "", editKind, daysSinceChit, chitDate,
                    main.customer,
                    account, paidBy, (int) itemCountValue, description, totalValue, depositValue, withdrawalValue, discountValue, remark.trim(), _value_ordernumber, _value_ordernumber, "01")) {
                return false;
            }
        }
        return true;
    }
    /**
     * Inserts one TOrderDetail row per grid row with a non-blank product name, committing each
     * through runQueuedStatements and stopping with false at the first failure. Amount and tax
     * follow the row's tax type in column 10 and modcomm's price option.
     */
    public static boolean _subchitsave03_detailsql(BA ba, String _fordernumber) throws Exception {
String _forderdate = mostCurrent.inputForm.recordDate;
String _fcustomercode = mostCurrent.mainForm.customer;
String _vaccount = mostCurrent.mainForm.account;
String _faccount = mostCurrent.inputForm._locstr결재수단_외상현금카은어무;
int _limit = 0;
int _r = 0;
String _fproductcategory = "";
String _fproductname = "";
double _fquantity = 0;
String _funit = "";
double _funitprice = 0;
String _ftaxtype = "";
double _fvatrate = 0;
double _ftaxratio = 0;
double _ftaxrate = 0;
String _fremark = "";
boolean _ftaxfree = false;
double _ftax = 0;
double _famount = 0;
String _rows = "";
String _fordernumberserial = "";
// _checkinputs must pass first, since columns 1 to 11 are read at every row index of column 0.
if (_checkinputs(ba) == false) {
return false;
}
_limit = mostCurrent.inputForm.columns[0].getSize() - 1;
_r = 0;
while (_r <= _limit) {
_fproductcategory = BA.ObjectToString(mostCurrent.inputForm.columns[4].Get(_r));
_fproductname = BA.ObjectToString(mostCurrent.inputForm.columns[0].Get(_r));
_fquantity = mostCurrent.vbModule.textToNumber(ba, BA.ObjectToString(mostCurrent.inputForm.columns[1].Get(_r)));
_funit = BA.ObjectToString(mostCurrent.inputForm.columns[3].Get(_r));
_funitprice = mostCurrent.vbModule.textToNumber(ba, BA.ObjectToString(mostCurrent.inputForm.columns[2].Get(_r)));
_ftaxtype = BA.ObjectToString(mostCurrent.inputForm.columns[10].Get(_r));
_fvatrate = BA.ObjectToNumber(mostCurrent.inputForm.columns[9].Get(_r));
// Column 9 holds the VAT percent: 10 gives a ratio of 0.1 and a rate of 1.1.
_ftaxratio = _fvatrate / 100.0;
_ftaxrate = _ftaxratio + 1.0;
_fremark = BA.ObjectToString(mostCurrent.inputForm.columns[11].Get(_r));
// Rows of type 면세 store the rounded quantity × price as amount, tax 0 and FTaxFree Y.
_ftaxfree = _ftaxtype.equals("면세");
_ftax = 0.0;
if (_ftaxfree) {
_famount = mostCurrent.vbModule._roundmoney(ba, _fquantity * _funitprice);
} else {
switch (BA.switchObjectToInt(mostCurrent.commModule._gblreg거래_단가영세별도포함, "별도", "포함")) {
case 0:
 // unit price excludes tax: tax is added on top of the amount
_famount = mostCurrent.vbModule._roundmoney(ba, _fquantity * _funitprice);
// E.g. quantity 3 and price 1000 at 10 percent give amount 3000 and tax 300.
_ftax = mostCurrent.vbModule._roundmoney(ba, _famount * _ftaxratio);
break;
case 1:
 // unit price includes tax: split the tax out of the unit price
_funitprice = mostCurrent.vbModule._roundmoney(ba, _funitprice / _ftaxrate);
// E.g. a tax-included price of 1100 at 10 percent becomes 1000, so quantity 3 gives amount 3000
// and tax 300; FUnitPrice stores the reduced price.
_famount = mostCurrent.vbModule._roundmoney(ba, _fquantity * _funitprice);
_ftax = mostCurrent.vbModule._roundmoney(ba, _famount * _ftaxratio);
break;
default:
// Any other price option stores the amount with tax 0.
_famount = mostCurrent.vbModule._roundmoney(ba, _fquantity * _funitprice);
break;
}
}
// The counter advances before the serial is built, so row 0 gets 10, row 1 gets 20, and blank rows
// still use up their number.
_r++;
_rows = BA.NumberToString(_r * 10);
// The row number is preceded by vb.repeatSpaces(11 minus its length) after the order number and a
// space, so FOrderNumberNserial texts of one order line up for sorting.
_fordernumberserial = _fordernumber + " " + mostCurrent.vbModule.repeatSpaces(ba, 11 - _rows.length()) + _rows;
if ((_fproductname.trim()).equals("") == false) {
// FPaidBy receives the pay type and FAccount the chit account.
String _columns = "FDate,FCustomer,FProductCategory,FProductName,FQuantity,FUnit,FUnitPrice,FAmount,FTax,FVatRate,FTaxFree,FRemark,FOrderNumber,FPaidBy,FAccount,FOrderNumberNserial";
String _values = "'" + _forderdate.replace("'", "''") + "',"
+ "'" + _fcustomercode.replace("'", "''") + "',"
+ "'" + _fproductcategory.replace("'", "''") + "',"
+ "'" + _fproductname.replace("'", "''") + "',"
+ BA.NumberToString(_fquantity) + ","
+ "'" + _funit.replace("'", "''") + "',"
+ BA.NumberToString(_funitprice) + ","
+ BA.NumberToString(_famount) + ","
+ BA.NumberToString(_ftax) + ","
+ BA.NumberToString(_fvatrate) + ","
+ (_ftaxfree ? "'Y'," : "'',")
+ "'" + _fremark.replace("'", "''") + "',"
+ "'" + _fordernumber.replace("'", "''") + "',"
+ "'" + _faccount.replace("'", "''") + "',"
+ "'" + _vaccount.replace("'", "''") + "',"
+ "'" + _fordernumberserial.replace("'", "''") + "',";
 // drop the trailing comma of the value list
mostCurrent.mainForm._sqlstatements.Add("Insert Into TOrderDetail (" + _columns + ") Values (" + mostCurrent.vbModule.leftChars(ba, _values, mostCurrent.vbModule.textLength(ba, _values) - 1L) + ")");
// Every inserted row commits on its own; a failure returns false with the earlier rows already
// stored.
if (runQueuedStatements(ba) == false) {
return false;
}
}
}
return true;
}

/**
 * Keeps TCustLastPrice, one row per customer, product and sale or purchase, in step with this
 * chit. A new pair gets an inserted row; an existing row is overwritten when this chit's date is
 * the same or newer, and otherwise, when frminput.updateExisting is set, is refreshed from the
 * newest detail row. Only sale and purchase chits are handled, and the first failed statement
 * returns false.
 */
public static boolean _subchitsave04_lastpricesql(BA ba, String locstroutorder번호) throws Exception{
String locstrSaleOrPurchase;
String locstr거래처;
String locstr일자;
String locstr분류;
String locstr품명;
double locdblf수량;
String locstr단위;
double locdbl단가적용;
double locdblf최종단가;
String locstrf기존일자;
String locstrf최종일자;
String locstrf최종발주번호;
double locdblf최종수량;
double locdblf최종발주단가;
double locdbl부가세;
String locsql;
double locdblf묶음_과세단가;
String locsql2;
int locintLast;
int _lastpricerows;
SQL.CursorWrapper _rstin2;
int _lastorderrows;
boolean _found;

	// Other accounts keep no last prices, so the method succeeds without work.
	if  (( main.account.equals(modcomm._gblstr영어계정_매출) || main.account.equals(modcomm._gblstr영어계정_매입)) == false ){
		return true;};
	locstrSaleOrPurchase = main.account;
	locstr거래처 = main.customer;
	locstr일자 = frminput.recordDate;
	locintLast = frminput.columns[0].getSize()-1;
	locstrf기존일자 = "";
	locdblf최종단가 = 0;
	for (int i=0; i<=locintLast; i++){
	locstr분류 = BA.ObjectToString(frminput.columns[4 ].Get(i));
	locstr품명 = BA.ObjectToString(frminput.columns[0 ].Get(i));
	locdblf수량 = vb.textToNumber(ba, BA.ObjectToString(frminput.columns[1 ].Get(i)));
	locdbl단가적용 = vb.textToNumber(ba, BA.ObjectToString(frminput.columns[2 ].Get(i)));
	locstr단위 = BA.ObjectToString(frminput.columns[3 ].Get(i));
	// In the first two modes the entered price is stored as the plain price and the tax-included
	// price is 0. In the third mode the tax is taken out: with a multiplier of 1.1, 11000 becomes
	// 10000 before vb._roundmoney.
	switch (BA.switchObjectToInt(modcomm._gblreg거래_단가영세별도포함,"영세","별도","포함")) {
	case 0:
		locdblf최종단가 = locdbl단가적용;
		locdbl단가적용 = 0;
		break;
	case 1:
		locdblf최종단가 = locdbl단가적용;
		locdbl단가적용 = 0;
		break;
	case 2:
		locdblf최종단가 = vb._roundmoney(ba, locdbl단가적용 / modcomm._gbldbl부가세곱셈1_1); //부가세를 제한 단가
		break;
	default:
		locdbl단가적용 = 0;
		break;
	}
;
	//품명이 없는경우는 패스
	if  (locstr품명.trim().equals("") == false ){
							//기초 등록된건지 확인하다.
	locsql = "Select FDate,FID";
							locsql = locsql + "" + " From TCustLastPrice";
							locsql = locsql + "" + " Where FCustomer=?" +
									" And FProductName=?"+
									" And FSaleOrPurchase=?";
							//'업데이트할것이 있을경우 한건이어야 하므로..
							locsql = locsql + "" + " Limit 1";
		_rstin2 = new SQL.CursorWrapper(); 
		_found = false;
		// Bound as parameters: customer, product name and account.
		_rstin2 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2(locsql, new String[]{String.valueOf(locstr거래처), String.valueOf(locstr품명), String.valueOf(locstrSaleOrPurchase)})));
		_lastpricerows = _rstin2.getRowCount();
		if (_lastpricerows > 0) {
			_rstin2.setPosition(0);
		   _found = true;
			// The stored date is remembered for the date comparison below; NULL counts as empty.
			locstrf기존일자 = _rstin2.GetString("FDate"); if (locstrf기존일자 == null)  locstrf기존일자 = "";
		}
		_rstin2.Close();
		
				
		//데이터 존재 여부확인
		if  (_found == false ){
							//'데이터 추가
							locsql2 = "FSaleOrPurchase,FCustomer,FOrderNumber,FDate,";
							// FTaxIncludeUnitPrice receives the entered price only in the 포함 mode,
							// while FUnitPrice receives the price without tax.
							locsql2 = locsql2 + "FProductCategory,FProductName,FUnit,FQuantity,FTaxIncludeUnitPrice,FUnitPrice";
							locsql = "'" + escapeSqlQuotes(locstrSaleOrPurchase) + "',";
							locsql = locsql + "'" + escapeSqlQuotes(locstr거래처) + "',";
							locsql = locsql + "'" + escapeSqlQuotes(locstroutorder번호)+ "',";
							locsql = locsql + "'" + escapeSqlQuotes(locstr일자) + "',";
							locsql = locsql + "'" + escapeSqlQuotes(locstr분류) + "',";
							locsql = locsql + "'" + escapeSqlQuotes(locstr품명) + "',";
							locsql = locsql + "'" + escapeSqlQuotes(locstr단위) + "',";
							locsql = locsql + BA.NumberToString(locdblf수량) + ",";
							locsql = locsql + BA.NumberToString(locdbl단가적용) + ",";
							locsql = locsql + BA.NumberToString(locdblf최종단가) + ",";
							//마지막 쉼표 제거
							locsql = vb.leftChars(ba, locsql, vb.textLength(ba, locsql) - 1L);
							locsql = "Insert Into TCustLastPrice (" + locsql2 + ")" + " Values (" + locsql + ")";
			   main._sqlstatements.Add(locsql);
				if  (runQueuedStatements(ba) == false ){
					return false;}
		}
		else {
							//기초 존재함
							//날짜를 비교
							if  (vb.compareText(ba, locstr일자, ">= ", locstrf기존일자) == true ){
								locsql = "Update TCustLastPrice Set FOrderNumber='" + escapeSqlQuotes(locstroutorder번호) + "',FDate='" + escapeSqlQuotes(locstr일자) + "',";
								locsql = locsql + "" + "FQuantity= " + BA.NumberToString(locdblf수량) + ",";
								locsql = locsql + "" + "FTaxIncludeUnitPrice= " + BA.NumberToString(locdbl단가적용) + ",";
								locsql = locsql + "" + "FUnitPrice= " + BA.NumberToString(locdblf최종단가) + " ";
								locsql = locsql + "" + " Where FCustomer='" + escapeSqlQuotes(locstr거래처) + "'" +
										" And FProductName='" + escapeSqlQuotes(locstr품명) + "'"+
										" And FSaleOrPurchase='" + escapeSqlQuotes(locstrSaleOrPurchase) + "'";
								main._sqlstatements.Add(locsql);
								if  (runQueuedStatements(ba) == false ){
									return false;}
								}
							else if (frminput.updateExisting) {
								//'미등록 발주한 최신 단가로 수정
								locsql = "Select FDate,FQuantity,FUnitPrice,FTax,FOrderNumber";
								locsql = locsql + "" + " From TOrderDetail";
								locsql = locsql + "" + " Where FProductName=?" +
										" And FCustomer=?"+
										" And FAccount=?";
								locsql = locsql + "" + " Order By FOrderNumber Desc";
								//'업데이트할것이 있을경우 한건이어야 하므로..
								locsql = locsql + "" + " Limit 1";
				    _rstin2 = new SQL.CursorWrapper();
			        _found = false;
				   // Newest detail row of this product for main.customer and main.account, by
				   // FOrderNumber descending.
				   _rstin2 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2(locsql, new String[]{String.valueOf(locstr품명), String.valueOf(main.customer), String.valueOf(main.account)})));
				   _lastorderrows = _rstin2.getRowCount();
				   if (_lastorderrows > 0) {
							_rstin2.setPosition(0);
								locstrf최종일자 = _rstin2.GetString("FDate"); if (locstrf최종일자 == null) locstrf최종일자 = "";
								locstrf최종일자 = vb.formatDateNumberText(ba, locstrf최종일자);
								locdblf최종수량 = (double)(_rstin2.GetDouble("FQuantity"));
								locdblf최종발주단가 = (double)(_rstin2.GetDouble("FUnitPrice"));
								locdbl부가세 = (double)(_rstin2.GetDouble("FTax"));
								locstrf최종발주번호 = _rstin2.GetString("FOrderNumber"); if (locstrf최종발주번호 == null) locstrf최종발주번호 = "";
						_found = true;
					}
				   else {
								locstrf최종일자 = "";
								locstrf최종발주번호 = "";
								locdblf최종수량 = 0;
								locdblf최종발주단가 = 0;
								locdbl부가세 = 0;
					}
				  _rstin2.Close();
					//'신부가기치적용된 단가
					if  (_found == true ){
							frminput._locstrf묶음_번호 = ""; frminput._locstrf묶음_단가적용 = "";
							// Loads that order's serial and TaxInclude mark into frminput's two
							// fields, which were cleared on the line above.
							_subchitgrpinfo_ing(ba, locstrf최종발주번호);
							locdblf묶음_과세단가 = 0;
							// A tax-included last price is rebuilt only for TaxInclude orders with
							// non-zero tax, as multiplier × stored unit price, e.g. 1.1 × 1000 =
							// 1100; otherwise it is 0.
							if  (frminput._locstrf묶음_단가적용.toLowerCase().equals("TaxInclude".toLowerCase()) && locdbl부가세 != 0){
								locdblf묶음_과세단가 = modcomm._gbldbl부가세곱셈1_1 * locdblf최종발주단가;}
							// An empty serial means no order sheet was found for that number, and
							// the row is left as it was.
							if  (frminput._locstrf묶음_번호.equals("") == false ){
								locsql = "Update TCustLastPrice Set FOrderNumber='" + escapeSqlQuotes(locstrf최종발주번호) + "', FDate='" + escapeSqlQuotes(locstrf최종일자) + "', ";
								locsql = locsql + "" + "FQuantity= " + BA.NumberToString(locdblf최종수량) + ", ";
								locsql = locsql + "" + "FTaxIncludeUnitPrice=" + BA.NumberToString(locdblf묶음_과세단가) + ", ";
								locsql = locsql + "" + "FUnitPrice=" + BA.NumberToString(locdblf최종발주단가) + " ";
								locsql = locsql + "" + " Where FCustomer='" + escapeSqlQuotes(locstr거래처) + "'" +
										" And FProductName='" + escapeSqlQuotes(locstr품명) + "'"+
										" And FSaleOrPurchase='" + escapeSqlQuotes(locstrSaleOrPurchase) + "'";
								main._sqlstatements.Add(locsql);
								if  (runQueuedStatements(ba) == false ){
									return false;}
							}
							locdblf최종단가 = locdblf최종발주단가;
						}
					;}
						
			}
		}
	}
	return true;
}


/**
 * Queues SQL that replaces this order's rows in TCustLastPrice with rows rebuilt from each
 * customer/product pair's newest earlier order. Returns True when done or when the account has no
 * last prices, and False as soon as runQueuedStatements reports False.
 */
public static boolean  _subchitsave04_lastpricesql_deledit(BA _ba,String _strordernumber,String _straccount) throws Exception{
List _lstcust = null;
List _lstprod = null;
SQL.CursorWrapper _crsc = null;
String _strsql = "";
int _i = 0;
String _strcust = "";
String _strprod = "";
SQL.CursorWrapper _crs4lastprice = null;
String _sdate = "";
String _scustomer = "";
String _sproductcategory = "";
String _sproductname = "";
String _sunit = "";
double _dquantity = 0;
double _dunitprice = 0;
double _damount = 0;
double _dtax = 0;
String _sordernumber = "";
boolean _bsuccess = false;
String _staxinclude = "";
double _dlastprice = 0;
String _scolumnname = "";
String _svalues = "";
// Only sale and purchase chits keep a last price per customer and product
if (_straccount.equals(modcomm._gblstr영어계정_매출) == false && _straccount.equals(modcomm._gblstr영어계정_매입) == false) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
_i = 0;
_lstcust = new List();
_lstprod = new List();
_lstcust.Initialize();
_lstprod.Initialize();
_crsc = new SQL.CursorWrapper();
_strsql = "";
// Remember which customer/product pairs had a last price from this order
_strsql = "Select FCustomer,FProductName From TCustLastPrice Where FOrderNumber=?";
_crsc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crsc, moddb.sql.ExecQuery2(_strsql, new String[]{_strordernumber}));
if (_crsc.getRowCount()>0) { 
{
final int step22 = 1;
final int limit22 = (int) (_crsc.getRowCount()-1);
_i = (int) (0) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22);_i = ((int)(0 + _i + step22))  ) {
_crsc.setPosition(_i);
_strcust = _crsc.GetString("FCustomer");
_strprod = _crsc.GetString("FProductName");
if (_strprod== null) { 
_strprod = "";};
if (_strcust== null) { 
_strcust = "";};
_lstprod.Add((Object)(_strprod));
_lstcust.Add((Object)(_strcust));
 }
};
 };
_crsc.Close();
// The Delete is committed before the rebuild, so a failure during the rebuild leaves the remaining
// pairs with no last-price row at all.
_strsql = "Delete From TCustLastPrice Where FOrderNumber='"+_strordernumber.replace("'", "''")+"'";
// Queued in main._sqlstatements rather than executed here, like the later inserts.
mostCurrent.mainForm._sqlstatements.Add((Object)(_strsql));
// Returning early leaves the statements already queued in main._sqlstatements.
if (runQueuedStatements(_ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
// Rebuild each last price from the newest earlier order
{
final int step42 = 1;
final int limit42 = (int) (_lstcust.getSize()-1);
_i = (int) (0) ;
// Pairs were collected before the Delete, so this loop still knows which customer and product each
// removed row belonged to.
for (;(step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42);_i = ((int)(0 + _i + step42))  ) {
_strcust = BA.ObjectToString(_lstcust.Get(_i));
_crs4lastprice = new SQL.CursorWrapper();
_sdate = "";
_scustomer = "";
_sproductcategory = "";
_sproductname = "";
_sunit = "";
_dquantity = 0;
_dunitprice = 0;
_damount = 0;
_dtax = 0;
_sordernumber = "";
_bsuccess = anywheresoftware.b4a.keywords.Common.False;
_strprod = BA.ObjectToString(_lstprod.Get(_i));
// FOrderNumber < ? compares text, so the row chosen is the highest order number that sorts before
// this one.
_strsql = "Select FDate, FCustomer, FProductCategory, FProductName, FUnit, FQuantity, FUnitPrice, FAmount, FTax, FOrderNumber From TOrderDetail Where FProductName=? And FCustomer=? And FAccount=? And FOrderNumber < ? Order By FOrderNumber Desc Limit 1";
_crs4lastprice = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crs4lastprice, moddb.sql.ExecQuery2(_strsql, new String[]{_strprod, _strcust, _straccount, _strordernumber}));
if (_crs4lastprice.getRowCount()>0) { 
_crs4lastprice.setPosition((int) (0));
_sdate = _crs4lastprice.GetString("FDate");
_scustomer = _crs4lastprice.GetString("FCustomer");
_sproductcategory = _crs4lastprice.GetString("FProductCategory");
_sproductname = _crs4lastprice.GetString("FProductName");
_sunit = _crs4lastprice.GetString("FUnit");
_dquantity = _crs4lastprice.GetDouble("FQuantity");
_dunitprice = _crs4lastprice.GetDouble("FUnitPrice");
_damount = _crs4lastprice.GetDouble("FAmount");
_dtax = _crs4lastprice.GetDouble("FTax");
_sordernumber = _crs4lastprice.GetString("FOrderNumber");
if (_sdate== null) { 
_sdate = "";};
if (_scustomer== null) { 
_scustomer = "";};
if (_sproductcategory== null) { 
_sproductcategory = "";};
if (_sproductname== null) { 
_sproductname = "";};
if (_sunit== null) { 
_sunit = "";};
if (_sordernumber== null) { 
_sordernumber = "";};
_bsuccess = anywheresoftware.b4a.keywords.Common.True;
 };
_crs4lastprice.Close();
// With no earlier order the pair gets no new row and keeps no last price.
if (_bsuccess) { 
_strsql = "Select FTaxInclude From TOrderSheet Where FOrderNumber=? Limit 1";
// The cursor variable is reused for the order's TaxInclude mark; a NULL FTaxInclude counts as
// empty.
_crs4lastprice = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_crs4lastprice, moddb.sql.ExecQuery2(_strsql, new String[]{_sordernumber}));
_staxinclude = "";
if (_crs4lastprice.getRowCount()>0) { 
_crs4lastprice.setPosition((int) (0));
_staxinclude = _crs4lastprice.GetString("FTaxInclude");
if (_staxinclude== null) { 
_staxinclude = "";};
 };
_crs4lastprice.Close();
_dlastprice = 0;
// For tax-inclusive orders the last price is the rounded unit price including tax
if (_staxinclude.toLowerCase().equals("TaxInclude".toLowerCase())) { 
// Zero quantity would divide by zero, so the tax-inclusive price stays 0, as it does for orders
// without TaxInclude. Example: amount 1000, tax 100, quantity 4 gives 275 before truncateTowardZero and
// _roundmoney.
if (_dquantity != 0) { 
_dlastprice = mostCurrent.vbModule._roundmoney(_ba,mostCurrent.vbModule.truncateTowardZero(_ba,BA.NumberToString((_damount+_dtax)/_dquantity)));};
 };
_scolumnname = "";
_scolumnname = "FSaleOrPurchase,FCustomer,FOrderNumber,FDate,FProductCategory,FProductName,FUnit,FQuantity,FTaxIncludeUnitPrice,FUnitPrice";
_svalues = "";
// FSaleOrPurchase takes the account argument, the value _subchitsave04_lastpricesql matches
// TCustLastPrice rows on.
_svalues = "'"+_straccount.replace("'", "''")+"',";
_svalues = _svalues+"'"+_scustomer.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sordernumber.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sdate.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sproductcategory.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sproductname.replace("'", "''")+"',";
_svalues = _svalues+"'"+_sunit.replace("'", "''")+"',";
_svalues = _svalues+""+BA.NumberToString(_dquantity)+",";
_svalues = _svalues+""+BA.NumberToString(_dlastprice)+",";
_svalues = _svalues+""+BA.NumberToString(_dunitprice)+",";
// Drop the trailing comma
_svalues = mostCurrent.vbModule.leftChars(_ba,_svalues,mostCurrent.vbModule.textLength(_ba,_svalues)-1L);
// Each rebuilt row commits on its own; a failure returns false with earlier pairs already rebuilt.
_strsql = "Insert Into TCustLastPrice ("+_scolumnname+") Values ("+_svalues+")";
mostCurrent.mainForm._sqlstatements.Add((Object)(_strsql));
if (runQueuedStatements(_ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 };
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}


/**
 * Applies the current chit's grid rows to TProduct, committing every statement on its own through
 * runQueuedStatements and returning false at the first failure. Rows are not filtered, so a row
 * with an empty name still queues its updates against FProductName equal to the empty text.
 */
public static boolean  _subchitsave05_jego(BA _ba,String _msg) throws Exception{
String _temp_pdname = "";
double _temp_qty = 0;
double _temp_price = 0;
double _s = 0;
// Update stock, last price/quantity/customer/date and frequency for every product line
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent.inputForm.columns[(int) (0)].getSize()-1);
_s = 0 ;
// The counter is a double and is cast to int for every Get.
for (;(step3 > 0 && _s <= limit3) || (step3 < 0 && _s >= limit3) ;_s = ((double)(0 + _s + step3)) ) {
// The product name is quote-doubled once here and reused in every statement of the row.
_temp_pdname = BA.ObjectToString(mostCurrent.inputForm.columns[(int) (0)].Get((int) (_s))).replace("'", "''");
_temp_qty = mostCurrent.vbModule.textToNumber /*double*/ (_ba,BA.ObjectToString(mostCurrent.inputForm.columns[(int) (1)].Get((int) (_s))));
_temp_price = mostCurrent.vbModule.textToNumber /*double*/ (_ba,BA.ObjectToString(mostCurrent.inputForm.columns[(int) (2)].Get((int) (_s))));
switch (BA.switchObjectToInt(mostCurrent.mainForm.account /*String*/ ,mostCurrent.commModule._gblstr영어계정_매출 /*String*/ ,mostCurrent.commModule._gblstr영어계정_반출 /*String*/ ,mostCurrent.commModule._gblstr영어계정_매입 /*String*/ ,mostCurrent.commModule._gblstr영어계정_반입 /*String*/ )) {
case 0: 
case 1: 
// Sale or return out: stock decreases
mostCurrent.mainForm._sqlstatements.Add((Object)("Update TProduct Set FCurrentStock = FCurrentStock - "+BA.NumberToString(_temp_qty)+" Where FProductName='"+_temp_pdname+"'"));
if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// Last sale values are set only for sale chits, not returns, and only for positive quantities.
if (mostCurrent.mainForm.account /*String*/ .equals(mostCurrent.commModule._gblstr영어계정_매출 /*String*/ ) && _temp_qty>0) { 
// With the "포함" price option a non-positive price is stored as 0
if (mostCurrent.commModule._gblreg거래_단가영세별도포함 /*String*/ .equals("포함")) { 
if (_temp_price>0) { 
}else {
_temp_price = 0.00;
 };
 };
// The update takes effect only when the stored last date is NULL or not after this chit's date as
// text, so saving an older chit does not overwrite a newer last sale.
mostCurrent.mainForm._sqlstatements.Add((Object)("Update TProduct Set FSale_LastUnitPrice= "+BA.NumberToString(_temp_price)+",FSale_LastQty= "+BA.NumberToString(_temp_qty)+",FSale_LastCustomer='"+String.valueOf(mostCurrent.mainForm.customer /*String*/ ).replace("'", "''")+"',FSale_LastDate='"+String.valueOf(mostCurrent.inputForm.recordDate /*String*/ ).replace("'", "''")+"' Where FProductName='"+_temp_pdname+"' And (FSale_LastDate is Null Or FSale_LastDate <= '"+String.valueOf(mostCurrent.inputForm.recordDate /*String*/ ).replace("'", "''")+"')"));
if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
 break;
case 2: 
case 3: 
// Purchase or return in: stock increases
mostCurrent.mainForm._sqlstatements.Add((Object)("Update TProduct Set FCurrentStock = FCurrentStock + "+BA.NumberToString(_temp_qty)+" Where FProductName='"+_temp_pdname+"'"));
if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent.mainForm.account /*String*/ .equals(mostCurrent.commModule._gblstr영어계정_매입 /*String*/ ) && _temp_qty>0) { 
// With the "포함" price option a non-positive price is stored as 0
if (mostCurrent.commModule._gblreg거래_단가영세별도포함 /*String*/ .equals("포함")) { 
if (_temp_price>0) { 
}else {
_temp_price = 0.00;
 };
 };
// Same rule for purchase chits on the FPurchase_ columns.
mostCurrent.mainForm._sqlstatements.Add((Object)("Update TProduct Set FPurchase_LastUnitPrice= "+BA.NumberToString(_temp_price)+",FPurchase_LastQty= "+BA.NumberToString(_temp_qty)+",FPurchase_LastCustomer='"+String.valueOf(mostCurrent.mainForm.customer /*String*/ ).replace("'", "''")+"',FPurchase_LastDate='"+String.valueOf(mostCurrent.inputForm.recordDate /*String*/ ).replace("'", "''")+"' Where FProductName='"+_temp_pdname+"' And (FPurchase_LastDate is Null Or FPurchase_LastDate <= '"+String.valueOf(mostCurrent.inputForm.recordDate /*String*/ ).replace("'", "''")+"')"));
if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
 break;
}
;
// Frequency rises by one for every grid row, whatever the account.
mostCurrent.mainForm._sqlstatements.Add((Object)("Update TProduct Set FFrequency = FFrequency + 1 Where FProductName='"+_temp_pdname+"'"));
if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(_ba))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}

    /**
     * Books the payment side of a chit by queuing SQL on main._sqlstatements and checking runQueuedStatements after
     * each statement. Returns false as soon as the balance lookup reports 연결안됨 or a save fails, so
     * later rows are never queued. Credit, free and unmatched pay types book nothing and return
     * true.
     */
    public static boolean _subchitsave06_ipchulgum(BA ba, String selectedTransactionGuid) throws Exception {
        // The check comes before any field is read, so a chit with the 외상 pay type returns true
        // with no side effects.
        if (frminput._locstr결재수단_외상현금카은어무.equals(modcomm._gblstr영어결재_외상)) return true;

        String recordDate = frminput.recordDate;
        String customer = main.customer;
        String description = frminput.description;
        double amount = frminput._paidamount;
        // One new unique ID ties the inserted cash-book row to the Update that fills its serial
        // and balance; the card branch uses it for its cash-book row too.
        String accountGuid = modcomm._getuniqueid(ba);

        switch (BA.switchObjectToInt(frminput._locstr결재수단_외상현금카은어무, modcomm._gblstr영어결재_현금, modcomm._gblstr영어결재_카드, modcomm._gblstr영어결재_은행, modcomm._gblstr영어결재_무상)) {
            case 0: {
                // Cash: one cash book entry
                String cols1;
                // Sale, return-out and collection fill FDeposit; every other account fills
                // FWithdrawal.
                if (BA.switchObjectToInt(main.account, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FDeposit,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                else
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FWithdrawal,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                String bankBookName = modcomm._gblstr영어결재_현금;
                String accountCategory;
                String accountName;
                String sourceText;
                // For the six known accounts the account text serves as category and name, and the
                // source reads account, a dash and the cash code; for others all three stay empty.
                if (BA.switchObjectToInt(main.account, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금,
                        modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입, modcomm._gblstr영어계정_지급) >= 0) {
                    accountCategory = main.account;
                    accountName = main.account;
                    sourceText = main.account + "-" + modcomm._gblstr영어결재_현금;
                } else {
                    accountCategory = "";
                    accountName = "";
                    sourceText = "";
                }
                if (sourceText.length() > 80) sourceText = vb.leftChars(ba, sourceText, 80L);
                String vals1 = "'" + escapeSqlQuotes(recordDate) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(customer) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(description) + "',";
                vals1 = vals1 + "'Y',";
                vals1 = vals1 + "'" + escapeSqlQuotes(bankBookName) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountCategory) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountName) + "',";
                vals1 = vals1 + BA.NumberToString(amount) + ",";
                vals1 = vals1 + "'" + escapeSqlQuotes(sourceText) + "',";
                // The caller's transaction GUID is stored as FOrderNumber, the same value the
                // history calls below look rows up by.
                vals1 = vals1 + "'" + escapeSqlQuotes(selectedTransactionGuid) + "',";
                // FDate_Serial starts empty and is filled by the Update after the insert.
                vals1 = vals1 + "'',";
                vals1 = vals1 + "'Auto',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountGuid) + "'";
                // Unless it is the marker 연결안됨, the text from moddb._subbankjanak_ing is parsed
                // and the amount added for the deposit accounts or subtracted otherwise, giving
                // the new row's FBalance, e.g. 5000 and a cash sale of 300 give 5300. The marker
                // stops the booking before anything is written.
                String result = moddb._subbankjanak_ing(ba, main.editMode, recordDate, bankBookName, accountGuid);
                if (result.equals("연결안됨")) return false;
                double bookBalance;
                if (BA.switchObjectToInt(main.account, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    bookBalance = vb.textToNumber(ba, result) + amount;
                else
                    bookBalance = vb.textToNumber(ba, result) - amount;
                String sql = "Insert Into TCashBook (" + cols1 + ") Values (" + vals1 + ")";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                // FDate_Serial becomes the record date as YYYY-MM-DD through SQLite's strftime, a
                // space, and FCashBookID left-padded with zeros to 7 digits by substr, e.g. ID 42
                // gives 0000042; a date text SQLite cannot parse makes strftime return NULL and
                // the whole serial NULL.
                sql = "Update TCashBook Set FDate_Serial = strftime('%Y-%m-%d', '" + escapeSqlQuotes(recordDate) + "') || ' ' || substr('0000000' || FCashBookID, -7, 7),FBalance = " + BA.NumberToString(bookBalance) +
                        " Where FGuid = '" + escapeSqlQuotes(accountGuid) + "'";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                // Outside the edit mode the result is true; in the edit mode the after-edit
                // cash-book history decides it.
                return !main.editMode.equals("수정") || _subchitedit07_historysave(ba, "금전출납", "전표_현금", "수정후", selectedTransactionGuid);
            }
            case 1: {
                // Card: credit card entry, then the net deposit into the cash book
                if (!_subcardinfo_ing(ba, frminput._locstr결재형식_카드은행어음세부회사)) return false;
                // The card settings were loaded into main.depositBankBook, main.cardFeePercent and
                // main.dealingTermDay just above and are read from there below.
                String cardDate = frminput.recordDate;
                String cardCustomer = main.customer;
                String cardName = frminput._locstr결재형식_카드은행어음세부회사;
                String remark;
                if (vb.textLength(ba, description) > 50L)
                    remark = vb.leftChars(ba, description, 50L);
                else
                    remark = description;
                double cardAmount = frminput._locdbl결재형식_카드은행어음금액;
                String depositBankBook = main.depositBankBook;
                double feeRatio = main.cardFeePercent;
                // The deposit date is the record date plus the settlement term in days; if its
                // trimmed text equals moddb.okStatus it is computed again with one day more.
                String depositDate = vb.addDays(ba, frminput.recordDate, (int) main.dealingTermDay);
                if (vb.trimOrEmpty(ba, depositDate).equals(moddb.okStatus))
                    depositDate = vb.addDays(ba, frminput.recordDate, (int) (main.dealingTermDay + 1.0));
                // main.cardFeePercent is a percent. 2.5 becomes 0.025, so a 10000 card amount gives a fee
                // of 250 and a net of 9750, before rounding.
                double feeRate = vb.removeFloatNoise(ba, main.cardFeePercent / 100.0);
                // The fee passes through vb.removeFloatNoise and a text round trip before it is
                // subtracted from the card amount.
                double fee = vb.textToNumber(ba, BA.NumberToString(vb.removeFloatNoise(ba, feeRate * frminput._locdbl결재형식_카드은행어음금액)));
                double netDeposit = frminput._locdbl결재형식_카드은행어음금액 - fee;
                String cols2 = "FDate,FCustomer,FCardTypeOrName,FCardNumber,FCardAmount,FTerm,FDepositBankBook,FRemark,FFeeRatio,FFee,FDeposit,FOrderNumber,FDepositDate";
                String vals2 = "'" + escapeSqlQuotes(cardDate) + "',";
                vals2 = vals2 + "'" + escapeSqlQuotes(cardCustomer) + "',";
                vals2 = vals2 + "'" + escapeSqlQuotes(cardName) + "',";
                // FCardNumber is left empty and FTerm is 0.
                vals2 = vals2 + "'',";
                vals2 = vals2 + BA.NumberToString(cardAmount) + ",";
                vals2 = vals2 + BA.NumberToString(0.0) + ",";
                vals2 = vals2 + "'" + escapeSqlQuotes(depositBankBook) + "',";
                vals2 = vals2 + "'" + escapeSqlQuotes(remark) + "',";
                vals2 = vals2 + BA.NumberToString(feeRatio) + ",";
                vals2 = vals2 + BA.NumberToString(fee) + ",";
                vals2 = vals2 + BA.NumberToString(netDeposit) + ",";
                vals2 = vals2 + "'" + escapeSqlQuotes(selectedTransactionGuid) + "',";
                vals2 = vals2 + "'" + escapeSqlQuotes(depositDate) + "'";
                String sql = "Insert Into TCreditCard (" + cols2 + ") Values (" + vals2 + ")";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                // The card history is recorded right after the card insert and before the
                // cash-book booking.
                if (main.editMode.equals("수정") && !_subchitedit07_historysave(ba, "신용카드", "전표_신용카드", "수정후", selectedTransactionGuid)) return false;

                // The card settlement is always booked as a deposit, with FisCashYN set to N, on
                // main.depositBankBook, dated depositDate.
                String cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FDeposit,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                // The Update below replaces this serial with one built from depositDate.
                String dateSerial = depositDate + " ";
                String bankBookName = main.depositBankBook;
                // Booked under the sale account whatever main.account holds.
                String accountCategory = modcomm._gblstr영어계정_매출;
                String accountName = modcomm._gblstr영어계정_매출;
                String sourceText = modcomm._gblstr영어계정_매출 + "-" + modcomm._gblstr영어결재_카드 + " : " + customer;
                if (sourceText.length() > 80) sourceText = vb.leftChars(ba, sourceText, 80L);
                String vals1 = "'" + escapeSqlQuotes(depositDate) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(customer) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(description) + "',";
                vals1 = vals1 + "'N',";
                vals1 = vals1 + "'" + escapeSqlQuotes(bankBookName) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountCategory) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountName) + "',";
                vals1 = vals1 + BA.NumberToString(netDeposit) + ",";
                vals1 = vals1 + "'" + escapeSqlQuotes(sourceText) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(selectedTransactionGuid) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(dateSerial) + "',";
                vals1 = vals1 + "'Auto',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountGuid) + "',";
                // drop the trailing comma
                vals1 = vb.leftChars(ba, vals1, vb.textLength(ba, vals1) - 1L);
                String result = moddb._subbankjanak_ing(ba, main.editMode, depositDate, bankBookName, accountGuid);
                if (result.equals("연결안됨")) return false;
                // The net deposit is always added to the balance text returned for the deposit
                // book and deposit date.
                double bookBalance = vb.textToNumber(ba, result) + netDeposit;
                sql = "Insert Into TCashBook (" + cols1 + ") Values (" + vals1 + ")";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                sql = "Update TCashBook Set FDate_Serial = strftime('%Y-%m-%d', '" + escapeSqlQuotes(depositDate) + "') || ' ' || substr('0000000' || FCashBookID, -7, 7),FBalance = " + BA.NumberToString(bookBalance) +
                        " Where FGuid = '" + escapeSqlQuotes(accountGuid) + "'";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                return !main.editMode.equals("수정") || _subchitedit07_historysave(ba, "금전출납", "전표_신용카드", "수정후", selectedTransactionGuid);
            }
            case 2: {
                // Bank: one bank book entry
                String cols1;
                if (BA.switchObjectToInt(main.account, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FDeposit,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                else
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FWithdrawal,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                // The bank book is the detail chosen on the input form in _locstr결재형식_카드은행어음세부회사.
                String bankBookName = frminput._locstr결재형식_카드은행어음세부회사;
                String accountCategory;
                String accountName;
                String sourceText;
                if (BA.switchObjectToInt(main.account, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금,
                        modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입, modcomm._gblstr영어계정_지급) >= 0) {
                    accountCategory = main.account;
                    accountName = main.account;
                    // The source text ends with the customer as modcomm._sublang_gconsumer returns
                    // it, cut to 80 below.
                    sourceText = main.account + "-" + modcomm._gblstr영어결재_은행 + " : " + modcomm._sublang_gconsumer(ba, main.customer);
                } else {
                    accountCategory = "";
                    accountName = "";
                    sourceText = "";
                }
                if (sourceText.length() > 80) sourceText = vb.leftChars(ba, sourceText, 80L);
                String vals1 = "'" + escapeSqlQuotes(recordDate) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(customer) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(description) + "',";
                vals1 = vals1 + "'N',";
                vals1 = vals1 + "'" + escapeSqlQuotes(bankBookName) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountCategory) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountName) + "',";
                vals1 = vals1 + BA.NumberToString(amount) + ",";
                vals1 = vals1 + "'" + escapeSqlQuotes(sourceText) + "',";
                vals1 = vals1 + "'" + escapeSqlQuotes(selectedTransactionGuid) + "',";
                vals1 = vals1 + "'',";
                vals1 = vals1 + "'Auto',";
                vals1 = vals1 + "'" + escapeSqlQuotes(accountGuid) + "',";
                // drop the trailing comma
                vals1 = vb.leftChars(ba, vals1, vb.textLength(ba, vals1) - 1L);
                String result = moddb._subbankjanak_ing(ba, main.editMode, recordDate, bankBookName, accountGuid);
                if (result.equals("연결안됨")) return false;
                double bookBalance;
                if (BA.switchObjectToInt(main.account, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    bookBalance = vb.textToNumber(ba, result) + amount;
                else
                    bookBalance = vb.textToNumber(ba, result) - amount;
                String sql = "Insert Into TCashBook (" + cols1 + ") Values (" + vals1 + ")";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                sql = "Update TCashBook Set FDate_Serial = strftime('%Y-%m-%d', '" + escapeSqlQuotes(recordDate) + "') || ' ' || substr('0000000' || FCashBookID, -7, 7),FBalance = " + BA.NumberToString(bookBalance) +
                        " Where FGuid = '" + escapeSqlQuotes(accountGuid) + "'";
                main._sqlstatements.Add(sql);
                if (!runQueuedStatements(ba)) return false;
                return !main.editMode.equals("수정") || _subchitedit07_historysave(ba, "금전출납", "전표_은행", "수정후", selectedTransactionGuid);
            }
            case 3:
                // Free of charge: no amount is booked
                if (frminput._paidamount != 0.0) frminput._paidamount = 0.0;
                // The paid amount was zeroed just above, so later reads of frminput._paidamount
                // see no payment; cashFlag is set to cashValue.
                frminput.cashFlag = frminput.cashValue;
                return true;
            default:
                // Unmatched pay types book nothing.
                return true;
        }
    }
	
/**
 * Returns the FBalance of the customer's last order sheet, by FCustomer_OrderNumber descending, as
 * BA.NumberToString text, or the text of 0 when there is none. As a side effect
 * main._lastorderdate receives that sheet's FDate through vb.formatDateDefaultPattern, or stays
 * empty.
 */
public static String  _fgetlastbalance(BA _ba,String _fcode) throws Exception{
		anywheresoftware.b4a.sql.SQL.CursorWrapper _rec = null;
		String _resultstr = "";
		double _balance = 0;
		// Cleared first so a customer without orders leaves no stale date.
		main._lastorderdate = "";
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
			main._lastorderdate = vb.formatDateDefaultPattern(_ba, _resultstr);
			
		}else {
			_balance = (double) (0);
		}
		_rec.Close();
		
		return BA.NumberToString(_balance);
	}

/**
 * Checks, for an estimate or purchase order being edited, that the original document still exists
 * under main's original company and number and still has the FOrderID in main._gbldbl묶음수정원본_입력번호;
 * otherwise it warns and returns false.
 */
public static boolean  _fcheckvouchernumber(BA _ba) throws Exception{
		double _pk = 0;
		String _tb = "";
		String _str_sql = "";
		anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
		boolean _boolvar = false;
		
		_pk = 0;
		// Only reset here; unlike checkOrderBalance this method stores nothing in it.
		main._gbldbl묶음수정원본_전잔액변동검사 = (double) (0);
		_boolvar = false;
		
		_tb = "";
		// The document type is matched against two escaped texts: the first selects TEstiSheet,
		// the second TPurcOSheet.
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
		
		// Customer and number are matched as separate columns here, whereas checkOrderBalance uses
		// the combined key.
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
			vb.showWarningMessage(_ba, moddb.errorTitle+" "+moddb.errorDetail+"\n"+moddb.companyLabel+":"+main._gblstr묶음수정원본_회사+"\n"+moddb.serialLabel+":"+main._gblstr묶음수정원본_전표번호, moddb.dialogTitle);
			return false;
		}else {
			// the voucher found must be the one being edited
			if (main._gbldbl묶음수정원본_입력번호!=_pk) {
				vb.showWarningMessage(_ba, moddb.errorTitle+" "+moddb.errorDetail+"\n"+moddb.companyLabel+":"+main._gblstr묶음수정원본_회사+"\n"+moddb.serialLabel+":"+BA.NumberToString(main._gbldbl묶음수정원본_입력번호)+"\n"+moddb.serialLabel+":"+BA.NumberToString(_pk), moddb.dialogTitle);
				return false;
			}
		}
		
		return true;
	}


/**
 * Removes an old estimate or purchase order of main.customer: the detail rows first, then the
 * header, each committed on its own, so a failing header Delete returns false with the details
 * already gone.
 */
public static boolean  _subestiedit01_olddeletemain(BA ba,String _ordernumberold) throws Exception{
String _fileheader = "";
String _filedetail = "";
// 견적 selects the estimate tables and 구매오더 the purchase-order tables; any other type leaves both
// names empty.
_fileheader = "";
_filedetail = "";
// Header and detail tables depend on the document type
switch (BA.switchObjectToInt(mostCurrent.mainForm._doctype,"견적","구매오더")) {
case 0:
_fileheader = "TEstiSheet";
_filedetail = "TEstiDetail";
break;
case 1:
_fileheader = "TPurcOSheet";
_filedetail = "TPurcODetail";
break;
}
;
// Each statement is added to the shared list before runQueuedStatements is called.
mostCurrent.mainForm._sqlstatements.Add((Object)("Delete From "+_filedetail+" Where FOrderNumber='"+escapeSqlQuotes(_ordernumberold)+"' And FCustomer='"+escapeSqlQuotes(mostCurrent.mainForm.customer)+"'"));
if (runQueuedStatements(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent.mainForm._sqlstatements.Add((Object)("Delete From "+_fileheader+" Where FOrderNumber='"+escapeSqlQuotes(_ordernumberold)+"' And FCustomer='"+escapeSqlQuotes(mostCurrent.mainForm.customer)+"'"));
if (runQueuedStatements(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Inserts the header of an estimate or purchase order from frminput: item count, amounts,
 * discount, remark, saved time, TaxInclude mark, subject and status, committed through
 * runQueuedStatements.
 */
public static boolean  _subestisave02_groupsql(BA ba,String _ordernumber,double _subtotal,double _tax,double _total) throws Exception{
int _i = 0;
double _lastnum = 0;
double _it = 0;
String _columnnamesh = "";
String _valuesh = "";
String _tablename = "";
_i = 0;
_lastnum = 0;
_i = (int) (0);
_lastnum = (double) (mostCurrent.inputForm.columns[(int) (0)].getSize()-1);
// Count the item rows that are not empty
{
final double step6 = 1;
final double limit6 = _lastnum;
_it = (double) (0) ;
// Counts rows whose column 0 entry is not the empty string; the double counter is cast for each
// Get.
for (;(step6 > 0 && _it <= limit6) || (step6 < 0 && _it >= limit6) ;_it = ((double)(0 + _it + step6))  ) {
if ((mostCurrent.inputForm.columns[(int) (0)].Get((int) (_it))).equals("") == false) { 
_i = (int) (_i+1);
mostCurrent.vbModule.textToNumber(ba,BA.ObjectToString(mostCurrent.inputForm.columns[(int) (1)].Get((int) (_it))));
 };
 }
};
_columnnamesh = "";
_valuesh = "";
_columnnamesh = "FDate,FOrderNumber,FCustomer,"+"FNumberOfItem,FSubTotal,FTax,FTotal,FDiscount,"+"FRemark,FSavedDateTime,FTaxInclude,FSubject,FStatus"+"";
_valuesh = "'"+escapeSqlQuotes(mostCurrent.inputForm.recordDate)+"',";
_valuesh = _valuesh+"'"+escapeSqlQuotes(_ordernumber)+"',";
_valuesh = _valuesh+"'"+escapeSqlQuotes(mostCurrent.mainForm.customer)+"',";
_valuesh = _valuesh+BA.NumberToString((double) _i)+",";
// Each amount goes through vb.formatDecimalAmount and back through vb.textToNumber before being
// written, as in _subchitsave02_groupsql.
_valuesh = _valuesh+BA.NumberToString(mostCurrent.vbModule.textToNumber(ba,mostCurrent.vbModule.formatDecimalAmount(ba,BA.NumberToString(_subtotal))))+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.vbModule.textToNumber(ba,mostCurrent.vbModule.formatDecimalAmount(ba,BA.NumberToString(_tax))))+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.vbModule.textToNumber(ba,mostCurrent.vbModule.formatDecimalAmount(ba,BA.NumberToString(_total))))+",";
_valuesh = _valuesh+BA.NumberToString(mostCurrent.vbModule.textToNumber(ba,mostCurrent.vbModule.formatDecimalAmount(ba,BA.NumberToString(mostCurrent.inputForm._discount))))+",";
_valuesh = _valuesh+"'"+escapeSqlQuotes(mostCurrent.inputForm._remark)+"',";
_valuesh = _valuesh+"'"+escapeSqlQuotes(mostCurrent.vbModule.getTodayText(ba)+" "+mostCurrent.vbModule.getCurrentTimeText(ba)+" ("+mostCurrent.vbModule.getTodayDayName(ba)+")")+"',";
// The TaxInclude mark is written when the price option is 포함, as for sales chits.
_valuesh = _valuesh+"'"+(mostCurrent.commModule._gblreg거래_단가영세별도포함.equals("포함") ? "TaxInclude" : "")+"',";
_valuesh = _valuesh+"'"+escapeSqlQuotes(mostCurrent.inputForm._subject)+"',";
_valuesh = _valuesh+"'"+escapeSqlQuotes(mostCurrent.inputForm._status)+"',";
// Drop the trailing comma
_valuesh = mostCurrent.vbModule.leftChars(ba,_valuesh,mostCurrent.vbModule.textLength(ba,_valuesh)-1L);
_tablename = "";
switch (BA.switchObjectToInt(mostCurrent.mainForm._doctype,"견적","구매오더")) {
case 0:
_tablename = "TEstiSheet";
break;
case 1:
_tablename = "TPurcOSheet";
break;
}
;
mostCurrent.mainForm._sqlstatements.Add((Object)("Insert Into "+_tablename+" ("+_columnnamesh+") Values ("+_valuesh+")"));
if (runQueuedStatements(ba)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}

		
	/**
	 * Writes the detail rows of an estimate or purchase order from the same grid columns as
	 * _subchitsave03_detailsql, choosing the tax split by the row's tax type and the price option,
	 * but without FPaidBy and FAccount; each row commits on its own.
	 */
	static public boolean _subestisave03_detailsql(BA ba, String ordernumber) throws Exception{
		double quantity,price,amount,tax,vatpercent,taxrate,vatrate;
		String listcolumn;
		String chitdate = mostCurrent.inputForm.recordDate;
		String comname = mostCurrent.mainForm.customer;
		String table = "";
		
		if (!_checkinputs(ba)) return false;
		switch (BA.switchObjectToInt(mostCurrent.mainForm._doctype,"견적","구매오더")) {
		case 0: table = "TEstiDetail"; break;
		case 1: table = "TPurcODetail"; break;
		}
		int lastrow = mostCurrent.inputForm.columns[0].getSize()-1;
		for (int i=0;	 i <= lastrow; i++) {
			String category = BA.ObjectToString(mostCurrent.inputForm.columns[4].Get(i));
			String product = BA.ObjectToString(mostCurrent.inputForm.columns[0].Get(i));
			quantity = mostCurrent.vbModule.textToNumber(ba, BA.ObjectToString(mostCurrent.inputForm.columns[1].Get(i)));
			String unit = BA.ObjectToString(mostCurrent.inputForm.columns[3].Get(i));
			price = mostCurrent.vbModule.textToNumber(ba, BA.ObjectToString(mostCurrent.inputForm.columns[2].Get(i)));
			String comtype = BA.ObjectToString(mostCurrent.inputForm.columns[10].Get(i));
		    vatpercent = BA.ObjectToNumber(mostCurrent.inputForm.columns[9].Get(i));
		    taxrate = vatpercent / 100;
		    vatrate = taxrate + 1;	//부가세, 부가된 금액 및 부가세 비율
		    String note = BA.ObjectToString(mostCurrent.inputForm.columns[11].Get(i));
		    tax = 0;
			if (comtype.equals("면세")) { //'과세사업자의 면세
				amount = mostCurrent.vbModule._roundmoney(ba, quantity * price);
			} else {
				switch (BA.switchObjectToInt(mostCurrent.commModule._gblreg거래_단가영세별도포함,"별도","포함")) {
				case 0:
					amount = mostCurrent.vbModule._roundmoney(ba, quantity * price);
					tax = amount * taxrate;
					break;
				case 1: 
					price = mostCurrent.vbModule._roundmoney(ba, price / vatrate);
					amount = mostCurrent.vbModule._roundmoney(ba, quantity * price);
					tax = mostCurrent.vbModule._roundmoney(ba, amount * taxrate);
					break;
				default:
					amount = mostCurrent.vbModule._roundmoney(ba, quantity * price);
					break;
				}
			}
			// Row i gets number i × 10 + 10, so row 0 gets 10, the same numbering as
			// _subchitsave03_detailsql.
			String itemindex = BA.NumberToString(i*10 + 10);
			String orderserial = ordernumber + " " + mostCurrent.vbModule.repeatSpaces(ba, 11 - itemindex.length()) + itemindex;
			// Blank product names are skipped but still use up their row number.
			if (!product.trim().equals("")) {
				listcolumn = "FDate,FCustomer,FProductCategory,FProductName,FQuantity,FUnit,"+
						"FUnitPrice,FAmount,FTax,FVatRate,FTaxFree,FRemark,"+
						"FOrderNumber,FOrderNumberNserial";
				// single quotes are doubled so text values stay inside their SQL literals
				String values = "'" + String.valueOf(chitdate).replace("'", "''") + "',";
				values +=("'"+String.valueOf(comname).replace("'", "''")+"',");
				values +=("'"+category.replace("'", "''")+"',");	//category 	 
				values +=	("'"+product.replace("'", "''")+"',");	//product Name
				values +=	(BA.NumberToString(quantity)+",");//quantity
				values +=("'"+unit.replace("'", "''")+"',");	//unit 	 
				values +=(BA.NumberToString(price)+",");//unit price
				values +=(BA.NumberToString(amount)+",");	//subtotal
				values +=(BA.NumberToString(tax)+",");	//tax				
				values +=(BA.NumberToString(vatpercent)+",");	//vatRate
				if (comtype.equals("면세")) { values +=("'Y',"); } else { values +=("'',"); }
				values +=("'"+note.replace("'", "''")+"',");	//note
				values +=("'"+String.valueOf(ordernumber).replace("'", "''")+"',");	//order number
				values +=("'"+orderserial.replace("'", "''")+"',");	//order number with serial
				String strsql = "Insert Into " + table + " (" + listcolumn + ") Values (" + 
						mostCurrent.vbModule.leftChars(ba, values, mostCurrent.vbModule.textLength(ba, values) - 1L) + ")";
				mostCurrent.mainForm._sqlstatements.Add(strsql);
				if (!runQueuedStatements(ba)) return false;
			}
		}
		return true;
	}

/**
 * Builds the carry-forward statements for a new period. Nothing is written to the database here;
 * everything goes into main._sqlstatements.
 */

    // Queues the statements that carry customer balances, bank and cash balances and product stock
    // forward to start_date. Returns false when a step fails.
    public static boolean rebuildLedgers(BA ba, String start_date, LabelWrapper label, ProgressBarWrapper progress) throws Exception {
        // The shared queue is emptied first, so on success it holds only the statements built
        // here.
        main._sqlstatements.Clear();
        List data;
        int max_cnt;
        int cnt;
        try {
            data = new List();
            data.Initialize();
            // Step one collects every distinct non-blank customer that has order sheets.
            SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery("Select Distinct FCustomer From TOrderSheet"));
            max_cnt = cur.getRowCount();
            cnt = 0;
            if (cur.getRowCount() > 0) {
                int last = cur.getRowCount() - 1;
                while (cnt <= last) {
                    cur.setPosition(cnt);
                    String str = cur.GetString("FCustomer");
                    if (str == null) {
                        str = "";
                    }
                    if (!str.trim().equals("")) {
                        data.Add(str);
                    }
                    cnt++;
                    // Every 1000 rows the label and bar are updated and DoEvents lets the UI
                    // repaint.
                    if (cnt % 1000 == 0) {
                        label.setText(BA.ObjectToCharSequence(BA.NumberToString(cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                        progress.setProgress((int) ((((double) cnt) / ((double) max_cnt)) * 100.0d));
                        Common.DoEvents();
                    }
                }
                // With 1000 or more rows the display ends at max over max and 100 percent.
                if (cnt > 999) {
                    label.setText(BA.ObjectToCharSequence(BA.NumberToString(max_cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                    progress.setProgress(100);
                    Common.DoEvents();
                }
            }
            cur.Close();
        } catch (Exception e5) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e5);
            Common.LogImpl("2197001270", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // Opening balance order for every customer with a non-zero balance before start_date
        try {
            String saved_time = vb.getTodayText(ba) + " " + vb.getCurrentTimeText(ba) + " (" + vb.getTodayDayName(ba) + ")";
            max_cnt = data.getSize();
            int last = data.getSize() - 1;
            cnt = 0;
            while (cnt <= last) {
                String balance_text = BA.NumberToString(0);
                String cust = BA.ObjectToString(data.Get(cnt));
                String order_date;
                // The last order sheet before the start date: the date with dashes removed is
                // compared as text with FOrderNumber.
                SQL.CursorWrapper temp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2("Select FDate, FBalance From TOrderSheet Where FCustomer = ? And FOrderNumber < ? Order By FCustomer_OrderNumber COLLATE UNICODE Desc Limit 1", new String[]{cust, start_date.replace("-", "")}));
                if (temp.getRowCount() > 0) {
                    temp.setPosition(0);
                    order_date = temp.GetString("FDate");
                    balance_text = BA.NumberToString(temp.GetDouble("FBalance"));
                    if (order_date == null) {
                        order_date = "";
                    }
                } else {
                    order_date = "";
                }
                temp.Close();
                // Customers whose last balance text equals the text of 0 get no opening chit.
                if (!balance_text.equals(BA.NumberToString(0))) {
                    // Opening chits use the start date digits followed by -0000000 as order number
                    // and 000000 as serial.
                    String key = start_date.replace("-", "") + "-0000000";
                    String openingDescription = moddb._gblloss_on_process;
                    String openingPaidBy = modcomm._gblstr영어결재_외상;
                    String account;
                    double subtotal_amt;
                    // A positive balance becomes a sale chit of that amount and a negative one a
                    // purchase chit of its absolute value, while FBalance keeps the sign, e.g.
                    // -500 gives a purchase of 500 with balance -500.
                    if (Double.parseDouble(balance_text) > 0.0d) {
                        account = modcomm._gblstr영어계정_매출;
                        subtotal_amt = Double.parseDouble(balance_text);
                    } else {
                        account = modcomm._gblstr영어계정_매입;
                        subtotal_amt = -1.0d * Double.parseDouble(balance_text);
                    }
                    double balance_amt = Double.parseDouble(balance_text);
                    String cust_order_no = cust + " " + key;
                    String cust_sql = cust.replace("'", "''");
                    String cols = "FDate,FOrderNumber,FOrderSerial,FCustomer,FDescription,FPaidBy,FAccount,"
                            + "FSubTotal,FTax,FTotal,FDeposit,FWithdrawal,FPreviousBalance,FBalance,FDiscount,";
                    cols = cols + "FRemark,FSetOff,FSavedDateTime,FCustomer_OrderNumber,FTaxInclude,FPayCash,FPayCard,FPayReceived,FPayChange";
                    String vals = "'" + start_date + "',";
                    vals = vals + "'" + key + "',";
                    vals = vals + "'000000',";
                    vals = vals + "'" + cust_sql + "',";
                    vals = vals + "'" + openingDescription + "',";
                    vals = vals + "'" + openingPaidBy + "',";
                    vals = vals + "'" + account + "',";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(subtotal_amt)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(subtotal_amt)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(balance_amt)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    // The last order's date is stored in FRemark, the sixteenth column.
                    vals = vals + "'" + order_date + "',";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + "'" + saved_time + "',";
                    vals = vals + "'" + cust_order_no.replace("'", "''") + "',";
                    vals = vals + "'',";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.removeFloatNoise(ba, vb.textToNumber(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(0.0d) + ",";
                    // The trailing comma is cut off before the values are closed
                    main._sqlstatements.Add("Insert Into TOrderSheet (" + cols + ") Values (" + vb.leftChars(ba, vals, vb.textLength(ba, vals) - 1L) + ")");
                }
                cnt++;
                if (cnt % 1000 == 0) {
                    label.setText(BA.ObjectToCharSequence(BA.NumberToString(cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                    progress.setProgress((int) ((((double) cnt) / ((double) max_cnt)) * 100.0d));
                    Common.DoEvents();
                }
            }
            if (cnt > 999) {
                label.setText(BA.ObjectToCharSequence(BA.NumberToString(max_cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                progress.setProgress(100);
                Common.DoEvents();
            }
        } catch (Exception e4) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e4);
            Common.LogImpl("2197001447", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        List banks;
        try {
            banks = new List();
            banks.Initialize();
            // Bank books other than Cash that have entries before the start date.
            SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2("Select Distinct FBankBook_Name From TCashBook Where (FBankBook_Name <> 'Cash') And (FDate < ?)", new String[]{start_date}));
            if (cur.getRowCount() > 0) {
                int last = cur.getRowCount() - 1;
                for (int i = 0; i <= last; i++) {
                    cur.setPosition(i);
                    String bookName = cur.GetString("FBankBook_Name");
                    if (bookName == null) {
                        bookName = "";
                    }
                    if (!bookName.trim().equals("")) {
                        banks.Add(bookName);
                    }
                }
            }
            cur.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001474", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // All carry-over entries share this serial of seven zeros and one GUID.
        String date_serial = start_date + " 0000000";
        String guid = modcomm._getuniqueid(ba);
        double withdrawal_amt;
        double deposit_amt;
        // Opening balance entry for every bank book
        try {
            if (banks.getSize() > 0) {
                int last = banks.getSize() - 1;
                withdrawal_amt = 0.0d;
                deposit_amt = 0.0d;
                for (int i = 0; i <= last; i++) {
                    // A book's opening balance is its deposits minus withdrawals before the start
                    // date, e.g. 5000 in and 1200 out give a deposit entry of 3800 with FBalance
                    // 3800.
                    SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2("Select Sum(FDeposit) As TOTREN1, Sum(FWithdrawal) As TOTREN2 From TCashBook Where FBankBook_Name=? And (FBankBook_Name <> 'Cash') And (FDate < ?)", new String[]{BA.ObjectToString(banks.Get(i)), start_date}));
                    if (cur.getRowCount() > 0) {
                        cur.setPosition(0);
                        double opening_bank_bal = cur.GetDouble2(0) - cur.GetDouble2(1);
                        // A zero balance gets no entry.
                        if (opening_bank_bal != 0.0d) {
                            String cols;
                            if (opening_bank_bal > 0.0d) {
                                cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                        + "FDeposit,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                                deposit_amt = opening_bank_bal;
                            } else {
                                cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                        + "FWithdrawal,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                                withdrawal_amt = opening_bank_bal * -1.0d;
                            }
                            String bank = BA.ObjectToString(banks.Get(i));
                            String category = moddb._gblcarryover_text;
                            String account_name = moddb._gblcarryover_text;
                            String source = moddb._gblcarryover_text;
                            if (source.length() > 80) {
                                source = vb.leftChars(ba, source, 80L);
                            }
                            String vals = "'" + start_date + "',";
                            vals = vals + "'',";
                            vals = vals + "'',";
                            vals = vals + "'N',";
                            vals = vals + "'" + bank.replace("'", "''") + "',";
                            vals = vals + "'" + category + "',";
                            vals = vals + "'" + account_name + "',";
                            if (opening_bank_bal > 0.0d) {
                                vals = vals + BA.NumberToString(deposit_amt) + ",";
                            } else {
                                vals = vals + BA.NumberToString(withdrawal_amt) + ",";
                            }
                            vals = vals + BA.NumberToString(opening_bank_bal) + ",";
                            vals = vals + "'" + source + "',";
                            vals = vals + "'',";
                            vals = vals + "'" + date_serial + "',";
                            vals = vals + "'Auto',";
                            vals = vals + "'" + guid + "'";
                            main._sqlstatements.Add("Insert Into TCashBook (" + cols + ") Values (" + vals + ")");
                        }
                    }
                    cur.Close();
                }
            } else {
                withdrawal_amt = 0.0d;
                deposit_amt = 0.0d;
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001578", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // Opening balance entry for the cash book
        try {
            // The cash book is summed the same way and gets an entry with FisCashYN Y.
            SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2("Select Sum(FDeposit) As TOTREN1, Sum(FWithdrawal) As TOTREN2 From TCashBook Where (FBankBook_Name ='Cash') And (FDate < ?)", new String[]{start_date}));
            if (cur.getRowCount() > 0) {
                cur.setPosition(0);
                double opening_cash_bal = cur.GetDouble2(0) - cur.GetDouble2(1);
                if (opening_cash_bal != 0.0d) {
                    String cols;
                    if (opening_cash_bal > 0.0d) {
                        cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                + "FDeposit,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                        deposit_amt = opening_cash_bal;
                    } else {
                        cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                + "FWithdrawal,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                        withdrawal_amt = opening_cash_bal * -1.0d;
                    }
                    String bank = modcomm._gblstr영어결재_현금;
                    String category = moddb._gblcarryover_text;
                    String account_name = moddb._gblcarryover_text;
                    String source = moddb._gblcarryover_text;
                    if (source.length() > 80) {
                        source = vb.leftChars(ba, source, 80L);
                    }
                    String vals = "'" + start_date + "',";
                    vals = vals + "'',";
                    vals = vals + "'',";
                    vals = vals + "'Y',";
                    vals = vals + "'" + bank + "',";
                    vals = vals + "'" + category + "',";
                    vals = vals + "'" + account_name + "',";
                    if (opening_cash_bal > 0.0d) {
                        vals = vals + BA.NumberToString(deposit_amt) + ",";
                    } else {
                        vals = vals + BA.NumberToString(withdrawal_amt) + ",";
                    }
                    vals = vals + BA.NumberToString(opening_cash_bal) + ",";
                    vals = vals + "'" + source + "',";
                    vals = vals + "'',";
                    vals = vals + "'" + date_serial + "',";
                    vals = vals + "'Auto',";
                    vals = vals + "'" + guid + "'";
                    main._sqlstatements.Add("Insert Into TCashBook (" + cols + ") Values (" + vals + ")");
                }
            }
            cur.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001647", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // Recalculates product stock from the order details before start_date
        try {
            String footer = moddb._gblcompany_name + " " + moddb._gblperiod_text;
            // Stock is rebuilt in FRecalStock starting from FOpening_Stock and copied back into
            // FOpening_Stock at the end; the queue runs in order, so this reset must come first.
            main._sqlstatements.Add("Update TProduct Set FRecalStock = FOpening_Stock");
            // Detail rows before the start date, in serial order.
            SQL.CursorWrapper cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery2("Select FProductName, FQuantity, FAccount From TOrderDetail Where FDate < ? Order By FOrderNumberNserial", new String[]{start_date}));
            int max_cnt2 = cur2.getRowCount();
            if (max_cnt2 > 0) {
                int last = max_cnt2 - 1;
                int cnt2 = 0;
                while (cnt2 <= last) {
                    cur2.setPosition(cnt2);
                    String product = cur2.GetString("FProductName");
                    double detailQty = cur2.GetDouble("FQuantity");
                    String detailAccount = cur2.GetString("FAccount");
                    if (product == null) {
                        product = "";
                    }
                    if (detailAccount == null) {
                        detailAccount = "";
                    }
                    if (product.trim().length() > 0) {
                        String product_sql = product.replace("'", "''");
                        String cmd;
                        switch (BA.switchObjectToInt(detailAccount, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입)) {
                            case 0:
                            case 1:
                                cmd = "Update TProduct Set FRecalStock = FRecalStock - " + BA.NumberToString(detailQty) + " Where FProductName='" + product_sql + "'";
                                break;
                            case 2:
                            case 3:
                                cmd = "Update TProduct Set FRecalStock = FRecalStock + " + BA.NumberToString(detailQty) + " Where FProductName='" + product_sql + "'";
                                break;
                            // Other account texts are matched again after trimming and
                            // lowercasing; an unknown account shows a message box and queues
                            // nothing.
                            default:
                                if (detailAccount.trim().toLowerCase().equals(modcomm._gblstr영어계정_매출.toLowerCase()) || detailAccount.trim().toLowerCase().equals(modcomm._gblstr영어계정_반출.toLowerCase())) {
                                    cmd = "Update TProduct Set FRecalStock = FRecalStock - " + BA.NumberToString(detailQty) + " Where FProductName='" + product_sql + "'";
                                } else if (detailAccount.trim().toLowerCase().equals(modcomm._gblstr영어계정_매입.toLowerCase()) || detailAccount.trim().toLowerCase().equals(modcomm._gblstr영어계정_반입.toLowerCase())) {
                                    cmd = "Update TProduct Set FRecalStock = FRecalStock + " + BA.NumberToString(detailQty) + " Where FProductName='" + product_sql + "'";
                                } else {
                                    Common.Msgbox(BA.ObjectToCharSequence(detailAccount), BA.ObjectToCharSequence("UnKnown Account"), ba);
                                    cmd = "";
                                }
                                break;
                        }
                        if (!cmd.equals("")) {
                            main._sqlstatements.Add(cmd);
                        }
                    }
                    cnt2++;
                    if (cnt2 % 1000 == 0) {
                        label.setText(BA.ObjectToCharSequence(BA.NumberToString(cnt2) + " / " + BA.NumberToString(max_cnt2) + "\n" + footer));
                        progress.setProgress((int) ((((double) cnt2) / ((double) max_cnt2)) * 100.0d));
                        Common.DoEvents();
                    }
                }
                if (cnt2 > 999) {
                    label.setText(BA.ObjectToCharSequence(BA.NumberToString(max_cnt2) + " / " + BA.NumberToString(max_cnt2) + "\n" + footer));
                    progress.setProgress(100);
                    Common.DoEvents();
                }
            }
            cur2.Close();
            // Queued last so that it runs after all the adjustments.
            main._sqlstatements.Add("Update TProduct Set FOpening_Stock = FRecalStock");
            return true;
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001744", Common.LastException(ba).getMessage(), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._gblerror_title + "\n" + moddb._gblcompany_name + " " + moddb._gblperiod_text), true);
            return false;
        }
    }


/**
 * Inserts one edit-history row and then moves it into the current group. Returns false as soon as
 * either statement fails. If the update fails, the new row keeps its random group ID. Each
 * statement is added to main._sqlstatements before runQueuedStatements runs.
 */
public static boolean _insertedithistory(BA ba,String _ftable,String _flink,String _feditordelete,int _fdatediff,String _fdate,String _fcustomer,String _faccount,String _fpaidby,int _fnumofitem,String _fdescription,double _ftotal,double _fdeposit,double _fwithdrawal,double _fdiscount,String _fremark,String _fconnectivity,String _fsourcenumber,String _fgroupserialtext) throws Exception{
 // Text fields are limited by vb.byteLength and cut with vb.leftBytes: customer, description and
 // account to 50, pay type 30, remark 100, connectivity 30.
 String _sqlstmt = "";
 String _values = "";
 SQL.CursorWrapper _tmprscomp = null;
 // Cut text fields down to the byte sizes of their columns
 if (mostCurrent.vbModule.byteLength(ba,_fcustomer)>50) { 
 _fcustomer = mostCurrent.vbModule.leftBytes(ba,_fcustomer,(int) (50));
 };
 if (mostCurrent.vbModule.byteLength(ba,_fdescription)>50) { 
 _fdescription = mostCurrent.vbModule.leftBytes(ba,_fdescription,(int) (50));
 };
 if (mostCurrent.vbModule.byteLength(ba,_faccount)>50) { 
 _faccount = mostCurrent.vbModule.leftBytes(ba,_faccount,(int) (50));
 };
 if (mostCurrent.vbModule.byteLength(ba,_fpaidby)>30) { 
 _fpaidby = mostCurrent.vbModule.leftBytes(ba,_fpaidby,(int) (30));
 };
 if (mostCurrent.vbModule.byteLength(ba,_fremark)>100) { 
 _fremark = mostCurrent.vbModule.leftBytes(ba,_fremark,(int) (100));
 };
 if (mostCurrent.vbModule.byteLength(ba,_fconnectivity)>30) { 
 _fconnectivity = mostCurrent.vbModule.leftBytes(ba,_fconnectivity,(int) (30));
 };
 // Temporary random group ID, replaced further down
 double _fgroupid = anywheresoftware.b4a.keywords.Common.Rnd((int) (999999999),(int) (1410065407));
 // The random group ID from the line above only serves to find the new row again below, together
 // with the edit time; the group serial text is turned into a number, e.g. 01 gives 1.
 int _fgroupserial = (int) mostCurrent.vbModule.textToInt(ba,_fgroupserialtext);
 String _feditdatetime = mostCurrent.vbModule.getNowDateTimeText(ba);
 // Non-empty dates pass through vb.formatDateNumberText; an empty date stays empty.
 if (anywheresoftware.b4a.keywords.Common.Not(_fdate.trim().equals(""))) { 
 _fdate = mostCurrent.vbModule.formatDateNumberText(ba,_fdate);
 };
 _sqlstmt = _sqlstmt+"FGroupID,FGroupSerial,FEditDateTime,FEditTable,FEditLink,FEditOrDelete,FDateDifference,";
 _sqlstmt = _sqlstmt+"FDate,FCustomer,FAccount,FPaidBy,FNumberOfItem,";
 _sqlstmt = _sqlstmt+"FDescription,FTotal,FDeposit,FWithdrawal,FDiscount,FRemark,";
 _sqlstmt = _sqlstmt+"FConnectivity,FSourceNumber";
 _values = _values+BA.NumberToString(_fgroupid)+",";
 _values = _values+BA.NumberToString(_fgroupserial)+",";
 _values = _values+"'"+_feditdatetime+"',";
 _values = _values+"'"+escapeSqlQuotes(_ftable)+"',";
 _values = _values+"'"+escapeSqlQuotes(_flink)+"',";
 _values = _values+"'"+escapeSqlQuotes(_feditordelete)+"',";
 _values = _values+BA.NumberToString(_fdatediff)+",";
 _values = _values+"'"+escapeSqlQuotes(_fdate)+"',";
 _values = _values+"'"+escapeSqlQuotes(_fcustomer)+"',";
 _values = _values+"'"+escapeSqlQuotes(_faccount)+"',";
 _values = _values+"'"+escapeSqlQuotes(_fpaidby)+"',";
 _values = _values+BA.NumberToString(_fnumofitem)+",";
 _values = _values+"'"+escapeSqlQuotes(_fdescription)+"',";
 _values = _values+BA.NumberToString(_ftotal)+",";
 _values = _values+BA.NumberToString(_fdeposit)+",";
 _values = _values+BA.NumberToString(_fwithdrawal)+",";
 _values = _values+BA.NumberToString(_fdiscount)+",";
 _values = _values+"'"+escapeSqlQuotes(_fremark)+"',";
 _values = _values+"'"+escapeSqlQuotes(_fconnectivity)+"',";
 _values = _values+"'"+escapeSqlQuotes(_fsourcenumber)+"',";
 // The last character of the values is the trailing comma
 _sqlstmt = "Insert Into TEditHistory ("+_sqlstmt+") Values ("+mostCurrent.vbModule.leftChars(ba,_values,mostCurrent.vbModule.textLength(ba,_values)-1)+")";
 mostCurrent.mainForm._sqlstatements.Add((Object)(_sqlstmt));
 if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(ba))) { 
 return anywheresoftware.b4a.keywords.Common.False;
 };
 // Without a group yet, the FID of this row becomes the group ID
 if (mostCurrent.mainForm._gbldbl수정이력_입력된순서==0) { 
 // With main._gbldbl수정이력_입력된순서 at 0, the new row's FID becomes the group ID and is kept there, so
 // later history rows join the same group as long as that value is not reset to 0.
 _sqlstmt = "Select FID From TEditHistory Where FGroupID="+BA.NumberToString(_fgroupid)+" And FEditDateTime='"+_feditdatetime+"' Limit 1";
 _tmprscomp = new SQL.CursorWrapper();
 _tmprscomp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.dbModule.sql.ExecQuery(_sqlstmt));
 if (_tmprscomp.getRowCount()>0) { 
 _tmprscomp.setPosition((int) (0));
 // FID is read as text and parsed; if the row is not found the value stays 0 and the update below
 // writes group 0.
 mostCurrent.mainForm._gbldbl수정이력_입력된순서 = (double)(Double.parseDouble(_tmprscomp.GetString("FID")));
 };
 _tmprscomp.Close();
 };
 // Moves the new row, found by its random ID and edit time, into the current group.
 _sqlstmt = "Update TEditHistory Set FGroupID="+BA.NumberToString(mostCurrent.mainForm._gbldbl수정이력_입력된순서)+" Where FGroupID="+BA.NumberToString(_fgroupid)+" And FEditDateTime='"+_feditdatetime+"'";
 mostCurrent.mainForm._sqlstatements.Add((Object)(_sqlstmt));
 if (anywheresoftware.b4a.keywords.Common.Not(runQueuedStatements(ba))) { 
 return anywheresoftware.b4a.keywords.Common.False;
 };
 return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Returns 전표잔액재계산필요 when the customer has an order sheet with a larger combined key than the given
 * order, otherwise an empty string.
 */
public static String  _getrecalcwarning(BA ba,String _fcustomername,String _fordernumber) throws Exception{
 String _s재계산필요 = "";
 SQL.CursorWrapper _tmprscomp = null;
 String _sqlstmt = "";
 _tmprscomp = new SQL.CursorWrapper();
 // Later order sheets of the same customer exist
 _sqlstmt = "Select FCustomer From TOrderSheet Where FCustomer=? And FCustomer_OrderNumber > ? Limit 1";
 // FCustomer is matched against _fcustomername. The order number is compared as the text "_fcustomername
 // _fordernumber", so digits compare character by character, e.g. "A 9" sorts after "A 10".
 _tmprscomp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.dbModule.sql.ExecQuery2(_sqlstmt, new String[]{String.valueOf(_fcustomername), _fcustomername+" "+_fordernumber}));
 // One later row is enough; Limit 1 stops the search there.
 if (_tmprscomp.getRowCount()>0) { 
 _s재계산필요 = "전표잔액재계산필요";};
 _tmprscomp.Close();
 return _s재계산필요;
}
/**
 * Returns the FProductCategory of the first product with exactly this name, or an empty string
 * when none exists or the column is NULL.
 */
public static String  _getproductcategory(BA ba,String _fproductname) throws Exception{
 String _sqlstmt = "";
 SQL.CursorWrapper _tmprscomp = null;
 String _sretval = "";
 String _category = null;
 _tmprscomp = new SQL.CursorWrapper();
 _sqlstmt = "Select FProductCategory From TProduct Where FProductName=? Limit 1";
 _tmprscomp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.dbModule.sql.ExecQuery2(_sqlstmt, new String[]{String.valueOf(_fproductname)}));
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
    /**
     * Repairs FBalance in TCashBook for one bank book or, with 전체통장, for every book. Phase one
     * walks each book from newest to oldest, starting from deposits minus withdrawals, and
     * collects an update for every row whose stored balance differs; phase two applies them in one
     * transaction. Returns true after commit and false when stopped through modcomm.keepRunning or
     * when an update throws.
     */
    public static boolean _recalculatebalances(BA ba, String _fbankbookname, LabelWrapper _llblmsg, ProgressBarWrapper _pgbar) throws Exception {
        anywheresoftware.b4a.objects.collections.List _blist = null;
        SQL.CursorWrapper _c_banks = null;
        int _i = 0;
        String _bkname = "";
        int _allcnt = 0;
        List _balancefixes = null;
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
            // 전체통장 selects every distinct non-empty bank book name of TCashBook, Cash included;
            // any other text is taken as one book name.
            _c_banks = new SQL.CursorWrapper();
            _c_banks = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c_banks, moddb.sql.ExecQuery("Select Distinct FBankBook_Name From TCashBook"));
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
        // The count from moddb._readintsetting only scales the progress display.
        _allcnt = moddb._readintsetting(ba,"금전출납","");
        _balancefixes = new anywheresoftware.b4a.objects.collections.List();
        _balancefixes.Initialize();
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
            for (;(stride > 0 && _i <= last) || (stride < 0 && _i >= last) ;_i = _i + stride ) {
                _sql = "Select Sum(FDeposit) As TOTREN1, Sum(FWithdrawal) As TOTREN2 From TCashBook Where (FBankBook_Name = ?)";
                _cur = new SQL.CursorWrapper();
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur, moddb.sql.ExecQuery2(_sql, new String[]{BA.ObjectToString(_blist.Get(_i))}));
                if (_cur.getRowCount()>0) { 
                    _cur.setPosition((int) (0));
                    _trdeposit = _cur.GetDouble2((int) (0));
                    _trwithdrawal = _cur.GetDouble2((int) (1));
                };
                _cur.Close();
                // The newest entry must carry the total of all deposits minus withdrawals
                _balance = vb.removeFloatNoise(ba,vb.textToNumber(ba,BA.NumberToString(_trdeposit-_trwithdrawal)));
                // Rows come newest first, by FDate_Serial then FCashBookID, so the walk can step
                // back from the known total.
                _sql = "Select FDeposit,FWithdrawal,FBalance,FCashBookID From TCashBook Where (FBankBook_Name = ?) Order By FDate_Serial Desc, FCashBookID Desc";
                _cur = new SQL.CursorWrapper();
                _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur, moddb.sql.ExecQuery2(_sql, new String[]{BA.ObjectToString(_blist.Get(_i))}));
                if (_cur.getRowCount()>0) { 
                    {
                        final int rowStride = 1;
                        final int rowLast = (int) (_cur.getRowCount()-1);
                        _j = (int) (0) ;
                        for (;(rowStride > 0 && _j <= rowLast) || (rowStride < 0 && _j >= rowLast) ;_j = _j + rowStride ) {
                            _cur.setPosition(_j);
                            // _step counts rows and is compared against the total read from settings.
                            _step = (int) (_step+1);
                            _id = _cur.GetInt("FCashBookID");
                            _changed = false;
                            // The newest row must hold the full total.
                            if (_j==0) { 
                                _dep = _cur.GetDouble("FDeposit");
                                // A row with a deposit counts only the deposit; its withdrawal is
                                // used only when the deposit is 0.
                                if (_dep==0) { 
                                    _wdr = _cur.GetDouble("FWithdrawal");
                                }else {
                                    _wdr = 0;
                                };
                                _oldbal = _cur.GetDouble("FBalance");
                                _oldbal = vb.removeFloatNoise(ba,vb.textToNumber(ba,BA.NumberToString(_oldbal)));
                                if (_oldbal!=_balance) { 
                                    _changed = Common.True;};
                            }else {
                                // Step back one entry: undo the newer entry's deposit or withdrawal
                                _balance = vb.removeFloatNoise(ba,vb.textToNumber(ba,BA.NumberToString(_balance+_wdr-_dep)));
                                // E.g. total 800 and a newest deposit of 300: the newest row must
                                // show 800 and the next older one 500.
                                _oldbal = _cur.GetDouble("FBalance");
                                _oldbal = vb.removeFloatNoise(ba,vb.textToNumber(ba,BA.NumberToString(_oldbal)));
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
                            // Rows with ID 0 are never corrected.
                            if (_changed==Common.True && _id!=0) { 
                                _balancefixes.Add((Object)("Update TCashBook Set FBalance = "+BA.NumberToString(_balance)+" Where FCashBookID = "+BA.NumberToString(_id)));
                            };
                            if (_step%1000==0) { 
                                _msg1 = BA.NumberToString(_step);
                                _msg2 = BA.NumberToString(_allcnt);
                                _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                                _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (1/2)"));
                                // The bar divides the running count by the settings value, not by
                                // the rows of this book.
                                _pgbar.setProgress((int) ((_step/(double)_allcnt)*100));
                                // DoEvents repaints the UI and also gives the app a chance to
                                // clear the keep-running flag tested below.
                                Common.DoEvents();
                            };
                            // Stopping in phase one returns false before any correction is
                            // written.
                            if (modcomm.keepRunning==Common.False) { 
                                _cur.Close();
                                Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._abortmessage+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail),Common.True);
                                return false;
                            };
                        }
                    }
                    ;
                    if (_step>999) { 
                        _msg1 = BA.NumberToString(_allcnt);
                        _msg2 = BA.NumberToString(_allcnt);
                        _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                        _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (1/2)"));
                        _pgbar.setProgress((int) (100));
                        Common.DoEvents();
                    };
                };
                _cur.Close();
            }
        };
        _n = 0;
        _j = 0;
        // Phase 2: apply the collected corrections in a single transaction
        moddb.sql.BeginTransaction();
        try {
            {
                final int stride = 1;
                final int last = (int) (_balancefixes.getSize()-1);
                _n = (int) (0) ;
                for (;(stride > 0 && _n <= last) || (stride < 0 && _n >= last) ;_n = _n + stride ) {
                    // Each correction is a plain update by FCashBookID.
                    moddb.sql.ExecNonQuery(BA.ObjectToString(_balancefixes.Get(_n)));
                    _j = (int) (_j+1);
                    if (_j%100==0) { 
                        _msg1 = BA.NumberToString(_j);
                        _msg2 = BA.NumberToString(_balancefixes.getSize());
                        _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                        _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (2/2)"));
                        _pgbar.setProgress((int) ((_j/(double)_balancefixes.getSize())*100));
                        Common.DoEvents();
                    };
                    if (modcomm.keepRunning==Common.False) { 
                        // Ending without TransactionSuccessful rolls back every correction already
                        // run in this phase.
                        moddb.sql.EndTransaction();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._abortmessage+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail),Common.True);
                        return false;
                    };
                }
            }
            ;
            if (_j>99) { 
                _msg1 = BA.NumberToString(_balancefixes.getSize());
                _msg2 = BA.NumberToString(_balancefixes.getSize());
                _fmsg = _msg1+" / "+_msg2+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail;
                _llblmsg.setText(BA.ObjectToCharSequence(_fmsg+" (2/2)"));
                _pgbar.setProgress((int) (100));
                Common.DoEvents();
            };
            // Marks success and commits all corrections at once.
            moddb.sql.TransactionSuccessful();
            moddb.sql.EndTransaction();
            return true;
        } 
        catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // On an error the transaction ends without being marked successful, so nothing is
            // saved.
            moddb.sql.EndTransaction();
            Common.LogImpl("2197066939",Common.LastException(ba).getMessage(),0);
            Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._abortmessage+Common.CRLF+moddb._statuscaption+":"+moddb._statusdetail),Common.True);
        };
        return false;
    }

	// Recalculates the running balance of every order sheet per customer, then the customers'
	// unpaid amounts, and returns a log of the customers whose unpaid amount changed.
	public static List _recalcbalances(BA _ba, LabelWrapper _lblprogress, ProgressBarWrapper _progressbar, boolean _usetransaction) throws Exception{
		List _customerlist = null;
		List _balancelist = null;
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
		double _discounttotal = 0;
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

		// False while running; set to true only on the failure path at the end.
		mostCurrent.commModule._recalcrunning = false;
		_customerlist = new List();
		_customerlist.Initialize();
		_balancelist = new List();
		_balancelist.Initialize();
		_updatelist = new List();
		_updatelist.Initialize();
		_title = mostCurrent.dbModule._balancetitle+" "+mostCurrent.dbModule._balancesuffix;
		_sql = "";
		// All order sheets in combined-key order, so each customer's rows come together.
		_sql = "Select FCustomer,FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber From TOrderSheet Order By FCustomer_OrderNumber COLLATE UNICODE";
		_cr = new SQL.CursorWrapper();
		_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.dbModule.sql.ExecQuery(_sql));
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
					_discounttotal = _cr.GetDouble("FDiscount");
					_currentbalance = _cr.GetDouble("FBalance");
					_previousbalance = _cr.GetDouble("FPreviousBalance");
					_ordernumber = _cr.GetString("FCustomer_OrderNumber");
					if (_customercode== null) {
						_customercode = "";};
					if (_account== null) {
						_account = "";};
					if (_ordernumber== null) {
						_ordernumber = "";};
					// Customer names are compared case-insensitively.
					if ((_customercode.toLowerCase()).equals(_lastcustomer.toLowerCase()) == false) {
						// First order sheet of a new customer: store the previous customer's balance
						if (_lastbalance!=0) { 
							// Only non-zero balances are kept; customers ending at zero keep the 0
							// written by the reset below.
							_customerlist.Add((Object)(_lastcustomer));
							_balancelist.Add((Object)(_lastbalance));
							};
						_unpaidamountchanged = false;
						switch (BA.switchObjectToInt(_account,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_수금,mostCurrent.commModule._gblstr영어계정_반출,mostCurrent.commModule._gblstr영어계정_매입,mostCurrent.commModule._gblstr영어계정_지급,mostCurrent.commModule._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: 
							// E.g. sale total 1000, deposit 300, discount 50 gives 650; a purchase
							// of 1000 with withdrawal 300 gives -700 below.
							_lastbalance = _saletotal-(_deposittotal+_withdrawtotal)-_discounttotal+0;
							_unpaidamountchanged = _currentbalance!=_lastbalance;
							break;
						case 3: 
						case 4: 
						case 5: 
							_lastbalance = (-1*_saletotal)+(_deposittotal+_withdrawtotal)+_discounttotal+0;
							_unpaidamountchanged = _currentbalance!=_lastbalance;
							break;
						default: 
							_lastbalance = 0;
							break;
						}
;
						// The first row of a customer must carry previous balance 0.
						if (_previousbalance!=0) { 
							_unpaidamountchanged = true;};
						if (_unpaidamountchanged) { 
							// The key is written as a quote-doubled literal.
							_sql = "Update TOrderSheet Set FBalance="+BA.NumberToString(_lastbalance)+",FPreviousBalance="+BA.NumberToString(0.0)+" Where FCustomer_OrderNumber='"+_ordernumber.replace("'", "''")+"'";
							_updatelist.Add((Object)(_sql));
							_lastcustomer = _customercode;
						}else {
							// When correct, the stored balance is carried on.
							_lastcustomer = _customercode;
							_lastbalance = _currentbalance;
							};
					}else {
						// Same customer: carry the running balance forward
						_unpaidamountchanged = false;
						switch (BA.switchObjectToInt(_account,mostCurrent.commModule._gblstr영어계정_매출,mostCurrent.commModule._gblstr영어계정_수금,mostCurrent.commModule._gblstr영어계정_반출,mostCurrent.commModule._gblstr영어계정_매입,mostCurrent.commModule._gblstr영어계정_지급,mostCurrent.commModule._gblstr영어계정_반입)) {
						case 0: 
						case 1: 
						case 2: 
							// E.g. a carried 650 plus a sale of 200 with nothing paid gives 850.
							_recalcbalance = _saletotal-(_deposittotal+_withdrawtotal)-_discounttotal+_lastbalance;
							_unpaidamountchanged = _currentbalance!=_recalcbalance;
							break;
						case 3: 
						case 4: 
						case 5: 
							_recalcbalance = (-1*_saletotal)+(_deposittotal+_withdrawtotal)+_discounttotal+_lastbalance;
							_unpaidamountchanged = _currentbalance!=_recalcbalance;
							break;
						default: 
							_recalcbalance = _lastbalance;
							break;
						}
;
						// A previous balance that differs from the carried one also forces a
						// rewrite.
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
					// Progress every 1000 rows.
					if ((_ii%_chunksize)==(_chunksize-1)) { 
						_lblprogress.setText(BA.ObjectToCharSequence(BA.NumberToString((_ii+1))+" / "+BA.NumberToString(_itotal)+"\n"+_title+" (1/2)"));
						_progressbar.setProgress((int) ((_ii+1)/(double)_itotal*100));
						Common.DoEvents();
					};
				}
;
			};
			// _ii equals the row count after the loop, so this finishes the display only for 1000
			// rows or more.
			if (_ii>(_chunksize-1)) { 
				_lblprogress.setText(BA.ObjectToCharSequence(BA.NumberToString(_itotal)+" / "+BA.NumberToString(_itotal)+"\n"+_title+" (1/2)"));
				_progressbar.setProgress((int) (100));
				Common.DoEvents();
			};
			// Balance of the last customer
			if (_lastbalance!=0) { 
				_customerlist.Add((Object)(_lastcustomer));
				_balancelist.Add((Object)(_lastbalance));
				};
		};
		_cr.Close();
		// Every customer is reset, then the recalculated non-zero balances are set.
		_updatelist.Add((Object)("Update TCustomer Set FRecalUnpaidAmount = 0"));
		{
			final int step144 = 1;
			final int limit144 = (int) (_customerlist.getSize()-1);
			_i = (int) (0) ;
			for (;(step144 > 0 && _i <= limit144) || (step144 < 0 && _i >= limit144) ;_i = ((int)(0 + _i + step144))  ) {
				_customercode2 = BA.ObjectToString(_customerlist.Get(_i));
				_currentbalance2 = mostCurrent.vbModule.textToNumber /*double*/ (_ba,BA.ObjectToString(_balancelist.Get(_i)));
				_sql = "Update TCustomer Set FRecalUnpaidAmount = "+BA.NumberToString(_currentbalance2)+" Where FCustomer='"+_customercode2.replace("'", "''")+"'";
				_updatelist.Add((Object)(_sql));
			}
;
		};
		_log = new List();
		_log.Initialize();
		// With _usetransaction false every statement commits by itself.
		if (_usetransaction) { 
			mostCurrent.dbModule.sql.BeginTransaction();};
		try {
			{
				final int step160 = 1;
				final int limit160 = (int) (_updatelist.getSize()-1);
				_j = (int) (0) ;
				for (;(step160 > 0 && _j <= limit160) || (step160 < 0 && _j >= limit160) ;_j = ((int)(0 + _j + step160))  ) {
					mostCurrent.dbModule.sql.ExecNonQuery(BA.ObjectToString(_updatelist.Get(_j)));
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
			// Customers whose stored unpaid amount differs from the recalculated one form the log.
			_cr01 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent.dbModule.sql.ExecQuery("Select FCustomer,FUnpaidAmount,FRecalUnpaidAmount From TCustomer Where FUnpaidAmount <> FRecalUnpaidAmount"));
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
						_log.Add((Object)(_customercode3+": "+mostCurrent.vbModule.formatAmountForDisplay /*String*/ (_ba,BA.NumberToString(_unpaidamt))+" -> "+mostCurrent.vbModule.formatAmountForDisplay /*String*/ (_ba,BA.NumberToString(_recalcunpaid))));
					}
;
				};
			};
			_cr01.Close();
			// The copy runs only if some customer differs.
			if (_cr01count>0) { 
				_sql = "Update TCustomer Set FUnpaidAmount = FRecalUnpaidAmount";
				mostCurrent.dbModule.sql.ExecNonQuery(_sql);
			};
			if (_usetransaction) { 
				mostCurrent.dbModule.sql.TransactionSuccessful();
				mostCurrent.dbModule.sql.EndTransaction();
			};
			// Returns the old-to-new lines after commit.
			return _log;
		} 
       catch (Exception e213) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e213);
			if (_usetransaction) { 
				mostCurrent.dbModule.sql.EndTransaction();};
			// The message is logged; the flag and toast below follow.
			_message = Common.LastException(_ba).getMessage();
			Common.LogImpl("2196870371",_message,0);
		}
;
		// Reached only when the update failed
		mostCurrent.commModule._recalcrunning = true;
		Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.dbModule._apptitle+"\n"+mostCurrent.dbModule._balancetitle+" "+mostCurrent.dbModule._balancesuffix),true);
		return _log;
	}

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
List _changelog = null;
int _cnt = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _fixcursor = null;
int _fixcount = 0;
int _fixpos = 0;
String _fcustomer = "";
double _unpaid = 0;
double _recalamt = 0;
String _fixsql = "";
;
// False while running; set to true only after an exception.
mostCurrent.commModule._recalcrunning /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_customers = new anywheresoftware.b4a.objects.collections.List();
_customers.Initialize();
_balances = new anywheresoftware.b4a.objects.collections.List();
_balances.Initialize();
_statements = new anywheresoftware.b4a.objects.collections.List();
_statements.Initialize();
_progresstitle = mostCurrent.dbModule._balancetitle /*String*/ +" "+mostCurrent.dbModule._balancesuffix /*String*/ ;
// Only this customer's order sheets; the name is embedded as a quote-doubled literal.
_cursql = ("Select FCustomer,FAccount,FTotal,FDeposit,FWithdrawal,FDiscount,FPreviousBalance,FBalance,FCustomer_OrderNumber From TOrderSheet Where FCustomer = '"+String.valueOf(_paramcustomer).replace("'", "''")+"' Order By FCustomer_OrderNumber COLLATE UNICODE")+"";
_pc = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery(_cursql));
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
// With a single customer this branch runs on the first row, where _lastbalance is still 0, so
// nothing is stored here.
if (_lastbalance!=0) { 
_customers.Add((Object)(_lastcustomer));
_balances.Add((Object)(_lastbalance));
 };
switch (BA.switchObjectToInt(_account,mostCurrent.commModule._gblstr영어계정_매출 /*String*/ ,mostCurrent.commModule._gblstr영어계정_수금 /*String*/ ,mostCurrent.commModule._gblstr영어계정_반출 /*String*/ ,mostCurrent.commModule._gblstr영어계정_매입 /*String*/ ,mostCurrent.commModule._gblstr영어계정_지급 /*String*/ ,mostCurrent.commModule._gblstr영어계정_반입 /*String*/ )) {
case 0: 
case 1: 
case 2: {
// E.g. sale total 1000, deposit 300, discount 50 gives 650.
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
default: {
_currentbalance = 0;
_updaterequired = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
// The first row must carry previous balance 0.
if (_prevbalanceamt!=0) { 
_updaterequired = anywheresoftware.b4a.keywords.Common.True;};
if (_updaterequired==anywheresoftware.b4a.keywords.Common.True) { 
_statements.Add((Object)(("Update TOrderSheet Set FBalance="+BA.NumberToString(_currentbalance)+",FPreviousBalance="+BA.NumberToString(0.0)+" Where FCustomer_OrderNumber='"+_orderno.replace("'", "''")+"'")+""));
_lastcustomer = _customer;
_lastbalance = _currentbalance;
 }else {
_lastcustomer = _customer;
_lastbalance = _balanceamt;
 };
 }else {
// Same customer: keep the name as first seen and carry the running balance on.
_customer = _lastcustomer;
switch (BA.switchObjectToInt(_account,mostCurrent.commModule._gblstr영어계정_매출 /*String*/ ,mostCurrent.commModule._gblstr영어계정_수금 /*String*/ ,mostCurrent.commModule._gblstr영어계정_반출 /*String*/ ,mostCurrent.commModule._gblstr영어계정_매입 /*String*/ ,mostCurrent.commModule._gblstr영어계정_지급 /*String*/ ,mostCurrent.commModule._gblstr영어계정_반입 /*String*/ )) {
case 0: 
case 1: 
case 2: {
// E.g. a carried 650 plus a sale of 200 with nothing paid gives 850.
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
_newbalance = _lastbalance;
_updaterequired = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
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
// Progress every 1000 rows.
if ((_i+1)%1000==0) { 
_plblloading.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+" / "+BA.NumberToString(_rowcount)+anywheresoftware.b4a.keywords.Common.CRLF+_progresstitle+" (1/2)"));
_ppbcount.setProgress((int) ((_i+1)/(double)_rowcount*100));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
 }
};
// _i equals the row count after the loop.
if (_i>999) { 
_plblloading.setText(BA.ObjectToCharSequence(BA.NumberToString(_rowcount)+" / "+BA.NumberToString(_rowcount)+anywheresoftware.b4a.keywords.Common.CRLF+_progresstitle+" (1/2)"));
_ppbcount.setProgress((int) (100));
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
// The final balance is kept only when non-zero; otherwise the reset below leaves
// FRecalUnpaidAmount at 0.
if (_lastbalance!=0) { 
_customers.Add((Object)(_lastcustomer));
_balances.Add((Object)(_lastbalance));
 };
 };
_pc.Close();
// _customer is set back to the parameter because the loop overwrote it, and the final check and
// copy below use it.
_customer = _paramcustomer;
// Reset for this customer only.
_statements.Add((Object)(("Update TCustomer Set FRecalUnpaidAmount = 0 Where FCustomer='"+String.valueOf(_paramcustomer).replace("'", "''")+"'")+""));
_maxrows = (int) (_customers.getSize()-1);
{
final int step132 = 1;
final int limit132 = _maxrows;
_i = (int) (0) ;
for (;(step132 > 0 && _i <= limit132) || (step132 < 0 && _i >= limit132) ;_i = ((int)(0 + _i + step132))  ) {
_customer = BA.ObjectToString(_customers.Get(_i));
_statements.Add((Object)(("Update TCustomer Set FRecalUnpaidAmount = "+BA.NumberToString(mostCurrent.vbModule.textToNumber(ba,BA.ObjectToString(_balances.Get(_i))))+" Where FCustomer='"+String.valueOf(_customer).replace("'", "''")+"'")+""));
 }
};
_changelog = new anywheresoftware.b4a.objects.collections.List();
_changelog.Initialize();
if (_useexternaltransaction==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .BeginTransaction();};
// Statements run in list order, so the reset precedes the new value.
try { _maxrows = (int) (_statements.getSize()-1);
{
final int step150 = 1;
final int limit150 = _maxrows;
_i = (int) (0) ;
for (;(step150 > 0 && _i <= limit150) || (step150 < 0 && _i >= limit150) ;_i = ((int)(0 + _i + step150))  ) {
mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery(BA.ObjectToString(_statements.Get(_i)));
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
// Only this customer is checked for a difference.
_fixcursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery(("Select FCustomer,FUnpaidAmount,FRecalUnpaidAmount From TCustomer Where FUnpaidAmount <> FRecalUnpaidAmount And FCustomer='"+String.valueOf(_customer).replace("'", "''")+"'")+""));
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
_changelog.Add((Object)((_fcustomer)+": "+mostCurrent.vbModule.formatAmountForDisplay /*String*/ (ba,BA.NumberToString(_unpaid))+" -> "+mostCurrent.vbModule.formatAmountForDisplay /*String*/ (ba,BA.NumberToString(_recalamt))+""));
 }
};
 };
_fixcursor.Close();
if (_fixcount>0) { 
_fixsql = ("Update TCustomer Set FUnpaidAmount = FRecalUnpaidAmount Where FCustomer='"+String.valueOf(_customer).replace("'", "''")+"'")+"";
mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery(_fixsql);
 };
if (_useexternaltransaction==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .TransactionSuccessful();
mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .EndTransaction();
 };
// Returns the log after commit.
if (true) return _changelog;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);if (_useexternaltransaction==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent.dbModule.sql /*anywheresoftware.b4a.sql.SQL*/ .EndTransaction();};
anywheresoftware.b4a.keywords.Common.LogImpl("2196935905",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// Reached only after an exception: the flag is set, a toast shown, and the log collected so far
// returned.
mostCurrent.commModule._recalcrunning /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(((mostCurrent.dbModule._apptitle /*String*/ )+anywheresoftware.b4a.keywords.Common.CRLF+(mostCurrent.dbModule._balancetitle /*String*/ )+" "+(mostCurrent.dbModule._balancesuffix /*String*/ )+"")), anywheresoftware.b4a.keywords.Common.True);
return _changelog;
}

    /**
     * Recomputes every product's stock as FOpening_Stock adjusted by all detail rows, applies it
     * in one transaction, and returns name: old -> new lines for products whose FCurrentStock
     * differed; on failure the transaction is rolled back and the lines gathered so far are
     * returned.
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
		double _curstock = 0;
		double _recalstock = 0;

		_progressmessage = moddb._appname+" "+moddb._appversion;
		_lstsql = new List();
		_lstsql.Initialize();
		// The first statement resets every product's FRecalStock to its opening stock; the
		// adjustments below must run after it.
		_lstsql.Add("Update TProduct Set FRecalStock = FOpening_Stock");
		//Read Data and prepare to update
		_cursor = new SQL.CursorWrapper();
		// All detail rows, in FOrderNumberNserial order.
		_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor, moddb.sql.ExecQuery("Select FProductName, FQuantity, FAccount From TOrderDetail Order By FOrderNumberNserial"));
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
						// Sale and return-out subtract the quantity, purchase and return-in add
						// it, e.g. opening 10, a sale of 3 and a purchase of 5 end at 12.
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
								// Unknown accounts show a message box and queue nothing.
								Common.Msgbox(BA.ObjectToCharSequence(_account),BA.ObjectToCharSequence("UnKnown Account"),processBA);
							};
							break;
						}
;
						if (_sql.equals("")==false) {
							_lstsql.Add(_sql);
						}
						}
				if ((_i+1)%1000==0) {
					lblStatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1)+" / "+BA.NumberToString(_loop)+"\n"+_progressmessage+" (1/2)"));
					pgTask.setProgress((int)(((_i+1)/(double)_loop)*100));
					Common.DoEvents();};
				}
			};
			// _i equals _loop after the loop.
			if (_i>999) {
				lblStatus.setText(BA.ObjectToCharSequence(BA.NumberToString(_loop)+" / "+BA.NumberToString(_loop)+"\n"+_progressmessage+" (1/2)"));
				pgTask.setProgress((int)((_i/(double)_loop)*100));
				Common.DoEvents();};
		}
		;
		_cursor.Close();
		_lstlog = new List();
		_lstlog.Initialize();
		// All statements, the comparison and the copy run in one transaction.
		moddb.sql.BeginTransaction();
		try {
			{
				final int step28 = 1;
				final int limit28 = (int) (_lstsql.getSize()-1);
				_i = 0 ;
				for ( ;_i<=limit28 ;_i = _i + step28 ) {
					moddb.sql.ExecNonQuery(BA.ObjectToString(_lstsql.Get(_i)));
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
			// Products whose current stock differs from the recalculated one form the log.
			_cursor2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cursor2, moddb.sql.ExecQuery("Select FProductName,FCurrentStock,FRecalStock From TProduct Where FCurrentStock <> FRecalStock"));
			_loop = _cursor2.getRowCount();
			if (_cursor2.getRowCount()>0) {
				{
					final int step64 = 1;
					final int limit64 = (int) (_cursor2.getRowCount()-1);
					_i = 0 ;
					for ( ;_i<=limit64 ;_i = _i + step64 ) {
						_cursor2.setPosition(_i);
						_pname2 = _cursor2.GetString("FProductName");
						_curstock = _cursor2.GetDouble("FCurrentStock");
						_recalstock = _cursor2.GetDouble("FRecalStock");
						if (_pname2==null) _pname2 ="";
						_lstlog.Add(_pname2+": "+vb.formatAmountForDisplay(processBA,BA.NumberToString(_curstock))+" -> "+vb.formatAmountForDisplay(processBA,BA.NumberToString(_recalstock)));
					}
				};
			};
			_cursor2.Close();
			// The copy runs only when at least one product differed.
			if (_loop>0) {
				moddb.sql.ExecNonQuery("Update TProduct Set FCurrentStock = FRecalStock");
			};
			moddb.sql.TransactionSuccessful();
			moddb.sql.EndTransaction();
			return _lstlog;
		} catch (Exception e66) {
			(processBA.processBA == null ? processBA : processBA.processBA).setLastException(e66);
		} 
		// Failure path: close the transaction without committing, then report the error
		moddb.sql.EndTransaction();
		Common.LogImpl("2196804763",Common.LastException(processBA).getMessage(),0);
		Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._apptitle+"\n"+moddb._appname+" "+moddb._appversion),Common.True);
		return _lstlog;
	}

    /**
     * Runs and empties main._sqlstatements: entries whose vb.textLength is 5 or less are dropped,
     * the rest run in order. Returns true for an empty queue or after commit, and false when
     * nothing passes the length check or any statement throws, after logging the error.
     */
    public static boolean runQueuedStatements(BA ba) throws Exception {
        if (main._sqlstatements.getSize() > 0) {
            String[] validStatements = new String[main._sqlstatements.getSize()];
            Arrays.fill(validStatements, "");
            int limit = main._sqlstatements.getSize() - 1;
            int count = 0;
            // Collect the queued statements that pass the check; the queue is cleared afterwards.
            for (int i = 0; i <= limit; i++) {
                // Entries of 5 characters or fewer are skipped.
                if (vb.textLength(ba, BA.ObjectToString(main._sqlstatements.Get(i))) > 5L) {
                    validStatements[count] = BA.ObjectToString(main._sqlstatements.Get(i));
                    count++;
                }
            }
            // Cleared before running, so a failed statement is not retried by the next call;
            // callers must queue again.
            main._sqlstatements.Clear();
            // A queue holding only short entries returns false without touching the database.
            if (count <= 0) {
                return false;
            }
            // The statements run as one transaction: a failing one rolls back those before it.
            moddb.sql.BeginTransaction();
            try {
                int lastValid = count - 1;
                for (int statementIndex = 0; statementIndex <= lastValid; statementIndex++) {
                    moddb.sql.ExecNonQuery(validStatements[statementIndex]);
                }
                moddb.sql.TransactionSuccessful();
                return true;
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                Common.LogImpl("2195952666", Common.LastException(ba).getMessage(), 0);
                return false;
            } finally {
                // EndTransaction commits only if TransactionSuccessful was reached; after an
                // exception it rolls back.
                moddb.sql.EndTransaction();
            }
        } else {
            return true;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * The check before the detail rows are written: the writers read every grid column at the
     * row index of column 0, so each of the 12 columns must hold at least that many rows.
     */
    public static boolean _checkinputs(BA ba) throws Exception {
        if (frminput.columns == null || frminput.columns.length < 12) return false;
        for (List column : frminput.columns) {
            // E.g. column 0 with 5 rows and column 9 with 4 fails; a null or uninitialized column
            // fails too.
            if (column == null || !column.IsInitialized() || column.getSize() < frminput.columns[0].getSize()) return false;
        }
        return true;
    }

    /**
     * Returns the customer's FLastOrderDate from TCustomer, or an empty string when there is no
     * row, the value is NULL, or its upper-cased text is NULL.
     */
    public static String getLastOrderDate(BA ba, String wheres) throws Exception {
        String orderDate = "";
        // The condition comes from modcomm.customerFilter, appended right after Where.
        String qry = "Select FLastOrderDate From TCustomer Where" + modcomm.customerFilter(ba, wheres) + " Limit 1";
        SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(qry));
        if (cur.getRowCount() > 0) {
            cur.setPosition(0);
            String storedDate = cur.GetString("FLastOrderDate");
            if (storedDate == null) {
                storedDate = "";
            }
            // The text NULL in any letter case counts as no date.
            if (!vb.toUpperCase(ba, storedDate).equals("NULL")) {
                orderDate = storedDate;
            }
        }
        cur.Close();
        return orderDate;
    }
}
