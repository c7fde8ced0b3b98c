/*
 * Holds the program's single SQLite connection and the label texts and settings that go with it.
 * _opendatabase opens the database file in the app's private files folder, creates each listed
 * table that is missing and then loads the report layout, so it must run before getSetting,
 * setSetting, _readintsetting or _loadreportlayout, all of which use the static sql. Settings are
 * key/value rows in TSetting. Report-layout globals are picked out by a name pattern; a static
 * block keeps their initial values as defaults, and loading then overwrites each one from TSetting
 * under its name without the leading underscore.
 */
package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class moddb {
    /** The one connection to the program's database. */
    public static SQL sql = new SQL();

    /** Labels: the program's name and the texts of the help dialog (clshelp). */
    public static String _appname = "ERP Lite";
    /**
     * The label strings are plain mutable statics; no code in this class loads or saves them, so
     * they keep these values unless something else assigns them.
     */
    public static String _titletext = "닫기";
    public static String _cloudprinttext = "구글 클라우드 프린트로 인쇄하기";
    public static String _causemsgtext = "인쇄되지 않는 이유 ";
    /** Labels: the weekday names and the OK text (vb, clscalen), the calendar's other buttons. */
    public static String sundayName = "일", mondayName = "월", tuesdayName = "화", wednesdayName = "수",
            thursdayName = "목", fridayName = "금", saturdayName = "토";
    public static String okButtonText = "확인", _dayfont = "취소", _bullettext = "오늘", _prevdaytext = "어제";
    /** Labels of the chit module (modchitedit): messages, progress captions, carry-forward texts. */
    public static String errorTitle = "오류", errorDetail = "원본을 찾을 수 없습니다", companyLabel = "거래처", serialLabel = "일련번호", dialogTitle = "알림", tableLabel = "잔액 갱신 실패";
    public static String okStatus = "";
    /**
     * Several of these start with _gbl, but none has the rpt_ part that the report-layout pattern
     * needs, so _loadreportlayout neither reads nor overwrites them.
     */
    public static String _gblprogress_footer = "잔액 이월", _gblloss_on_process = "이월 잔액", _gblcarryover_text = "전기이월", _gblcompany_name = "재고", _gblperiod_text = "이월", _gblerror_title = "처리하지 못했습니다";
    public static String _statuscaption = "작업", _statusdetail = "통장 잔액 재계산", _abortmessage = "작업이 중단되었습니다";
    public static String _balancetitle = "거래처 잔액", _balancesuffix = "재계산", _apptitle = "처리하지 못했습니다", _appversion = "1.0";
    /** Labels of the common module (modcomm) and vb: account and payment names, dialog buttons and texts. */
    public static String _creditaccount = "외상", _cashaccount = "현금", _cardaccount = "카드", _bankaccount = "은행", _freeofchargeaccount = "무상";
    public static String _salesaccount = "매출", _stockoutaccount = "반출", _collectionaccount = "수금", _purchaseaccount = "매입";
    public static String _stockinaccount = "반입", _paymentaccount = "지급", _openingbalanceaccount = "초기잔액", _transferaccount = "이체";
    public static String _negativetext = "취소", _msgbuttonyes = "예", _msgbuttonno = "아니오";
    public static String _msgbarcodeapp = "바코드 스캐너 앱이 없습니다", _msginstallquestion = "설치하시겠습니까", _marketslink = "구글 플레이 주소", _printtitle = "PDF 인쇄";
    public static String bugNote = "인쇄되지 않으면 한 번 더 시도하세요 ", title = "파일을 열 수 없습니다", hint = "저장소를 확인하세요", emptyValue = "일반소비자";
    public static String imageLoadErrorHint = "그림 파일을 확인하세요", imageLoadErrorTitle = "그림 읽기 오류";
    /**
     * Like the labels around it, these fall outside the report pattern and are never stored in
     * TSetting.
     */
    public static String openTitle = "열기", shareTitle = "공유", pathLabel = "경로", menuLabel = "메뉴", targetLabel = "대상", sourceLabel = "원본";
    public static String destLabel = "저장", fileType = "파일 형식", pageFormat = "용지", helpTitle = "도움말";
    public static String secondsLabel = "초";
    /** The report (clscreatepdf): its default font size, sample labels, messages and counters. */
    public static int baseFontSize = 10;
    public static String fieldPrefix = "샘플", companyNameLabel = "거래처명", contactLabel = "담당자", phoneLabel = "전화", emailLabel = "이메일", remarkTitle = "비고";
    public static String addressLabel = "주소", subjectSuffix = "주제", itemPrefix = "샘플";
    public static String orderTitle = "문서를", orderTitleSuffix = "찾을 수 없습니다", customerLabel = "거래처", orderNumberLabel = "문서번호", errorPrefix = "그림";
    public static String _strerrordetail = "그림을 읽을 수 없습니다", _strimagefile = "그림 파일", _strimageinfo = "크기 정보 없음", _strimagepath = "경로", _strimagedata = "그림 자료";
    /**
     * These total titles also lack the rpt_ part of the pattern, so they are not loaded from
     * TSetting and keep these texts.
     */
    public static String _gblsubtotaltitle = "소계", _gbldiscounttitle = "할인", _gbltotaltitle = "합계", _gblpreviousbalancetitle = "전잔액", _gblbalancetitle = "잔액";
    /** Whether an image error toast stays long. */
    public static boolean _toastmodeerror = true, _toastmodeimage = true;
    /**
     * recordCount and rowIndex are plain statics with no persistence; they start at zero when the
     * class loads, and this class never changes them.
     */
    public static long recordCount = 0L;
    public static int rowIndex = 0;

    /** Opens the database file, creates the tables that are missing and loads the report layout. */
    public static void _opendatabase(BA ba) throws Exception {
        // The third argument lets SQLite create erplite.db when it does not exist yet; the folder
        // comes from the context's private files directory.
        sql.Initialize(ba.context.getFilesDir().getPath(), "erplite.db", true);
        // TSetting must exist before _loadreportlayout runs at the end of this method; making FKey
        // the primary key gives one row per key, which setSetting's INSERT OR REPLACE relies on.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TSetting (FKey TEXT PRIMARY KEY, FValue TEXT)");
        // CREATE TABLE IF NOT EXISTS leaves an existing table untouched, so a column added to any
        // of these statements reaches only newly created databases, not ones already on a device.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TOrderSheet (FOrderID INTEGER PRIMARY KEY AUTOINCREMENT, FDate TEXT, FOrderNumber TEXT, FOrderSerial TEXT, FCustomer TEXT, FDescription TEXT, FPaidBy TEXT, FAccount TEXT, FNumberOfItem INTEGER, FSubTotal REAL, FTax REAL, FTotal REAL, FDeposit REAL, FWithdrawal REAL, FPreviousBalance REAL, FBalance REAL, FDiscount REAL, FRemark TEXT, FSetOff REAL, FSavedDateTime TEXT, FCustomer_OrderNumber TEXT, FTaxInclude TEXT, FPayCash REAL, FPayCard REAL, FPayReceived REAL, FPayChange REAL)");
        // Detail rows have no key of their own, and the schema does not tie them to a TOrderSheet
        // row, so they can only be matched through column values such as FOrderNumber.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TOrderDetail (FDate TEXT, FCustomer TEXT, FProductCategory TEXT, FProductName TEXT, FQuantity REAL, FUnit TEXT, FUnitPrice REAL, FAmount REAL, FTax REAL, FVatRate REAL, FTaxFree TEXT, FRemark TEXT, FOrderNumber TEXT, FPaidBy TEXT, FAccount TEXT, FOrderNumberNserial TEXT)");
        // TProduct and TCustomer have no primary key or unique constraint, so the schema itself
        // allows duplicate product or customer names.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TProduct (FProductName TEXT, FProductCategory TEXT, FCurrentStock REAL, FFrequency INTEGER, FSale_LastUnitPrice REAL, FSale_LastQty REAL, FSale_LastCustomer TEXT, FSale_LastDate TEXT, FPurchase_LastUnitPrice REAL, FPurchase_LastQty REAL, FPurchase_LastCustomer TEXT, FPurchase_LastDate TEXT, FOpening_Stock REAL, FRecalStock REAL, FBarcode TEXT, FPartNumber TEXT)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TCustomer (FCustomer TEXT, FUnpaidAmount REAL, FRecalUnpaidAmount REAL, FLastOrderDate TEXT, FContactName TEXT, FPhone1 TEXT, FPhone2 TEXT, FPhone3 TEXT, FEmail TEXT, FRemark1 TEXT, FRemark2 TEXT, FAddress TEXT)");
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row, so gaps in FCashBookID
        // are normal.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TCashBook (FCashBookID INTEGER PRIMARY KEY AUTOINCREMENT, FDate TEXT, FCustomer TEXT, FDescription TEXT, FisCashYN TEXT, FBankBook_Name TEXT, FAccount_Category TEXT, FAccount_Name TEXT, FDeposit REAL, FWithdrawal REAL, FBalance REAL, FSource TEXT, FOrderNumber TEXT, FDate_Serial TEXT, FisAuto TEXT, FGuid TEXT)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TCreditCard (FCreditCardID INTEGER PRIMARY KEY AUTOINCREMENT, FDate TEXT, FCustomer TEXT, FCardTypeOrName TEXT, FCardNumber TEXT, FCardAmount REAL, FTerm REAL, FDepositBankBook TEXT, FRemark TEXT, FFeeRatio REAL, FFee REAL, FDeposit REAL, FOrderNumber TEXT, FDepositDate TEXT)");
        // TCreditCardSetting has no key either, so the schema allows several rows for one card
        // type.
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TCreditCardSetting (FCardTypeOrName TEXT, FDepositBankBook TEXT, FCardFee_Percent REAL, FDealingTerm_Day REAL)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TCustLastPrice (FID INTEGER PRIMARY KEY AUTOINCREMENT, FSaleOrPurchase TEXT, FCustomer TEXT, FOrderNumber TEXT, FDate TEXT, FProductCategory TEXT, FProductName TEXT, FUnit TEXT, FQuantity REAL, FTaxIncludeUnitPrice REAL, FUnitPrice REAL)");
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS TEditHistory (FID INTEGER PRIMARY KEY AUTOINCREMENT, FGroupID INTEGER, FGroupSerial INTEGER, FEditDateTime TEXT, FEditTable TEXT, FEditLink TEXT, FEditOrDelete TEXT, FDateDifference INTEGER, FDate TEXT, FCustomer TEXT, FAccount TEXT, FDescription TEXT, FPaidBy TEXT, FNumberOfItem INTEGER, FTotal REAL, FDeposit REAL, FWithdrawal REAL, FDiscount REAL, FRemark TEXT, FConnectivity TEXT, FSourceNumber TEXT)");
        // Estimate and purchase-order headers share one column list, so a change here applies to
        // both tables; unlike TOrderSheet they have FSubject and FStatus and no payment or balance
        // columns.
        for (String t : new String[]{"TEstiSheet", "TPurcOSheet"})
            sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS " + t + " (FOrderID INTEGER PRIMARY KEY AUTOINCREMENT, FDate TEXT, FOrderNumber TEXT, FCustomer TEXT, FNumberOfItem INTEGER, FSubTotal REAL, FTax REAL, FTotal REAL, FDiscount REAL, FRemark TEXT, FSavedDateTime TEXT, FTaxInclude TEXT, FSubject TEXT, FStatus TEXT)");
        // These detail rows have the same columns as TOrderDetail except FPaidBy and FAccount.
        for (String t : new String[]{"TEstiDetail", "TPurcODetail"})
            sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS " + t + " (FDate TEXT, FCustomer TEXT, FProductCategory TEXT, FProductName TEXT, FQuantity REAL, FUnit TEXT, FUnitPrice REAL, FAmount REAL, FTax REAL, FVatRate REAL, FTaxFree TEXT, FRemark TEXT, FOrderNumber TEXT, FOrderNumberNserial TEXT)");
        // Runs last because it reads TSetting through getSetting; a value that fails to parse
        // there throws out of _opendatabase after the tables already exist.
        _loadreportlayout(ba);
    }

    /** The value stored under key in the settings table, or def when there is none. */
    public static String getSetting(BA ba, String key, String def) {
        // The key is bound as a parameter, so any text can be a key; when no row matches, or
        // FValue is NULL, the single-result query gives null and def is returned in its place.
        String value = sql.ExecQuerySingleResult2("SELECT FValue FROM TSetting WHERE FKey = ?", new String[]{key});
        return value == null ? def : value;
    }

    /**
     * Stores value under key and replaces any earlier row for that key, because FKey is the
     * primary key: after setting key "a" to "1" and then "2", getSetting returns "2".
     */
    public static void setSetting(BA ba, String key, String value) {
        List args = new List();
        args.Initialize();
        args.Add(key);
        args.Add(value);
        sql.ExecNonQuery2("INSERT OR REPLACE INTO TSetting (FKey, FValue) VALUES (?, ?)", args);
    }

    /** A whole-number setting; an empty value counts as 0. */
    public static int _readintsetting(BA ba, String key, String def) {
        // def is used only when no row exists; the value is trimmed before the empty check, so a
        // stored "  " gives 0, not def.
        String value = getSetting(ba, key, def).trim();
        // Parsing as a double and then casting accepts "12.0" and truncates toward zero, so "3.9"
        // gives 3 and "-2.5" gives -2; values past the int range saturate, so "1e10" gives
        // 2147483647, and non-numeric text throws NumberFormatException.
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    /**
     * The balance of bank book bookName up to date (inclusive): its deposits less its withdrawals,
     * as text; "연결안됨" when the database is not open.
     */
    public static String _subbankjanak_ing(BA ba, String mode, String date, String bookName, String guid) {
        // Checked before querying because sql is a static that only _opendatabase initializes.
        if (!sql.IsInitialized()) return "연결안됨";
        // IFNULL turns the sums for a book with no rows into 0, so the parsed result is never
        // null. FDate <= ? compares text, so dates must share the zero-padded yyyy-MM-dd form to
        // order by date. Example: deposits of 500 and 200 and one withdrawal of 300 up to the date
        // give 400.
        return BA.NumberToString(Double.parseDouble(sql.ExecQuerySingleResult2(
                "SELECT IFNULL(SUM(FDeposit), 0) - IFNULL(SUM(FWithdrawal), 0) FROM TCashBook WHERE FBankBook_Name = ? AND FDate <= ?",
                new String[]{bookName, date})));
    }

    // Report layout (clscreatepdf, modpdf). Each is stored in TSetting under its name without the
    // leading "_"; these are the defaults: an A4 page with the title, the to/from blocks, every item
    // column, the totals and the remarks. Text settings: "Y 10 B text" is shown, size 10, bold.
    public static boolean _gblboolrpt_image그림사용1 = false;
    /**
     * Every static field whose name matches the pattern in rptFields is saved and loaded
     * automatically, so a new layout option needs only a declaration here; its type must be
     * boolean, double, int, long or String, or Field.set receives the raw text and throws.
     */
    public static boolean _gblboolrpt_image그림사용2 = false;
    public static boolean _gblboolrpt_image그림사용3 = false;
    /**
     * Booleans are stored as "true" or "false"; on load, any text other than "true" in any letter
     * case reads as false.
     */
    public static boolean _gblboolrpt_item사용순 = true;
    public static boolean _gblboolrpt_item사용분류 = true;
    public static boolean _gblboolrpt_item사용품명 = true;
    public static boolean _gblboolrpt_item사용수량 = true;
    public static boolean _gblboolrpt_item사용단위 = true;
    public static boolean _gblboolrpt_item사용단가 = true;
    public static boolean _gblboolrpt_item사용금액 = true;
    public static boolean _gblboolrpt_item사용세액 = true;
    public static boolean _gblboolrpt_item사용비고 = true;
    public static boolean _gblboolrpt_item사용바코드 = true;
    public static boolean _gblboolrpt_item사용품번 = true;
    public static boolean _gblboolrpt_item레코드글꼴굵게 = false;
    public static boolean _gblboolrpt_item레코드제목글꼴굵게 = true;
    public static boolean _gblboolrpt_item레코드구분_수직라인사용 = true;
    public static boolean _gblboolrpt_margin_외곽선사용 = true;
    public static boolean _gblboolrpt_margin_아래화살표사용 = false;
    public static boolean _gblboolrpt_remark구분선사용 = true;
    public static boolean _gblboolrpt_제목구분선사용 = true;
    public static boolean _gblboolrpt_제목밑줄사용 = false;
    /**
     * Double defaults are kept as text such as "10.0"; Double.parseDouble reads back both "10" and
     * "10.0".
     */
    public static double _gbldblrpt_margin종이여백mm_상 = 10;
    public static double _gbldblrpt_margin종이여백mm_하 = 10;
    public static double _gbldblrpt_margin종이여백mm_좌 = 10;
    public static double _gbldblrpt_margin종이여백mm_우 = 10;
    public static double _gbldblrpt_image_그림메모리크기 = 0;
    /**
     * Each image slot has its own fields, each persisted separately under its own name, so slots
     * load and default independently.
     */
    public static double _gbldblrpt_image_그림비율1 = 100;
    public static double _gbldblrpt_image_그림위치x1 = 0;
    public static double _gbldblrpt_image_그림위치y1 = 0;
    public static double _gbldblrpt_image_그림비율2 = 100;
    public static double _gbldblrpt_image_그림위치x2 = 0;
    public static double _gbldblrpt_image_그림위치y2 = 0;
    public static double _gbldblrpt_image_그림비율3 = 100;
    public static double _gbldblrpt_image_그림위치x3 = 0;
    public static double _gbldblrpt_image_그림위치y3 = 0;
    public static double _gbldblrpt_item여백mm_행간격 = 2;
    public static double _gbldblrpt_from여백mm_행간격 = 1;
    public static double _gbldblrpt_to여백mm_행간격 = 1;
    public static double _gbldblrpt_remark여백mm_행간격 = 1;
    public static double _gbldblrpt_제목여백mm_행간격 = 2;
    public static double _gbldblrpt_remark여백mm_상 = 5;
    public static double _gbldblrpt_제목여백mm_상 = 0;
    /**
     * Int fields are read with Integer.parseInt, so their stored value must be whole-number text;
     * "8.0" would throw and stop the layout load.
     */
    public static int _gblintrpt_item폭순 = 8;
    public static int _gblintrpt_item폭분류 = 16;
    public static int _gblintrpt_item폭수량 = 12;
    public static int _gblintrpt_item폭단위 = 10;
    public static int _gblintrpt_item폭단가 = 18;
    public static int _gblintrpt_item폭금액 = 20;
    public static int _gblintrpt_item폭세액 = 16;
    public static int _gblintrpt_item폭비고 = 18;
    public static int _gblintrpt_item폭바코드 = 18;
    public static int _gblintrpt_item폭품번 = 14;
    public static int _gblintrpt_item레코드글꼴크기 = 10;
    public static int _gblintrpt_item레코드수직정렬 = 4;
    public static int _gblintrpt_item레코드제목글꼴크기 = 10;
    public static int _gblintrpt_item제목수직정렬 = 4;
    /**
     * Long fields are signed whole numbers read back with Long.parseLong, so their stored text
     * must stay a plain integer, with no decimal point.
     */
    public static long _gbllngrpt_item레코드구분_바탕색상 = -3355444L;
    public static long _gbllngrpt_item레코드구분_선두께 = 2L;
    public static long _gbllngrpt_item레코드구분_선색상 = -7829368L;
    public static long _gbllngrpt_item레코드제목_선두께 = 2L;
    public static long _gbllngrpt_item레코드제목_선색상 = -16777216L;
    public static long _gbllngrpt_item레코드제목바탕색상 = -3355444L;
    public static long _gbllngrpt_margin_외곽선두께 = 2L;
    public static long _gbllngrpt_margin_외곽선색상 = -16777216L;
    public static long _gbllngrpt_remark구분선두께 = 2L;
    public static long _gbllngrpt_remark구분선색상 = -16777216L;
    public static long _gbllngrpt_total하단합계바탕색상 = -3355444L;
    /**
     * These text settings follow the form described above, with empty text after the last space;
     * String fields are loaded exactly as stored, without parsing.
     */
    public static String _gblstrrpt_from라인1 = "Y 10 N ";
    public static String _gblstrrpt_from라인2 = "Y 10 N ";
    public static String _gblstrrpt_from라인3 = "Y 10 N ";
    public static String _gblstrrpt_from라인4 = "Y 10 N ";
    public static String _gblstrrpt_from라인5 = "Y 10 N ";
    public static String _gblstrrpt_from라인6 = "Y 10 N ";
    public static String _gblstrrpt_from라인7 = "Y 10 N ";
    public static String _gblstrrpt_from날짜앞 = "Y 10 N ";
    public static String _gblstrrpt_from날짜뒤 = "";
    public static String _gblstrrpt_from유효기한앞 = "N 10 N ";
    public static String _gblstrrpt_from일련번호1앞 = "Y 10 N ";
    public static String _gblstrrpt_from일련번호1뒤 = "";
    public static String _gblstrrpt_from일련번호2앞 = "Y 10 N ";
    public static String _gblstrrpt_from일련번호2뒤 = "";
    public static String _gblstrrpt_from정렬위치 = "L";
    public static String _gblstrrpt_to날짜앞 = "Y 10 N ";
    public static String _gblstrrpt_to날짜뒤 = "";
    public static String _gblstrrpt_to회사앞 = "Y 12 B ";
    public static String _gblstrrpt_to회사뒤 = "";
    public static String _gblstrrpt_to이름앞 = "Y 10 N ";
    public static String _gblstrrpt_to이름뒤 = "";
    public static String _gblstrrpt_to전화앞 = "Y 10 N ";
    public static String _gblstrrpt_to전화뒤 = "";
    public static String _gblstrrpt_to전화2앞 = "Y 10 N ";
    public static String _gblstrrpt_to전화2뒤 = "";
    public static String _gblstrrpt_to전화3앞 = "Y 10 N ";
    public static String _gblstrrpt_to전화3뒤 = "";
    public static String _gblstrrpt_to이메일앞 = "Y 10 N ";
    public static String _gblstrrpt_to이메일뒤 = "";
    public static String _gblstrrpt_to비고1앞 = "Y 10 N ";
    public static String _gblstrrpt_to비고1뒤 = "";
    public static String _gblstrrpt_to비고2앞 = "Y 10 N ";
    public static String _gblstrrpt_to비고2뒤 = "";
    public static String _gblstrrpt_to주소앞 = "Y 10 N ";
    public static String _gblstrrpt_to주소뒤 = "";
    public static String _gblstrrpt_to주제앞 = "Y 10 N ";
    public static String _gblstrrpt_to주제뒤 = "";
    public static String _gblstrrpt_to일련번호1앞 = "Y 10 N ";
    public static String _gblstrrpt_to일련번호1뒤 = "";
    public static String _gblstrrpt_to일련번호2앞 = "Y 10 N ";
    public static String _gblstrrpt_to일련번호2뒤 = "";
    public static String _gblstrrpt_to유효기한앞 = "N 10 N ";
    /**
     * Numbers kept in String fields, such as this "0", stay text after loading; _loadreportlayout
     * parses only the boolean and numeric fields.
     */
    public static String _gblstrrpt_to유효기한 = "0";
    public static String _gblstrrpt_to기타1 = "Y 10 N ";
    public static String _gblstrrpt_to기타2 = "Y 10 N ";
    public static String _gblstrrpt_to기타3 = "Y 10 N ";
    public static String _gblstrrpt_to위치 = "L";
    public static String _gblstrrpt_to정렬위치 = "L";
    public static String _gblstrrpt_item레코드align_순 = "C";
    public static String _gblstrrpt_item레코드align_분류 = "L";
    public static String _gblstrrpt_item레코드align_품명 = "L";
    public static String _gblstrrpt_item레코드align_수량 = "R";
    public static String _gblstrrpt_item레코드align_단위 = "C";
    public static String _gblstrrpt_item레코드align_단가 = "R";
    public static String _gblstrrpt_item레코드align_금액 = "R";
    public static String _gblstrrpt_item레코드align_세액 = "R";
    public static String _gblstrrpt_item레코드align_비고 = "L";
    public static String _gblstrrpt_item레코드align_바코드 = "L";
    public static String _gblstrrpt_item레코드align_품번 = "L";
    public static String _gblstrrpt_item제목align_순 = "C";
    public static String _gblstrrpt_item제목align_분류 = "C";
    public static String _gblstrrpt_item제목align_품명 = "C";
    public static String _gblstrrpt_item제목align_수량 = "C";
    public static String _gblstrrpt_item제목align_단위 = "C";
    public static String _gblstrrpt_item제목align_단가 = "C";
    public static String _gblstrrpt_item제목align_금액 = "C";
    public static String _gblstrrpt_item제목align_세액 = "C";
    public static String _gblstrrpt_item제목align_비고 = "C";
    public static String _gblstrrpt_item제목align_바코드 = "C";
    public static String _gblstrrpt_item제목align_품번 = "C";
    /**
     * Column titles are String fields, so a stored title replaces these texts exactly as stored,
     * even when it is empty.
     */
    public static String _gblstrrpt_item사용자제목_순 = "순";
    public static String _gblstrrpt_item사용자제목_분류 = "분류";
    public static String _gblstrrpt_item사용자제목_품명 = "품명";
    public static String _gblstrrpt_item사용자제목_수량 = "수량";
    public static String _gblstrrpt_item사용자제목_단위 = "단위";
    public static String _gblstrrpt_item사용자제목_단가 = "단가";
    public static String _gblstrrpt_item사용자제목_금액 = "금액";
    public static String _gblstrrpt_item사용자제목_세액 = "세액";
    public static String _gblstrrpt_item사용자제목_비고 = "비고";
    public static String _gblstrrpt_item사용자제목_바코드 = "바코드";
    public static String _gblstrrpt_item사용자제목_품번 = "품번";
    public static String _gblstrrpt_item레코드구분 = "Line";
    /**
     * A stored empty value still counts as a row, so getSetting returns it; the default fills in
     * only for keys with no row at all.
     */
    public static String _gblstrrpt_image_그림경로파일명1 = "";
    public static String _gblstrrpt_image_그림경로파일명2 = "";
    public static String _gblstrrpt_image_그림경로파일명3 = "";
    /**
     * The page size is loaded as text and is not checked against any list of allowed values.
     */
    public static String _gblstrrpt_margin_용지크기 = "A4";
    public static String _gblstrrpt_remark라인1 = "Y 10 N ";
    public static String _gblstrrpt_remark라인2 = "Y 10 N ";
    public static String _gblstrrpt_remark라인3 = "Y 10 N ";
    public static String _gblstrrpt_remark라인4 = "Y 10 N ";
    public static String _gblstrrpt_remark라인5 = "Y 10 N ";
    public static String _gblstrrpt_remark라인6 = "Y 10 N ";
    public static String _gblstrrpt_remark라인7 = "Y 10 N ";
    public static String _gblstrrpt_remark전표비고 = "Y 10 N ";
    public static String _gblstrrpt_total상단합계앞 = "Y 14 B 합계 ";
    public static String _gblstrrpt_total상단합계뒤 = "";
    public static String _gblstrrpt_total하단금액더하기앞 = "N 10 N ";
    public static String _gblstrrpt_total하단금액더하기 = "0";
    public static String _gblstrrpt_total하단금액빼기앞 = "N 10 N ";
    public static String _gblstrrpt_total하단금액빼기 = "0";
    public static String _gblstrrpt_total하단부가세앞 = "Y 10 N ";
    /**
     * Unlike the other text settings, this one has no leading Y or N field.
     */
    public static String _gblstrrpt_제목1 = "20 B 거래명세서";
    public static String _gblstrrpt_제목2 = "";
    public static String _gblstrrpt_제목3 = "";
    public static String _gblstrrpt_제목4 = "";
    public static String _gblstrrpt_제목위치 = "C";

    /** The defaults above, by field name, taken before any stored value is loaded. */
    private static final java.util.HashMap<String, String> rptDefaults = new java.util.HashMap<>();

    static {
        // Runs at class load after the field initializers written above it, so each report field
        // still holds its default; String.valueOf turns a double 10 into "10.0" and true into
        // "true". A report field declared below this block would not be initialized yet and would
        // be recorded as "0", "0.0", "false" or "null".
        for (java.lang.reflect.Field f : rptFields()) rptDefaults.put(f.getName(), String.valueOf(rptGet(f)));
    }

    /**
     * Both the defaults snapshot and _loadreportlayout call this, so they always cover the same
     * set of fields; the pattern needs _gbl, a type word and then rpt_, so names such as
     * _gblsubtotaltitle or _gblprogress_footer do not match.
     */
    private static java.util.List<java.lang.reflect.Field> rptFields() {
        java.util.List<java.lang.reflect.Field> fields = new java.util.ArrayList<>();
        // getDeclaredFields returns fields in no particular order; nothing here depends on the
        // order, because each field is loaded on its own.
        for (java.lang.reflect.Field f : moddb.class.getDeclaredFields())
            if (f.getName().matches("_gbl(bool|dbl|int|lng|str)rpt_.*")) fields.add(f);
        return fields;
    }

    private static Object rptGet(java.lang.reflect.Field f) {
        try {
            // A null instance is what Field.get takes for a static field.
            return f.get(null);
        } catch (IllegalAccessException e) {
            // Field.get declares the checked IllegalAccessException; wrapping it in an unchecked
            // exception lets the static initializer, which cannot throw checked exceptions, call
            // this method.
            throw new RuntimeException(e);
        }
    }

    /** Sets every report-layout global to its stored value, or to its default when none is stored. */
    public static void _loadreportlayout(BA ba) throws Exception {
        // For each field the stored row wins; otherwise the snapshot default is used, which also
        // resets any earlier in-memory change back to the default when no row exists.
        for (java.lang.reflect.Field f : rptFields()) {
            // The key is the field name without its first character: _gblintrpt_item폭순 is read
            // under gblintrpt_item폭순.
            String v = getSetting(ba, f.getName().substring(1), rptDefaults.get(f.getName()));
            Class<?> t = f.getType();
            // The (Object) casts keep each parsed value boxed as its own type, which Field.set
            // unwraps into the matching primitive field. Text that fails to parse throws
            // NumberFormatException, and the fields not yet reached keep their previous values.
            f.set(null, t == boolean.class ? (Object) Boolean.parseBoolean(v) : t == double.class ? (Object) Double.parseDouble(v)
                    : t == int.class ? (Object) Integer.parseInt(v) : t == long.class ? (Object) Long.parseLong(v) : v);
        }
    }
}
