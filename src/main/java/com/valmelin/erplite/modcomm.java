/*
 * Shared static helpers and process-wide settings used by the app's screens. _process_globals
 * fills the defaults. initVatTable then uses the locale code from _getlocalecode to set the VAT
 * rate, the amount decimals and the value list that _decompose and _computeresults break amounts
 * into. _scalelayout stores a screen scale in _currentscale, which scaledSize and all the
 * label-fitting methods multiply by, so their shrink steps are 0 until it has run. File helpers
 * copy a file into the clsfileprovider folder and hand its content URI to a view, share or mail
 * intent, with _getmimetype supplying the type and the chooser label in _filetypename.
 */
package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.agraham.reflection.Reflection;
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
import android.graphics.Bitmap;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common.Bit;
import anywheresoftware.b4a.objects.SocketWrapper;
import de.amberhome.locale.AHLocale;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.keywords.LayoutValues;
import java.util.Arrays;

/**
 * Every method is static and takes the caller's BA; the instance fields are reached only through
 * the single mostCurrent object, for example mostCurrent._vb, mostCurrent._moddb and
 * mostCurrent._printer.
 */
public class modcomm{
// Fades the source view out and hides both views; unlike _subremoveviews it leaves them in their
// parent.
public static String  _animateout(final BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _viewsource,anywheresoftware.b4a.objects.ConcreteViewWrapper _viewdest) throws Exception{
// The fade runs from full to no opacity over 70 ms, and both views are set invisible right after
// it starts.
anywheresoftware.b4a.objects.AnimationWrapper _alpha = new anywheresoftware.b4a.objects.AnimationWrapper();
_alpha.InitializeAlpha(_ba,"",(float) (1.0),(float) (0.0));
_alpha.setDuration((long) (70));
_alpha.Start(_viewsource.getObject());
_viewsource.setVisible(false);
_viewdest.setVisible(false);
return "";
}
// Opens the URL in the browser.
public static String  _openlink(final BA _ba,String _url) throws Exception{
// The intent is started from ba.processBA when it is set, otherwise from ba itself; the same
// choice recurs throughout this file wherever an activity is started or an exception is recorded.
Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,(new anywheresoftware.b4a.phone.Phone.PhoneIntents()).OpenBrowser(_url));
return "";
}


/**
 * _setlocaleformats compares this against exact English language names such as "English", "Korean"
 * or "Chinese (Traditional)" to pick formats and the printer encoding.
 */
public static String _gblreg일반_사용언어_영문 = "";
public static int _gblregint일반_페이지당레코드수 = 0;
/**
 * Weight of the screen-size term in _scalelayout: at 0.3, a screen whose width plus height is a
 * third larger than the 750 dip reference adds 0.1 to the scale.
 */
public static double _gblregdbl일반_화면크기소수점03 = 0.0;
public static double scaleFactorA = 0.0;
public static double scaleFactorB = 0.0;
public static double scaleFactorC = 0.0;
/**
 * Starts at 1.1 and is overwritten by initVatTable with 1 + rate/100, for example 1.1 for a rate
 * of 10 or 1.05 for a rate of 5.
 */
public static double _gbldbl부가세곱셈1_1 = 0.0;
public static String _gblreg거래_단가영세별도포함 = "";
public static String _gblreg거래_단가영세별도포함설정값 = "";
public static String _gblreg거래_단가세율로표시_b별도 = "";
public static String _gblreg거래_단가세율로표시_c포함 = "";
public static String _gblreg거래_판매적용단가 = "";
public static String _gblreg거래_구매적용단가 = "";
public static String _gblreg거래_금액소수점_02기본값 = "";
public static String _gblreg거래_판매최저단가점검 = "";
public static String _gblreg거래_최저단가고정최종구분 = "";
public static double _gblregdbl거래_최저단가퍼센트 = 0.0;
public static String _gblreg거래_판매이익율표시 = "";
public static String _gblreg거래_판매이익율고정최종기준 = "";
public static boolean flagAlpha = false;
public static String _gblreg거래_여신부족시저장금지허용 = "";
public static String _gblreg거래_금액반올림올림버림 = "";
public static boolean _gblbool거래_판매최종없을때기본단가사용 = false;
public static String _gblreg거래_마이너스재고판매허용금지 = "";
public static String _gblreg거래_일반매출입력유지및외상감춤사용 = "";
public static String _gblreg거래_전표입력거래처목록표시사용 = "";
public static String _gblreg거래_전표입력키보드보기_거래처 = "";
public static boolean _gblreg일자별조회_기본조회금일 = false;
public static boolean _gblboolr금전조회_금일로만조회 = false;
public static String _gblreg프린터_프린터구분_pcmobile = "";
public static String _gblreg프린터_프린터인치 = "";
public static boolean _gblreg프린터_모바일pdf파일사용 = false;
public static String _gblreg프린터_기본프린터 = "";
public static String _gblreg프린터_연결된프린터모델명 = "";
public static String _gblreg프린터_연결된프린터id = "";
public static boolean _gblregbool프린터_매출후인쇄 = false;
public static boolean _gblregbool프린터_매출후물어보고인쇄 = false;
public static double _gblregdbl프린터_인쇄매수 = 0.0;
public static boolean _gblregbool프린터_미수잔액인쇄 = false;
public static boolean _gblregbool프린터_단위인쇄 = false;
public static boolean _gblregbool프린터_바코드인쇄 = false;
public static boolean _gblregbool프린터_세부비고인쇄 = false;
public static String _gblreg프린터_단가인쇄방법 = "";
public static String _gblreg프린터_합계인쇄형식abc = "";
public static String _gblreg프린터_합계인쇄형식세율표시b = "";
public static String _gblreg프린터_합계인쇄형식세율표시c = "";
public static boolean _gblregbool프린터_매출후인쇄_전표 = false;
public static boolean _gblregbool프린터_매출후물어보고인쇄_전표 = false;
public static boolean _gblregbool프린터_매출후인쇄_견적 = false;
public static boolean _gblregbool프린터_매출후물어보고인쇄_견적 = false;
public static boolean _gblregbool프린터_매출후인쇄_구매오더 = false;
public static boolean _gblregbool프린터_매출후물어보고인쇄_구매오더 = false;
public static boolean _gblregbool프린터_다음인쇄메시지사용 = false;
public static int _gblregint프린터_다음인쇄메시지행수 = 0;
public static byte[] imageBytes = null;
public static String textAlpha = "";
public static String textBeta = "";
public static String textGamma = "";
public static String textDelta = "";
public static String textEpsilon = "";
public static String textZeta = "";
public static boolean keepRunning = false;
/** Set by modchitedit when a balance recalculation fails; cleared when one starts. */
public static boolean _recalcrunning = false;
public static boolean flagGamma = false;
/**
 * The number of decimals of amounts (2 from _process_globals). initVatTable sets it to 2 before
 * the locale's case, and only some cases assign another value.
 */
public static int amountDecimals = 0;
public static String textTheta = "";
public static String _gblstr영어결재_외상 = "";
public static String _gblstr영어결재_현금 = "";
public static String _gblstr영어결재_카드 = "";
public static String _gblstr영어결재_은행 = "";
public static String _gblstr영어결재_무상 = "";
public static String _gblstr영어계정_매출 = "";
public static String _gblstr영어계정_반입 = "";
public static String _gblstr영어계정_수금 = "";
public static String _gblstr영어계정_매입 = "";
public static String _gblstr영어계정_반출 = "";
public static String _gblstr영어계정_지급 = "";
public static String _gblstr영어계정_초기잔액 = "";
public static String _gblstr영어계정_이체 = "";
public static String _gblstr영어수정이력테이블_전표 = "";
public static String _gblstr영어수정이력테이블_금전출납 = "";
public static String _gblstr영어수정이력테이블_신용카드 = "";
public static String _gblstr영어수정이력연계_전표_현금 = "";
public static String _gblstr영어수정이력연계_전표_신용카드 = "";
public static String _gblstr영어수정이력연계_전표_은행 = "";
public static String _gblstr영어이력편집구분_수정전 = "";
public static String _gblstr영어이력편집구분_수정후 = "";
public static String _gblstr영어이력편집구분_삭제 = "";
public static String textEta = "";
public static int countAlpha = 0;
public static int countBeta = 0;
public static double _gbldbl고정_매출거래처별최종최근기간24 = 0.0;
public static String _gblstr고정_매입최종단가없을때고정구입단가적용_사용안함 = "";
public static String textIota = "";
public static String textKappa = "";
/**
 * Holds the locale's value list as text items such as "0.25"; initVatTable assigns it, and
 * _decompose and _computeresults read it through BA.ObjectToString and vb.textToNumber.
 */
public static List _denominations = null;
/**
 * _chosenvalues and _chosencounts are parallel lists filled by _decompose: entry i of one is a
 * value, and the same entry of the other is how many times that value was taken.
 */
public static List _chosenvalues = null;
public static List _chosencounts = null;
/**
 * Receives the sorted, distinct suggestions of _computeresults and is cleared at the start of
 * every call, so a caller that keeps results across calls has to copy them first.
 */
public static List _results = null;
public static String textMu = "";
public static String textNu = "";
public static boolean flagXi = false;
public static boolean flagOmicron = false;
public static boolean flagPi = false;
public static long longAlpha = 0L;
public static long longBeta = 0L;
public static long longGamma = 0L;
public static int countEpsilon = 0;
public static String textRho = "";
public static String textSigma = "";
public static String textTau = "";
public static boolean flagUpsilon = false;
public static String textPhi = "";
public static String textChi = "";
public static String textPsi = "";
/**
 * Filled by _getimageinfo on success; when that method returns false, the record keeps whatever
 * values it had before.
 */
public static _typeuadf8ub9bcuc815ubcf4 imageInfo = null;
/**
 * Record written by _getimageinfo: the long-to-short side ratio, the rotation angle, the mirror
 * flag, the width, the height, the larger side and the portrait flag.
 */
