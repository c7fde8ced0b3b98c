package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import java.util.Arrays;

public class modcomm {

    private static modcomm mostCurrent = new modcomm();

    /**
     * Returns an empty string on every path, whether the file is missing, the print app starts, or
     * the start fails.
     */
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
            // SDK 19 and above targets a different activity in the same print package.
            if (phone.getSdkVersion() < 19) {
                _pkgnm = "com.google.android.apps.cloudprint/.printdialog.CloudPrintLauncherVisibility";
            } else {
                _pkgnm = "com.google.android.apps.cloudprint/.printdialog.CloudPrintOpenLinksVisibility";
            }

            in.SetComponent(_pkgnm);
            // Starts from processBA when one exists, otherwise from the given ba.
            Common.StartActivity((ba.processBA == null ? ba : ba.processBA), in.getObject());
            if (phone.getSdkVersion() >= 19) {
                Common.ToastMessageShow(BA.ObjectToCharSequence(moddb.bugNote + "(Google bug)"), true);
            }


        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Check the Google Cloud print driver. (Update)"), true);
            // When the start fails, the user is offered an update, and only a POSITIVE answer
            // calls updatePackage.
            int res_yn = 0;
            res_yn = Common.Msgbox2(BA.ObjectToCharSequence("This application requires Google Cloud Print.\nWould you like to update it?"), BA.ObjectToCharSequence(moddb.dialogTitle), moddb.yesLabel, "", moddb.noLabel, Common.LoadBitmap(Common.File.getDirAssets(), "que1.png").getObject(), ba);

            if (res_yn == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
                updatePackage(ba, "com.google.android.apps.cloudprint");
            }
        }
        return _printfilename;
    }


    /**
     * Same activity choice as printFile but with no title or stream, and failure only shows a
     * toast.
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

    public static String fileLastModified(BA ba, String FolderName, String FileName) throws Exception {
        return _formattimestamp(ba, Common.File.LastModified(FolderName, FileName));
    }

    public static String _filelastmodified(BA ba, long AMilliSec) throws Exception {
        return _formattimestamp(ba, AMilliSec);
    }

    public static double scaleFirst(BA ba, double xeSize) throws Exception {
        // unitScale starts at 0, so all three scale methods return 0 until it is assigned.
        return xeSize * unitScale;
    }

    public static double scaleSecond(BA ba, double xeSize) throws Exception {
        return xeSize * unitScale;
    }

    public static double scaleThird(BA ba, double xeSize) throws Exception {
        return xeSize * unitScale;
    }

    public static String formatFileSize(BA ba, double iSize) throws Exception {
        String[] fileSizeUnits = new String[4];
        Arrays.fill(fileSizeUnits, "");
        fileSizeUnits[0] = "Bytes";
        fileSizeUnits[1] = "KB";
        fileSizeUnits[2] = "MB";
        fileSizeUnits[3] = "GB";
        int idx = 0;
        // Divides while strictly above 1024, so exactly 1024 stays "1024 Bytes" and 1536 becomes
        // 1.5 with idx 1.
        while (iSize > 1024) {
            iSize = iSize / 1024;
            idx = idx + 1;
        }
        String Result = "";
        // Fractional values get one decimal (1.5 -> "1.5 KB"); whole values print plainly (2048 ->
        // 2 -> "2 KB").
        if (iSize != anywheresoftware.b4a.keywords.Common.Floor(iSize))
            Result = anywheresoftware.b4a.keywords.Common.NumberFormat(iSize, 1, 1) + " " + fileSizeUnits[idx];
        else
            Result = BA.NumberToString(iSize) + " " + fileSizeUnits[idx];
        return Result;
    }


    /**
     * A null name concatenates as the text null, giving " FCustomer='null' ".
     */
    public static String customerFilter(BA ba, String customerName) throws Exception {
        // Single quotes are doubled so the name stays inside the SQL literal
        return " FCustomer='" + (customerName == null ? null : customerName.replace("'", "''")) + "' ";
    }

    public static anywheresoftware.b4a.objects.collections.List filterByPatterns(BA ba, anywheresoftware.b4a.objects.collections.List listToFilter, String pp, boolean SortCaseInsensitive, boolean alphbetAscending) throws Exception {
        // Patterns are comma-separated and each is trimmed, so "*.txt, *.csv" gives two patterns.
        String[] p = anywheresoftware.b4a.keywords.Common.Regex.Split(",", pp);
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.Initialize();
        int i = 0;
        int j = 0;
        for (i = 0; i <= listToFilter.getSize() - 1; i++) {
            // An item matching several patterns is added once per match, so the result can hold
            // duplicates.
            for (j = 0; j <= p.length - 1; j++) {
                String t = BA.ObjectToString(listToFilter.Get(i));
                // Wildcard pattern (* and ?) turned into an anchored regex
                if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch(("^" + p[j].trim().replace(".", "\\.").replace("*", ".+").replace("?", ".") + "$"), t)) {
                    // Matching uses the untrimmed item, but the trimmed text is what gets stored.
                    l.Add(t.trim());
                }
            }
        }
        // Without SortCaseInsensitive the result keeps the source list's order.
        if (SortCaseInsensitive) {
            l.SortCaseInsensitive(alphbetAscending);
        }
        return l;
    }

    public static class ImageSettings {
        public boolean IsInitialized;
        public long LngWidth;
        public long LngHeight;
        public long LngMax;
        public double Dbl비율;
        public boolean Bool세로길게;
        public int int각도;
        public boolean Bool이미지거울반전;

        /**
         * Sets the flag and resets every field to zero or false.
         */
        public void Initialize() {
            this.IsInitialized = true;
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
        }
    }

    public static double unitScale = 0;
}
