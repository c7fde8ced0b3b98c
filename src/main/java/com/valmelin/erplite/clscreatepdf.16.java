package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    public PdfDocumentWrapper _pdf = null;
    public  double _locdbl시작절대y_to = 0;
    public  double _locdbl시작절대y_from = 0;

    // Draws up to four title lines. Each title holds its settings ("size style") in the first
    // four characters and its text from position 6 on.
    public String _subprint_title() throws Exception{
// The title margin is truncated to whole millimetres, so a setting of 4.7 mm places titles at 4
// mm.
_titlemarginmm = (int) (moddb._gbldblrpt_제목여백mm_상);
String _loc제목1처리 = vb.left(getActivityBA(),moddb._gblstrrpt_제목1,(long) (4));
String _loc제목1내용 = vb.mid(getActivityBA(),moddb._gblstrrpt_제목1,(int) (6),(int) (moddb._gblstrrpt_제목1.length()-5));
final int _loc기본글자크기 = moddb.baseFontSize;
String _loc제목정렬 = "";
switch (BA.switchObjectToInt(moddb._gblstrrpt_제목위치,"L","R")) {
case 0: {
_loc제목정렬 = "LEFT";
 break; }
case 1: {
_loc제목정렬 = "RIGHT";
 break; }
default: {
_loc제목정렬 = "CENTER";
 break; }
}
;
double _loc현재y = 0;
int _loc글자크기 = 0;
boolean _loc볼드체 = false;
double _loc출력높이 = 0;
int _loc인덱스 = 0;
{
final int step559 = 1;
final int limit559 = 4;
// Titles 1 to 4 are drawn in order, and each one's Y depends on the heights of the titles above
// it.
for (_loc인덱스 = 1 ; (step559 > 0 && _loc인덱스 <= limit559) || (step559 < 0 && _loc인덱스 >= limit559) ; _loc인덱스 = ((int)(0 + _loc인덱스 + step559))) {
if (_loc인덱스==1) { 
_loc제목1처리 = vb.left(getActivityBA(),moddb._gblstrrpt_제목1,(long) (4));
_loc제목1내용 = vb.mid(getActivityBA(),moddb._gblstrrpt_제목1,(int) (6),(int) (moddb._gblstrrpt_제목1.length()-5));
 }else if(_loc인덱스==2) { 
_loc제목1처리 = vb.left(getActivityBA(),moddb._gblstrrpt_제목2,(long) (4));
_loc제목1내용 = vb.mid(getActivityBA(),moddb._gblstrrpt_제목2,(int) (6),(int) (moddb._gblstrrpt_제목2.length()-5));
 }else if(_loc인덱스==3) { 
_loc제목1처리 = vb.left(getActivityBA(),moddb._gblstrrpt_제목3,(long) (4));
_loc제목1내용 = vb.mid(getActivityBA(),moddb._gblstrrpt_제목3,(int) (6),(int) (moddb._gblstrrpt_제목3.length()-5));
 }else if(_loc인덱스==4) { 
_loc제목1처리 = vb.left(getActivityBA(),moddb._gblstrrpt_제목4,(long) (4));
_loc제목1내용 = vb.mid(getActivityBA(),moddb._gblstrrpt_제목4,(int) (6),(int) (moddb._gblstrrpt_제목4.length()-5));
 };
// Size and bold are reset for every title, so one title's settings never carry over to the next.
_loc글자크기 = (int) (moddb.baseFontSize+2);
// A title with no text is skipped and takes up no vertical space.
if ((_loc제목1내용).equals("") == false) { 
anywheresoftware.b4a.objects.collections.List _loc처리구분 = new anywheresoftware.b4a.objects.collections.List();
_loc처리구분.Initialize();
_loc처리구분 = vb.split(getActivityBA(),_loc제목1처리," ");
// The settings must split into exactly two words, such as "12 B" for size 12 bold; otherwise the
// defaults apply.
if (_loc처리구분.getSize()==2) { 
_loc글자크기 = (int) (vb.toInt(getActivityBA(),vb.trim(getActivityBA(),BA.ObjectToString(_loc처리구분.Get((int) (0))))));
// A size below 7 falls back to the base size plus 2.
if (_loc글자크기<7) { 
_loc글자크기 = (int) (moddb.baseFontSize+2);};
_loc볼드체 = anywheresoftware.b4a.keywords.Common.False;
if ((vb.trim(getActivityBA(),BA.ObjectToString(_loc처리구분.Get((int) (1)))).toUpperCase()).equals("B")) { 
_loc볼드체 = anywheresoftware.b4a.keywords.Common.True;};
 }else {
_loc글자크기 = (int) (moddb.baseFontSize+2);
_loc볼드체 = anywheresoftware.b4a.keywords.Common.False;
 };
_text = _loc제목1내용;
_loc출력높이 = modpdf.measureText(getActivityBA(),modpdf.formatText(getActivityBA(),"AQg"+_loc제목1내용,BA.NumberToString(_loc글자크기),_loc볼드체));
_lastfontsize = _loc글자크기;
_bold = _loc볼드체;
modpdf._subpdftext_title(getActivityBA(),_pdf,_text,(double) (moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y),_lastfontsize,_bold,_loc출력높이,_loc제목정렬,moddb._gblboolrpt_제목밑줄사용);
// The running Y includes the line spacing after the last title, so the separator sits that spacing
// plus 2 mm below it.
_loc현재y = _loc현재y+_loc출력높이+moddb._gbldblrpt_제목여백mm_행간격;
 };
 }
};
// The separator is drawn only when at least one title was printed.
if (moddb._gblboolrpt_제목구분선사용==anywheresoftware.b4a.keywords.Common.True && _loc현재y>0) { 
final double _loc제목출력폭 = modpdf.pageWidth-moddb._gbldblrpt_margin종이여백mm_좌-moddb._gbldblrpt_margin종이여백mm_우;
final double _loc구분선좌표y = moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y+2;
final double _loc구분선좌표x1 = moddb._gbldblrpt_margin종이여백mm_좌;
final double _loc구분선좌표x2 = moddb._gbldblrpt_margin종이여백mm_좌+_loc제목출력폭;
_pdf.getCanvas().DrawLine((float) (modpdf.mmToPoints(getActivityBA(),_loc구분선좌표x1)),(float) (modpdf.mmToPoints(getActivityBA(),_loc구분선좌표y)),(float) (modpdf.mmToPoints(getActivityBA(),_loc구분선좌표x2)),(float) (modpdf.mmToPoints(getActivityBA(),_loc구분선좌표y)),(int) (moddb._gbllngrpt_margin_외곽선색상),(float) (modpdf.toLineWidth(getActivityBA(),moddb._gbllngrpt_margin_외곽선두께)));
 };
 // Start Y (mm) of the content below the titles
if (_loc현재y>0) { 
// For example, a top margin of 10, a title margin of 5 and titles 20 mm high start the content at
// 40 mm.
_locdbl시작절대y_from = moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y+5;
_locdbl시작절대y_to = moddb._gbldblrpt_margin종이여백mm_상+_titlemarginmm+_loc현재y+5;
 }else {
_locdbl시작절대y_from = moddb._gbldblrpt_margin종이여백mm_상+3;
_locdbl시작절대y_to = moddb._gbldblrpt_margin종이여백mm_상+3;
 };
return "";
    }
}
