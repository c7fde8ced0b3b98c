/*
 * Builds and shows a modal help dialog over an activity. _initialize lays a dimmed shade and a
 * transparent backdrop over the whole screen, centres a framed body with a title bar and close
 * button, and calls _subdypanel_fillcontent to fill a scroll view with one label per entry of
 * _dycontent, plus a link panel for two specific titles. The height that method returns sizes the
 * body, which is then re-centred vertically. _showdy sets _dyvisible and animates the backdrop and
 * shade in or out. _initialize must run first, because every later call reads the fields it sets.
 */
package com.valmelin.erplite;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Subs are found by name through htSubs, a static table shared by every instance and loaded by
 * whichever instance initializes first.
 */
public class clshelp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public boolean _dyvisible = false;
    public String _dycontent = "";
    public PanelWrapper _pnldyback = null;
    public LabelWrapper _lbldyshade = null;
    public PanelWrapper _pnldybody = null;
    public String _dytitle = "";
    /**
     * _bordersize is one dip and _twoborders two; the scroll view is shifted right by one border
     * and narrowed by both, so a one-dip edge of the black body panel shows on each side.
     */
    public float _bordersize = 0.0F;
    public float _twoborders = 0.0F;
    /**
     * Top offset shared by the close button and its overlay label in the title bar.
     */
    public int _dyheight = 0;
    public main _main = null;
    public frmcust _frmcust = null;
    public frmcustadd _frmcustadd = null;
    public frmpdfpreview _frmpdfpreview = null;
    public frmmodifyform _frmmodifyform = null;
    public frmesti _frmesti = null;
    public frminput _frminput = null;
    public moddb _moddb = null;
    public frmimport _frmimport = null;
    public vb _vb = null;
    public frmchart _frmchart = null;
    public modcomm _modcomm = null;
    public frmtest _frmtest = null;
    public frmbank _frmbank = null;
    public frmbankadd _frmbankadd = null;
    public frmcalenbank _frmcalenbank = null;
    public frmcalenview _frmcalenview = null;
    public frmcard _frmcard = null;
    public frmcardadd _frmcardadd = null;
    public frmcustdetail _frmcustdetail = null;
    public frmdboxlogin _frmdboxlogin = null;
    public frmedithistory _frmedithistory = null;
    public frmpn _frmpn = null;
    public frmpnadd _frmpnadd = null;
    public frmpndetail _frmpndetail = null;
    public frmsch _frmsch = null;
    public frmschdetail _frmschdetail = null;
    public frmviewbydate _frmviewbydate = null;
    public modchart _modchart = null;
    public modchitedit _modchitedit = null;
    public modlunar _modlunar = null;
    public modpdf _modpdf = null;
    public modprint _modprint = null;
    public modservice1 _modservice1 = null;
    public modslidingpanel _modslidingpanel = null;
    public sc _sc = null;
    public smodrun _smodrun = null;
    public httputils2service _httputils2service = null;

/**
 * Creates the BA context only once per instance, then resets the globals through _class_globals,
 * either by reflection in shell mode or by raising the class_globals event.
 */
private void innerInitialize(BA _ba) throws Exception {
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.valmelin.erplite.clshelp");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
    
  }
            if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.valmelin.erplite.clshelp.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
