/*
 * Shows a short toast-like text popup over an activity, optionally fading it in and hiding it
 * again after a set time. _initialize builds a stack of views: a light outer panel, a dark inner
 * panel inside it, and a label inside that. The stack is added hidden to the activity. It also
 * binds a canvas to a given panel, used only to measure text. _showmessage measures the text,
 * sizes and places the views, and shows them. The timer's tick, or _hidemessage, fades the popup
 * out and hides it. _initialize must run before _showmessage, because _showmessage relies on the
 * views and canvas it sets up.
 */
package com.valmelin.erplite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmsgpop extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is loaded only on the first
     * innerInitialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance; later calls reuse it and only rerun the class
        // globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.valmelin.erplite.clsmsgpop");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsmsgpop.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _timer = null;
public anywheresoftware.b4a.objects.LabelWrapper _messagelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _messagepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgpanel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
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
public sc _modsc = null;
public smodrun _smodrun = null;
public httputils2service _httputils2service = null;

/**
 * Replaces every view wrapper with a new uninitialized one, so each _initialize starts from fresh
 * views rather than the old ones.
 */
public String  _class_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
_messagelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_messagepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_bgpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
/**
 * Reuses the tick handler, so a manual hide gets the same 500 ms fade and also stops any pending
 * timer.
 */
public String  _hidemessage() throws Exception{
_timer1_tick();
return "";
}
/**
 * Applies the app-wide modcomm._currentscale, e.g. 40 with a factor of 1.5 gives
 * 60.
 */
public double  _scaled(double _value) throws Exception{
return _value*modcomm._currentscale;
}
/**
 * _panel1 serves only as the canvas target for text measurement, while _act1 receives the popup
 * itself.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act1,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
innerInitialize(_ba);
_cv.Initialize((android.view.View)(_panel1.getObject()));
anywheresoftware.b4a.objects.drawable.ColorDrawable _shape = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_messagelabel.Initialize(ba,"");
_bgpanel.Initialize(ba,"");
// Each background is taken from the shape right after its Initialize: nearly opaque black here,
// translucent near-white below, both with corner radius 3.
_shape.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(220,(int) (0),(int) (0),(int) (0)),(int) (3));
_bgpanel.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
// These label bounds are provisional; _showmessage moves the label to 0,0 and sizes it to fill the
// inner panel.
_bgpanel.AddView((android.view.View)(_messagelabel.getObject()),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
_messagepanel.Initialize(ba,"");
_shape.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(200,(int) (250),(int) (250),(int) (250)),(int) (3));
_messagepanel.setBackground((android.graphics.drawable.Drawable)(_shape.getObject()));
// Insets the dark panel by one scaled dip on each side; _showmessage keeps this offset and only
// resizes it, which leaves a light border.
_messagepanel.AddView((android.view.View)(_bgpanel.getObject()),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))),(int) (_scaled((double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))))),(int) (_scaled((double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))))));
// A provisional 200 by 50 dip placement; _showmessage sets the real size and position on every
// call.
_act1.AddView((android.view.View)(_messagepanel.getObject()),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)))),(int) (_scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))));
_messagepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _duration and _effectduration are in milliseconds; _x is used only when _center is false, while
 * _y is always applied.
 */
public String  _showmessage(String _message,int _duration,int _x,int _y,int _fontsize,boolean _invoketimer,boolean _center,boolean _witheffects,int _effectduration) throws Exception{
// Without auto-hide, a timer still pending from an earlier call is stopped, so it cannot hide this
// message.
if (_invoketimer==anywheresoftware.b4a.keywords.Common.False) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// Shrink the font size (at most twice) while the text is wider than 95% of the screen
if (_cv.MeasureStringWidth(_message,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_fontsize))>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba)) { 
// Two checks at most, so the font drops by no more than 4; for example, 20 becomes 18, then 16 if
// the text is still too wide.
_fontsize = (int) (_fontsize-2);
 };
if (_cv.MeasureStringWidth(_message,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (_fontsize))>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),ba)) { 
_fontsize = (int) (_fontsize-2);
 };
// Horizontal room around the text: a 200 px text at density 1 and scale 1 gives a 235 px wide
// popup.
double _paddingbig = _scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
double _paddingsmall = _scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
double _paddingsmallheight = _scaled(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
float _messagetextwidth = (float) (_cv.MeasureStringWidth(_message,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,_fontsize));
float _messagetextheight = (float) (_cv.MeasureStringHeight(_message,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,_fontsize));
// The height follows the measured text height, e.g. 20 px of text gives a 50 px popup.
float _popupheight = (float) (_messagetextheight*2.5);
_messagelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_messagelabel.setTextSize((float) (_fontsize));
_messagelabel.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
_messagelabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_messagelabel.setText(BA.ObjectToCharSequence(_message));
_messagepanel.setHeight((int) (_popupheight));
_messagepanel.setWidth((int) (_messagetextwidth+_paddingbig));
_messagepanel.setTop(_y);
if (_center==anywheresoftware.b4a.keywords.Common.False) { 
_messagepanel.setLeft(_x);
 }else {
// Centering example: on a 1080 px wide screen with a 235 px popup, the left edge is (1080 - 235) /
// 2 = 422 after truncation.
_messagepanel.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_messagepanel.getWidth())/(double)2));
 };
_bgpanel.setWidth((int) (_messagepanel.getWidth()-_paddingsmall));
_bgpanel.setHeight((int) (_messagepanel.getHeight()-_paddingsmallheight));
// The label fills the inner panel exactly and uses centered gravity, so the text sits in the
// middle of the popup.
_messagelabel.setLeft((int) (0));
_messagelabel.setTop((int) (0));
_messagelabel.setWidth(_bgpanel.getWidth());
_messagelabel.setHeight(_bgpanel.getHeight());
// Views added to the activity after _initialize could otherwise cover the popup.
_messagepanel.BringToFront();
// Fades from fully transparent to opaque over _effectduration ms, with no repeats.
if (_witheffects) { 
anywheresoftware.b4a.objects.AnimationWrapper _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeAlpha(ba,"",(float) (0),(float) (1));
_anim.setDuration((long) (_effectduration));
_anim.setRepeatCount((int) (0));
_anim.Start((android.view.View)(_messagepanel.getObject()));
 };
_messagepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_invoketimer) { 
_starttimer(_duration);};
return "";
}
/**
 * Disabling before Initialize restarts the countdown, so repeated calls push back the hide rather
 * than keeping the old deadline.
 */
public String  _starttimer(int _duration) throws Exception{
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The event name "Timer1" is what routes ticks to _timer1_tick.
_timer.Initialize(ba,"Timer1",(long) (_duration));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _timer1_tick() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// A 500 ms fade from opaque to transparent, started on the outer panel.
_anim.InitializeAlpha(ba,"",(float) (1),(float) (0));
_anim.setDuration((long) (500));
_anim.setRepeatCount((int) (0));
_anim.Start((android.view.View)(_messagepanel.getObject()));
// Disabling here makes each started countdown hide the popup only once.
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_messagepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
