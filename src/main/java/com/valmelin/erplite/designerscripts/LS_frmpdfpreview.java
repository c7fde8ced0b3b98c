/*
 * Lays out a preview screen: a 50dip top bar holding a chain of equal-width buttons, each with a
 * label, and a content panel that fills the rest of the screen below the bar. Views are found by
 * name in _vw and placed in pixels from _w, _h and the dip scale _sc. The order matters: each
 * button copies cmdclosedg's size and takes its left from the button placed just before it, and
 * pnlpdfdg's height is derived from the top that was set for it one statement earlier.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout method and keeps no state between calls.
 */
public class LS_frmpdfpreview
{
  /**
   * Converts dip to pixels as value × _sc truncated to int, and percentages as a fraction of _w or
   * _h. A view name absent from _vw makes get return null and the .vw access throw
   * NullPointerException. Worked example with _w = 1080 and _sc = 3: cmdclosedg is 180 px wide at
   * left 897, cmdprintdg at 717, cmdsharedg at 537, cmdsavedg at 357 and cmdmenudg at 3. Each
   * label sits 2dip higher than its button, at top 6 − 6 = 0.
   */
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues _lv,
      java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vw,
      int _w, int _h, float _sc
	  )  throws Exception{
// Sets LayoutBuilder's scale rate to 0.3 through a static call; no statement below reads it. The
// final block relies on pnltopdg already being placed. pnlpdfdg starts at the bar's bottom (0 +
// 150 = 150 px at _sc = 3) and its height is _h minus that top, for example 1920 − 150 = 1770, so
// together with the bar it spans the full height. Its width is the full _w at left 0.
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
  //BA.debugLine="cmdprintdg.Width = cmdclosedg.Width";
_vw.get("cmdprintdg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdprintdg.Height = cmdclosedg.Height";
_vw.get("cmdprintdg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdprintdg.Top = cmdclosedg.Top";
_vw.get("cmdprintdg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdprintdg.Left = cmdclosedg.Left-cmdprintdg.Width";
_vw.get("cmdprintdg").vw.setLeft(_vw.get("cmdclosedg").vw.getLeft()-_vw.get("cmdprintdg").vw.getWidth());
  //BA.debugLine="lblprintdg.Width = cmdprintdg.Width";
_vw.get("lblprintdg").vw.setWidth(_vw.get("cmdprintdg").vw.getWidth());
  //BA.debugLine="lblprintdg.Height = cmdprintdg.Height";
_vw.get("lblprintdg").vw.setHeight(_vw.get("cmdprintdg").vw.getHeight());
  //BA.debugLine="lblprintdg.Top = cmdprintdg.Top-2dip";
_vw.get("lblprintdg").vw.setTop((int)(_vw.get("cmdprintdg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblprintdg.Left = cmdprintdg.Left";
_vw.get("lblprintdg").vw.setLeft(_vw.get("cmdprintdg").vw.getLeft());
  //BA.debugLine="cmdsharedg.Width = cmdclosedg.Width";
_vw.get("cmdsharedg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdsharedg.Height = cmdclosedg.Height";
_vw.get("cmdsharedg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdsharedg.Top = cmdclosedg.Top";
_vw.get("cmdsharedg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdsharedg.Left = cmdprintdg.Left-cmdsharedg.Width";
_vw.get("cmdsharedg").vw.setLeft(_vw.get("cmdprintdg").vw.getLeft()-_vw.get("cmdsharedg").vw.getWidth());
  //BA.debugLine="lblsharedg.Width = cmdsharedg.Width";
_vw.get("lblsharedg").vw.setWidth(_vw.get("cmdsharedg").vw.getWidth());
  //BA.debugLine="lblsharedg.Height = cmdsharedg.Height";
_vw.get("lblsharedg").vw.setHeight(_vw.get("cmdsharedg").vw.getHeight());
  //BA.debugLine="lblsharedg.Top = cmdsharedg.Top-2dip";
_vw.get("lblsharedg").vw.setTop((int)(_vw.get("cmdsharedg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblsharedg.Left = cmdsharedg.Left";
_vw.get("lblsharedg").vw.setLeft(_vw.get("cmdsharedg").vw.getLeft());
  //BA.debugLine="cmdsavedg.Width = cmdclosedg.Width";
_vw.get("cmdsavedg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdsavedg.Height = cmdclosedg.Height";
_vw.get("cmdsavedg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdsavedg.Top = cmdclosedg.Top";
_vw.get("cmdsavedg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdsavedg.Left = cmdsharedg.Left-cmdsavedg.Width";
_vw.get("cmdsavedg").vw.setLeft(_vw.get("cmdsharedg").vw.getLeft()-_vw.get("cmdsavedg").vw.getWidth());
  //BA.debugLine="lblsavedg.Width = cmdsavedg.Width";
_vw.get("lblsavedg").vw.setWidth(_vw.get("cmdsavedg").vw.getWidth());
  //BA.debugLine="lblsavedg.Height = cmdsavedg.Height";
_vw.get("lblsavedg").vw.setHeight(_vw.get("cmdsavedg").vw.getHeight());
  //BA.debugLine="lblsavedg.Top = cmdsavedg.Top-2dip";
_vw.get("lblsavedg").vw.setTop((int)(_vw.get("cmdsavedg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblsavedg.Left = cmdsavedg.Left";
_vw.get("lblsavedg").vw.setLeft(_vw.get("cmdsavedg").vw.getLeft());
  //BA.debugLine="cmdmenudg.Width = cmdclosedg.Width";
_vw.get("cmdmenudg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdmenudg.Height = cmdclosedg.Height";
_vw.get("cmdmenudg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdmenudg.Top = cmdclosedg.Top";
_vw.get("cmdmenudg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdmenudg.Left = 1dip";
_vw.get("cmdmenudg").vw.setLeft((int)(1d*_sc));
  //BA.debugLine="lblmenudg.Width = cmdmenudg.Width";
_vw.get("lblmenudg").vw.setWidth(_vw.get("cmdmenudg").vw.getWidth());
  //BA.debugLine="lblmenudg.Height = cmdmenudg.Height";
_vw.get("lblmenudg").vw.setHeight(_vw.get("cmdmenudg").vw.getHeight());
  //BA.debugLine="lblmenudg.Top = cmdmenudg.Top-2dip";
_vw.get("lblmenudg").vw.setTop((int)(_vw.get("cmdmenudg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblmenudg.Left = cmdmenudg.Left";
_vw.get("lblmenudg").vw.setLeft(_vw.get("cmdmenudg").vw.getLeft());
  //BA.debugLine="pnlpdfdg.Left = 0";
_vw.get("pnlpdfdg").vw.setLeft((int)(0d*_sc));
  //BA.debugLine="pnlpdfdg.Top = pnltopdg.Top + pnltopdg.Height";
_vw.get("pnlpdfdg").vw.setTop(_vw.get("pnltopdg").vw.getTop()+_vw.get("pnltopdg").vw.getHeight());
  //BA.debugLine="pnlpdfdg.Height = 100%y-pnlpdfdg.Top";
_vw.get("pnlpdfdg").vw.setHeight((int)(1d*_h-_vw.get("pnlpdfdg").vw.getTop()));
  //BA.debugLine="pnlpdfdg.Width = 100%x";
_vw.get("pnlpdfdg").vw.setWidth((int)(1d*_w));
}
}
