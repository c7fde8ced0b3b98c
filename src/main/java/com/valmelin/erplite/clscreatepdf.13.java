package com.valmelin.erplite;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Builds report PDF content; the method shown places up to three configured images.
 */
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Handles image slots 1, 2 and 3 in order. A slot is drawn only when it is enabled, has a
 * non-empty path and a ratio above 0. Always returns an empty string.
 */
public String _subprint_image() throws Exception {
if (moddb._gblboolrpt_image그림사용1==Common.True && moddb._gblstrrpt_image_그림경로파일명1.equals("") == false && moddb._gbldblrpt_image_그림비율1>0) { 
// A missing file clears the slot's path, so later checks see the slot as empty.
if (File.Exists("",moddb._gblstrrpt_image_그림경로파일명1)) { 
String _strpath = moddb._gblstrrpt_image_그림경로파일명1;
String _strdtata2 = "";
int _intlen = 0;
// find the last "/" to split folder and file name
for (int _i = _strpath.length(); _i >= 1; _i--) {
// vb._mid is 1-based here, so the loop runs from the last character down to the first.
_strdtata2 = vb._mid(getActivityBA(),_strpath,_i,1);
if ((_strdtata2).equals("/")) { 
_intlen = _i;
break;
 };
 }
String _strpath2 = "";
String _strfilename = "";
// With no "/", folder and file name both stay empty. Example: "/sdcard/a/img.jpg" has its last "/"
// at position 10, giving folder "/sdcard/a" and file "img.jpg".
if (_intlen>0) { 
_strpath2 = vb._left(getActivityBA(),_strpath,_intlen-1);
_strfilename = vb._mid(getActivityBA(),_strpath,_intlen+1,_strpath.length());
 };
ExifUtils _oexif = new ExifUtils();
_oexif.Initialize(_strpath2,_strfilename);
// Size is read from EXIF first, so the bitmap is not decoded when the tags are present.
int _orgwidth = (int) vb._val(getActivityBA(),_oexif.getAttribute("ImageWidth"));
int _orgheight = (int) vb._val(getActivityBA(),_oexif.getAttribute("ImageLength"));
// no size in the EXIF data: decode the bitmap to get it
if (_orgwidth==0 && _orgheight==0) { 
try {
CanvasWrapper.BitmapWrapper _bmpforsize = new CanvasWrapper.BitmapWrapper();
_bmpforsize = Common.LoadBitmap(_strpath2,_strfilename);
_orgwidth = _bmpforsize.getWidth();
_orgheight = _bmpforsize.getHeight();
// Drops the reference to the decoded bitmap once its size has been read.
_bmpforsize = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
Common.LogImpl("2111673399",Common.LastException(getActivityBA()).getMessage(),0);
String _strerrormessage = _strpath2+Common.CRLF+_strfilename;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF+moddb._strerrordetail;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeerror);
// A decode failure ends the whole method, so any later image slots are not drawn.
return "";
 };
 };
// Width and height of -1 only warn with a toast; the loop still goes on to the next slot.
if (_orgwidth==-1 && _orgheight==-1) { 
String _strerrormessage = moddb._strimagefile+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimageinfo+",";
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimagepath+" -> "+moddb._strimagefile+" -> "+moddb._strimagedata;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeimage);
 }else {
// The double position and ratio are cast to int and truncated, e.g. 12.7 becomes 12.
_subpdfimage_percent(moddb._gblstrrpt_image_그림경로파일명1,(int) (moddb._gbldblrpt_image_그림위치x1),(int) (moddb._gbldblrpt_image_그림위치y1),(int) (moddb._gbldblrpt_image_그림비율1),_orgwidth,_orgheight);
 }; 
 }else {
moddb._gblstrrpt_image_그림경로파일명1 = "";
 };
 };
