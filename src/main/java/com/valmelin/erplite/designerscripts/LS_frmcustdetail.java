/*
 * Lays out a detail screen's top bar. A close button is right-aligned, and next and previous
 * buttons are chained leftwards from it. Edit and report buttons are chained rightwards from x =
 * 0. Every button copies the close button's size and top, so the close button must be placed
 * first, and each chained button must follow the neighbour whose left it reads.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmcustdetail {

    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        double dipScale = scale;
        double fullWidth = width * 1.0;

        // Top bar spanning the full width
        views.get("pnltopdg").vw.setTop((int) (0.0 * dipScale));
        views.get("pnltopdg").vw.setWidth((int) fullWidth);
        views.get("pnltopdg").vw.setHeight((int) (50.0 * dipScale));

        // Close button at the right edge
        views.get("cmdclosedg").vw.setWidth((int) (60.0 * dipScale));
        views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
        views.get("cmdclosedg").vw.setTop((int) (2.0 * dipScale));
        // Width 720 at scale 1.5 gives a width of 90 and a left of (int)(720 - 90 - 1.5) = 628.
        views.get("cmdclosedg").vw.setLeft((int) (fullWidth - views.get("cmdclosedg").vw.getWidth() - dipScale * 1.0));

        // Next and previous buttons chained leftwards from the close button
        views.get("cmdnextdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdnextdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdnextdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        // Flush to the left of the close button; in that example next sits at 538 and previous at
        // 448.
        views.get("cmdnextdg").vw.setLeft(views.get("cmdclosedg").vw.getLeft() - views.get("cmdnextdg").vw.getWidth());

        views.get("cmdprevdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdprevdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdprevdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("cmdprevdg").vw.setLeft(views.get("cmdnextdg").vw.getLeft() - views.get("cmdprevdg").vw.getWidth());

        // Edit and report buttons chained rightwards from the left edge
        views.get("cmdeditdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdeditdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdeditdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        // Pinned at exactly 0 with no scale-based gap.
        views.get("cmdeditdg").vw.setLeft(0);

        views.get("cmdreportdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdreportdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdreportdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        // Placed right after the edit button, so at scale 1.5 its left is 0 + 90 = 90.
        views.get("cmdreportdg").vw.setLeft(views.get("cmdeditdg").vw.getLeft() + views.get("cmdeditdg").vw.getWidth());
    }
}