public static class _typeuadf8ub9bcuc815ubcf4{
public boolean IsInitialized;
public double Dbl비율;
public int int각도;
public boolean Bool이미지거울반전;
public long LngWidth;
public long LngHeight;
public long LngMax;
public boolean Bool세로길게;
/**
 * Resets every field to zero or false and marks the record initialized; _getimageinfo calls it
 * just before copying new values in, so no field carries over from an earlier image.
 */
public void Initialize() {
IsInitialized = true;
LngWidth = 0;
LngHeight = 0;
LngMax = 0;
Dbl비율 = 0;
Bool세로길게 = false;
int각도 = 0;
Bool이미지거울반전 = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The single instance through which the static methods reach instance fields of this module such
 * as _vb, _moddb and _printer.
 */
private static modcomm mostCurrent = new modcomm();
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
public frmtest _frmtest = null;
public frmbank _frmbank = null;
public frmbankadd _frmbankadd = null;
public frmcalenbank _frmcalenbank = null;


		/**
		 * A code module has no wrapped object, so this method always throws.
		 */
		public static Object getObject() {
			throw new RuntimeException("Code module does not support this method.");
		}

	   /**
	    * Multiplies by _currentscale, e.g. x = 12 with 1.5 gives 18.0. _currentscale starts at 0,
	    * so this returns 0 until _scalelayout has run.
	    */
	   public static double scaledSize(BA ba, double x) throws Exception{
			 
			
			  return x * _currentscale;
			

		}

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
	  public modprint _printer ;
	  public modservice1 serviceModule ;
	  public modslidingpanel slidingPanelModule ;
	  public sc scInstance ;
	  public smodrun smodRunModule ;
	  public httputils2service httpUtilsService ;
			
    

/**
 * Assigns every module-level default. It has to run before initVatTable, _scalelayout and the text
 * helpers, because they read these fields. String defaults are taken from main.decodeString, and
 * numbers and flags are set directly.
 */
public static String _process_globals() throws Exception{
modcomm._gblreg일반_사용언어_영문 = main.decodeString(new byte[]{}, 580102);
modcomm._gblregint일반_페이지당레코드수 = (int) (100);
// This 0.3 becomes the weight of the screen-size term in _scalelayout.
modcomm._gblregdbl일반_화면크기소수점03 = 0.3;
modcomm.scaleFactorA = 1;
modcomm.scaleFactorB = 10;
modcomm.scaleFactorC = 10;
// This multiplier is provisional: initVatTable replaces it from the VAT rate it settles on.
modcomm._gbldbl부가세곱셈1_1 = 1.1;
modcomm._gblreg거래_단가영세별도포함 = main.decodeString(new byte[]{}, 317839);
modcomm._gblreg거래_단가영세별도포함설정값 = main.decodeString(new byte[]{}, 991514);
modcomm._gblreg거래_단가세율로표시_b별도 = main.decodeString(new byte[]{}, 821129);
modcomm._gblreg거래_단가세율로표시_c포함 = main.decodeString(new byte[]{}, 941898);
modcomm._gblreg거래_판매적용단가 = main.decodeString(new byte[]{}, 269834);
modcomm._gblreg거래_구매적용단가 = main.decodeString(new byte[]{}, 785340);
modcomm._gblreg거래_금액소수점_02기본값 = main.decodeString(new byte[]{}, 631009);
modcomm._gblreg거래_판매최저단가점검 = main.decodeString(new byte[]{}, 539444);
modcomm._gblreg거래_최저단가고정최종구분 = main.decodeString(new byte[]{}, 885527);
modcomm._gblregdbl거래_최저단가퍼센트 = 0;
modcomm._gblreg거래_판매이익율표시 = main.decodeString(new byte[]{}, 172523);
modcomm._gblreg거래_판매이익율고정최종기준 = main.decodeString(new byte[]{}, 26211);
modcomm.flagAlpha = true;
modcomm._gblreg거래_여신부족시저장금지허용 = main.decodeString(new byte[]{}, 280028);
modcomm._gblreg거래_금액반올림올림버림 = main.decodeString(new byte[]{}, 452058);
modcomm._gblbool거래_판매최종없을때기본단가사용 = false;
modcomm._gblreg거래_마이너스재고판매허용금지 = main.decodeString(new byte[]{}, 800040);
modcomm._gblreg거래_일반매출입력유지및외상감춤사용 = "";
modcomm._gblreg거래_전표입력거래처목록표시사용 = "";
modcomm._gblreg거래_전표입력키보드보기_거래처 = "";
modcomm._gblreg일자별조회_기본조회금일 = false;
modcomm._gblboolr금전조회_금일로만조회 = false;
modcomm._gblreg프린터_프린터구분_pcmobile = "";
modcomm._gblreg프린터_프린터인치 = "";
modcomm._gblreg프린터_모바일pdf파일사용 = false;
modcomm._gblreg프린터_기본프린터 = "";
modcomm._gblreg프린터_연결된프린터모델명 = "";
modcomm._gblreg프린터_연결된프린터id = "";
modcomm._gblregbool프린터_매출후인쇄 = false;
modcomm._gblregbool프린터_매출후물어보고인쇄 = false;
modcomm._gblregdbl프린터_인쇄매수 = 0;
modcomm._gblregbool프린터_미수잔액인쇄 = false;
modcomm._gblregbool프린터_단위인쇄 = false;
modcomm._gblregbool프린터_바코드인쇄 = false;
modcomm._gblregbool프린터_세부비고인쇄 = false;
modcomm._gblreg프린터_단가인쇄방법 = "";
modcomm._gblreg프린터_합계인쇄형식abc = "";
modcomm._gblreg프린터_합계인쇄형식세율표시b = "";
modcomm._gblreg프린터_합계인쇄형식세율표시c = "";
modcomm._gblregbool프린터_매출후인쇄_전표 = false;
modcomm._gblregbool프린터_매출후물어보고인쇄_전표 = false;
modcomm._gblregbool프린터_매출후인쇄_견적 = false;
modcomm._gblregbool프린터_매출후물어보고인쇄_견적 = false;
modcomm._gblregbool프린터_매출후인쇄_구매오더 = false;
modcomm._gblregbool프린터_매출후물어보고인쇄_구매오더 = false;
modcomm._gblregbool프린터_다음인쇄메시지사용 = false;
modcomm._gblregint프린터_다음인쇄메시지행수 = (int) (0);
modcomm.imageBytes = new byte[(int) (0)];
modcomm.textAlpha = main.decodeString(new byte[]{}, 142911);
modcomm.textBeta = main.decodeString(new byte[]{}, 690353);
modcomm.textGamma = main.decodeString(new byte[]{}, 827993);
modcomm.textDelta = main.decodeString(new byte[]{}, 602666);
modcomm.textEpsilon = main.decodeString(new byte[]{}, 249337);
modcomm.textZeta = main.decodeString(new byte[]{}, 230403);
modcomm.keepRunning = true;
modcomm.flagGamma = false;
modcomm.amountDecimals = (int) (2);
modcomm.textTheta = main.decodeString(new byte[]{}, 823917);
modcomm._gblstr영어결재_외상 = main.decodeString(new byte[]{}, 89877);
modcomm._gblstr영어결재_현금 = main.decodeString(new byte[]{}, 649941);
modcomm._gblstr영어결재_카드 = main.decodeString(new byte[]{}, 451911);
modcomm._gblstr영어결재_은행 = main.decodeString(new byte[]{}, 912054);
modcomm._gblstr영어결재_무상 = main.decodeString(new byte[]{}, 602366);
modcomm._gblstr영어계정_매출 = main.decodeString(new byte[]{}, 495020);
modcomm._gblstr영어계정_반입 = main.decodeString(new byte[]{}, 551094);
modcomm._gblstr영어계정_수금 = main.decodeString(new byte[]{}, 140626);
modcomm._gblstr영어계정_매입 = main.decodeString(new byte[]{}, 466627);
modcomm._gblstr영어계정_반출 = main.decodeString(new byte[]{}, 795159);
modcomm._gblstr영어계정_지급 = main.decodeString(new byte[]{}, 337796);
modcomm._gblstr영어계정_초기잔액 = main.decodeString(new byte[]{}, 261693);
modcomm._gblstr영어계정_이체 = main.decodeString(new byte[]{}, 83440);
modcomm._gblstr영어수정이력테이블_전표 = main.decodeString(new byte[]{}, 309557);
modcomm._gblstr영어수정이력테이블_금전출납 = main.decodeString(new byte[]{}, 316932);
modcomm._gblstr영어수정이력테이블_신용카드 = main.decodeString(new byte[]{}, 100463);
modcomm._gblstr영어수정이력연계_전표_현금 = main.decodeString(new byte[]{}, 24165);
modcomm._gblstr영어수정이력연계_전표_신용카드 = main.decodeString(new byte[]{}, 417160);
modcomm._gblstr영어수정이력연계_전표_은행 = main.decodeString(new byte[]{}, 601762);
_gblstr영어이력편집구분_수정전 = main.decodeString(new byte[]{}, 902639);
_gblstr영어이력편집구분_수정후 = main.decodeString(new byte[]{}, 174361);
_gblstr영어이력편집구분_삭제 = main.decodeString(new byte[]{}, 723513);
modcomm.textEta = "";
modcomm.countAlpha = (int) (0);
modcomm.countBeta = (int) (0);
modcomm._gbldbl고정_매출거래처별최종최근기간24 = 24;
modcomm._gblstr고정_매입최종단가없을때고정구입단가적용_사용안함 = main.decodeString(new byte[]{}, 252374);
modcomm.textIota = "";
modcomm.textKappa = "";
// _denominations is created here without Initialize, and initVatTable replaces it with the split
// value list, so initVatTable needs to run before _decompose or _computeresults read it.
modcomm._denominations = new anywheresoftware.b4a.objects.collections.List();
// The three working lists are initialized here so that the Clear and Add calls in _decompose and
// _computeresults work on the first call.
modcomm._chosenvalues = new anywheresoftware.b4a.objects.collections.List();
modcomm._chosenvalues.Initialize();
modcomm._chosencounts = new anywheresoftware.b4a.objects.collections.List();
modcomm._chosencounts.Initialize();
modcomm._results = new anywheresoftware.b4a.objects.collections.List();
modcomm._results.Initialize();
modcomm.textMu = "";
modcomm.textNu = "";
modcomm.flagXi = false;
modcomm.flagOmicron = false;
modcomm.flagPi = false;
modcomm.longAlpha = 0;
modcomm.longBeta = 0;
modcomm.longGamma = 0;
modcomm.countEpsilon = (int) (2);
modcomm.textRho = "";
modcomm.textSigma = "";
modcomm.textTau = "";
modcomm.flagUpsilon = false;
modcomm.textPhi = "";
modcomm.textChi = "";
modcomm.textPsi = "";
// imageInfo starts as a fresh record whose IsInitialized is false until _getimageinfo fills it.
modcomm.imageInfo = new _typeuadf8ub9bcuc815ubcf4();
return "";
}

/**
 * Switch for toAsciiDigits: while it is false, text passes through unchanged.
 */
public static boolean _convertdigits = false;

// Renames a file through java.io.File.renameTo; fails if the target already exists or equals the source
public static boolean  _subrenamefile(final BA _ba,String _strdir,String _strfile,String _strdirdest,String _strfiledest) throws Exception{
// Reflection builds java.io.File objects for both paths and calls renameTo on the source File, and
// the boolean it gives back becomes the result.
Reflection _fileobj = new Reflection();
Object _newfile = new Object();
// Any null argument skips all work and returns false, without an exception.
if (_strfile!= null && _strfiledest!= null && _strdir!= null && _strdirdest!= null) { 
// The source must exist and the target must be absent at the moment of this check; otherwise the
// method returns false without touching either file.
if (File.Exists(_strdir,_strfile) && Common.Not(File.Exists(_strdirdest,_strfiledest))) { 
String _destpath = File.Combine(_strdirdest,_strfiledest);
String _srcpath = File.Combine(_strdir,_strfile);
if (Common.Not(_destpath.equals(_srcpath))) { 
_newfile = _fileobj.CreateObject2("java.io.File",new Object[]{(Object)(_destpath)},new String[]{"java.lang.String"});
_fileobj.Target = _fileobj.CreateObject2("java.io.File",new Object[]{(Object)(_srcpath)},new String[]{"java.lang.String"});
return BA.ObjectToBoolean(_fileobj.RunMethod4("renameTo",new Object[]{_newfile},new String[]{"java.io.File"}));
 };
 };
 };
return false;
}
/**
 * Left position that puts the button against the right edge of the activity: the full width from
 * PerXToCurrent(100) minus the button width, for example 720 - 200 = 520 px.
 */
public static float  _subalign_right(final BA _ba,ButtonWrapper _btn) throws Exception{
return (float) (Common.PerXToCurrent((float) (100),_ba)-_btn.getWidth());
}
/**
 * Top position that centers the button vertically in the panel, then moves it 2 dip down: a 100 px
 * panel and a 40 px button give 50 - 20 = 30 px plus 2 dip.
 */
public static float  _subalign_vcenterpnl(final BA _ba,PanelWrapper _pnlparent,ButtonWrapper _btn) throws Exception{
return (float) (_pnlparent.getHeight()/(double)2-_btn.getHeight()/(double)2+Common.DipToCurrent((int) (2)));
}
/**
 * Both views are hidden and then detached from their parents, so showing them again means adding
 * them back to a layout first.
 */
public static String  _subremoveviews(final BA _ba,ConcreteViewWrapper _viewsource,ConcreteViewWrapper _viewdest) throws Exception{
_viewsource.setVisible(false);
_viewdest.setVisible(false);
_viewsource.RemoveView();
_viewdest.RemoveView();
return "";
}
// Fades and scales the source view in, then shows the destination view
public static String  _subanimate(final BA _ba,ConcreteViewWrapper _viewsource,ConcreteViewWrapper _viewdest) throws Exception{
// The alpha goes from 0.7 to 1.0, and the scale goes from 90% to full size around the view's
// center; both play once, in one set lasting 70 ms.
AnimationPlusWrapper _alpha = new AnimationPlusWrapper();
AnimationPlusWrapper _scaleanim = new AnimationPlusWrapper();
AnimationSet _animationset = new AnimationSet();
_alpha.InitializeAlpha(_ba,"Anim1",(float) (0.7),(float) (1.0));
_alpha.setRepeatCount((int) (0));
_scaleanim.InitializeScaleCenter(_ba,"Anim1",(float) (0.9),(float) (0.9),(float) (1.0),(float) (1.0),_viewsource.getObject());
_scaleanim.setRepeatCount((int) (0));
_animationset.Initialize(false);
_animationset.AddAnimation(_alpha);
_animationset.AddAnimation(_scaleanim);
_animationset.setDuration((long) (70));
// PersistAfter keeps the set's end state after it finishes, so the view stays at full size and
// full opacity.
_animationset.setPersistAfter(true);
// The source is brought to the front before the set starts, so it draws over its siblings, and it
// takes focus once the animation is running.
_viewsource.BringToFront();
_animationset.Start(_viewsource.getObject());
_viewsource.RequestFocus();
_viewdest.setVisible(true);
return "";
}
// Replaces Arabic-Indic, Eastern Arabic-Indic and Devanagari digits with ASCII digits
public static String  toAsciiDigits(final BA _ba,String _strvalue) throws Exception{
// While _convertdigits is false, the value is returned exactly as given, even when it holds
// non-ASCII digits.
if (!modcomm._convertdigits) { 
return _strvalue;
 };
// Each indexOf test skips a replace that would find nothing, and every digit maps to its ASCII
// value, so "١٢٣" becomes "123" after three replacements.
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
// Three scanner package names are tried in turn, and _rv becomes true at the first one that is
// installed.
PackageManagerWrapper _pm = null;
boolean _rv = false;
IntentWrapper _i = null;
_pm = new PackageManagerWrapper();
_rv = false;
_i = new IntentWrapper();
// GetApplicationIntent gives an uninitialized intent when the package has no launch intent, which
// is what IsInitialized tests.
_rv = _pm.GetApplicationIntent("com.srowen.bs.android").IsInitialized();
if (Common.Not(_rv)) { 
_rv = _pm.GetApplicationIntent("com.srowen.bs.android.simple").IsInitialized();};
if (Common.Not(_rv)) { 
_rv = _pm.GetApplicationIntent("com.google.zxing.client.android").IsInitialized();};
if (Common.Not(_rv)) { 
// The prompt joins two moddb messages, adds a question mark and shows que1.png from the assets;
// only a POSITIVE answer opens the store page for the first package name.
int _answer = Common.Msgbox2(BA.ObjectToCharSequence(moddb._msgbarcodeapp+"\n"+moddb._msginstallquestion+"?"),BA.ObjectToCharSequence(moddb.dialogTitle),moddb._msgbuttonyes,"",moddb._msgbuttonno,Common.LoadBitmap(File.getDirAssets(),"que1.png").getObject(),_ba);
if (_answer==DialogResponse.POSITIVE) { 
openStorePage(_ba,"com.srowen.bs.android");
 };
 };
// The result reflects only the check, so choosing to install still returns false.
return _rv;
}
/**
 * The device counts as online if mobile data is CONNECTED or the wifi_on setting is "1". After
 * those checks, only DISCONNECTED and SUSPENDED data states count as offline, so a state such as
 * CONNECTING returns true.
 */
public static boolean  _subisonline(final BA _ba) throws Exception{
if (Phone.GetDataState().toUpperCase().equals("CONNECTED")) { 
return true;};
if (Phone.GetSettings("wifi_on").equals(BA.NumberToString(1))) { 
return true;};
if (Phone.GetDataState().toUpperCase().equals("DISCONNECTED")) { 
return false;};
return !Phone.GetDataState().toUpperCase().equals("SUSPENDED");
}
// Applies typeface and size; returns True when the text needs more than one line
public static boolean  _subislabelmultiline(final BA _ba,LabelWrapper _lbltarget,float _setsize,boolean _isbold,String _strvalue) throws Exception{
// Heights are measured for one line ("A") and for the whole text at the new size, and the text
// counts as multiline above 1.5 lines: 40 px against a 24 px line gives 40 > 36, which is true.
float _sizehalfline = 0f;
float _sizetwoline = 0f;
StringUtils _su = null;
if (!_isbold) { 
_lbltarget.setTypeface(TypefaceWrapper.DEFAULT);
 }else {
_lbltarget.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
 };
// Blank text clears the label and counts as a single line. In that case the size is not changed,
// and for any other text the label's text is left as it was.
if (_strvalue.trim().equals("")) { 
_lbltarget.setText(BA.ObjectToCharSequence(""));
return false;};
_su = new StringUtils();
_lbltarget.setTextSize(_setsize);
_sizehalfline = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltarget.getObject()),BA.ObjectToCharSequence("A")));
_sizetwoline = (float) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbltarget.getObject()),BA.ObjectToCharSequence(_strvalue)));
return _sizetwoline>_sizehalfline*1.5;
}
/**
 * Half of the activity width minus the view width, cut to an int: (720 - 301) / 2 = 209.5, which
 * becomes 209.
 */
public static int  _subalign_hcenter(final BA _ba,ConcreteViewWrapper _viewwidth) throws Exception{
return (int) ((Common.PerXToCurrent((float) (100),_ba)-_viewwidth.getWidth())/(double)2);
}
/**
 * Works the same way as _subalign_hcenter, but uses the activity height from PerYToCurrent(100).
 */
