/*
 * Drives a carousel of full-width scroll-view panels that slide sideways with paired translate
 * animations. All state lives in a _tyslidingdata record the caller owns. The caller sets it up
 * with Initialize, gives it its panels, then passes it to _initialize, which builds two left and
 * two right animations and parks every panel one screen width to the right. _slide then moves one
 * panel forward or back with wraparound and updates int현재판넬. _resetpanelpositions snaps the
 * current panel to x 0 and the rest off-screen without animating.
 */
package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class modslidingpanel {
	/**
	 * Single static instance; _initialize reads its _main field to reach the main module's timer.
	 */
	private static modslidingpanel mostCurrent = new modslidingpanel();
    /**
     * The module is used only through its static methods, so asking for an instance object always
     * throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
    public anywheresoftware.b4a.keywords.Common __c = null;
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
    public sc _sc = null;
    public smodrun _smodrun = null;
    public httputils2service _httputils2service = null;
    /**
     * Per-carousel state shared by _initialize, _resetpanelpositions and _slide; one record per
     * set of panels.
     */
    public static class _tyslidingdata {
  public boolean IsInitialized;
public ScrollViewWrapper[] PnlArr판넬들;
public int int현재판넬;
public AnimationWrapper[] AniArr좌측애니;
public AnimationWrapper[] AniArr우측애니;
public boolean FirstTime;
public int int대상판넬;
/**
 * Restores defaults with zero-length arrays, so the loops below create nothing; the caller must
 * assign PnlArr판넬들 after this and before _initialize.
 */
public void Initialize() {
IsInitialized = true;
FirstTime = false;
int현재판넬 = 0;
PnlArr판넬들 = new ScrollViewWrapper[(int) (0)];
{
int d0 = PnlArr판넬들.length;
for (int i0 = 0;i0 < d0;i0++) {
PnlArr판넬들[i0] = new ScrollViewWrapper();
}
}
;
AniArr좌측애니 = new AnimationWrapper[(int) (0)];
{
int d0 = AniArr좌측애니.length;
for (int i0 = 0;i0 < d0;i0++) {
AniArr좌측애니[i0] = new AnimationWrapper();
}
}
;
AniArr우측애니 = new AnimationWrapper[(int) (0)];
{
int d0 = AniArr우측애니.length;
for (int i0 = 0;i0 < d0;i0++) {
AniArr우측애니[i0] = new AnimationWrapper();
}
}
;
int대상판넬 = 0;
}
@Override
 public String toString() {
return BA.TypeToString(this, false);
}}
public static String  _initialize(anywheresoftware.b4a.BA ba,modslidingpanel._tyslidingdata _slidingdata,int _panelanimationtime) throws Exception{
int _n = 0;
// Sets up the main module's timer to raise EvtTmrAni with a 2 millisecond interval.
mostCurrent._main._anitimer.Initialize(ba.processBA == null ? ba : ba.processBA,"EvtTmrAni",(long) (2));
// Two animations per direction: index 0 moves the outgoing panel and index 1 moves the incoming
// one.
AnimationWrapper[] _templeftani = new AnimationWrapper[(int) (2)];
{
int d1 = _templeftani.length;
for (int i1 = 0;i1 < d1;i1++) {
_templeftani[i1] = new AnimationWrapper();
}
}
;
AnimationWrapper[] _temprightani = new AnimationWrapper[(int) (2)];
{
int d1 = _temprightani.length;
for (int i1 = 0;i1 < d1;i1++) {
_temprightani[i1] = new AnimationWrapper();
}
}
;
_slidingdata.AniArr좌측애니 = _templeftani;
_slidingdata.AniArr우측애니 = _temprightani;
// Left animations move a panel out to the left, right animations move it in from the left
{
final int step18 = 1;
final int limit18 = 1;
_n = (int) (0) ;
// Runs for _n = 0 and 1, matching the two-element arrays; both directions share the event names
// animation0 and animation1.
for (;(step18 > 0 && _n <= limit18) || (step18 < 0 && _n >= limit18) ;_n = ((int)(0 + _n + step18))  ) {
_slidingdata.AniArr좌측애니[_n].InitializeTranslate(ba,"animation"+BA.NumberToString(_n),(float) (0),(float) (0),(float) (-Common.PerXToCurrent((float) (100),ba)),(float) (0));
_slidingdata.AniArr좌측애니[_n].setDuration(_panelanimationtime);
_slidingdata.AniArr우측애니[_n].InitializeTranslate(ba,"animation"+BA.NumberToString(_n),(float) (0),(float) (0),Common.PerXToCurrent((float) (100),ba),(float) (0));
_slidingdata.AniArr우측애니[_n].setDuration(_panelanimationtime);
 }
};
// All panels start off-screen to the right
{
final int step24 = 1;
// With no panels the limit is -1 and the loop body never runs.
final int limit24 = (int) (_slidingdata.PnlArr판넬들.length-1);
_n = (int) (0) ;
for (;(step24 > 0 && _n <= limit24) || (step24 < 0 && _n >= limit24) ;_n = ((int)(0 + _n + step24))  ) {
_slidingdata.PnlArr판넬들[_n].setLeft(Common.PerXToCurrent((float) (100),ba));
 }
};
// Tells _slide that nothing is on screen yet, so the first forward slide must not animate a
// current panel out.
_slidingdata.FirstTime = Common.True;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _resetpanelpositions(anywheresoftware.b4a.BA ba,modslidingpanel._tyslidingdata _slidingdata) throws Exception{
int _n = 0;
_n = 0;
// int현재판넬 must be a valid index, so an empty panel array makes this throw.
_slidingdata.PnlArr판넬들[_slidingdata.int현재판넬].setLeft((int) (0));
{
final int step2 = 1;
final int limit2 = (int) (_slidingdata.PnlArr판넬들.length-1);
_n = (int) (0) ;
for (;(step2 > 0 && _n <= limit2) || (step2 < 0 && _n >= limit2) ;_n = ((int)(0 + _n + step2))  ) {
if (_n!=_slidingdata.int현재판넬) { 
_slidingdata.PnlArr판넬들[_n].setLeft(Common.PerXToCurrent((float) (100),ba));
 };
 }
};
return "";
}
public static String  _slide(anywheresoftware.b4a.BA ba,modslidingpanel._tyslidingdata _slidingdata,String _direction) throws Exception{
// "오른쪽으로" shows the next panel, any other direction shows the previous one
if ((_direction).equals("오른쪽으로")) { 
// After _initialize nothing is on screen until the first slide of either direction, so a forward
// slide then only brings in the next panel.
if (_slidingdata.FirstTime==Common.False) { 
_slidingdata.AniArr좌측애니[(int) (0)].Start(_slidingdata.PnlArr판넬들[_slidingdata.int현재판넬].getObject());
 }else {
_slidingdata.FirstTime = Common.False;
 };
// Wraps forward: with 3 panels and int현재판넬 2, the incoming panel is (2+1)%3 = 0. Right after
// _initialize int현재판넬 is 0, so the first forward slide shows panel 1. A zero-length panel array
// makes the modulo divide by zero.
_slidingdata.AniArr좌측애니[(int) (1)].Start(_slidingdata.PnlArr판넬들[(_slidingdata.int현재판넬+1)%_slidingdata.PnlArr판넬들.length].getObject());
_slidingdata.int현재판넬 = (_slidingdata.int현재판넬+1)%_slidingdata.PnlArr판넬들.length;
 }else {
// Adding the length before subtracting keeps the index non-negative: with 3 panels and int현재판넬 0,
// it gives (0+3-1)%3 = 2.
int _previousindex = (_slidingdata.int현재판넬+_slidingdata.PnlArr판넬들.length-1)%_slidingdata.PnlArr판넬들.length;
// Parks the incoming panel one width to the left, so the +100%x translate carries it to x 0 while
// the current panel moves off to the right.
_slidingdata.PnlArr판넬들[_previousindex].setLeft((int) (-Common.PerXToCurrent((float) (100),ba)));
_slidingdata.AniArr우측애니[(int) (0)].Start(_slidingdata.PnlArr판넬들[_slidingdata.int현재판넬].getObject());
_slidingdata.AniArr우측애니[(int) (1)].Start(_slidingdata.PnlArr판넬들[_previousindex].getObject());
_slidingdata.int현재판넬 = _previousindex;
// A backward slide also clears FirstTime, so later forward slides animate the current panel out.
_slidingdata.FirstTime = Common.False;
 };
return "";
}
}
