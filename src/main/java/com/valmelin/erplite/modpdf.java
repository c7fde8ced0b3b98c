/*
 * Places text and underlines on PDF pages using millimetre positions, and fits text into table
 * cells. Each drawing method converts millimetres to PDF points with _mmtopdfpoints and draws on
 * the document's canvas, reading margins and line settings from the shared database module through
 * mostCurrent. Text sizes are divided by the device layout scale both when drawing and in
 * _measuretextwidthscaled. As a result, a measured width can be turned back into millimetres with
 * _pdfpointstomm and compared with a box width. _fittexttowidth and _fittextwithellipsis return
 * nothing useful; they write the static result fields, which a caller reads straight after the
 * call and which the next call overwrites.
 */
package com.valmelin.erplite;

import android.graphics.Paint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class modpdf {
/**
 * Static instance through which the static methods reach _dbmodule, _commonmodule and _vbmodule.
 * Those fields start as null here, so they must be assigned before any drawing or fitting method
 * runs.
 */
private static modpdf mostCurrent = new modpdf();
public Common __c = null;
public static String fileName = "";
public static String pdfDir = "";
public static String pdfPath = "";
/**
 * Treated as millimetres by _subpdftext_fromto, _subpdftext_title and _subpdftext_receipt when
 * they derive the usable width, so it must be set before those calls.
 */
public static int pageWidth = 0;
public static int pageHeight = 0;
public static double _scalefactor = 0;
/**
 * Output of _fittexttowidth: the chosen font size, first line, optional second line, and whether
 * the text was cut at size 7.
 */
public static int _resultsize = 0;
public static String _resulttext = "";
public static String _resultsecondline = "";
public static boolean _resulttruncated = false;
/**
 * Output of _fittextwithellipsis, also copied by _fittexttowidth into its own result fields.
 */
public static String _firstline = "";
public static String _secondline = "";
public main _mainmodule = null;
public httputils2service _httputilsservice = null;
public frmcust _customerform = null;
public frmcustadd _customeraddform = null;
public frmpdfpreview _pdfpreviewform = null;
public frmmodifyform _modifyform = null;
public frmesti _estimateform = null;
public frminput _inputform = null;
public moddb _dbmodule = null;
public frmimport _importform = null;
public vb _vbmodule = null;
public frmchart _chartform = null;
public modcomm _commonmodule = null;
public frmtest _testform = null;
public frmbank _bankform = null;
public frmbankadd _bankaddform = null;
public frmcalenbank _bankcalendarform = null;
public frmcalenview _calendarviewform = null;
public frmcard _cardform = null;
public frmcardadd _cardaddform = null;
public frmcustdetail _customerdetailform = null;
public frmdboxlogin _dboxloginform = null;
public frmedithistory _edithistoryform = null;
public frmpn _productmanagementform = null;
public frmpnadd _productaddform = null;
public frmpndetail _productdetailform = null;
public frmsch _scheduleform = null;
public frmschdetail _scheduledetailform = null;
public frmviewbydate _viewbydateform = null;
public modchart _chartmodule = null;
public modchitedit _chiteditmodule = null;
public modlunar _lunarmodule = null;
public modprint _printmodule = null;
public modservice1 _servicemodule = null;
public modslidingpanel _slidingpanelmodule = null;
public sc _scmodule = null;
public smodrun _smodrunmodule = null;
public static Object getObject() {
    // A code module has no instance object, so this always throws.
    throw new RuntimeException("Code module does not support this method.");
}
public static double  _getdensityfactor(BA _ba) throws Exception{
double _factor = 0;
_factor = 0;
_factor = 1;
switch (BA.switchObjectToInt(Common.Density(_ba),(float) (0.25),(float) (0.5),(float) (0.75),(float) (1),(float) (1.5),(float) (2),(float) (3),(float) (4),(float) (5))) {
case 0: {
_factor = 2;
 break; }
case 1: {
_factor = 1.75;
 break; }
case 2: {
_factor = 1.5;
 break; }
case 3: {
_factor = 1.25;
 break; }
case 5: {
_factor = .75;
 break; }
case 6: {
_factor = .5;
 break; }
case 7: {
_factor = .25;
 break; }
case 8: {
_factor = .1;
 break; }
}
return _factor;
}
/**
 * Returns the factor that shrinks a pixel size to fit A4, with A4 converted to pixels through the
 * density factor. For example, at density 1 (factor 1.25) A4 width is round(793.7/1.25) = 635 px.
 * A 1270 x 800 px size then gives scalex 0.5, while its height fits, so 0.5 is returned.
 */
public static double  _getpagescale(BA _ba,int _widthpx,int _heightpx) throws Exception{
int _a4widthpx = 0;
int _a4heightpx = 0;
double _scalex = 0;
double _scaley = 0;
// A4 (210 x 297 mm) in pixels
_a4widthpx = (int) (_mmtopixels(_ba,210.0));
_a4heightpx = (int) (_mmtopixels(_ba,297.0));
// A ratio of 0 marks an axis that already fits, so it drops out of the comparison below.
if (_a4widthpx<_widthpx) {
_scalex = _a4widthpx/(double)_widthpx;
}else {
_scalex = 0.0;
};
if (_a4heightpx<_heightpx) {
_scaley = _a4heightpx/(double)_heightpx;
}else {
_scaley = 0.0;
};
// the smaller positive ratio wins; 1 when the size fits on A4
if (_scalex>0.0 && _scaley>0.0) {
if (!(_scalex>_scaley)) {
return _scalex;
}
}else {
if (_scalex>0.0) {
return _scalex;
}
if (!(_scaley>0.0)) {
return 1.0;
}
};
return _scaley;
}
/**
 * Resets every module-level field to its default.
 */
public static String  _process_globals() throws Exception{
fileName = "";
pdfDir = "";
pdfPath = "";
pageWidth = 0;
pageHeight = 0;
_scalefactor = 0;
_resultsize = 0;
_resulttext = "";
_resultsecondline = "";
_resulttruncated = false;
_firstline = "";
_secondline = "";
return "";
}
/**
 * Draws one text in a table row. The x anchor is the left margin plus _x_pos; _align only chooses
 * which point of the text sits on that anchor.
 */
public static String  _subpdftext_fieldnameandrecord(BA _ba,PdfDocumentWrapper _objpdf,String _s_text,double _y_pos,double _x_pos,int _text_size,boolean _drawbold,double _textheightmm,double _rowheightmm,double _yoffsetmm,String _align) throws Exception{
double _yposdbl = 0;
double _xposdbl = 0;
if (_text_size==0) { 
_text_size = (int) (10);
 };
_xposdbl = 0;
// All three known alignments share the same anchor. Any other value is drawn centred and rewritten
// as "CENTER", so the Paint.Align lookup in DrawText always gets a valid name.
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
case 0: 
case 1: 
case 2: {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_x_pos);
 break;
}
default: {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_x_pos);
_align = "CENTER";
 break;
}
}
_yposdbl = 0;
// The DrawText y is the baseline, so adding half the row and half the text height centres the text
// vertically. Row top 50, row 8, text 4, offset 0 gives 56 mm, which is round(158.7) = 159 points.
_yposdbl = _mmtopdfpoints(_ba,_y_pos+(_rowheightmm/(double)2+_textheightmm/(double)2+_yoffsetmm));
// The size is divided by the device scale, matching _measuretextwidthscaled, so widths measured
// there agree with what is drawn.
_objpdf.getCanvas().DrawText(_ba,_s_text,(float) (_xposdbl),(float) (_yposdbl),(_drawbold ? TypefaceWrapper.DEFAULT_BOLD : TypefaceWrapper.DEFAULT),(float) (_text_size/(double)Common.GetDeviceLayoutValues(_ba).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,_align.toUpperCase()));
return "";
}
/**
 * Draws one line of a block placed against the left or right edge of the content area, with an
 * optional underline. Size 0 means 20.
 */
