/*
 * Lays out a list screen: a 50dip top bar with buttons chained leftward from the right edge, a
 * menu button at the left, two small labels aligned to the bottom of two of the buttons, and a
 * scroll view filling the rest of the screen. Views are fetched by name from _vw and placed in
 * pixels using _w, _h and the dip scale _sc. Statements read values set by earlier ones, so the
 * order must hold. lblscrolltextdg is only moved horizontally, using the width it already has.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout method and keeps no state between calls.
 */
public class LS_frmpn
{
  /**
   * Dip values are multiplied by _sc and truncated to int; 100%x and 100%y are _w and _h. A name
   * missing from _vw makes get return null, which throws NullPointerException at .vw. With _w =
   * 1080 and _sc = 3, cmdclosedg is 180 px wide at left 897, cmdsearchdg at 717, cmdnextdg at 537,
   * cmdprevdg at 357 and cmdmenudg at 3. Only cmdsearchdg gets a full-size label.
   */
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues _lv,
      java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vw,
      int _w, int _h, float _sc
	  )  throws Exception{
// Sets LayoutBuilder's scale rate to 0.3 through a static call; no statement below reads it. Each
// 20dip label's height is set before its top, because the top formula subtracts it. lblprev1dg top
// = 6 + 150 − 60 − 6 = 90 at _sc = 3, so the label ends 2dip above the button's bottom. For
// lblscrolltextdg, getWidth()/2 is integer division: a width of 301 gives 150, so left = 540 − 150
// = 390. The scroll view below the bar gets height _h − 150.
LayoutBuilder.setScaleRate(0.3);
  //BA.debugLine="pnltopdg.Top = 0";
_vw.get("pnltopdg").vw.setTop((int)(0d*_sc));
  //BA.debugLine="pnltopdg.Width = 100%x";
_vw.get("pnltopdg").vw.setWidth((int)(1d*_w));
  //BA.debugLine="pnltopdg.Height = 50dip";
_vw.get("pnltopdg").vw.setHeight((int)(50d*_sc));
  //BA.debugLine="cmdclosedg.Width = 60dip";
_vw.get("cmdclosedg").vw.setWidth((int)(60d*_sc));
  //BA.debugLine="cmdclosedg.Height = pnltopdg.Height";
_vw.get("cmdclosedg").vw.setHeight(_vw.get("pnltopdg").vw.getHeight());
  //BA.debugLine="cmdclosedg.Top = 2dip";
_vw.get("cmdclosedg").vw.setTop((int)(2d*_sc));
  //BA.debugLine="cmdclosedg.Left = 100%x-cmdclosedg.Width-1dip";
_vw.get("cmdclosedg").vw.setLeft((int)(1d*_w-_vw.get("cmdclosedg").vw.getWidth()-1d*_sc));
  //BA.debugLine="cmdsearchdg.Width = cmdclosedg.Width";
_vw.get("cmdsearchdg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdsearchdg.Height = cmdclosedg.Height";
_vw.get("cmdsearchdg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdsearchdg.Top = cmdclosedg.Top";
_vw.get("cmdsearchdg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdsearchdg.Left = cmdclosedg.Left-cmdsearchdg.Width";
_vw.get("cmdsearchdg").vw.setLeft(_vw.get("cmdclosedg").vw.getLeft()-_vw.get("cmdsearchdg").vw.getWidth());
  //BA.debugLine="lblsearchdg.Width = cmdsearchdg.Width";
_vw.get("lblsearchdg").vw.setWidth(_vw.get("cmdsearchdg").vw.getWidth());
  //BA.debugLine="lblsearchdg.Height = cmdsearchdg.Height";
_vw.get("lblsearchdg").vw.setHeight(_vw.get("cmdsearchdg").vw.getHeight());
  //BA.debugLine="lblsearchdg.Top = cmdsearchdg.Top-2dip";
_vw.get("lblsearchdg").vw.setTop((int)(_vw.get("cmdsearchdg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblsearchdg.Left = cmdsearchdg.Left";
_vw.get("lblsearchdg").vw.setLeft(_vw.get("cmdsearchdg").vw.getLeft());
  //BA.debugLine="cmdnextdg.Width = cmdclosedg.Width";
_vw.get("cmdnextdg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdnextdg.Height = cmdclosedg.Height";
_vw.get("cmdnextdg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdnextdg.Top = cmdclosedg.Top";
_vw.get("cmdnextdg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdnextdg.Left = cmdsearchdg.Left-cmdnextdg.Width";
_vw.get("cmdnextdg").vw.setLeft(_vw.get("cmdsearchdg").vw.getLeft()-_vw.get("cmdnextdg").vw.getWidth());
  //BA.debugLine="cmdprevdg.Width = cmdclosedg.Width";
_vw.get("cmdprevdg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdprevdg.Height = cmdclosedg.Height";
_vw.get("cmdprevdg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdprevdg.Top = cmdclosedg.Top";
_vw.get("cmdprevdg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdprevdg.Left = cmdnextdg.Left-cmdprevdg.Width";
_vw.get("cmdprevdg").vw.setLeft(_vw.get("cmdnextdg").vw.getLeft()-_vw.get("cmdprevdg").vw.getWidth());
  //BA.debugLine="lblprev1dg.Height = 20dip";
_vw.get("lblprev1dg").vw.setHeight((int)(20d*_sc));
  //BA.debugLine="lblprev1dg.Top = cmdprevdg.Top+cmdprevdg.Height-lblprev1dg.Height-2dip";
_vw.get("lblprev1dg").vw.setTop((int)(_vw.get("cmdprevdg").vw.getTop()+_vw.get("cmdprevdg").vw.getHeight()-_vw.get("lblprev1dg").vw.getHeight()-2d*_sc));
  //BA.debugLine="lblprev1dg.Left = cmdprevdg.Left";
_vw.get("lblprev1dg").vw.setLeft(_vw.get("cmdprevdg").vw.getLeft());
  //BA.debugLine="lblprev1dg.Width = cmdprevdg.Width";
_vw.get("lblprev1dg").vw.setWidth(_vw.get("cmdprevdg").vw.getWidth());
  //BA.debugLine="lblnext1dg.Height = 20dip";
_vw.get("lblnext1dg").vw.setHeight((int)(20d*_sc));
  //BA.debugLine="lblnext1dg.Top = cmdnextdg.Top+cmdnextdg.Height-lblnext1dg.Height-2dip";
_vw.get("lblnext1dg").vw.setTop((int)(_vw.get("cmdnextdg").vw.getTop()+_vw.get("cmdnextdg").vw.getHeight()-_vw.get("lblnext1dg").vw.getHeight()-2d*_sc));
  //BA.debugLine="lblnext1dg.Left = cmdnextdg.Left";
_vw.get("lblnext1dg").vw.setLeft(_vw.get("cmdnextdg").vw.getLeft());
  //BA.debugLine="lblnext1dg.Width = cmdnextdg.Width";
_vw.get("lblnext1dg").vw.setWidth(_vw.get("cmdnextdg").vw.getWidth());
  //BA.debugLine="cmdmenudg.Width = cmdclosedg.Width";
_vw.get("cmdmenudg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdmenudg.Height = cmdclosedg.Height";
_vw.get("cmdmenudg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdmenudg.Top = cmdclosedg.Top";
_vw.get("cmdmenudg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdmenudg.Left = 1dip";
_vw.get("cmdmenudg").vw.setLeft((int)(1d*_sc));
  //BA.debugLine="svpartnamedg.Top = pnltopdg.Top + pnltopdg.Height";
_vw.get("svpartnamedg").vw.setTop(_vw.get("pnltopdg").vw.getTop()+_vw.get("pnltopdg").vw.getHeight());
  //BA.debugLine="svpartnamedg.Left = 0";
_vw.get("svpartnamedg").vw.setLeft((int)(0d*_sc));
  //BA.debugLine="svpartnamedg.Width = 100%x";
_vw.get("svpartnamedg").vw.setWidth((int)(1d*_w));
  //BA.debugLine="svpartnamedg.Height = 100%y - svpartnamedg.Top";
_vw.get("svpartnamedg").vw.setHeight((int)(1d*_h-_vw.get("svpartnamedg").vw.getTop()));
  //BA.debugLine="lblscrolltextdg.Left = 50%x - lblscrolltextdg.Width/2";
_vw.get("lblscrolltextdg").vw.setLeft((int)(0.5d*_w-_vw.get("lblscrolltextdg").vw.getWidth()/2));
}
}
