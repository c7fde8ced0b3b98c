/*
 * Lays out the bank entry screen: a 50-unit top bar with a help button at the left edge, and from
 * the right, close, save-and-close and save-and-add buttons, each flush against the one before. A
 * scroll view fills the rest of the height below the bar. The buttons copy the bar's height and
 * their neighbours' positions, so each line must run after the one that sizes what it reads.
 */
package com.valmelin.erplite.designerscripts;

public class LS_frmbankadd {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues _lv,
        java.util.Map _props,  java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnltopdg").vw.setTop((int)(0d*_scale));
views.get("pnltopdg").vw.setWidth((int)(1d*width));
views.get("pnltopdg").vw.setHeight((int)(50d*_scale));
views.get("cmdhelpdg").vw.setWidth((int)(60d*_scale));
views.get("cmdhelpdg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdhelpdg").vw.setTop((int)(2d*_scale));
views.get("cmdhelpdg").vw.setLeft((int)(0d*_scale));
views.get("lblhelpdg").vw.setWidth(views.get("cmdhelpdg").vw.getWidth());
// The help label matches the button's width and top but is 5 units shorter, so it is 45 high at
// _scale 1.
views.get("lblhelpdg").vw.setHeight((int)(views.get("cmdhelpdg").vw.getHeight()-5d*_scale));
views.get("lblhelpdg").vw.setTop(views.get("cmdhelpdg").vw.getTop());
views.get("lblhelpdg").vw.setLeft(views.get("cmdhelpdg").vw.getLeft());
views.get("cmdclosedg").vw.setWidth((int)(60d*_scale));
views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdclosedg").vw.setTop((int)(2d*_scale));
views.get("cmdclosedg").vw.setLeft((int)(1d*width-views.get("cmdclosedg").vw.getWidth()-1d*_scale));
views.get("cmdsaveclosedg").vw.setWidth((int)(70d*_scale));
views.get("cmdsaveclosedg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsaveclosedg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// With width 400 and _scale 1, close sits at 339, the 70-unit save-and-close at 269 and
// save-and-add at 199.
views.get("cmdsaveclosedg").vw.setLeft((int)(views.get("cmdclosedg").vw.getLeft()-views.get("cmdsaveclosedg").vw.getWidth()));
// Caption labels take their button's size but sit 2 units lower, so they extend 2 units past its
// bottom.
views.get("lblsaveclosedg").vw.setTop((int)(views.get("cmdsaveclosedg").vw.getTop()+2d*_scale));
views.get("lblsaveclosedg").vw.setLeft(views.get("cmdsaveclosedg").vw.getLeft());
views.get("lblsaveclosedg").vw.setWidth(views.get("cmdsaveclosedg").vw.getWidth());
views.get("lblsaveclosedg").vw.setHeight(views.get("cmdsaveclosedg").vw.getHeight());
views.get("cmdsaveadddg").vw.setWidth((int)(70d*_scale));
views.get("cmdsaveadddg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsaveadddg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdsaveadddg").vw.setLeft((int)(views.get("cmdsaveclosedg").vw.getLeft()-views.get("cmdsaveadddg").vw.getWidth()));
views.get("lblsaveadddg").vw.setTop((int)(views.get("cmdsaveadddg").vw.getTop()+2d*_scale));
views.get("lblsaveadddg").vw.setLeft(views.get("cmdsaveadddg").vw.getLeft());
views.get("lblsaveadddg").vw.setWidth(views.get("cmdsaveadddg").vw.getWidth());
views.get("lblsaveadddg").vw.setHeight(views.get("cmdsaveadddg").vw.getHeight());
views.get("svcustdg").vw.setTop((int)(views.get("pnltopdg").vw.getTop()+views.get("pnltopdg").vw.getHeight()));
views.get("svcustdg").vw.setLeft((int)(0d*width));
views.get("svcustdg").vw.setWidth((int)(1d*width));
// The scroll view starts under the bar (top 50 at _scale 1), and its height is the parent height
// minus that top: 800 - 50 = 750.
views.get("svcustdg").vw.setHeight((int)(1d*height-views.get("svcustdg").vw.getTop()));

}
}