public static String  _subpdftext_fromto(BA _ba,PdfDocumentWrapper _objpdf,String _s_text,double _y_pos,int _text_size,boolean _drawbold,double _textheightmm,String _align,boolean _underline,float _blockwidthmm,String _side) throws Exception{
double _xposdbl = 0;
double _ybase = 0;
double _yposdbl = 0;
double _contentwidthmm = 0;
double _textwidthmm = 0;
float _underliney = 0f;
float _xstart = 0f;
float _xend = 0f;
float _lx1 = 0f;
float _lx2 = 0f;
float _ly1 = 0f;
float _ly2 = 0f;
if (_text_size==0) { 
_text_size = (int) (20);
 };
// pageWidth is used as millimetres here, the same unit as the margins.
_contentwidthmm = pageWidth-mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌-mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_우;
// _side "좌" measures from the left margin, anything else from the right margin
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
// With margins 15/15 and pageWidth 210 the content width is 180. A 60 mm block on the right side
// then anchors at 132.5 mm for LEFT, 162.5 for CENTER and 192.5 for RIGHT, which are the block's
// left edge, centre and right edge.
case 0: {
if (_side.equals("좌")==Common.True) { 
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+2.5);
 }else {
// _blockwidthmm is the width of the block's widest line. The block sits 2.5 mm inside the left or
// right edge, and each line is placed within it by the alignment, so the lines of a block line up.
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_contentwidthmm-2.5-_blockwidthmm);
 };
 break;
}
case 1: {
if (_side.equals("좌")==Common.True) { 
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+2.5+_blockwidthmm/(double)2);
 }else {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_contentwidthmm-2.5-_blockwidthmm/(double)2);
 };
 break;
}
case 2: {
if (_side.equals("좌")==Common.True) { 
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+2.5+_blockwidthmm);
 }else {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_contentwidthmm-2.5);
 };
 break;
}
// Unknown alignments are placed like CENTER and renamed, so the enum lookup and the underline
// switch below see "CENTER".
default: {
if (_side.equals("좌")==Common.True) { 
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+2.5+_blockwidthmm/(double)2);
 }else {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_contentwidthmm-2.5-_blockwidthmm/(double)2);
 };