public static int  _subalign_vcenter(final BA _ba,ConcreteViewWrapper _viewheight) throws Exception{
return (int) ((Common.PerYToCurrent((float) (100),_ba)-_viewheight.getHeight())/(double)2);
}
// Maps the default locale to a locale code; unknown languages fall back to en_US
public static String  _getlocalecode(final BA _ba) throws Exception{
// Locale.getDefault().toString() is read through Reflection, then trimmed and lowercased, for
// example "en_gb"; its first two letters choose the case of the switch below.
String _lang = "";
String _prefix = "";
String _result = "";
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_lang = BA.ObjectToString(_r.RunMethod("toString")).trim().toLowerCase();
// A string shorter than two characters leaves the prefix empty, which skips the switch and returns
// an empty string rather than en_US.
_prefix = (_lang.length()>1?_lang.substring((int) (0),(int) (2)):"");
if (!_prefix.equals("")) { 
switch (BA.switchObjectToInt((_prefix),"ar","bg","ca","cs","da","de","el","en","es","fa","fi","fr","hi","hr","hu","in","it","iw","ja","ko","lt","lv","nb","nl","pl","pt","ro","ru","sk","sl","sr","sv","th","tr","uk","vi","zh")) {
case 0:
// Country checks run indexOf over the whole string, so a code can also match inside the language
// part or a script tag, and the first listed match wins.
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
// English locales whose country is not listed reach the break and become en_US below; this is the
// only case that does not return directly.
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
// The "fil" language shares the "fi" prefix, so it is recognized here: "fil_ph" gives fil_PH, and
// any other fi locale gives fi_FI.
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
// sr_CS is chosen when "cs" appears anywhere in the string, and every other Serbian locale becomes
// sr_BA.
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
// tw, hk and sg are tested in that order, and any other Chinese locale becomes zh_CN.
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
// Reached by languages missing from the prefix list and by English countries not matched above.
_result = "en_US";
 };
return _result;
}

/**
 * When this is true, _formatdatetime passes both of its parts through toAsciiDigits, and that
 * conversion also needs _convertdigits to be true.
 */
public static boolean _localizedates = false;

// Builds the sorted, de-duplicated list of suggested amounts that are at least the given amount.
public static String  _computeresults(BA ba,double _amount) throws Exception{
// Worked example with values 1,5,10,20,50,100,500,1000 and amount 37. _decompose gives 20x1, 10x1,
// 5x1 and 1x2, which are subtotals 20, 10, 5 and 2. The prefix sums 30 and 35, plus 10 and 5, give
// 40 twice. The values 50, 100, 500 and 1000 exceed 37, and sorting then dropping repeats yields
// 40, 50, 100, 500, 1000.
_results.Clear();
// _decompose refills _chosenvalues and _chosencounts, which both loops below read.
_decompose(ba,_amount);
List _remaining = new List();
List _prefix = new List();
_remaining.Initialize();
_prefix.Initialize();
// Subtotal of each chosen denomination (value * count).
long _lastchosen = _chosenvalues.getSize()-1L;
for (long _i = 0L;_i <= _lastchosen;_i = _i + 1L) {
double _remainingval = vb.textToNumber(ba,BA.ObjectToString(_chosenvalues.Get((int) _i)));
_remaining.Add(_remainingval*vb.textToNumber(ba,BA.ObjectToString(_chosencounts.Get((int) _i))));
}
double _prevout = 0.0;
double _prefixsum = 0.0;
// For each chosen value, _prefixsum is the sum of its subtotal and all the subtotals before it,
// which is how much of the amount the greedy breakdown has covered at that step.
for (long _i = 0L;_i <= _lastchosen;_i = _i + 1L) {
double _d = vb.textToNumber(ba,BA.ObjectToString(_chosenvalues.Get((int) _i)));
_prefixsum += vb.textToNumber(ba,BA.ObjectToString(_remaining.Get((int) _i)));
// Denominations are scanned from the last list entry back to the first.
for (long _j = _denominations.getSize()-1;_j >= 0L;_j = _j - 1L) {
double _denom = vb.textToNumber(ba,BA.ObjectToString(_denominations.Get((int) _j)));
// A denomination is tried only if it is above 1, leaves a remainder when it divides the amount,
// and is no larger than the current chosen value.
if (_denom>1.0 && (_amount%5.0!=0.0 || _denom!=5.0) && (_amount%10.0!=0.0 || _denom!=10.0) && _amount%_denom!=0.0
        && _d>=_denom) {
double _candidate = _prefixsum+_denom;
// A candidate must exceed the amount, and the values 2, 20 and 200 never form one; this is why
// 20+20=40 at the first step of the example is skipped.
if (_amount<_candidate && _denom!=2.0 && _denom!=20.0 && _denom!=200.0) {
_prefix.Add(_candidate);
}
}
}
}
// Every denomination larger than the amount is also a candidate, unless already present.
long _lastdenom = _denominations.getSize()-1;
for (long _k = 0L;_k <= _lastdenom;_k = _k + 1L) {
double _denom = vb.textToNumber(ba,BA.ObjectToString(_denominations.Get((int) _k)));
if (_amount<_denom) {
long _lastprefix = _prefix.getSize()-1;
boolean _exists = false;
for (long _k2 = 0L;_k2 <= _lastprefix;_k2 = _k2 + 1L) {
// Duplicates are checked by number against the candidates already collected, so a 50 that is
// already present is not added again.
if (_denom==vb.textToNumber(ba,BA.ObjectToString(_prefix.Get((int) _k2)))) {
_exists = true;
break;
}
}
if (!_exists) {
_prefix.Add(_denom);
}
}
}
// The ascending sort puts equal values next to each other, which the loop below relies on, because
// it compares each item only with the one before it.
_prefix.Sort(true);
long _lastsorted = _prefix.getSize()-1;
for (long _i = 0L;_i <= _lastsorted;_i = _i + 1L) {
double _outd = vb.textToNumber(ba,BA.ObjectToString(_prefix.Get((int) _i)));
if (_outd!=_prevout) {
_results.Add(_outd);
}
_prevout = _outd;
}
return "";
}

// Greedy breakdown of the amount into denominations; gives up after 100 passes.
public static String  _decompose(BA ba,double _amount) throws Exception{
// Both output lists are cleared first, so their entries always describe the latest amount; a zero
// or negative amount skips the loop and leaves them empty.
_chosenvalues.Clear();
_chosencounts.Clear();
double _rem = _amount;
long _guard = 0L;
// Each pass picks the largest value not above the remainder, wherever it sits in the list, and
// takes as many as fit: 37 with 20 gives floor(37/20) = 1 and leaves 17.
while (_rem>0.0) {
long _lastdenom = _denominations.getSize()-1;
double _best = 0.0;
for (long _k = 0L;_k <= _lastdenom;_k = _k + 1L) {
double _d = vb.textToNumber(ba,BA.ObjectToString(_denominations.Get((int) _k)));
if (_d<=_rem && _d>_best) {
_best = _d;
}
}
// When the remainder is below the smallest value, for example 0.3 with a smallest value of 1,
// nothing is added and the remainder stays the same. Only the guard then ends the loop, after 101
// passes.
if (_best!=0.0) {
double _cnt = Common.Floor(_rem/_best);
_rem = _rem-_cnt*_best;
_chosenvalues.Add(_best);
_chosencounts.Add(_cnt);
}
_guard = _guard+1L;
if (_guard>100L) {
break;
}
}
return "";
}

/**
 * Builds a content URI through the androidx FileProvider for dir/file, using the authority formed
 * by the package name plus ".provider".
 */
public static Object  _getfileuri(BA ba,String _dir,String _file) throws Exception{
JavaObject _activity = new JavaObject();
_activity.InitializeContext(ba.processBA != null ? ba.processBA : ba);
JavaObject _fp = new JavaObject();
_fp.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _files = new JavaObject();
_files.InitializeNewInstance("java.io.File",new Object[]{_dir,_file});
return _fp.RunMethod("getUriForFile",new Object[]{_activity.getObject(),B4AApplication.getPackageName()+".provider",_files.getObject()});
}

/**
 * The date part uses the format returned by vb._subgetdefault_dateformat, and the time part uses
 * HH:mm:ss, both taken from the same timestamp.
 */
public static String  _formatdatetime(BA ba,long _ts) throws Exception{
DateTime.setDateFormat(vb._subgetdefault_dateformat(ba));
String _s = DateTime.Date(_ts);
if (_localizedates) {
_s = toAsciiDigits(ba,_s);
}
// The global DateTime date format is left as HH:mm:ss after this returns.
DateTime.setDateFormat("HH:mm:ss");
String _t = DateTime.Date(_ts);
if (_localizedates) {
_t = toAsciiDigits(ba,_t);
}
// Two spaces separate the date from the time.
return _s+"  "+_t;
}

// Asks for an integer until it lies within [nummin, nummax]; returns -1 if the dialog is not confirmed.
public static int  _subdlg_intnumberinput(BA ba,int _digit,int _numdefault,int _nummin,int _nummax,String _subject) throws Exception{
// The dialog allows _digit digits, no decimals and no sign, and it starts at _numdefault.
InputDialog.NumberDialog _nd = new InputDialog.NumberDialog();
_nd.setDigits(_digit);
_nd.setNumber(_numdefault);
_nd.setDecimal(0);
_nd.setShowSign(false);
// Each time a number falls outside the range, the range message is shown and the dialog opens
// again. The loop ends only with an in-range number or a non-POSITIVE response.
while (true) {
if (_nd.Show(_subject,moddb.okButtonText,moddb._negativetext,"",ba,(Bitmap) Common.Null)!=DialogResponse.POSITIVE) {
return -1;
}
if (_nd.getNumber()>=_nummin && _nd.getNumber()<=_nummax) {
return _nd.getNumber();
}
Common.Msgbox(BA.ObjectToCharSequence("입력 허용 범위는"+Common.CRLF+BA.NumberToString(_nummin)+" 부터 "+BA.NumberToString(_nummax)+"까지 입니다"),BA.ObjectToCharSequence("입력 범위 확인"),ba);
}
}


public static boolean  _isvalidemail(BA _myba,String _stremail) throws Exception{
String _strtmp = "";
int _afterat = 0;
_strtmp = _stremail.trim();
// Positions from findPosition are taken as 1-based, with 0 meaning not found. Anything shorter
// than 6 characters after trimming is rejected.
if (mostCurrent._vb.textLength(_myba,_strtmp)<6) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._vb.findPosition(_myba,_strtmp,"@")==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// no second "@" may follow the first one
_afterat = mostCurrent._vb.findPosition(_myba,_strtmp,"@")+1;
// Only when characters follow the first "@" is the remainder searched, from just after the "@" to
// the end.
if (_strtmp.length()-_afterat>0) { 
if (mostCurrent._vb.findPosition(_myba,mostCurrent._vb.midChars(_myba,_strtmp,_afterat,_strtmp.length()-_afterat+1),"@")!=0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};};
if (mostCurrent._vb.findPosition(_myba,_strtmp,".")==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// An "@" as the first or last character is rejected here. Only the first "." is tested against
// both ends, but the leftChars and rightChars checks below catch a leading or trailing "." or "@"
// as well.
if (mostCurrent._vb.findPosition(_myba,_strtmp,"@")==1 || mostCurrent._vb.findPosition(_myba,_strtmp,"@")==mostCurrent._vb.textLength(_myba,_strtmp)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._vb.findPosition(_myba,_strtmp,".")==1 || mostCurrent._vb.findPosition(_myba,_strtmp,".")==mostCurrent._vb.textLength(_myba,_strtmp)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._vb.leftChars(_myba,_strtmp,(long) (1))).equals("@") || (mostCurrent._vb.leftChars(_myba,_strtmp,(long) (1))).equals(".")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._vb.rightChars(_myba,_strtmp,(long) (1))).equals("@") || (mostCurrent._vb.rightChars(_myba,_strtmp,(long) (1))).equals(".")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * The input is used both as the dialog's starting date and as its message. A text that is not ten
 * characters long or lacks "-" returns "" without showing a dialog.
 */
public static String  _subdlg_strdateinput(BA _myba,String _대략날짜,String _title) throws Exception{
String _rval = "";
String _y = "";
String _m = "";
String _d = "";
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;
int _res = 0;
_rval = "";
// expects a date written as yyyy-MM-dd
if (_대략날짜.length()==10 && _대략날짜.indexOf("-")!=-1) { 
// Fixed slices 0-4, 5-7 and 8-10 take the year, month and day, so the separators must sit at
// positions 4 and 7; a slice that is not numeric makes parseDouble throw.
_y = _대략날짜.substring((int) (0),(int) (4));
_m = _대략날짜.substring((int) (5),(int) (7));
_d = _대략날짜.substring((int) (8),(int) (10));
// The global DateTime format is left as yyyy-MM-dd after this call, which affects later
// DateTime.Date calls anywhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
// SetDate takes the day, month and year in that order.
_dd.SetDate((int) (Double.parseDouble(_d)),(int) (Double.parseDouble(_m)),(int) (Double.parseDouble(_y)));
_res = _dd.Show(_대략날짜,_title,mostCurrent._moddb.okButtonText,mostCurrent._moddb._negativetext,"",_myba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Cancel or bad input gives "".
if (_res==DialogResponse.POSITIVE) { 
_rval = mostCurrent._vb._datenumtoyyyy_mm_dd(_myba,_dd.getDateTicks());
 }else {
if (true) return "";
 };
 }else {
if (true) return "";
 };
if (true) return _rval;
return "";
}
/**
 * The typed text is returned on POSITIVE and "" otherwise, so a cancel cannot be told apart from a
 * confirmed empty entry.
 */
public static String  _subdlg_strtextinput(BA _myba,String _초기값,String _title,String _msg,String _hinttext) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
int _res = 0;
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_id.setInput(_초기값);
_id.setHint(_hinttext);
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
_res = _id.Show(_msg,_title,mostCurrent._moddb.okButtonText,mostCurrent._moddb._negativetext,"",_myba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_res==DialogResponse.POSITIVE) { 
if (true) return _id.getInput();}
else {
if (true) return "";};
return "";
}
/**
 * Normalizes case: an input that equals one of the five payment constants, ignoring case, is
 * replaced by that constant's exact spelling, and anything else is returned as given.
 */
public static String  _subengstd_paidby(BA _myba,String _cmp) throws Exception{
switch (BA.switchObjectToInt(_cmp.toUpperCase(),_gblstr영어결재_외상.toUpperCase(),_gblstr영어결재_현금.toUpperCase(),_gblstr영어결재_카드.toUpperCase(),_gblstr영어결재_은행.toUpperCase(),_gblstr영어결재_무상.toUpperCase())) {
case 0: {
_cmp = _gblstr영어결재_외상;
 break; }
case 1: {
_cmp = _gblstr영어결재_현금;
 break; }
case 2: {
_cmp = _gblstr영어결재_카드;
 break; }
case 3: {
_cmp = _gblstr영어결재_은행;
 break; }
case 4: {
_cmp = _gblstr영어결재_무상;
 break; }
}
;
if (true) return _cmp;
return "";
}
/**
 * Normalizes case in the same way for the eight account constants; input that matches none of them
 * comes back unchanged.
 */
public static String  _subengstd_salespurchaseaccount(BA _myba,String _cmp) throws Exception{
switch (BA.switchObjectToInt(_cmp.toUpperCase(),_gblstr영어계정_매출.toUpperCase(),_gblstr영어계정_반출.toUpperCase(),_gblstr영어계정_수금.toUpperCase(),_gblstr영어계정_매입.toUpperCase(),_gblstr영어계정_반입.toUpperCase(),_gblstr영어계정_지급.toUpperCase(),_gblstr영어계정_초기잔액.toUpperCase(),_gblstr영어계정_이체.toUpperCase())) {
case 0: {
_cmp = _gblstr영어계정_매출;
 break; }
case 1: {
_cmp = _gblstr영어계정_반출;
 break; }
case 2: {
_cmp = _gblstr영어계정_수금;
 break; }
case 3: {
_cmp = _gblstr영어계정_매입;
 break; }
case 4: {
_cmp = _gblstr영어계정_반입;
 break; }
case 5: {
_cmp = _gblstr영어계정_지급;
 break; }
case 6: {
_cmp = _gblstr영어계정_초기잔액;
 break; }
case 7: {
_cmp = _gblstr영어계정_이체;
 break; }
}
;
if (true) return _cmp;
return "";
}

    /**
     * shareFile sets both fields only after a successful copy: copiedDir is the provider folder
     * and copiedName is the file name of the shared copy.
     */
    public static String copiedDir = "";
    public static String copiedName = "";

    /**
     * Opens a file from the source directory using the Android system viewer. If more than one activity can display
     * the file, the user will be asked which activity to use.
     */
    public static String openFile(BA ba, String directory, String fileName, boolean dryRun) throws Exception {
        // A missing source returns at once, without a message.
        if (!(File.Exists(directory, fileName)))
            return "";

        // clsfileprovider supplies providerPath, the folder the copy goes to, and getUri, which
        // turns the copied name into the URI the viewer receives.
        clsfileprovider providerObj = new clsfileprovider();
        providerObj._initialize(ba.processBA == null ? ba : ba.processBA);

        String providerDir = providerObj.providerPath;

        try {
            // An older copy with the same name is deleted first, so File.Copy writes the current
            // content.
            if (!fileName.equals(""))
            {
                if (File.Exists(providerDir, fileName))
                    File.Delete(providerDir, fileName);
            }

            File.Copy(directory, fileName, providerDir, fileName);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("265077274", Common.LastException(ba).getMessage(), 0);
        }

        final IntentWrapper in = new IntentWrapper();
        // setData is called on the underlying Intent through JavaObject, with the URI from getUri
        // for the copied file.
        in.Initialize("android.intent.action.VIEW", "");
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), in.getObject()))
                .RunMethod("setData", new Object[]{providerObj.getUri(fileName)});
        // Grant read permission on the content URI
        in.setFlags(Bit.Or(in.getFlags(), android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
        // _filetypename is cleared here and then set by _getmimetype on the next step, so the
        // chooser title shows this file's type name rather than one left over from an earlier
        // call.
        _filetypename = "";
        try {
            in.SetType(_getmimetype(ba, providerDir, fileName));
            in.WrapAsIntentChooser(mostCurrent._moddb.openTitle + " : " + _filetypename);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // With dryRun true, a failure shows a help text with the type name, the MIME type and
            // a menu path; otherwise the exception message is logged and shown with the title
            // "Error".
            if (dryRun == true)
            {
                String btnNames = "Please check your Apps. (" + _filetypename + " " + mostCurrent._moddb.openTitle + ")";
                btnNames += "\n" + _getmimetype(ba, providerDir, fileName);
                btnNames += "\n" + mostCurrent._moddb.pathLabel + " :";
                btnNames += "\n";
                btnNames += "\n" + mostCurrent._moddb.menuLabel + " -> " + mostCurrent._moddb.targetLabel + " -> ";
                btnNames += "\n" + mostCurrent._moddb.sourceLabel + " : " + mostCurrent._moddb.destLabel + " -> ";
                btnNames += "\nPDF (A4) -> " + mostCurrent._moddb.fileType + "(" + mostCurrent._moddb.pageFormat + ")";

                mostCurrent._vb.showMessage(ba, btnNames , mostCurrent._moddb.helpTitle);
            }
            else
            {
                Common.LogImpl("265077316", Common.LastException(ba).getMessage(), 0);
                mostCurrent._vb.showMessage(ba, Common.LastException(ba).getMessage() , "Error");
            }
        }

        return "";
    }

    /**
     * Shares an existing file from the source directory using the 'Share' option. If more than one activity can
     * display the file, the user will be asked which activity to use.
     */
    public static String shareFile(BA ba, String share_subject, String share_message, String directory, String fileName) throws Exception {
        if (!(File.Exists(directory, fileName)))
            return "";

        clsfileprovider providerObj = new clsfileprovider();
        providerObj._initialize(ba.processBA == null ? ba : ba.processBA);

        String providerDir = providerObj.providerPath;

        // This is the same copy step as in openFile. Here, a failed copy is only logged and the
        // share intent is still built.
        try {
            if (!fileName.equals(""))
            {
                if (File.Exists(providerDir, fileName))
                    File.Delete(providerDir, fileName);
            }

            File.Copy(directory, fileName, providerDir, fileName);
            copiedDir = providerDir;
            copiedName = fileName;
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("264815133", Common.LastException(ba).getMessage(), 0);
        }

        _filetypename = "";
        try {
            final IntentWrapper in = new IntentWrapper();
            in.Initialize("android.intent.action.SEND", "");
            // The MIME type comes from the source file, while the stream extra points at the
            // provider copy.
            in.SetType(_getmimetype(ba, directory, fileName));
            in.PutExtra("android.intent.extra.SUBJECT", share_subject);
            in.PutExtra("android.intent.extra.TEXT", share_message);
            // The stream extra is the provider's content URI for the copied name, which is what
            // the receiving app reads.
            in.PutExtra("android.intent.extra.STREAM", providerObj.getUri(fileName));
            // Show a dialog containing all the applications that can handle the intent
            in.WrapAsIntentChooser(mostCurrent._moddb.shareTitle + " : " + _filetypename);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("264815156", Common.LastException(ba).getMessage(), 0);
        }

        return "";
    }


    /**
     * Set by _setlocaleformats for the eleven supported language names, and left unchanged for any
     * other language.
     */
    public static String _languagetag = "";
    /**
     * dateSeparator, _monthyearformat, _yearformat and _monthformat are all written together at
     * the end of _setlocaleformats.
     */
    public static String dateSeparator = "";
    public static boolean useDotDateSeparator = false;
    public static boolean showDayOfWeek = false;
    public static String _monthyearformat = "";
    public static String _yearformat = "";
    public static String _monthformat = "";
    /**
     * Used by _subgetdefault_intcurrencydecimal when the locale lookup throws; it is 0 by default.
     */
    public static int _defaultfractiondigits = 0;

    /**
     * The first switch picks the language tag, the printer encoding and the month and year
     * patterns, and the second picks the date separator. The method always returns the empty local
     * tag, so callers read _languagetag for the tag.
     */
    public static String _setlocaleformats(BA ba) throws Exception {
        String tag = "";
        String dateSep = "/";
        String monthYear = "MMMM yyyy";
        String yearFmt = "yyyy";
        String monthFmt = "MMMM";
        // Names are matched exactly, case included, so "english" falls to the default case.
        switch (BA.switchObjectToInt(
                _gblreg일반_사용언어_영문,
                "English", "French", "Spanish", "German", "Italian",
                "Portuguese (Brazil)", "Japanese", "Korean", "Russian",
                "Chinese (Simplified)", "Chinese (Traditional)")) {

            // Each case writes the printer encoding through mostCurrent._printer, so that instance
            // has to be assigned before this method runs.
            case 0: // English
                _languagetag = "FEnglish";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "utf-8";
                monthYear = "MMMM, yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 1: // French
                _languagetag = "FFrench";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "latin1";
                monthYear = "MMMM, yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 2: // Spanish
                _languagetag = "FSpanish";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "latin1";
                monthYear = "MMMM' de 'yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 3: // German
                _languagetag = "FGerman";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "latin1";
                monthYear = "MMMM yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 4: // Italian
                _languagetag = "FItalian";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "latin1";
                monthYear = "MMMM yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 5: // Portuguese (Brazil)
                _languagetag = "FPortugueseBra";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "latin1";
                monthYear = "MMMM' de 'yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 6: // Japanese
                _languagetag = "FJapanese";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "shift-jis";
                // The Japanese and Chinese patterns quote their year and month characters, so
                // SimpleDateFormat prints those characters as literal text between the numbers.
                monthYear = "yyyy'\u5e74'M'\u6708'";
                monthFmt = "M'\u6708'";
                yearFmt = "yyyy'\u5e74'";
                break;
            case 7: // Korean
                _languagetag = "FKorean";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "euc-kr";
                monthYear = "yyyy'년' M'월'";
                monthFmt = "M'월'";
                yearFmt = "yyyy'년'";
                break;
            case 8: // Russian
                _languagetag = "FRussian";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "cp1251";
                monthYear = "MMMM yyyy";
                monthFmt = "MMMM";
                yearFmt = "yyyy";
                break;
            case 9: // Chinese Simplified
                _languagetag = "FChinS";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "euc-cn";
                monthYear = "yyyy'\u5e74'M'\u6708'";
                monthFmt = "M'\u6708'";
                yearFmt = "yyyy'\u5e74'";
                break;
            case 10: // Chinese Traditional
                _languagetag = "FChinT";
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "big5";
                monthYear = "yyyy'\u5e74'M'\u6708'";
                monthFmt = "M'\u6708'";
                yearFmt = "yyyy'\u5e74'";
                break;
            // The default case empties the three patterns and uses utf-8, but it does not change
            // _languagetag.
            default: // other languages: no formats
                mostCurrent._printer._gblstr프린터_언어인코딩_prg = "utf-8";
                monthYear = "";
                monthFmt = "";
                yearFmt = "";
                break;
        }

        // 날짜 구분자
        switch (BA.switchObjectToInt(
                _gblreg일반_사용언어_영문,
                "German", "Russian", "Korean")) {
            // German and Russian share "." because case 0 has no statements and falls through to
            // case 1; Korean uses "-", and every other language uses "/".
            case 0: // German, Russian
            case 1: dateSep = ".";
                break;
            case 2: // Korean
                dateSep = "-";
                break;
            default: // English, French, Spanish, Italian, PT-BR, Japanese, Chinese
                dateSep = "/";
                break;
        }
        dateSeparator = dateSep;
        _monthyearformat = monthYear;
        _yearformat = yearFmt;
        _monthformat = monthFmt;
        return tag;
    }

    /**
     * Below 1 GB the value is shown in whole MB, so 0.5 GB reads "512 MB Free"; otherwise it is
     * shown in GB with at most one decimal, such as "12.3 GB Free". A failed lookup gives 0 bytes,
     * which reads "0 MB Free".
     */
    public static String _getfreespacelabel(BA ba) throws Exception {
        double gb = (double) _getfreespacebytes(ba) / 1024.0 / 1024.0 / 1024.0;
        if (gb < 1.0) {
            double mb = (double) _getfreespacebytes(ba) / 1024.0 / 1024.0;
            return Common.NumberFormat(mb, 0, 0) + " MB Free";
        }
        return Common.NumberFormat(gb, 0, 1) + " GB Free";
    }

    /**
     * AHLocale initialized without arguments reads the device's default locale.
     */
    public static String _subgetdefault_currencysymbol(BA ba) throws Exception {
        AHLocale locale = new AHLocale();
        locale.Initialize();
        return locale.getCurrencySymbol();
    }

    /**
     * If the lookup of currency fraction digits throws, the exception is recorded and
     * _defaultfractiondigits is returned.
     */
    public static int _subgetdefault_intcurrencydecimal(BA ba) throws Exception {
        AHLocale locale = new AHLocale();
        locale.Initialize();
        try {
            return locale.getCurrencyFractionDigits();
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            return _defaultfractiondigits;
        }
    }

    /**
     * Reads the free bytes of the external storage root through java.io.File.getFreeSpace; on
     * failure it logs the error and returns 0.
     */
    public static double _getfreespacebytes(BA ba) throws Exception {
        try {
            JavaObject jo = new JavaObject();
            // 1) 파일 객체 생성
            jo.InitializeNewInstance("java.io.File", new Object[]{File.getDirRootExternal()});

            // 2) getFreeSpace() 호출
            return BA.ObjectToNumber(jo.RunMethod("getFreeSpace", (Object[]) Common.Null));
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("265404934", Common.LastException(ba).getMessage(), 0);
            return 0.0;
        }
    }

    /**
     * The text of randomUUID is 36 characters long, and removing the four hyphens leaves 32
     * uppercase hexadecimal characters.
     */
    public static String _getuniqueid(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = reflection.RunStaticMethod("java.util.UUID", "randomUUID", (Object[]) Common.Null, (String[]) Common.Null);
        String uid = BA.ObjectToString(reflection.RunMethod("toString")).trim().toUpperCase();
        uid = uid.replace("-", "");
        // Positions 1 to 32 are handed to midChars.
        return mostCurrent._vb.midChars(ba, uid, 1, 32);
    }

    /**
     * A server socket is opened on port 1051, or on 1052 if that attempt fails, only to read the
     * local addresses, and it is closed before returning.
     */
    public static String _getlocalip(BA ba) throws Exception {
        String ip = "";
        SocketWrapper.ServerSocketWrapper ss = new SocketWrapper.ServerSocketWrapper();
        try {
            if (!ss.IsInitialized())
                ss.Initialize(ba.processBA == null ? ba : ba.processBA, 1051, "");   // try port 1051
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            try {
                // The second port is tried only when the first Initialize throws.
                if (!ss.IsInitialized()) ss.Initialize(ba.processBA == null ? ba : ba.processBA, 1052, ""); // try port 1052 if 1051 is taken
            } catch (Exception e2) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e2);
                Common.LogImpl("263504398", Common.LastException(ba).getMessage(), 0);
            }
        }

        try {
            ip = ss.GetMyWifiIP();   // preferred: Wi-Fi IP
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("263504407", Common.LastException(ba).getMessage(), 0);
        }

        if (ip.equals("") || ip.equals("127.0.0.1")) {
            try {
                ip = ss.GetMyIP();   // fallback
            } catch (Exception e) { (ba.processBA == null ? ba : ba.processBA).setLastException(e); }
            if (ip.equals("127.0.0.1")) ip = "";  // loopback does not count
        }

        // Errors on closing are logged and ignored, and the address found is still returned.
        try { ss.Close(); } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("263504431", Common.LastException(ba).getMessage(), 0);
        }
        return ip; // empty if not obtainable
    }




	/**
	 * Set by _subgetosdefault_language from the English name of the device country.
	 */
	public static boolean isUnitedStates=false;

	/**
	 * Maps the first two letters of the _getlocalecode result to one of the language names that
	 * _setlocaleformats matches. Unmatched prefixes, and an empty code, stay "English".
	 */
	public static String  _subgetosdefault_language(BA ba) throws Exception{
		 
		 String regioncode= "";
	 
			regioncode = _getlocalecode(ba).trim().toUpperCase();
			 
			String os_language="English";
			
			// first two letters of the device language code
			switch (BA.switchObjectToInt(mostCurrent._vb.leftChars(ba, regioncode, 2L),"EN","FR","ES","DE","IT","PT","JA","KO","RU","ZH")) {
			    case  0: {
			    	os_language="English"; // English 
			    	break;
			    }
			    case  1: {
			    	os_language="French";  // French
			    	break;
			    }
			    case  2: {
			    	os_language="Spanish"; // Spanish 
			    	break;
			    }
			    case  3: {
			    	os_language="German";
			    	break;
			    }
			    case  4: {
			    	os_language="Italian";
			    	break;
			    }
			    case  5: {
			    	os_language="Portuguese (Brazil)"; //Brazil
			    	break;
			    }
			    case  6: {
			    	os_language="Japanese";  //Japan
			    	break;
			    }
			    case  7: {
			    	os_language="Korean"; // South Korea
			    	break;
			    }
			    case  8: {			    	 
			    	os_language="Russian";
			    	
			    	break;
			    }
			    case  9: {
			    	// Only these five exact codes count as Traditional: ZH_TW gives Traditional,
			    	// while ZH_HK, which _getlocalecode can return, is not in the list and gives
			    	// Simplified.
			    	if ((regioncode.equals("ZH_TW"))||(regioncode.equals("ZH_HANT"))||(regioncode.equals("ZH_HANT_HK"))||(regioncode.equals("ZH_HANT_MO"))||(regioncode.equals("ZH_HANT_TW"))	) {
			    		os_language="Chinese (Traditional)";  // Chinese - traditional
				    	}
		    			    	else {
		    			    		
		    			    		os_language="Chinese (Simplified)"; // Chinese - simplified
		  

		    			    	}
			    	break;
			    }
			}
			
			
			 
 
		AHLocale ald = new AHLocale();
		ald.Initialize();
		// The country's English name is compared with "United States" ignoring case; this is
		// separate from the language chosen above.
		if (	ald.getEnglishCountry().toUpperCase().equals("United States".toUpperCase()) )  {
		
			isUnitedStates=true;
	  	}
			else
			{
				isUnitedStates=false;
			}
		
		
		
		 
		return os_language;
	}

