package com.valmelin.erplite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{

// Computes the sample amounts of the report footer: base amount, tax, added and subtracted amounts and their total.
public String calcTotals() throws Exception{
	 // Each footer setting starts with a Y/N flag; it is enabled only when it has three words and the flag is "Y".
	 String strTaxSetting = moddb._gblstrrpt_total하단부가세앞;
	 // Only the first six characters are examined, so the flag and the next two words must fit
	 // there; any other word count leaves the flag off.
	 String strTaxHead = vb._left(getActivityBA(), strTaxSetting, 6L);
	 List listTax = new List();
	 listTax.Initialize();
	 listTax.Clear();
	 List listTaxWords = vb._split(getActivityBA(), strTaxHead, " ");
	 int taxWordCount = listTaxWords.getSize();
	 String strDefaultFlag = "N";
	 int intUseSub = 0;
	 int intUseTax = (taxWordCount == 3
			 ? vb._trim(getActivityBA(), BA.ObjectToString(listTaxWords.Get(0))).toUpperCase() : "N").equals("Y") ? 1 : 0;
	 String strAddSetting = moddb._gblstrrpt_total하단금액더하기앞;
	 String strAddHead = vb._left(getActivityBA(), strAddSetting, 6L);
	 List listAdd = new List();
	 listAdd.Initialize();
	 listAdd.Clear();
	 List listAddWords = vb._split(getActivityBA(), strAddHead, " ");
	 int intUseAdd = (listAddWords.getSize() == 3
			 ? vb._trim(getActivityBA(), BA.ObjectToString(listAddWords.Get(0))).toUpperCase() : "N").equals("Y") ? 1 : 0;
	 String strSubSetting = moddb._gblstrrpt_total하단금액빼기앞;
	 String strSubHead = vb._left(getActivityBA(), strSubSetting, 6L);
	 List listSub = new List();
	 listSub.Initialize();
	 listSub.Clear();
	 List listSubWords = vb._split(getActivityBA(), strSubHead, " ");
	 if ((listSubWords.getSize() == 3
			 ? vb._trim(getActivityBA(), BA.ObjectToString(listSubWords.Get(0))).toUpperCase() : strDefaultFlag).equals("Y")) {
		 intUseSub = 1;
	 }
	 // The sample base amount depends on modcomm._decimalplaces.
	 if (modcomm._decimalplaces > 0) {
		 _dblsampleamount = 300.0;
	 } else {
		 _dblsampleamount = 30000.0;
	 }
	 // Printed and sample tax get the same quotient; a zero scale factor gives Infinity or NaN for
	 // doubles rather than an exception.
	 _dblprinttax = _dblsampletax = _dblsampleamount / modcomm._scalefactor;
	 if (intUseAdd == 1) {
		 // The amount is read only when the flag is on; a disabled setting contributes zero.
		 _dbladd금액 = vb._val(getActivityBA(), moddb._gblstrrpt_total하단금액더하기);
	 } else {
		 _dbladd금액 = 0.0;
	 }
	 if (intUseSub == 1) {
		 _dblsub금액 = vb._val(getActivityBA(), moddb._gblstrrpt_total하단금액빼기);
	 } else {
		 _dblsub금액 = 0.0;
	 }
	 // The tax is left out of the total when neither the items nor the footer use it.
	 if (!moddb._gblboolrpt_item사용세액 && intUseTax == 0) {
		 // This field holds the grand total, not the tax alone.
		 _dbltax금액 = _dblsampleamount + 0.0 + _dbladd금액 - _dblsub금액;
	 } else {
		 _dbltax금액 = _dblsampleamount + _dblsampletax + _dbladd금액 - _dblsub금액;
	 }
	 // The results are kept in fields, so the return value is always empty.
	 return "";
}
}
