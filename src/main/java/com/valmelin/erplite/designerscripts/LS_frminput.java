/*
 * Sizes and positions the views of one input screen from the container Width, Height and Scale, in
 * a single static method that receives the views keyed by lowercase name. It works from the top
 * down: a header bar with a button row built from the right edge, then search, quantity and price
 * rows stacked below it, a sum panel, and a scroll view filling the rest. After that it lays out
 * two panels covering the screen, each with its own header, button row and scroll view, and then a
 * few separate items. Each statement reads bounds written by earlier statements, so statement
 * order links the views together. Views or edges that are never set here keep whatever bounds they
 * already had.
 */
package com.valmelin.erplite.designerscripts;

public class LS_frminput{
/**
 * Width and Height are the container size in the same units the views use, and Scale turns design
 * units into those units. Every (int) cast truncates, so with Scale 1.5 an offset of Scale*1
 * becomes 1. Each name looked up must be a key in views, because Map.get returns null for an
 * absent key and the .vw access then throws NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnltopdg").vw.setTop((int)((0d)*Scale));
views.get("pnltopdg").vw.setWidth((int)((1d)*Width));
views.get("pnltopdg").vw.setHeight((int)((50d)*Scale));
views.get("cmdclosedg").vw.setWidth((int)((60d)*Scale));
// Copies the header height set just above, so that statement must stay first.
views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdclosedg").vw.setTop((int)((2d)));
// Right-aligns the close button with a 1*Scale margin: Width 720 and Scale 2 give 720-120-2 = 598.
views.get("cmdclosedg").vw.setLeft((int)(((1d)*Width)-views.get("cmdclosedg").vw.getWidth()-(Scale*1d)));
// The cash, credit and date buttons copy the close button's size and top, and each sits flush
// against the left edge of the one before it. This builds the row from right to left: with the
// figures above, cash starts at 478 and credit at 358.
views.get("cmdcashdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdcashdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdcashdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdcashdg").vw.setLeft((int)(views.get("cmdclosedg").vw.getLeft()-views.get("cmdcashdg").vw.getWidth()));
views.get("cmdcreditdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdcreditdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdcreditdg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdcreditdg").vw.setLeft((int)(views.get("cmdcashdg").vw.getLeft()-views.get("cmdcreditdg").vw.getWidth()));
// The date button is 5*Scale wider than the others: 120+10 = 130, so its left is 358-130 = 228.
views.get("cmddatedg").vw.setWidth((int)(views.get("cmdclosedg").vw.getWidth()+(Scale*5d)));
views.get("cmddatedg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmddatedg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmddatedg").vw.setLeft((int)(views.get("cmdcreditdg").vw.getLeft()-views.get("cmddatedg").vw.getWidth()));
// Only the left edge of lblyeardg is aligned, so its top and size are unchanged.
views.get("lblyeardg").vw.setLeft(views.get("cmddatedg").vw.getLeft());
// Insets the date label 2*Scale from the left and 18*Scale down inside the date button.
views.get("lbldatedg").vw.setLeft((int)(views.get("cmddatedg").vw.getLeft()+(Scale*2d)));
views.get("lbldatedg").vw.setTop((int)(views.get("cmddatedg").vw.getTop()+(18d)*Scale));
views.get("lbldatedg").vw.setHeight((int)((30d)*Scale));
views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdmenudg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// The menu button is pinned to the left. The right-built row starts at Width-246*Scale and the
// menu ends at 61*Scale, so the two overlap once Width drops below 307*Scale (614 at Scale 2).
views.get("cmdmenudg").vw.setLeft((int)((Scale*1d)));
// The search row starts directly under the header, at 50*Scale, and leaves 60*Scale free at the
// right: 720-120 = 600.
views.get("cmdsearch1dg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()));
views.get("cmdsearch1dg").vw.setLeft((int)(0d));
views.get("cmdsearch1dg").vw.setWidth((int)((1d)*Width-(60d)*Scale));
// lblsearch1dg gets the same left, top and width as cmdsearch1dg, so it lies over that button.
views.get("lblsearch1dg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()));
views.get("lblsearch1dg").vw.setLeft((int)(0d));
views.get("lblsearch1dg").vw.setWidth((int)((1d)*Width-(60d)*Scale));
// lbltaxfreedg rises 2*Scale into the header's bottom edge and is indented 8*Scale.
views.get("lbltaxfreedg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()-(Scale*2d)));
views.get("lbltaxfreedg").vw.setLeft((int)((8d)*Scale));
views.get("lbltaxfreedg").vw.setWidth((int)((1d)*Width-(60d)*Scale));
// cmdbeforedg is aligned only vertically with the search row; its horizontal position is left as
// it was.
views.get("cmdbeforedg").vw.setTop(views.get("cmdsearch1dg").vw.getTop());
// The quantity row stacks under the search row using cmdsearch1dg's height, which this method
// never sets.
views.get("cmdtitleqtydg").vw.setTop((int)(views.get("cmdsearch1dg").vw.getTop()+views.get("cmdsearch1dg").vw.getHeight()));
views.get("cmdtitleqtydg").vw.setLeft((int)(0d));
views.get("cmdqtydg").vw.setTop(views.get("cmdtitleqtydg").vw.getTop());
// The quantity button overlaps its title by 6*Scale: a title 100 wide at left 0 with Scale 2 gives
// 100-12 = 88.
views.get("cmdqtydg").vw.setLeft((int)((views.get("cmdtitleqtydg").vw.getLeft()+views.get("cmdtitleqtydg").vw.getWidth())-(Scale*6d)));
// The quantity label sits inside the button, 1*Scale lower, 8*Scale narrower and 6*Scale shorter:
// a button height of 80 gives a label height of 68.
views.get("lblqtydg").vw.setLeft(views.get("cmdqtydg").vw.getLeft());
views.get("lblqtydg").vw.setTop((int)(views.get("cmdqtydg").vw.getTop()+(Scale*1d)));
views.get("lblqtydg").vw.setWidth((int)(views.get("cmdqtydg").vw.getWidth()-(Scale*8d)));
views.get("lblqtydg").vw.setHeight((int)(views.get("cmdqtydg").vw.getHeight()-(Scale*6d)));
views.get("lblunitdg").vw.setTop(views.get("cmdtitleqtydg").vw.getTop());
// The unit label, jego title and jego label continue the row to the right. The title is raised
// 1*Scale and lbljegodg sits 10*Scale below it.
views.get("lblunitdg").vw.setLeft((int)(views.get("cmdqtydg").vw.getLeft()+views.get("cmdqtydg").vw.getWidth()));
views.get("lbljegotitledg").vw.setTop((int)(views.get("cmdtitleqtydg").vw.getTop()-(Scale*1d)));
views.get("lbljegotitledg").vw.setLeft((int)(views.get("lblunitdg").vw.getLeft()+views.get("lblunitdg").vw.getWidth()));
views.get("lbljegodg").vw.setTop((int)(views.get("lbljegotitledg").vw.getTop()+(10d)*Scale));
views.get("lbljegodg").vw.setLeft(views.get("lbljegotitledg").vw.getLeft());
// The price row repeats the quantity row's pattern, one row lower.
views.get("cmdtitlepricedg").vw.setTop((int)(views.get("cmdtitleqtydg").vw.getTop()+views.get("cmdtitleqtydg").vw.getHeight()));
views.get("cmdtitlepricedg").vw.setLeft((int)(0d));
views.get("cmdpricedg").vw.setTop(views.get("cmdtitlepricedg").vw.getTop());
views.get("cmdpricedg").vw.setLeft((int)((views.get("cmdtitlepricedg").vw.getLeft()+views.get("cmdtitlepricedg").vw.getWidth())-(Scale*6d)));
views.get("lblpricedg").vw.setLeft(views.get("cmdpricedg").vw.getLeft());
views.get("lblpricedg").vw.setTop((int)(views.get("cmdpricedg").vw.getTop()+(Scale*1d)));
views.get("lblpricedg").vw.setWidth((int)(views.get("cmdpricedg").vw.getWidth()-(Scale*8d)));
views.get("lblpricedg").vw.setHeight((int)(views.get("cmdpricedg").vw.getHeight()-(Scale*6d)));
// lblprofitper1dg and lblpricemsgdg lie over the price button, offset 7*Scale and 5*Scale from its
// left.
views.get("lblprofitper1dg").vw.setTop(views.get("cmdpricedg").vw.getTop());
views.get("lblprofitper1dg").vw.setLeft((int)(views.get("cmdpricedg").vw.getLeft()+(7d)*Scale));
views.get("lblpricemsgdg").vw.setTop(views.get("cmdpricedg").vw.getTop());
views.get("lblpricemsgdg").vw.setLeft((int)(views.get("cmdpricedg").vw.getLeft()+(5d)*Scale));
// The barcode text box, then the scan button, are chained rightward from the price button's right
// edge, all on the same top.
views.get("txtbarcodedg").vw.setTop(views.get("cmdpricedg").vw.getTop());
views.get("txtbarcodedg").vw.setLeft((int)(views.get("cmdpricedg").vw.getLeft()+views.get("cmdpricedg").vw.getWidth()));
views.get("cmdbarcodescandg").vw.setTop(views.get("cmdpricedg").vw.getTop());
views.get("cmdbarcodescandg").vw.setLeft((int)(views.get("txtbarcodedg").vw.getLeft()+views.get("txtbarcodedg").vw.getWidth()));
views.get("lblbarcodescandg").vw.setTop(views.get("cmdbarcodescandg").vw.getTop());
views.get("lblbarcodescandg").vw.setLeft((int)(views.get("cmdbarcodescandg").vw.getLeft()+(5d)*Scale));
// The sum panel goes under the price row at full width; its height is never set here.
views.get("pnlsumdg").vw.setTop((int)(views.get("cmdtitlepricedg").vw.getTop()+views.get("cmdtitlepricedg").vw.getHeight()));
views.get("pnlsumdg").vw.setLeft((int)(0d));
views.get("pnlsumdg").vw.setWidth((int)(1d*Width));
// Only lefts are set for the sum labels; lblprofitsum1dg sits 2*Scale above whatever top lblsum1dg
// already has.
views.get("lblsum1dg").vw.setLeft((int)((5d)*Scale));
views.get("lblprofitsum1dg").vw.setLeft(views.get("lblsum1dg").vw.getLeft());
views.get("lblprofitsum1dg").vw.setTop((int)(views.get("lblsum1dg").vw.getTop()-(Scale*2d)));
views.get("pnlsumline1dg").vw.setLeft((int)(0d));
views.get("pnlsumline1dg").vw.setTop((int)(0d));
views.get("pnlsumline1dg").vw.setWidth((int)(1d*Width));
views.get("pnlsumline2dg").vw.setLeft((int)(0d));
// This offset is measured from the sum panel's height: a height of 60 at Scale 2 gives 58.
views.get("pnlsumline2dg").vw.setTop((int)(views.get("pnlsumdg").vw.getHeight()-(Scale*1d)));
views.get("pnlsumline2dg").vw.setWidth((int)(1d*Width));
views.get("pnlbigodg").vw.setLeft((int)(0d));
views.get("pnlbigodg").vw.setWidth((int)(1d*Width));
// pnlbigodg and svinputdg both start at the sum panel's bottom, so they share one top.
views.get("pnlbigodg").vw.setTop((int)(views.get("pnlsumdg").vw.getTop()+views.get("pnlsumdg").vw.getHeight()));
views.get("lblbigodg").vw.setLeft((int)((5d)*Scale));
views.get("lblbigodg").vw.setWidth((int)((1d)*2*Width));
views.get("lblbigodg").vw.setTop((int)((0d)));
views.get("svinputdg").vw.setTop((int)(views.get("pnlsumdg").vw.getTop()+views.get("pnlsumdg").vw.getHeight()));
views.get("svinputdg").vw.setLeft((int)(0d));
views.get("svinputdg").vw.setWidth((int)((1d)*Width));
// Height is read after the top is set, so the scroll view reaches the bottom: Height 1280 with top
// 400 gives 880.
views.get("svinputdg").vw.setHeight((int)((1d*Height)-views.get("svinputdg").vw.getTop()));
// The first search panel reaches 1*Scale past every edge: at 720x1280 and Scale 2 it spans -2,-2
// with size 724x1284.
views.get("pnlpnsearch1dg").vw.setLeft((int)((0d)-(Scale*1d)));
views.get("pnlpnsearch1dg").vw.setTop((int)((0d)-(Scale*1d)));
views.get("pnlpnsearch1dg").vw.setWidth((int)((1d)*Width+(Scale*2d)));
views.get("pnlpnsearch1dg").vw.setHeight((int)((1d*Height)+(Scale*2d)));
views.get("pnlpn1topdg").vw.setLeft((int)(0d));
views.get("pnlpn1topdg").vw.setTop((int)(0d));
views.get("pnlpn1topdg").vw.setWidth((int)((1d)*Width));
// This panel's header is 85*Scale tall, taller than the main header's 50*Scale, to fit the search
// row below the buttons.
views.get("pnlpn1topdg").vw.setHeight((int)((85d)*Scale));
// The close button's height is a fixed 50*Scale rather than a copy of the header height, and its
// top is 2*Scale.
views.get("cmdpn1closedg").vw.setWidth((int)((60d)*Scale));
views.get("cmdpn1closedg").vw.setHeight((int)((50d)*Scale));
views.get("cmdpn1closedg").vw.setTop((int)((2d)*Scale));
views.get("cmdpn1closedg").vw.setLeft((int)(((1d)*Width)-views.get("cmdpn1closedg").vw.getWidth()-(Scale*1d)));
// Select, next and previous copy the close button's size and top and chain leftward, like the main
// header row.
views.get("cmdpn1selectdg").vw.setWidth(views.get("cmdpn1closedg").vw.getWidth());
views.get("cmdpn1selectdg").vw.setHeight(views.get("cmdpn1closedg").vw.getHeight());
views.get("cmdpn1selectdg").vw.setTop(views.get("cmdpn1closedg").vw.getTop());
views.get("cmdpn1selectdg").vw.setLeft((int)(views.get("cmdpn1closedg").vw.getLeft()-views.get("cmdpn1selectdg").vw.getWidth()));
views.get("cmdpn1nextdg").vw.setWidth(views.get("cmdpn1closedg").vw.getWidth());
views.get("cmdpn1nextdg").vw.setHeight(views.get("cmdpn1closedg").vw.getHeight());
views.get("cmdpn1nextdg").vw.setTop(views.get("cmdpn1closedg").vw.getTop());
views.get("cmdpn1nextdg").vw.setLeft((int)(views.get("cmdpn1selectdg").vw.getLeft()-views.get("cmdpn1nextdg").vw.getWidth()));
views.get("cmdpn1prevdg").vw.setWidth(views.get("cmdpn1closedg").vw.getWidth());
views.get("cmdpn1prevdg").vw.setHeight(views.get("cmdpn1closedg").vw.getHeight());
views.get("cmdpn1prevdg").vw.setTop(views.get("cmdpn1closedg").vw.getTop());
views.get("cmdpn1prevdg").vw.setLeft((int)(views.get("cmdpn1nextdg").vw.getLeft()-views.get("cmdpn1prevdg").vw.getWidth()));
// The height must be set before the top, because the top formula reads it. With the button at top
// 4 and height 100, a label 40 high lands at 104-40-4 = 60, which keeps its bottom 2*Scale above
// the button's bottom.
views.get("lblprev1dg").vw.setHeight((int)((20d)*Scale));
views.get("lblprev1dg").vw.setTop((int)((views.get("cmdpn1prevdg").vw.getTop()+views.get("cmdpn1prevdg").vw.getHeight()-views.get("lblprev1dg").vw.getHeight()-(Scale*2d))));
views.get("lblprev1dg").vw.setLeft(views.get("cmdpn1prevdg").vw.getLeft());
views.get("lblprev1dg").vw.setWidth(views.get("cmdpn1prevdg").vw.getWidth());
views.get("lblnext1dg").vw.setHeight((int)((20d)*Scale));
views.get("lblnext1dg").vw.setTop((int)((views.get("cmdpn1nextdg").vw.getTop()+views.get("cmdpn1nextdg").vw.getHeight()-views.get("lblnext1dg").vw.getHeight()-(Scale*2d))));
views.get("lblnext1dg").vw.setLeft(views.get("cmdpn1nextdg").vw.getLeft());
views.get("lblnext1dg").vw.setWidth(views.get("cmdpn1nextdg").vw.getWidth());
// The add button is pinned 2*Scale from the left, and lbladd1dg copies all four of its bounds.
views.get("cmdadd1dg").vw.setWidth(views.get("cmdpn1closedg").vw.getWidth());
views.get("cmdadd1dg").vw.setHeight(views.get("cmdpn1closedg").vw.getHeight());
views.get("cmdadd1dg").vw.setTop(views.get("cmdpn1closedg").vw.getTop());
views.get("cmdadd1dg").vw.setLeft((int)((2d)*Scale));
views.get("lbladd1dg").vw.setWidth(views.get("cmdadd1dg").vw.getWidth());
views.get("lbladd1dg").vw.setHeight(views.get("cmdadd1dg").vw.getHeight());
views.get("lbladd1dg").vw.setTop(views.get("cmdadd1dg").vw.getTop());
views.get("lbladd1dg").vw.setLeft(views.get("cmdadd1dg").vw.getLeft());
// The search button's width is not set here. lblpn1searchdg copies that width and height and sits
// 2*Scale higher.
views.get("cmdpn1searchdg").vw.setHeight((int)((36d)*Scale));
views.get("cmdpn1searchdg").vw.setTop((int)((51d)*Scale));
views.get("cmdpn1searchdg").vw.setLeft((int)((2d)*Scale));
views.get("lblpn1searchdg").vw.setWidth(views.get("cmdpn1searchdg").vw.getWidth());
views.get("lblpn1searchdg").vw.setHeight(views.get("cmdpn1searchdg").vw.getHeight());
views.get("lblpn1searchdg").vw.setTop((int)(views.get("cmdpn1searchdg").vw.getTop()-(Scale*2d)));
views.get("lblpn1searchdg").vw.setLeft(views.get("cmdpn1searchdg").vw.getLeft());
views.get("txtsearch1dg").vw.setTop((int)((51d)*Scale));
// Left is set before width, because the width reads it. A search button ending at 80 with Scale 2
// gives left 84 and width 720-84-4 = 632.
views.get("txtsearch1dg").vw.setLeft((int)(views.get("cmdpn1searchdg").vw.getLeft()+views.get("cmdpn1searchdg").vw.getWidth()+(Scale*2d)));
views.get("txtsearch1dg").vw.setWidth((int)((1d)*Width-views.get("txtsearch1dg").vw.getLeft()-(Scale*2d)));
views.get("txtsearch1dg").vw.setHeight((int)((36d)*Scale));
// lblsearchbackdg is a full-width strip with the same top and height as the text box.
views.get("lblsearchbackdg").vw.setTop(views.get("txtsearch1dg").vw.getTop());
views.get("lblsearchbackdg").vw.setLeft((int)(0d));
views.get("lblsearchbackdg").vw.setWidth((int)(1d*Width));
views.get("lblsearchbackdg").vw.setHeight(views.get("txtsearch1dg").vw.getHeight());
views.get("svpname1dg").vw.setLeft((int)(0d));
// The list starts below the 85*Scale header and fills the rest: Scale 2 and Height 1280 give top
// 170 and height 1110.
views.get("svpname1dg").vw.setTop((int)(views.get("pnlpn1topdg").vw.getTop()+views.get("pnlpn1topdg").vw.getHeight()));
views.get("svpname1dg").vw.setWidth((int)((1d)*Width));
views.get("svpname1dg").vw.setHeight((int)((1d*Height)-views.get("svpname1dg").vw.getTop()));
// Centers the label using its existing width. getWidth()/2 is integer division, so a width of 201
// counts as 100: 360-100 = 260.
views.get("lblscrolltext1dg").vw.setLeft((int)((.5d)*Width-views.get("lblscrolltext1dg").vw.getWidth()/2));
// The second search panel has the same outer geometry as the first, but its header is 50*Scale
// tall.
views.get("pnlpnsearch2dg").vw.setLeft((int)((0d)-(Scale*1d)));
views.get("pnlpnsearch2dg").vw.setTop((int)((0d)-(Scale*1d)));
views.get("pnlpnsearch2dg").vw.setWidth((int)((1d)*Width+(Scale*2d)));
views.get("pnlpnsearch2dg").vw.setHeight((int)((1d*Height)+(Scale*2d)));
views.get("pnlpn2topdg").vw.setLeft((int)(0d));
views.get("pnlpn2topdg").vw.setTop((int)(0d));
views.get("pnlpn2topdg").vw.setWidth((int)((1d)*Width));
views.get("pnlpn2topdg").vw.setHeight((int)((50d)*Scale));
views.get("cmdpn2closedg").vw.setWidth((int)((60d)*Scale));
// This close button copies the header height even though its top is 2*Scale, so it reaches 2*Scale
// below the header.
views.get("cmdpn2closedg").vw.setHeight(views.get("pnlpn2topdg").vw.getHeight());
views.get("cmdpn2closedg").vw.setTop((int)((2d)*Scale));
views.get("cmdpn2closedg").vw.setLeft((int)(((1d)*Width)-views.get("cmdpn2closedg").vw.getWidth()-(Scale*1d)));
views.get("cmdpn2selectdg").vw.setWidth(views.get("cmdpn2closedg").vw.getWidth());
views.get("cmdpn2selectdg").vw.setHeight(views.get("cmdpn2closedg").vw.getHeight());
views.get("cmdpn2selectdg").vw.setTop(views.get("cmdpn2closedg").vw.getTop());
views.get("cmdpn2selectdg").vw.setLeft((int)(views.get("cmdpn2closedg").vw.getLeft()-views.get("cmdpn2selectdg").vw.getWidth()));
// This row has a search button between select and next, so from the right it runs close, select,
// search, next, previous.
views.get("cmdpn2searchdg").vw.setWidth(views.get("cmdpn2closedg").vw.getWidth());
views.get("cmdpn2searchdg").vw.setHeight(views.get("cmdpn2closedg").vw.getHeight());
views.get("cmdpn2searchdg").vw.setTop(views.get("cmdpn2closedg").vw.getTop());
views.get("cmdpn2searchdg").vw.setLeft((int)(views.get("cmdpn2selectdg").vw.getLeft()-views.get("cmdpn2searchdg").vw.getWidth()));
views.get("lblpn2searchdg").vw.setWidth(views.get("cmdpn2searchdg").vw.getWidth());
views.get("lblpn2searchdg").vw.setHeight(views.get("cmdpn2searchdg").vw.getHeight());
views.get("lblpn2searchdg").vw.setTop((int)(views.get("cmdpn2searchdg").vw.getTop()-(Scale*2d)));
views.get("lblpn2searchdg").vw.setLeft(views.get("cmdpn2searchdg").vw.getLeft());
views.get("cmdpn2nextdg").vw.setWidth(views.get("cmdpn2closedg").vw.getWidth());
views.get("cmdpn2nextdg").vw.setHeight(views.get("cmdpn2closedg").vw.getHeight());
views.get("cmdpn2nextdg").vw.setTop(views.get("cmdpn2closedg").vw.getTop());
views.get("cmdpn2nextdg").vw.setLeft((int)(views.get("cmdpn2searchdg").vw.getLeft()-views.get("cmdpn2nextdg").vw.getWidth()));
views.get("cmdpn2prevdg").vw.setWidth(views.get("cmdpn2closedg").vw.getWidth());
views.get("cmdpn2prevdg").vw.setHeight(views.get("cmdpn2closedg").vw.getHeight());
views.get("cmdpn2prevdg").vw.setTop(views.get("cmdpn2closedg").vw.getTop());
views.get("cmdpn2prevdg").vw.setLeft((int)(views.get("cmdpn2nextdg").vw.getLeft()-views.get("cmdpn2prevdg").vw.getWidth()));
// Same pattern as the first panel: the height is set first so the top can keep the label 2*Scale
// above the button's bottom.
views.get("lblprev2dg").vw.setHeight((int)((20d)*Scale));
views.get("lblprev2dg").vw.setTop((int)((views.get("cmdpn2prevdg").vw.getTop()+views.get("cmdpn2prevdg").vw.getHeight()-views.get("lblprev2dg").vw.getHeight()-(Scale*2d))));
views.get("lblprev2dg").vw.setLeft(views.get("cmdpn2prevdg").vw.getLeft());
views.get("lblprev2dg").vw.setWidth(views.get("cmdpn2prevdg").vw.getWidth());
views.get("lblnext2dg").vw.setHeight((int)((20d)*Scale));
views.get("lblnext2dg").vw.setTop((int)((views.get("cmdpn2nextdg").vw.getTop()+views.get("cmdpn2nextdg").vw.getHeight()-views.get("lblnext2dg").vw.getHeight()-(Scale*2d))));
views.get("lblnext2dg").vw.setLeft(views.get("cmdpn2nextdg").vw.getLeft());
views.get("lblnext2dg").vw.setWidth(views.get("cmdpn2nextdg").vw.getWidth());
views.get("cmdadd2dg").vw.setWidth(views.get("cmdpn2closedg").vw.getWidth());
views.get("cmdadd2dg").vw.setHeight(views.get("cmdpn2closedg").vw.getHeight());
views.get("cmdadd2dg").vw.setTop(views.get("cmdpn2closedg").vw.getTop());
views.get("cmdadd2dg").vw.setLeft((int)((2d)*Scale));
views.get("lbladd2dg").vw.setWidth(views.get("cmdadd2dg").vw.getWidth());
views.get("lbladd2dg").vw.setHeight(views.get("cmdadd2dg").vw.getHeight());
views.get("lbladd2dg").vw.setTop(views.get("cmdadd2dg").vw.getTop());
views.get("lbladd2dg").vw.setLeft(views.get("cmdadd2dg").vw.getLeft());
views.get("svpname2dg").vw.setLeft((int)(0d));
// Under the 50*Scale header the list starts at 100 at Scale 2 and is 1180 tall for Height 1280.
views.get("svpname2dg").vw.setTop((int)(views.get("pnlpn2topdg").vw.getTop()+views.get("pnlpn2topdg").vw.getHeight()));
views.get("svpname2dg").vw.setWidth((int)((1d)*Width));
views.get("svpname2dg").vw.setHeight((int)((1d*Height)-views.get("svpname2dg").vw.getTop()));
views.get("lblscrolltext2dg").vw.setLeft((int)((.5d)*Width-views.get("lblscrolltext2dg").vw.getWidth()/2));
// The backing panel follows cmdnumenterdg's existing bounds, which this method never sets. It is
// shifted 1*Scale right and 1*Scale up, 2*Scale narrower and 1*Scale shorter.
views.get("pnlnumberenterbackdg").vw.setLeft((int)(views.get("cmdnumenterdg").vw.getLeft()+(Scale*1d)));
views.get("pnlnumberenterbackdg").vw.setTop((int)(views.get("cmdnumenterdg").vw.getTop()-(Scale*1d)));
views.get("pnlnumberenterbackdg").vw.setWidth((int)(views.get("cmdnumenterdg").vw.getWidth()-(Scale*2d)));
views.get("pnlnumberenterbackdg").vw.setHeight((int)(views.get("cmdnumenterdg").vw.getHeight()-(Scale*1d)));
views.get("lbledittitledg").vw.setLeft((int)((5d)*Scale));
views.get("lbledittitledg").vw.setTop((int)(0d));
// The width leaves 190*Scale at the right: Width 720 at Scale 2 gives 340.
views.get("lbledittitledg").vw.setWidth((int)(1d*Width-(Scale*190d)));
// The image is placed 25*Scale in from the right edge of the search button: 600-50 = 550.
views.get("imgproductdg").vw.setLeft((int)(views.get("cmdsearch1dg").vw.getLeft()+views.get("cmdsearch1dg").vw.getWidth()-(Scale*25d)));
// This centers a 15*Scale-tall box on the search button and then raises it 2*Scale: top 100 and
// height 80 at Scale 2 give 100+40-15-4 = 121.
views.get("imgproductdg").vw.setTop((int)(views.get("cmdsearch1dg").vw.getTop()+views.get("cmdsearch1dg").vw.getHeight()/2d-(Scale*15d)/2d-(Scale*2d)));
}
}
