package com.valmelin.erplite;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

public class modcomm {
private static modcomm mostCurrent = new modcomm();
public static String languageName = "";
public static _typeuadf8ub9bcuc815ubcf4 imageInfo = null;

public static String  _openfile(BA ba,String filePath) throws Exception{
		if (!_isusable(ba)) {	
			vb.showMessage(ba, moddb.title + "." + "\n" + "\n" + moddb.hint + "\n" + filePath, moddb.dialogTitle);		
		} else {			
			IntentWrapper 	lisIntent = new IntentWrapper();
			try {	
				
				lisIntent.Initialize("android.intent.action.VIEW", filePath);
				Common.StartActivity(ba.processBA == null ? ba : ba.processBA, lisIntent.getObject());
				
			} catch (Exception localException) {				
				(ba.processBA == null ? ba : ba.processBA).setLastException(localException);
				Common.LogImpl("265208335", Common.LastException(ba).getMessage(), 0);
				vb.showMessage(ba, Common.LastException(ba).getMessage(), moddb.dialogTitle);
			}			
		}
    return "";
}
// Reads size and EXIF orientation of an image into imageInfo
public static boolean  _getimageinfo(BA ba,String dir,String fileName) throws Exception{
if (!File.Exists(dir.trim(), fileName.trim())) {
 return false;
}
try {
 ExifUtils exif = new ExifUtils();
 exif.Initialize(dir, fileName);
 String orientation = exif.getAttribute("Orientation");
 String widthText = exif.getAttribute("ImageWidth");
 String heightText = exif.getAttribute("ImageLength");
 // No size in the EXIF data: load the bitmap to measure it
 if (widthText.equals(BA.NumberToString(0)) && heightText.equals(BA.NumberToString(0))) {
  // The bitmap is loaded only to measure it, and the reference is cleared right after.
  try {
   CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
   bitmap = Common.LoadBitmap(dir, fileName);
   widthText = BA.NumberToString(bitmap.getWidth());
   heightText = BA.NumberToString(bitmap.getHeight());
   bitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
  } catch (Exception bitmapException) {
   (ba.processBA == null ? ba : ba.processBA).setLastException(bitmapException);
   Common.LogImpl("265536023", Common.LastException(ba).getMessage(), 0);
   vb.showMessage(ba, dir + "\n" + fileName + "\n" + "\n" + moddb.imageLoadErrorHint, moddb.imageLoadErrorTitle);
   return false;
  }
 }
 double dblWidth = vb.val(ba, widthText);
 double dblHeight = vb.val(ba, heightText);
 double dblRatio = 1.0;
 // Ratio is the long side over the short side, rounded to 3 places, so 4000x3000 gives 1.333; it
 // stays 1.0 when either size is missing or zero.
 if (dblWidth > 0.0 && dblHeight > 0.0) {
  if (dblHeight > dblWidth) {
   dblRatio = Common.Round2(dblHeight / dblWidth, 3);
  } else {
   dblRatio = Common.Round2(dblWidth / dblHeight, 3);
  }
 }
 double dblMax = dblHeight > dblWidth ? dblHeight : dblWidth;
 long lngAngle = 0L;
 boolean boolPortrait;
 boolean boolMirrored = false;
 // EXIF orientation to rotation angle and mirror flag
 switch (BA.switchObjectToInt(orientation, "3", "6", "8", "4", "5", "7", "2")) {
  case 0:
   lngAngle = 180L;
   boolPortrait = dblWidth < dblHeight;
   break;
  case 1:
   // A 90 or 270 turn swaps the axes, so a stored landscape image is shown as portrait.
   lngAngle = 90L;
   boolPortrait = dblWidth > dblHeight;
   break;
  case 2:
   lngAngle = 270L;
   boolPortrait = dblWidth > dblHeight;
   break;
  case 3:
   // Orientations "4", "5" and "7" keep the same magnitudes with a negative sign, and boolMirrored
   // stays false for them.
   lngAngle = -180L;
   boolPortrait = dblWidth < dblHeight;
   break;
  case 4:
   lngAngle = -90L;
   boolPortrait = dblWidth > dblHeight;
   break;
  case 5:
   lngAngle = -270L;
   boolPortrait = dblWidth > dblHeight;
   break;
  case 6:
   // Orientation "2" is the only case that sets the mirror flag; it has no rotation and is never
   // portrait.
   boolPortrait = false;
   boolMirrored = true;
   break;
  default:
   boolPortrait = dblWidth < dblHeight;
   break;
 }
 imageInfo.Initialize();
 imageInfo.LngWidth = (long) dblWidth;
 imageInfo.LngHeight = (long) dblHeight;
 imageInfo.LngMax = (long) dblMax;
 imageInfo.Dbl비율 = dblRatio;
 imageInfo.Bool세로길게 = boolPortrait;
 imageInfo.int각도 = (int) lngAngle;
 imageInfo.Bool이미지거울반전 = boolMirrored;
 return true;
} catch (Exception localException) {
 (ba.processBA == null ? ba : ba.processBA).setLastException(localException);
 Common.LogImpl("265536109", Common.LastException(ba).getMessage(), 0);
 return false;
}
}
public static boolean  _isprintable(BA ba,String lisText) throws Exception{
boolean lisValue=false;
int lngI=0;
int lngLength=0;
float lngAscValue=0f;
// Empty or whitespace-only text counts as printable; otherwise every character must be in 32..126.
if (lisText.trim().equals("")) {
 return true;
}
 lngLength = lisText.length();
   // vb.mid is 1-based here, so the index runs from 1 to the length.
   for (lngI=1;lngI <= lngLength ;lngI++){
   lngAscValue = (float) (Common.Asc((BA.ObjectToChar((vb.mid(ba,lisText,lngI,(int) (1))))))); 
   if (lngAscValue <32.0f || lngAscValue >126.0f) { 
  lisValue = true; 
   break; }
   }
return  !(lisValue);
}
public static boolean  _isusable(BA ba) throws Exception{
if (_getfilepath(ba).equals("")) {
return false;} else {
 if (_isfileready(ba)==false) { 
return false;
 }
 else {
return true;
 }}
}
public static String  _setlabelspacing(BA ba,LabelWrapper lsbLabel) throws Exception{
new Phone();
// setFallbackLineSpacing exists only from API 28, so older devices skip it.
if (Phone.getSdkVersion()>=28) { 
Reflection loxReflection = new Reflection();
loxReflection.Target =  (Object)(lsbLabel.getObject());
loxReflection.RunMethod2("setFallbackLineSpacing", "False", "java.lang.boolean");
 } 
return "";
}
public static String  _sublang_gconsumer(BA ba,String Subsize) throws Exception{
String Sublang=Subsize;
// The match ignores case.
if (Subsize.toUpperCase().equals(languageName.toUpperCase())) {
 Sublang = moddb.emptyValue;
}
return Sublang;
}
}
