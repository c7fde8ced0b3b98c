/*
 * Positions and sizes the bank list screen's views for the current parent size, using the B4A
 * LayoutBuilder map of named views. Values written as N*_scale are scaled units, and 1d*width or
 * 1d*height mean the full parent size; each result is cast to int, which truncates. Many views
 * copy or offset a neighbour's width, height, top or left, so each view must be placed before any
 * later line reads its bounds. The screen stacks two 50-unit bars, a scrolling list, and a 56-unit
 * summary panel pinned to the bottom.
 */
package com.valmelin.erplite.designerscripts;

public class LS_frmbank {

/**
 * Every name looked up in views must be present, because Map.get returns null for an absent name
 * and the .vw access that follows then throws.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props,  java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnltopdg").vw.setTop((int)(0d*_scale));
views.get("pnltopdg").vw.setWidth((int)(1d*width));
views.get("pnltopdg").vw.setHeight((int)(50d*_scale));
views.get("cmdclosedg").vw.setWidth((int)(60d*_scale));
// The close button takes the top bar's height, so pnltopdg has to be sized first; at _scale 1 both
// are 50.
views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdclosedg").vw.setTop((int)(2d*_scale));
// Right-aligns the close button with a 1-unit gap: with width 400 and _scale 1, left = 400 - 60 -
// 1 = 339.
views.get("cmdclosedg").vw.setLeft((int)(1d*width-views.get("cmdclosedg").vw.getWidth()-1d*_scale));

views.get("imgclosedg").vw.setWidth((int)(18d*_scale));
views.get("imgclosedg").vw.setHeight((int)(18d*_scale));
views.get("imgclosedg").vw.setTop((int)(4d*_scale));

// Right-aligns the 18-unit close image 4 units in: 400 - 18 - 4 = 378, which falls inside the
// close button's span of 339 to 399.
views.get("imgclosedg").vw.setLeft((int)(1d*width-views.get("imgclosedg").vw.getWidth()-4d*_scale));
views.get("cmdsearchdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdsearchdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsearchdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// Search, next and prev each take the close button's size and sit flush against the left of the
// previous button; with the numbers above, their lefts are 279, 219 and 159.
views.get("cmdsearchdg").vw.setLeft((int)(views.get("cmdclosedg").vw.getLeft()-views.get("cmdsearchdg").vw.getWidth()));
views.get("lblsearchdg").vw.setWidth(views.get("cmdsearchdg").vw.getWidth());
views.get("lblsearchdg").vw.setHeight(views.get("cmdsearchdg").vw.getHeight());
// The caption label matches its button's size but sits 2 units higher.
views.get("lblsearchdg").vw.setTop((int)(views.get("cmdsearchdg").vw.getTop()-2d*_scale));
views.get("lblsearchdg").vw.setLeft(views.get("cmdsearchdg").vw.getLeft());
views.get("cmdnextdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdnextdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdnextdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdnextdg").vw.setLeft((int)(views.get("cmdsearchdg").vw.getLeft()-views.get("cmdnextdg").vw.getWidth()));
views.get("cmdprevdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdprevdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdprevdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdprevdg").vw.setLeft((int)(views.get("cmdnextdg").vw.getLeft()-views.get("cmdprevdg").vw.getWidth()));
views.get("lblprev1dg").vw.setHeight((int)(20d*_scale));
// Bottom-aligns the 20-unit label inside cmdprevdg with a 2-unit margin: 2 + 50 - 20 - 2 = 30 at
// _scale 1. The label's height must already be set, which the line above does.
views.get("lblprev1dg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()+views.get("cmdprevdg").vw.getHeight()-views.get("lblprev1dg").vw.getHeight()-2d*_scale));
views.get("lblprev1dg").vw.setLeft(views.get("cmdprevdg").vw.getLeft());
views.get("lblprev1dg").vw.setWidth(views.get("cmdprevdg").vw.getWidth());
views.get("lblnext1dg").vw.setHeight((int)(20d*_scale));
views.get("lblnext1dg").vw.setTop((int)(views.get("cmdnextdg").vw.getTop()+views.get("cmdnextdg").vw.getHeight()-views.get("lblnext1dg").vw.getHeight()-2d*_scale));
views.get("lblnext1dg").vw.setLeft(views.get("cmdnextdg").vw.getLeft());
views.get("lblnext1dg").vw.setWidth(views.get("cmdnextdg").vw.getWidth());
views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdmenudg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// The menu button copies the close button's size but sits at the left edge, 1 unit in.
views.get("cmdmenudg").vw.setLeft((int)(1d*_scale));
// The second bar starts where the first ends: 0 + 50 = 50 at _scale 1.
views.get("pnltop2dg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()));
views.get("pnltop2dg").vw.setLeft((int)(0d*width));
views.get("pnltop2dg").vw.setWidth((int)(1d*width));
views.get("pnltop2dg").vw.setHeight((int)(50d*_scale));
// The two 25-unit background labels stack at tops 0 and 25 to cover a 50-unit height.
views.get("lbltopbg1dg").vw.setLeft((int)(0d*width));
views.get("lbltopbg1dg").vw.setTop((int)(0d*width));
views.get("lbltopbg1dg").vw.setWidth((int)(1d*width));
views.get("lbltopbg1dg").vw.setHeight((int)(25d*_scale));
views.get("lbltopbg2dg").vw.setLeft((int)(0d*width));
views.get("lbltopbg2dg").vw.setTop((int)(25d*_scale));
views.get("lbltopbg2dg").vw.setWidth((int)(1d*width));
views.get("lbltopbg2dg").vw.setHeight((int)(25d*_scale));
views.get("cmdtermdg").vw.setWidth((int)(140d*_scale));
views.get("cmdtermdg").vw.setHeight((int)(50d*_scale));
views.get("cmdtermdg").vw.setTop((int)(2d*_scale));
views.get("cmdtermdg").vw.setLeft((int)(1d*_scale));
// The date labels are 20 units wider than cmdtermdg and start 10 units to its right. At _scale 1
// they span 11 to 171, reaching 30 units past the 140-unit button, which ends at 141.
views.get("lblfromdatedg").vw.setWidth((int)(views.get("cmdtermdg").vw.getWidth()+20d*_scale));
views.get("lblfromdatedg").vw.setHeight((int)(25d*_scale));
views.get("lblfromdatedg").vw.setTop((int)(2d*_scale));
views.get("lblfromdatedg").vw.setLeft((int)(views.get("cmdtermdg").vw.getLeft()+10d*_scale));
views.get("lbltodatedg").vw.setWidth((int)(views.get("cmdtermdg").vw.getWidth()+20d*_scale));
views.get("lbltodatedg").vw.setHeight((int)(25d*_scale));
views.get("lbltodatedg").vw.setTop((int)(22d*_scale));
views.get("lbltodatedg").vw.setLeft((int)(views.get("cmdtermdg").vw.getLeft()+10d*_scale));
views.get("cmdadddg").vw.setWidth((int)(60d*_scale));
views.get("cmdadddg").vw.setHeight(views.get("cmdtermdg").vw.getHeight());
views.get("cmdadddg").vw.setTop(views.get("cmdtermdg").vw.getTop());
// Add is right-aligned like close, then sum-all and bank-book chain leftwards at the same width;
// with width 400 their lefts are 339, 279 and 219.
views.get("cmdadddg").vw.setLeft((int)(1d*width-views.get("cmdadddg").vw.getWidth()-1d*_scale));
views.get("lbladddg").vw.setWidth(views.get("cmdadddg").vw.getWidth());
views.get("lbladddg").vw.setHeight(views.get("cmdadddg").vw.getHeight());
views.get("lbladddg").vw.setTop((int)(views.get("cmdadddg").vw.getTop()-2d*_scale));
views.get("lbladddg").vw.setLeft(views.get("cmdadddg").vw.getLeft());
views.get("cmdsumalldg").vw.setWidth(views.get("cmdadddg").vw.getWidth());
views.get("cmdsumalldg").vw.setHeight(views.get("cmdadddg").vw.getHeight());
views.get("cmdsumalldg").vw.setTop(views.get("cmdadddg").vw.getTop());
views.get("cmdsumalldg").vw.setLeft((int)(views.get("cmdadddg").vw.getLeft()-views.get("cmdsumalldg").vw.getWidth()));
views.get("lblsumalldg").vw.setWidth(views.get("cmdsumalldg").vw.getWidth());
views.get("lblsumalldg").vw.setHeight(views.get("cmdsumalldg").vw.getHeight());
views.get("lblsumalldg").vw.setTop((int)(views.get("cmdsumalldg").vw.getTop()-2d*_scale));
views.get("lblsumalldg").vw.setLeft(views.get("cmdsumalldg").vw.getLeft());
views.get("cmdbankbookdg").vw.setWidth(views.get("cmdadddg").vw.getWidth());
views.get("cmdbankbookdg").vw.setHeight(views.get("cmdadddg").vw.getHeight());
views.get("cmdbankbookdg").vw.setTop(views.get("cmdadddg").vw.getTop());
views.get("cmdbankbookdg").vw.setLeft((int)(views.get("cmdsumalldg").vw.getLeft()-views.get("cmdbankbookdg").vw.getWidth()));
views.get("lblbankbookdg").vw.setWidth(views.get("cmdbankbookdg").vw.getWidth());
views.get("lblbankbookdg").vw.setHeight(views.get("cmdbankbookdg").vw.getHeight());
views.get("lblbankbookdg").vw.setTop((int)(views.get("cmdbankbookdg").vw.getTop()-2d*_scale));
views.get("lblbankbookdg").vw.setLeft(views.get("cmdbankbookdg").vw.getLeft());
views.get("pnlsumdg").vw.setLeft((int)(0d*width));
views.get("pnlsumdg").vw.setHeight((int)(56d*_scale));
views.get("pnlsumdg").vw.setWidth((int)(1d*width));
// Pins the summary panel to the bottom, so its height must be set first: with height 800 and
// _scale 1, top = 800 - 56 = 744.
views.get("pnlsumdg").vw.setTop((int)(1d*height-views.get("pnlsumdg").vw.getHeight()));
// The three summary labels stack at tops 0, 17 and 34 with heights 18, 18 and 22, ending at 56,
// the panel's height.
views.get("lbltermsum1dg").vw.setLeft((int)(7d*_scale));
views.get("lbltermsum1dg").vw.setHeight((int)(18d*_scale));
views.get("lbltermsum1dg").vw.setWidth((int)(1d*width));
views.get("lbltermsum1dg").vw.setTop((int)(0d*_scale));
views.get("lbltermsum2dg").vw.setLeft((int)(7d*_scale));
views.get("lbltermsum2dg").vw.setHeight((int)(18d*_scale));
views.get("lbltermsum2dg").vw.setWidth((int)(1d*width));
views.get("lbltermsum2dg").vw.setTop((int)(17d*_scale));
views.get("lblsumdg").vw.setLeft((int)(7d*_scale));
views.get("lblsumdg").vw.setHeight((int)(22d*_scale));
views.get("lblsumdg").vw.setWidth((int)(1d*width));
views.get("lblsumdg").vw.setTop((int)(34d*_scale));
views.get("svbankdg").vw.setTop((int)(views.get("pnltop2dg").vw.getTop()+views.get("pnltop2dg").vw.getHeight()));
views.get("svbankdg").vw.setLeft((int)(0d*width));
views.get("svbankdg").vw.setWidth((int)(1d*width));
// The list fills the gap between the second bar and the summary panel, so it needs both sized
// first: at _scale 1 and height 800, top = 100 and height = 800 - 100 - 56 = 644.
views.get("svbankdg").vw.setHeight((int)(1d*height-views.get("svbankdg").vw.getTop()-views.get("pnlsumdg").vw.getHeight()));
// Centers the label horizontally using its current width, which this method never sets. width/2 is
// integer division, so with width 400 and a label 101 wide, left = 200 - 50 = 150.
views.get("lblscrolltextdg").vw.setLeft((int)(0.5d*width-views.get("lblscrolltextdg").vw.getWidth()/2));

}
}
