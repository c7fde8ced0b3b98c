/*
 * Lays out a screen with a top bar, a row of equal buttons on it and a scroll view below it. The
 * close button's size sets the size of the search, next, previous and menu buttons, and each
 * button is placed just left of the one before it. Two labels sit bottom-aligned over the previous
 * and next buttons. Every statement reads sizes or positions set by earlier statements, so
 * reordering them breaks the layout.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class LS_frmschdetail{

// Designer script: top bar with its buttons and labels, scroll view filling the rest of the screen.
public static void  LS_general(BA ba, android.view.View parent, LayoutValues LV, java.util.Map otherSettings,
java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int PlatformWidth, int PlatformHeight, float Scale) throws Exception{
// Sets the layout builder's autoscale rate before any view is sized.
LayoutBuilder.setScaleRate(0.3);
anchorViews.get("pnltopdg").vw.setTop((int)(0d*Scale));
// Converting PlatformWidth to text and back and multiplying by 1 leaves its value unchanged, so
// the bar spans the full width.
anchorViews.get("pnltopdg").vw.setWidth((int)((double)(Double.parseDouble(BA.NumberToString(PlatformWidth)))*1d));
anchorViews.get("pnltopdg").vw.setHeight((int)(50d*Scale));
anchorViews.get("cmdclosedg").vw.setWidth((int)(60d*Scale));
// Copies the bar's height, so the bar's height must already be set.
anchorViews.get("cmdclosedg").vw.setHeight(anchorViews.get("pnltopdg").vw.getHeight());
anchorViews.get("cmdclosedg").vw.setTop((int)(2d*Scale));
// Right-aligns the close button with a 1*Scale gap, e.g. width 720 and Scale 2 give a 120 button
// width and left = 720 - 120 - 2 = 598.
anchorViews.get("cmdclosedg").vw.setLeft((int)((double)(Double.parseDouble(BA.NumberToString(PlatformWidth)))*1d-anchorViews.get("cmdclosedg").vw.getWidth()-1*Scale));
anchorViews.get("cmdsearchdg").vw.setWidth(anchorViews.get("cmdclosedg").vw.getWidth());
anchorViews.get("cmdsearchdg").vw.setHeight(anchorViews.get("cmdclosedg").vw.getHeight());
anchorViews.get("cmdsearchdg").vw.setTop(anchorViews.get("cmdclosedg").vw.getTop());
// Continuing the example, search goes at 598 - 120 = 478, then next at 358 and previous at 238,
// each flush against the button to its right.
anchorViews.get("cmdsearchdg").vw.setLeft((int)(anchorViews.get("cmdclosedg").vw.getLeft()-anchorViews.get("cmdsearchdg").vw.getWidth()));
anchorViews.get("lblsearchdg").vw.setWidth(anchorViews.get("cmdsearchdg").vw.getWidth());
anchorViews.get("lblsearchdg").vw.setHeight(anchorViews.get("cmdsearchdg").vw.getHeight());
// Raised by 2*Scale, this label's top lands at 0 when the button's top is 2*Scale.
anchorViews.get("lblsearchdg").vw.setTop((int)(anchorViews.get("cmdsearchdg").vw.getTop()-2d*Scale));
anchorViews.get("lblsearchdg").vw.setLeft(anchorViews.get("cmdsearchdg").vw.getLeft());
anchorViews.get("cmdnextdg").vw.setWidth(anchorViews.get("cmdclosedg").vw.getWidth());
anchorViews.get("cmdnextdg").vw.setHeight(anchorViews.get("cmdclosedg").vw.getHeight());
anchorViews.get("cmdnextdg").vw.setTop(anchorViews.get("cmdclosedg").vw.getTop());
anchorViews.get("cmdnextdg").vw.setLeft((int)(anchorViews.get("cmdsearchdg").vw.getLeft()-anchorViews.get("cmdnextdg").vw.getWidth()));
anchorViews.get("cmdprevdg").vw.setWidth(anchorViews.get("cmdclosedg").vw.getWidth());
anchorViews.get("cmdprevdg").vw.setHeight(anchorViews.get("cmdclosedg").vw.getHeight());
anchorViews.get("cmdprevdg").vw.setTop(anchorViews.get("cmdclosedg").vw.getTop());
anchorViews.get("cmdprevdg").vw.setLeft((int)(anchorViews.get("cmdnextdg").vw.getLeft()-anchorViews.get("cmdprevdg").vw.getWidth()));
anchorViews.get("lblprev1dg").vw.setHeight((int)(20d*Scale));
// Bottom-aligns the label inside the button with a 2*Scale margin, so its height must be set
// first. With Scale 2 this gives 4 + 100 - 40 - 4 = 60.
anchorViews.get("lblprev1dg").vw.setTop((int)(anchorViews.get("cmdprevdg").vw.getTop()+anchorViews.get("cmdprevdg").vw.getHeight()-anchorViews.get("lblprev1dg").vw.getHeight()-2d*Scale));
anchorViews.get("lblprev1dg").vw.setLeft(anchorViews.get("cmdprevdg").vw.getLeft());
anchorViews.get("lblprev1dg").vw.setWidth(anchorViews.get("cmdprevdg").vw.getWidth());
anchorViews.get("lblnext1dg").vw.setHeight((int)(20d*Scale));
anchorViews.get("lblnext1dg").vw.setTop((int)(anchorViews.get("cmdnextdg").vw.getTop()+anchorViews.get("cmdnextdg").vw.getHeight()-anchorViews.get("lblnext1dg").vw.getHeight()-2d*Scale));
anchorViews.get("lblnext1dg").vw.setLeft(anchorViews.get("cmdnextdg").vw.getLeft());
anchorViews.get("lblnext1dg").vw.setWidth(anchorViews.get("cmdnextdg").vw.getWidth());
anchorViews.get("cmdmenudg").vw.setWidth(anchorViews.get("cmdclosedg").vw.getWidth());
anchorViews.get("cmdmenudg").vw.setHeight(anchorViews.get("cmdclosedg").vw.getHeight());
anchorViews.get("cmdmenudg").vw.setTop(anchorViews.get("cmdclosedg").vw.getTop());
// The menu button is the only one placed from the left edge.
anchorViews.get("cmdmenudg").vw.setLeft((int)(1*Scale));
anchorViews.get("svschdg").vw.setTop((int)(anchorViews.get("pnltopdg").vw.getTop()+anchorViews.get("pnltopdg").vw.getHeight()));
anchorViews.get("svschdg").vw.setLeft((int)(0*Scale));
anchorViews.get("svschdg").vw.setWidth(PlatformWidth);
anchorViews.get("svschdg").vw.setHeight((int)(PlatformHeight*1d-anchorViews.get("svschdg").vw.getTop()));
}
}
