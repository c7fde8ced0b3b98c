/*
 * Positions the views of one screen by name through the views map, using the width, height and
 * scale passed in. A top panel spans the full width, and a title panel sits under it. A row of
 * five buttons shares one size and top. Four of them are chained right to left from cmdclosedg:
 * each takes its right neighbour's left minus its own width, and each gets a label laid over it.
 * The steps must run in order, because later lines read sizes and positions that earlier lines
 * set.
 */
package com.valmelin.erplite.designerscripts;

public class LS_frmimport {

    public static void LS_general(anywheresoftware.b4a.BA ba,
            android.view.View parent,
            anywheresoftware.b4a.keywords.LayoutValues LV,
            java.util.Map props,
            java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
            throws Exception {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        views.get("pnltopdg").vw.setTop((int)(0d*scale));
        views.get("pnltopdg").vw.setWidth((int)(width*1.0d));
        views.get("pnltopdg").vw.setHeight((int)(50d*scale));
        views.get("pnltitledg").vw.setTop((int)(50d*scale));
        views.get("pnltitledg").vw.setWidth((int)(width*1.0d));
        views.get("pnltitledg").vw.setHeight((int)(20d*scale));
        views.get("lbltitledg").vw.setTop((int)(0d*scale));
        // lbltitledg is made one and a half times the layout width, so with width 480 it is 720
        // wide and runs past the right edge of pnltitledg.
        views.get("lbltitledg").vw.setWidth((int)(width*1.5d));
        views.get("lbltitledg").vw.setHeight((int)(20d*scale));
        views.get("cmdclosedg").vw.setWidth((int)(60d*scale));
        // Copies pnltopdg's height, so this line must come after that panel's height is set; with
        // scale 1 the button is 50 tall and, at top 2, its bottom lies at 52.
        views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
        views.get("cmdclosedg").vw.setTop((int)(2d*scale));
        // Right-aligns the button with a 1*scale gap; it reads the width set just above, so the
        // two lines can't swap. Example: width 480 and scale 1 give left 480 - 60 - 1 = 419.
        views.get("cmdclosedg").vw.setLeft((int)(width * 1.0 - views.get("cmdclosedg").vw.getWidth() - 1.0 * scale));
        views.get("cmdimportdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdimportdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdimportdg").vw.setTop((int)(views.get("cmdclosedg").vw.getTop()));
        // Puts cmdimportdg flush against the left side of cmdclosedg: with the numbers above, 419
        // - 60 = 359; cmdsampledg and cmdsheetdg repeat this step and land at 299 and 239.
        views.get("cmdimportdg").vw.setLeft((int)((views.get("cmdclosedg").vw.getLeft()) - (views.get("cmdimportdg").vw.getWidth())));
        views.get("lblimportdg").vw.setWidth(views.get("cmdimportdg").vw.getWidth());
        views.get("lblimportdg").vw.setHeight(views.get("cmdimportdg").vw.getHeight());
        // Lifts the label by 2*scale, which cancels the button's 2*scale top, so the label starts
        // at 0 while keeping the button's size and left.
        views.get("lblimportdg").vw.setTop((int)((views.get("cmdimportdg").vw.getTop()) - (2d*scale)));
        views.get("lblimportdg").vw.setLeft((int)(views.get("cmdimportdg").vw.getLeft()));
        views.get("cmdsampledg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdsampledg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdsampledg").vw.setTop((int)(views.get("cmdclosedg").vw.getTop()));
        views.get("cmdsampledg").vw.setLeft((int)((views.get("cmdimportdg").vw.getLeft()) - (views.get("cmdsampledg").vw.getWidth())));
        views.get("lblsampledg").vw.setWidth(views.get("cmdsampledg").vw.getWidth());
        views.get("lblsampledg").vw.setHeight(views.get("cmdsampledg").vw.getHeight());
        views.get("lblsampledg").vw.setTop((int)((views.get("cmdsampledg").vw.getTop()) - (2d*scale)));
        views.get("lblsampledg").vw.setLeft((int)(views.get("cmdsampledg").vw.getLeft()));
        views.get("cmdsheetdg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdsheetdg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdsheetdg").vw.setTop((int)(views.get("cmdclosedg").vw.getTop()));
        views.get("cmdsheetdg").vw.setLeft((int)((views.get("cmdsampledg").vw.getLeft()) - (views.get("cmdsheetdg").vw.getWidth())));
        views.get("lblsheetdg").vw.setWidth(views.get("cmdsheetdg").vw.getWidth());
        views.get("lblsheetdg").vw.setHeight(views.get("cmdsheetdg").vw.getHeight());
        views.get("lblsheetdg").vw.setTop((int)((views.get("cmdsheetdg").vw.getTop()) - (2d*scale)));
        views.get("lblsheetdg").vw.setLeft((int)(views.get("cmdsheetdg").vw.getLeft()));
        views.get("cmdmenudg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("cmdmenudg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdmenudg").vw.setTop((int)(views.get("cmdclosedg").vw.getTop()));
        // cmdmenudg copies cmdclosedg's size and top like the chained buttons, but it is anchored
        // at the left edge with a 1*scale gap instead of joining the chain.
        views.get("cmdmenudg").vw.setLeft((int)(1d*scale));
    }
}