_align = "CENTER";
 break;
}
}
// _y_pos is the top of the line; the baseline is one text height below it.
_ybase = _y_pos+_textheightmm;
_yposdbl = _mmtopdfpoints(_ba,_ybase);
_objpdf.getCanvas().DrawText(_ba,_s_text,(float) (_xposdbl),(float) (_yposdbl),(_drawbold ? TypefaceWrapper.DEFAULT_BOLD : TypefaceWrapper.DEFAULT),(float) (_text_size/(double)Common.GetDeviceLayoutValues(_ba).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,_align.toUpperCase()));
if (_underline) { 
// The underline sits 1.5 mm below the baseline. Its x depends only on the alignment; _side does
// not move it.
_underliney = (float) (_ybase+1.5);
// The width is measured in points at the drawn size and then converted to millimetres, rounded to
// 0.1 mm.
_textwidthmm = _pdfpointstomm(_ba,_measuretextwidthscaled(_ba,_s_text,BA.NumberToString(_text_size),_drawbold));
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
case 0: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+1.0);
 break;
}
case 1: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+(_contentwidthmm-_textwidthmm)/(double)2-1.0);
 break;
}
case 2: {
// Right-aligned, with content 180 and text 40 mm wide, the line spans margin+137 to margin+179.
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+(_contentwidthmm-_textwidthmm)-3.0);
 break;
}
default: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+(_contentwidthmm-_textwidthmm)/(double)2-1.0);
 break;
}
}
// The underline runs 2 mm longer than the text. Centred, with a content width of 180 and text 40 mm
// wide, it spans margin+69 to margin+111.
_xend = (float) (_xstart+_textwidthmm+2.0);
_lx1 = _mmtopdfpoints(_ba,_xstart);
_lx2 = _mmtopdfpoints(_ba,_xend);
_ly1 = _mmtopdfpoints(_ba,_underliney);
_ly2 = _mmtopdfpoints(_ba,_underliney);
// The stroke width comes from the shared thickness setting through _strokewidth.
_objpdf.getCanvas().DrawLine(_lx1,_ly1,_lx2,_ly2,(int) (mostCurrent._dbmodule._gbllngrpt_margin_외곽선색상),(float) (_strokewidth(_ba,mostCurrent._dbmodule._gbllngrpt_margin_외곽선두께)));
 };
