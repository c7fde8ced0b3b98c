/*
 * Loads the frmesti layout into the activity on every create call.
 */
package com.valmelin.erplite;

import anywheresoftware.b4a.B4AActivity;

public class frmesti extends B4AActivity {
    public String _activity_create(boolean _firsttime) throws Exception {
        _activity.LoadLayout("frmesti", activityBA);
        return "";
    }
}
