/*
 * Lays out a screen's top bar at run time: a full-width panel 50dip tall, a row of equal-width
 * buttons chained leftward from the right edge, one button pinned at the left, and a label aligned
 * with each button. Each view is looked up by name in _vw and sized in pixels from the available
 * width _w, the height _h and the dip scale _sc. Later statements read back sizes and positions
 * that earlier ones set. The statements must keep this order, because a copied width, height or
 * left is only right once the source view has been set.
 */
package com.valmelin.erplite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout method and keeps no state between calls.
 */
public class LS_frmmodifyform
{
  /**
   * Applies the layout for one screen size. Dip values become pixels by multiplying by _sc and
   * truncating to int, and 100%x becomes 1 × _w. A name missing from _vw makes get return null, so
   * the .vw access throws NullPointerException. Worked example with _w = 1080 and _sc = 3: the bar
   * is 150 px tall and cmdclosedg is 180 px wide at left 1080 − 180 − 3 = 897. cmdtypedg then sits
   * at 717, cmdpreviewdg at 537 and cmdmenudg at 3, so the buttons chain right to left with no
   * gaps.
   */
  public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues _lv,
      java.util.Map layoutProps, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vw,
      int _w, int _h, float _sc
	  )  throws Exception{
// Sets LayoutBuilder's scale rate to 0.3 through a static call before any view is touched; no
// statement below reads it, and every size here comes from _sc. Most labels take their button's
// size and sit 2dip above it (top 6 − 6 = 0 at _sc = 3). lbltypetitledg is an exception, with a
// fixed height of 20dip, and so is lbltypeabcdg, which takes a fixed top of 16dip and height of
// 35dip (48 and 105 px) instead of following cmdtypedg's top.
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
  //BA.debugLine="lblclosedg.Width = cmdclosedg.Width";
_vw.get("lblclosedg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="lblclosedg.Height = cmdclosedg.Height";
_vw.get("lblclosedg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="lblclosedg.Top = cmdclosedg.Top-2dip";
_vw.get("lblclosedg").vw.setTop((int)(_vw.get("cmdclosedg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblclosedg.Left = cmdclosedg.Left";
_vw.get("lblclosedg").vw.setLeft(_vw.get("cmdclosedg").vw.getLeft());
  //BA.debugLine="cmdtypedg.Width = cmdclosedg.Width";
_vw.get("cmdtypedg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdtypedg.Height = cmdclosedg.Height";
_vw.get("cmdtypedg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdtypedg.Top = cmdclosedg.Top";
_vw.get("cmdtypedg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdtypedg.Left = cmdclosedg.Left-cmdtypedg.Width";
_vw.get("cmdtypedg").vw.setLeft(_vw.get("cmdclosedg").vw.getLeft()-_vw.get("cmdtypedg").vw.getWidth());
  //BA.debugLine="lbltypetitledg.Width = cmdtypedg.Width";
_vw.get("lbltypetitledg").vw.setWidth(_vw.get("cmdtypedg").vw.getWidth());
  //BA.debugLine="lbltypetitledg.Top = cmdtypedg.Top-2dip";
_vw.get("lbltypetitledg").vw.setTop((int)(_vw.get("cmdtypedg").vw.getTop()-2d*_sc));
  //BA.debugLine="lbltypetitledg.Height = 20dip";
_vw.get("lbltypetitledg").vw.setHeight((int)(20d*_sc));
  //BA.debugLine="lbltypetitledg.Left = cmdtypedg.Left";
_vw.get("lbltypetitledg").vw.setLeft(_vw.get("cmdtypedg").vw.getLeft());
  //BA.debugLine="lbltypeabcdg.Width = cmdtypedg.Width";
_vw.get("lbltypeabcdg").vw.setWidth(_vw.get("cmdtypedg").vw.getWidth());
  //BA.debugLine="lbltypeabcdg.Top = 16dip";
_vw.get("lbltypeabcdg").vw.setTop((int)(16d*_sc));
  //BA.debugLine="lbltypeabcdg.Height = 35dip";
_vw.get("lbltypeabcdg").vw.setHeight((int)(35d*_sc));
  //BA.debugLine="lbltypeabcdg.Left = cmdtypedg.Left";
_vw.get("lbltypeabcdg").vw.setLeft(_vw.get("cmdtypedg").vw.getLeft());
  //BA.debugLine="cmdpreviewdg.Width = cmdclosedg.Width";
_vw.get("cmdpreviewdg").vw.setWidth(_vw.get("cmdclosedg").vw.getWidth());
  //BA.debugLine="cmdpreviewdg.Height = cmdclosedg.Height";
_vw.get("cmdpreviewdg").vw.setHeight(_vw.get("cmdclosedg").vw.getHeight());
  //BA.debugLine="cmdpreviewdg.Top = cmdclosedg.Top";
_vw.get("cmdpreviewdg").vw.setTop(_vw.get("cmdclosedg").vw.getTop());
  //BA.debugLine="cmdpreviewdg.Left = cmdtypedg.Left-cmdpreviewdg.Width";
_vw.get("cmdpreviewdg").vw.setLeft(_vw.get("cmdtypedg").vw.getLeft()-_vw.get("cmdpreviewdg").vw.getWidth());
  //BA.debugLine="lblpreviewdg.Width = cmdpreviewdg.Width";
_vw.get("lblpreviewdg").vw.setWidth(_vw.get("cmdpreviewdg").vw.getWidth());
  //BA.debugLine="lblpreviewdg.Height = cmdpreviewdg.Height";
_vw.get("lblpreviewdg").vw.setHeight(_vw.get("cmdpreviewdg").vw.getHeight());
  //BA.debugLine="lblpreviewdg.Top = cmdpreviewdg.Top-2dip";
_vw.get("lblpreviewdg").vw.setTop((int)(_vw.get("cmdpreviewdg").vw.getTop()-2d*_sc));
  //BA.debugLine="lblpreviewdg.Left = cmdpreviewdg.Left";
_vw.get("lblpreviewdg").vw.setLeft(_vw.get("cmdpreviewdg").vw.getLeft());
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
}
}
