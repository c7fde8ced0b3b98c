package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances of this class. It stays null until the first instance fills it from
     * its own sub scan, and every later BA is built with it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    
		public frmesti editHistoryForm = null; 

		public frminput inputForm = null; 

		public moddb dbModule = null;

		public frmimport importForm = null;

		public vb vbModule = null;

		public  frmchart chartForm = null;

		public modcomm commModule = null;

		public frmtest testForm = null;

		public frmbank bankForm = null;

		public frmbankadd bankAddForm = null;

		public frmcalenbank calenBankForm = null;

		public frmcalenview calenViewForm = null;

		public frmcard cardForm = null;

		public frmcardadd cardAddForm = null;

		public frmcustdetail custDetailForm = null;

		public frmdboxlogin dboxLoginForm = null;

		public frmedithistory frmEditHistoryForm = null;

		public frmpn pnForm = null;

		public frmpnadd pnAddForm = null;

		public frmpndetail pnDetailForm = null;

		public frmsch schForm = null;

		public frmschdetail schDetailForm = null;

		public frmviewbydate viewByDateForm = null;

		public modchart chartModule = null;

		public modchitedit chitEditModule = null;

		public modlunar lunarModule = null;

		public modpdf pdfModule = null;

		public modprint printModule = null;

		public modservice1 service1Module = null;

		public modslidingpanel slidingPanelModule = null;

		public com.valmelin.erplite.sc scModule = null;

		public com.valmelin.erplite.smodrun smodrunModule = null;

		public com.valmelin.erplite.httputils2service httpUtils2Service = null;

  private void innerInitialize(BA _ba) throws Exception {
    // The BA is created once per instance. Repeat calls skip to the globals step below, so globals
    // run again each time.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.valmelin.erplite.clscreatepdf");
        // Only the first instance scans the class for subs; later instances reuse the cached
        // table.
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    
        }
        // In shell mode the globals sub is invoked by reflection, otherwise raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clscreatepdf.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

}
