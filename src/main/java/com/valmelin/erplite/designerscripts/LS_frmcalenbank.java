/*
 * Places close and menu buttons at the right and left edges of a calendar screen and lays
 * cmdouttitledgf2 over lblouttitledgf2. Neither button's height is set here, so each keeps the
 * height it already had.
 */
package com.valmelin.erplite.designerscripts;

public class LS_frmcalenbank {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props,  java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("cmdclosedgf2").vw.setWidth((int)(60d*_scale));
views.get("cmdclosedgf2").vw.setTop((int)(2d*_scale));
views.get("cmdclosedgf2").vw.setLeft((int)(1d*width-views.get("cmdclosedgf2").vw.getWidth()-1d*_scale));
views.get("imgclosedgf2").vw.setWidth((int)(18d*_scale));
views.get("imgclosedgf2").vw.setHeight((int)(18d*_scale));
views.get("imgclosedgf2").vw.setTop((int)(4d*_scale));

// Right-aligns the close image 4 units in: 400 - 18 - 4 = 378 at _scale 1, inside the close button
// at 339.
views.get("imgclosedgf2").vw.setLeft((int)(1d*width-views.get("imgclosedgf2").vw.getWidth()-4d*_scale));
views.get("cmdmenudgf2").vw.setWidth((int)(60d*_scale));
views.get("cmdmenudgf2").vw.setTop((int)(2d*_scale));
views.get("cmdmenudgf2").vw.setLeft((int)(0d*_scale));
// The label is not moved in this method, so the button copies whatever bounds the label already
// has, and the two end up overlapping exactly.
views.get("cmdouttitledgf2").vw.setLeft(views.get("lblouttitledgf2").vw.getLeft());
views.get("cmdouttitledgf2").vw.setTop(views.get("lblouttitledgf2").vw.getTop());
views.get("cmdouttitledgf2").vw.setWidth(views.get("lblouttitledgf2").vw.getWidth());
views.get("cmdouttitledgf2").vw.setHeight(views.get("lblouttitledgf2").vw.getHeight());

}
}
