package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

public class modcomm {
public static double _gblregdbl일반_화면크기소수점03 = 0;
public static double _currentscale = 0;
public static String _filetypename = "";
	/**
	 * Scales the position, size and text size of the activity's views by one factor. Only three
	 * levels are reached: the activity's views, the views of its panels, and the views of panels
	 * nested inside those. Each call scales the current layout again, so calling it twice
	 * compounds the factor.
	 */
	public static String  _scalelayout(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _activityname) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _baggout = null;
anywheresoftware.b4a.objects.PanelWrapper _wpanel = null;
anywheresoftware.b4a.objects.PanelWrapper _winnerpanel = null;
int _i = 0;
int _kk = 0;
int _kkinner = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vbaggout = null;
anywheresoftware.b4a.objects.ButtonWrapper _wbutton = null;
double _dscale = 0;
anywheresoftware.b4a.objects.EditTextWrapper _weditText = null;
anywheresoftware.b4a.objects.LabelWrapper _wlabel = null;
// _gblregdbl일반_화면크기소수점03 weights how far the scale follows the screen. For example, with 0.5 on a
// 360×640 dip screen, (360+640)/750 = 1.333, so the scale is 0.5×0.333+1 ≈ 1.167. With 0 the scale
// is always 1.
_dscale = 0;
// scale of the screen against a reference of 750 dip for width plus height
_dscale = _gblregdbl일반_화면크기소수점03*((Common.PerXToCurrent((float) (100),ba)+Common.PerYToCurrent((float) (100),ba))/((double)(Common.DipToCurrent(100)*750)/100.0)-1)+1;
// scales just above 1 are left at 1
if (_dscale>1 && _dscale<1.05) { 
_dscale = 1;};
// Keeps the last factor used, so other code can size views created later to match.
_currentscale = _dscale;
_baggout = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_wpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_vbaggout = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step12 = 1;
// With no views the limit is -1 and the loop does not run.
final int limit12 = (int) (_activityname.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_baggout = _activityname.GetView(_i);
// Button and EditText are also TextViews, so they must be tested before the TextView branch to
// reach their own branch.
if (_baggout.getObjectOrNull() instanceof android.widget.Button) { 
// The int casts truncate, so 15 px at 1.167 becomes 17, not 18.
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_wbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_wbutton = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_baggout.getObject()));
_wbutton.setTextSize((float) (_wbutton.getTextSize()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.widget.EditText) { 
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_weditText = new anywheresoftware.b4a.objects.EditTextWrapper();
_weditText = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_baggout.getObject()));
_weditText.setTextSize((float) (_weditText.getTextSize()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.widget.TextView) { 
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_wlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_wlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_baggout.getObject()));
_wlabel.setTextSize((float) (_wlabel.getTextSize()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.widget.ImageView) { 
// A top-level ImageView keeps its left and top and only grows in size. At the panel level below,
// its position is scaled too.
_baggout.setWidth((int) (_baggout.getWidth()*_dscale));
_baggout.setHeight((int) (_baggout.getHeight()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.view.ViewGroup) { 
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_wpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_wpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_baggout.getObject()));
{
final int step59 = 1;
final int limit59 = (int) (_wpanel.getNumberOfViews()-1);
_kk = (int) (0) ;
for (;_kk <= limit59 ;_kk = _kk + step59 ) {
_vbaggout = _wpanel.GetView(_kk);
if (_vbaggout.getObjectOrNull() instanceof android.widget.Button) { 
_vbaggout.SetLayout((int) (_vbaggout.getLeft()*_dscale),(int) (_vbaggout.getTop()*_dscale),(int) (_vbaggout.getWidth()*_dscale),(int) (_vbaggout.getHeight()*_dscale));
_wbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_wbutton = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_vbaggout.getObject()));
_wbutton.setTextSize((float) (_wbutton.getTextSize()*_dscale));
 }else if(_vbaggout.getObjectOrNull() instanceof android.widget.EditText) { 
_vbaggout.SetLayout((int) (_vbaggout.getLeft()*_dscale),(int) (_vbaggout.getTop()*_dscale),(int) (_vbaggout.getWidth()*_dscale),(int) (_vbaggout.getHeight()*_dscale));
_weditText = new anywheresoftware.b4a.objects.EditTextWrapper();
_weditText = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_vbaggout.getObject()));
_weditText.setTextSize((float) (_weditText.getTextSize()*_dscale));
 }else if(_vbaggout.getObjectOrNull() instanceof android.widget.TextView) { 
_vbaggout.SetLayout((int) (_vbaggout.getLeft()*_dscale),(int) (_vbaggout.getTop()*_dscale),(int) (_vbaggout.getWidth()*_dscale),(int) (_vbaggout.getHeight()*_dscale));
_wlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_wlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_vbaggout.getObject()));
_wlabel.setTextSize((float) (_wlabel.getTextSize()*_dscale));
 }else if(_vbaggout.getObjectOrNull() instanceof android.widget.ImageView) { 
// At this level an ImageView is moved as well as resized.
_vbaggout.SetLayout((int) (_vbaggout.getLeft()*_dscale),(int) (_vbaggout.getTop()*_dscale),(int) (_vbaggout.getWidth()*_dscale),(int) (_vbaggout.getHeight()*_dscale));
 }else if(_vbaggout.getObjectOrNull() instanceof android.view.ViewGroup) { 
// a nested panel is not resized itself, only its views
_winnerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_winnerpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_vbaggout.getObject()));
{
final int step89 = 1;
final int limit89 = (int) (_winnerpanel.getNumberOfViews()-1);
_kkinner = (int) (0) ;
for (;_kkinner <= limit89 ;_kkinner = _kkinner + step89 ) {
// The outer loop reloads _baggout at the start of each pass, so reusing it here does not disturb
// that loop. At this depth only text views are scaled. Images and deeper panels are left as they
// are.
_baggout = _winnerpanel.GetView(_kkinner);
if (_baggout.getObjectOrNull() instanceof android.widget.Button) { 
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_wbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_wbutton = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_baggout.getObject()));
_wbutton.setTextSize((float) (_wbutton.getTextSize()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.widget.EditText) { 
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_weditText = new anywheresoftware.b4a.objects.EditTextWrapper();
_weditText = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_baggout.getObject()));
_weditText.setTextSize((float) (_weditText.getTextSize()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.widget.TextView) { 
_baggout.SetLayout((int) (_baggout.getLeft()*_dscale),(int) (_baggout.getTop()*_dscale),(int) (_baggout.getWidth()*_dscale),(int) (_baggout.getHeight()*_dscale));
_wlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_wlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_baggout.getObject()));
_wlabel.setTextSize((float) (_wlabel.getTextSize()*_dscale));
 };
 }
};
 };
 }
};
 };
 }
};
return "";
}
/**
 * Returns a MIME type chosen by the file's extension, ignoring case. As a side effect, it sets
 * _filetypename to a display name. _sfile must not be null, or toLowerCase throws.
 */
