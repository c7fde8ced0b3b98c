package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; null until the first one initializes.
     */
    private static HashMap<String, Method> htSubs;


	public frmcardadd _frmcardadd = null;
	public frmcustdetail _frmcustdetail = null;
	public frmdboxlogin _frmdboxlogin = null;
	public frmedithistory _frmedithistory = null;
	public frmpn _frmproductmanagement = null;
	public frmpnadd _frmpnadd = null;
	public frmpndetail _frmpndetail = null;
	public frmsch _frmsch = null;
	public frmschdetail _frmschdetail = null;
	public frmviewbydate _frmviewbydate = null;
	public modchart _modchart = null;
	public modchitedit _modchitedit = null;
	public modlunar _modlunar = null;
	public modpdf _pdf = null;
	public modprint _modprint = null;
	public modservice1 _modservice1 = null;
	public modslidingpanel _modslidingpanel = null;
	public sc _sc = null;
	public smodrun _modrun = null;
	public httputils2service _httputils2service = null;

	private void innerInitialize(BA ba) throws Exception {
		// Initializing again keeps the existing BA, so only the globals step below runs again.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.valmelin.erplite.clscalen");
			// The sub table is static, so only the first instance scans the class by reflection;
			// later instances reuse the cached table when building their BA.
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals sub is called by reflection, otherwise raised as an event
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", clscalen.class).invoke(this, new Object[] {null});
		}
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

}
