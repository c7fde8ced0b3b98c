/*
 * Lays out a screen's header bar at run time. LS_general receives the named views with the screen
 * width, height and scale, and sets each view's pixel position and size from constants multiplied
 * by scale. Later steps read earlier results back through getWidth, getHeight, getTop and getLeft.
 * So the top bar must be sized before the close button, and the close button before the select and
 * menu buttons that copy it. A name absent from the map makes get return null, and the call then
 * throws a NullPointerException.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmchart {

    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        double dipScale = scale;
        double fullWidth = width * 1.0;
        // Vertical offset of the buttons inside the top bar, and the amount the select label is
        // lifted; at scale 1.5 it is 3.0, which the int casts below turn into 3.
        double margin = 2.0 * dipScale;
        double edge = dipScale * 1.0;

        // Top bar spanning the full width
        int topOffset = (int) (0.0 * dipScale);
        int panelWidth = (int) fullWidth;
        int topHeight = (int) (50.0 * dipScale);
        views.get("pnltopdg").vw.setTop(topOffset);
        views.get("pnltopdg").vw.setWidth(panelWidth);
        views.get("pnltopdg").vw.setHeight(topHeight);

        // Title strip directly below the top bar
        int titleHeight = (int) (20.0 * dipScale);
        views.get("pnltitledg").vw.setTop(topHeight);
        views.get("pnltitledg").vw.setWidth(panelWidth);
        views.get("pnltitledg").vw.setHeight(titleHeight);
        views.get("lbltitledg").vw.setTop(topOffset);
        views.get("lbltitledg").vw.setWidth((int) (width * 1.5));
        views.get("lbltitledg").vw.setHeight(titleHeight);

        // Close button at the right edge
        views.get("cmdclosedg").vw.setWidth((int) (60.0 * dipScale));
        views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
        views.get("cmdclosedg").vw.setTop((int) margin);
        // Right-aligns the button with a gap of one scale unit: for width 720 and scale 1.5 the
        // width is 90 and the left is (int)(720 - 90 - 1.5) = 628.
        views.get("cmdclosedg").vw.setLeft((int) (fullWidth - views.get("cmdclosedg").vw.getWidth() - edge));

        // Select button left of the close button
        views.get("cmdselectdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdselectdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdselectdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        // Sits flush against the close button's left edge, so the close button must already be
        // placed; in the example above this left is 628 - 90 = 538.
        views.get("cmdselectdg").vw.setLeft(views.get("cmdclosedg").vw.getLeft() - views.get("cmdselectdg").vw.getWidth());

        views.get("lblselectdg").vw.setWidth(views.get("cmdselectdg").vw.getWidth());
        views.get("lblselectdg").vw.setHeight(views.get("cmdselectdg").vw.getHeight());
        // Lifted by margin above the button, so with a button top of 3 and margin 3.0 the label
        // top is (int)(3 - 3.0) = 0.
        views.get("lblselectdg").vw.setTop((int) (views.get("cmdselectdg").vw.getTop() - margin));
        views.get("lblselectdg").vw.setLeft(views.get("cmdselectdg").vw.getLeft());

        // Menu button at the left edge
        views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdmenudg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("cmdmenudg").vw.setLeft((int) edge);
    }
}