return "";
}
/**
 * Draws one line on a receipt-width page. Size 0 means 9, and the typeface is always the regular
 * one.
 */
public static String  _subpdftext_receipt(BA _ba,PdfDocumentWrapper _objpdf,String _s_text,double _y_pos,int _text_size,boolean _drawbold,double _textheightmm,String _align,double _left_ratio_0to1) throws Exception{
double _rightpadding = 0;
double _leftmarginmm = 0;
double _width = 0;
double _nx = 0;
double _xposdbl = 0;
double _yposdbl = 0;
if (_text_size==0) { 
_text_size = (int) (9);
 };
_rightpadding = 0;
// The printer-width setting chooses 3 mm side margins for "2inch" and 5 mm for everything else.
if ((mostCurrent._commonmodule._gblreg프린터_프린터인치).equals("2inch")) { 
_rightpadding = 3;
_leftmarginmm = 3;
 }else {
_rightpadding = 5;
_leftmarginmm = 5;
 };
_width = pageWidth-_leftmarginmm-_rightpadding;
// For a 58 mm page with the "2inch" setting, width = 58-3-3 = 52 and the centre is 52/2+3 = 29 mm.
_nx = _width/(double)2+_leftmarginmm;
_xposdbl = 0;
_yposdbl = 0;
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
case 0: {
_xposdbl = _mmtopdfpoints(_ba,_leftmarginmm+1);
 break;
}
case 1: {
_xposdbl = _mmtopdfpoints(_ba,_nx);
 break;
}
case 2: {
// RIGHT places the text's right edge at a fraction of the usable width: ratio 1 gives the left
// margin + width-1, and ratio 0.5 on the 52 mm example gives 3+25.5 = 28.5 mm.
_xposdbl = _mmtopdfpoints(_ba,_leftmarginmm+(_width-1)*_left_ratio_0to1);
 break;
}
default: {
_xposdbl = _mmtopdfpoints(_ba,_nx);
_align = "CENTER";
 break;
}
}
_yposdbl = _mmtopdfpoints(_ba,_y_pos+_textheightmm);
_objpdf.getCanvas().DrawText(_ba,_s_text,(float) (_xposdbl),(float) (_yposdbl),TypefaceWrapper.DEFAULT,(float) (_text_size/(double)Common.GetDeviceLayoutValues(_ba).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,_align.toUpperCase()));
return "";
}
/**
 * Draws two stacked lines at the same x anchor; the anchor follows the same rules as
 * _subpdftext_fieldnameandrecord.
 */
