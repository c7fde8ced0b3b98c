/*
 * Lays out one screen by moving views found by name in the views map, using the width, height and
 * scale passed in. A header row puts cmdmenudg at the left and stretches cmdcustdg across the
 * middle, with cmdhistorydg ending at the right edge; labels and images are placed relative to
 * these buttons. pnltopdg comes next, holding prev and next buttons on the left and a
 * right-to-left chain of buttons. svmaindg then fills the rest of the height, and pnlbottomdg
 * starts where it ends. Several views keep widths or heights set elsewhere, and many lines read
 * values set by earlier lines, so their order matters.
 */
package com.valmelin.erplite.designerscripts;

public class LS_frmmain {

    public static void LS_general(anywheresoftware.b4a.BA ba,
            android.view.View parent,
            anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map props,
            java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
            throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Only cmdmenudg's position is set; its width and height are read below as they already
        // stand.
        views.get("cmdmenudg").vw.setLeft((int)(0d*scale));
        views.get("cmdmenudg").vw.setTop((int)(2d*scale));
        views.get("cmdcustdg").vw.setLeft((int)(views.get("cmdmenudg").vw.getLeft() + views.get("cmdmenudg").vw.getWidth()));
        views.get("cmdcustdg").vw.setTop((int)(2d*scale));
        // Stretches cmdcustdg across the gap between cmdmenudg and a right-hand slot as wide as
        // cmdhistorydg's current width. Example: width 480 with both side buttons 60 wide gives
        // left 60 and width 480 - 60 - 60 = 360.
        views.get("cmdcustdg").vw.setWidth((int)((width - views.get("cmdcustdg").vw.getLeft()) - (views.get("cmdhistorydg").vw.getWidth())));
        // With the numbers above cmdhistorydg's left is 420, so its right edge lands on the layout
        // width.
        views.get("cmdhistorydg").vw.setLeft((int)(views.get("cmdcustdg").vw.getLeft() + views.get("cmdcustdg").vw.getWidth()));
        views.get("cmdhistorydg").vw.setTop((int)(2d*scale));
        views.get("lblbatterydg").vw.setHeight((int)(20d*scale));
        views.get("lblbatterydg").vw.setLeft((int)(views.get("cmdmenudg").vw.getLeft()));
        views.get("lblbatterydg").vw.setWidth(views.get("cmdmenudg").vw.getWidth());
        // Bottom-aligns the label inside cmdmenudg with a 2*scale margin; its height must be set
        // first because this top subtracts it.
        views.get("lblbatterydg").vw.setTop((int)((views.get("cmdmenudg").vw.getTop() + views.get("cmdmenudg").vw.getHeight() - views.get("lblbatterydg").vw.getHeight()) - (2d*scale)));
        views.get("imgbatterydg").vw.setHeight((int)(10d*scale));
        views.get("imgbatterydg").vw.setWidth((int)(10d*scale));
        // Centres the image on cmdmenudg, then shifts it 10*scale left. Example: scale 1 with
        // cmdmenudg at left 0 and width 60 gives 30 - 5 - 10 = 15.
        views.get("imgbatterydg").vw.setLeft((int)((views.get("cmdmenudg").vw.getLeft() + (0.5d*views.get("cmdmenudg").vw.getWidth())) - (0.5d*views.get("imgbatterydg").vw.getWidth()) - (10d*scale)));
        // Centres the image vertically on lblbatterydg, so it must follow the label's top.
        views.get("imgbatterydg").vw.setTop((int)((views.get("lblbatterydg").vw.getTop() + (0.5d*views.get("lblbatterydg").vw.getHeight())) - (0.5d*views.get("imgbatterydg").vw.getHeight())));
        views.get("lblcustnamedg").vw.setLeft((int)(views.get("cmdcustdg").vw.getLeft() + 10d*scale));
        // A full layout width measured from an indented left, so this label reaches past the right
        // edge by its indent.
        views.get("lblcustnamedg").vw.setWidth((int)(width*1.0d));
        views.get("lblcustmisudg").vw.setLeft((int)(views.get("lblcustnamedg").vw.getLeft()));
        views.get("lblcustmisudg").vw.setWidth((int)(width*0.5d));
        views.get("lblcustdatedg").vw.setWidth((int)(width*0.5d));
        // Right-aligns the label 10*scale left of cmdhistorydg, which ends at the layout width.
        // Example: width 480 with cmdhistorydg 60 wide gives width 240 and left 480 - 240 - 10 -
        // 60 = 170.
        views.get("lblcustdatedg").vw.setLeft((int)(width - views.get("lblcustdatedg").vw.getWidth() - 10d*scale - views.get("cmdhistorydg").vw.getWidth()));
        views.get("lblpagedg").vw.setTop((int)(3d*scale));
        views.get("lblpagedg").vw.setLeft((int)(width - views.get("lblpagedg").vw.getWidth() - 10d*scale - views.get("cmdhistorydg").vw.getWidth()));
        views.get("pnltopdg").vw.setLeft((int)(0d));
        // pnltopdg starts just below cmdmenudg; its height is not set here but is read below to
        // place svmaindg.
        views.get("pnltopdg").vw.setTop((int)(views.get("cmdmenudg").vw.getTop() + views.get("cmdmenudg").vw.getHeight()));
        views.get("pnltopdg").vw.setWidth((int)(width));
        views.get("cmdprevdg").vw.setTop((int)(2d*scale));
        views.get("cmdprevdg").vw.setLeft((int)(0d*scale));
        views.get("cmdnextdg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()));
        // Offsets cmdnextdg from cmdprevdg's left by cmdnextdg's own width, so the two sit side by
        // side when their widths match.
        views.get("cmdnextdg").vw.setLeft((int)(views.get("cmdprevdg").vw.getLeft()+views.get("cmdnextdg").vw.getWidth()));
        views.get("lblprev1dg").vw.setHeight((int)(20d*scale));
        // Bottom-aligns the label 2*scale above cmdprevdg's bottom, the same rule as lblbatterydg.
        views.get("lblprev1dg").vw.setTop((int)((views.get("cmdprevdg").vw.getTop() + views.get("cmdprevdg").vw.getHeight() - views.get("lblprev1dg").vw.getHeight()) - (2d*scale)));
        views.get("lblprev1dg").vw.setLeft((int)(views.get("cmdprevdg").vw.getLeft()));
        views.get("lblprev1dg").vw.setWidth(views.get("cmdprevdg").vw.getWidth());
        views.get("lblnext1dg").vw.setHeight((int)(20d*scale));
        views.get("lblnext1dg").vw.setTop((int)((views.get("cmdnextdg").vw.getTop() + views.get("cmdnextdg").vw.getHeight() - views.get("lblnext1dg").vw.getHeight()) - (2d*scale)));
        views.get("lblnext1dg").vw.setLeft((int)(views.get("cmdnextdg").vw.getLeft()));
        views.get("lblnext1dg").vw.setWidth(views.get("cmdnextdg").vw.getWidth());
        views.get("cmdinputdg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()));
        // Anchors the right-hand chain 1*scale from the right edge; cmdchitviewdg, cmdcashdg and
        // cmdreportdg each take the previous left minus their own width, and all share cmdprevdg's
        // top.
        views.get("cmdinputdg").vw.setLeft((int)(width -views.get("cmdinputdg").vw.getWidth() - 1d*scale));
        views.get("cmdchitviewdg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()));
        views.get("cmdchitviewdg").vw.setLeft((int)(views.get("cmdinputdg").vw.getLeft()-views.get("cmdchitviewdg").vw.getWidth()));
        views.get("cmdcashdg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()));
        views.get("cmdcashdg").vw.setLeft((int)(views.get("cmdchitviewdg").vw.getLeft()-views.get("cmdcashdg").vw.getWidth()));
        views.get("cmdreportdg").vw.setTop((int)(views.get("cmdprevdg").vw.getTop()));
        views.get("cmdreportdg").vw.setLeft((int)(views.get("cmdcashdg").vw.getLeft()-views.get("cmdreportdg").vw.getWidth()));
        views.get("svmaindg").vw.setLeft((int)(0d*scale));
        views.get("svmaindg").vw.setTop((int)(views.get("pnltopdg").vw.getTop() + views.get("pnltopdg").vw.getHeight()));
        views.get("svmaindg").vw.setWidth((int)(width*1.0d));
        // Fills from svmaindg's top down to the layout height. Example: height 800 and a top of
        // 120 give 680.
        views.get("svmaindg").vw.setHeight((int)(height*1.0d - views.get("svmaindg").vw.getTop()));
        // Centres the label vertically in svmaindg; the horizontal centring below halves its width
        // with integer division.
        views.get("lblscrolltextdg").vw.setTop((int)((views.get("svmaindg").vw.getTop() + (0.5d*views.get("svmaindg").vw.getHeight())) - (0.5d*views.get("lblscrolltextdg").vw.getHeight())));
        views.get("lblscrolltextdg").vw.setLeft((int)((width*0.5d) - (views.get("lblscrolltextdg").vw.getWidth()/2)));
        views.get("pnlbottomdg").vw.setLeft((int)(0d));
        // Starts where svmaindg ends; because svmaindg fills down to height, this top equals
        // height.
        views.get("pnlbottomdg").vw.setTop((int)(views.get("svmaindg").vw.getTop() + views.get("svmaindg").vw.getHeight()));
        views.get("pnlbottomdg").vw.setWidth((int)(width));
        views.get("pnlbottomdg").vw.setHeight((int)(50d*scale));
        views.get("cmdrundg").vw.setTop((int)(2d*scale));
        // Anchors cmdrundg at the right edge the same way as cmdinputdg, and cmdcalendg is chained
        // to its left.
        views.get("cmdrundg").vw.setLeft((int)(width -views.get("cmdrundg").vw.getWidth() - 1d*scale));
        views.get("cmdcalendg").vw.setTop((int)(2d*scale));
        views.get("cmdcalendg").vw.setLeft((int)(views.get("cmdrundg").vw.getLeft()-views.get("cmdcalendg").vw.getWidth()));
        // Centres the title vertically on cmdcalendg and raises it 2*scale; it is inset 2*scale
        // from the button's left and trimmed by the same amount, so its right edge matches the
        // button's.
        views.get("lblcalentitledg").vw.setTop((int)((views.get("cmdcalendg").vw.getTop() + (0.5d*views.get("cmdcalendg").vw.getHeight())) - (0.5d*views.get("lblcalentitledg").vw.getHeight()) - (2d*scale)));
        views.get("lblcalentitledg").vw.setLeft((int)(views.get("cmdcalendg").vw.getLeft() + 2d*scale));
        views.get("lblcalentitledg").vw.setWidth((int)((views.get("cmdcalendg").vw.getWidth()) - (2d*scale)));
        views.get("lblcalentodatedg").vw.setTop((int)(1d*scale));
        views.get("lblcalennextdg").vw.setTop((int)(30d*scale));
        views.get("lblcalentodatedg").vw.setLeft((int)(views.get("cmdcalendg").vw.getLeft()));
        views.get("lblcalennextdg").vw.setLeft((int)(views.get("cmdcalendg").vw.getLeft()));
        views.get("lblcalendatadg").vw.setTop((int)(0d));
        views.get("lblcalendatadg").vw.setLeft((int)(4d*scale));
        // The width is the distance from cmdcalendg's left to the layout's right edge, less
        // 4*scale. Example: width 480, scale 1, with cmdrundg and cmdcalendg 60 wide, gives
        // cmdcalendg left 359 and width 480 - 359 - 4 = 117.
        views.get("lblcalendatadg").vw.setWidth((int)((width - views.get("cmdcalendg").vw.getLeft()) - (4d*scale)));
        // Copies pnlbottomdg's 50*scale height, so this must follow that panel's height.
        views.get("lblcalendatadg").vw.setHeight(views.get("pnlbottomdg").vw.getHeight());
        views.get("imgcustomerdg").vw.setWidth((int)(20d*scale));
        views.get("imgcustomerdg").vw.setHeight((int)(15d*scale));
        // Puts the image inside cmdcustdg's top-right corner: its right edge lies 5*scale inside
        // the button's right edge, and its top 5*scale below the button's top.
        views.get("imgcustomerdg").vw.setLeft((int)(views.get("cmdcustdg").vw.getLeft() + views.get("cmdcustdg").vw.getWidth() - 25d*scale));
        views.get("imgcustomerdg").vw.setTop((int)(views.get("cmdcustdg").vw.getTop()+5d*scale));
    }
}
