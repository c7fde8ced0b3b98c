/*
 * Lays out an estimates screen from the screen width, height and scale: two stacked top bars, a
 * toolbar, and a content area holding a term button, date labels, add and sort buttons, message
 * labels and a scroll view. Each value read from another view must already have been set by an
 * earlier statement, so reordering lines changes the result. A name missing from views makes the
 * .vw access throw.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmesti{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues layoutValues, java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
views.get("pnltopdg").vw.setWidth((int) (1d * width));
views.get("pnltopdg").vw.setHeight((int) (50d * scale));
views.get("pnltopdg").vw.setTop((int) (0d * scale));
views.get("pnltopdg").vw.setLeft((int) (0d * scale));
views.get("pnltop2dg").vw.setWidth((int) (1d * width));
views.get("pnltop2dg").vw.setHeight((int) (50d * scale));
// The second bar starts where the first ends, since its top equals the first bar's 50*scale
// height.
views.get("pnltop2dg").vw.setTop((int) (50d * scale));
views.get("pnltop2dg").vw.setLeft((int) (0d * scale));
views.get("cmdclosedg").vw.setWidth((int) (60d * scale));
views.get("cmdclosedg").vw.setHeight((int) (0d + views.get("pnltopdg").vw.getHeight()));
views.get("cmdclosedg").vw.setTop((int) (2d * scale));
// Right-aligned with a 1*scale margin: 400 - 60 - 1 = 339 at width 400 and scale 1. Search, next
// and prev then chain leftward to 279, 219 and 159, and menu sits at the left edge.
views.get("cmdclosedg").vw.setLeft((int) (0d + (width) - views.get("cmdclosedg").vw.getWidth() - 1d * scale));
views.get("cmdsearchdg").vw.setWidth((int) (0d + views.get("cmdclosedg").vw.getWidth()));
views.get("cmdsearchdg").vw.setHeight((int) (0d + views.get("cmdclosedg").vw.getHeight()));
views.get("cmdsearchdg").vw.setTop((int) (0d + views.get("cmdclosedg").vw.getTop()));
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
views.get("lblprev1dg").vw.setWidth((int) (0d + views.get("cmdprevdg").vw.getWidth()));
views.get("lblprev1dg").vw.setHeight((int) (0d + 20d * scale));
// Pins the 20*scale label 2*scale above the button's lower edge. The height is set on the line
// before because this formula reads it.
views.get("lblprev1dg").vw.setTop((int) (0d + views.get("cmdprevdg").vw.getTop() + views.get("cmdprevdg").vw.getHeight() - views.get("lblprev1dg").vw.getHeight() - 2d * scale));
views.get("lblprev1dg").vw.setLeft((int) (0d + views.get("cmdprevdg").vw.getLeft()));
views.get("lblnext1dg").vw.setWidth((int) (0d + views.get("cmdnextdg").vw.getWidth()));
views.get("lblnext1dg").vw.setHeight((int) (0d + 20d * scale));
views.get("lblnext1dg").vw.setTop((int) (0d + views.get("cmdnextdg").vw.getTop() + views.get("cmdnextdg").vw.getHeight() - views.get("lblnext1dg").vw.getHeight() - 2d * scale));
views.get("lblnext1dg").vw.setLeft((int) (0d + views.get("cmdnextdg").vw.getLeft()));
views.get("cmdmenudg").vw.setWidth((int) (0d + views.get("cmdclosedg").vw.getWidth()));
views.get("cmdmenudg").vw.setHeight((int) (0d + views.get("cmdclosedg").vw.getHeight()));
views.get("cmdmenudg").vw.setTop((int) (0d + views.get("cmdclosedg").vw.getTop()));
views.get("cmdmenudg").vw.setLeft((int) (0d + 1d * scale));
// Fills the space below the second bar: at scale 1 the top is 50 + 50 = 100, and on an 800-high
// screen the height is 800 - 100 = 700.
views.get("pnlestidg").vw.setTop((int) (0d + views.get("pnltop2dg").vw.getTop() + views.get("pnltop2dg").vw.getHeight()));
views.get("pnlestidg").vw.setLeft(0);
views.get("pnlestidg").vw.setWidth((int) (1d * width));
views.get("pnlestidg").vw.setHeight((int) (1d * height - (views.get("pnlestidg").vw.getTop())));
// The term button's fixed 140x50*scale size anchors the date labels, the sort button and, through
// it, the message labels.
views.get("cmdterm1dg").vw.setWidth((int) (140d * scale));
views.get("cmdterm1dg").vw.setHeight((int) (50d * scale));
views.get("cmdterm1dg").vw.setTop((int) (2d * scale));
views.get("cmdterm1dg").vw.setLeft((int) (1d * scale));
views.get("lblfromdate1dg").vw.setWidth((int) (0d + views.get("cmdterm1dg").vw.getWidth() + 20d * scale));
views.get("lblfromdate1dg").vw.setHeight((int) (25d * scale));
views.get("lblfromdate1dg").vw.setTop((int) (2d * scale));
// Both date labels are 20*scale wider than the term button and shifted 10*scale right of it. Each
// is 25*scale high, so the second one, starting at 22*scale, begins 5*scale before the first one
// (top 2*scale) ends.
views.get("lblfromdate1dg").vw.setLeft((int) (0d + views.get("cmdterm1dg").vw.getLeft() + 10d * scale));
views.get("lbltodate1dg").vw.setWidth((int) (0d + views.get("cmdterm1dg").vw.getWidth() + 20d * scale));
views.get("lbltodate1dg").vw.setHeight((int) (25d * scale));
views.get("lbltodate1dg").vw.setTop((int) (22d * scale));
views.get("lbltodate1dg").vw.setLeft((int) (0d + views.get("cmdterm1dg").vw.getLeft() + 10d * scale));
views.get("cmdadd1dg").vw.setWidth((int) (60d * scale));
views.get("cmdadd1dg").vw.setHeight((int) (0d + views.get("cmdterm1dg").vw.getHeight()));
views.get("cmdadd1dg").vw.setTop((int) (0d + views.get("cmdterm1dg").vw.getTop()));
// Right-aligned like the close button, at 339 for width 400 and scale 1, with its height copied
// from the term button.
views.get("cmdadd1dg").vw.setLeft((int) (0d + (width) - views.get("cmdadd1dg").vw.getWidth() - 1d * scale));
views.get("lbladd1dg").vw.setWidth((int) (0d + views.get("cmdadd1dg").vw.getWidth()));
views.get("lbladd1dg").vw.setHeight((int) (0d + views.get("cmdadd1dg").vw.getHeight()));
views.get("lbladd1dg").vw.setTop((int) (0d + views.get("cmdadd1dg").vw.getTop() - 2d * scale));
views.get("lbladd1dg").vw.setLeft((int) (0d + views.get("cmdadd1dg").vw.getLeft()));
views.get("cmdsort1dg").vw.setWidth((int) (0d + views.get("cmdadd1dg").vw.getWidth()));
views.get("cmdsort1dg").vw.setHeight((int) (0d + views.get("cmdadd1dg").vw.getHeight()));
views.get("cmdsort1dg").vw.setTop((int) (0d + views.get("cmdadd1dg").vw.getTop()));
// Copies the add button's size but sits right after the term button: left = 1 + 140 = 141 at scale
// 1.
views.get("cmdsort1dg").vw.setLeft((int) (0d + views.get("cmdterm1dg").vw.getLeft() + views.get("cmdterm1dg").vw.getWidth()));
views.get("lblsort1titledg").vw.setWidth((int) (0d + views.get("cmdsort1dg").vw.getWidth()));
views.get("lblsort1titledg").vw.setTop((int) (0d + views.get("cmdsort1dg").vw.getTop()));
views.get("lblsort1titledg").vw.setLeft((int) (0d + views.get("cmdsort1dg").vw.getLeft()));
views.get("lblsort1dg").vw.setWidth((int) (0d + views.get("cmdsort1dg").vw.getWidth()));
// The title's height is not assigned in this method, so the value label lands below whatever
// height the title already has.
views.get("lblsort1dg").vw.setTop((int) (0d + views.get("lblsort1titledg").vw.getTop() + views.get("lblsort1titledg").vw.getHeight()));
views.get("lblsort1dg").vw.setLeft((int) (0d + views.get("cmdsort1dg").vw.getLeft()));
views.get("lblmsg1dg").vw.setLeft((int) (0d + views.get("cmdsort1dg").vw.getLeft() + views.get("cmdsort1dg").vw.getWidth()));
views.get("lblmsg1dg").vw.setTop(0);
// The width fills from the sort button's right edge to the screen edge: left = 141 + 60 = 201,
// width = 400 - 201 = 199.
views.get("lblmsg1dg").vw.setWidth((int) (1d * width - views.get("lblmsg1dg").vw.getLeft()));
views.get("lblmsg2dg").vw.setLeft((int) (0d + views.get("cmdsort1dg").vw.getLeft() + views.get("cmdsort1dg").vw.getWidth()));
views.get("lblmsg2dg").vw.setTop((int) (20d * scale));
// The width is taken from lblmsg1dg's left, which equals this label's own left because both come
// from the same expression.
views.get("lblmsg2dg").vw.setWidth((int) (1d * width - views.get("lblmsg1dg").vw.getLeft()));
views.get("svmaindg").vw.setTop((int) (0d * scale));
views.get("svmaindg").vw.setLeft((int) (0d * scale));
views.get("svmaindg").vw.setWidth((int) (1d * width));
// The scroll view covers the whole content panel from its origin, e.g. 400 by 700 at scale 1.
views.get("svmaindg").vw.setHeight((int) (0d + views.get("pnlestidg").vw.getHeight()));
// Centres the label vertically in the scroll view with floating-point halves: 0 + 700/2 - 30/2 =
// 335 for a 30-high label. The horizontal centring below uses integer division on the width.
views.get("lblscrolltextchitdg").vw.setTop((int) (0d + ((views.get("svmaindg").vw.getTop() + views.get("svmaindg").vw.getHeight() / 2d)) - views.get("lblscrolltextchitdg").vw.getHeight() / 2d));
views.get("lblscrolltextchitdg").vw.setLeft((int) (0.5d * width - views.get("lblscrolltextchitdg").vw.getWidth() / 2));
}
}
