/*
 * Lays out the add-card form. A 50-unit top bar has a help button at the left edge, a close button
 * at the right edge, and two 70-unit save buttons chained leftward from close. A scroll view fills
 * everything below the bar.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

public class LS_frmcardadd {
 
public static void LS_general(anywheresoftware.b4a.BA ba, View vcaller, anywheresoftware.b4a.keywords.LayoutValues lv, 
        java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

views.get("pnltopdg").vw.setTop((int)((0d * scale)));
views.get("pnltopdg").vw.setWidth((int)((1d * width)));
views.get("pnltopdg").vw.setHeight((int)((50d * scale)));
views.get("cmdhelpdg").vw.setWidth((int)((60d * scale)));
views.get("cmdhelpdg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdhelpdg").vw.setTop((int)((2d * scale)));
views.get("cmdhelpdg").vw.setLeft((int)((0d)));
views.get("lblhelpdg").vw.setWidth(views.get("cmdhelpdg").vw.getWidth());
// The label matches the help button except that it is 5 units shorter.
views.get("lblhelpdg").vw.setHeight((int)((views.get("cmdhelpdg").vw.getHeight() - (5d * scale))));
views.get("lblhelpdg").vw.setTop(views.get("cmdhelpdg").vw.getTop());
views.get("lblhelpdg").vw.setLeft(views.get("cmdhelpdg").vw.getLeft());
views.get("cmdclosedg").vw.setWidth((int)((60d * scale)));
views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
views.get("cmdclosedg").vw.setTop((int)((2d * scale)));
views.get("cmdclosedg").vw.setLeft((int)((width*1d) - views.get("cmdclosedg").vw.getWidth() - (1d * scale)));

views.get("cmdsaveclosedg").vw.setWidth((int)((70d * scale)));
views.get("cmdsaveclosedg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsaveclosedg").vw.setTop(views.get("cmdclosedg").vw.getTop());
// Save-and-close sits flush left of close, and save-and-add sits flush left of that. With width
// 480 and scale 1.5, close is at 388, save-and-close at 283 and save-and-add at 178.
views.get("cmdsaveclosedg").vw.setLeft(views.get("cmdclosedg").vw.getLeft() - views.get("cmdsaveclosedg").vw.getWidth());
views.get("cmdsaveadddg").vw.setWidth((int)((70d * scale)));
views.get("cmdsaveadddg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
views.get("cmdsaveadddg").vw.setTop(views.get("cmdclosedg").vw.getTop());
views.get("cmdsaveadddg").vw.setLeft(views.get("cmdsaveclosedg").vw.getLeft() - views.get("cmdsaveadddg").vw.getWidth());

views.get("svcustdg").vw.setTop(views.get("pnltopdg").vw.getTop() + views.get("pnltopdg").vw.getHeight());
views.get("svcustdg").vw.setLeft((int)((0d)));
views.get("svcustdg").vw.setWidth((int)((1d * width)));
// Takes all remaining height below the bar. With height 800 and scale 1.5 the top is 75 and the
// height is 725.
views.get("svcustdg").vw.setHeight((int)(1d*height - views.get("svcustdg").vw.getTop()));


}
}
