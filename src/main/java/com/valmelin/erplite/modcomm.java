package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Shared static state for the app. Every field starts at an empty string, 0, 0.0, 0L, false or
 * null.
 */
public class modcomm{


public static String _gblreg일반_사용언어_영문 = "";
public static int _gblregint일반_페이지당레코드수 = 0;
public static double _gblregdbl일반_화면크기소수점03 = 0.0;
public static double scaleFactorA = 0.0;
public static double scaleFactorB = 0.0;
public static double scaleFactorC = 0.0;
/**
 * Starts at 0.0, so any amount multiplied by it before it is set comes out 0, e.g. 1000 * 0.0 = 0.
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
/**
 * Starts null, not as an empty array, so code reading its length must handle null first.
 */
public static byte[] imageBytes = null;
public static String textAlpha = "";
public static String textBeta = "";
public static String textGamma = "";
public static String textDelta = "";
public static String textEpsilon = "";
public static String textZeta = "";
public static boolean flagBeta = false;
public static boolean flagGamma = false;
public static int countGamma = 0;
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
 * These four List fields start null. Any call on one before it is assigned and initialized throws
 * NullPointerException.
 */
public static List listAlpha = null;
public static List listBeta = null;
public static List listGamma = null;
public static List listDelta = null;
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
 * Starts null rather than as an instance, so reading its fields before one is assigned throws
 * NullPointerException.
 */
public static _typeuadf8ub9bcuc815ubcf4 imageOptions = null;
/**
 * Value type whose fields keep Java defaults until Initialize runs, so a fresh instance reports
 * IsInitialized as false. Check that flag before trusting the other fields.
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
 * Sets IsInitialized to true and resets every other field to zero or false. Calling it again on a
 * used instance throws away the values already stored.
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
  // Builds the text through BA.TypeToString, so the output follows the B4A type format and not
  // Object's default.
  return BA.TypeToString(this, false);
}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A single instance is created when the class loads. Its instance fields below start null until
 * something assigns them.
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
}
