package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Static helpers that copy a file into the file provider's folder and hand its content URI to
 * other apps. Both methods always return an empty string.
 */
public class modcomm {
    private static modcomm mostCurrent = new modcomm();
    public static String shareLabel = "";
    public static String copiedDir = "";
    public static String copiedName = "";

    /**
     * Opens a file from the source directory using the Android system viewer. If more than one activity can display
     * the file, the user will be asked which activity to use.
     */
    public static String openFile(BA ba, String directory, String fileName, boolean dryRun) throws Exception {
        // A missing source file ends the call here: nothing is copied and no activity is started.
        if (!(File.Exists(directory, fileName)))
            return "";

        clsfileprovider providerObj = new clsfileprovider();
        // Uses the process-level BA when there is one, otherwise the given BA.
        providerObj._initialize(ba.processBA == null ? ba : ba.processBA);

        String providerDir = providerObj.providerPath;

        try {
            if (!fileName.equals(""))
            {
                // Any older copy with the same name is removed before copying.
                if (File.Exists(providerDir, fileName))
                    File.Delete(providerDir, fileName);
            }

            // A failed copy is only logged, and the intent is still built and started afterwards.
            File.Copy(directory, fileName, providerDir, fileName);
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("265077274", Common.LastException(ba).getMessage(), 0);
        }

        final IntentWrapper in = new IntentWrapper();
        in.Initialize("android.intent.action.VIEW", "");
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), in.getObject()))
                .RunMethod("setData", new Object[]{providerObj.getUri(fileName)});
        // Grant read permission on the content URI
        in.setFlags(Bit.Or(in.getFlags(), 1));
        // shareLabel is reset to empty, so a chooser title of "Open" becomes "Open : ".
        shareLabel = "";
        try {
            // The MIME type is read from the provider copy, not from the source directory.
            in.SetType(getMimeType(ba, providerDir, fileName));
            in.WrapAsIntentChooser(mostCurrent.db.openTitle + " : " + shareLabel);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // With dryRun, the error becomes a help dialog that lists the labels. Otherwise the
            // raw exception message is logged and shown under "Error".
            if (dryRun == true)
            {
                String btnNames = "Please check your Apps. (" + shareLabel + " " + mostCurrent.db.openTitle + ")";
                btnNames += "\n" + getMimeType(ba, providerDir, fileName);
                btnNames += "\n" + mostCurrent.db.pathLabel + " :";
                btnNames += "\n";
                btnNames += "\n" + mostCurrent.db.menuLabel + " -> " + mostCurrent.db.targetLabel + " -> ";
                btnNames += "\n" + mostCurrent.db.sourceLabel + " : " + mostCurrent.db.destLabel + " -> ";
                btnNames += "\nPDF (A4) -> " + mostCurrent.db.fileType + "(" + mostCurrent.db.pageFormat + ")";

                mostCurrent.utils.showDialog(ba, btnNames , mostCurrent.db.helpTitle);
            }
            else
            {
                Common.LogImpl("265077316", Common.LastException(ba).getMessage(), 0);
                mostCurrent.utils.showDialog(ba, Common.LastException(ba).getMessage() , "Error");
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

        try {
            if (!fileName.equals(""))
            {
                if (File.Exists(providerDir, fileName))
                    File.Delete(providerDir, fileName);
            }

            File.Copy(directory, fileName, providerDir, fileName);
            // These are set only after a successful copy. A failed copy keeps the previous values.
            copiedDir = providerDir;
            copiedName = fileName;
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("264815133", Common.LastException(ba).getMessage(), 0);
        }

        shareLabel = "";
        try {
            final IntentWrapper in = new IntentWrapper();
            in.Initialize("android.intent.action.SEND", "");
            // Unlike openFile, the MIME type comes from the source directory.
            in.SetType(getMimeType(ba, directory, fileName));
            in.PutExtra("android.intent.extra.SUBJECT", share_subject);
            in.PutExtra("android.intent.extra.TEXT", share_message);
            in.PutExtra("android.intent.extra.STREAM", providerObj.getUri(fileName));
            // Show a dialog containing all the applications that can handle the intent
            in.WrapAsIntentChooser(mostCurrent.db.shareTitle + " : " + shareLabel);
            Common.StartActivity(ba.processBA == null ? ba : ba.processBA, in.getObject());
        }
        catch (Exception e)
        {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            // Launch failures are only logged here, and no dialog is shown.
            Common.LogImpl("264815156", Common.LastException(ba).getMessage(), 0);
        }

        return "";
    }
}
