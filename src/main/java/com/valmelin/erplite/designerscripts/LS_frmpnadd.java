/*
 * Lays out an entry screen's top bar and its content area. The bar holds a help button with a
 * label at the left and three buttons chained leftward from the right edge, and a scroll view
 * fills the space below the bar. Views are fetched by name from _vw and placed in pixels from _w,
 * _h and the dip scale _sc. The statements must keep their order, since later ones read sizes and
 * positions set above.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout method and keeps no state between calls.
 */
public class LS_frmpnadd
{
  /**
   * Dip values are multiplied by _sc and truncated to int, and 100%x is _w. A name absent from _vw
   * makes get return null and the .vw access throw NullPointerException. Worked example with _w =
   * 1080 and _sc = 3: cmdclosedg is 180 px wide at left 897. The two save buttons are 70dip (210
   * px) wide, at 897 − 210 = 687 and 687 − 210 = 477.
   */
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues _lv,
      java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vw,
      int _w, int _h, float _sc
	  )  throws Exception{
// Sets LayoutBuilder's scale rate to 0.3 through a static call; no statement below reads it.
// lblhelpdg shares cmdhelpdg's top and left but is 5dip shorter (150 − 15 = 135 px at _sc = 3).
// svcustdg starts at the bar's bottom and takes height _h minus that top, filling the screen.
LayoutBuilder.setScaleRate(0.3);
  //BA.debugLine="pnltopdg.Top = 0";
_vw.get("pnltopdg").vw.setTop((int)(0d*_sc));
  //BA.debugLine="pnltopdg.Width = 100%x";
_vw.get("pnltopdg").vw.setWidth((int)(1d*_w));
  //BA.debugLine="pnltopdg.Height = 50dip";
_vw.get("pnltopdg").vw.setHeight((int)(50d*_sc));
  //BA.debugLine="cmdhelpdg.Width = 60dip";
_vw.get("cmdhelpdg").vw.setWidth((int)(60d*_sc));
  //BA.debugLine="cmdhelpdg.Height = pnltopdg.Height";
_vw.get("cmdhelpdg").vw.setHeight(_vw.get("pnltopdg").vw.getHeight());
  //BA.debugLine="cmdhelpdg.Top = 2dip";
_vw.get("cmdhelpdg").vw.setTop((int)(2d*_sc));
  //BA.debugLine="cmdhelpdg.Left = 0";
_vw.get("cmdhelpdg").vw.setLeft((int)(0d*_sc));
  //BA.debugLine="lblhelpdg.Width = cmdhelpdg.Width";
_vw.get("lblhelpdg").vw.setWidth(_vw.get("cmdhelpdg").vw.getWidth());
  //BA.debugLine="lblhelpdg.Height = cmdhelpdg.Height-5dip";
_vw.get("lblhelpdg").vw.setHeight((int)(_vw.get("cmdhelpdg").vw.getHeight()-5d*_sc));
  //BA.debugLine="lblhelpdg.Top = cmdhelpdg.Top";
_vw.get("lblhelpdg").vw.setTop(_vw.get("cmdhelpdg").vw.getTop());
  //BA.debugLine="lblhelpdg.Left = cmdhelpdg.Left";
_vw.get("lblhelpdg").vw.setLeft(_vw.get("cmdhelpdg").vw.getLeft());
  //BA.debugLine="cmdclosedg.Width = 60dip";
_vw.get("cmdclosedg").vw.setWidth((int)(60d*_sc));
  //BA.debugLine="cmdclosedg.Height = pnltopdg.Height";
_vw.get("cmdclosedg").vw.setHeight(_vw.get("pnltopdg").vw.getHeight());
  //BA.debugLine="cmdclosedg.Top = 2dip";
_vw.get("cmdclosedg").vw.setTop((int)(2d*_sc));
  //BA.debugLine="cmdclosedg.Left = 100%x-cmdclosedg.Width-1dip";
_vw.get("cmdclosedg").vw.setLeft((int)(1d*_w-_vw.get("cmdclosedg").vw.getWidth()-1d*_sc));
  //BA.debugLine="cmdsaveclosedg.Width = 70dip";
_vw.get("cmdsaveclosedg").vw.setWidth((int)(70d*_sc));
  //BA.debugLine="cmdsaveclosedg.Height = cmdclosedg.Height";
_vw.get("cmdsaveclosedg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdsaveclosedg.Top = cmdclosedg.Top";
_vw.get("cmdsaveclosedg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdsaveclosedg.Left = cmdclosedg.Left-cmdsaveclosedg.Width";
_vw.get("cmdsaveclosedg").vw.setLeft(_vw.get("cmdclosedg").vw.getLeft()-_vw.get("cmdsaveclosedg").vw.getWidth());
  //BA.debugLine="cmdsaveadddg.Width = 70dip";
_vw.get("cmdsaveadddg").vw.setWidth((int)(70d*_sc));
  //BA.debugLine="cmdsaveadddg.Height = cmdclosedg.Height";
_vw.get("cmdsaveadddg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdsaveadddg.Top = cmdclosedg.Top";
_vw.get("cmdsaveadddg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdsaveadddg.Left = cmdsaveclosedg.Left-cmdsaveadddg.Width";
_vw.get("cmdsaveadddg").vw.setLeft(_vw.get("cmdsaveclosedg").vw.getLeft()-_vw.get("cmdsaveadddg").vw.getWidth());
  //BA.debugLine="svcustdg.Top = pnltopdg.Top + pnltopdg.Height";
_vw.get("svcustdg").vw.setTop(_vw.get("pnltopdg").vw.getTop()+_vw.get("pnltopdg").vw.getHeight());
  //BA.debugLine="svcustdg.Left = 0";
_vw.get("svcustdg").vw.setLeft((int)(0d*_sc));
  //BA.debugLine="svcustdg.Width = 100%x";
_vw.get("svcustdg").vw.setWidth((int)(1d*_w));
  //BA.debugLine="svcustdg.Height = 100%y - svcustdg.Top";
_vw.get("svcustdg").vw.setHeight((int)(1d*_h-_vw.get("svcustdg").vw.getTop()));
}
}
