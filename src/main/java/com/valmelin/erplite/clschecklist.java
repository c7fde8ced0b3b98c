package com.valmelin.erplite;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A list of items in a scroll view, one row panel per item, stacked with a divider between rows.
 * View 0 of a row is its label, whose Tag is the item id; a row has a button for each non-empty
 * button text. Clicks and long clicks on a row or its buttons are raised on the callback under the
 * event names given to _initialize, with the row panel and the item id. The rows have no check box
 * and no touch handler, so the Check and PnlTouch names are kept but never raised.
 */
public class clschecklist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _callback = null;
    public ScrollViewWrapper _sv = null;
    public String _evcheck = "";
    public String _evclick = "";
    public String _evlongclick = "";
    public String _evbtn1click = "";
    public String _evbtn2click = "";
    public String _evbtn1longclick = "";
    public String _evbtn2longclick = "";
    public String _evpnltouch = "";
    public int _divider = 0;
    public int _itemheight = 0;
    public int _top = 0;

private void innerInitialize(BA _ba) throws Exception {
  if (ba == null) {
    ba = new BA(_ba, this, htSubs, "com.valmelin.erplite.clschecklist");
    if (htSubs == null) {
      ba.loadHtSubs(this.getClass());
      htSubs = ba.htSubs;
    }
  }
  if (BA.isShellModeRuntimeCheck(ba))
    this.getClass().getMethod("_class_globals", com.valmelin.erplite.clschecklist.class).invoke(this, new Object[] {null});
  else
    ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
_callback = new Object();
_sv = new ScrollViewWrapper();
_divider = 0;
_itemheight = Common.DipToCurrent(50);
_top = 0;
return "";
}

public String  _initialize(BA _ba,Object _cb,ScrollViewWrapper _scrollview,String _check,String _click,String _longclick,String _btn1click,String _btn2click,String _btn1longclick,String _btn2longclick,String _pnltouch,int _dividerheight) throws Exception{
innerInitialize(_ba);
_callback = _cb;
_sv = _scrollview;
_evcheck = _check;
_evclick = _click;
_evlongclick = _longclick;
_evbtn1click = _btn1click;
_evbtn2click = _btn2click;
_evbtn1longclick = _btn1longclick;
_evbtn2longclick = _btn2longclick;
_evpnltouch = _pnltouch;
_divider = _dividerheight;
return "";
}

/**
 * Adds a row below the last one. The callback and event name are the ones of the list's owner;
 * the row's events go to the callback given to _initialize.
 */
public String  addItem(int _id,String _mainlbl,String _btn1lbl,String _btn2lbl,Object _cb,String _evname) throws Exception{
int _width = _sv.getWidth();
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(ba,"PnlItem");
_pnl.setTag(_id);
_pnl.setColor(Colors.Transparent);
_sv.getPanel().AddView((View)(_pnl.getObject()),0,_top,_width,_itemheight);
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTag(_id);
_lbl.setText(BA.ObjectToCharSequence(_mainlbl));
_lbl.setTextColor(Colors.White);
_lbl.setGravity(Common.Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
// The buttons take a quarter of the row each, from the right edge.
int _btnwidth = _width/4;
int _lblwidth = _width;
if (!_btn2lbl.equals("")) {
_lblwidth = _lblwidth-_btnwidth;}
if (!_btn1lbl.equals("")) {
_lblwidth = _lblwidth-_btnwidth;}
_pnl.AddView((View)(_lbl.getObject()),Common.DipToCurrent(8),0,_lblwidth-Common.DipToCurrent(8),_itemheight);
if (!_btn1lbl.equals("")) {
ButtonWrapper _btn1 = new ButtonWrapper();
_btn1.Initialize(ba,"Btn1");
_btn1.setTag(_id);
_btn1.setText(BA.ObjectToCharSequence(_btn1lbl));
_pnl.AddView((View)(_btn1.getObject()),_lblwidth,0,_btnwidth,_itemheight);}
if (!_btn2lbl.equals("")) {
ButtonWrapper _btn2 = new ButtonWrapper();
_btn2.Initialize(ba,"Btn2");
_btn2.setTag(_id);
_btn2.setText(BA.ObjectToCharSequence(_btn2lbl));
_pnl.AddView((View)(_btn2.getObject()),_width-_btnwidth,0,_btnwidth,_itemheight);}
_top = _top+_itemheight+_divider;
return "";
}

/** Raises the event on the callback with the row panel of the sending view and the item id. */
private void raiseRowEvent(String _event) throws Exception{
View _v = (View)(Common.Sender(ba));
PanelWrapper _pnl = new PanelWrapper();
_pnl.setObject(_v instanceof android.view.ViewGroup ? _v : _v.getParent());
if (Common.SubExists(ba,_callback,_event)) {
Common.CallSubNew3(ba,_callback,_event,_pnl,_v.getTag());}
}

public String  _pnlitem_click() throws Exception{
raiseRowEvent(_evclick);
return "";
}

public String  _pnlitem_longclick() throws Exception{
raiseRowEvent(_evlongclick);
return "";
}

public String  _btn1_click() throws Exception{
raiseRowEvent(_evbtn1click);
return "";
}

public String  _btn2_click() throws Exception{
raiseRowEvent(_evbtn2click);
return "";
}

public String  _btn1_longclick() throws Exception{
raiseRowEvent(_evbtn1longclick);
return "";
}

public String  _btn2_longclick() throws Exception{
raiseRowEvent(_evbtn2longclick);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
