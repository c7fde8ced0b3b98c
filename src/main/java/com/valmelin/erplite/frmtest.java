/*
 * Declares an activity that adds no members of its own to B4AActivity.
 */
package com.valmelin.erplite;

import anywheresoftware.b4a.B4AActivity;

public class frmtest extends B4AActivity {
}
