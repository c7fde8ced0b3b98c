/*
 * Lays out a list screen: a top bar of buttons, a scroll view below it, and a horizontally
 * centered label. LS_general places the close button at the right edge, then chains the search,
 * next and previous buttons leftwards by reading back each neighbour's left. Captions are pinned
 * near the bottom of their buttons, and the scroll view takes all height left under the top bar.
 * The centered label keeps whatever width it already has; only its left is computed. Every step
 * depends on values set by earlier steps, so the blocks must stay in this order.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmcust {

    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        double dipScale = scale;
        double fullWidth = width * 1.0;
        double margin = 2.0 * dipScale;
        double edge = dipScale * 1.0;
        int panelWidth = (int) fullWidth;

        // Top bar spanning the full width
        views.get("pnltopdg").vw.setTop((int) (0.0 * dipScale));
        views.get("pnltopdg").vw.setWidth(panelWidth);
        views.get("pnltopdg").vw.setHeight((int) (50.0 * dipScale));

        // Close button at the right edge
        views.get("cmdclosedg").vw.setWidth((int) (60.0 * dipScale));
        views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
        views.get("cmdclosedg").vw.setTop((int) margin);
        // For width 720 and scale 1.5 the width is (int)90.0 = 90 and the left is (int)(720 - 90 -
        // 1.5) = 628.
        views.get("cmdclosedg").vw.setLeft((int) (fullWidth - views.get("cmdclosedg").vw.getWidth() - edge));

        // Search, next and previous buttons chained leftwards from the close button
        views.get("cmdsearchdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdsearchdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdsearchdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        // Each button in the chain takes its left from the one placed just before it, so moving a
        // block earlier would read a left that is not yet set; in the example the lefts run 628,
        // 538, 448 and 358.
        views.get("cmdsearchdg").vw.setLeft(views.get("cmdclosedg").vw.getLeft() - views.get("cmdsearchdg").vw.getWidth());

        views.get("lblsearchdg").vw.setWidth(views.get("cmdsearchdg").vw.getWidth());
        views.get("lblsearchdg").vw.setHeight(views.get("cmdsearchdg").vw.getHeight());
        // The label is raised by margin above its button, so a button top of 3 at scale 1.5 gives
        // (int)(3 - 3.0) = 0.
        views.get("lblsearchdg").vw.setTop((int) (views.get("cmdsearchdg").vw.getTop() - margin));
        views.get("lblsearchdg").vw.setLeft(views.get("cmdsearchdg").vw.getLeft());

        views.get("cmdnextdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdnextdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdnextdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("cmdnextdg").vw.setLeft(views.get("cmdsearchdg").vw.getLeft() - views.get("cmdnextdg").vw.getWidth());

        views.get("cmdprevdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdprevdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdprevdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("cmdprevdg").vw.setLeft(views.get("cmdnextdg").vw.getLeft() - views.get("cmdprevdg").vw.getWidth());

        // Captions aligned to the bottom of their buttons
        int captionHeight = (int) (dipScale * 20.0);
        // The height is set before the top because the top formula reads this label's height back.
        views.get("lblprev1dg").vw.setHeight(captionHeight);
        // Bottom-aligns the caption inside its button with a margin gap: at scale 1.5 this is 3 +
        // 75 - 30 - 3.0 = 45.
        views.get("lblprev1dg").vw.setTop((int) (views.get("cmdprevdg").vw.getTop() + views.get("cmdprevdg").vw.getHeight()
                - views.get("lblprev1dg").vw.getHeight() - margin));
        views.get("lblprev1dg").vw.setLeft(views.get("cmdprevdg").vw.getLeft());
        views.get("lblprev1dg").vw.setWidth(views.get("cmdprevdg").vw.getWidth());

        views.get("lblnext1dg").vw.setHeight(captionHeight);
        views.get("lblnext1dg").vw.setTop((int) (views.get("cmdnextdg").vw.getTop() + views.get("cmdnextdg").vw.getHeight()
                - views.get("lblnext1dg").vw.getHeight() - margin));
        views.get("lblnext1dg").vw.setLeft(views.get("cmdnextdg").vw.getLeft());
        views.get("lblnext1dg").vw.setWidth(views.get("cmdnextdg").vw.getWidth());

        // Menu button at the left edge
        views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdmenudg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("cmdmenudg").vw.setLeft((int) edge);

        // Scroll view fills the rest of the screen below the top bar
        views.get("svcustdg").vw.setTop(views.get("pnltopdg").vw.getTop() + views.get("pnltopdg").vw.getHeight());
        views.get("svcustdg").vw.setLeft(0);
        views.get("svcustdg").vw.setWidth(panelWidth);
        // Fills down to the bottom of the screen: with height 1280 and a top bar of height 75 at
        // top 0, the scroll view starts at 75 and is 1205 tall.
        views.get("svcustdg").vw.setHeight((int) (height * 1.0 - views.get("svcustdg").vw.getTop()));

        // Center the scroll text horizontally
        views.get("lblscrolltextdg").vw.setLeft((int) (width * 0.5 - views.get("lblscrolltextdg").vw.getWidth() / 2));
    }
}