/**
 * Resolves a content URI to a file path through its "_data" column, and returns any text that
 * starts with "/" unchanged.
 */
public static String  getRealPathFromUri(BA ba,String contentUri) throws Exception{
		
		String selectedImagePath = "";
		if (contentUri.startsWith("/")) // it is already a path
			return contentUri;
		
		String uri = contentUri;
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		ContentResolverWrapper.UriWrapper uriWrapper =  new ContentResolverWrapper.UriWrapper();
		String indexData[]={"_data"};
		
		
		
     
		   String cursorString = "";
			   
			try {
		 
			   
				
				ContentResolverWrapper cr=new ContentResolverWrapper();
				cr.Initialize("");
				
				if(uri.startsWith("content://com.android.providers.media.documents"))
				{
					// Media-document URIs end in an encoded type and id such as "image%3A42"; the
					// text after "%3A" is the id looked up in the external images table.
					String wholeID = uri.substring(uri.indexOf("%3A") + 3);
					uriWrapper.Parse("content://media/external/images/media");
				       cursor = cr.Query(uriWrapper, indexData, "_id = ?", new String[]{wholeID}, "");
				}
				else
				{
					// Other URIs are queried directly, with no selection.
					uriWrapper.Parse(uri);
					cursor = cr.Query(uriWrapper, indexData, "", null, "");
					 
					
				}
				
		 
			     
			      
			  // Only the first row is read; any error while querying or reading is logged and
			  // leaves the path empty.
			  cursor.setPosition(0);
			  cursorString =  cursor.GetString("_data");
		selectedImagePath = cursorString;
         
		
		cursor.Close();
				
			} 
			   catch (Exception e) {
		  
						 (ba.processBA == null ? ba : ba.processBA).setLastException(e);
						 Common.LogImpl("265601566", Common.LastException(ba).getMessage(), 0);
				   
			   
				}
		
		// A null column value and the literal text "null" both become "".
		if (selectedImagePath==null)
		{
			selectedImagePath="";
		}
			else
		{
				if (selectedImagePath.toLowerCase().equals("null")) {

					selectedImagePath="";
				}
		}
		
		return selectedImagePath;
		
		  
}

    /**
     * vatRate is the percentage that initVatTable settles on, and vatReciprocal is 100 divided by
     * it, for example 10 for a rate of 10.
     */
    public static double vatRate = 0.0;
    public static double vatReciprocal = 0.0;
    /**
     * Holds the comma-separated value list chosen for the locale. _denominations is this text split on
     * commas.
     */
    public static String denominationsText = "";
    /**
     * countryName holds the English name of the device country. upperLocale stays empty unless the
     * locale code fell to the default case.
     */
    public static String countryName = "";
    public static String upperLocale = "";

    /**
     * Sets the per-locale default VAT, the amount decimals and the value list, then settles the
     * VAT rate against the stored Global_VatRate setting. For example, "ko_KR" is index 75, which
     * gives 0 decimals, values from 10 to 50000 and a default VAT of 10.
     */
    public static String initVatTable(BA ba) throws Exception {
        upperLocale = "";
        // Cases that never assign amountDecimals keep 2 decimals.
        amountDecimals = 2;
        AHLocale locale = new AHLocale();
        locale.Initialize();
        countryName = locale.getEnglishCountry();
        String locStr = _getlocalecode(ba);
        // Both sides are uppercased, so the match ignores case. The result is the entry's position
        // in this list, which the case labels below depend on, so inserting or moving an entry
        // shifts every later case.
        int switchVal = BA.switchObjectToInt(locStr.toUpperCase(),
                "ar_AE".toUpperCase(), "ar_BH".toUpperCase(), "ar_EG".toUpperCase(), "ar_JO".toUpperCase(),
                "ar_KW".toUpperCase(), "ar_LB".toUpperCase(), "ar_LY".toUpperCase(), "ar_MA".toUpperCase(),
                "ar_OM".toUpperCase(), "ar_QA".toUpperCase(), "ar_SA".toUpperCase(), "ar_TN".toUpperCase(),
                "bg_BG".toUpperCase(), "ca_ES".toUpperCase(), "cs_CZ".toUpperCase(), "da_DK".toUpperCase(),
                "de_AT".toUpperCase(), "de_BE".toUpperCase(), "de_CH".toUpperCase(), "de_DE".toUpperCase(),
                "de_LI".toUpperCase(), "de_LU".toUpperCase(), "el_GR".toUpperCase(), "en_AU".toUpperCase(),
                "en_BE".toUpperCase(), "en_BW".toUpperCase(), "en_CA".toUpperCase(), "en_GB".toUpperCase(),
                "en_HK".toUpperCase(), "en_IE".toUpperCase(), "en_IN".toUpperCase(), "en_MT".toUpperCase(), "en_NA".toUpperCase(), "en_NZ".toUpperCase(), "en_PH".toUpperCase(),
                "en_PK".toUpperCase(), "en_SG".toUpperCase(), "en_TT".toUpperCase(), "en_US".toUpperCase(), "en_US_POSIX".toUpperCase(), "en_VI".toUpperCase(), "en_ZA".toUpperCase(),
                "es_AR".toUpperCase(), "es_BO".toUpperCase(), "es_CL".toUpperCase(), "es_CO".toUpperCase(),
                "es_DO".toUpperCase(), "es_EC".toUpperCase(), "es_ES".toUpperCase(), "es_GT".toUpperCase(),
                "es_MX".toUpperCase(), "es_PA".toUpperCase(), "es_PE".toUpperCase(), "es_PY".toUpperCase(),
                "es_SV".toUpperCase(), "es_US".toUpperCase(), "es_UY".toUpperCase(), "es_VE".toUpperCase(),
                "fa_IR".toUpperCase(), "fi_FI".toUpperCase(), "fil_PH".toUpperCase(), "fr_BE".toUpperCase(),
                "fr_CA".toUpperCase(), "fr_CH".toUpperCase(), "fr_FR".toUpperCase(), "fr_LU".toUpperCase(),
                "fr_MC".toUpperCase(), "hi_IN".toUpperCase(), "hr_HR".toUpperCase(), "hu_HU".toUpperCase(),
                "in_ID".toUpperCase(), "it_CH".toUpperCase(), "it_IT".toUpperCase(), "iw_IL".toUpperCase(), "ja_JP".toUpperCase(), "ko_KR".toUpperCase(), "lt_LT".toUpperCase(),
                "lv_LV".toUpperCase(), "nb_NO".toUpperCase(), "nl_BE".toUpperCase(), "nl_NL".toUpperCase(),
                "pl_PL".toUpperCase(), "pt_BR".toUpperCase(), "pt_PT".toUpperCase(), "ro_RO".toUpperCase(),
                "ru_RU".toUpperCase(), "ru_UA".toUpperCase(), "sk_SK".toUpperCase(), "sl_SI".toUpperCase(),
                "sr_BA".toUpperCase(), "sr_CS".toUpperCase(), "sr_CYRL_BA".toUpperCase(), "sr_CYRL_CS".toUpperCase(),
                "sr_LATN_BA".toUpperCase(), "sr_LATN_CS".toUpperCase(), "sv_FI".toUpperCase(), "sv_SE".toUpperCase(),
                "th_TH".toUpperCase(), "tr_TR".toUpperCase(), "uk_UA".toUpperCase(), "vi_VN".toUpperCase(),
                "zh_CN".toUpperCase(), "zh_HANS_CN".toUpperCase(), "zh_HANS_HK".toUpperCase(), "zh_HANS_SG".toUpperCase(),
                "zh_HANT_HK".toUpperCase(), "zh_HANT_TW".toUpperCase(), "zh_HK".toUpperCase(), "zh_SG".toUpperCase(),
                "zh_TW".toUpperCase());

        // Cases that never assign denominationsStr keep this list, as cases 34, 60 and 96 do.
        String denominationsStr = "1,5,10,20,50,100,500,1000";
        // defaultVat stays at 5 for the cases that never assign it: 26, 62, 106 and 109.
        double defaultVat = 5.0;
        double vatRateResult = 0;

        // Per-locale value list, rounding setting and default VAT rate
        switch (switchVal) {
            case 0: {
                denominationsStr = "0.25,0.50,1,5,10,20,50,100,200,500,1000";
                defaultVat = 0;
                break;
            }
            case 1: {
                amountDecimals = 3;
                denominationsStr = "0.005,0.010,0.025,0.050,0.100,0.500,1,5,10,20";
                defaultVat = 0;
                break;
            }
            case 2: {
                denominationsStr = "0.25,0.50,1,5,10,20,50,100";
                defaultVat = 10;
                break;
            }
            case 3: {
                amountDecimals = 3;
                denominationsStr = "0.005,0.010,0.025,0.05,0.10,0.25,0.50,1,5,10,20,50";
                defaultVat = 16;
                break;
            }
            case 4: {
                amountDecimals = 3;
                denominationsStr = "0.005,0.010,0.020,0.05,0.10,0.25,0.50,1,5,10,20";
                defaultVat = 0;
                break;
            }
            case 5: {
                amountDecimals = 0;
                denominationsStr = "50,100,250,500,1000,5000,10000,20000,50000,100000";
                defaultVat = 10;
                break;
            }
            case 6: {
                denominationsStr = "0.25,0.5,1,5,10,20,50";
                defaultVat = 0;
                break;
            }
            case 7: {
                denominationsStr = "0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 20;
                break;
            }
            case 8: {
                amountDecimals = 3;
                denominationsStr = "0.005,0.010,0.025,0.050,0.100,0.200,0.250,0.500,1,5,10,20,50";
                defaultVat = 0;
                break;
            }
            case 9: {
                denominationsStr = "0.25,0.5,1,5,10,50,100,500";
                defaultVat = 0;
                break;
            }
            case 10: {
                denominationsStr = "0.05,0.10,0.25,0.50,1,5,10,50,100,500";
                defaultVat = 0;
                break;
            }
            case 11: {
                amountDecimals = 3;
                denominationsStr = "0.005,0.010,0.020,0.050,0.100,0.500,1,5,10,20,30";
                defaultVat = 18;
                break;
            }
            // Grouped labels share one setting: here 12, 16, 27 and 87 are bg_BG, de_AT, en_GB and
            // sk_SK.
            case 12: case 16: case 27: case 87: {
                defaultVat = 20;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            // Here 13, 17, 24, 48, 61, 77, 79 and 80 are ca_ES, de_BE, en_BE, es_ES, fr_BE, lv_LV,
            // nl_BE and nl_NL, which all share a VAT of 21 and one value list.
            case 13: case 17: case 24: case 48: case 61: case 77: case 79: case 80: {
                defaultVat = 21;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 14: {
                denominationsStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,2000,5000";
                defaultVat = 21;
                break;
            }
            case 15: {
                denominationsStr = "0.25,0.50,1,2,5,10,20,50,100,500,1000";
                defaultVat = 25;
                break;
            }
            case 18: case 63: case 71: {
                denominationsStr = "0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,1000";
                defaultVat = 8;
                break;
            }
            case 19: {
                defaultVat = 19;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 20: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,1000";
                defaultVat = 8;
                break;
            }
            case 21: case 65: {
                defaultVat = 15;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 22: case 29: case 83: {
                defaultVat = 23;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 23: {
                denominationsStr = "0.10,0.20,0.50,5,10,20,50,100";
                defaultVat = 10;
                break;
            }
            case 25: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 26: {
                denominationsStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50";
                break;
            }
            case 28: case 103: case 105: case 107: {
                denominationsStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,500,1000";
                defaultVat = 0;
                break;
            }
            case 30: {
                defaultVat = 13.5;
                denominationsStr = "0.10,0.20,0.25,0.50,1,2,5,10,20,50,100,500";
                break;
            }
            case 31: {
                defaultVat = 18;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 32: {
                denominationsStr = "0.05,0.10,0.50,1,5,10,20,50,100,200";
                defaultVat = 15;
                break;
            }
            case 33: {
                denominationsStr = "0.10,0.20,0.50,1,2,5,10,20,50,100";
                defaultVat = 15;
                break;
            }
            case 34: {
                amountDecimals = 0;
                defaultVat = 12;
                break;
            }
            case 35: {
                amountDecimals = 0;
                denominationsStr = "1,2,5,10,20,50,100,500,1000,5000";
                defaultVat = 16;
                break;
            }
            case 36: {
                denominationsStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,50,100,1000,10000";
                defaultVat = 7;
                break;
            }
            case 37: {
                denominationsStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,100";
                defaultVat = 15;
                break;
            }
            case 38: case 39: case 55: {
                defaultVat = 4;
                denominationsStr = "0.01,0.05,0.10,0.25,1,5,10,20,50";
                break;
            }
            case 40: {
                denominationsStr = "0.01,0.05,0.10,0.25,1,5,10,20,50";
                defaultVat = 0;
                break;
            }
            case 41: {
                defaultVat = 14;
                denominationsStr = "0.05,0.10,0.20,0.50,1,2,5,10,20,100,200";
                break;
            }
            case 42: {
                denominationsStr = "0.01,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 21;
                break;
            }
            case 43: {
                defaultVat = 13;
                denominationsStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,200";
                break;
            }
            case 44: {
                defaultVat = 19;
                amountDecimals = 0;
                denominationsStr = "1,5,10,50,100,500,1000,2000,5000,10000,20000";
                break;
            }
            case 45: {
                amountDecimals = 0;
                denominationsStr = "20,50,100,200,500,1000,2000,5000,10000,20000,50000";
                defaultVat = 16;
                break;
            }
            case 46: {
                amountDecimals = 1;
                denominationsStr = "0.5,1,5,10,20,50,100,500,1000,2000";
                defaultVat = 16;
                break;
            }
            case 47: case 49: {
                denominationsStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 50: {
                denominationsStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,1000";
                defaultVat = 16;
                break;
            }
            case 51: {
                denominationsStr = "0.01,0.05,0.10,0.25,0.50,1,10";
                defaultVat = 7;
                break;
            }
            case 52: {
                denominationsStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 16;
                break;
            }
            case 53: {
                amountDecimals = 0;
                denominationsStr = "5,10,50,100,500,1000,5000,10000,50000,100000";
                defaultVat = 10;
                break;
            }
            case 54: {
                defaultVat = 13;
                denominationsStr = "0.01,0.02,0.03,0.05,0.10,0.25,0.50,1,5,10,25,50,100,200";
                break;
            }
            case 56: {
                defaultVat = 22;
                denominationsStr = "0.50,1,2,5,10,50,100,200,500,1000,2000";
                break;
            }
            case 57: {
                denominationsStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 58: {
                defaultVat = 6;
                amountDecimals = 0;
                denominationsStr = "50,100,200,250,500,1000,2000,5000,10000,20000,50000,100000";
                break;
            }
            case 59: case 95: {
                defaultVat = 24;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 60: {
                amountDecimals = 0;
                defaultVat = 12;
                break;
            }
            case 62: {
                denominationsStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50";
                break;
            }
            case 64: {
                defaultVat = 19.6;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 66: {
                defaultVat = 19.6;
                denominationsStr = "0.01,0.05,0.10,0.20,0.25,0.50,1,2,5,10,20,50,100,200,500";
                break;
            }
            case 67: {
                defaultVat = 13.5;
                denominationsStr = "0.10,0.20,0.25,0.50,1,2,5,10,20,50,100,500";
                break;
            }
            case 68: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,1000";
                defaultVat = 25;
                break;
            }
            case 69: {
                defaultVat = 27;
                amountDecimals = 0;
                denominationsStr = "1,2,5,10,20,50,100,200,500,1000,2000,5000,10000,20000";
                break;
            }
            case 70: {
                amountDecimals = 0;
                denominationsStr = "5,10,25,50,100,500,1000,5000,10000,20000,50000,100000";
                defaultVat = 10;
                break;
            }
            case 72: case 88: {
                defaultVat = 22;
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 73: {
                denominationsStr = "0.01,0.05,0.10,0.50,1,5,10,50,100,200";
                defaultVat = 18;
                break;
            }
            case 74: {
                amountDecimals = 0;
                denominationsStr = "1,5,10,50,100,500,1000,5000,10000";
                defaultVat = 8;
                break;
            }
            case 75: {
                amountDecimals = 0;
                denominationsStr = "10,50,100,500,1000,5000,10000,50000";
                defaultVat = 10;
                break;
            }
            case 76: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,500";
                defaultVat = 21;
                break;
            }
            case 78: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.20,50,100,500,1000";
                defaultVat = 25;
                break;
            }
            case 81: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 23;
                break;
            }
            case 82: {
                denominationsStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 84: {
                defaultVat = 24;
                denominationsStr = "0.01,0.05,0.10,0.50,1,5,10,50,100,200,500";
                break;
            }
            case 85: {
                denominationsStr = "0.10,0.50,1,2,5,10,50,100,500,1000";
                defaultVat = 18;
                break;
            }
            case 86: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 17;
                break;
            }
            case 89: {
                denominationsStr = "0.01,0.02,0.10,0.20,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 90: {
                amountDecimals = 0;
                denominationsStr = "1,2,5,10,20,50,100,200,500,1000,5000";
                defaultVat = 20;
                break;
            }
            case 91: {
                denominationsStr = "0.01,0.02,0.10,0.20,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 92: {
                amountDecimals = 0;
                denominationsStr = "1,2,5,10,20,50,100,200,500,1000,5000";
                defaultVat = 20;
                break;
            }
            case 93: {
                denominationsStr = "0.01,0.02,0.10,0.20,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 94: {
                amountDecimals = 0;
                denominationsStr = "1,2,5,10,20,50,100,200,500,1000,5000";
                defaultVat = 20;
                break;
            }
            case 96: {
                amountDecimals = 0;
                defaultVat = 25;
                break;
            }
            case 97: {
                denominationsStr = "0.25,0.50,1,2,5,10,20,50,100,500,1000";
                defaultVat = 7;
                break;
            }
            case 98: {
                denominationsStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,50,100";
                defaultVat = 18;
                break;
            }
            case 99: {
                denominationsStr = "0.01,0.02,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 17;
                break;
            }
            case 100: {
                amountDecimals = 0;
                denominationsStr = "200,500,1000,2000,5000,10000,20000,100000,500000";
                defaultVat = 10;
                break;
            }
            case 101: {
                denominationsStr = "0.10,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 102: {
                denominationsStr = "0.10,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 104: {
                denominationsStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,50,100,1000,10000";
                defaultVat = 7;
                break;
            }
            case 106: {
                amountDecimals = 0;
                denominationsStr = "1,5,10,50,100,500,1000";
                break;
            }
            case 108: {
                denominationsStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,50,100,1000,10000";
                defaultVat = 7;
                break;
            }
            case 109: {
                amountDecimals = 0;
                denominationsStr = "1,5,10,50,100,500,1000";
                break;
            }
            // The default case keeps the unmatched code in upperLocale and uses a general list
            // with no VAT.
            default: {
                upperLocale = locStr.toUpperCase();
                denominationsStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,50,100";
                defaultVat = 0;
                break;
            }
        }

        // A stored rate from 0 to 99.999 is used as it is. The default "-1" marks a missing
        // setting, which is replaced by the locale's default and saved, for example 10 for ko_KR.
        double rVal = vb.textToNumber(ba, moddb.getSetting(ba, "Global_VatRate", "-1"));

        if (rVal < 0.0) {
            vatRateResult = defaultVat;
            moddb.setSetting(ba, "Global_VatRate", BA.NumberToString(defaultVat));
        } else if (rVal > 99.999) {
            // A stored rate above 99.999 is reset to 0, and that 0 is saved.
            moddb.setSetting(ba, "Global_VatRate", BA.NumberToString(0.0));
            vatRateResult = 0.0;
        } else {
            vatRateResult = rVal;
        }

        // denominationsText keeps the raw comma-separated text that _denominations is split from, so the two
        // always describe the same values.
        denominationsText = denominationsStr;
        // The split yields strings, so _denominations holds text items such as "0.25", not numbers. A
        // list with no commas becomes a one-item list.
        _denominations = Common.ArrayToList(Regex.Split(",", denominationsStr));
        vatRate = vatRateResult;
        // With a rate of 0, this double division gives positive infinity, not an exception; a rate
        // of 10 gives 10 here and a multiplier of 1.1 on the next line.
        vatReciprocal = 100.0 / vatRateResult;
        _gbldbl부가세곱셈1_1 = 1.0 + (vatRateResult / 100.0);
        return "";
    }


/**
 * _sublang_gconsumer compares against this name ignoring case; it is empty by default.
 */
public static String languageName = "";

/**
 * When external storage is usable, a VIEW intent is started with filePath as its data; otherwise a
 * hint built from moddb.title, moddb.hint and the path is shown. A failed start is logged and its
 * message shown.
 */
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
// The names are trimmed for the existence check, but ExifUtils and LoadBitmap receive them as
// passed.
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
  // The bitmap is loaded only when both EXIF sizes read "0". If only one of them does, that zero
  // stays and the ratio below stays 1.0.
  try {
   CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
   bitmap = Common.LoadBitmap(dir, fileName);
   widthText = BA.NumberToString(bitmap.getWidth());
   heightText = BA.NumberToString(bitmap.getHeight());
   // The bitmap reference is replaced by a null wrapper right after its size has been read.
   bitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null);
  } catch (Exception bitmapException) {
   (ba.processBA == null ? ba : ba.processBA).setLastException(bitmapException);
   Common.LogImpl("265536023", Common.LastException(ba).getMessage(), 0);
   vb.showMessage(ba, dir + "\n" + fileName + "\n" + "\n" + moddb.imageLoadErrorHint, moddb.imageLoadErrorTitle);
   return false;
  }
 }
 double dblWidth = vb.textToNumber(ba, widthText);
 double dblHeight = vb.textToNumber(ba, heightText);
 double dblRatio = 1.0;
 // The ratio is the long side over the short side, rounded to three decimals, so 4000x3000 gives
 // 1.333; a zero side keeps the ratio at 1.0.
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
  // Orientations 3, 6 and 8 give 180, 90 and 270 degrees, and 4, 5 and 7 give the same angles
  // negated. For quarter turns, portrait means the stored width is greater than the height, so a
  // 4000x3000 image with orientation 6 is portrait.
  case 0:
   lngAngle = 180L;
   boolPortrait = dblWidth < dblHeight;
   break;
  case 1:
   lngAngle = 90L;
   boolPortrait = dblWidth > dblHeight;
   break;
  case 2:
   lngAngle = 270L;
   boolPortrait = dblWidth > dblHeight;
   break;
  case 3:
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
  // Orientation 2 sets portrait to false whatever the size, and it only sets the mirror flag.
  case 6:
   boolPortrait = false;
   boolMirrored = true;
   break;
  // Other or missing orientations are treated as unrotated, with portrait meaning taller than
  // wide.
  default:
   boolPortrait = dblWidth < dblHeight;
   break;
 }
 // Initialize resets the record just before the new values are copied in.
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
/**
 * Returns true when every character is in ASCII 32 to 126, or when the text is blank: "abc" gives
 * true, "café" gives false because é is 233, and a tab gives false because it is 9.
 */
public static boolean  _isprintable(BA ba,String lisText) throws Exception{
boolean lisValue=false;
int lngI=0;
int lngLength=0;
float lngAscValue=0f;
if (lisText.trim().equals("")) {
 return true;
}
 lngLength = lisText.length();
   // vb.midChars is 1-based here, so the index runs from 1 to the length.
   for (lngI=1;lngI <= lngLength ;lngI++){
   lngAscValue = (float) (Common.Asc((BA.ObjectToChar((vb.midChars(ba,lisText,lngI,(int) (1))))))); 
   if (lngAscValue <32.0f || lngAscValue >126.0f) { 
  lisValue = true; 
   break; }
   }
return  !(lisValue);
}
/**
 * Storage is usable when _getfilepath is not empty and external storage is readable.
 */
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
// The folder the files are opened from, and whether that storage can be read now.
public static String _getfilepath(BA ba) throws Exception { return File.getDirRootExternal(); }
public static boolean _isfileready(BA ba) throws Exception { return File.getExternalReadable(); }
/**
 * On API 28 and later, fallback line spacing is turned off on the label through reflection;
 * earlier versions are left as they are.
 */
public static String  _setlabelspacing(BA ba,LabelWrapper lsbLabel) throws Exception{
if (Phone.getSdkVersion()>=28) { 
Reflection loxReflection = new Reflection();
loxReflection.Target =  (Object)(lsbLabel.getObject());
loxReflection.RunMethod2("setFallbackLineSpacing", "False", "java.lang.boolean");
 } 
return "";
}
/**
 * Returns moddb.emptyValue when the text equals languageName ignoring case, and the text itself
 * otherwise; while languageName is empty, an empty text matches.
 */
public static String  _sublang_gconsumer(BA ba,String Subsize) throws Exception{
String Sublang=Subsize;
if (Subsize.toUpperCase().equals(languageName.toUpperCase())) {
 Sublang = moddb.emptyValue;
}
return Sublang;
}


	/**
	 * Maps a stored payment constant, ignoring case, to its moddb display name, and gives "" when
	 * nothing matches.
	 */
	public static String _sublang_paidby(BA ___c,String _dbname) throws Exception{
		switch (BA.switchObjectToInt(_dbname.toUpperCase(),modcomm._gblstr영어결재_외상.toUpperCase(),modcomm._gblstr영어결재_현금.toUpperCase(),modcomm._gblstr영어결재_카드.toUpperCase(),modcomm._gblstr영어결재_은행.toUpperCase(),modcomm._gblstr영어결재_무상.toUpperCase())) {
		case 0: {
			return mostCurrent._moddb._creditaccount;
		}
		case 1: {
			return mostCurrent._moddb._cashaccount;
		}
		case 2: {
			return mostCurrent._moddb._cardaccount;
		}
		case 3: {
			return mostCurrent._moddb._bankaccount;
		}
		case 4: {
			return mostCurrent._moddb._freeofchargeaccount;
		}
		default: {
			return "";
		}
		}
	}
	/**
	 * Maps the eight stored account constants, ignoring case, to their moddb display names, and
	 * gives "" when nothing matches.
	 */
	public static String _sublang_salespurchaseaccount(BA ___c,String _dbname) throws Exception{
		switch (BA.switchObjectToInt(_dbname.toUpperCase(),modcomm._gblstr영어계정_매출.toUpperCase(),modcomm._gblstr영어계정_반출.toUpperCase(),modcomm._gblstr영어계정_수금.toUpperCase(),modcomm._gblstr영어계정_매입.toUpperCase(),modcomm._gblstr영어계정_반입.toUpperCase(),modcomm._gblstr영어계정_지급.toUpperCase(),modcomm._gblstr영어계정_초기잔액.toUpperCase(),modcomm._gblstr영어계정_이체.toUpperCase())) {
		case 0: {
			return mostCurrent._moddb._salesaccount;
		}
		case 1: {
			return mostCurrent._moddb._stockoutaccount;
		}
		case 2: {
			return mostCurrent._moddb._collectionaccount;
		}
		case 3: {
			return mostCurrent._moddb._purchaseaccount;
		}
		case 4: {
			return mostCurrent._moddb._stockinaccount;
		}
		case 5: {
			return mostCurrent._moddb._paymentaccount;
		}
		case 6: {
			return mostCurrent._moddb._openingbalanceaccount;
		}
		case 7: {
			return mostCurrent._moddb._transferaccount;
		}
		default: {
			return "";
		}
		}
	}
	/**
	 * Does the reverse of _sublang_salespurchaseaccount: it turns a moddb display name back into
	 * its stored constant, and gives "" when none matches.
	 */
	public static String _sublang_salespurchaseaccounttoeng(BA ___c,String _dbname) throws Exception{
		switch (BA.switchObjectToInt(_dbname.toUpperCase(),mostCurrent._moddb._salesaccount.toUpperCase(),mostCurrent._moddb._stockoutaccount.toUpperCase(),mostCurrent._moddb._collectionaccount.toUpperCase(),mostCurrent._moddb._purchaseaccount.toUpperCase(),mostCurrent._moddb._stockinaccount.toUpperCase(),mostCurrent._moddb._paymentaccount.toUpperCase(),mostCurrent._moddb._openingbalanceaccount.toUpperCase(),mostCurrent._moddb._transferaccount.toUpperCase())) {
		case 0: {
			return modcomm._gblstr영어계정_매출;
		}
		case 1: {
			return modcomm._gblstr영어계정_반출;
		}
		case 2: {
			return modcomm._gblstr영어계정_수금;
		}
		case 3: {
			return modcomm._gblstr영어계정_매입;
		}
		case 4: {
			return modcomm._gblstr영어계정_반입;
		}
		case 5: {
			return modcomm._gblstr영어계정_지급;
		}
		case 6: {
			return modcomm._gblstr영어계정_초기잔액;
		}
		case 7: {
			return modcomm._gblstr영어계정_이체;
		}
		default: {
			return "";
		}
		}
	}
	// Shrinks the text size in steps while the text wraps or overflows the label; the label keeps its original size.
	public static float fitTextSize(BA ba, LabelWrapper label, float maxSizePx,
                                    boolean bold, String text) throws Exception
	{
		// The typeface is set first because it changes every height measured below.
		if (bold == false)
			label.setTypeface(Common.Typeface.DEFAULT);
		else
			label.setTypeface(Common.Typeface.DEFAULT_BOLD);

		// Blank text clears the label and returns maxSizePx unchanged.
		if (text.trim().equals(""))
		{
			label.setText(BA.ObjectToCharSequence(""));
			return maxSizePx;
		}

		StringUtils su = new StringUtils();

		label.setTextSize(maxSizePx);

		// The one-line height is the height of "A", and text taller than 1.5 of that counts as
		// wrapped. Before _scalelayout has run, scaledSize returns 0, so every step below leaves
		// the size unchanged.
		float standardlineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence("A"));
		float actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));

		float fitTextSize = maxSizePx;
		// With maxSizePx 14 and _currentscale 1, wrapped text drops to 12, and if it still wraps
		// the size becomes 14 - 4 = 10. A step applies only if its result stays above 4, so a size
		// of 5 would not drop to 3.
		if (actuallineheight > (standardlineheight * 1.5))
		{
			if (fitTextSize - scaledSize(ba, 2) > 4)
				fitTextSize -= scaledSize(ba, 2);
			label.setTextSize(fitTextSize);
			standardlineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence("A"));
			actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
			if (actuallineheight > (standardlineheight * 1.5))
			{
				if (maxSizePx - scaledSize(ba, 4) > 4)
					fitTextSize = (float) (maxSizePx - scaledSize(ba, 4));
			}
		}

		// Next the text has to fit within 1.1 times the label height, with up to two more steps of
		// 2 scaled units, so in the example 10 could fall to 8 and then to 6.
		label.setTextSize(fitTextSize);
		actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
		if ((label.getHeight() * 1.1) < actuallineheight)
		{
			if (fitTextSize - scaledSize(ba, 2) > 4)
				fitTextSize -= scaledSize(ba, 2);
			label.setTextSize(fitTextSize);
			actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
			if ((label.getHeight() * 1.1) < actuallineheight)
			{
				if (fitTextSize - scaledSize(ba, 2) > 4)
					fitTextSize -= scaledSize(ba, 2);
			}
		}

		label.setTextSize(maxSizePx);
		// The result is rounded to two decimals; at scale 1.1 a single step of 2.2 from 14 gives
		// 11.8.
		return (float) Common.Round2(fitTextSize, 2);
	}
	
	/**
	 * Lowers the size from maxSizePx in steps of 0.5 until the text fits the label height or the
	 * size is no longer above the minimum. It then restores maxSizePx on the label and returns the
	 * size it found.
	 */
	public static float _sublblfontsize_05(final BA ba, LabelWrapper LabelCode, float maxSizePx,
                                           boolean blnBold, String text) throws Exception{
		StringUtils su;
		float floatLabelTextHeight;
		float actuallineheight;
		float minimumfontsize;
		float fitTextSize;

		if (blnBold == false)
			LabelCode.setTypeface(Common.Typeface.DEFAULT);
		else
			LabelCode.setTypeface(Common.Typeface.DEFAULT_BOLD);

		if (text.trim().equals(""))
		{
			LabelCode.setText(BA.ObjectToCharSequence(""));
			return maxSizePx;
		}

		su = new anywheresoftware.b4a.objects.StringUtils();   // 글자크기 스트링유틸 계산용으로 사용

		minimumfontsize = (float) (maxSizePx - scaledSize(ba, 5));   // 최대 5 dip까지만 감소하고, 최소 크기는 4로 한다.
		if (minimumfontsize < 4)
			minimumfontsize = 4;

		LabelCode.setTextSize(maxSizePx);   // 글자크기는 최대값 셋트하고 감소비교로 적용하기로 한다.

		actuallineheight = su.MeasureMultilineTextHeight(LabelCode.getObject(), BA.ObjectToCharSequence(text));  // 위에서 설정된 글자크기로 높이 확인
		floatLabelTextHeight = maxSizePx;
		// At scale 1, maxSizePx 14 gives a minimum of 9, so at most ten steps are taken. The loop
		// tests before each step, so with a minimum such as 8.6 the last step lands on 8.5, half a
		// point below it.
		while ((actuallineheight > LabelCode.getHeight()) && (floatLabelTextHeight > minimumfontsize))
		{
			floatLabelTextHeight -= 0.5;    // 0.5포인트 감소
			LabelCode.setTextSize(floatLabelTextHeight);
			actuallineheight = su.MeasureMultilineTextHeight(LabelCode.getObject(), BA.ObjectToCharSequence(text));  // 높이를 다시 비교해 본다.
		}

		LabelCode.setTextSize (maxSizePx);
		fitTextSize = (float) Common.Round2(floatLabelTextHeight, 2);
		return fitTextSize;
	}



