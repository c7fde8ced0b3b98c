/*
 * Lays out a screen with a top bar and two panels below it by setting pixel width, height, top and
 * left on views looked up by name in the views map. Every size comes from Width, Height and Scale,
 * or is copied from a view set earlier, so the order of the statements matters: reading a view
 * before it is set returns its old bounds. The close button anchors a right-to-left chain of bar
 * buttons, and each panel's "other" button anchors a similar chain in its header row. Both panels
 * are given the same bounds, and each has a header row, a scroll view and a centered label.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmviewbydate{
// Positions and sizes the views of the layout from the screen width, height and scale.
public static void LS_general(BA ba, View activity, LayoutValues _lv,
    Map layoutProps, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height,float Scale) throws Exception{
// Set once before any bounds are computed; no statement below reads this rate.
LayoutBuilder.setScaleRate(0.3);
// Full-width bar at the origin, 50*Scale tall; with Width 720 and Scale 2 it is 720 by 100.
views.get("pnltopdg").vw.setWidth((int)(1d*Width));
views.get("pnltopdg").vw.setHeight((int)(50d*Scale));
views.get("pnltopdg").vw.setTop((int)(0d*Scale));
views.get("pnltopdg").vw.setLeft((int)(0d*Scale));
views.get("cmdclosedg").vw.setWidth((int)(60d*Scale));
// The height copies the bar but the top is 2*Scale, so the button reaches 2*Scale below the bar's
// bottom edge.
views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdclosedg").vw.setTop((int)(2d*Scale));
// Right-aligned with a 1*Scale margin, using the width just set on the line above; with Width 720
// and Scale 2 the left is 720-120-2 = 598.
views.get("cmdclosedg").vw.setLeft((int)(1d*Width-views.get("cmdclosedg").vw.getWidth()-1d*Scale));
views.get("imgclosedg").vw.setWidth((int)(18d*Scale));
views.get("imgclosedg").vw.setHeight((int)(18d*Scale));
views.get("imgclosedg").vw.setTop((int)(4d*Scale));
// An 18*Scale square inset 4*Scale from the right edge; with Width 720 and Scale 2 the left is
// 720-36-8 = 676, inside the close button's span of 598 to 718.
views.get("imgclosedg").vw.setLeft((int)(1d*Width-views.get("imgclosedg").vw.getWidth()-4d*Scale));
views.get("cmdsearchdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdsearchdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsearchdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// Placed directly left of the close button with no gap. The next and previous buttons continue
// this chain, so with Scale 2 the lefts run 478, 358 and 238.
views.get("cmdsearchdg").vw.setLeft((int)(views.get("cmdclosedg").vw.getLeft()-views.get("cmdsearchdg").vw.getWidth()));
views.get("lblsearchdg").vw.setWidth(views.get("cmdsearchdg").vw.getWidth());
views.get("lblsearchdg").vw.setHeight(views.get("cmdsearchdg").vw.getHeight());
// Same size and left as the search button but raised 2*Scale.
views.get("lblsearchdg").vw.setTop((int)(views.get("cmdsearchdg").vw.getTop()-(2d*Scale)));
views.get("lblsearchdg").vw.setLeft(views.get("cmdsearchdg").vw.getLeft());
views.get("cmdnextdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdnextdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdnextdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdnextdg").vw.setLeft((int)(views.get("cmdsearchdg").vw.getLeft()-views.get("cmdnextdg").vw.getWidth()));
views.get("cmdprevdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdprevdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdprevdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdprevdg").vw.setLeft((int)(views.get("cmdnextdg").vw.getLeft()-views.get("cmdprevdg").vw.getWidth()));
views.get("lblprev1dg").vw.setWidth(views.get("cmdprevdg").vw.getWidth());
views.get("lblprev1dg").vw.setHeight((int)(20d*Scale));
// Bottom-aligned 2*Scale above the previous button's bottom; with Scale 2 the top is 4+100-40-4 =
// 60.
views.get("lblprev1dg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()+views.get("cmdprevdg").vw.getHeight()-views.get("lblprev1dg").vw.getHeight()-2d*Scale));
views.get("lblprev1dg").vw.setLeft(views.get("cmdprevdg").vw.getLeft());
views.get("lblnext1dg").vw.setWidth(views.get("cmdnextdg").vw.getWidth());
views.get("lblnext1dg").vw.setHeight((int)(20d*Scale));
views.get("lblnext1dg").vw.setTop((int)(views.get("cmdnextdg").vw.getTop()+views.get("cmdnextdg").vw.getHeight()-views.get("lblnext1dg").vw.getHeight()-2d*Scale));
views.get("lblnext1dg").vw.setLeft(views.get("cmdnextdg").vw.getLeft());
views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdmenudg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// The only bar button on the left edge, with a 1*Scale margin.
views.get("cmdmenudg").vw.setLeft((int)(1d*Scale));
// Starts at the bar's bottom and fills the rest of the screen; with Height 1280 and Scale 2 the
// top is 100 and the height is 1180.
views.get("pnlchitdg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()));
views.get("pnlchitdg").vw.setLeft((int)(0d));
views.get("pnlchitdg").vw.setWidth((int)(1d*Width));
views.get("pnlchitdg").vw.setHeight((int)(1d*Height-views.get("pnlchitdg").vw.getTop()));
// Tops in this group start at 0. The bottom bar is later placed using pnlchitdg's height, not
// Height, so these positions are taken relative to pnlchitdg.
views.get("pnlchittopdg").vw.setTop((int)(0d));
views.get("pnlchittopdg").vw.setLeft((int)(0d));
views.get("pnlchittopdg").vw.setWidth(views.get("pnlchitdg").vw.getWidth());
views.get("pnlchittopdg").vw.setHeight((int)(52d*Scale));
views.get("cmdterm1dg").vw.setWidth((int)(140d*Scale));
views.get("cmdterm1dg").vw.setHeight((int)(50d*Scale));
views.get("cmdterm1dg").vw.setTop((int)(2d*Scale));
views.get("cmdterm1dg").vw.setLeft((int)(1d*Scale));
// The date labels are 20*Scale wider than the term button and shifted 10*Scale right. They are
// stacked at 2*Scale and 22*Scale and each is 25*Scale tall, so they overlap by 5*Scale. With
// Scale 2 each is 320 wide at left 22.
views.get("lblfromdate1dg").vw.setWidth((int)(views.get("cmdterm1dg").vw.getWidth()+(20d*Scale)));
views.get("lblfromdate1dg").vw.setHeight((int)(25d*Scale));
views.get("lblfromdate1dg").vw.setTop((int)(2d*Scale));
views.get("lblfromdate1dg").vw.setLeft((int)(views.get("cmdterm1dg").vw.getLeft()+(10d*Scale)));
views.get("lbltodate1dg").vw.setWidth((int)(views.get("cmdterm1dg").vw.getWidth()+(20d*Scale)));
views.get("lbltodate1dg").vw.setHeight((int)(25d*Scale));
views.get("lbltodate1dg").vw.setTop((int)(22d*Scale));
views.get("lbltodate1dg").vw.setLeft((int)(views.get("cmdterm1dg").vw.getLeft()+(10d*Scale)));
views.get("cmdother1dg").vw.setWidth((int)(60d*Scale));
views.get("cmdother1dg").vw.setHeight(views.get("cmdterm1dg").vw.getHeight());
views.get("cmdother1dg").vw.setTop(views.get("cmdterm1dg").vw.getTop());
// Right-aligned like the close button. The sort and account buttons then chain leftward from it
// with no gaps.
views.get("cmdother1dg").vw.setLeft((int)(1d*Width-views.get("cmdother1dg").vw.getWidth()-1d*Scale));
views.get("lblother1dg").vw.setWidth(views.get("cmdother1dg").vw.getWidth());
views.get("lblother1dg").vw.setHeight(views.get("cmdother1dg").vw.getHeight());
// Same size as its button but raised 2*Scale, matching the search label's offset in the bar.
views.get("lblother1dg").vw.setTop((int)(views.get("cmdother1dg").vw.getTop()-(2d*Scale)));
views.get("lblother1dg").vw.setLeft(views.get("cmdother1dg").vw.getLeft());
views.get("cmdsort1dg").vw.setWidth(views.get("cmdother1dg").vw.getWidth());
views.get("cmdsort1dg").vw.setHeight(views.get("cmdother1dg").vw.getHeight());
views.get("cmdsort1dg").vw.setTop(views.get("cmdother1dg").vw.getTop());
views.get("cmdsort1dg").vw.setLeft((int)(views.get("cmdother1dg").vw.getLeft()-views.get("cmdsort1dg").vw.getWidth()));
// No height is set for the title label, so it keeps whatever height it already has. The sort label
// below is positioned from that height.
views.get("lblsort1titledg").vw.setWidth(views.get("cmdsort1dg").vw.getWidth());
views.get("lblsort1titledg").vw.setTop(views.get("cmdsort1dg").vw.getTop());
views.get("lblsort1titledg").vw.setLeft(views.get("cmdsort1dg").vw.getLeft());
views.get("lblsort1dg").vw.setWidth(views.get("cmdsort1dg").vw.getWidth());
views.get("lblsort1dg").vw.setTop((int)(views.get("lblsort1titledg").vw.getTop()+views.get("lblsort1titledg").vw.getHeight()));
views.get("lblsort1dg").vw.setLeft(views.get("cmdsort1dg").vw.getLeft());
views.get("cmdaccount1dg").vw.setWidth(views.get("cmdother1dg").vw.getWidth());
views.get("cmdaccount1dg").vw.setHeight(views.get("cmdother1dg").vw.getHeight());
views.get("cmdaccount1dg").vw.setTop(views.get("cmdother1dg").vw.getTop());
views.get("cmdaccount1dg").vw.setLeft((int)(views.get("cmdsort1dg").vw.getLeft()-views.get("cmdaccount1dg").vw.getWidth()));
views.get("lblaccount1dg").vw.setWidth(views.get("cmdaccount1dg").vw.getWidth());
views.get("lblaccount1dg").vw.setHeight(views.get("cmdaccount1dg").vw.getHeight());
views.get("lblaccount1dg").vw.setTop((int)(views.get("cmdaccount1dg").vw.getTop()-(2d*Scale)));
views.get("lblaccount1dg").vw.setLeft(views.get("cmdaccount1dg").vw.getLeft());
// Starts directly under the 52*Scale header row.
views.get("svmaindg").vw.setTop((int)(views.get("pnlchittopdg").vw.getTop()+views.get("pnlchittopdg").vw.getHeight()));
views.get("svmaindg").vw.setLeft((int)(0d));
views.get("svmaindg").vw.setWidth(views.get("pnlchitdg").vw.getWidth());
// Fills the panel below the header but leaves 50*Scale free for the bottom bar; with Scale 2 the
// height is 1180-104-100 = 976.
views.get("svmaindg").vw.setHeight((int)(1d*(views.get("pnlchitdg").vw.getHeight()-views.get("svmaindg").vw.getTop())-50d*Scale));
// Centers the label vertically on the scroll view using the label's current height, and
// horizontally on the screen. getWidth()/2 is integer division, so a width of 201 gives 100.
views.get("lblscrolltextchitdg").vw.setTop((int)(views.get("svmaindg").vw.getTop()+views.get("svmaindg").vw.getHeight()/(double)2-views.get("lblscrolltextchitdg").vw.getHeight()/(double)2));
views.get("lblscrolltextchitdg").vw.setLeft((int)(0.5*Width-views.get("lblscrolltextchitdg").vw.getWidth()/2));
views.get("pnlchitbtm").vw.setWidth(views.get("pnlchitdg").vw.getWidth());
views.get("pnlchitbtm").vw.setHeight((int)(50d*Scale));
// Flush with the panel bottom; with Scale 2 the top is 1180-100 = 1080, exactly where the scroll
// view ends (104+976).
views.get("pnlchitbtm").vw.setTop((int)(views.get("pnlchitdg").vw.getHeight()-50d*Scale));
views.get("pnlchitbtm").vw.setLeft((int)(0d));
// Three full-width lines, 25*Scale tall, at tops of 2, 25 and 50 times Scale, each indented
// 7*Scale.
views.get("lblsum1dg").vw.setWidth(views.get("pnlchitdg").vw.getWidth());
views.get("lblsum1dg").vw.setHeight((int)(25d*Scale));
views.get("lblsum1dg").vw.setTop((int)(2d*Scale));
views.get("lblsum1dg").vw.setLeft((int)(7d*Scale));
views.get("lblsum2dg").vw.setWidth(views.get("pnlchitdg").vw.getWidth());
views.get("lblsum2dg").vw.setHeight((int)(25d*Scale));
views.get("lblsum2dg").vw.setTop((int)(25d*Scale));
views.get("lblsum2dg").vw.setLeft((int)(7d*Scale));
views.get("lblsum3dg").vw.setWidth(views.get("pnlchitdg").vw.getWidth());
views.get("lblsum3dg").vw.setHeight((int)(25d*Scale));
views.get("lblsum3dg").vw.setTop((int)(50d*Scale));
views.get("lblsum3dg").vw.setLeft((int)(7d*Scale));
// Given exactly the same bounds as pnlchitdg, so both panels occupy the same area under the bar.
views.get("pnlpndg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()));
views.get("pnlpndg").vw.setLeft((int)(0d));
views.get("pnlpndg").vw.setWidth((int)(1d*Width));
views.get("pnlpndg").vw.setHeight((int)(1d*Height-views.get("pnlpndg").vw.getTop()));
views.get("pnlpntopdg").vw.setTop((int)(0d));
views.get("pnlpntopdg").vw.setLeft((int)(0d));
views.get("pnlpntopdg").vw.setWidth(views.get("pnlpndg").vw.getWidth());
views.get("pnlpntopdg").vw.setHeight((int)(52d*Scale));
// Repeats the first header layout with the same offsets, so a change to one row needs the same
// change here.
views.get("cmdterm2dg").vw.setWidth((int)(140d*Scale));
views.get("cmdterm2dg").vw.setHeight((int)(50d*Scale));
views.get("cmdterm2dg").vw.setTop((int)(2d*Scale));
views.get("cmdterm2dg").vw.setLeft((int)(1d*Scale));
views.get("lblfromdate2dg").vw.setWidth((int)(views.get("cmdterm2dg").vw.getWidth()+(20d*Scale)));
views.get("lblfromdate2dg").vw.setHeight((int)(25d*Scale));
views.get("lblfromdate2dg").vw.setTop((int)(2d*Scale));
views.get("lblfromdate2dg").vw.setLeft((int)(views.get("cmdterm2dg").vw.getLeft()+(10d*Scale)));
views.get("lbltodate2dg").vw.setWidth((int)(views.get("cmdterm2dg").vw.getWidth()+(20d*Scale)));
views.get("lbltodate2dg").vw.setHeight((int)(25d*Scale));
views.get("lbltodate2dg").vw.setTop((int)(22d*Scale));
views.get("lbltodate2dg").vw.setLeft((int)(views.get("cmdterm2dg").vw.getLeft()+(10d*Scale)));
views.get("cmdother2dg").vw.setWidth((int)(60d*Scale));
views.get("cmdother2dg").vw.setHeight(views.get("cmdterm2dg").vw.getHeight());
views.get("cmdother2dg").vw.setTop(views.get("cmdterm2dg").vw.getTop());
views.get("cmdother2dg").vw.setLeft((int)(1d*Width-views.get("cmdother2dg").vw.getWidth()-1d*Scale));
views.get("lblother2dg").vw.setWidth(views.get("cmdother2dg").vw.getWidth());
views.get("lblother2dg").vw.setHeight(views.get("cmdother2dg").vw.getHeight());
views.get("lblother2dg").vw.setTop((int)(views.get("cmdother2dg").vw.getTop()-(2d*Scale)));
views.get("lblother2dg").vw.setLeft(views.get("cmdother2dg").vw.getLeft());
views.get("cmdsort2dg").vw.setWidth(views.get("cmdother2dg").vw.getWidth());
views.get("cmdsort2dg").vw.setHeight(views.get("cmdother2dg").vw.getHeight());
views.get("cmdsort2dg").vw.setTop(views.get("cmdother2dg").vw.getTop());
views.get("cmdsort2dg").vw.setLeft((int)(views.get("cmdother2dg").vw.getLeft()-views.get("cmdsort2dg").vw.getWidth()));
views.get("lblsort2titledg").vw.setWidth(views.get("cmdsort2dg").vw.getWidth());
views.get("lblsort2titledg").vw.setTop(views.get("cmdsort2dg").vw.getTop());
views.get("lblsort2titledg").vw.setLeft(views.get("cmdsort2dg").vw.getLeft());
views.get("lblsort2dg").vw.setWidth(views.get("cmdsort2dg").vw.getWidth());
views.get("lblsort2dg").vw.setTop((int)(views.get("lblsort2titledg").vw.getTop()+views.get("lblsort2titledg").vw.getHeight()));
views.get("lblsort2dg").vw.setLeft(views.get("cmdsort2dg").vw.getLeft());
views.get("cmdaccount2dg").vw.setWidth(views.get("cmdother2dg").vw.getWidth());
views.get("cmdaccount2dg").vw.setHeight(views.get("cmdother2dg").vw.getHeight());
views.get("cmdaccount2dg").vw.setTop(views.get("cmdother2dg").vw.getTop());
views.get("cmdaccount2dg").vw.setLeft((int)(views.get("cmdsort2dg").vw.getLeft()-views.get("cmdaccount2dg").vw.getWidth()));
views.get("lblaccount2dg").vw.setWidth(views.get("cmdaccount2dg").vw.getWidth());
views.get("lblaccount2dg").vw.setHeight(views.get("cmdaccount2dg").vw.getHeight());
views.get("lblaccount2dg").vw.setTop((int)(views.get("cmdaccount2dg").vw.getTop()-(2d*Scale)));
views.get("lblaccount2dg").vw.setLeft(views.get("cmdaccount2dg").vw.getLeft());
// Unlike svmaindg, this scroll view runs to the panel's bottom, with no 50*Scale reserved.
views.get("svpartnamedg").vw.setTop((int)(views.get("pnlpntopdg").vw.getTop()+views.get("pnlpntopdg").vw.getHeight()));
views.get("svpartnamedg").vw.setLeft((int)(0d));
views.get("svpartnamedg").vw.setWidth(views.get("pnlpndg").vw.getWidth());
views.get("svpartnamedg").vw.setHeight((int)(views.get("pnlpndg").vw.getHeight()-views.get("svpartnamedg").vw.getTop()));
views.get("lblscrolltextpndg").vw.setTop((int)(views.get("svmaindg").vw.getTop()+views.get("svpartnamedg").vw.getHeight()/(double)2-views.get("lblscrolltextpndg").vw.getHeight()/(double)2));
// Centered horizontally with the same integer halving as the first scroll label.
views.get("lblscrolltextpndg").vw.setLeft((int)(0.5*Width-views.get("lblscrolltextpndg").vw.getWidth()/2));
}
}
