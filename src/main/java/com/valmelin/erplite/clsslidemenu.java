/*
 * Builds a slide-in side menu for an Android activity from B4A wrappers, and _initialize must run
 * before anything else. That call creates a menu panel holding a scroll view with a checklist. It
 * also creates a full-screen transparent back panel parked off-screen to the left, and two 180 ms
 * translate animations. showMenu moves both panels to x = 0 and slides the menu in; hideMenu moves
 * them back off-screen and plays the out animation, whose end handler hides the menu. Tapping the
 * back panel or clicking a list item closes the menu, and a click is forwarded to the caller's
 * "<event>_Click" sub with the item label's tag.
 */
package com.valmelin.erplite;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsslidemenu
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {
    /**
     * Static, so it is shared by every instance: the first innerInitialize fills it via loadHtSubs
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public PanelWrapper pnlMenu = null;
    public PanelWrapper pnlBack = null;
    public Object mCallback = null;
    public String mEventName = ""; // For storing mEvent Name
    public AnimationWrapper animIn = null;
    public AnimationWrapper animOut = null;
    public clschecklist clsList = null;
    public ScrollViewWrapper scrollView = null;
    public int mMenuWidth = 0;
    public int mMenuHeight = 0;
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
    public httputils2service _httputils2service =
        null;
	/**
	 * Creates the BA only once per instance, but runs class_globals on every call, so each
	 * _initialize replaces all panels and animations with fresh wrappers.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.valmelin.erplite.clsslidemenu");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", clsslidemenu.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 

    /**
     * Gives every wrapper field a new uninitialized object; _initialize relies on these being
     * non-null before it calls Initialize on them.
     */
    public String _class_globals() throws Exception {
        pnlMenu = new PanelWrapper();
        pnlBack = new PanelWrapper();
        mCallback = new Object();
        mEventName = "";
        animIn = new AnimationWrapper();
        animOut = new AnimationWrapper();
        clsList = new clschecklist();
        scrollView = new ScrollViewWrapper();
        mMenuWidth = 0;
        mMenuHeight = 0;
        return "";
    }

    public String _clslist1_click(PanelWrapper p, Object lParam) throws Exception {
        // The first view of the clicked item panel is its label
        LabelWrapper l = new LabelWrapper();
        // GetView(0) is cast straight to TextView, so an item panel whose first child is not a
        // label throws here.
        l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) (p.GetView((int) (0))).getObject());
        hideMenu();
        // The SubExists check lets a caller without a click handler be skipped silently;
        // CallSubDelayed2 runs the handler after this event returns, once the hide animation has
        // started.
        if (Common.SubExists(ba, mCallback, mEventName + "_Click")) {
            Common.CallSubDelayed2(ba, mCallback, mEventName + "_Click", (Object)(l.getTag()));
        };
        return "";
    }

    /**
     * Only ACTION_UP closes the menu, so one tap closes it once rather than on down and every
     * move.
     */
    public String _evtbackpanel1_touch(int Action, float X, float Y) throws Exception {
        // 1 = ACTION_UP
        if (Action == 1) {
            hideMenu();
        };
        return "";
    }

    // Scales a dip value by the shared scale factor
    public double scaleDip(double a) throws Exception {
        // Applied on top of DipToCurrent, so values are scaled twice: with a current scale of 1.5
        // and 1 dip = 2 px, scaleDip(DipToCurrent(2)) gives 6.
        return a*modcomm._currentscale;
    }

    /**
     * yTop is the menu's top edge, mWidth its width, and mHeight is kept as the height of one list
     * row for addListItem, not the panel height.
     */
    public String  _initialize(BA ba,ActivityWrapper hostActivity,Object cb,String evName,int yTop,int mWidth,int mHeight) throws Exception {
        innerInitialize(ba);
        mCallback = cb;
        mEventName = evName;
        pnlMenu.Initialize(this.ba,"");
        mMenuWidth = mWidth;
        mMenuHeight = mHeight;
        GradientDrawable d1 = new GradientDrawable();
        d1.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT")),new int[]{Colors.ARGB(250,(int) (19),(int) (39),(int) (66)),Colors.ARGB(250,(int) (26),(int) (64),(int) (110))});
        d1.setCornerRadius((float) (3d));
        // The 1000 dip inner height is only a starting size; addListItem resets it as items are
        // added.
        scrollView.Initialize(this.ba,Common.DipToCurrent((int) (1000)));
        scrollView.setBackground((android.graphics.drawable.Drawable)(d1.getObject()));
        GradientDrawable d = new GradientDrawable();
        d.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM")),new int[]{Colors.ARGB(240,(int) (177),(int) (206),(int) (255)),Colors.ARGB(240,(int) (177),(int) (206),(int) (255))});
        d.setCornerRadius((float) (3d));
        pnlMenu.setBackground((android.graphics.drawable.Drawable)(d.getObject()));
        // The menu runs from yTop to the screen bottom: with a 1920 px screen and yTop 100 it is
        // 1820 px tall.
        hostActivity.AddView((View)(pnlMenu.getObject()),(int) (0),yTop,mWidth,(int) (Common.PerYToCurrent((float) (100),this.ba)-yTop));
        clsList._initialize(this.ba,this,scrollView,"ClsList1_Check","ClsList1_Click","ClsList1_LongClick","ClsList1_Btn1Click","ClsList1_Btn2Click","ClsList1_Btn1LongClick","ClsList1_Btn2LongClick","ClsList1_PnlTouch",(int)(scaleDip(Common.DipToCurrent((int) (1)))));
        // pnlMenu was added to the activity first, so its width and height are set here; the
        // scroll view is inset by two scaled dips on each side.
        pnlMenu.AddView((View)(scrollView.getObject()),(int)(scaleDip(Common.DipToCurrent((int) (2)))),(int)(scaleDip(Common.DipToCurrent((int) (2)))),(int)(pnlMenu.getWidth()-scaleDip(Common.DipToCurrent((int) (4)))),(int)(pnlMenu.getHeight()-scaleDip(Common.DipToCurrent((int) (4)))));
        pnlMenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
        // Transparent panel behind the menu that closes it when touched
        pnlBack.Initialize(this.ba,"EvtBackPanel1");
        pnlBack.setColor(Colors.Transparent);
        // The back panel is screen-sized but starts at -100%x, fully off-screen to the left, until
        // showMenu moves it.
        hostActivity.AddView((View)(pnlBack.getObject()),(int) (-Common.PerXToCurrent((float) (100),this.ba)),(int) (0),Common.PerXToCurrent((float) (100),this.ba),Common.PerYToCurrent((float) (100),this.ba));
        // Slides from -mWidth to 0, so the menu enters from the left screen edge.
        animIn.InitializeTranslate(this.ba,"",(float) (-mWidth),(float) (0),(float) (0),(float) (0));
        animIn.setDuration((long) (180));
        // hideMenu has already moved the panel to -width, so starting the translation at +mWidth
        // draws it at its old on-screen place and slides it left to its new position. The "Out"
        // prefix ties the end of this animation to _out_animationend.
        animOut.InitializeTranslate(this.ba,"Out",(float) (mWidth),(float) (0),(float) (0),(float) (0));
        animOut.setDuration((long) (180));
        return "";
    }

    /**
     * Hides the menu only after the slide-out ends, so isMenuVisible stays true while it animates.
     */
    public String  _out_animationend() throws Exception {
        pnlMenu.setVisible(anywheresoftware.b4a.keywords.Common.False);
        return "";
    }

    public String  addListItem(int item_id,String mainLbl,String btn1Lbl,String btn2Lbl) throws Exception {
        clsList.addItem(item_id,mainLbl,btn1Lbl,btn2Lbl,mCallback,mEventName);
        // The inner panel is sized for item_id rows of mMenuHeight plus one scaled dip each; with
        // rows of 60, no extra scaling and 1 dip = 1 px, item 3 gives 183.
        scrollView.getPanel().setHeight((int) ((mMenuHeight*item_id)+(item_id*scaleDip(Common.DipToCurrent((int) (1))))));
        return "";
    }

    public boolean  isMenuVisible() throws Exception {
        return pnlMenu.getVisible();
    }

    public String  hideMenu() throws Exception {
        if (isMenuVisible()==Common.False) { 
            return "";
        }
        // Both panels jump off-screen before animOut starts, so the back panel stops catching
        // touches at once.
        pnlBack.setLeft((int) (-pnlBack.getWidth()));
        pnlMenu.setLeft((int) (-pnlMenu.getWidth()));
        animOut.Start((View)(pnlMenu.getObject()));
        return "";
    }

    /**
     * Changes visibility only, without moving the panels or animating, so the back panel stays
     * where it is.
     */
    public String  setMenuVisible(boolean value) throws Exception {
        pnlMenu.setVisible(value);
        return "";
    }

    public String  showMenu() throws Exception {
        if (isMenuVisible()) { 
            return "";
        }
        // The back panel is raised first and the menu after it, so the menu sits above it and the
        // back panel covers every other view to catch outside taps.
        pnlBack.BringToFront();
        pnlMenu.BringToFront();
        pnlBack.setLeft((int) (0));
        pnlMenu.setLeft((int) (0));
        pnlMenu.setVisible(anywheresoftware.b4a.keywords.Common.True);
        animIn.Start((View)(pnlMenu.getObject()));
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender and reports SubNotFound for every name, leaving dispatch to the BA's
        // own sub lookup.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