_dyvisible = false;
_dycontent = "";
_pnldyback = new PanelWrapper();
_lbldyshade = new LabelWrapper();
_pnldybody = new PanelWrapper();
_dytitle = "";
_bordersize = (float) (Common.DipToCurrent(1));
_twoborders = (float) (Common.DipToCurrent(2));
_dyheight = 0;
return "";
}
public String  _cmdcauseurl_click() throws Exception{
ButtonWrapper _cmdcause = null;
String _url = "";
_cmdcause = new ButtonWrapper();
// The clicked button's tag carries the URL; in the fill method the cause button gets its tag
// before it is shown.
_cmdcause = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba)));
_url = BA.ObjectToString(_cmdcause.getTag());
modcomm._openlink(ba,_url);
return "";
}
public String  _cmddyclose_click() throws Exception{
// Hiding only animates the backdrop and shade out; the views stay in the activity.
_showdy(false);
return "";
}
public String  _cmddycloudhelp_click() throws Exception{
// Starts at "en", which both English (index 0) and any setting not in the list keep; for example,
// Korean is index 7 and gives "ko".
String _langcode = "en";
String _helpurl = "";
switch (BA.switchObjectToInt(modcomm._gblreg일반_사용언어_영문,"English","French","Spanish","German","Italian","Portuguese (Brazil)","Japanese","Korean","Russian","Chinese (Simplified)","Chinese (Traditional)")) {
case 1:
_langcode = "fr";
break;
case 2:
_langcode = "es";
break;
case 3:
_langcode = "de";
break;
case 4:
_langcode = "it";
break;
case 5:
_langcode = "pt-BR";
break;
case 6:
_langcode = "ja";
break;
case 7:
_langcode = "ko";
break;
case 8:
_langcode = "ru";
break;
case 9:
_langcode = "zh-Hans";
break;
case 10:
_langcode = "zh-Hant";
break;
default:
break;
}
// The language code becomes the hl query parameter of a fixed help page, which opens in a browser
// through an intent.
_helpurl = "https://support.google.com/chrome/answer/1069693?hl="+_langcode;
Common.StartActivity(ba,(new Phone.PhoneIntents()).OpenBrowser(_helpurl));
return "";
}
public String  _cmdinstallurl_click() throws Exception{
ButtonWrapper _cmdinstallurl = null;
String _url = "";
_cmdinstallurl = new ButtonWrapper();
_cmdinstallurl = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba)));
_url = BA.ObjectToString(_cmdinstallurl.getTag());
modcomm._openlink(ba,_url);
return "";
}
/**
 * _kind is the bold bar caption and picks the body colour, _msg becomes the row content, _cap
 * selects an optional link panel, and _fontsizenow sizes the label over the close button.
 */
