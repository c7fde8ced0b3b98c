/*
 * Lays out the calendar view's header from the screen width and scale factor. A close button and
 * its icon are pinned to the right edge, a menu button sits at the left edge, and a title button
 * is laid exactly over the title label.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

public class LS_frmcalenview {
 
public static void LS_general(anywheresoftware.b4a.BA ba, View vcaller, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("cmdclosedgf2").vw.setWidth((int)((60d * scale)));
views.get("cmdclosedgf2").vw.setTop((int)((2d * scale)));
// Right-aligned with a 1-unit gap: with width 480 and scale 1.5 the button is 90 wide and its left
// is 480 - 90 - 1.5 = 388.5, truncated to 388.
views.get("cmdclosedgf2").vw.setLeft((int)((width*1d) - views.get("cmdclosedgf2").vw.getWidth() - (1d * scale)));
views.get("imgclosedgf2").vw.setWidth((int)((18d * scale)));
views.get("imgclosedgf2").vw.setHeight((int)((18d * scale)));
views.get("imgclosedgf2").vw.setTop((int)((4d * scale)));
views.get("imgclosedgf2").vw.setLeft((int)((width*1d) - views.get("imgclosedgf2").vw.getWidth() - (4d * scale)));

views.get("cmdmenudgf2").vw.setWidth((int)((60d * scale)));
views.get("cmdmenudgf2").vw.setTop((int)((2d * scale)));
views.get("cmdmenudgf2").vw.setLeft((int)((0d)));


// The label is not moved in this script, so the button copies whatever bounds the label already
// has.
views.get("cmdouttitledgf2").vw.setLeft(views.get("lblouttitledgf2").vw.getLeft());
views.get("cmdouttitledgf2").vw.setTop(views.get("lblouttitledgf2").vw.getTop());
views.get("cmdouttitledgf2").vw.setWidth(views.get("lblouttitledgf2").vw.getWidth());
views.get("cmdouttitledgf2").vw.setHeight(views.get("lblouttitledgf2").vw.getHeight());


}
}
