package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.sql.SQL;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public PdfDocumentWrapper _pdfdocument = null;

/**
 * Sets the _barcode and _partnumber fields from the first matching product; both stay empty when
 * nothing matches or a column is null. The return value is always empty.
 */
public String  _load_product_barcode(String _productname)throws Exception{
String _condition = "";
String _sqlstring = "";
SQL.CursorWrapper _rsproduct = null;
_barcode = "";
_partnumber = "";
// the product name is bound as a parameter instead of being pasted into the query
_condition = " Where FProductName=?";
_sqlstring = "Select FBarcode,FPartNumber From TProduct"+_condition+" Limit 1";
_rsproduct = new SQL.CursorWrapper();
_rsproduct = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
		moddb.sql.ExecQuery2(_sqlstring, new String[]{String.valueOf(_productname)}));
if (_rsproduct.getRowCount()>0) { 
_rsproduct.setPosition((int) (0));
_barcode = _rsproduct.GetString("FBarcode");
_partnumber = _rsproduct.GetString("FPartNumber");
if (_barcode== null) { 
_barcode = "";};
if (_partnumber== null) { 
_partnumber = "";};
 };
_rsproduct.Close();
return "";
}
public boolean  _exceeds_page(double _rowtop,double _unitheight)throws Exception{
_result = false;
// a row overflows once 80% of its height passes the page bottom
if ((_rowtop+_unitheight*0.8)>_pagebottom) { 
_result = true;};
return _result;
}
public String  _subpdf_box(double _rowtop)throws Exception{
double _l = 0;
double _t = 0;
double _w = 0;
double _h = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
// Draws nothing when the outline option is off.
if ((moddb._gblboolrpt_margin_외곽선사용==false)) { 
return "";};
_l = modpdf._mmtopx(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌);
_t = modpdf._mmtopx(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_상);
_w = modpdf._mmtopx(getActivityBA(),(modpdf._pagewidth-(moddb._gbldblrpt_margin종이여백mm_좌+moddb._gbldblrpt_margin종이여백mm_우)));
// The usable height is the page height less the top and bottom margins, less _rowtop; the
// subtraction is done before the mm-to-pixel conversion.
_h = modpdf._mmtopx(getActivityBA(),(modpdf._pageheight-(moddb._gbldblrpt_margin종이여백mm_상+moddb._gbldblrpt_margin종이여백mm_하))-_rowtop);
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (_l),(int) (_t),(int) (_l+_w),(int) (_t+_h));
_pdfdocument.getCanvas().DrawRect(_rect.getObject(),(int) (moddb._gbllngrpt_margin_외곽선색상),false,(float) (modpdf._tolinewidth(getActivityBA(),moddb._gbllngrpt_margin_외곽선두께)));
return "";
}
public String  _subpdf_drawline_bottomtotal(double _yy,double _h)throws Exception{
long _linewidth = 0L;
double _width = 0;
double _midy = 0;
double _startx = 0;
double _endx = 0;
double _starty = 0;
double _endy = 0;
double _linethickness = 0;
_linewidth = 0L;
if (((moddb._gbllngrpt_item레코드제목바탕색상!=anywheresoftware.b4a.keywords.Common.Colors.Black) && (moddb._gbllngrpt_item레코드제목바탕색상!=anywheresoftware.b4a.keywords.Common.Colors.White))) { 
// Any record title background other than black or white draws the line one step thinner, never
// below zero.
_linewidth = (long) (anywheresoftware.b4a.keywords.Common.Max(0,modpdf._tolinewidth(getActivityBA(),moddb._gbllngrpt_item레코드제목_선두께-1L)));
 }else {
_linewidth = (long) (modpdf._tolinewidth(getActivityBA(),moddb._gbllngrpt_item레코드제목_선두께));
 };
_width = modpdf._pagewidth-moddb._gbldblrpt_margin종이여백mm_좌-moddb._gbldblrpt_margin종이여백mm_우;
// a black total background gets rules above and below the row; any other colour one thick line through its middle
if ((moddb._gbllngrpt_total하단합계바탕색상==anywheresoftware.b4a.keywords.Common.Colors.Black)) { 
_startx = modpdf._mmtopx(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌);
_endx = modpdf._mmtopx(getActivityBA(),(moddb._gbldblrpt_margin종이여백mm_좌+_width));
_starty = modpdf._mmtopx(getActivityBA(),_yy);
_endy = modpdf._mmtopx(getActivityBA(),_yy);
_pdfdocument.getCanvas().DrawLine((float) (_startx),(float) (_starty),(float) (_endx),(float) (_endy),(int) (moddb._gbllngrpt_item레코드제목_선색상),(float) (_linewidth));
_startx = modpdf._mmtopx(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌);
_endx = modpdf._mmtopx(getActivityBA(),(_width+moddb._gbldblrpt_margin종이여백mm_좌));
_starty = modpdf._mmtopx(getActivityBA(),(_yy+_h));
_endy = modpdf._mmtopx(getActivityBA(),(_yy+_h));
_pdfdocument.getCanvas().DrawLine((float) (_startx),(float) (_starty),(float) (_endx),(float) (_endy),(int) (moddb._gbllngrpt_item레코드제목_선색상),(float) (_linewidth));
 }else {
_linethickness = modpdf._mmtopx(getActivityBA(),_h);
// The stroke is as thick as the row and centred 0.5 below the row's middle, so it fills the band
// shifted down by 0.5; e.g. yy=100, h=6 gives midy=103.5 and covers 100.5 to 106.5.
_midy = _yy+_h/2.0+0.5;
// The x values are inset 1 on the left and 2 on the right after conversion, so they are in
// converted units, not mm.
_startx = modpdf._mmtopx(getActivityBA(),moddb._gbldblrpt_margin종이여백mm_좌)+1;
_endx = modpdf._mmtopx(getActivityBA(),(_width+moddb._gbldblrpt_margin종이여백mm_좌))-2;
_starty = modpdf._mmtopx(getActivityBA(),_midy);
_endy = modpdf._mmtopx(getActivityBA(),_midy);
_pdfdocument.getCanvas().DrawLine((float) (_startx),(float) (_starty),(float) (_endx),(float) (_endy),(int) (moddb._gbllngrpt_total하단합계바탕색상),(float) (_linethickness));
 };
return "";
}
}