public static String  _getmimetype(anywheresoftware.b4a.BA ba,String _sfolder,String _sfile) throws Exception{
MLfiles.Fileslib.MLfiles_2 _mlfiles = null;
String _filetype = "";
int _i = 0;
_filetypename = "application/*";
if (_sfile.toLowerCase().endsWith(".xls") || _sfile.toLowerCase().endsWith(".xlsx")) { 
_filetypename = "Excel";
return "application/vnd.ms-excel";
 }else if(_sfile.toLowerCase().endsWith(".pdf")) { 
_filetypename = "PDF";
return "application/pdf";
 }else if(_sfile.toLowerCase().endsWith(".zip")) { 
_filetypename = "ZIP";
return "application/zip";
 }else if(_sfile.toLowerCase().endsWith(".rtf")) { 
_filetypename = "RTF";
return "text/*";
 }else if(_sfile.toLowerCase().endsWith(".txt")) { 
_filetypename = "Text";
return "text/*";
 }else if(_sfile.toLowerCase().endsWith(".png") || _sfile.toLowerCase().endsWith(".jpg") || _sfile.toLowerCase().endsWith(".jpeg") || _sfile.toLowerCase().endsWith(".bmp") || _sfile.toLowerCase().endsWith(".gif") || _sfile.toLowerCase().endsWith(".tif") || _sfile.toLowerCase().endsWith(".tiff")) { 
_filetypename = "Image";
return "image/*";
 }else if(_sfile.toLowerCase().endsWith(".mp4") || _sfile.toLowerCase().endsWith(".mpg") || _sfile.toLowerCase().endsWith(".avi") || _sfile.toLowerCase().endsWith(".mov") || _sfile.toLowerCase().endsWith(".mkv")) { 
_filetypename = "Video";
return "video/*";
 }else if(_sfile.toLowerCase().endsWith(".mp3") || _sfile.toLowerCase().endsWith(".m4a")) { 
_filetypename = "Audio";
return "audio/*";
 }else if(_sfile.toLowerCase().endsWith(".doc") || _sfile.toLowerCase().endsWith(".docx")) { 
_filetypename = "Ms Word";
return "application/msword";
 }else if(_sfile.toLowerCase().endsWith(".ppt") || _sfile.toLowerCase().endsWith(".pptx")) { 
_filetypename = "Power Point";
return "application/vnd.ms-powerpoint";
 }else {
_mlfiles = new MLfiles.Fileslib.MLfiles_2();
_filetype = _mlfiles.GetFileType(_sfolder+("/")+_sfile);
_i = (int) (_filetype.length()-1);
// walk back to the "/" that ends the main type, e.g. "image/" of "image/png"
while ((_filetype.length()-1>0 && _filetype.charAt(_i)!=BA.ObjectToChar("/"))) {
_i = _i-1;
if (_i<0) {
break;};
 }
;
if (_i>-1) { 
_i = _i+1;
_filetypename = _filetype.substring((int) (0),_i)+"*";
return _filetypename;
 }else {
return "application/*";
 }
 }
}
/**
 * Opens the mail app with the file attached through the file provider. An invalid address does not
 * stop the mail; it is sent with an empty recipient instead.
 */
