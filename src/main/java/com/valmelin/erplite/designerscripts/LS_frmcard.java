/*
 * Lays out the card list screen top to bottom. A 50-unit top bar holds a menu button on the left
 * and close, search, next and previous buttons chained leftward from the right edge. A second
 * 50-unit bar below it holds a term button with two date labels on the left and add, sum-all and
 * card buttons chained leftward from the right. A 40-unit sum panel is pinned to the bottom, and
 * the scroll view fills the space between. Most controls size or place themselves from controls
 * set earlier, so the order of statements matters.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

public class LS_frmcard {
 
public static void LS_general(anywheresoftware.b4a.BA ba, View vcaller, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("pnltopdg").vw.setTop((int)((0d * scale)));
// Full screen width. The bar's left is not set here, so it keeps its designed left.
views.get("pnltopdg").vw.setWidth((int)((1d*width)));
views.get("pnltopdg").vw.setHeight((int)((50d * scale)));

views.get("cmdclosedg").vw.setWidth((int)((60d * scale)));
// Reads the bar height set just above, so the button is as tall as the bar (50 * scale).
views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdclosedg").vw.setTop((int)((2d * scale)));
views.get("cmdclosedg").vw.setLeft((int)((width*1d) - views.get("cmdclosedg").vw.getWidth() - (1d * scale)));

views.get("cmdsearchdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdsearchdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsearchdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// Each button in the chain sits flush to the left of the previous one. With width 480 and scale
// 1.5, close is at 388, search at 298, next at 208 and previous at 118.
views.get("cmdsearchdg").vw.setLeft(views.get("cmdclosedg").vw.getLeft() - views.get("cmdsearchdg").vw.getWidth());
views.get("lblsearchdg").vw.setWidth(views.get("cmdsearchdg").vw.getWidth());
views.get("lblsearchdg").vw.setHeight(views.get("cmdsearchdg").vw.getHeight());
// The label gets its button's size and left but is raised 2 units above it.
views.get("lblsearchdg").vw.setTop((int)(views.get("cmdsearchdg").vw.getTop() - (2d * scale)));
views.get("lblsearchdg").vw.setLeft(views.get("cmdsearchdg").vw.getLeft());

views.get("cmdnextdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdnextdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdnextdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdnextdg").vw.setLeft(views.get("cmdsearchdg").vw.getLeft() - views.get("cmdnextdg").vw.getWidth());
views.get("cmdprevdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdprevdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdprevdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdprevdg").vw.setLeft(views.get("cmdnextdg").vw.getLeft() - views.get("cmdprevdg").vw.getWidth());
views.get("lblprev1dg").vw.setHeight((int)((20d * scale)));
// Bottom-aligns the 20-unit label inside the previous button, 2 units up from its bottom. With
// scale 1.5 the button top is 3 and its height 75, so the label top is 3 + 75 - 30 - 3 = 45.
views.get("lblprev1dg").vw.setTop((int)((views.get("cmdprevdg").vw.getTop() + views.get("cmdprevdg").vw.getHeight() - views.get("lblprev1dg").vw.getHeight() - (2d * scale))));
views.get("lblprev1dg").vw.setLeft(views.get("cmdprevdg").vw.getLeft());
views.get("lblprev1dg").vw.setWidth(views.get("cmdprevdg").vw.getWidth());
views.get("lblnext1dg").vw.setHeight((int)((20d * scale)));
views.get("lblnext1dg").vw.setTop((int)((views.get("cmdnextdg").vw.getTop() + views.get("cmdnextdg").vw.getHeight() - views.get("lblnext1dg").vw.getHeight() - (2d * scale))));
views.get("lblnext1dg").vw.setLeft(views.get("cmdnextdg").vw.getLeft());
views.get("lblnext1dg").vw.setWidth(views.get("cmdnextdg").vw.getWidth());

views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdmenudg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdmenudg").vw.setLeft((int)((1d * scale)));

// Stacks the second bar directly under the first, so its top is the first bar's top plus its
// height.
views.get("pnltop2dg").vw.setTop(views.get("pnltopdg").vw.getTop() + views.get("pnltopdg").vw.getHeight());
views.get("pnltop2dg").vw.setLeft((int)((0d)));
views.get("pnltop2dg").vw.setWidth((int)((1d*width)));
views.get("pnltop2dg").vw.setHeight((int)((50d * scale)));

// The two background strips are each 25 units high, at tops 0 and 25. Together they cover a
// 50-unit band, matching the bars' height.
views.get("lbltopbg1dg").vw.setLeft((int)(0));
views.get("lbltopbg1dg").vw.setTop((int)(0));
views.get("lbltopbg1dg").vw.setWidth((int)(1d*width));
views.get("lbltopbg1dg").vw.setHeight((int)(25d * scale));
views.get("lbltopbg2dg").vw.setLeft((int)(0));
views.get("lbltopbg2dg").vw.setTop((int)(25d * scale));
views.get("lbltopbg2dg").vw.setWidth((int)(1d*width));
views.get("lbltopbg2dg").vw.setHeight((int)(25d * scale));

views.get("cmdtermdg").vw.setWidth((int)((140d * scale)));
views.get("cmdtermdg").vw.setHeight((int)((50d * scale)));
views.get("cmdtermdg").vw.setTop((int)((2d * scale)));
views.get("cmdtermdg").vw.setLeft((int)((1d * scale)));
// Both date labels are 20 units wider than the term button and start 10 units right of it.
views.get("lblfromdatedg").vw.setWidth((int)(views.get("cmdtermdg").vw.getWidth() + (20d * scale)));
views.get("lblfromdatedg").vw.setHeight((int)(25d * scale));
views.get("lblfromdatedg").vw.setTop((int)((2d * scale)));
views.get("lblfromdatedg").vw.setLeft((int)(views.get("cmdtermdg").vw.getLeft() + (10d * scale)));
views.get("lbltodatedg").vw.setWidth((int)(views.get("cmdtermdg").vw.getWidth() + (20d * scale)));
views.get("lbltodatedg").vw.setHeight((int)(25d * scale));
// The to-date label starts at 22, which is before the from-date label ends at 27, so the two
// overlap by 3 units.
views.get("lbltodatedg").vw.setTop((int)(22d * scale));
views.get("lbltodatedg").vw.setLeft((int)(views.get("cmdtermdg").vw.getLeft() + (10d * scale)));

views.get("cmdadddg").vw.setWidth((int)((60d * scale)));
views.get("cmdadddg").vw.setHeight(views.get("cmdtermdg").vw.getHeight());
views.get("cmdadddg").vw.setTop(views.get("cmdtermdg").vw.getTop());
// Same right-edge formula as the close button, with a 60-unit width and the term button's height
// and top.
views.get("cmdadddg").vw.setLeft((int)((width*1d) - views.get("cmdadddg").vw.getWidth() - (1d * scale)));
views.get("lbladddg").vw.setWidth(views.get("cmdadddg").vw.getWidth());
views.get("lbladddg").vw.setHeight(views.get("cmdadddg").vw.getHeight());
views.get("lbladddg").vw.setTop((int)(views.get("cmdadddg").vw.getTop() - (2d * scale)));
views.get("lbladddg").vw.setLeft(views.get("cmdadddg").vw.getLeft());
views.get("cmdsumalldg").vw.setWidth(views.get("cmdadddg").vw.getWidth());
views.get("cmdsumalldg").vw.setHeight(views.get("cmdadddg").vw.getHeight());
views.get("cmdsumalldg").vw.setTop(views.get("cmdadddg").vw.getTop());
views.get("cmdsumalldg").vw.setLeft(views.get("cmdadddg").vw.getLeft() - views.get("cmdsumalldg").vw.getWidth());
views.get("lblsumalldg").vw.setWidth(views.get("cmdsumalldg").vw.getWidth());
views.get("lblsumalldg").vw.setHeight(views.get("cmdsumalldg").vw.getHeight());
views.get("lblsumalldg").vw.setTop((int)(views.get("cmdsumalldg").vw.getTop() - (2d * scale)));
views.get("lblsumalldg").vw.setLeft(views.get("cmdsumalldg").vw.getLeft());
views.get("cmdcarddg").vw.setWidth(views.get("cmdadddg").vw.getWidth());
views.get("cmdcarddg").vw.setHeight(views.get("cmdadddg").vw.getHeight());
views.get("cmdcarddg").vw.setTop(views.get("cmdadddg").vw.getTop());
// Third link of the second-bar chain. Card sits left of sum-all, which sits left of add.
views.get("cmdcarddg").vw.setLeft(views.get("cmdsumalldg").vw.getLeft() - views.get("cmdcarddg").vw.getWidth());
views.get("lblcarddg").vw.setWidth(views.get("cmdcarddg").vw.getWidth());
views.get("lblcarddg").vw.setHeight(views.get("cmdcarddg").vw.getHeight());
views.get("lblcarddg").vw.setTop((int)(views.get("cmdcarddg").vw.getTop() - (2d * scale)));
views.get("lblcarddg").vw.setLeft(views.get("cmdcarddg").vw.getLeft());

views.get("pnlsumdg").vw.setLeft((int)(0));
views.get("pnlsumdg").vw.setHeight((int)(40d * scale));
views.get("pnlsumdg").vw.setWidth((int)(1d*width));
// Pins the panel to the bottom: with height 800 and scale 1.5 it is 60 tall and its top is 740.
views.get("pnlsumdg").vw.setTop((int)((1d*height) - views.get("pnlsumdg").vw.getHeight()));
views.get("lblsumtitledg").vw.setLeft((int)(7d * scale));
views.get("lblsumtitledg").vw.setTop((int)(0 * scale));
views.get("lblsumtitledg").vw.setHeight((int)(20d * scale));
views.get("lblsumtitledg").vw.setWidth((int)(1d*width));
views.get("lblsumdg").vw.setLeft((int)(7d * scale));
views.get("lblsumdg").vw.setHeight((int)((25d * scale)));
views.get("lblsumdg").vw.setWidth((int)(1d*width));
// The value label starts at 15 while the 20-unit title above it ends at 20, so the two overlap.
views.get("lblsumdg").vw.setTop((int)(15d * scale));

views.get("svcarddg").vw.setTop(views.get("pnltop2dg").vw.getTop() + views.get("pnltop2dg").vw.getHeight());
views.get("svcarddg").vw.setLeft((int)((0d)));
views.get("svcarddg").vw.setWidth((int)((1d*width)));
// Fills the gap between the second bar and the sum panel. With height 800 and scale 1.5 the top is
// 150 and the height is 800 - 150 - 60 = 590. This depends on the panel height being set earlier.
views.get("svcarddg").vw.setHeight((int)(1d*height - views.get("svcarddg").vw.getTop() - views.get("pnlsumdg").vw.getHeight()));

// Centres horizontally using the label's current width, which this script does not set.
views.get("lblscrolltextdg").vw.setLeft((int)((width*1d)*0.5 - views.get("lblscrolltextdg").vw.getWidth()/2));

}
}