/**
 * Uses four line-count steps of 1, 2, 3 and 4 scaled units, each taken from _psize, then two
 * label-height steps of 1 unit, each taken from the current size. The label gets _psize back at
 * the end.
 */
public static float _sublblfontsize_1(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lblname,float _psize,boolean _bbold,String _ltxt) throws Exception{
float _defsize = 0f;
float _rtven = 0f;
float _height = 0f;
if (_bbold==anywheresoftware.b4a.keywords.Common.False) { 
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);}
else {
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
if ((_ltxt.trim()).equals("")) { 
_lblname.setText(BA.ObjectToCharSequence(""));
return _psize;};
anywheresoftware.b4a.objects.StringUtils _mu = new anywheresoftware.b4a.objects.StringUtils();
_defsize = _psize;
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
// while the text spans more than about one line, step the size down from the requested size
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
// Each step is taken from the requested _psize, not from the previous step, and is skipped when
// the result would not stay above 4. If scaledSize gave 3 for a request of 7, then 7-3=4 is not
// above 4, so the size stays 7.
if (_psize-scaledSize(ba,1)>4) { 
_defsize=(float) (_psize-scaledSize(ba,1));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
if (_psize-scaledSize(ba,2)>4) { 
_defsize=(float) (_psize-scaledSize(ba,2));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
if (_psize-scaledSize(ba,3)>4) { 
_defsize=(float) (_psize-scaledSize(ba,3));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
if (_psize-scaledSize(ba,4)>4) { 
_defsize=(float) (_psize-scaledSize(ba,4));};
}
}
}
}
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
// shrink further if the text is still taller than the label
if (_lblname.getHeight()<_height) { 
if (_defsize-scaledSize(ba,1)>4) { 
_defsize=(float) (_defsize-scaledSize(ba,1));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
if (_lblname.getHeight()<_height) { 
if (_defsize-scaledSize(ba,1)>4) { 
_defsize=(float) (_defsize-scaledSize(ba,1));};
}
}
_lblname.setTextSize(_psize);
_rtven = (float) (anywheresoftware.b4a.keywords.Common.Round2(_defsize,2));
return _rtven;
}
/**
 * Lays the label over the button, 4 dip in from the left and 1 dip plus _bottommargin down, and
 * makes it 8 dip narrower and 6 dip shorter, all scaled. It then fits the trimmed text, keeps the
 * reduced size on the label and sets the text. It always returns "".
 */
