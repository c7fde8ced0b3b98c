/*
 * Lays out an add or edit screen. The top bar holds a help button at the left edge, a close button
 * at the right edge, and two wider save buttons chained leftwards from the close button. A scroll
 * view fills the space below the bar. Each button has a label given the same left, top and width,
 * read back from the button after it is placed, so every button must be positioned before its
 * label. Heights come from the top bar, so the bar is sized first.
 */
package com.valmelin.erplite.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_frmcustadd {

    public static void LS_general(BA ba, View parent, LayoutValues layoutValues, Map props,
            Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        double dipScale = scale;
        double fullWidth = width * 1.0;
        // 0.0 times any scale is 0, so the top bar's top and the help button's left are both 0.
        int zero = (int) (0.0 * dipScale);
        int panelWidth = (int) fullWidth;

        // Top bar spanning the full width
        views.get("pnltopdg").vw.setTop(zero);
        views.get("pnltopdg").vw.setWidth(panelWidth);
        views.get("pnltopdg").vw.setHeight((int) (50.0 * dipScale));

        // Help button at the left edge
        int buttonWidth = (int) (60.0 * dipScale);
        int buttonTop = (int) (2.0 * dipScale);
        views.get("cmdhelpdg").vw.setWidth(buttonWidth);
        views.get("cmdhelpdg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
        views.get("cmdhelpdg").vw.setTop(buttonTop);
        views.get("cmdhelpdg").vw.setLeft(zero);

        views.get("lblhelpdg").vw.setWidth(views.get("cmdhelpdg").vw.getWidth());
        // The label is 5 scale units shorter than the button: at scale 1.5 the height is (int)(75
        // - 7.5) = 67.
        views.get("lblhelpdg").vw.setHeight((int) (views.get("cmdhelpdg").vw.getHeight() - 5.0 * dipScale));
        views.get("lblhelpdg").vw.setTop(views.get("cmdhelpdg").vw.getTop());
        views.get("lblhelpdg").vw.setLeft(views.get("cmdhelpdg").vw.getLeft());

        // Close button at the right edge
        views.get("cmdclosedg").vw.setWidth(buttonWidth);
        views.get("cmdclosedg").vw.setHeight(views.get("pnltopdg").vw.getHeight());
        views.get("cmdclosedg").vw.setTop(buttonTop);
        // At width 720 and scale 1.5 the left is (int)(720 - 60 * 1.5 - 1.5) = 628.
        views.get("cmdclosedg").vw.setLeft((int) (fullWidth - views.get("cmdclosedg").vw.getWidth() - dipScale * 1.0));

        // This label copies every dimension of the close button, so it covers it exactly and must
        // come after the button is fully placed.
        views.get("lblclosedg").vw.setWidth(views.get("cmdclosedg").vw.getWidth());
        views.get("lblclosedg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("lblclosedg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("lblclosedg").vw.setLeft(views.get("cmdclosedg").vw.getLeft());

        // Save buttons chained leftwards from the close button
        int saveWidth = (int) (dipScale * 70.0);
        views.get("cmdsaveclosedg").vw.setWidth(saveWidth);
        views.get("cmdsaveclosedg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdsaveclosedg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        // Chained from the close button's left, so with close at 628 this button sits at 523 and
        // the next save button at 418.
        views.get("cmdsaveclosedg").vw
                .setLeft(views.get("cmdclosedg").vw.getLeft() - views.get("cmdsaveclosedg").vw.getWidth());

        views.get("lblsaveclosedg").vw.setWidth(views.get("cmdsaveclosedg").vw.getWidth());
        views.get("lblsaveclosedg").vw.setHeight(views.get("cmdsaveclosedg").vw.getHeight());
        views.get("lblsaveclosedg").vw.setTop(views.get("cmdsaveclosedg").vw.getTop());
        views.get("lblsaveclosedg").vw.setLeft(views.get("cmdsaveclosedg").vw.getLeft());

        views.get("cmdsaveadddg").vw.setWidth(saveWidth);
        views.get("cmdsaveadddg").vw.setHeight(views.get("cmdclosedg").vw.getHeight());
        views.get("cmdsaveadddg").vw.setTop(views.get("cmdclosedg").vw.getTop());
        views.get("cmdsaveadddg").vw
                .setLeft(views.get("cmdsaveclosedg").vw.getLeft() - views.get("cmdsaveadddg").vw.getWidth());

        views.get("lblsaveadddg").vw.setWidth(views.get("cmdsaveadddg").vw.getWidth());
        views.get("lblsaveadddg").vw.setHeight(views.get("cmdsaveadddg").vw.getHeight());
        views.get("lblsaveadddg").vw.setTop(views.get("cmdsaveadddg").vw.getTop());
        views.get("lblsaveadddg").vw.setLeft(views.get("cmdsaveadddg").vw.getLeft());

        // Scroll view fills the rest of the screen below the top bar
        views.get("svcustdg").vw.setTop(views.get("pnltopdg").vw.getTop() + views.get("pnltopdg").vw.getHeight());
        views.get("svcustdg").vw.setLeft(0);
        views.get("svcustdg").vw.setWidth(panelWidth);
        // Height is whatever remains below the top bar: for height 1280 and a bar 75 tall the
        // scroll view is 1205 tall.
        views.get("svcustdg").vw.setHeight((int) (height * 1.0 - views.get("svcustdg").vw.getTop()));
    }
}
