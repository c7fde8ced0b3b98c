/*
 * Lets LayoutBuilder.scaleAll adjust every view in the map, then sizes webview1 to the full width
 * and height. Because these sizes are set after scaleAll, they are the final size of webview1.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmdboxlogin {

    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // Web view fills the whole screen
        views.get("webview1").vw.setWidth((int) (width * 1.0));
        views.get("webview1").vw.setHeight((int) (height * 1.0));
    }
}