public static String  _placelabel(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lblname,anywheresoftware.b4a.objects.ButtonWrapper _refbutton,float _psize,boolean _bbold,String _ltxt,long _bottommargin) throws Exception{
String _rtstr = "";
long _xl = 0L;
long _xt = 0L;
long _xw = 0L;
long _xh = 0L;
float _basesize = 0f;
float _height = 0f;
_rtstr = "";
_ltxt = _ltxt.trim();
// The insets pass through scaledSize, so before _scalelayout has run they are 0 and the label
// takes the button's exact bounds.
_xl = (long) (scaledSize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_xt = (long) (scaledSize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_xw = (long) (scaledSize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_xh = (long) (scaledSize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_lblname.setLeft((int) (_refbutton.getLeft()+_xl));
_lblname.setTop((int) (_refbutton.getTop()+_xt+_bottommargin));
_lblname.setWidth((int) (_refbutton.getWidth()-_xw));
_lblname.setHeight((int) (_refbutton.getHeight()-_xh));
if (_bbold==anywheresoftware.b4a.keywords.Common.False) { 
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);}
else {
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
if ((_ltxt).equals("")) { 
_lblname.setText(BA.ObjectToCharSequence(""));
return _rtstr;};
anywheresoftware.b4a.objects.StringUtils _mu = new anywheresoftware.b4a.objects.StringUtils();
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
_basesize = _psize;
// Text over 2.5 lines drops by 3 scaled units, and text over 1.5 lines by 2. Labels tagged "이전" or
// "다음" are measured again at the smaller size and may drop to 4 units below the starting size.
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(2.5)) { 
if (_psize-scaledSize(ba,3)>4) { 
_psize=(float) (_psize-scaledSize(ba,3));};
if (_lblname.getTag()!= null) { 
if (_lblname.getTag().equals((Object)("이전"))||_lblname.getTag().equals((Object)("다음"))) { 
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(1.5)) { 
if (_basesize-scaledSize(ba,4)>4) { 
_psize=(float) (_basesize-scaledSize(ba,4));};
}
}
}
}
else {
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(1.5)) { 
if (_psize-scaledSize(ba,2)>4) { 
_psize=(float) (_psize-scaledSize(ba,2));};
if (_lblname.getTag()!= null) { 
if (_lblname.getTag().equals((Object)("이전"))||_lblname.getTag().equals((Object)("다음"))) { 
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(1.5)) { 
if (_basesize-scaledSize(ba,4)>4) { 
_psize=(float) (_basesize-scaledSize(ba,4));};
}
}
}
}
}
// After that, the size drops by up to two steps of 2 scaled units while the text is taller than
// the label. The final size is rounded to two decimals before the text is set.
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
if (_lblname.getHeight()<_height) { 
if (_psize-scaledSize(ba,2)>4) { 
_psize=(float) (_psize-scaledSize(ba,2));};
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
if (_lblname.getHeight()<_height) { 
if (_psize-scaledSize(ba,2)>4) { 
_psize=(float) (_psize-scaledSize(ba,2));};
}
}
_lblname.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Round2(_psize,2)));
_lblname.setText(BA.ObjectToCharSequence(_ltxt));
return _rtstr;
}

    /**
     * Sizes the label to the button minus its margins: 8 dip narrower, or 12 when lblTag is "폭작게",
     * and 6 dip shorter. It picks a text size with the same steps as _placelabel and returns it
     * rounded, without moving the label or setting its text.
     */
    public static float fitTextToLabel(BA ba, LabelWrapper lbl, ButtonWrapper btn, double startTextSize, boolean isBold, String txt, String lblTag) throws Exception{
         double fontSize=0;
         StringUtils su = new StringUtils();
         txt = txt.trim();
         double _baseCorrection = modcomm.scaledSize(ba,Common.DipToCurrent(8));
         double _yMargin = modcomm.scaledSize(ba,Common.DipToCurrent(6));
         if (lblTag.equals("폭작게")){
             _baseCorrection = modcomm.scaledSize(ba,Common.DipToCurrent(12));
         }
         lbl.setWidth((int) (btn.getWidth()- (_baseCorrection)));
         lbl.setHeight((int) (btn.getHeight()-_yMargin));
         float lblFontSize;
         if (isBold==false) {
             lbl.setTypeface(Common.Typeface.DEFAULT);
         }else{
             lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
         }
         // Empty text returns startTextSize and leaves the label's text untouched.
         if (txt.equals("")) {
             return (float) startTextSize;
         } else {
             lblFontSize = (float) startTextSize;
             fontSize = startTextSize;
             lbl.setTextSize(lblFontSize);
             // height of a single line, used to estimate how many lines the text wraps into
             float baseEnglishHight = 0;
             baseEnglishHight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence("A"));
             float fLblHeight = 0;
             fLblHeight = (float) su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                // Text over 2.5 lines drops 3 scaled units from the starting size. Tagged "이전" or
                // "다음" labels are measured again and may drop to 4 below the start: at scale 1 and
                // a start of 14, that is 11 and then 10.
                if (fLblHeight > 2.5 * baseEnglishHight){
                  if (fontSize-(modcomm.scaledSize(ba,3))>4){
                      lblFontSize = (float) (fontSize-(modcomm.scaledSize(ba,3)));
                  }
                  if (lbl.getTag()!=null &&  (lbl.getTag().equals("이전") || lbl.getTag().equals("다음") )) {
                      lbl.setTextSize(lblFontSize);
                      baseEnglishHight = 0;
                      baseEnglishHight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence("A"));
                      fLblHeight = 0;
                      fLblHeight = (float) su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                      if (fLblHeight > 1.5 * baseEnglishHight){
                      if (fontSize-(modcomm.scaledSize(ba,4))>4){
                         lblFontSize = (float) (fontSize-(modcomm.scaledSize(ba,4)));
                      }
                      }
                  }
                }else if (fLblHeight > 1.5 * baseEnglishHight){
                  // Text between 1.5 and 2.5 lines drops 2 scaled units, and the same extra check
                  // for the two tags follows.
                  if (fontSize-(modcomm.scaledSize(ba,2))>4){
                      lblFontSize = (float) (fontSize-(modcomm.scaledSize(ba,2)));
                  }
                  if (lbl.getTag()!=null &&  (lbl.getTag().equals("이전") || lbl.getTag().equals("다음") )) {
                      lbl.setTextSize(lblFontSize);
                      baseEnglishHight = 0;
                      baseEnglishHight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence("A"));
                      fLblHeight = 0;
                      fLblHeight = (float) su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                      if (fLblHeight > 1.5 * baseEnglishHight){
                      if (fontSize-(modcomm.scaledSize(ba,4))>4){
                        lblFontSize = (float) (fontSize-(modcomm.scaledSize(ba,4)));
                      }
                      }
                  }
                }
            lbl.setTextSize(lblFontSize);
            float targetHeight = 0;
            targetHeight = su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
            // text still taller than the label: shrink at most twice more
            if (lbl.getHeight() <targetHeight){
                if (lblFontSize-(modcomm.scaledSize(ba,2))>4){
                      lblFontSize = (float) (lblFontSize-(modcomm.scaledSize(ba,2)));
                }
                lbl.setTextSize(lblFontSize);
                targetHeight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                if (lbl.getHeight() <targetHeight){
                  if (lblFontSize-(modcomm.scaledSize(ba,2))>4){
                      lblFontSize = (float) (lblFontSize-(modcomm.scaledSize(ba,2)));
                  }
                }
            }
         }
         return (float) (Common.Round2(lblFontSize, 2));
    }
    /**
     * Leap years are those divisible by 400, or by 4 but not by 100. Because && binds tighter than
     * ||, 300 gives 28, while 400 and 8 give 29. Months outside 1 to 12 give 0.
     */
    public static int daysInMonth(BA ba,int iYear,int iMonth) throws Exception{
         switch (iMonth) {
            case 1:
                 return 31;
            case 3:
                 return 31;
            case 5:
                 return 31;
            case 7:
                 return 31;
            case 8:
                 return 31;
            case 10:
                 return 31;
            case 12:
                 return 31;
            case 4:
                 return 30;
            case 6:
                 return 30;
            case 9:
                 return 30;
            case 11:
                 return 30;
            case 2:
                 return ((iYear % 400 == 0)||(iYear % 4 == 0) && (iYear % 100!=0)? 29:28) ;
         }
        return 0;
    }
    /**
     * Logs strMessage under a fixed tag and always returns "".
     */
    public static String logMessage(BA ba,String strMessage) throws Exception{
        Common.LogImpl("261603841", strMessage, 0);
        return "";
    }
    /**
     * Returns true when the Play Store package has a launch intent.
     */
    public static boolean isGooglePlayInstalled(BA ba) throws Exception {
        return new PackageManagerWrapper().GetApplicationIntent("com.android.vending").IsInitialized();
    }
    public static String openStorePage(BA ba,String strPkgName) throws Exception{
        anywheresoftware.b4a.objects.IntentWrapper sInt = new anywheresoftware.b4a.objects.IntentWrapper();
        String str;
        if (anywheresoftware.b4a.keywords.Common.Not(isGooglePlayInstalled(ba))) {
            str = moddb._appname+".";
            str = str+"\n";
            str = str+"\n"+moddb._marketslink;
            str = str+"\nmarket://details?id=";
            str = str+"\n"+strPkgName;
            vb.showMessage(ba, str, moddb.dialogTitle);
        }else {
            str = "market://details?id="+strPkgName;
            try{ 
              sInt.Initialize("android.intent.action.VIEW", str);
              anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA == null ? ba : ba.processBA), (Object)(sInt.getObject()));
      } catch (Exception e) {
      (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("265142800",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
      vb.showMessage(ba, anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(), moddb.dialogTitle);
      };
        }
        return "";
    }
    /**
     * Calls android.net.Uri.parse through Reflection and returns the Uri object, which printFile
     * passes as its stream extra.
     */
    public static Object parseUri(BA ba,String strUri) throws Exception{
        anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();
        return r.RunStaticMethod("android.net.Uri",
                "parse", new Object[]{strUri}, new String[]{"java.lang.String"});
    }
    /**
     * Pixels divided by Scale give dip, and 160 dip make an inch. So 1080x1920 at Scale 3 is
     * 360x640 dip, which is 2.25 by 4 inches and a diagonal of about 4.59 inches.
     */
    public static float screenDiagonal(BA ba) throws Exception{
        LayoutValues lv = new LayoutValues();
        
        lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
        return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power((lv.Height/(double)lv.Scale)/160,2) + anywheresoftware.b4a.keywords.Common.Power((lv.Width/(double)lv.Scale)/160,2)));
    }
    /**
     * Prints through PdfDocumentWrapper.Printer, with the file name as the job name; any error is
     * shown in a message box with an empty title.
     */
    public static String printPdf(BA ba,String strDir,String strFileName) throws Exception{
        // PDF printing needs Android 4.4 (API 19)
        if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<19) {
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._printtitle+"\nAndroid 4.4+"), true);
        }else {
            try{ 
             anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer prt = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
             prt.Initialize(ba, "");
             prt.PrintPdf(strFileName, strDir, strFileName);
      } catch (Exception e) {
      (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()), BA.ObjectToCharSequence(""), ba);
      };
        }
        return "";
    }

