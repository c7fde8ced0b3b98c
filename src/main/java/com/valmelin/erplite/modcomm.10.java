package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

import de.amberhome.locale.AHLocale;

public class modcomm {
    private static modcomm mostCurrent = new modcomm();
    public static double vatRate = 0.0;
    /**
     * Holds 100 divided by vatRate, set together with vatRate in initVatTable.
     */
    public static double vatReciprocal = 0.0;
    /**
     * Holds 1 plus vatRate divided by 100, set together with vatRate in initVatTable.
     */
    public static double _gbldbl부가세곱셈1_1 = 0.0;
    /**
     * Holds the comma-separated value list chosen for the locale. rateList is this text split on
     * commas.
     */
    public static String rateListText = "";
    public static String countryCode = "";
    public static List rateList = null;
    /**
     * Only some cases assign roundingMode, and it is not reset at the start of initVatTable. A
     * locale whose case does not set it keeps whatever value an earlier call left.
     */
    public static int roundingMode = 0;
    /**
     * Holds the upper-cased locale string only when the locale was not matched. It is empty
     * otherwise.
     */
    public static String upperLocale = "";

    /**
     * Derives the VAT rate, rounding mode and comma-separated value list from the device locale,
     * then publishes them through the static fields. The return value is always "".
     */
    public static String initVatTable(BA ba) throws Exception {
        // Cleared first so that upperLocale is non-empty only after a call that fell through to
        // the default branch.
        upperLocale = "";
        AHLocale locale = new AHLocale();
        locale.Initialize();
        countryCode = locale.getEnglishCountry();
        String locStr = getLocaleString(ba);
        // The case numbers below are positions in this argument list, counted from 0. For example,
        // case 38 is en_US and case 39 is en_US_POSIX. Inserting, removing or reordering a locale
        // here shifts every later case, so the switch must be renumbered with it.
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

        // Cases that never assign ratesStr keep this list, as cases 34, 60 and 96 do.
        String ratesStr = "1,5,10,20,50,100,500,1000";
        // Cases that never assign defaultVat keep 5, as cases 26, 62, 106 and 109 do.
        double defaultVat = 5.0;
        double vatRateResult = 0;

        // Per-locale value list, rounding setting and default VAT rate
        switch (switchVal) {
            case 0: {
                ratesStr = "0.25,0.50,1,5,10,20,50,100,200,500,1000";
                defaultVat = 0;
                break;
            }
            case 1: {
                roundingMode = 3;
                ratesStr = "0.005,0.010,0.025,0.050,0.100,0.500,1,5,10,20";
                defaultVat = 0;
                break;
            }
            case 2: {
                ratesStr = "0.25,0.50,1,5,10,20,50,100";
                defaultVat = 10;
                break;
            }
            case 3: {
                roundingMode = 3;
                ratesStr = "0.005,0.010,0.025,0.05,0.10,0.25,0.50,1,5,10,20,50";
                defaultVat = 16;
                break;
            }
            case 4: {
                roundingMode = 3;
                ratesStr = "0.005,0.010,0.020,0.05,0.10,0.25,0.50,1,5,10,20";
                defaultVat = 0;
                break;
            }
            case 5: {
                roundingMode = 0;
                ratesStr = "50,100,250,500,1000,5000,10000,20000,50000,100000";
                defaultVat = 10;
                break;
            }
            case 6: {
                ratesStr = "0.25,0.5,1,5,10,20,50";
                defaultVat = 0;
                break;
            }
            case 7: {
                ratesStr = "0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 20;
                break;
            }
            case 8: {
                roundingMode = 3;
                ratesStr = "0.005,0.010,0.025,0.050,0.100,0.200,0.250,0.500,1,5,10,20,50";
                defaultVat = 0;
                break;
            }
            case 9: {
                ratesStr = "0.25,0.5,1,5,10,50,100,500";
                defaultVat = 0;
                break;
            }
            case 10: {
                ratesStr = "0.05,0.10,0.25,0.50,1,5,10,50,100,500";
                defaultVat = 0;
                break;
            }
            case 11: {
                roundingMode = 3;
                ratesStr = "0.005,0.010,0.020,0.050,0.100,0.500,1,5,10,20,30";
                defaultVat = 18;
                break;
            }
            // Case numbers in one label share a branch. Here they are bg_BG, de_AT, en_GB and
            // sk_SK.
            case 12: case 16: case 27: case 87: {
                defaultVat = 20;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            // These positions span several languages, from ca_ES through nl_NL, and all get 21
            // with the same value list.
            case 13: case 17: case 24: case 48: case 61: case 77: case 79: case 80: {
                defaultVat = 21;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 14: {
                ratesStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,2000,5000";
                defaultVat = 21;
                break;
            }
            case 15: {
                ratesStr = "0.25,0.50,1,2,5,10,20,50,100,500,1000";
                defaultVat = 25;
                break;
            }
            case 18: case 63: case 71: {
                ratesStr = "0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,1000";
                defaultVat = 8;
                break;
            }
            case 19: {
                defaultVat = 19;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 20: {
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,1000";
                defaultVat = 8;
                break;
            }
            case 21: case 65: {
                defaultVat = 15;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 22: case 29: case 83: {
                defaultVat = 23;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 23: {
                ratesStr = "0.10,0.20,0.50,5,10,20,50,100";
                defaultVat = 10;
                break;
            }
            case 25: {
                ratesStr = "0.01,0.02,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 26: {
                ratesStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50";
                break;
            }
            case 28: case 103: case 105: case 107: {
                ratesStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,500,1000";
                defaultVat = 0;
                break;
            }
            case 30: {
                defaultVat = 13.5;
                ratesStr = "0.10,0.20,0.25,0.50,1,2,5,10,20,50,100,500";
                break;
            }
            case 31: {
                defaultVat = 18;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 32: {
                ratesStr = "0.05,0.10,0.50,1,5,10,20,50,100,200";
                defaultVat = 15;
                break;
            }
            case 33: {
                ratesStr = "0.10,0.20,0.50,1,2,5,10,20,50,100";
                defaultVat = 15;
                break;
            }
            case 34: {
                roundingMode = 0;
                defaultVat = 12;
                break;
            }
            case 35: {
                roundingMode = 0;
                ratesStr = "1,2,5,10,20,50,100,500,1000,5000";
                defaultVat = 16;
                break;
            }
            case 36: {
                ratesStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,50,100,1000,10000";
                defaultVat = 7;
                break;
            }
            case 37: {
                ratesStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,100";
                defaultVat = 15;
                break;
            }
            // Covers en_US, en_US_POSIX and es_US alike.
            case 38: case 39: case 55: {
                defaultVat = 4;
                ratesStr = "0.01,0.05,0.10,0.25,1,5,10,20,50";
                break;
            }
            case 40: {
                ratesStr = "0.01,0.05,0.10,0.25,1,5,10,20,50";
                defaultVat = 0;
                break;
            }
            case 41: {
                defaultVat = 14;
                ratesStr = "0.05,0.10,0.20,0.50,1,2,5,10,20,100,200";
                break;
            }
            case 42: {
                ratesStr = "0.01,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 21;
                break;
            }
            case 43: {
                defaultVat = 13;
                ratesStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,200";
                break;
            }
            case 44: {
                defaultVat = 19;
                roundingMode = 0;
                ratesStr = "1,5,10,50,100,500,1000,2000,5000,10000,20000";
                break;
            }
            case 45: {
                roundingMode = 0;
                ratesStr = "20,50,100,200,500,1000,2000,5000,10000,20000,50000";
                defaultVat = 16;
                break;
            }
            case 46: {
                roundingMode = 1;
                ratesStr = "0.5,1,5,10,20,50,100,500,1000,2000";
                defaultVat = 16;
                break;
            }
            case 47: case 49: {
                ratesStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 50: {
                ratesStr = "0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,1000";
                defaultVat = 16;
                break;
            }
            case 51: {
                ratesStr = "0.01,0.05,0.10,0.25,0.50,1,10";
                defaultVat = 7;
                break;
            }
            case 52: {
                ratesStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 16;
                break;
            }
            case 53: {
                roundingMode = 0;
                ratesStr = "5,10,50,100,500,1000,5000,10000,50000,100000";
                defaultVat = 10;
                break;
            }
            case 54: {
                defaultVat = 13;
                ratesStr = "0.01,0.02,0.03,0.05,0.10,0.25,0.50,1,5,10,25,50,100,200";
                break;
            }
            case 56: {
                defaultVat = 22;
                ratesStr = "0.50,1,2,5,10,50,100,200,500,1000,2000";
                break;
            }
            case 57: {
                ratesStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 58: {
                defaultVat = 6;
                roundingMode = 0;
                ratesStr = "50,100,200,250,500,1000,2000,5000,10000,20000,50000,100000";
                break;
            }
            case 59: case 95: {
                defaultVat = 24;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 60: {
                roundingMode = 0;
                defaultVat = 12;
                break;
            }
            case 62: {
                ratesStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50";
                break;
            }
            case 64: {
                defaultVat = 19.6;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 66: {
                defaultVat = 19.6;
                ratesStr = "0.01,0.05,0.10,0.20,0.25,0.50,1,2,5,10,20,50,100,200,500";
                break;
            }
            case 67: {
                defaultVat = 13.5;
                ratesStr = "0.10,0.20,0.25,0.50,1,2,5,10,20,50,100,500";
                break;
            }
            case 68: {
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,500,1000";
                defaultVat = 25;
                break;
            }
            case 69: {
                defaultVat = 27;
                roundingMode = 0;
                ratesStr = "1,2,5,10,20,50,100,200,500,1000,2000,5000,10000,20000";
                break;
            }
            case 70: {
                roundingMode = 0;
                ratesStr = "5,10,25,50,100,500,1000,5000,10000,20000,50000,100000";
                defaultVat = 10;
                break;
            }
            case 72: case 88: {
                defaultVat = 22;
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100";
                break;
            }
            case 73: {
                ratesStr = "0.01,0.05,0.10,0.50,1,5,10,50,100,200";
                defaultVat = 18;
                break;
            }
            case 74: {
                roundingMode = 0;
                ratesStr = "1,5,10,50,100,500,1000,5000,10000";
                defaultVat = 8;
                break;
            }
            case 75: {
                roundingMode = 0;
                ratesStr = "10,50,100,500,1000,5000,10000,50000";
                defaultVat = 10;
                break;
            }
            case 76: {
                ratesStr = "0.01,0.02,0.05,0.10,0.20,0.50,1,2,5,10,20,50,100,200,500";
                defaultVat = 21;
                break;
            }
            case 78: {
                ratesStr = "0.01,0.02,0.05,0.10,0.20,50,100,500,1000";
                defaultVat = 25;
                break;
            }
            case 81: {
                ratesStr = "0.01,0.02,0.05,0.10,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 23;
                break;
            }
            case 82: {
                ratesStr = "0.05,0.10,0.25,0.50,1,2,5,10,20,50,100";
                defaultVat = 12;
                break;
            }
            case 84: {
                defaultVat = 24;
                ratesStr = "0.01,0.05,0.10,0.50,1,5,10,50,100,200,500";
                break;
            }
            case 85: {
                ratesStr = "0.10,0.50,1,2,5,10,50,100,500,1000";
                defaultVat = 18;
                break;
            }
            case 86: {
                ratesStr = "0.01,0.02,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 17;
                break;
            }
            case 89: {
                ratesStr = "0.01,0.02,0.10,0.20,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 90: {
                roundingMode = 0;
                ratesStr = "1,2,5,10,20,50,100,200,500,1000,5000";
                defaultVat = 20;
                break;
            }
            case 91: {
                ratesStr = "0.01,0.02,0.10,0.20,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 92: {
                roundingMode = 0;
                ratesStr = "1,2,5,10,20,50,100,200,500,1000,5000";
                defaultVat = 20;
                break;
            }
            case 93: {
                ratesStr = "0.01,0.02,0.10,0.20,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 94: {
                roundingMode = 0;
                ratesStr = "1,2,5,10,20,50,100,200,500,1000,5000";
                defaultVat = 20;
                break;
            }
            case 96: {
                roundingMode = 0;
                defaultVat = 25;
                break;
            }
            case 97: {
                ratesStr = "0.25,0.50,1,2,5,10,20,50,100,500,1000";
                defaultVat = 7;
                break;
            }
            case 98: {
                ratesStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,50,100";
                defaultVat = 18;
                break;
            }
            case 99: {
                ratesStr = "0.01,0.02,0.05,0.10,0.25,0.50,1,2,5,10,20,50,100,200";
                defaultVat = 17;
                break;
            }
            case 100: {
                roundingMode = 0;
                ratesStr = "200,500,1000,2000,5000,10000,20000,100000,500000";
                defaultVat = 10;
                break;
            }
            case 101: {
                ratesStr = "0.10,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 102: {
                ratesStr = "0.10,0.50,1,5,10,20,50,100";
                defaultVat = 17;
                break;
            }
            case 104: {
                ratesStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,50,100,1000,10000";
                defaultVat = 7;
                break;
            }
            case 106: {
                roundingMode = 0;
                ratesStr = "1,5,10,50,100,500,1000";
                break;
            }
            case 108: {
                ratesStr = "0.01,0.05,0.10,0.20,0.50,1,2,5,10,50,100,1000,10000";
                defaultVat = 7;
                break;
            }
            case 109: {
                roundingMode = 0;
                ratesStr = "1,5,10,50,100,500,1000";
                break;
            }
            // Also reached for any locale whose index has no case label of its own.
            default: {
                upperLocale = locStr.toUpperCase();
                ratesStr = "0.01,0.05,0.10,0.25,0.50,1,5,10,20,50,100";
                defaultVat = 0;
                break;
            }
        }

        // The fallback "-1" passed here lands in the negative branch below. A missing or negative
        // stored rate is therefore replaced by the locale default.
        double rVal = vb.toDouble(ba, moddb.getSetting(ba, "Global_VatRate", "-1"));

        // Rule: a negative value takes the locale default and writes it back. A value above 99.999
        // is forced to 0 and written back. A value from 0 up to 99.999 is used as stored and not
        // rewritten.
        if (rVal < 0.0) {
            vatRateResult = defaultVat;
            moddb.setSetting(ba, "Global_VatRate", BA.NumberToString(defaultVat));
        } else if (rVal > 99.999) {
            moddb.setSetting(ba, "Global_VatRate", BA.NumberToString(0.0));
            vatRateResult = 0.0;
        } else {
            vatRateResult = rVal;
        }

        // rateListText keeps the raw comma-separated text that rateList is split from, so the two
        // always describe the same values.
        rateListText = ratesStr;
        // The split yields strings, so rateList holds text items such as "0.25", not numbers. A
        // list with no commas becomes a one-item list.
        rateList = Common.ArrayToList(Regex.Split(",", ratesStr));
        // These three fields are assigned only after the switch and the range check, so they
        // always agree with one another and with the stored setting.
        vatRate = vatRateResult;
        // Example: a rate of 10 gives 10.0 and a rate of 20 gives 5.0. A rate of 0 divides a
        // double by zero, which in Java yields positive infinity rather than throwing.
        vatReciprocal = 100.0 / vatRateResult;
        // Example: 10 gives 1.1 and 20 gives 1.2. A rate of 0 gives 1.0, so multiplying by it
        // leaves an amount unchanged.
        _gbldbl부가세곱셈1_1 = 1.0 + (vatRateResult / 100.0);
        return "";
    }

}
