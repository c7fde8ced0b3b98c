package com.valmelin.erplite;
import anywheresoftware.b4a.BA;

public class modcomm {

		public static Object getObject() {
			// Always throws, so no object can be obtained for this code module.
			throw new RuntimeException("Code module does not support this method.");
		}

		public static double scaleValueAlt(BA ba, double x) throws Exception{
			 
			
			  return x*factor;
			

		}

	

	   /**
	    * Multiplies by factor, e.g. x = 12 with factor 1.5 gives 18.0; same result as
	    * scaleValueAlt.
	    */
	   public static double scaleValue(BA ba, double x) throws Exception{
			 
			
			  return x * factor;
			

		}

		/**
		 * Shared by both scale methods; as a static double it starts at 0.0, so every scaled
		 * result is 0 until something assigns it.
		 */
		public static double factor ;
	  public frmcalenview calenViewForm ;
	  public frmcard cardForm ;
	  public frmcardadd cardAddForm ;
	  public frmcustdetail custDetailForm ;
	  public frmdboxlogin dboxLoginForm ;
	  public frmedithistory editHistoryForm ;
	  public frmpn productManagementForm ;
	  public frmpnadd productAddForm ;
	  public frmpndetail productDetailForm ;
	  public frmsch scheduleForm ;
	  public frmschdetail scheduleDetailForm ;
	  public frmviewbydate viewByDateForm ;
	  public modchart chartModule ;
	  public modchitedit chitEditModule ;
	  public modlunar lunarModule ;
	  public modpdf pdfModule ;
	  public modprint printModule ;
	  public modservice1 serviceModule ;
	  public modslidingpanel slidingPanelModule ;
	  public sc scInstance ;
	  public smodrun smodRunModule ;
	  public httputils2service httpUtilsService ;
			
    
}