public String  _initialize(BA _ba,ActivityWrapper _mainact,String _kind,String _msg,String _cap,long _fontsizenow) throws Exception{
innerInitialize(_ba);
ColorDrawable _cdc = null;
GradientDrawable _gds = null;
PanelWrapper _pnlbody = null;
LabelWrapper _lblbody = null;
PanelWrapper _pnlbar = null;
ButtonWrapper _cmddyclose = null;
LabelWrapper _lbltitle = null;
int _mainheight = 0;
// vertical offset that centres the bar controls
_dyheight = (int) (_scaled(Common.DipToCurrent(52))/(double)2-_scaled(Common.DipToCurrent(50))/(double)2+Common.DipToCurrent(2));
_dytitle = _cap;
_dycontent = _msg;
_cdc = new ColorDrawable();
_gds = new GradientDrawable();
_pnldyback.Initialize(ba,"PnlDyBack");
_lbldyshade.Initialize(ba,"PnlDyBack");
_cdc.Initialize(Colors.ARGB(160,0,0,0),0);
_lbldyshade.setBackground(_cdc.getObject());
_lbldyshade.setVisible(false);
// The shade is added before the backdrop, so the transparent backdrop lies above it and the
// 160-alpha black shade dims the whole screen beneath.
_mainact.AddView((View)(_lbldyshade.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_cdc.Initialize(Colors.ARGB(0,0,0,0),0);
_pnldyback.setBackground(_cdc.getObject());
_mainact.AddView((View)(_pnldyback.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100.0F,ba),Common.PerYToCurrent(100.0F,ba));
_pnlbody = new PanelWrapper();
_pnlbody.Initialize(ba,"");
// When _kind equals the literal in the condition, the body is orange (255,165,45); otherwise it is
// white.
if ((_kind).equals("어플 설명")) {
_cdc.Initialize(Colors.ARGB(255,255,165,45),5);
 }else {
_cdc.Initialize(Colors.ARGB(255,255,255,255),5);
 }
_pnlbody.setBackground(_cdc.getObject());
// The body is centred using the dialog size from main; for example, a screen width of 1080 and
// _diawidth 900 give a left edge of (1080-900)/2 = 90.
_pnldyback.AddView((View)(_pnlbody.getObject()),(int) ((Common.PerXToCurrent(100.0F,ba)-main._diawidth)/(double)2),(int) ((Common.PerYToCurrent(100.0F,ba)-main._diaheight)/(double)2),main._diawidth,main._diaheight);
_lblbody = new LabelWrapper();
_lblbody.Initialize(ba,"");
_lblbody.setBackground(_cdc.getObject());
_pnlbody.AddView((View)(_lblbody.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),_pnlbody.getWidth(),_pnlbody.getHeight());
_pnldybody.Initialize(ba,"");
_cdc.Initialize(Colors.ARGB(255,0,0,0),2);
_pnldybody.setBackground(_cdc.getObject());
// _pnldybody is inset by two scaled dips on each side, so the body colour shows as a frame around
// the black inner panel.
_pnlbody.AddView((View)(_pnldybody.getObject()),(int) (_scaled(Common.DipToCurrent(2))),(int) (_scaled(Common.DipToCurrent(2))),(int) (main._diawidth-_scaled(Common.DipToCurrent(4))),(int) (main._diaheight-_scaled(Common.DipToCurrent(4))));
_pnlbar = new PanelWrapper();
_pnlbar.Initialize(ba,"");
_gds.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.ARGB(255,172,208,48),Colors.ARGB(255,132,159,37)});
_gds.setCornerRadius((float) (0));
_pnlbar.setBackground(_gds.getObject());
_cmddyclose = new ButtonWrapper();
_cmddyclose.Initialize(ba,"CmdDyClose");
_cmddyclose.setTextSize((float) (_scaled(18)));
_cmddyclose.setText(BA.ObjectToCharSequence(""));
_cmddyclose.setTypeface(TypefaceWrapper.DEFAULT);
// The close button's left edge is 64 scaled dips from the body's right edge and it is 62 wide,
// which leaves a 2-dip margin on the right.
_pnlbar.AddView((View)(_cmddyclose.getObject()),(int) (_pnldybody.getWidth()-_scaled(Common.DipToCurrent(64))),_dyheight,(int) (_scaled(Common.DipToCurrent(62))),(int) (_scaled(Common.DipToCurrent(50))));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setText(BA.ObjectToCharSequence(moddb._titletext));
_lbltitle.setTextSize(_fontsizenow);
_lbltitle.setTextColor(Colors.Black);
_lbltitle.setTypeface(TypefaceWrapper.DEFAULT);
_lbltitle.setGravity(Gravity.CENTER);
// This label covers the close button's area, inset 4 dips on the left and narrowed by 8, and shows
// moddb._titletext at the caller's font size.
_pnlbar.AddView((View)(_lbltitle.getObject()),(int) (_pnldybody.getWidth()-_scaled(Common.DipToCurrent(64))+Common.DipToCurrent(4)),_dyheight,(int) (_scaled(Common.DipToCurrent(62))-Common.DipToCurrent(8)),(int) (_scaled(Common.DipToCurrent(50))-Common.DipToCurrent(6)));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setTextSize((float) (_scaled(20)));
_lbltitle.setText(BA.ObjectToCharSequence(_kind));
_lbltitle.setTextColor(Colors.Black);
_lbltitle.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbltitle.setGravity(Common.Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_pnlbar.AddView((View)(_lbltitle.getObject()),(int) (_scaled(Common.DipToCurrent(10))),(int) (_scaled(Common.DipToCurrent(3))),_pnldybody.getWidth(),(int) (_scaled(Common.DipToCurrent(50))));
// The bar takes the top 52 scaled dips; the fill method places the scroll view at that same
// offset, just below it.
_pnldybody.AddView((View)(_pnlbar.getObject()),Common.DipToCurrent(0),Common.DipToCurrent(0),_pnldybody.getWidth(),(int) (_scaled(Common.DipToCurrent(52))));
// The fill method reads _pnldybody.getWidth() and adds the scroll view to it, so it must run after
// _pnldybody has been added with its size.
_mainheight = _subdypanel_fillcontent();
// Takes the smaller of the dialog height and bar plus content; for example, with _diaheight 600, a
// 52 bar and 400 of content, the result is 452.
_mainheight = (main._diaheight<_pnlbar.getHeight()+_mainheight) ? main._diaheight : _pnlbar.getHeight()+_mainheight;
_pnldybody.setHeight((int) (_mainheight+_bordersize));
_pnlbody.setHeight((int) (_pnldybody.getHeight()+_scaled(Common.DipToCurrent(4))));
// Re-centres vertically after the height shrinks; a 456-high body on a 1920 screen gets a top of
// 732.
_pnlbody.setTop((int) ((Common.PerYToCurrent(100.0F,ba)-_pnlbody.getHeight())/(double)2));
_dyvisible = true;
return "";
}
public String  _showdy(boolean _isvisible) throws Exception{
// The flag is updated before the animation starts, whichever way it goes.
_dyvisible = _isvisible;
if (_isvisible) { 
modcomm._subanimate(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnldyback.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbldyshade.getObject())));
 }else {
modcomm._animateout(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnldyback.getObject())),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbldyshade.getObject())));
 }
