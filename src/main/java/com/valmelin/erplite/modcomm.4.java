package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.animationplus.AnimationSet;

public class modcomm {
private static modcomm mostCurrent = new modcomm();
public static boolean _convertdigits = false;

// Renames a file through java.io.File.renameTo; fails if the target already exists or equals the source
public static boolean  _subrenamefile(final BA _ba,String _strdir,String _strfile,String _strdirdest,String _strfiledest) throws Exception{
Reflection _fileobj = new Reflection();
Object _newfile = new Object();
if (_strfile!= null && _strfiledest!= null && _strdir!= null && _strdirdest!= null) { 
// A destination that already exists is never overwritten. A missing source or any null argument
// also gives False.
if (File.Exists(_strdir,_strfile) && Common.Not(File.Exists(_strdirdest,_strfiledest))) { 
String _destpath = File.Combine(_strdirdest,_strfiledest);
String _srcpath = File.Combine(_strdir,_strfile);
// The same folder and name combine to the same path, so renaming a file onto itself returns False
// without trying.
if (Common.Not(_destpath.equals(_srcpath))) { 
_newfile = _fileobj.CreateObject2("java.io.File",new Object[]{(Object)(_destpath)},new String[]{"java.lang.String"});
_fileobj.Target = _fileobj.CreateObject2("java.io.File",new Object[]{(Object)(_srcpath)},new String[]{"java.lang.String"});
// renameTo reports failure as False rather than throwing.
return BA.ObjectToBoolean(_fileobj.RunMethod4("renameTo",new Object[]{_newfile},new String[]{"java.io.File"}));
 };
 };
 };
return false;
}
public static float  _subalign_right(final BA _ba,ButtonWrapper _btn) throws Exception{
// Left position that puts the button's right edge at the full activity width, e.g. 720 - 200 =
// 520.
return (float) (Common.PerXToCurrent((float) (100),_ba)-_btn.getWidth());
}
public static float  _subalign_vcenterpnl(final BA _ba,PanelWrapper _pnlparent,ButtonWrapper _btn) throws Exception{
// Top offset inside the panel, nudged 2 dip downward, e.g. a 100 px panel and a 40 px button give
// 30 plus 2 dip.
return (float) (_pnlparent.getHeight()/(double)2-_btn.getHeight()/(double)2+Common.DipToCurrent((int) (2)));
}
public static String  _subremoveviews(final BA _ba,ConcreteViewWrapper _viewsource,ConcreteViewWrapper _viewdest) throws Exception{
// Both views are hidden before they are detached.
_viewsource.setVisible(false);
_viewdest.setVisible(false);
_viewsource.RemoveView();
_viewdest.RemoveView();
return "";
}
// Fades and scales the source view in, then shows the destination view
public static String  _subanimate(final BA _ba,ConcreteViewWrapper _viewsource,ConcreteViewWrapper _viewdest) throws Exception{
AnimationPlusWrapper _alpha = new AnimationPlusWrapper();
AnimationPlusWrapper _scaleanim = new AnimationPlusWrapper();
AnimationSet _animationset = new AnimationSet();
_alpha.InitializeAlpha(_ba,"Anim1",(float) (0.7),(float) (1.0));
_alpha.setRepeatCount((int) (0));
// Scales from 90% to 100% about the view's centre, together with the 0.7 to 1.0 fade.
_scaleanim.InitializeScaleCenter(_ba,"Anim1",(float) (0.9),(float) (0.9),(float) (1.0),(float) (1.0),_viewsource.getObject());
_scaleanim.setRepeatCount((int) (0));
_animationset.Initialize(false);
_animationset.AddAnimation(_alpha);
_animationset.AddAnimation(_scaleanim);
_animationset.setDuration((long) (70));
// Keeps the end state (full opacity and full size) once the animation finishes.
_animationset.setPersistAfter(true);
// Raised above its siblings so the scale-in is not drawn underneath them.
_viewsource.BringToFront();
_animationset.Start(_viewsource.getObject());
_viewsource.RequestFocus();
// Start returns at once, so the destination is shown immediately, not after the 70 ms animation.
_viewdest.setVisible(true);
return "";
}
// Replaces Arabic-Indic, Eastern Arabic-Indic and Devanagari digits with ASCII digits
public static String  _subconvertdigits(final BA _ba,String _strvalue) throws Exception{
// With the flag off, the input comes back unchanged, null included. With it on, a null input
// throws at the first indexOf.
if (!modcomm._convertdigits) { 
return _strvalue;
 };
// Each block maps one digit on its own, so the order does not matter, e.g. Arabic-Indic one and
// two become "12".
if (_strvalue.indexOf("٠")>-1) { 
_strvalue = _strvalue.replace("٠","0");};
if (_strvalue.indexOf("١")>-1) { 
_strvalue = _strvalue.replace("١","1");};
if (_strvalue.indexOf("٢")>-1) { 
_strvalue = _strvalue.replace("٢","2");};
if (_strvalue.indexOf("٣")>-1) { 
_strvalue = _strvalue.replace("٣","3");};
if (_strvalue.indexOf("٤")>-1) { 
_strvalue = _strvalue.replace("٤","4");};
if (_strvalue.indexOf("٥")>-1) { 
_strvalue = _strvalue.replace("٥","5");};
if (_strvalue.indexOf("٦")>-1) { 
_strvalue = _strvalue.replace("٦","6");};
if (_strvalue.indexOf("٧")>-1) { 
_strvalue = _strvalue.replace("٧","7");};
if (_strvalue.indexOf("٨")>-1) { 
_strvalue = _strvalue.replace("٨","8");};
if (_strvalue.indexOf("٩")>-1) { 
_strvalue = _strvalue.replace("٩","9");};
if (_strvalue.indexOf("۰")>-1) { 
_strvalue = _strvalue.replace("۰","0");};
if (_strvalue.indexOf("۱")>-1) { 
_strvalue = _strvalue.replace("۱","1");};
if (_strvalue.indexOf("۲")>-1) { 
_strvalue = _strvalue.replace("۲","2");};
if (_strvalue.indexOf("۳")>-1) { 
_strvalue = _strvalue.replace("۳","3");};
if (_strvalue.indexOf("۴")>-1) { 
_strvalue = _strvalue.replace("۴","4");};
if (_strvalue.indexOf("۵")>-1) { 
_strvalue = _strvalue.replace("۵","5");};
if (_strvalue.indexOf("۶")>-1) { 
_strvalue = _strvalue.replace("۶","6");};
if (_strvalue.indexOf("۷")>-1) { 
_strvalue = _strvalue.replace("۷","7");};
if (_strvalue.indexOf("۸")>-1) { 
_strvalue = _strvalue.replace("۸","8");};
if (_strvalue.indexOf("۹")>-1) { 
_strvalue = _strvalue.replace("۹","9");};
if (_strvalue.indexOf("०")>-1) { 
_strvalue = _strvalue.replace("०","0");};
if (_strvalue.indexOf("१")>-1) { 
_strvalue = _strvalue.replace("१","1");};
if (_strvalue.indexOf("२")>-1) { 
_strvalue = _strvalue.replace("२","2");};
if (_strvalue.indexOf("३")>-1) { 
_strvalue = _strvalue.replace("३","3");};
if (_strvalue.indexOf("४")>-1) { 
_strvalue = _strvalue.replace("४","4");};
if (_strvalue.indexOf("५")>-1) { 
_strvalue = _strvalue.replace("५","5");};
if (_strvalue.indexOf("६")>-1) { 
_strvalue = _strvalue.replace("६","6");};
if (_strvalue.indexOf("७")>-1) { 
_strvalue = _strvalue.replace("७","7");};
if (_strvalue.indexOf("८")>-1) { 
_strvalue = _strvalue.replace("८","8");};
if (_strvalue.indexOf("९")>-1) { 
_strvalue = _strvalue.replace("९","9");};
return _strvalue;
}
// Checks for an installed barcode scanner app and offers to get one if none is found
public static boolean  _subcheckappbarcode(final BA _ba) throws Exception{
PackageManagerWrapper _pm = null;
boolean _rv = false;
IntentWrapper _i = null;
_pm = new PackageManagerWrapper();
_rv = false;
_i = new IntentWrapper();
// Packages are tried in this order, and any one installed is enough.
_rv = _pm.GetApplicationIntent("com.srowen.bs.android").IsInitialized();
if (Common.Not(_rv)) { 
_rv = _pm.GetApplicationIntent("com.srowen.bs.android.simple").IsInitialized();};
if (Common.Not(_rv)) { 
_rv = _pm.GetApplicationIntent("com.google.zxing.client.android").IsInitialized();};
if (Common.Not(_rv)) { 
// The empty middle button text leaves only Yes and No.
int _answer = Common.Msgbox2(BA.ObjectToCharSequence(moddb._msgbarcodeapp+"\n"+moddb._msginstallquestion+"?"),BA.ObjectToCharSequence(moddb._msgtitle),moddb._msgbuttonyes,"",moddb._msgbuttonno,Common.LoadBitmap(File.getDirAssets(),"que1.png").getObject(),_ba);
if (_answer==DialogResponse.POSITIVE) { 
// Only the first package is offered. The result stays False whatever the answer, since any install
// happens outside this call.
_subopenmarket(_ba,"com.srowen.bs.android");
 };
 };
return _rv;
}
public static boolean  _subisonline(final BA _ba) throws Exception{
Phone _phone = new Phone();
// Mobile data is checked first, ignoring case.
if (Phone.GetDataState().toUpperCase().equals("CONNECTED")) { 
return true;};
// Only the Wi-Fi switch setting is read here, not a connection state; "1" means switched on.
if (Phone.GetSettings("wifi_on").equals(BA.NumberToString(1))) { 
return true;};
if (Phone.GetDataState().toUpperCase().equals("DISCONNECTED")) { 
return false;};
// Every state other than DISCONNECTED and SUSPENDED counts as online, e.g. CONNECTING returns
// True.
return !Phone.GetDataState().toUpperCase().equals("SUSPENDED");
}
// Applies typeface and size; returns True when the text needs more than one line
public static boolean  _subislabelmultiline(final BA _ba,LabelWrapper _lbltarget,float _setsize,boolean _isbold,String _strvalue) throws Exception{
float _sizehalfline = 0f;
float _sizetwoline = 0f;
StringUtils _su = null;
if (!_isbold) { 
_lbltarget.setTypeface(TypefaceWrapper.DEFAULT);
 }else {
_lbltarget.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
 };
// Whitespace-only text is cleared to "" and reported as a single line; the typeface has already
// been applied.
if (_strvalue.trim().equals("")) { 
_lbltarget.setText(BA.ObjectToCharSequence(""));
return false;};
_su = new StringUtils();
// The size must be set before both measurements, because they use the label's current font and
// width.
_lbltarget.setTextSize(_setsize);
_sizehalfline = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltarget.getObject()),BA.ObjectToCharSequence("A")));
_sizetwoline = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltarget.getObject()),BA.ObjectToCharSequence(_strvalue)));
return _sizetwoline>_sizehalfline*1.5;
}
public static int  _subalign_hcenter(final BA _ba,ConcreteViewWrapper _viewwidth) throws Exception{
// Left position centring the view across the full activity width, e.g. (720 - 300) / 2 = 210. Odd
// differences are truncated toward zero.
return (int) ((Common.PerXToCurrent((float) (100),_ba)-_viewwidth.getWidth())/(double)2);
}
public static int  _subalign_vcenter(final BA _ba,ConcreteViewWrapper _viewheight) throws Exception{
// Same centring vertically against the full activity height, e.g. (1280 - 400) / 2 = 440.
return (int) ((Common.PerYToCurrent((float) (100),_ba)-_viewheight.getHeight())/(double)2);
}
// Maps the default locale to a locale code; unknown languages fall back to en_US
public static String  _getlocalecode(final BA _ba) throws Exception{
String _lang = "";
String _prefix = "";
String _result = "";
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_lang = BA.ObjectToString(_r.RunMethod("toString")).trim().toLowerCase();
// Locale strings shorter than two characters leave the prefix empty, and the method then returns
// "" rather than en_US.
_prefix = (_lang.length()>1?_lang.substring((int) (0),(int) (2)):"");
if (!_prefix.equals("")) { 
// Country checks search the whole lowercased locale string, and the first match in listed order
// wins. A bare language gets the country on its branch's last line, e.g. "sv" gives sv_FI and "pt"
// gives pt_BR.
switch (BA.switchObjectToInt((_prefix),"ar","bg","ca","cs","da","de","el","en","es","fa","fi","fr","hi","hr","hu","in","it","iw","ja","ko","lt","lv","nb","nl","pl","pt","ro","ru","sk","sl","sr","sv","th","tr","uk","vi","zh")) {
case 0:
if (_lang.indexOf("bh")>-1) { 
if (true) return "ar_BH";};
if (_lang.indexOf("eg")>-1) { 
if (true) return "ar_EG";};
if (_lang.indexOf("jo")>-1) { 
if (true) return "ar_JO";};
if (_lang.indexOf("kw")>-1) { 
if (true) return "ar_KW";};
if (_lang.indexOf("lb")>-1) { 
if (true) return "ar_LB";};
if (_lang.indexOf("ly")>-1) { 
if (true) return "ar_LY";};
if (_lang.indexOf("ma")>-1) { 
if (true) return "ar_MA";};
if (_lang.indexOf("om")>-1) { 
if (true) return "ar_OM";};
if (_lang.indexOf("qa")>-1) { 
if (true) return "ar_QA";};
if (_lang.indexOf("sa")>-1) { 
if (true) return "ar_SA";};
if (_lang.indexOf("tn")>-1) { 
if (true) return "ar_TN";};
if (true) return "ar_AE";
 case 1:
if (true) return "bg_BG";
 case 2:
if (true) return "ca_ES";
 case 3:
if (true) return "cs_CZ";
 case 4:
if (true) return "da_DK";
 case 5:
if (_lang.indexOf("at")>-1) { 
if (true) return "de_AT";};
if (_lang.indexOf("be")>-1) { 
if (true) return "de_BE";};
if (_lang.indexOf("ch")>-1) { 
if (true) return "de_CH";};
if (_lang.indexOf("li")>-1) { 
if (true) return "de_LI";};
if (_lang.indexOf("lu")>-1) { 
if (true) return "de_LU";};
if (true) return "de_DE";
 case 6:
if (true) return "el_GR";
 case 7:
if (_lang.indexOf("au")>-1) { 
if (true) return "en_AU";};
if (_lang.indexOf("be")>-1) { 
if (true) return "en_BE";};
if (_lang.indexOf("bw")>-1) { 
if (true) return "en_BW";};
if (_lang.indexOf("ca")>-1) { 
if (true) return "en_CA";};
if (_lang.indexOf("gb")>-1) { 
if (true) return "en_GB";};
if (_lang.indexOf("hk")>-1) { 
if (true) return "en_HK";};
if (_lang.indexOf("ie")>-1) { 
if (true) return "en_IE";};
if (_lang.indexOf("in")>-1) { 
if (true) return "en_IN";};
if (_lang.indexOf("mt")>-1) { 
if (true) return "en_MT";};
if (_lang.indexOf("na")>-1) { 
if (true) return "en_NA";};
if (_lang.indexOf("nz")>-1) { 
if (true) return "en_NZ";};
if (_lang.indexOf("ph")>-1) { 
if (true) return "en_PH";};
if (_lang.indexOf("pk")>-1) { 
if (true) return "en_PK";};
if (_lang.indexOf("sg")>-1) { 
if (true) return "en_SG";};
if (_lang.indexOf("tt")>-1) { 
if (true) return "en_TT";};
if (_lang.indexOf("vi")>-1) { 
if (true) return "en_VI";};
if (_lang.indexOf("za")>-1) { 
if (true) return "en_ZA";};
// English with no listed country leaves the switch and ends up as en_US, like any unlisted
// language.
break;
 case 8:
if (_lang.indexOf("bo")>-1) { 
if (true) return "es_BO";};
if (_lang.indexOf("cl")>-1) { 
if (true) return "es_CL";};
if (_lang.indexOf("co")>-1) { 
if (true) return "es_CO";};
if (_lang.indexOf("do")>-1) { 
if (true) return "es_DO";};
if (_lang.indexOf("ec")>-1) { 
if (true) return "es_EC";};
if (_lang.indexOf("gt")>-1) { 
if (true) return "es_GT";};
if (_lang.indexOf("mx")>-1) { 
if (true) return "es_MX";};
if (_lang.indexOf("pa")>-1) { 
if (true) return "es_PA";};
if (_lang.indexOf("pe")>-1) { 
if (true) return "es_PE";};
if (_lang.indexOf("py")>-1) { 
if (true) return "es_PY";};
if (_lang.indexOf("sv")>-1) { 
if (true) return "es_SV";};
if (_lang.indexOf("us")>-1) { 
if (true) return "es_US";};
if (_lang.indexOf("uy")>-1) { 
if (true) return "es_UY";};
if (_lang.indexOf("ve")>-1) { 
if (true) return "es_VE";};
if (true) return "es_ES";
 case 9:
if (true) return "fa_IR";
 case 10:
// Filipino shares the "fi" prefix, so it is told apart here, e.g. "fil_ph" gives fil_PH.
if (_lang.indexOf("fil")>-1) { 
if (true) return "fil_PH";};
if (true) return "fi_FI";
 case 11:
if (_lang.indexOf("be")>-1) { 
if (true) return "fr_BE";};
if (_lang.indexOf("ca")>-1) { 
if (true) return "fr_CA";};
if (_lang.indexOf("ch")>-1) { 
if (true) return "fr_CH";};
if (_lang.indexOf("lu")>-1) { 
if (true) return "fr_LU";};
if (_lang.indexOf("mc")>-1) { 
if (true) return "fr_MC";};
if (true) return "fr_FR";
 case 12:
if (true) return "hi_IN";
 case 13:
if (true) return "hr_HR";
 case 14:
if (true) return "hu_HU";
 case 15:
if (true) return "in_ID";
 case 16:
if (_lang.indexOf("ch")>-1) { 
if (true) return "it_CH";};
if (true) return "it_IT";
 case 17:
if (true) return "iw_IL";
 case 18:
if (true) return "ja_JP";
 case 19:
if (true) return "ko_KR";
 case 20:
if (true) return "lt_LT";
 case 21:
if (true) return "lv_LV";
 case 22:
if (true) return "nb_NO";
 case 23:
if (true) return "nl_NL";
 case 24:
if (true) return "pl_PL";
 case 25:
// The country part follows the two-letter language prefix
if (_lang.indexOf("pt",2)>-1) { 
if (true) return "pt_PT";};
if (true) return "pt_BR";
 case 26:
if (true) return "ro_RO";
 case 27:
if (_lang.indexOf("ua")>-1) { 
if (true) return "ru_UA";};
if (true) return "ru_RU";
 case 28:
if (true) return "sk_SK";
 case 29:
if (true) return "sl_SI";
 case 30:
if (_lang.indexOf("cs")>-1) { 
if (true) return "sr_CS";};
if (true) return "sr_BA";
 case 31:
if (_lang.indexOf("se")>-1) { 
if (true) return "sv_SE";};
if (true) return "sv_FI";
 case 32:
if (true) return "th_TH";
 case 33:
if (true) return "tr_TR";
 case 34:
if (true) return "uk_UA";
 case 35:
if (true) return "vi_VN";
 case 36:
if (_lang.indexOf("tw")>-1) { 
if (true) return "zh_TW";};
if (_lang.indexOf("hk")>-1) { 
if (true) return "zh_HK";};
if (_lang.indexOf("sg")>-1) { 
if (true) return "zh_SG";};
if (true) return "zh_CN";
 default:
break;
 };
_result = "en_US";
 };
return _result;
}
}
