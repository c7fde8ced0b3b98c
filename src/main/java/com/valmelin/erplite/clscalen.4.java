package com.valmelin.erplite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;

/**
 * Calendar grid state lives in each day label's Tag, which holds one of the four color values
 * below. The Tag, not the visible color, decides which cell is selected or marked as today.
 */
public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * These four values must stay distinct: they are compared against Tags, so two equal colors
	 * would make today, selected and normal cells indistinguishable.
	 */
	public int _locint오늘바탕_오렌지 = 0;
	public int _locint클릭_초록색 = 0;
	public int _locint일자라벨바탕_흰색 = 0;
	public int _locint일자라벨앞뒤바탕_회색 = 0;

	/**
	 * Moves the green selection to the pressed cell. The button text is the cell's index into
	 * dayLabels and dayPanels.
	 */
	public String  _btndate_down() throws Exception{
ButtonWrapper _btn = new ButtonWrapper();
 //BA.debugLine="Sub btnDate_Down";
 //BA.debugLine="Dim btn As Button = Sender";
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="Dim idx As Int = vb.parseNumber(btn.Text)";
final int _idx = (int)(vb.parseNumber(ba, _btn.getText()));
 //BA.debugLine="If clickEnabled Then";
if (_clickEnabled) { 
 //BA.debugLine="For i = 0 To 41";
{
final int limit18 = (int) (41);
// There are 42 cells (6 rows of 7). The scan stops at the first Tag that is green, because only
// one cell is ever tagged as selected.
for (int _i = (int) (0); _i <= limit18; _i++) {
 //BA.debugLine="If locint클릭_초록색 = dayLabels(i).Tag Then";
if (_locint클릭_초록색==(double)(BA.ObjectToNumber(_daylabels[_i].getTag()))) { 
 //BA.debugLine="If i < 10 And dayLabels(i).Text > 20 Or i > 25 And dayLabels(i).Text < 15 Then";
if (_i<10 && (double)(Double.parseDouble(_daylabels[_i].getText()))>20 || _i>25 && (double)(Double.parseDouble(_daylabels[_i].getText()))<15) { 
 //BA.debugLine="dayLabels(i).Color = locint일자라벨앞뒤바탕_회색";
_daylabels[_i].setColor(_locint일자라벨앞뒤바탕_회색);
 //BA.debugLine="dayLabels(i).Tag = locint일자라벨앞뒤바탕_회색";
_daylabels[_i].setTag(_locint일자라벨앞뒤바탕_회색);
 //BA.debugLine="dayPanels(i).Color = locint일자라벨앞뒤바탕_회색";
_daypanels[_i].setColor(_locint일자라벨앞뒤바탕_회색);
 }else {
 //BA.debugLine="dayLabels(i).Color = locint일자라벨바탕_흰색";
_daylabels[_i].setColor(_locint일자라벨바탕_흰색);
 //BA.debugLine="dayLabels(i).Tag = locint일자라벨바탕_흰색";
_daylabels[_i].setTag(_locint일자라벨바탕_흰색);
 //BA.debugLine="dayPanels(i).Color = locint일자라벨바탕_흰색";
_daypanels[_i].setColor(_locint일자라벨바탕_흰색);
 };
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLine="dayLabels(idx).Color = locint클릭_초록색";
_daylabels[_idx].setColor(_locint클릭_초록색);
 //BA.debugLine="If locint오늘바탕_오렌지 <> dayLabels(idx).Tag Then";
if (_locint오늘바탕_오렌지!=(double)(BA.ObjectToNumber(_daylabels[_idx].getTag()))) { 
 //BA.debugLine="dayLabels(idx).Tag = locint클릭_초록색";
_daylabels[_idx].setTag(_locint클릭_초록색);
 };
 //BA.debugLine="dayPanels(idx).Color = locint클릭_초록색";
_daypanels[_idx].setColor(_locint클릭_초록색);
 }else {
 //BA.debugLine="dayLabels(idx).Color = locint클릭_초록색";
_daylabels[_idx].setColor(_locint클릭_초록색);
 //BA.debugLine="dayPanels(idx).Color = locint클릭_초록색";
_daypanels[_idx].setColor(_locint클릭_초록색);
 };
 //BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Restores orange only when the released cell is tagged as today. Other cells keep their green
 * color as the selection.
 */
public String  _btndate_up() throws Exception{
ButtonWrapper _btn = new ButtonWrapper();
int _idx = 0;
 //BA.debugLine="Sub btnDate_Up";
 //BA.debugLine="If clickEnabled Then";
if (_clickEnabled) { 
 //BA.debugLine="Dim btn As Button = Sender";
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="Dim idx As Int = vb.parseNumber(btn.Text)";
_idx = (int)(vb.parseNumber(ba, _btn.getText()));
 //BA.debugLine="If locint오늘바탕_오렌지 = dayLabels(idx).Tag Then";
if (_locint오늘바탕_오렌지==(double)(BA.ObjectToNumber(_daylabels[_idx].getTag()))) { 
 //BA.debugLine="dayLabels(idx).Color = locint오늘바탕_오렌지";
_daylabels[_idx].setColor(_locint오늘바탕_오렌지);
 //BA.debugLine="dayPanels(idx).Color = locint오늘바탕_오렌지";
_daypanels[_idx].setColor(_locint오늘바탕_오렌지);
 };
 //BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Wraps December to January of the next year. Results outside 1900 to 2099 are ignored, so with
 * curMonth 12 and curYear 2099 the target year is 2100 and nothing changes.
 */
public String  _btnmonthnext_click() throws Exception{
int _newm = 0;
int _newy = 0;
 //BA.debugLine="Sub btnMonthNext_Click";
 //BA.debugLine="Dim newM As Int = curMonth + 1";
_newm = (int) (_curmonth+1);
 //BA.debugLine="Dim newY As Int = curYear";
_newy = _curyear;
 //BA.debugLine="If newM > 12 Then";
if (_newm>12) { 
 //BA.debugLine="newM = 1";
_newm = (int) (1);
 //BA.debugLine="newY = newY + 1";
_newy = (int) (_newy+1);
 };
 //BA.debugLine="If newY <= 2099 And newY >= 1900 Then";
if (_newy<=2099 && _newy>=1900) { 
 //BA.debugLine="curMonth = newM";
_curmonth = _newm;
 //BA.debugLine="curYear = newY";
_curyear = _newy;
 //BA.debugLine="fillCalendar(vb.parseDate(NumberToString(curYear) & \"-\" & NumberToString(curMonth) & \"-01\"))";
_fillcalendar(vb.parseDate(ba,BA.NumberToString(_curyear)+"-"+BA.NumberToString(_curmonth)+"-01"));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * This is the pressed-state gradient. The matching _up handler restores the normal gradient, so
 * each pair must be kept in step for both month buttons.
 */
public String  _btnmonthnext_down() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
 //BA.debugLine="Sub btnMonthNext_Down";
 //BA.debugLine="Dim grad As GradientDrawable";
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="grad.Initialize(\"TOP_BOTTOM\", Array As Int( _ ";
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (238),(int) (154),(int) (54)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (222),(int) (133),(int) (28))});
 //BA.debugLine="btnMonthNext.Background = grad";
_btnmonthnext.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Jumps to the current month by passing the present time to fillCalendar.
 */
public String  _btnmonthnext_longclick() throws Exception{
 //BA.debugLine="Sub btnMonthNext_LongClick";
 //BA.debugLine="fillCalendar(DateTime.Now)";
_fillcalendar(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLine="End Sub";
return "";
}
public String  _btnmonthnext_up() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
 //BA.debugLine="Sub btnMonthNext_Up";
 //BA.debugLine="Dim grad As GradientDrawable";
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="grad.Initialize(\"TOP_BOTTOM\", Array As Int( _";
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (58),(int) (97),(int) (181)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (41),(int) (69),(int) (127))});
 //BA.debugLine="btnMonthNext.Background = grad";
_btnmonthnext.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Wraps January to December of the previous year, with the same 1900 to 2099 limit. With curMonth
 * 1 and curYear 1900 the target year is 1899, so nothing changes.
 */
public String  _btnmonthprev_click() throws Exception{
int _newm = 0;
int _newy = 0;
 //BA.debugLine="Sub btnMonthPrev_Click";
 //BA.debugLine="Dim newM As Int = curMonth - 1";
_newm = (int) (_curmonth-1);
 //BA.debugLine="Dim newY As Int = curYear";
_newy = _curyear;
 //BA.debugLine="If newM < 1 Then";
if (_newm<1) { 
 //BA.debugLine="newM = 12";
_newm = (int) (12);
 //BA.debugLine="newY = newY - 1";
_newy = (int) (_newy-1);
 };
 //BA.debugLine="If newY <= 2099 And newY >= 1900 Then";
if (_newy<=2099 && _newy>=1900) { 
 //BA.debugLine="curMonth = newM";
_curmonth = _newm;
 //BA.debugLine="curYear = newY";
_curyear = _newy;
 //BA.debugLine="fillCalendar(vb.parseDate(NumberToString(curYear) & \"-\" & NumberToString(curMonth) & \"-01\"))";
_fillcalendar(vb.parseDate(ba,BA.NumberToString(_curyear)+"-"+BA.NumberToString(_curmonth)+"-01"));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * This is the pressed-state gradient, with the same colors as btnMonthNext_Down.
 */
public String  _btnmonthprev_down() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
 //BA.debugLine="Sub Btnmonthprev_down";
 //BA.debugLine="Dim grad As GradientDrawable";
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="grad.Initialize(\"TOP_BOTTOM\", Array As Int( _ ";
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (238),(int) (154),(int) (54)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (222),(int) (133),(int) (28))});
 //BA.debugLine="btnMonthPrev.Background = grad";
_btnmonthprev.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * This restores the normal gradient, with the same colors as btnMonthNext_Up.
 */
public String  _btnmonthprev_up() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _grad = null;
 //BA.debugLine="Sub Btnmonthprev_up";
 //BA.debugLine="Dim grad As GradientDrawable";
_grad = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 //BA.debugLine="grad.Initialize(\"TOP_BOTTOM\", Array As Int( _";
_grad.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (58),(int) (97),(int) (181)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (41),(int) (69),(int) (127))});
 //BA.debugLine="btnMonthPrev.Background = grad";
_btnmonthprev.setBackground((android.graphics.drawable.Drawable)(_grad.getObject()));
 //BA.debugLine="End Sub";
return "";
}
}
