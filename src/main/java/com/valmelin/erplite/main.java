package com.valmelin.erplite;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

/**
 * The launcher activity. At process start it runs each module's process globals, then it loads
 * the main screen.
 */
public class main extends B4AActivity {
    /** The size of the dialogs that the classes draw over a screen. */
    public static int _diawidth = 0;
    public static int _diaheight = 0;

    /** Returns the given bytes as text: it decodes nothing, so the empty arrays give "". */
    public static String decodeString(byte[] data, int key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** Runs the process globals of every module, as B4A does at process start. */
    public static void initializeProcessGlobals() throws Exception {
        main._process_globals();
    }

    public String _activity_create(boolean _firsttime) throws Exception {
        if (_firsttime) {
            initializeProcessGlobals();
            moddb._opendatabase(processBA);
            _diawidth = Common.PerXToCurrent(90.0F, activityBA);
            _diaheight = Common.PerYToCurrent(80.0F, activityBA);
        }
        _activity.LoadLayout("frmmain", activityBA);
        return "";
    }
}
