package com.valmelin.erplite;
import anywheresoftware.b4a.BA;

public class modchitedit {

	private static modchitedit mostCurrent = new modchitedit();
		
	static public boolean _subestisave03_detailsql(BA ba, String ordernumber) throws Exception{
		double quantity,price,amount,tax,vatpercent,taxrate,vatrate;
		String listcolumn;
		String chitdate = mostCurrent._inputform._editdate;
		String comname = mostCurrent._mainform._toolall;
		String table = "";
		
		if (!isInputValid(ba)) return false;
		switch (BA.switchObjectToInt(mostCurrent._mainform._tabletype,"견적","구매오더")) {
		case 0: table = "TEstiDetail"; break;
		case 1: table = "TPurcODetail"; break;
		}
		int lastrow = mostCurrent._inputform._partgrid[0].getSize()-1;
		for (int i=0;	 i <= lastrow; i++) {
			String category = BA.ObjectToString(mostCurrent._inputform._partgrid[4].Get(i));
			String product = BA.ObjectToString(mostCurrent._inputform._partgrid[0].Get(i));
			quantity = mostCurrent._erputils.parseAmount(ba, BA.ObjectToString(mostCurrent._inputform._partgrid[1].Get(i)));
			String unit = BA.ObjectToString(mostCurrent._inputform._partgrid[3].Get(i));
			price = mostCurrent._erputils.parseAmount(ba, BA.ObjectToString(mostCurrent._inputform._partgrid[2].Get(i)));
			String comtype = BA.ObjectToString(mostCurrent._inputform._partgrid[10].Get(i));
		    vatpercent = BA.ObjectToNumber(mostCurrent._inputform._partgrid[9].Get(i));
		    // The grid holds VAT as a percentage, so 10 gives a tax rate of 0.1 and a multiplier
		    // of 1.1.
		    taxrate = vatpercent / 100;
		    vatrate = taxrate + 1;	//부가세, 부가된 금액 및 부가세 비율
		    String note = BA.ObjectToString(mostCurrent._inputform._partgrid[11].Get(i));
		    tax = 0;
			// Tax-free rows keep tax at 0 and the price as entered.
			if (comtype.equals("면세")) { //'과세사업자의 면세
				amount = mostCurrent._erputils.roundAmount(ba, quantity * price);
			} else {
				switch (BA.switchObjectToInt(mostCurrent._commonmodule._gblreg거래_단가영세별도포함,"별도","포함")) {
				case 0:
					amount = mostCurrent._erputils.roundAmount(ba, quantity * price);
					tax = amount * taxrate;
					break;
				case 1: 
					// Unit prices entered VAT-inclusive are turned into net prices first, so
					// amount and tax are computed on the net figure. With 10% VAT, a price of 1100
					// becomes 1000, and 3 units give an amount of 3000 and a tax of 300.
					price = mostCurrent._erputils.roundAmount(ba, price / vatrate);
					amount = mostCurrent._erputils.roundAmount(ba, quantity * price);
					tax = mostCurrent._erputils.roundAmount(ba, amount * taxrate);
					break;
				default:
					amount = mostCurrent._erputils.roundAmount(ba, quantity * price);
					break;
				}
			}
			// The serial comes from the row position, giving 10, 20, 30, and so on. Blank rows
			// skipped below still use up a number, so gaps are possible.
			String itemindex = BA.NumberToString(i*10 + 10);
			String orderserial = ordernumber + " " + mostCurrent._erputils.padLeft(ba, 11 - itemindex.length()) + itemindex;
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
						mostCurrent._erputils.substring(ba, values, mostCurrent._erputils.lengthOf(ba, values) - 1L) + ")";
				mostCurrent._mainform._sqlstatements.Add(strsql);
				// A failed check ends the save, but statements already added stay in the list.
				if (!checkSqlStatements(ba)) return false;
			}
		}
		return true;
	}
}