return "";
}
public int  _subdypanel_fillcontent() throws Exception{
GradientDrawable _gds = null;
List _lst1 = null;
int _lst1size = 0;
int _sf1h = 0;
ScrollViewWrapper _sf1 = null;
StringUtils _su = null;
LabelWrapper[] _lbl1 = null;
String _rowkey = "";
String _nextrowkey = "";
int _start = 0;
int _top = 0;
_gds = new GradientDrawable();
_gds.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BR_TL"),new int[]{Colors.ARGB(255,215,241,252),Colors.White});
_lst1 = vb.splitByRegex(ba,_dycontent,"\n");
_lst1size = _lst1.getSize();
_sf1h = (int) (_scaled(Common.DipToCurrent(30)));
_sf1 = new ScrollViewWrapper();
// The initial inner height assumes 30 scaled dips per line; it is replaced by setHeight(_top) once
// the real row heights are known.
_sf1.Initialize(ba,_lst1size*_sf1h);
_sf1.setColor(Colors.White);
_sf1.setBackground(_gds.getObject());
_su = new StringUtils();
_lbl1 = new LabelWrapper[_lst1size];
for (int i0 = 0;i0 < _lst1size;i0++) {
_lbl1[i0] = new LabelWrapper();
}
_start = _lst1size-1;
_top = 0;
for (int _i = 0; _i <= _start; _i++) {
// Each row's key is its first character, taken by vb.leftChars with count 1 and compared with the
// key of the following row.
_rowkey = vb.leftChars(ba,BA.ObjectToString(_lst1.Get(_i)),1L);
// The last row has no next row, so its _nextrowkey is "" and it gets the 30 dip height.
if (_i!=_start) { 
_nextrowkey = vb.leftChars(ba,BA.ObjectToString(_lst1.Get(_i+1)),1L);}
else {
_nextrowkey = "";}
// a row sharing its key with the next row gets less height
_sf1h = (int) ((_rowkey.equals(_nextrowkey)) ? _scaled(Common.DipToCurrent(25)) : _scaled(Common.DipToCurrent(30)));
_lbl1[_i].Initialize(ba,"");
_lbl1[_i].setTextSize((float) (_scaled(18)));
_lbl1[_i].setGravity(Gravity.CENTER_VERTICAL);
_lbl1[_i].setTextColor(Colors.Black);
// Rows whose key is "1" get a light blue background; every other row is white.
if ((_rowkey).equals("1")) { 
_lbl1[_i].setColor(Colors.ARGB(255,216,233,253));}
else {
_lbl1[_i].setColor(Colors.White);}
_lbl1[_i].setText(BA.ObjectToCharSequence(vb.midChars(ba,BA.ObjectToString(_lst1.Get(_i)),2,100)));
// Rows stack downward: with keys "1","1","2" at scale 1.0, the heights are 25, 30 and 30, giving
// tops of 0, 25 and 55.
_sf1.getPanel().AddView((View)(_lbl1[_i].getObject()),Common.DipToCurrent(0),_top,_pnldybody.getWidth(),_sf1h);
_top = _top+_sf1h;
// The label is narrowed to the dialog width minus 8 scaled dips before the text height is
// measured.
_lbl1[_i].setWidth((int) (main._diawidth-_scaled(Common.DipToCurrent(8))));
// Steps the size down through 16, 15, 14, 13 and 12 (scaled), stopping at the first size whose
// wrapped text fits within the row height.
if (_su.MeasureMultilineTextHeight(_lbl1[_i].getObject(),BA.ObjectToCharSequence(_lbl1[_i].getText()))>_sf1h) { 
_lbl1[_i].setTextSize((float) (_scaled(16)));
if (_su.MeasureMultilineTextHeight(_lbl1[_i].getObject(),BA.ObjectToCharSequence(_lbl1[_i].getText()))>_sf1h) { 
_lbl1[_i].setTextSize((float) (_scaled(15)));
if (_su.MeasureMultilineTextHeight(_lbl1[_i].getObject(),BA.ObjectToCharSequence(_lbl1[_i].getText()))>_sf1h) { 
_lbl1[_i].setTextSize((float) (_scaled(14)));
if (_su.MeasureMultilineTextHeight(_lbl1[_i].getObject(),BA.ObjectToCharSequence(_lbl1[_i].getText()))>_sf1h) { 
_lbl1[_i].setTextSize((float) (_scaled(13)));
if (_su.MeasureMultilineTextHeight(_lbl1[_i].getObject(),BA.ObjectToCharSequence(_lbl1[_i].getText()))>_sf1h) { 
_lbl1[_i].setTextSize((float) (_scaled(12)));
 }
 }
 }
 }
 }
// The width returns to the full body width before the single-line width fit.
_lbl1[_i].setWidth(_pnldybody.getWidth());
int _minsize = (int) (_scaled(7.0));
int _maxsize = (int) (_scaled(16.0));
boolean _fit = false;
// largest text size whose measured width still fits the label
for (int _s = _maxsize; _s >= _minsize; _s--) {
// At scale 1.0 this tries sizes 16 down to 7 and keeps the first whose measured width, as
// modpdf._measuretextwidth reports it, is below the label width.
if ((int) (modpdf._measuretextwidth(ba,_lbl1[_i].getText(),BA.NumberToString(_s),false))<_lbl1[_i].getWidth()) { 
_lbl1[_i].setTextSize((float) (_s));
_fit = true;
break;
 }
}
// If even the smallest size is too wide, the label falls back to 6 scaled.
if (!_fit) { 
_lbl1[_i].setTextSize((float) (_scaled(6.0)));}
}
// Only the two titles listed get an extra panel after the rows; any other _dytitle adds nothing.
switch (BA.switchObjectToInt(_dytitle,"프린터안내","구글클라우드프린트")) {
case 0: {
GradientDrawable _gdsm = new GradientDrawable();
_gdsm.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.ARGB(255,117,173,222),Colors.ARGB(255,93,155,212)});
_gdsm.setCornerRadius((float) (0));
PanelWrapper _pnlm = new PanelWrapper();
_pnlm.Initialize(ba,"");
_pnlm.setBackground(_gdsm.getObject());
LabelWrapper _lblcloudtitle = new LabelWrapper();
_lblcloudtitle.Initialize(ba,"");
_lblcloudtitle.setTextSize((float) (_scaled(18)));
_lblcloudtitle.setGravity(Gravity.CENTER_VERTICAL);
_lblcloudtitle.setTextColor(Colors.Black);
_lblcloudtitle.setText(BA.ObjectToCharSequence(moddb._cloudprinttext));
_pnlm.AddView((View)(_lblcloudtitle.getObject()),(int) (_scaled(Common.DipToCurrent(7))),(int) (_scaled(Common.DipToCurrent(2))),_pnldybody.getWidth(),(int) (_scaled(Common.DipToCurrent(30))));
_lblcloudtitle.setWidth((int) (main._diawidth-_scaled(Common.DipToCurrent(8))));
if (_su.MeasureMultilineTextHeight(_lblcloudtitle.getObject(),BA.ObjectToCharSequence(_lblcloudtitle.getText()))>_sf1h) { 
_lblcloudtitle.setTextSize((float) (_scaled(16)));
if (_su.MeasureMultilineTextHeight(_lblcloudtitle.getObject(),BA.ObjectToCharSequence(_lblcloudtitle.getText()))>_sf1h) { 
_lblcloudtitle.setTextSize((float) (_scaled(14)));
 }
 }
ButtonWrapper _cmdcausemsgurl = new ButtonWrapper();
_cmdcausemsgurl.Initialize(ba,"CmdCauseUrl");
_cmdcausemsgurl.setTextSize((float) (_scaled(16)));
_cmdcausemsgurl.setText(BA.ObjectToCharSequence(""));
_cmdcausemsgurl.setTag((Object)("https://www.zebra.com/us/en/support-downloads/knowledge-articles/zebra-printers-are-not-pcl-or-postscript-file-compatible.html"));
// The tag holds the URL that _cmdcauseurl_click opens; the button spans two thirds of the body
// width, and the label added next overlays it to show the caption.
_pnlm.AddView((View)(_cmdcausemsgurl.getObject()),(int) (_scaled(Common.DipToCurrent(1))),(int) (_scaled(Common.DipToCurrent(30))),(int) (_pnldybody.getWidth()*0.6666666666666666),(int) (_scaled(Common.DipToCurrent(50))));
LabelWrapper _lblcausemsg = new LabelWrapper();
_lblcausemsg.Initialize(ba,"");
_lblcausemsg.setTextSize((float) (_scaled(18)));
_lblcausemsg.setGravity(Common.Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_lblcausemsg.setTextColor(Colors.Black);
_lblcausemsg.setText(BA.ObjectToCharSequence(moddb._causemsgtext+"(Zebra site)"));
_pnlm.AddView((View)(_lblcausemsg.getObject()),(int) (_scaled(Common.DipToCurrent(7))),(int) (_scaled(Common.DipToCurrent(30))-_scaled(Common.DipToCurrent(3))),(int) (_pnldybody.getWidth()*0.6666666666666666),(int) (_scaled(Common.DipToCurrent(50))));
// The link panel is 80 scaled dips tall and sits directly below the last row, and _top grows by
// the same amount.
_sf1.getPanel().AddView((View)(_pnlm.getObject()),Common.DipToCurrent(0),_top,_pnldybody.getWidth(),(int) (_scaled(Common.DipToCurrent(80))));
_top = (int) (_top+_scaled(Common.DipToCurrent(80)));
 break; }
case 1: {
GradientDrawable _gdsm = new GradientDrawable();
_gdsm.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.ARGB(255,117,173,222),Colors.ARGB(255,93,155,212)});
_gdsm.setCornerRadius((float) (0));
PanelWrapper _pnlm = new PanelWrapper();
_pnlm.Initialize(ba,"");
_pnlm.setBackground(_gdsm.getObject());
int _cloud1y = (int) (_scaled(Common.DipToCurrent(2)));
ButtonWrapper _cmdcloudhelp = new ButtonWrapper();
// The event name routes clicks to _cmddycloudhelp_click, which opens the help page in the user's
// language.
_cmdcloudhelp.Initialize(ba,"CmdDyCloudHelp");
_cmdcloudhelp.setTextSize((float) (_scaled(16)));
_cmdcloudhelp.setText(BA.ObjectToCharSequence(""));
_pnlm.AddView((View)(_cmdcloudhelp.getObject()),(int) (_scaled(Common.DipToCurrent(7))),(int) (_scaled(Common.DipToCurrent(5))),(int) (_scaled(Common.DipToCurrent(110))),(int) (_scaled(Common.DipToCurrent(50))));
LabelWrapper _lblcloudcap = new LabelWrapper();
_lblcloudcap.Initialize(ba,"");
_lblcloudcap.setTextSize((float) (_scaled(16)));
_lblcloudcap.setTypeface(TypefaceWrapper.DEFAULT);
_lblcloudcap.setTextColor(Colors.Black);
_lblcloudcap.setText(BA.ObjectToCharSequence(""));
_lblcloudcap.setGravity(Common.Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
_pnlm.AddView((View)(_lblcloudcap.getObject()),(int) (_scaled(Common.DipToCurrent(7))),(int) (_scaled(Common.DipToCurrent(5))),(int) (_scaled(Common.DipToCurrent(110))),(int) (_scaled(Common.DipToCurrent(50))));
// The caption text, the app name plus a suffix, is handed to modcomm._placelabel together with the
// label and button.
modcomm._placelabel(ba,_lblcloudcap,_cmdcloudhelp,(float) (_scaled(16)),false,moddb._appname+" (Google Cloud Print)",0L);
// At scale 1.0 this is 2 + 50 + 3 = 55 px.
int _pnlmheight = (int) ((int) (_cloud1y+_scaled(Common.DipToCurrent(50)))+_scaled(Common.DipToCurrent(3)));
_sf1.getPanel().AddView((View)(_pnlm.getObject()),Common.DipToCurrent(0),_top,_pnldybody.getWidth(),_pnlmheight);
_top = _top+_pnlmheight;
 break; }
}
// The inner panel keeps the full content height, so content taller than the visible area can
// scroll.
_sf1.getPanel().setHeight(_top);
// keep the scroll view inside the dialog height
if (!(_top<main._diaheight-_scaled(Common.DipToCurrent(56)))) { 
_top = (int) (main._diaheight-_scaled(Common.DipToCurrent(56)));}
_sf1.setColor(Colors.Black);
// The scroll view sits under the 52-dip bar, starting one border in from the left and narrowed by
// two borders.
_pnldybody.AddView((View)(_sf1.getObject()),(int) (_bordersize),(int) (_scaled(Common.DipToCurrent(52))),(int) (_pnldybody.getWidth()-_twoborders),_top);
_sf1.setScrollPosition(0);
// Returns the viewport height, not the content height; _initialize adds the bar height to it.
return _top;
}
// Scales a size by the app-wide scale factor.
public double  _scaled(double _value) throws Exception{
// For example, 30 with a current scale of 1.5 gives 45.
return _value*modcomm._currentscale;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for Common.Sender and reports SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _pnldyback_click() throws Exception{
// Receives clicks on the backdrop and the shade, which share this event name, and does nothing.
return "";
}
}