// Slot 2 follows the same steps as slot 1.
if (moddb._gblboolrpt_image그림사용2==Common.True && moddb._gblstrrpt_image_그림경로파일명2.equals("") == false && moddb._gbldblrpt_image_그림비율2>0) { 
if (File.Exists("",moddb._gblstrrpt_image_그림경로파일명2)) { 
String _strpath = moddb._gblstrrpt_image_그림경로파일명2;
String _strdtata2 = "";
int _intlen = 0;
// find the last "/" to split folder and file name
for (int _i = _strpath.length(); _i >= 1; _i--) {
_strdtata2 = vb._mid(getActivityBA(),_strpath,_i,1);
if ((_strdtata2).equals("/")) { 
_intlen = _i;
break;
 };
 }
String _strpath2 = "";
String _strfilename = "";
if (_intlen>0) { 
_strpath2 = vb._left(getActivityBA(),_strpath,_intlen-1);
_strfilename = vb._mid(getActivityBA(),_strpath,_intlen+1,_strpath.length());
 };
ExifUtils _oexif = new ExifUtils();
_oexif.Initialize(_strpath2,_strfilename);
int _orgwidth = (int) vb._val(getActivityBA(),_oexif.getAttribute("ImageWidth"));
int _orgheight = (int) vb._val(getActivityBA(),_oexif.getAttribute("ImageLength"));
// no size in the EXIF data: decode the bitmap to get it
if (_orgwidth==0 && _orgheight==0) { 
try {
CanvasWrapper.BitmapWrapper _bmpforsize = new CanvasWrapper.BitmapWrapper();
_bmpforsize = Common.LoadBitmap(_strpath2,_strfilename);
_orgwidth = _bmpforsize.getWidth();
_orgheight = _bmpforsize.getHeight();
_bmpforsize = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 } 
       catch (Exception e82) {
			ba.setLastException(e82);
Common.LogImpl("2111673470",Common.LastException(getActivityBA()).getMessage(),0);
String _strerrormessage = _strpath2+Common.CRLF+_strfilename;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF+moddb._strerrordetail;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeerror);
return "";
 };
 };
if (_orgwidth==-1 && _orgheight==-1) { 
String _strerrormessage = moddb._strimagefile+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimageinfo+",";
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimagepath+" -> "+moddb._strimagefile+" -> "+moddb._strimagedata;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeimage);
 }else {
_subpdfimage_percent(moddb._gblstrrpt_image_그림경로파일명2,(int) (moddb._gbldblrpt_image_그림위치x2),(int) (moddb._gbldblrpt_image_그림위치y2),(int) (moddb._gbldblrpt_image_그림비율2),_orgwidth,_orgheight);
 }; 
 }else {
// A missing file clears slot 2's path.
moddb._gblstrrpt_image_그림경로파일명2 = "";
 };
 };
// Slot 3 follows the same steps as slot 1.
if (moddb._gblboolrpt_image그림사용3==Common.True && moddb._gblstrrpt_image_그림경로파일명3.equals("") == false && moddb._gbldblrpt_image_그림비율3>0) { 
if (File.Exists("",moddb._gblstrrpt_image_그림경로파일명3)) { 
String _strpath = moddb._gblstrrpt_image_그림경로파일명3;
String _strdtata2 = "";
int _intlen = 0;
// find the last "/" to split folder and file name
for (int _i = _strpath.length(); _i >= 1; _i--) {
_strdtata2 = vb._mid(getActivityBA(),_strpath,_i,1);
if ((_strdtata2).equals("/")) { 
_intlen = _i;
break;
 };
 }
String _strpath2 = "";
String _strfilename = "";
if (_intlen>0) { 
_strpath2 = vb._left(getActivityBA(),_strpath,_intlen-1);
_strfilename = vb._mid(getActivityBA(),_strpath,_intlen+1,_strpath.length());
 };
ExifUtils _oexif = new ExifUtils();
_oexif.Initialize(_strpath2,_strfilename);
int _orgwidth = (int) vb._val(getActivityBA(),_oexif.getAttribute("ImageWidth"));
int _orgheight = (int) vb._val(getActivityBA(),_oexif.getAttribute("ImageLength"));
// no size in the EXIF data: decode the bitmap to get it
if (_orgwidth==0 && _orgheight==0) { 
try {
CanvasWrapper.BitmapWrapper _bmpforsize = new CanvasWrapper.BitmapWrapper();
_bmpforsize = Common.LoadBitmap(_strpath2,_strfilename);
_orgwidth = _bmpforsize.getWidth();
_orgheight = _bmpforsize.getHeight();
_bmpforsize = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null));
 } 
       catch (Exception e129) {
			ba.setLastException(e129);
Common.LogImpl("2111673538",Common.LastException(getActivityBA()).getMessage(),0);
String _strerrormessage = _strpath2+Common.CRLF+_strfilename;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF+moddb._strerrordetail;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeerror);
return "";
 };
 };
if (_orgwidth==-1 && _orgheight==-1) { 
String _strerrormessage = moddb._strimagefile+Common.CRLF;
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimageinfo+",";
_strerrormessage = _strerrormessage+Common.CRLF;
_strerrormessage = _strerrormessage+moddb._strimagepath+" -> "+moddb._strimagefile+" -> "+moddb._strimagedata;
vb._error_message_display_as_toast(getActivityBA(),_strerrormessage,moddb._toastmodeimage);
 }else {
_subpdfimage_percent(moddb._gblstrrpt_image_그림경로파일명3,(int) (moddb._gbldblrpt_image_그림위치x3),(int) (moddb._gbldblrpt_image_그림위치y3),(int) (moddb._gbldblrpt_image_그림비율3),_orgwidth,_orgheight);
 }; 
 }else {
// A missing file clears slot 3's path.
moddb._gblstrrpt_image_그림경로파일명3 = "";
 };
 };
return "";
}
}