public static String  _subpdftext_recordtwoline(BA _ba,PdfDocumentWrapper _objpdf,String _s_text,String _s_text2,double _y_pos,double _x_pos,int _text_size,boolean _drawbold,double _textheightmm,double _rowheightmm,double _yoffsetmm,String _align) throws Exception{
double _xposdbl = 0;
double _yoffset = 0;
double _yposdbl = 0;
// A first text that is empty or blank after trimming draws nothing, not even the second line.
if ((_s_text.trim()).equals("")) { 
return "";
 };
if (_text_size==0) { 
_text_size = (int) (10);
 };
_xposdbl = 0;
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
case 0: 
case 1: 
case 2: {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_x_pos);
 break;
}
default: {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_x_pos);
_align = "CENTER";
 break;
}
}
_yposdbl = 0;
// Unlike _subpdftext_fieldnameandrecord, _textheightmm is not halved into this offset.
_yoffset = _rowheightmm/(double)2+_yoffsetmm;
// Row top 50, row 8 and offset 0 put the first baseline at 54 mm; with a text height of 4 the
// second baseline is at 58 mm.
_yposdbl = _mmtopdfpoints(_ba,_y_pos+_yoffset);
_objpdf.getCanvas().DrawText(_ba,_s_text,(float) (_xposdbl),(float) (_yposdbl),(_drawbold ? TypefaceWrapper.DEFAULT_BOLD : TypefaceWrapper.DEFAULT),(float) (_text_size/(double)Common.GetDeviceLayoutValues(_ba).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,_align.toUpperCase()));
// second line sits _textheightmm below the first
_yposdbl = _mmtopdfpoints(_ba,_y_pos+(_yoffset+_textheightmm));
_objpdf.getCanvas().DrawText(_ba,_s_text2,(float) (_xposdbl),(float) (_yposdbl),(_drawbold ? TypefaceWrapper.DEFAULT_BOLD : TypefaceWrapper.DEFAULT),(float) (_text_size/(double)Common.GetDeviceLayoutValues(_ba).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,_align.toUpperCase()));
return "";
}
/**
 * Draws a heading across the content area with an optional underline. Size 0 means 20.
 */
public static String  _subpdftext_title(BA _ba,PdfDocumentWrapper _objpdf,String _s_text,double _y_pos,int _text_size,boolean _drawbold,double _textheightmm,String _align,boolean _underline) throws Exception{
double _xposdbl = 0;
double _ybase = 0;
double _yposdbl = 0;
double _contentwidthmm = 0;
double _pagecenter = 0;
double _textwidthmm = 0;
float _underliney = 0f;
float _xstart = 0f;
float _xend = 0f;
float _lx1 = 0f;
float _lx2 = 0f;
float _ly1 = 0f;
float _ly2 = 0f;
if (_text_size==0) { 
_text_size = (int) (20);
 };
_xposdbl = 0;
_yposdbl = 0;
_contentwidthmm = pageWidth-mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌-mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_우;
// With margins 15/15 and pageWidth 210 the centre is 15+90 = 105 mm. LEFT anchors at 17.5 mm and
// RIGHT at 192.5 mm.
_pagecenter = mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_contentwidthmm/(double)2;
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
case 0: {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+2.5);
 break;
}
case 1: {
_xposdbl = _mmtopdfpoints(_ba,_pagecenter);
 break;
}
case 2: {
_xposdbl = _mmtopdfpoints(_ba,mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+_contentwidthmm-2.5);
 break;
}
default: {
_xposdbl = _mmtopdfpoints(_ba,_pagecenter);
_align = "CENTER";
 break;
}
}
_ybase = _y_pos+_textheightmm;
_yposdbl = _mmtopdfpoints(_ba,_ybase);
_objpdf.getCanvas().DrawText(_ba,_s_text,(float) (_xposdbl),(float) (_yposdbl),(_drawbold ? TypefaceWrapper.DEFAULT_BOLD : TypefaceWrapper.DEFAULT),(float) (_text_size/(double)Common.GetDeviceLayoutValues(_ba).Scale),Colors.Black,BA.getEnumFromString(Paint.Align.class,_align.toUpperCase()));
if (_underline) { 
// The underline is computed as in _subpdftext_fromto: 1.5 mm below the baseline, 2 mm longer than
// the text, and positioned by alignment only.
_underliney = (float) (_ybase+1.5);
_textwidthmm = _pdfpointstomm(_ba,_measuretextwidthscaled(_ba,_s_text,BA.NumberToString(_text_size),_drawbold));
switch (BA.switchObjectToInt(_align.toUpperCase(),"LEFT","CENTER","RIGHT")) {
case 0: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+1.0);
 break;
}
case 1: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+(_contentwidthmm-_textwidthmm)/(double)2-1.0);
 break;
}
case 2: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+(_contentwidthmm-_textwidthmm)-3.0);
 break;
}
default: {
_xstart = (float) (mostCurrent._dbmodule._gbldblrpt_margin종이여백mm_좌+(_contentwidthmm-_textwidthmm)/(double)2-1.0);
 break;
}
}
_xend = (float) (_xstart+_textwidthmm+2.0);
_lx1 = _mmtopdfpoints(_ba,_xstart);
_lx2 = _mmtopdfpoints(_ba,_xend);
_ly1 = _mmtopdfpoints(_ba,_underliney);
_ly2 = _mmtopdfpoints(_ba,_underliney);
_objpdf.getCanvas().DrawLine(_lx1,_ly1,_lx2,_ly2,(int) (mostCurrent._dbmodule._gbllngrpt_margin_외곽선색상),(float) (_strokewidth(_ba,mostCurrent._dbmodule._gbllngrpt_margin_외곽선두께)));
 };
