/*
 * Lays out a history screen by setting each named view's position and size from the screen width,
 * height and scale. Views are placed one after another, and each reads sizes already written to
 * earlier ones, so the statement order is a chain of dependencies: the top panel, then the close
 * button the toolbar copies, then the scroll area below. Every name looked up must be in views, or
 * the .vw access throws.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmedithistory{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues layoutValues, java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("pnltopdg").vw.setTop((int) (0d * scale));
views.get("pnltopdg").vw.setWidth((int) (1d * width));
views.get("pnltopdg").vw.setHeight((int) (50d * scale));
views.get("cmdclosedg").vw.setWidth((int) (60d * scale));
// The height comes from pnltopdg, so the panel must be sized first. With the top at 2*scale, the
// button ends 2*scale below the panel's lower edge.
views.get("cmdclosedg").vw.setHeight((int) (0d + views.get("pnltopdg").vw.getHeight()));
views.get("cmdclosedg").vw.setTop((int) (2d * scale));
// Right-aligns the button with a 1*scale margin: for width 400 and scale 1, left = 400 - 60 - 1 =
// 339.
views.get("cmdclosedg").vw.setLeft((int) (0d + (width) - views.get("cmdclosedg").vw.getWidth() - 1d * scale));
views.get("cmdsearchdg").vw.setWidth((int) (0d + views.get("cmdclosedg").vw.getWidth()));
views.get("cmdsearchdg").vw.setHeight((int) (0d + views.get("cmdclosedg").vw.getHeight()));
views.get("cmdsearchdg").vw.setTop((int) (0d + views.get("cmdclosedg").vw.getTop()));
// Search, next and prev chain leftward, each ending where the one before starts: 279, 219 and 159
// with the numbers above.
views.get("cmdsearchdg").vw.setLeft((int) (0d + views.get("cmdclosedg").vw.getLeft() - views.get("cmdsearchdg").vw.getWidth()));
views.get("lblsearchdg").vw.setWidth((int) (0d + views.get("cmdsearchdg").vw.getWidth()));
views.get("lblsearchdg").vw.setHeight((int) (0d + views.get("cmdsearchdg").vw.getHeight()));
views.get("lblsearchdg").vw.setTop((int) (0d + views.get("cmdsearchdg").vw.getTop() - 2d * scale));
views.get("lblsearchdg").vw.setLeft((int) (0d + views.get("cmdsearchdg").vw.getLeft()));
views.get("cmdnextdg").vw.setWidth((int) (0d + views.get("cmdclosedg").vw.getWidth()));
views.get("cmdnextdg").vw.setHeight((int) (0d + views.get("cmdclosedg").vw.getHeight()));
views.get("cmdnextdg").vw.setTop((int) (0d + views.get("cmdclosedg").vw.getTop()));
views.get("cmdnextdg").vw.setLeft((int) (0d + views.get("cmdsearchdg").vw.getLeft() - views.get("cmdnextdg").vw.getWidth()));
views.get("cmdprevdg").vw.setWidth((int) (0d + views.get("cmdclosedg").vw.getWidth()));
views.get("cmdprevdg").vw.setHeight((int) (0d + views.get("cmdclosedg").vw.getHeight()));
views.get("cmdprevdg").vw.setTop((int) (0d + views.get("cmdclosedg").vw.getTop()));
views.get("cmdprevdg").vw.setLeft((int) (0d + views.get("cmdnextdg").vw.getLeft() - views.get("cmdprevdg").vw.getWidth()));
views.get("lblprev1dg").vw.setHeight((int) (0d + 20d * scale));
// Pins the 20*scale label 2*scale above the prev button's lower edge: 2 + 50 - 20 - 2 = 30 at
// scale 1. The label height is read here, so it must be set first.
views.get("lblprev1dg").vw.setTop((int) (0d + views.get("cmdprevdg").vw.getTop() + views.get("cmdprevdg").vw.getHeight() - views.get("lblprev1dg").vw.getHeight() - 2d * scale));
views.get("lblprev1dg").vw.setLeft((int) (0d + views.get("cmdprevdg").vw.getLeft()));
views.get("lblprev1dg").vw.setWidth((int) (0d + views.get("cmdprevdg").vw.getWidth()));
views.get("lblnext1dg").vw.setHeight((int) (0d + 20d * scale));
views.get("lblnext1dg").vw.setTop((int) (0d + views.get("cmdnextdg").vw.getTop() + views.get("cmdnextdg").vw.getHeight() - views.get("lblnext1dg").vw.getHeight() - 2d * scale));
views.get("lblnext1dg").vw.setLeft((int) (0d + views.get("cmdnextdg").vw.getLeft()));
views.get("lblnext1dg").vw.setWidth((int) (0d + views.get("cmdnextdg").vw.getWidth()));
views.get("cmdmenudg").vw.setWidth((int) (0d + views.get("cmdclosedg").vw.getWidth()));
views.get("cmdmenudg").vw.setHeight((int) (0d + views.get("cmdclosedg").vw.getHeight()));
views.get("cmdmenudg").vw.setTop((int) (0d + views.get("cmdclosedg").vw.getTop()));
views.get("cmdmenudg").vw.setLeft((int) (0d + 1d * scale));
// The list starts at the panel's bottom edge and takes the remaining height, e.g. 800 - 50 = 750.
views.get("svhistdg").vw.setTop((int) (0d + views.get("pnltopdg").vw.getTop() + views.get("pnltopdg").vw.getHeight()));
views.get("svhistdg").vw.setLeft(0);
views.get("svhistdg").vw.setWidth((int) (1d * width));
views.get("svhistdg").vw.setHeight((int) (1d * height - (views.get("svhistdg").vw.getTop())));
// Centres the label on the width it already has, with integer division: a label 101 wide on a
// 400-wide screen gets left 200 - 50 = 150.
views.get("lblscrolltextdg").vw.setLeft((int) (0.5d * width - views.get("lblscrolltextdg").vw.getWidth() / 2));
}
}
