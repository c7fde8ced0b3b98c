/*
 * Stretches one tab strip from the top-left corner to cover the whole screen.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_frmtabs{

// Designer script: the tab strip fills the whole screen.
public static void  LS_general(BA ba, android.view.View parent, LayoutValues LV, java.util.Map otherSettings,
java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int PlatformWidth, int PlatformHeight, float Scale) throws Exception{
// Sets the autoscale rate before any sizing.
LayoutBuilder.setScaleRate(0.3);
anchorViews.get("tabstrip1").vw.setLeft((int)(0d));
anchorViews.get("tabstrip1").vw.setTop((int)(0*Scale));
anchorViews.get("tabstrip1").vw.setWidth((int)((double)(Double.parseDouble(BA.NumberToString(PlatformWidth)))*1d));
// The text round trip and the multiplication by 1 leave PlatformHeight unchanged.
anchorViews.get("tabstrip1").vw.setHeight((int)((double)(Double.parseDouble(BA.NumberToString(PlatformHeight)))*1d));
}
}