return "";
}
/**
 * Multiplies by the density factor, reversing the division in _mmtopixels apart from rounding. 96
 * px at factor 1 gives 25.4 mm. The result is rounded to one decimal.
 */
public static double  _pixelstomm(BA _ba,double _px) throws Exception{
return Common.Round2((_px/(double)96.0)*25.4*_getdensityfactor(_ba),(int) (1));
}
/**
 * 72 points are 25.4 mm. Rounding to 0.1 mm means every fit test in this module compares at that
 * resolution.
 */
public static double  _pdfpointstomm(BA _ba,double _points) throws Exception{
return Common.Round2((_points/(double)72.0)*25.4,(int) (1));
}
/**
 * Splits text into _firstline and _secondline. Both are cleared first, so a caller never sees an
 * earlier result.
 */
public static String  _fittextwithellipsis(BA _ba,int _textsize,boolean _isbold,String _fulltext,double _boxmm) throws Exception{
int _i = 0;
String _strtemp = "";
String _strrest = "";
double _headwidthpt = 0;
int _ii = 0;
_firstline = "";
_secondline = "";
// longest head of the text that fits the box; the remainder becomes the second line
_i = (int) (_fulltext.length()-1);
while (true) {
// With no head that fits, including texts of one character or none, both parts stay empty and
// _firstline ends up empty.
if (_i<1) { 
_strrest = "";
_strtemp = "";
break;
 };
// The head from leftChars is measured at the drawn scale and compared in millimetres. For example,
// if a 10-character text first fits at 6 characters, _strrest is the last 10-6 = 4 characters.
_strtemp = mostCurrent._vbmodule.leftChars(_ba,_fulltext,_i);
_headwidthpt = _measuretextwidthscaled(_ba,_strtemp,BA.NumberToString(_textsize),_isbold);
if (_boxmm>=_pdfpointstomm(_ba,_headwidthpt)) { 
_strrest = mostCurrent._vbmodule.rightChars(_ba,_fulltext,_fulltext.length()-_i);
break;
 };
_i = _i-1;
}
_firstline = _strtemp;
// The remainder is used whole when it fits. Otherwise it is shortened with "..". If no head of it
// fits, _secondline stays empty.
if (_boxmm>=_pdfpointstomm(_ba,_measuretextwidthscaled(_ba,_strrest,BA.NumberToString(_textsize),_isbold))) { 
_secondline = _strrest;
return "";
}else {
// This trims the remainder one character at a time from its full length minus one. The test here
// is strict (>), while the head test above uses >=.
for (_ii = (int) (_strrest.length()-1); _ii >= 1; _ii--) {
_strtemp = mostCurrent._vbmodule.leftChars(_ba,_strrest,_ii);
if (_boxmm>_pdfpointstomm(_ba,_measuretextwidthscaled(_ba,_strtemp,BA.NumberToString(_textsize),_isbold))) { 
_secondline = _strtemp+"..";
return "";
 };
}
 };
return "";
}
/**
 * The boolean selects the bold face when true and the regular one when false. _size must parse as a
 * number, or Double.parseDouble throws.
 */