/**
 * Set by _scalelayout and read by scaledSize; it stays 0 until _scalelayout has run.
 */
public static double _currentscale = 0;
/**
 * The readable type name written by _getmimetype; openFile and shareFile put it in their chooser
 * titles.
 */
public static String _filetypename = "";
	/**
	 * Computes the screen scale, stores it in _currentscale, and multiplies the position, size and
	 * text size of views up to three levels deep. Each call multiplies the current values again,
	 * so running it twice on the same activity scales twice.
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
_dscale = 0;
// scale of the screen against a reference of 750 dip for width plus height
_dscale = _gblregdbl일반_화면크기소수점03*((Common.PerXToCurrent((float) (100),ba)+Common.PerYToCurrent((float) (100),ba))/((double)(Common.DipToCurrent(100)*750)/100.0)-1)+1;
// scales just above 1 are left at 1
if (_dscale>1 && _dscale<1.05) { 
_dscale = 1;};
// At a weight of 0.3, 360x640 dip sums to 1000, and 1000/750 - 1 = 0.333, times 0.3 plus 1, gives
// 1.1. Then 320x480 gives 1.02, which becomes 1, and 300x400 gives 0.98, which shrinks the layout.
_currentscale = _dscale;
_baggout = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_wpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_vbaggout = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step12 = 1;
final int limit12 = (int) (_activityname.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_baggout = _activityname.GetView(_i);
// Button and EditText are tested before TextView because both are TextView subclasses. Each of the
// three gets its bounds and its text size multiplied.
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
 }else if(_baggout.getObjectOrNull() instanceof android.widget.ImageView) { 
// A top-level ImageView is moved as well as resized, as at the panel level below.
_baggout.setLeft((int) (_baggout.getLeft()*_dscale));
_baggout.setTop((int) (_baggout.getTop()*_dscale));
_baggout.setWidth((int) (_baggout.getWidth()*_dscale));
_baggout.setHeight((int) (_baggout.getHeight()*_dscale));
 }else if(_baggout.getObjectOrNull() instanceof android.view.ViewGroup) { 
// A top-level ViewGroup is scaled itself, and its direct children are handled by the loop below.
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
// An ImageView inside a panel gets its bounds scaled only, since it has no text size.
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
// At this third level, only buttons, edit texts and text views are scaled, and no deeper level is
// visited.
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
 * Chooses a MIME type from the file extension, ignoring case, and records a readable name in
 * _filetypename: "Report.PDF" gives application/pdf and "PDF". Other extensions ask MLfiles for
 * the file's type and keep only its main part.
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
 * Builds a mail intent, with an optional attachment copied into the provider folder; an address
 * that fails _isvalidemail is sent as an empty recipient.
 */
