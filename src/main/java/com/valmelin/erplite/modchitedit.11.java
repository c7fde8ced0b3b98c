package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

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
int _seed1;
SQL.CursorWrapper _rstin2;
int _seed2;
boolean _b;

	// Only sale or purchase accounts keep last prices. Any other account skips the work and still
	// reports success.
	if  (( main.accountCode.equals(modcomm._gblstr영어계정_매출) || main.accountCode.equals(modcomm._gblstr영어계정_매입)) == false ){
		return true;};
	locstrSaleOrPurchase = main.accountCode;
	locstr거래처 = main.customer;
	locstr일자 = frminput.orderDate;
	// All five columns are read at the same index, so they must have the same size as column 0. An
	// empty grid gives -1 and the loop does not run.
	locintLast = frminput.columns[0].getSize()-1;
	locstrf기존일자 = "";
	locdblf최종단가 = 0;
	for (int i=0; i<=locintLast; i++){
	locstr분류 = BA.ObjectToString(frminput.columns[4 ].Get(i));
	locstr품명 = BA.ObjectToString(frminput.columns[0 ].Get(i));
	locdblf수량 = vb._todouble(ba, BA.ObjectToString(frminput.columns[1 ].Get(i)));
	locdbl단가적용 = vb._todouble(ba, BA.ObjectToString(frminput.columns[2 ].Get(i)));
	locstr단위 = BA.ObjectToString(frminput.columns[3 ].Get(i));
	// In the first two modes the entered price is stored as the plain price and the tax-included
	// price is 0. In the third mode the tax is taken out: with a multiplier of 1.1, 11000 becomes
	// 10000 before vb._exclusiveoftax.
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
		locdblf최종단가 = vb._exclusiveoftax(ba, locdbl단가적용 / modcomm._gbldbl부가세곱셈1_1); //부가세를 제한 단가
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
		_b = false;
		// One row is expected per customer, product and sale-or-purchase key, so the first match
		// is enough.
		_rstin2 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._sql.ExecQuery2(locsql, new String[]{String.valueOf(locstr거래처), String.valueOf(locstr품명), String.valueOf(locstrSaleOrPurchase)})));
		_seed1 = _rstin2.getRowCount();
		if (_seed1 > 0) {
			_rstin2.setPosition(0);
		   _b = true;
			// A null date becomes "" so the date comparison below always gets a string.
			locstrf기존일자 = _rstin2.GetString("FDate"); if (locstrf기존일자 == null)  locstrf기존일자 = "";
		}
		_rstin2.Close();
		
				
		//데이터 존재 여부확인
		if  (_b == false ){
							//'데이터 추가
							locsql2 = "FSaleOrPurchase,FCustomer,FOrderNumber,FDate,";
							locsql2 = locsql2 + "FProductCategory,FProductName,FUnit,FQuantity,FTaxIncludeUnitPrice,FUnitPrice";
							locsql = "'" + _sqltext(locstrSaleOrPurchase) + "',";
							locsql = locsql + "'" + _sqltext(locstr거래처) + "',";
							locsql = locsql + "'" + _sqltext(locstroutorder번호)+ "',";
							locsql = locsql + "'" + _sqltext(locstr일자) + "',";
							locsql = locsql + "'" + _sqltext(locstr분류) + "',";
							locsql = locsql + "'" + _sqltext(locstr품명) + "',";
							locsql = locsql + "'" + _sqltext(locstr단위) + "',";
							locsql = locsql + BA.NumberToString(locdblf수량) + ",";
							locsql = locsql + BA.NumberToString(locdbl단가적용) + ",";
							locsql = locsql + BA.NumberToString(locdblf최종단가) + ",";
							//마지막 쉼표 제거
							locsql = vb._trimlastchar(ba, locsql, vb._texttlength(ba, locsql) - 1L);
							locsql = "Insert Into TCustLastPrice (" + locsql2 + ")" + " Values (" + locsql + ")";
			   main._queries.Add(locsql);
				// A failed queue run stops the method at once, and later rows are not processed.
				if  (_runqueue(ba) == false ){
					return false;}
		}
		else {
							//기초 존재함
							//날짜를 비교
							if  (vb._compdate(ba, locstr일자, ">= ", locstrf기존일자) == true ){
								locsql = "Update TCustLastPrice Set FOrderNumber='" + _sqltext(locstroutorder번호) + "',FDate='" + _sqltext(locstr일자) + "',";
								locsql = locsql + "" + "FQuantity= " + BA.NumberToString(locdblf수량) + ",";
								locsql = locsql + "" + "FTaxIncludeUnitPrice= " + BA.NumberToString(locdbl단가적용) + ",";
								locsql = locsql + "" + "FUnitPrice= " + BA.NumberToString(locdblf최종단가) + " ";
								locsql = locsql + "" + " Where FCustomer='" + _sqltext(locstr거래처) + "'" +
										" And FProductName='" + _sqltext(locstr품명) + "'"+
										" And FSaleOrPurchase='" + _sqltext(locstrSaleOrPurchase) + "'";
								main._queries.Add(locsql);
								if  (_runqueue(ba) == false ){
									return false;}
								}
							else if (frminput.updateExisting) {
								//'미등록 발주한 최신 단가로 수정
								locsql = "Select FDate,FQuantity,FUnitPrice,FTax,FOrderNumber";
								locsql = locsql + "" + " From TOrderDetail";
								locsql = locsql + "" + " Where FProductName=?" +
										" And FCustomer=?"+
										" And FAccount=?";
								// The latest order is chosen by order number, not by date.
								locsql = locsql + "" + " Order By FOrderNumber Desc";
								//'업데이트할것이 있을경우 한건이어야 하므로..
								locsql = locsql + "" + " Limit 1";
				    _rstin2 = new SQL.CursorWrapper();
			        _b = false;
				   _rstin2 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._sql.ExecQuery2(locsql, new String[]{String.valueOf(locstr품명), String.valueOf(main.customer), String.valueOf(main.accountCode)})));
				   _seed2 = _rstin2.getRowCount();
				   if (_seed2 > 0) {
							_rstin2.setPosition(0);
								locstrf최종일자 = _rstin2.GetString("FDate"); if (locstrf최종일자 == null) locstrf최종일자 = "";
								locstrf최종일자 = vb._dateformat(ba, locstrf최종일자);
								locdblf최종수량 = (double)(_rstin2.GetDouble("FQuantity"));
								locdblf최종발주단가 = (double)(_rstin2.GetDouble("FUnitPrice"));
								locdbl부가세 = (double)(_rstin2.GetDouble("FTax"));
								locstrf최종발주번호 = _rstin2.GetString("FOrderNumber"); if (locstrf최종발주번호 == null) locstrf최종발주번호 = "";
						_b = true;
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
					if  (_b == true ){
							// Cleared so values from the previous row cannot leak in if
							// _subchitgrpinfo_ing sets nothing.
							frminput._locstrf묶음_번호 = ""; frminput._locstrf묶음_단가적용 = "";
							_subchitgrpinfo_ing(ba, locstrf최종발주번호);
							locdblf묶음_과세단가 = 0;
							// The tax-included price is set only for a tax-included group with
							// nonzero tax, for example 1.1 × 10000 = 11000. Otherwise it is stored
							// as 0.
							if  (frminput._locstrf묶음_단가적용.toLowerCase().equals("TaxInclude".toLowerCase()) && locdbl부가세 != 0){
								locdblf묶음_과세단가 = modcomm._gbldbl부가세곱셈1_1 * locdblf최종발주단가;}
							// The row is rewritten only when the order belongs to a group.
							if  (frminput._locstrf묶음_번호.equals("") == false ){
								locsql = "Update TCustLastPrice Set FOrderNumber='" + _sqltext(locstrf최종발주번호) + "', FDate='" + _sqltext(locstrf최종일자) + "', ";
								locsql = locsql + "" + "FQuantity= " + BA.NumberToString(locdblf최종수량) + ", ";
								locsql = locsql + "" + "FTaxIncludeUnitPrice=" + BA.NumberToString(locdblf묶음_과세단가) + ", ";
								locsql = locsql + "" + "FUnitPrice=" + BA.NumberToString(locdblf최종발주단가) + " ";
								locsql = locsql + "" + " Where FCustomer='" + _sqltext(locstr거래처) + "'" +
										" And FProductName='" + _sqltext(locstr품명) + "'"+
										" And FSaleOrPurchase='" + _sqltext(locstrSaleOrPurchase) + "'";
								main._queries.Add(locsql);
								if  (_runqueue(ba) == false ){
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
 * Doubles single quotes so the text stays inside its SQL literal. A null value becomes the text
 * "null".
 */
private static String _sqltext(String value) {
	return String.valueOf(value).replace("'", "''");
}
}