public static double  _measuretextheightscaled(BA _ba,String _text,String _size,boolean _isbold) throws Exception{
B4XViewWrapper.B4XFont _f = null;
B4XViewWrapper.XUI _xui = null;
CanvasWrapper.BitmapWrapper _bmp2 = null;
CanvasWrapper _c2 = null;
_f = new B4XViewWrapper.B4XFont();
_xui = new B4XViewWrapper.XUI();
if (!_isbold) { 
_f = _xui.CreateFont(TypefaceWrapper.DEFAULT,(float) (Double.parseDouble(_size)));
}else {
_f = _xui.CreateFont(TypefaceWrapper.DEFAULT_BOLD,(float) (Double.parseDouble(_size)));
 };
_bmp2 = new CanvasWrapper.BitmapWrapper();
// The 2 dip bitmap only gives the canvas a target; it is measured on, never drawn.
_bmp2.InitializeMutable(Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)));
_c2 = new CanvasWrapper();
_c2.Initialize2(_bmp2.getObject());
return _c2.MeasureStringHeight(_text,_f.ToNativeFont().getObject(),(float) (_f.getSize()/(double)Common.GetDeviceLayoutValues(_ba).Scale));
}
/**
 * The font size is passed undivided, so this width is larger than _measuretextwidthscaled whenever
 * the device scale is above 1 and does not match the PDF drawing size.
 */
public static double  _measuretextwidth(BA _ba,String _text,String _size,boolean _isbold) throws Exception{
B4XViewWrapper.B4XFont _f = null;
B4XViewWrapper.XUI _xui = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _c = null;
_f = new B4XViewWrapper.B4XFont();
_xui = new B4XViewWrapper.XUI();
if (!_isbold) { 
_f = _xui.CreateFont(TypefaceWrapper.DEFAULT,(float) (Double.parseDouble(_size)));
}else {
_f = _xui.CreateFont(TypefaceWrapper.DEFAULT_BOLD,(float) (Double.parseDouble(_size)));
 };
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)));
_c = new CanvasWrapper();
_c.Initialize2(_bmp.getObject());
return _c.MeasureStringWidth(_text,_f.ToNativeFont().getObject(),_f.getSize());
}
/**
 * Uses the same size divided by scale as the DrawText calls, so the result can be read as PDF
 * points and passed to _pdfpointstomm.
 */
public static double  _measuretextwidthscaled(BA _ba,String _text,String _size,boolean _isbold) throws Exception{
B4XViewWrapper.B4XFont _f = null;
B4XViewWrapper.XUI _xui = null;
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper _c = null;
_f = new B4XViewWrapper.B4XFont();
_xui = new B4XViewWrapper.XUI();
if (!_isbold) { 
_f = _xui.CreateFont(TypefaceWrapper.DEFAULT,(float) (Double.parseDouble(_size)));
}else {
_f = _xui.CreateFont(TypefaceWrapper.DEFAULT_BOLD,(float) (Double.parseDouble(_size)));
 };
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)));
_c = new CanvasWrapper();
_c.Initialize2(_bmp.getObject());
return _c.MeasureStringWidth(_text,_f.ToNativeFont().getObject(),(float) (_f.getSize()/(double)Common.GetDeviceLayoutValues(_ba).Scale));
}
/**
 * Rounds to whole points, so positions land to about 0.18 mm. 25.4 mm gives 72, 210 mm gives 595
 * and 297 mm gives 842.
 */