public static String  _sendemail(anywheresoftware.b4a.BA ba,String _email,String _subject,String _body,String _sfolder,String _sfile) throws Exception{
boolean _filexists = false;
clsfileprovider _provider = null;
String _sharedfolder = "";
anywheresoftware.b4a.phone.Phone.Email _email1 = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
if (!_isvalidemail(ba,_email)) { 
_email = "";};
_filexists = File.Exists(_sfolder,_sfile);
_provider = new clsfileprovider();
_provider._initialize(ba.processBA == null ? ba : ba.processBA);
_sharedfolder = _provider.providerPath;
// the attachment has to be copied to the provider's shared folder
try {
// An old copy in the shared folder is removed even when the source file is missing.
if (!_sfile.equals("") && File.Exists(_sharedfolder,_sfile)) { 
File.Delete(_sharedfolder,_sfile);
 };
if (_filexists) { 
File.Copy(_sfolder,_sfile,_sharedfolder,_sfile);};
 } 
       catch (Exception e12) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e12);
Common.LogImpl("264749597",Common.LastException(ba).getMessage(),0);
 };
try {
_email1 = new anywheresoftware.b4a.phone.Phone.Email();
_email1.To.Add(_email);
_email1.Subject = _subject;
_email1.Body = _body;
// The attachment is added only when the source existed, and its URI points at the provider copy.
if (_filexists) { 
_email1.Attachments.Add(_provider.getUri(_sfile));};
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), _email1.GetIntent());
// setFlags replaces the intent's flags with only the read-grant flag, which lets the mail app open
// the attachment URI.
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
Common.StartActivity(ba.processBA == null ? ba : ba.processBA,(Object)(_intent.getObject()));
 } 
       catch (Exception e30) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e30);
Common.LogImpl("264749614",Common.LastException(ba).getMessage(),0);
 };
return "";
}



    public static String printFile(BA ba, String AFileName, String FileDir, String FileName) throws Exception {
        String _printfilename = "";
        anywheresoftware.b4a.objects.IntentWrapper in = null;

        if (!(Common.File.Exists(FileDir, FileName))) {
            return "";
        }

        try {
            String _pkgnm = "";
            in = new anywheresoftware.b4a.objects.IntentWrapper();
            in.Initialize("android.intent.action.SEND", "");
            in.PutExtra("android.intent.extra.TITLE", (Object) (AFileName));
            in.PutExtra("android.intent.extra.STREAM", (Object) (modcomm.parseUri(ba, ("file://" + Common.File.Combine(FileDir, FileName)))));
            Phone phone = new Phone();
            if (phone.getSdkVersion() < 19) {
                _pkgnm = "com.google.android.apps.cloudprint/.printdialog.CloudPrintLauncherVisibility";
            } else {
                _pkgnm = "com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility";
            }

            in.SetComponent(_pkgnm);
            Common.StartActivity((ba.processBA == null ? ba : ba.processBA), in.getObject());
            // On API 19 and later, a toast follows a successful start.
            if (phone.getSdkVersion() >= 19) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(moddb.bugNote + "(Google bug)"), true);
            }


        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Check the Google Cloud print driver. (Update)"), true);
            // When the start fails, the user is offered an update, and only a POSITIVE answer
            // calls openStorePage.
            int res_yn = 0;
            res_yn = Common.Msgbox2(BA.ObjectToCharSequence("This application requires Google Cloud Print.\nWould you like to update it?"), BA.ObjectToCharSequence(moddb.dialogTitle), moddb._msgbuttonyes, "", moddb._msgbuttonno, Common.LoadBitmap(Common.File.getDirAssets(), "que1.png").getObject(), ba);

            if (res_yn == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
                openStorePage(ba, "com.google.android.apps.cloudprint");
            }
        }
        return _printfilename;
    }


    /**
     * Starts the same cloud print component as printFile, with no file attached; a failure only
     * shows a toast.
     */
    public static String openCloudPrintApp(BA ba) throws Exception {
        anywheresoftware.b4a.objects.IntentWrapper in = null;
        try {
            in = new anywheresoftware.b4a.objects.IntentWrapper();
            in.Initialize("android.intent.action.SEND", "");
            Phone phone = new Phone();
            if (phone.getSdkVersion() < 19) {
                in.SetComponent("com.google.android.apps.cloudprint/.printdialog.CloudPrintLauncherVisibility");
            } else {
                in.SetComponent("com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility");
            }
            Common.StartActivity((ba.processBA == null ? ba : ba.processBA), in.getObject());
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Check the Google Cloud print driver. (Update)"), true);
        }
        return "";
    }

    /**
     * Formats the file's modification time through _formatdatetime.
     */
    public static String fileLastModified(BA ba, String FolderName, String FileName) throws Exception {
        return _formatdatetime(ba, Common.File.LastModified(FolderName, FileName));
    }

    /**
     * Divides by 1024 while the size is above 1024, up to GB at most. Whole results print plainly
     * and others with one decimal, so 1536 gives "1.5 KB", 2048 gives "2 KB", and exactly 1024
     * stays "1024 Bytes".
     */
    public static String formatFileSize(BA ba, double iSize) throws Exception {
        String[] fileSizeUnits = new String[4];
        Arrays.fill(fileSizeUnits, "");
        fileSizeUnits[0] = "Bytes";
        fileSizeUnits[1] = "KB";
        fileSizeUnits[2] = "MB";
        fileSizeUnits[3] = "GB";
        int idx = 0;
        while (iSize > 1024 && idx < fileSizeUnits.length - 1) {
            iSize = iSize / 1024;
            idx = idx + 1;
        }
        String Result = "";
        if (iSize != anywheresoftware.b4a.keywords.Common.Floor(iSize))
            Result = anywheresoftware.b4a.keywords.Common.NumberFormat(iSize, 1, 1) + " " + fileSizeUnits[idx];
        else
            Result = BA.NumberToString(iSize) + " " + fileSizeUnits[idx];
        return Result;
    }


    /**
     * Builds an SQL equality clause on FCustomer with a space on each side: "a'b" becomes
     * FCustomer='a''b', and a null name gives the text null between quotes.
     */
    public static String customerFilter(BA ba, String customerName) throws Exception {
        // Single quotes are doubled so the name stays inside the SQL literal
        return " FCustomer='" + (customerName == null ? null : customerName.replace("'", "''")) + "' ";
    }

    /**
     * Keeps every list item that matches any of the comma-separated patterns. Because "*" needs at
     * least one character, "*.pdf" matches "a.pdf" but not ".pdf". An item that matches two
     * patterns is added twice, and items are tested untrimmed but added trimmed.
     */
    public static anywheresoftware.b4a.objects.collections.List filterByPatterns(BA ba, anywheresoftware.b4a.objects.collections.List listToFilter, String pp, boolean SortCaseInsensitive, boolean alphbetAscending) throws Exception {
        String[] p = anywheresoftware.b4a.keywords.Common.Regex.Split(",", pp);
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.Initialize();
        int i = 0;
        int j = 0;
        for (i = 0; i <= listToFilter.getSize() - 1; i++) {
            for (j = 0; j <= p.length - 1; j++) {
                String t = BA.ObjectToString(listToFilter.Get(i));
                // Wildcard pattern (* and ?) turned into an anchored regex
                if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch(("^" + p[j].trim().replace(".", "\\.").replace("*", ".+").replace("?", ".") + "$"), t)) {
                    l.Add(t.trim());
                }
            }
        }
        // The list is sorted only when SortCaseInsensitive is true; otherwise items stay in list
        // order and alphbetAscending is not used.
        if (SortCaseInsensitive) {
            l.SortCaseInsensitive(alphbetAscending);
        }
        return l;
    }


}