public static String  _sendemail(anywheresoftware.b4a.BA ba,String _email,String _subject,String _body,String _sfolder,String _sfile) throws Exception{
boolean _filexists = false;
clsfileprovider _provider = null;
String _sharedfolder = "";
anywheresoftware.b4a.phone.Phone.Email _email1 = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
if (!_isvalidaddress(ba,_email)) { 
_email = "";};
// This checks the source folder, not the shared copy. The attachment is added only when the source
// file existed here.
_filexists = File.Exists(_sfolder,_sfile);
_provider = new clsfileprovider();
// Falls back to ba when it has no processBA, the same pattern used for the exception and
// StartActivity below.
_provider._initialize(ba.processBA == null ? ba : ba.processBA);
_sharedfolder = _provider.sharedFolder;
// the attachment has to be copied to the provider's shared folder
try {
// The empty-name check keeps Delete from being called without a file name. Any earlier copy of the
// same name is removed before the new one is copied.
if (!_sfile.equals("") && File.Exists(_sharedfolder,_sfile)) { 
File.Delete(_sharedfolder,_sfile);
 };
if (_filexists) { 
File.Copy(_sfolder,_sfile,_sharedfolder,_sfile);};
 } 
       catch (Exception e12) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e12);
// A failed copy is only logged, and composing the mail still goes ahead.
Common.LogImpl("264749597",Common.LastException(ba).getMessage(),0);
 };
try {
_email1 = new anywheresoftware.b4a.phone.Phone.Email();
_email1.To.Add(_email);
_email1.Subject = _subject;
_email1.Body = _body;
if (_filexists) { 
_email1.Attachments.Add(_provider.getAttachmentPath(_sfile));};
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _email1.GetIntent());
// FLAG_GRANT_READ_URI_PERMISSION
_intent.setFlags((int) (1));
// Any failure building or starting the intent is caught and logged, and the method still returns
// an empty string.
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e30) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e30);
Common.LogImpl("264749614",Common.LastException(ba).getMessage(),0);
 };
return "";
}
}