public static int  _mmtopdfpoints(BA _ba,double _mm) throws Exception{
return (int) (Common.Round(_mm*72.0/25.4));
}
/**
 * Dividing by the density factor makes the pixel count smaller on denser screens. At density 2
 * (factor 0.75), 25.4 mm becomes 96/0.75 = 128 px.
 */
public static double  _mmtopixels(BA _ba,double _mm) throws Exception{
return Common.Round(((_mm*96.0)/25.4)/_getdensityfactor(_ba));
}
public static double  _strokewidth(BA _ba,double _thickness) throws Exception{
// Thickness levels -2 to 0 give no stroke, and 1 to 10 give half the level (level 4 gives 2). Any
// other value gives 1.
switch (BA.switchObjectToInt(_thickness,-2,-1,0,1,2,3,4,5,6,7,8,9,10)) {
case 0: 
case 1: 
case 2: {
return 0;
 }
case 3: {
return 0.5;
 }
case 4: {
return 1;
 }
case 5: {
return 1.5;
 }
case 6: {
return 2;
 }
case 7: {
return 2.5;
 }
case 8: {
return 3;
 }
case 9: {
return 3.5;
 }
case 10: {
return 4;
 }
case 11: {
return 4.5;
 }
case 12: {
return 5;
 }
default: {
return 1;
 }
}
}
/**
 * Results go to _resultsize, _resulttext, _resultsecondline and _resulttruncated. Size 0 means 10.
 */
public static String  _fittexttowidth(BA _ba,double _cellheightmm,int _nsize,boolean _bold,String _stext,double _cellwidthmm) throws Exception{
int _sz = 0;
double _fullwidth = 0;
int _ii = 0;
String _strtemp = "";
if (_nsize==0) { 
_nsize = (int) (10);};
_resultsize = _nsize;
_resulttext = "";
_resultsecondline = "";
_resulttruncated = Common.False;
// Empty text leaves _resulttext empty, with _resultsize at the requested size.
if (_stext.equals("")) { 
return "";
 };
// usable width inside the cell
_fullwidth = _cellwidthmm-2.2;
// Sizes run downward from the requested size to 7. At each size, splitting over two lines is tried
// before the next smaller size, so a tall cell keeps the larger font. A requested size below 7
// skips this loop and goes straight to truncation.
for (_sz = _nsize; _sz >= 7; _sz--) {
if (_fullwidth>=_pdfpointstomm(_ba,_measuretextwidthscaled(_ba,_stext,BA.NumberToString(_sz),_bold))) { 
_resulttext = _stext;
_resultsize = _sz;
return "";
 };
// enough height for two lines: split the text over two lines at this size
if (_cellheightmm>=_pdfpointstomm(_ba,_measuretextheightscaled(_ba,_stext,BA.NumberToString(_sz),_bold))*2.0) { 
_fittextwithellipsis(_ba,_sz,_bold,_stext,_fullwidth);
_resultsize = _sz;
_resulttext = _firstline;
_resultsecondline = _secondline;
return "";
 };
}
// still too wide at size 7: cut the text and mark it with ".."
_ii = (int) (_stext.length()-1);
// If no head narrower than the box is found, _resulttext stays empty, _resulttruncated stays false
// and _resultsize keeps the requested size.
while (_ii>=1) {
_strtemp = mostCurrent._vbmodule.leftChars(_ba,_stext,_ii);
if (_fullwidth>_pdfpointstomm(_ba,_measuretextwidthscaled(_ba,_strtemp,BA.NumberToString(7),_bold))) { 
_resulttext = _strtemp+"..";
_resultsecondline = "";
_resultsize = (int) (7);
_resulttruncated = Common.True;
break;
 };
_ii = (int) (_ii-1);
}
return "";
}
}
