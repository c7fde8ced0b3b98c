package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public int _locint시작일_년 = 0;
	public int _locint시작일_월 = 0;
	public int _locint시작일_일 = 0;

	public String _cmdcanceldia1_click() throws Exception{
_isshown = false;
_pnldialog.setVisible(false);
 
		return "";

		}
	public String _cmddydateok_click() throws Exception{
String 시작일;
String 종료일;
시작일 = BA.ObjectToString(_fromdatelabel.getTag());
종료일 = BA.ObjectToString(_todatelabel.getTag());
// keep the earlier date as the start of the range
if (vb._compare(ba, 시작일, ">", 종료일)) { 
main._fromdate = 종료일;
main._todate = 시작일;
}
else {
main._fromdate = 시작일;
main._todate = 종료일;
}
_isshown = false;
// The range is passed through main._fromdate and main._todate, so the event receives 0 instead of
// a date's ticks.
Common.CallSubNew2(ba, _callbackmodule, _eventname + "_ItemClick", 0);
return "";
		}
	public String _cmdfromdate_click() throws Exception{
_selectionmarker.setLeft(_fromdatebutton.getLeft());
_selectionmarker.setTop(_fromdatebutton.getTop() - Common.DipToCurrent(2));
// The marker is sent behind so it frames the button without covering it.
_selectionmarker.SendToBack();
// _datemode records which label the calendar is editing.
_datemode = "시작일";
String 시작일;
시작일 = BA.ObjectToString(_fromdatelabel.getTag());
long 날짜값;
날짜값 = vb._datestringtoticks(ba, 시작일);
_locint시작일_년 = DateTime.GetYear(날짜값);
_locint시작일_월 = DateTime.GetMonth(날짜값);
_locint시작일_일 = DateTime.GetDayOfMonth(날짜값);
fillCalendar(날짜값);
return "";
		}
	public String _cmdprevday_click() throws Exception{
long now;
now = DateTime.getNow();
String 현재일;
현재일 = vb._datenumtoyyyy_mm_dd(ba, now);
String 어재;
// Yesterday is taken from the device clock, one day before today's date string.
어재 = vb._adddays(ba, 현재일, -1);
long ticks;
ticks = vb._datestringtoticks(ba, 어재);
_isshown = false;
Common.CallSubNew2(ba, _callbackmodule, _eventname + "_ItemClick", ticks);
return "";
		}
	public String _cmdtodate_click() throws Exception{
_selectionmarker.setLeft(_todatebutton.getLeft());
_selectionmarker.setTop(_todatebutton.getTop() - Common.DipToCurrent(2));
_selectionmarker.SendToBack();
_datemode = "종료일";
String 시작일;
시작일 = BA.ObjectToString(_todatelabel.getTag());
long 날짜값;
날짜값 = vb._datestringtoticks(ba, 시작일);
// These fields hold the date of whichever label is being edited, including the end date.
_locint시작일_년 = DateTime.GetYear(날짜값);
_locint시작일_월 = DateTime.GetMonth(날짜값);
_locint시작일_일 = DateTime.GetDayOfMonth(날짜값);
fillCalendar(날짜값);

return "";

		}
	public String _cmdtoday_click() throws Exception{
_isshown = false;
Common.CallSubNew2(ba, (Object) (_callbackmodule), (_eventname + "_ItemClick"), (Object) (DateTime.getNow()));
return "";
		}
	public double scaleFirst(double v) throws Exception{
return v * modcomm._scalefactor;
		}

	public double scaleSecond(double v) throws Exception{
return v * modcomm._scalefactor;
		}
	
}
