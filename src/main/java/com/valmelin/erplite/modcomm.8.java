package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.locale.AHLocale;

public class modcomm {
    private static modcomm mostCurrent = new modcomm();

    public static String _gblreg일반_사용언어_영문 = "";
    public static String _languagetag = "";
    public static String _dateseparator = "";
    public static String _monthyearformat = "";
    public static String _yearformat = "";
    public static String _monthformat = "";
    public static int _defaultfractiondigits = 0;

    /**
     * Reads _gblreg일반_사용언어_영문, so set that first. Names are matched exactly, and anything unlisted
     * keeps the previous _languagetag, gets utf-8 and empty formats. Results go only to the static
     * fields; the returned string is always empty.
     */
    public static String _setlocaleformats(BA ba) throws Exception {
        String tag = "";
        String dateSep = "/";
        String monthYear = "MMMM yyyy";
        String yearFmt = "yyyy";
        String monthFmt = "MMMM";
        // switchObjectToInt gives the index of the matching name, or -1, which goes to default.
        switch (BA.switchObjectToInt(
                _gblreg일반_사용언어_영문,
                "English", "French", "Spanish", "German", "Italian",
                "Portuguese (Brazil)", "Japanese", "Korean", "Russian",
                "Chinese (Simplified)", "Chinese (Traditional)")) {

            case 0: // English
                _languagetag = "FEnglish";
                // The printer encoding is chosen along with the language, so each listed language
                // also fixes the printer charset.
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
        // The static fields are written only after both switches, so separator and formats always
        // change together.
        _dateseparator = dateSep;
        _monthyearformat = monthYear;
        _yearformat = yearFmt;
        _monthformat = monthFmt;
        return tag;
    }

    public static String _getfreespacelabel(BA ba) throws Exception {
        // Below 1 GB the label shows whole MB, otherwise GB with one decimal. For example
        // 536870912 bytes is 0.5 GB, giving "512 MB Free", and 1610612736 bytes gives "1.5 GB
        // Free".
        double gb = (double) _getfreespacebytes(ba) / 1024.0 / 1024.0 / 1024.0;
        if (gb < 1.0) {
            // Queries the filesystem a second time instead of reusing gb, so the figure can differ
            // slightly from the one tested.
            double mb = (double) _getfreespacebytes(ba) / 1024.0 / 1024.0;
            return Common.NumberFormat(mb, 0, 0) + " MB Free";
        }
        return Common.NumberFormat(gb, 0, 1) + " GB Free";
    }

    public static String _subgetdefault_currencysymbol(BA ba) throws Exception {
        AHLocale locale = new AHLocale();
        locale.Initialize();
        return locale.getCurrencySymbol();
    }

    public static int _subgetdefault_intcurrencydecimal(BA ba) throws Exception {
        AHLocale locale = new AHLocale();
        locale.Initialize();
        try {
            return locale.getCurrencyFractionDigits();
        } catch (Exception e) {
            (ba.processBA != null ? ba.processBA : ba).setLastException(e);
            // Falls back to _defaultfractiondigits, which is 0 unless set elsewhere.
            return _defaultfractiondigits;
        }
    }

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
            // 0.0 covers both a failed query and a full or missing volume, which java.io.File also
            // reports as 0.
            return 0.0;
        }
    }

    public static String _getuniqueid(BA ba) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = reflection.RunStaticMethod("java.util.UUID", "randomUUID", (Object[]) Common.Null, (String[]) Common.Null);
        String uid = BA.ObjectToString(reflection.RunMethod("toString")).trim().toUpperCase();
        // A random UUID has 36 characters; removing its 4 hyphens leaves 32 uppercase hex digits.
        uid = uid.replace("-", "");
        // Positions 1 to 32 are handed to _getsubstring.
        return mostCurrent._erputils._getsubstring(ba, uid, 1, 32);
    }

    public static String _getlocalip(BA ba) throws Exception {
        String ip = "";
        SocketWrapper.ServerSocketWrapper ss = new SocketWrapper.ServerSocketWrapper();
        try {
            if (!ss.IsInitialized())
                ss.Initialize(ba.processBA == null ? ba : ba.processBA, 1051, "");   // try port 1051
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            try {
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

        // A Wi-Fi lookup that fails or yields loopback falls back to the general address lookup.
        if (ip.equals("") || ip.equals("127.0.0.1")) {
            try {
                ip = ss.GetMyIP();   // fallback
            } catch (Exception e) { (ba.processBA == null ? ba : ba.processBA).setLastException(e); }
            if (ip.equals("127.0.0.1")) ip = "";  // loopback does not count
        }

        // Closing frees port 1051 or 1052 for the next call; a close failure is only logged.
        try { ss.Close(); } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("263504431", Common.LastException(ba).getMessage(), 0);
        }
        return ip; // empty if not obtainable
    }

}
