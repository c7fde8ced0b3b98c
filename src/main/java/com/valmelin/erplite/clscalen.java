/*
 * Builds and runs a modal month calendar on a dimmed full-screen panel, used to pick either one
 * date or a from–to range. _initialize sizes and creates the views from the screen width, then
 * calls _fillcalendar. _fillcalendar repaints the fixed 42-cell grid for one month, and the month
 * buttons, the year spinner and the range buttons call it again. Grid state lives in the views
 * themselves: each day button's Tag encodes the date it stands for, its text holds its cell index,
 * and each day label's Tag holds a color value marking the cell as normal, out-of-month, selected
 * or today. A pick is reported by calling the sub named _eventname + "_ItemClick" on
 * _callbackmodule. Single-date mode passes date ticks, while range mode writes main._fromdate and
 * main._todate and passes 0.
 */
package com.valmelin.erplite;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * One instance backs one calendar dialog, and _initialize must be called before anything else,
 * because it creates the BA context and, through _class_globals, every view wrapper the handlers
 * touch. Events reach the subs below by name: views are created with prefixes such as "BtnDate",
 * "CboYear" or "CmdToDate", and the lower-cased handler of the same prefix receives each event.
 */
public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance fills it from this class's
     * methods and later instances reuse it unchanged.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Outer margin inside the orange frame, 1 dip from _class_globals; on a screen with density 3
     * that is 3 pixels, the value used in the layout examples in _initialize.
     */
    public float _edgepadding = 0.0F;
    /**
     * Space between cells and between header rows, 2 dip, subtracted from each cell's width and
     * height so neighbouring cells do not touch.
     */
    public float _cellgap = 0.0F;
    /**
     * One button per grid cell in row-major order, index = row * 7 + col. After a fill each Tag
     * encodes the date the cell shows: 1 to 31 for the displayed month, 100 plus the day for the
     * previous month, 200 plus the day for the next month.
     */
    public ButtonWrapper[] _daybuttons = null;
    /**
     * Seven header labels, Sunday first; their left edges and widths define the grid columns, so
     * they must be laid out before the day buttons, which copy them.
     */
    public LabelWrapper[] _weekdaylabels = null;
    /**
     * Large day-number labels drawn over the day buttons; their Tag carries the color state
     * described on the color fields, and _btndate_down parses their text as a number.
     */
    public LabelWrapper[] _daylabels = null;
    /**
     * Small labels in the lower third of each cell showing a lunar date or a holiday name;
     * _fillcalendar also searches their text to decide which day numbers turn red. They are
     * painted together with the day labels but never get a Tag.
     */
    public LabelWrapper[] _lunarlabels = null;
    /**
     * Month navigation buttons; their _down and _up handlers swap the gradient while pressed.
     */
    public ButtonWrapper _btnmonthprev = null;
    public ButtonWrapper _btnmonthnext = null;
    /**
     * Year picker holding 1900 to 2099 in order, so item index = year - 1900; the month buttons
     * refuse to leave that range, keeping setSelectedIndex in _fillcalendar inside the list.
     */
    public SpinnerWrapper _yearspinner = null;
    /**
     * Laid over the same rectangle as the year spinner and showing the month and year in
     * modcomm._monthyearformat.
     */
    public LabelWrapper _lblyearmonth = null;
    /**
     * Orange frame holding the whole calendar, centred inside _pnldyback; most other views are
     * added to it, and its width is read back to place them.
     */
    public PanelWrapper _calendarborder = null;
    /**
     * Full-screen backdrop returned by _getpanel; it gets a translucent black background and
     * starts hidden.
     */
    public PanelWrapper _pnldyback = null;
    /**
     * Starts as an empty string, not null, so string calls on it work before _initialize sets it.
     */
    public String _eventname = "";
    /**
     * Target whose sub named _eventname + "_ItemClick" receives results; a bare Object until
     * _initialize stores the caller's value.
     */
    public Object _callbackmodule = null;
    public LabelWrapper _lblcaption = null;
    /**
     * Header texts for the seven columns, Sunday first, copied from moddb each time _class_globals
     * runs.
     */
    public String[] _weekdaynames = null;
    /**
     * True when _initialize got a nonzero second date. It switches the title bar to OK plus
     * from/to buttons and makes day taps edit the range instead of closing the dialog.
     */
    public boolean _hasenddate = false;
    /**
     * Set from _initialize's last argument; when true every day of the month gets a lunar date or
     * holiday name, otherwise lunar dates appear on Sundays only.
     */
    public boolean _lunarmode = false;
    /**
     * Year, month and day of the date last passed to _fillcalendar; the month buttons step from
     * these and _btndate_click resolves a tapped cell against them.
     */
    public int _curyear = 0;
    public int _curmonth = 0;
    public int _curday = 0;
    /**
     * Date that _fillcalendar paints with the selected green. It comes from the first date in
     * _initialize and from the from or to label when a range button is pressed.
     */
    public int _locint시작일_년 = 0;
    public int _locint시작일_월 = 0;
    public int _locint시작일_일 = 0;
    /**
     * Scaled 16 from _initialize; 0.87 of it sizes the spinner text and the day button text.
     */
    public int _basetextsize = 0;
    // calendar colors
    public int _locint달력태두리바탕_오렌지 = 0;
    public int _locint요일바탕_오렌지 = 0;
    /**
     * Color of the day buttons under the labels, also used as their text color so the cell index
     * kept in each button's text does not stand out.
     */
    public int _locint일자버튼바탕_아이보리 = 0;
    /**
     * Calendar grid state lives in each day label's Tag, which holds one of the four color values
     * below. The Tag, not the visible color, decides which cell is selected or marked as today.
     * These four values must stay distinct: they are compared against Tags, so two equal colors
     * would make today, selected and normal cells indistinguishable.
     */
    public int _locint오늘바탕_오렌지 = 0;
    public int _locint클릭_초록색 = 0;
    public int _locint일자라벨바탕_흰색 = 0;
    public int _locint일자라벨앞뒤바탕_회색 = 0;
    /**
     * Year and full date of the range start, stacked inside _cmdfromdate; _lblfromdate's Tag keeps
     * the _getdate string that the OK and from-date handlers parse back.
     */
    public LabelWrapper _lblfromdatetitle = null;
    public LabelWrapper _lblfromdate = null;
    public LabelWrapper _lbltodatetitle = null;
    public LabelWrapper _lbltodate = null;
    /**
     * Highlight behind whichever range button is active; _cmdfromdate_click and _cmdtodate_click
     * move it.
     */
    public PanelWrapper _fromdatebackground = null;
    public ButtonWrapper _cmdfromdate = null;
    public ButtonWrapper _cmdtodate = null;
    /**
     * Cleared by every path here that closes or answers the dialog; no line in this class sets it
     * true.
     */
    public boolean _isshown = false;
    /**
     * Chooses which range end a tapped day updates; _class_globals and _cmdfromdate_click give it
     * one string, _cmdtodate_click another.
     */
    public String _datemode = "";
    // references to the application's modules
    public main _mainmodule = null;
    public frmcust _customerform = null;
    public frmcustadd _customeraddform = null;
    public frmpdfpreview _pdfpreviewform = null;
    public frmmodifyform _modifyform = null;
    public frmesti _estimateform = null;
    public frminput _inputform = null;
    public moddb _dbmodule = null;
    public frmimport _importform = null;
    public vb _vbmodule = null;
    public frmchart _chartform = null;
    public modcomm _commonmodule = null;
    public frmtest _testform = null;
    public frmbank _bankform = null;
    public frmbankadd _bankaddform = null;
    public frmcalenbank _calendarbankform = null;
    public frmcalenview _calendarviewform = null;
    public frmcard _cardform = null;

	public frmcardadd _frmcardadd = null;
	public frmcustdetail _frmcustdetail = null;
	public frmdboxlogin _frmdboxlogin = null;
	public frmedithistory _frmedithistory = null;
	public frmpn _frmproductmanagement = null;
	public frmpnadd _frmpnadd = null;
	public frmpndetail _frmpndetail = null;
	public frmsch _frmsch = null;
	public frmschdetail _frmschdetail = null;
	public frmviewbydate _frmviewbydate = null;
	public modchart _modchart = null;
	public modchitedit _modchitedit = null;
	public modlunar _modlunar = null;
	public modpdf _pdfmodule = null;
	public modprint _modprint = null;
	public modservice1 _modservice1 = null;
	public modslidingpanel _modslidingpanel = null;
	public sc _sc = null;
	public smodrun _modrun = null;
	public httputils2service _httputils2service = null;

	/**
	 * Creates this instance's BA only once but runs _class_globals on every call, so a second
	 * _initialize replaces every view wrapper with a new, uninitialized one before rebuilding the
	 * layout.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.valmelin.erplite.clscalen");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals sub is called by reflection, otherwise raised as an event
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", clscalen.class).invoke(this, new Object[] {null});
		}
		else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Handles a tap on a day cell by turning its Tag back into year, month and day and parsing
	 * them as "year-month-day". In single mode the ticks go to the callback, and only when that
	 * sub exists. In range mode the date is written to the from or to labels and the dialog stays
	 * open, so nothing is reported until OK.
	 */
	public String _btndate_click() throws Exception{
		// Stays 12 when a previous-month tag wraps past January, so that case needs no assignment:
		// _curmonth 1 with tag 128 gives December 28 of _curyear - 1.
		int month = 12;
		if (!_hasenddate) {
			if (Common.SubExists(ba, _callbackmodule, _eventname + "_ItemClick")) {
				ButtonWrapper btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
						(Button) Common.Sender(ba));
				int year = _curyear;
				int currentMonth = _curmonth;
				// Tags 101-199 are days of the previous month, tags above 200 days of the next month
				int day = (int) BA.ObjectToNumber(btn.getTag());
				int otherMonth;
				// With _curmonth 3 and tag 127, day becomes 27 and month 2 of the same year.
				if (day > 100 && day < 200) {
					otherMonth = _curmonth - 1;
					day -= 100;
					if (otherMonth < 1) {
						year = _curyear - 1;
					} else {
						month = otherMonth;
					}
				} else if (day <= 200) {
					month = currentMonth;
				} else {
					// With _curmonth 12, tag 205 gives January 5 of _curyear + 1.
					otherMonth = _curmonth + 1;
					day -= 200;
					if (otherMonth > 12) {
						year = _curyear + 1;
						month = 1;
					} else {
						month = otherMonth;
					}
				}
				// Built without zero padding, the same way the month buttons build their dates.
				long selectDt = vb.parseDate(ba,
						BA.NumberToString(year) + "-" + BA.NumberToString(month) + "-" + BA.NumberToString(day));
				// _isshown is cleared before the callback so the handler already sees the dialog
				// as closed; this method does not hide the panel itself.
				_isshown = false;
				Common.CallSubNew2(ba, _callbackmodule, _eventname + "_ItemClick", selectDt);
			}
		} else {
			// Range mode decodes the tag exactly as above but never calls back; the picked date
			// only takes effect when OK is pressed.
			ButtonWrapper btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
					(Button) Common.Sender(ba));
			int year = _curyear;
			int currentMonth = _curmonth;
			int day = (int) BA.ObjectToNumber(btn.getTag());
			int otherMonth;
			if (day > 100 && day < 200) {
				otherMonth = _curmonth - 1;
				day -= 100;
				if (otherMonth < 1) {
					year = _curyear - 1;
				} else {
					month = otherMonth;
				}
			} else if (day <= 200) {
				month = currentMonth;
			} else {
				otherMonth = _curmonth + 1;
				day -= 200;
				if (otherMonth > 12) {
					year = _curyear + 1;
					month = 1;
				} else {
					month = otherMonth;
				}
			}
			long nDate = vb.parseDate(ba,
					BA.NumberToString(year) + "-" + BA.NumberToString(month) + "-" + BA.NumberToString(day));
			// Picks which label pair receives the date; any other value writes to _lbltodatetitle and
			// _lbltodate.
			if (_datemode.equals("\uc2dc\uc791\uc77c")) {
				// Year goes to the title label, the full date to the lower label, and the same
				// _getdate string to its Tag, which _cmddydateok_click and the range buttons later
				// read.
				_lblfromdatetitle.setText(BA.ObjectToCharSequence(_getyear(nDate)));
				_lblfromdate.setText(BA.ObjectToCharSequence(_getdate(nDate)));
				// Text size is recomputed by modcomm from a scaled 14 base and the new text, as
				// _initialize did for the first date.
				_lblfromdate.setTextSize(modcomm._sublblfontsize_1(ba,
						_lblfromdate,
						(float) _scaled(14.0),
						false,
						_lblfromdate.getText()));
				_lblfromdate.setTag(_getdate(nDate));
			} else {
				_lbltodatetitle.setText(BA.ObjectToCharSequence(_getyear(nDate)));
				_lbltodate.setText(BA.ObjectToCharSequence(_getdate(nDate)));
				_lbltodate.setTextSize(modcomm._sublblfontsize_1(ba,
						_lbltodate,
						(float) _scaled(14.0),
						false,
						_lbltodate.getText()));
				_lbltodate.setTag(_getdate(nDate));
			}
		}
		return "";
	}

	/**
	 * Moves the green selection to the pressed cell. The button text is the cell's index into
	 * dayLabels and lunarLabels.
	 */
	public String  _btndate_down() throws Exception{
// In range mode it first finds the label whose Tag is green and gives that cell back grey or
// white, then paints the pressed cell green. The new Tag becomes green only if the cell is not
// today, so today keeps its orange Tag and _btndate_up can paint it orange again. In single mode
// only the colors change, because the following click closes the dialog.
ButtonWrapper _btn = new ButtonWrapper();
 //BA.debugLine="Sub btnDate_Down";
 //BA.debugLine="Dim btn As Button = Sender";
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="Dim idx As Int = vb.parseNumber(btn.Text)";
final int _idx = (int)(vb.textToNumber(ba, _btn.getText()));
 //BA.debugLine="If clickEnabled Then";
if (_hasenddate) { 
 //BA.debugLine="For i = 0 To 41";
{
// Scans all 42 cells and stops at the first green Tag. A cell counts as out-of-month when it is
// among the first ten with a number above 20, or past cell 25 with a number below 15: cell 3
// showing 29 turns grey, cell 30 showing 18 turns white.
final int limit18 = (int) (41);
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
_lunarlabels[_i].setColor(_locint일자라벨앞뒤바탕_회색);
 }else {
 //BA.debugLine="dayLabels(i).Color = locint일자라벨바탕_흰색";
_daylabels[_i].setColor(_locint일자라벨바탕_흰색);
 //BA.debugLine="dayLabels(i).Tag = locint일자라벨바탕_흰색";
_daylabels[_i].setTag(_locint일자라벨바탕_흰색);
 //BA.debugLine="dayPanels(i).Color = locint일자라벨바탕_흰색";
_lunarlabels[_i].setColor(_locint일자라벨바탕_흰색);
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
_lunarlabels[_idx].setColor(_locint클릭_초록색);
 }else {
 //BA.debugLine="dayLabels(idx).Color = locint클릭_초록색";
_daylabels[_idx].setColor(_locint클릭_초록색);
 //BA.debugLine="dayPanels(idx).Color = locint클릭_초록색";
_lunarlabels[_idx].setColor(_locint클릭_초록색);
 };
 //BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 //BA.debugLine="End Sub";
return "";
}
/**
 * In range mode, if the released cell's Tag marks today, it repaints that cell orange, undoing the
 * green from _btndate_down; any other cell stays green as the selection. Single mode does nothing
 * here.
 */
public String  _btndate_up() throws Exception{
ButtonWrapper _btn = new ButtonWrapper();
int _idx = 0;
 //BA.debugLine="Sub btnDate_Up";
 //BA.debugLine="If clickEnabled Then";
if (_hasenddate) { 
 //BA.debugLine="Dim btn As Button = Sender";
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="Dim idx As Int = vb.parseNumber(btn.Text)";
_idx = (int)(vb.textToNumber(ba, _btn.getText()));
 //BA.debugLine="If locint오늘바탕_오렌지 = dayLabels(idx).Tag Then";
if (_locint오늘바탕_오렌지==(double)(BA.ObjectToNumber(_daylabels[_idx].getTag()))) { 
 //BA.debugLine="dayLabels(idx).Color = locint오늘바탕_오렌지";
_daylabels[_idx].setColor(_locint오늘바탕_오렌지);
 //BA.debugLine="dayPanels(idx).Color = locint오늘바탕_오렌지";
_lunarlabels[_idx].setColor(_locint오늘바탕_오렌지);
 };
 //BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Steps one month forward, wrapping December to January of the next year, and redraws from the
 * 1st, so _curday becomes 1. Years outside 1900 to 2099 are refused to keep the spinner index
 * valid: from December 2099 the step is ignored and nothing changes.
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
 * While pressed the button shows an orange gradient; _btnmonthnext_up restores the blue pair that
 * _initialize gave the navigation row.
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
 * Jumps to the month of the device's current date; _fillcalendar then takes today's day as
 * _curday.
 */
public String  _btnmonthnext_longclick() throws Exception{
 //BA.debugLine="Sub btnMonthNext_LongClick";
 //BA.debugLine="fillCalendar(DateTime.Now)";
_fillcalendar(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same blue pair as the navigation row set up in _initialize.
 */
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
 * Mirror of the next-month click: January steps to December of the previous year, and January 1900
 * is left as it is.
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
 * Orange press gradient, identical to the next button's.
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
 * Restores the navigation row's blue gradient after a press.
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

/**
 * Called when a year is picked in the spinner; month and day come from the last fill, so picking
 * 2025 while March 2024 with day 1 is shown redraws March 2025.
 */
public String  _cboyear_itemclick(int Position,Object Value) throws Exception{
 // spinner position 0 is the year 1900
_curyear = (int) (1900+Position);
// The date string is not zero-padded: year 2024, month 3, day 5 gives "2024-3-5".
_fillcalendar(vb.parseDate(ba,BA.NumberToString(_curyear)+"-"+BA.NumberToString(_curmonth)+"-"+BA.NumberToString(_curday)));
return "";
}
/**
 * Resets every field to its starting value and creates new, uninitialized view wrappers; those
 * views become usable only after _initialize initializes them and adds them to a parent.
 */
public String  _class_globals() throws Exception{
_edgepadding = Common.DipToCurrent((int) (1));
_cellgap = Common.DipToCurrent((int) (2));
// 6 rows of 7 are enough for any month: the 1st lands in cell 1 to 7 and a month has at most 31
// days, so the last day is at most cell 37.
_daybuttons = new ButtonWrapper[(int) (42)];
{
int length = _daybuttons.length;
for (int i = 0;i < length;i++) {
_daybuttons[i] = new ButtonWrapper();
}
}
;
_daylabels = new LabelWrapper[(int) (42)];
{
int length = _daylabels.length;
for (int i = 0;i < length;i++) {
_daylabels[i] = new LabelWrapper();
}
}
;
_lunarlabels = new LabelWrapper[(int) (42)];
{
int length = _lunarlabels.length;
for (int i = 0;i < length;i++) {
_lunarlabels[i] = new LabelWrapper();
}
}
;
_weekdaylabels = new LabelWrapper[(int) (7)];
{
int length = _weekdaylabels.length;
for (int i = 0;i < length;i++) {
_weekdaylabels[i] = new LabelWrapper();
}
}
;
_btnmonthprev = new ButtonWrapper();
_btnmonthnext = new ButtonWrapper();
_yearspinner = new SpinnerWrapper();
_lblyearmonth = new LabelWrapper();
_calendarborder = new PanelWrapper();
_pnldyback = new PanelWrapper();
_eventname = "";
// Placeholder target until _initialize stores the caller's.
_callbackmodule = new Object();
_lblcaption = new LabelWrapper();
Arrays.fill(_weekdaynames = new String[7], "");
_weekdaynames = new String[]{moddb.sundayName, moddb.mondayName, moddb.tuesdayName, moddb.wednesdayName,
        moddb.thursdayName, moddb.fridayName, moddb.saturdayName};
_hasenddate = false;
_lunarmode = false;
_curyear = (int) (0);
_curmonth = (int) (0);
_curday = (int) (0);
_locint시작일_년 = (int) (0);
_locint시작일_월 = (int) (0);
_locint시작일_일 = (int) (0);
_basetextsize = (int) (0);
_locint달력태두리바탕_오렌지 = Colors.RGB((int) (228),(int) (154),(int) (82));
_locint요일바탕_오렌지 = Colors.RGB((int) (204),(int) (102),(int) (0));
// Orange for today; a cell that is both today and the selected start ends up orange, because
// _fillcalendar paints today last.
_locint오늘바탕_오렌지 = Colors.RGB((int) (255),(int) (153),(int) (0));
_locint일자버튼바탕_아이보리 = Colors.RGB((int) (255),(int) (229),(int) (203));
_locint클릭_초록색 = Colors.RGB((int) (0),(int) (255),(int) (0));
_locint일자라벨바탕_흰색 = Colors.RGB((int) (255),(int) (255),(int) (240));
_locint일자라벨앞뒤바탕_회색 = Colors.RGB((int) (222),(int) (222),(int) (196));
_lblfromdatetitle = new LabelWrapper();
_lblfromdate = new LabelWrapper();
_lbltodatetitle = new LabelWrapper();
_lbltodate = new LabelWrapper();
_fromdatebackground = new PanelWrapper();
_cmdfromdate = new ButtonWrapper();
_cmdtodate = new ButtonWrapper();
_isshown = false;
// Starting mode, also assigned by _cmdfromdate_click.
_datemode = "시작일";
return "";
}

	/**
	 * Closes without reporting anything: the backdrop is hidden and no callback runs.
	 */
	public String _cmdcanceldia1_click() throws Exception{
_isshown = false;
_pnldyback.setVisible(false);
 
		return "";

		}
	/**
	 * Writes the range to main._fromdate and main._todate, swapping the two when the start text
	 * sorts after the end text, then calls back with 0, so the handler must read the range from
	 * main rather than from the argument. The Tags hold _getdate strings and are compared as text
	 * by vb.compareText.
	 */
	public String _cmddydateok_click() throws Exception{
String 시작일;
String 종료일;
시작일 = BA.ObjectToString(_lblfromdate.getTag());
종료일 = BA.ObjectToString(_lbltodate.getTag());
// keep the earlier date as the start of the range
if (vb.compareText(ba, 시작일, ">", 종료일)) { 
main._fromdate = 종료일;
main._todate = 시작일;
}
else {
main._fromdate = 시작일;
main._todate = 종료일;
}
_isshown = false;
Common.CallSubNew2(ba, _callbackmodule, _eventname + "_ItemClick", 0);
return "";
		}
	/**
	 * Makes the start date the active end: moves the highlight behind _cmdfromdate, switches
	 * _datemode and redraws the start date's month with that date marked green.
	 */
	public String _cmdfromdate_click() throws Exception{
_fromdatebackground.setLeft(_cmdfromdate.getLeft());
// 2 dip above the button, the same spot where _initialize first placed the highlight.
_fromdatebackground.setTop(_cmdfromdate.getTop() - Common.DipToCurrent(2));
_fromdatebackground.SendToBack();
_datemode = "시작일";
String 시작일;
시작일 = BA.ObjectToString(_lblfromdate.getTag());
long 날짜값;
// Parses the label's Tag, not the button's, so the green cell follows the last date that
// _btndate_click wrote for this end.
날짜값 = vb.parseDate(ba, 시작일);
_locint시작일_년 = DateTime.GetYear(날짜값);
_locint시작일_월 = DateTime.GetMonth(날짜값);
_locint시작일_일 = DateTime.GetDayOfMonth(날짜값);
_fillcalendar(날짜값);
return "";
		}
	/**
	 * Reports the day before the device's current date, regardless of the month on screen; the
	 * date goes to text, back one day, and is parsed again, so the ticks sent come from
	 * vb.parseDate.
	 */
	public String _cmdprevday_click() throws Exception{
long now;
now = DateTime.getNow();
String 현재일;
현재일 = vb._datenumtoyyyy_mm_dd(ba, now);
String 어재;
어재 = vb.addDays(ba, 현재일, -1);
long ticks;
ticks = vb.parseDate(ba, 어재);
_isshown = false;
Common.CallSubNew2(ba, _callbackmodule, _eventname + "_ItemClick", ticks);
return "";
		}
	/**
	 * Same steps as _cmdfromdate_click for the end date; the start-date fields are reused, so the
	 * redraw marks the end date green.
	 */
	public String _cmdtodate_click() throws Exception{
_fromdatebackground.setLeft(_cmdtodate.getLeft());
_fromdatebackground.setTop(_cmdtodate.getTop() - Common.DipToCurrent(2));
_fromdatebackground.SendToBack();
_datemode = "종료일";
String 시작일;
시작일 = BA.ObjectToString(_lbltodate.getTag());
long 날짜값;
날짜값 = vb.parseDate(ba, 시작일);
_locint시작일_년 = DateTime.GetYear(날짜값);
_locint시작일_월 = DateTime.GetMonth(날짜값);
_locint시작일_일 = DateTime.GetDayOfMonth(날짜값);
_fillcalendar(날짜값);

return "";

		}
	/**
	 * Sends the current ticks including the time of day, unlike grid taps, whose ticks come from a
	 * parsed date string.
	 */
	public String _cmdtoday_click() throws Exception{
_isshown = false;
Common.CallSubNew2(ba, (Object) (_callbackmodule), (_eventname + "_ItemClick"), (Object) (DateTime.getNow()));
return "";
		}
	

    // Builds the calendar dialog: title bar, month navigation, weekday header and the 6x7 day grid.
    public String _initialize(BA ba, Object _callback, String _eventprefix, int _scalefactor1, int _topmargin1, long _adate, long _adate2, boolean _withlunar) throws Exception {
        // Builds the BA context and resets all fields through _class_globals before any view below
        // is created.
        innerInitialize(ba);
        _eventname = _eventprefix;
        _callbackmodule = _callback;
        // The PnlDyBack prefix routes backdrop clicks to _pnldyback_click.
        _pnldyback.Initialize(this.ba, "PnlDyBack");
        _pnldyback.setColor(Colors.Black);
        ColorDrawable cd = new ColorDrawable();
        // Alpha 160 of 255 darkens what lies behind the dialog; this background replaces the black
        // color set on the line before.
        cd.Initialize(Colors.ARGB(160, 0, 0, 0), 0);
        _pnldyback.setBackground(cd.getObject());
        _lunarmode = _withlunar;
        // The first date's parts become the green selection for the first fill.
        _locint시작일_년 = DateTime.GetYear(_adate);
        _locint시작일_월 = DateTime.GetMonth(_adate);
        _locint시작일_일 = DateTime.GetDayOfMonth(_adate);
        // A second date of 0 selects single-date mode; any other value, even one earlier than the
        // first date, turns on range mode.
        if (_adate2 != 0L) {
            _hasenddate = true;
            main._maintitle = "";
            main._mainsubtitle = "";
        } else {
            _hasenddate = false;
        }
        // Every size below goes through _scaled, so modcomm._currentscale enlarges text and fixed
        // dip sizes alike.
        _basetextsize = (int) _scaled(16.0);
        float padding = _edgepadding;
        // Layout comes from the screen width: on a 1080-pixel-wide screen with density 3 and scale
        // 1, padding is 3, calendarWidth 1077, innerWidth 1071, colWidth 153, and rows are square
        // at 153.
        float calendarWidth = Common.PerXToCurrent(100.0F, this.ba) - padding;
        double innerWidth = calendarWidth - padding - padding;
        int colWidth = (int) (innerWidth / 7.0);
        int rowHeight = colWidth * 1;
        int headerHeight = rowHeight * 1;
        double rowHeightD = rowHeight;
        // Half a row less 2 scaled dip: 153 / 2 - 6 gives 70 in the same example.
        int weekdayHeight = (int) (rowHeightD / 2.0
                - _scaled(Common.DipToCurrent(2)));
        // Portrait keeps the title row between 54 and 60 scaled dip, 162 to 180 pixels at density
        // 3, so a 153 row gives 162; landscape only enforces a 44 dip minimum.
        int screenWidth = Common.PerXToCurrent(100.0F, this.ba);
        double limitedHeight;
        int titleRowHeight;
        // The title row height is clamped differently in portrait and landscape.
        if (screenWidth < Common.PerYToCurrent(100.0F, this.ba)) {
            if (rowHeightD < _scaled(Common.DipToCurrent(54))) {
                limitedHeight = _scaled(Common.DipToCurrent(54));
                titleRowHeight = (int) limitedHeight;
            } else if (!(rowHeightD > _scaled(Common.DipToCurrent(60)))) {
                titleRowHeight = rowHeight;
            } else {
                limitedHeight = _scaled(Common.DipToCurrent(60));
                titleRowHeight = (int) limitedHeight;
            }
        } else if (!(rowHeightD < _scaled(Common.DipToCurrent(44)))) {
            titleRowHeight = rowHeight;
        } else {
            limitedHeight = _scaled(Common.DipToCurrent(44));
            titleRowHeight = (int) limitedHeight;
        }
        float titleRowBottom = titleRowHeight + padding;
        // Title row, month row, weekday row and six day rows with their gaps and padding, less the
        // final gap: in the example 165 + 6 + 235 + 918 + 3 - 6 = 1321.
        float calendarHeight = titleRowBottom + _cellgap + (headerHeight + _cellgap + weekdayHeight + _cellgap) + rowHeight * 6 + padding - _cellgap;
        double horizontalSpace = Common.PerXToCurrent(100.0F, this.ba) - calendarWidth;
        double verticalSpace = Common.PerYToCurrent(100.0F, this.ba) - calendarHeight;
        _calendarborder.Initialize(this.ba, "");
        _calendarborder.setColor(_locint달력태두리바탕_오렌지);
        // Half of the spare space on each axis centres the frame: 1080 - 1077 leaves 3, so the
        // left edge is at 1.
        _pnldyback.AddView(_calendarborder.getObject(),
                (int) (horizontalSpace / 2.0), (int) (verticalSpace / 2.0), (int) calendarWidth, (int) calendarHeight);
        // This class only ever hides the backdrop.
        _pnldyback.setVisible(false);
        int buttonWidth = (int) _scaled(Common.DipToCurrent(60));
        double titleRowHeightD = titleRowHeight;
        double buttonInset = _scaled(Common.DipToCurrent(4));
        // Buttons are 4 scaled dip shorter than the title row and centred on it, then shifted 2
        // dip down by buttonTop.
        int buttonHeight = (int) (titleRowHeightD - buttonInset);
        PanelWrapper titleBar = new PanelWrapper();
        titleBar.Initialize(this.ba, "");
        GradientDrawable titleBackground = new GradientDrawable();
        android.graphics.drawable.GradientDrawable.Orientation titleOrientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM");
        int[] titleColors = new int[] { Colors.ARGB(255, 22, 164, 190), Colors.ARGB(255, 15, 196, 229) };
        titleBackground.Initialize(titleOrientation, titleColors);
        titleBackground.setCornerRadius(0.0F);
        titleBar.setBackground(titleBackground.getObject());
        ButtonWrapper cmdCancel = new ButtonWrapper();
        cmdCancel.Initialize(this.ba, "CmdCancelDia1");
        cmdCancel.setTextSize((float) _scaled(16.0));
        cmdCancel.setText(BA.ObjectToCharSequence(""));
        double buttonHeightD = buttonHeight;
        double dip2 = Common.DipToCurrent(2);
        int buttonTop = (int) (titleRowHeightD / 2.0 - buttonHeightD / 2.0 + dip2);
        View cancelView = cmdCancel.getObject();
        // Reads the frame width given by the AddView above, so the frame has to be added first;
        // Cancel sits at the right edge, 4 scaled dip in.
        double cancelLeft = _calendarborder.getWidth() - buttonWidth;
        double cancelInset = _scaled(Common.DipToCurrent(4));
        titleBar.AddView(cancelView, (int) (cancelLeft - cancelInset), buttonTop, buttonWidth, buttonHeight);
        // Each title-bar button has empty text, and a label with the same bounds is laid over it;
        // modcomm._placelabel is then called with that label, its button and a moddb value.
        LabelWrapper lblCancel = new LabelWrapper();
        lblCancel.Initialize(this.ba, "");
        lblCancel.setText(BA.ObjectToCharSequence(""));
        lblCancel.setTextSize((float) _scaled(16.0));
        lblCancel.setTextColor(Colors.Black);
        lblCancel.setTypeface(TypefaceWrapper.DEFAULT);
        lblCancel.setGravity(17);
        View cancelLabelView = lblCancel.getObject();
        double cancelLabelLeft = _calendarborder.getWidth() - buttonWidth;
        double cancelLabelInset = _scaled(Common.DipToCurrent(4));
        titleBar.AddView(cancelLabelView, (int) (cancelLabelLeft - cancelLabelInset), buttonTop, buttonWidth, buttonHeight);
        modcomm._placelabel(this.ba, lblCancel, cmdCancel, (float) _scaled(16.0), false, moddb._dayfont, 0L);
        if (_hasenddate) {
            // Date range mode: OK button plus "from ~ to" date buttons.
            ButtonWrapper cmdOk = new ButtonWrapper();
            cmdOk.Initialize(this.ba, "CmdDyDateOK");
            cmdOk.setTextSize((float) _scaled(16.0));
            cmdOk.setText(BA.ObjectToCharSequence(""));
            // Placed one button width left of Cancel, using the left edge from Cancel's earlier
            // AddView.
            titleBar.AddView(cmdOk.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            LabelWrapper lblOk = new LabelWrapper();
            lblOk.Initialize(this.ba, "");
            lblOk.setText(BA.ObjectToCharSequence(""));
            lblOk.setTextSize((float) _scaled(16.0));
            lblOk.setTextColor(Colors.Black);
            lblOk.setTypeface(TypefaceWrapper.DEFAULT);
            lblOk.setGravity(17);
            titleBar.AddView(lblOk.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            modcomm._placelabel(this.ba, lblOk, cmdOk, (float) _scaled(16.0), false, moddb.okButtonText, 0L);
            _cmdfromdate.Initialize(this.ba, "CmdFromDate");
            _cmdfromdate.setTextSize((float) _scaled(16.0));
            _cmdfromdate.setText(BA.ObjectToCharSequence(""));
            // The button Tag keeps the raw ticks, while the label Tags below keep the _getdate
            // string that the handlers parse.
            _cmdfromdate.setTag(_adate);
            View fromButtonView = _cmdfromdate.getObject();
            int fromButtonLeft = (int) _scaled(Common.DipToCurrent(2));
            double buttonWidthD = buttonWidth;
            double dateButtonExtra = _scaled(Common.DipToCurrent(15));
            // The from button is 15 scaled dip wider than the other title buttons and starts 2 dip
            // from the left; at scale 1 it spans dip 2 to 77.
            titleBar.AddView(fromButtonView, fromButtonLeft, buttonTop, (int) (dateButtonExtra + buttonWidthD), buttonHeight);
            _lblfromdatetitle.Initialize(this.ba, "");
            _lblfromdatetitle.setTextSize((float) _scaled(14.0));
            _lblfromdatetitle.setText(BA.ObjectToCharSequence(_getyear(_adate)));
            _lblfromdatetitle.setTextColor(Colors.Black);
            _lblfromdatetitle.setTypeface(TypefaceWrapper.DEFAULT);
            _lblfromdatetitle.setGravity(33);
            View fromTitleView = _lblfromdatetitle.getObject();
            int fromLeft = _cmdfromdate.getLeft();
            int fromTop = _cmdfromdate.getTop();
            int fromWidth = _cmdfromdate.getWidth();
            double fromHeight = _cmdfromdate.getHeight();
            // Year label takes the top half of the button, and the date label the lower half,
            // moved up 4 dip and inset 3 dip.
            titleBar.AddView(fromTitleView, fromLeft, fromTop, fromWidth, (int) (fromHeight / 2.0));
            _lblfromdate.Initialize(this.ba, "");
            _lblfromdate.setTextSize((float) _scaled(14.0));
            _lblfromdate.setText(BA.ObjectToCharSequence(_getdate(_adate)));
            _lblfromdate.setTag(_getdate(_adate));
            _lblfromdate.setTextColor(Colors.Black);
            _lblfromdate.setTypeface(TypefaceWrapper.DEFAULT);
            _lblfromdate.setGravity(33);
            View fromDateView = _lblfromdate.getObject();
            double fromDateLeft = _cmdfromdate.getLeft();
            double fromDateLeftInset = _scaled(Common.DipToCurrent(3));
            double fromDateTopBase = _cmdfromdate.getTop();
            double fromDateButtonHeight = _cmdfromdate.getHeight();
            int fromDateTop = (int) (fromDateTopBase + fromDateButtonHeight / 2.0
                    - _scaled(Common.DipToCurrent(4)));
            double fromDateWidth = _cmdfromdate.getWidth();
            double fromDateWidthInset = _scaled(Common.DipToCurrent(6));
            double fromDateHeight = _cmdfromdate.getHeight();
            titleBar.AddView(fromDateView, (int) (fromDateLeft + fromDateLeftInset), fromDateTop, (int) (fromDateWidth - fromDateWidthInset), (int) (fromDateHeight / 2.0));
            _lblfromdate.setTextSize(modcomm._sublblfontsize_1(this.ba,
                    _lblfromdate,
                    (float) _scaled(14.0),
                    false,
                    _lblfromdate.getText()));
            GradientDrawable dateBackground = new GradientDrawable();
            android.graphics.drawable.GradientDrawable.Orientation dateOrientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "TOP_BOTTOM");
            int[] dateColors = new int[] { Colors.ARGB(255, 244, 143, 12), Colors.ARGB(255, 248, 169, 66) };
            dateBackground.Initialize(dateOrientation, dateColors);
            dateBackground.setCornerRadius(3.0F);
            // Added after the from labels and then sent to the back, so it shows behind the from
            // button; its corners are rounded by 3.
            _fromdatebackground.Initialize(this.ba, "");
            _fromdatebackground.setBackground(dateBackground.getObject());
            titleBar.AddView(_fromdatebackground.getObject(),
                    _cmdfromdate.getLeft(),
                    _cmdfromdate.getTop() - Common.DipToCurrent(2),
                    _cmdfromdate.getWidth(),
                    _cmdfromdate.getHeight());
            _fromdatebackground.SendToBack();
            LabelWrapper lblTilde = new LabelWrapper();
            lblTilde.Initialize(this.ba, "");
            lblTilde.setTextSize((float) _scaled(18.0));
            lblTilde.setText(BA.ObjectToCharSequence("~"));
            lblTilde.setTextColor(Colors.Black);
            lblTilde.setTypeface(TypefaceWrapper.DEFAULT);
            lblTilde.setGravity(19);
            View tildeView = lblTilde.getObject();
            double tildeLeft = _cmdfromdate.getLeft() + _cmdfromdate.getWidth();
            double tildeLeftInset = _scaled(Common.DipToCurrent(1));
            int tildeTop = _cmdfromdate.getTop();
            int tildeWidth = (int) _scaled(Common.DipToCurrent(20));
            double tildeHeight = _cmdfromdate.getHeight();
            double tildeHeightInset = _scaled(Common.DipToCurrent(5));
            titleBar.AddView(tildeView, (int) (tildeLeft - tildeLeftInset), tildeTop, tildeWidth, (int) (tildeHeight - tildeHeightInset));
            _cmdtodate.Initialize(this.ba, "CmdToDate");
            _cmdtodate.setTextSize((float) _scaled(16.0));
            _cmdtodate.setText(BA.ObjectToCharSequence(""));
            _cmdtodate.setTag(_adate2);
            View toButtonView = _cmdtodate.getObject();
            double toButtonOffset = _scaled(Common.DipToCurrent(2));
            // Starts at 2 + 60 + 28 - 3 = 87 scaled dip, after the from button and the tilde.
            int toButtonLeft = (int) (toButtonOffset + buttonWidthD
                    + _scaled(Common.DipToCurrent(28))
                    - _scaled(Common.DipToCurrent(3)));
            double toButtonExtra = _scaled(Common.DipToCurrent(15));
            titleBar.AddView(toButtonView, toButtonLeft, buttonTop, (int) (buttonWidthD + toButtonExtra), buttonHeight);
            _lbltodatetitle.Initialize(this.ba, "");
            _lbltodatetitle.setTextSize((float) _scaled(14.0));
            _lbltodatetitle.setText(BA.ObjectToCharSequence(_getyear(_adate2)));
            _lbltodatetitle.setTextColor(Colors.Black);
            _lbltodatetitle.setTypeface(TypefaceWrapper.DEFAULT);
            _lbltodatetitle.setGravity(33);
            View toTitleView = _lbltodatetitle.getObject();
            int toLeft = _cmdtodate.getLeft();
            int toTop = _cmdtodate.getTop();
            int toWidth = _cmdtodate.getWidth();
            double toHeight = _cmdtodate.getHeight();
            titleBar.AddView(toTitleView, toLeft, toTop, toWidth, (int) (toHeight / 2.0));
            _lbltodate.Initialize(this.ba, "");
            _lbltodate.setTextSize((float) _scaled(14.0));
            _lbltodate.setText(BA.ObjectToCharSequence(_getdate(_adate2)));
            _lbltodate.setTag(_getdate(_adate2));
            _lbltodate.setTextColor(Colors.Black);
            _lbltodate.setTypeface(TypefaceWrapper.DEFAULT);
            _lbltodate.setGravity(33);
            View toDateView = _lbltodate.getObject();
            double toDateLeft = _cmdtodate.getLeft();
            double toDateLeftInset = _scaled(Common.DipToCurrent(3));
            double toDateTopBase = _cmdtodate.getTop();
            double toDateButtonHeight = _cmdtodate.getHeight();
            int toDateTop = (int) (toDateTopBase + toDateButtonHeight / 2.0
                    - _scaled(Common.DipToCurrent(4)));
            double toDateWidth = _cmdtodate.getWidth();
            double toDateWidthInset = _scaled(Common.DipToCurrent(6));
            double toDateHeight = _cmdtodate.getHeight();
            titleBar.AddView(toDateView, (int) (toDateLeft + toDateLeftInset), toDateTop, (int) (toDateWidth - toDateWidthInset), (int) (toDateHeight / 2.0));
            _lbltodate.setTextSize(modcomm._sublblfontsize_1(this.ba,
                    _lbltodate,
                    (float) _scaled(14.0),
                    false,
                    _lbltodate.getText()));
        } else {
            // Single date mode: today and previous day buttons.
            ButtonWrapper cmdToDay = new ButtonWrapper();
            // Single mode shows Today and Previous day, each placed one button width left of the
            // button before it.
            cmdToDay.Initialize(this.ba, "CmdToDay");
            cmdToDay.setTextSize((float) _scaled(16.0));
            cmdToDay.setText(BA.ObjectToCharSequence(""));
            titleBar.AddView(cmdToDay.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            LabelWrapper lblToDay = new LabelWrapper();
            lblToDay.Initialize(this.ba, "");
            lblToDay.setText(BA.ObjectToCharSequence(""));
            lblToDay.setTextSize((float) _scaled(16.0));
            lblToDay.setTextColor(Colors.Black);
            lblToDay.setTypeface(TypefaceWrapper.DEFAULT);
            lblToDay.setGravity(17);
            titleBar.AddView(lblToDay.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            modcomm._placelabel(this.ba, lblToDay, cmdToDay, (float) _scaled(16.0), false, moddb._bullettext, 0L);
            ButtonWrapper cmdPrevDay = new ButtonWrapper();
            cmdPrevDay.Initialize(this.ba, "CmdPrevDay");
            cmdPrevDay.setTextSize((float) _scaled(16.0));
            cmdPrevDay.setText(BA.ObjectToCharSequence(""));
            titleBar.AddView(cmdPrevDay.getObject(), cmdToDay.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            LabelWrapper lblPrevDay = new LabelWrapper();
            lblPrevDay.Initialize(this.ba, "");
            lblPrevDay.setText(BA.ObjectToCharSequence(""));
            lblPrevDay.setTextSize((float) _scaled(16.0));
            lblPrevDay.setTextColor(Colors.Black);
            lblPrevDay.setTypeface(TypefaceWrapper.DEFAULT);
            lblPrevDay.setGravity(17);
            titleBar.AddView(lblPrevDay.getObject(), cmdToDay.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            modcomm._placelabel(this.ba, lblPrevDay, cmdPrevDay, (float) _scaled(16.0), false, moddb._prevdaytext, 0L);
        }
        View titleBarView = titleBar.getObject();
        int paddingInt = (int) padding;
        // Spans the frame width less padding on both sides, at the row height chosen above.
        _calendarborder.AddView(titleBarView, paddingInt, (int) padding,
                (int) (_calendarborder.getWidth() - padding * 2.0F), titleRowHeight);
        // Month row begins one gap below the title row.
        int monthRowTop = (int) (titleRowBottom + _cellgap);
        GradientDrawable navBackground = new GradientDrawable();
        android.graphics.drawable.GradientDrawable.Orientation navOrientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM");
        int[] navColors = new int[] { Colors.ARGB(255, 58, 97, 181), Colors.ARGB(255, 41, 69, 127) };
        navBackground.Initialize(navOrientation, navColors);
        navBackground.setCornerRadius(0.0F);
        // Landscape gives the navigation row smaller text and a different gravity.
        boolean landscape = Common.PerXToCurrent(100.0F, this.ba) > Common.PerYToCurrent(100.0F, this.ba);
        _btnmonthprev.Initialize(this.ba, "BtnMonthPrev");
        _btnmonthprev.setBackground(navBackground.getObject());
        _btnmonthprev.setText(BA.ObjectToCharSequence("<<"));
        _btnmonthprev.setTextColor(Colors.White);
        _btnmonthprev.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        if (landscape) {
            _btnmonthprev.setTextSize((float) _scaled(18.0));
            _btnmonthprev.setGravity(49);
        } else {
            _btnmonthprev.setTextSize((float) _scaled(22.0));
            _btnmonthprev.setGravity(17);
        }
        _calendarborder.AddView(_btnmonthprev.getObject(),
                paddingInt, monthRowTop,
                (int) _scaled(Common.DipToCurrent(60)),
                headerHeight);
        _yearspinner.Initialize(this.ba, "CboYear");
        // Initialize makes a new drawable, so the spinner gets its own rather than sharing the
        // previous-month button's.
        navBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[] { Colors.ARGB(255, 58, 97, 181), Colors.ARGB(255, 41, 69, 127) });
        _yearspinner.setBackground(navBackground.getObject());
        // Spinner width is the frame's inner width minus both 60-dip month buttons, less one more
        // padding.
        double yearWidthBase = _calendarborder.getWidth() - padding - padding;
        double monthButtonWidth = _scaled(Common.DipToCurrent(60));
        double yearWidthRest = yearWidthBase - monthButtonWidth
                - _scaled(Common.DipToCurrent(60));
        int yearWidth = (int) (yearWidthRest - padding);
        _calendarborder.AddView(_yearspinner.getObject(),
                (int) (_btnmonthprev.getLeft() + _btnmonthprev.getWidth() + _cellgap),
                monthRowTop, yearWidth, headerHeight);
        _lblyearmonth.Initialize(this.ba, "");
        navBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[] { Colors.ARGB(255, 58, 97, 181), Colors.ARGB(255, 41, 69, 127) });
        _lblyearmonth.setBackground(navBackground.getObject());
        _lblyearmonth.setTextColor(Colors.White);
        _lblyearmonth.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        if (landscape) {
            _lblyearmonth.setTextSize((float) _scaled(24.0));
            _lblyearmonth.setGravity(49);
        } else {
            _lblyearmonth.setTextSize((float) _scaled(28.0));
            _lblyearmonth.setGravity(17);
        }
        // Same rectangle as the spinner and added after it, so the month-year label covers the
        // spinner.
        _calendarborder.AddView(_lblyearmonth.getObject(),
                (int) (_btnmonthprev.getLeft() + _btnmonthprev.getWidth() + _cellgap),
                monthRowTop, yearWidth, headerHeight);
        // 200 entries with 1900 at index 0, the mapping _cboyear_itemclick and _fillcalendar both
        // rely on.
        for (int year = 1900; year <= 2099; year++) {
            _yearspinner.Add(BA.NumberToString(year));
        }
        // Small caption over the top-left of the month label; _fillcalendar fills it only for
        // month-first formats.
        _lblcaption.Initialize(this.ba, "");
        _lblcaption.setTextColor(Colors.ARGB(250, 232, 229, 224));
        _lblcaption.setTypeface(TypefaceWrapper.DEFAULT);
        _lblcaption.setTextSize((float) _scaled(10.0));
        _lblcaption.setGravity(19);
        View captionView = _lblcaption.getObject();
        double captionLeft = _btnmonthprev.getWidth() + padding + _cellgap;
        double captionLeftOffset = _scaled(Common.DipToCurrent(1));
        double monthRowTopD = monthRowTop;
        double captionTopOffset = _scaled(Common.DipToCurrent(1));
        _calendarborder.AddView(captionView, (int) (captionLeft + captionLeftOffset), (int) (monthRowTopD + captionTopOffset),
                (int) _scaled(Common.DipToCurrent(100)),
                (int) _scaled(Common.DipToCurrent(15)));
        _btnmonthnext.Initialize(this.ba, "BtnMonthNext");
        _btnmonthnext.setBackground(navBackground.getObject());
        _btnmonthnext.setText(BA.ObjectToCharSequence(">>"));
        _btnmonthnext.setTextColor(Colors.White);
        _btnmonthnext.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        if (landscape) {
            _btnmonthnext.setTextSize((float) _scaled(18.0));
            _btnmonthnext.setGravity(49);
        } else {
            _btnmonthnext.setTextSize((float) _scaled(22.0));
            _btnmonthnext.setGravity(17);
        }
        // The next button takes whatever remains up to the frame's right padding.
        _calendarborder.AddView(_btnmonthnext.getObject(),
                (int) (_yearspinner.getLeft() + _yearspinner.getWidth() + _cellgap),
                monthRowTop,
                (int) (_calendarborder.getWidth()
                        - (_yearspinner.getLeft() + _yearspinner.getWidth() + _cellgap + padding)),
                headerHeight);
        LabelWrapper lblNextCaption = new LabelWrapper();
        lblNextCaption.Initialize(this.ba, "");
        lblNextCaption.setTextSize((float) _scaled(10.0));
        lblNextCaption.setTextColor(Colors.ARGB(250, 232, 229, 224));
        lblNextCaption.setTypeface(TypefaceWrapper.DEFAULT);
        lblNextCaption.setGravity(17);
        lblNextCaption.setText(BA.ObjectToCharSequence("\u2022" + moddb._bullettext + "\u2022"));
        lblNextCaption.setVisible(true);
        View nextCaptionView = lblNextCaption.getObject();
        int nextCaptionLeft = _btnmonthnext.getLeft();
        double nextButtonBottom = _btnmonthnext.getTop() + _btnmonthnext.getHeight();
        double nextCaptionInset = _scaled(Common.DipToCurrent(17));
        // Caption sits inside the next button's bottom 17 scaled dip.
        _calendarborder.AddView(nextCaptionView, nextCaptionLeft, (int) (nextButtonBottom - nextCaptionInset),
                _btnmonthnext.getWidth(),
                (int) _scaled(Common.DipToCurrent(20)));
        lblNextCaption.setTextSize(modcomm._sublblfontsize_1(this.ba,
                lblNextCaption,
                (float) _scaled(10.0),
                true, lblNextCaption.getText()));
        int weekdayTop = (int) (monthRowTop + headerHeight + _cellgap);
        navBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[] { Colors.ARGB(255, 219, 235, 253), Colors.ARGB(255, 193, 222, 251) });
        // Sunday's text is red, Saturday's blue and the rest black; the light-blue gradient set as
        // background replaces the orange color set first.
        for (int day = 0; day <= 6; day++) {
            _weekdaylabels[day].Initialize(this.ba, "");
            _weekdaylabels[day].setColor(_locint요일바탕_오렌지);
            _weekdaylabels[day].setTextSize((float) _scaled(16.0));
            _weekdaylabels[day].setBackground(navBackground.getObject());
            if (day == 0) {
                _weekdaylabels[day].setTextColor(Colors.Red);
            } else if (day == 6) {
                _weekdaylabels[day].setTextColor(Colors.Blue);
            } else {
                _weekdaylabels[day].setTextColor(Colors.Black);
            }
            _weekdaylabels[day].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _weekdaylabels[day].setGravity(17);
            // With colWidth 153 and padding 3, label 5 ends at 768 + 147 = 915, so the last label
            // gets 1077 - 915 - 3 - 6 = 153, while the others get colWidth - gap = 147.
            if (day == 6) {
                // The last column takes the remaining width.
                _calendarborder.AddView(_weekdaylabels[day].getObject(), (int) (padding + day * colWidth), weekdayTop,
                        (int) (_calendarborder.getWidth()
                                - (_weekdaylabels[5].getLeft() + _weekdaylabels[5].getWidth()) - padding
                                - _cellgap),
                        weekdayHeight);
            } else {
                _calendarborder.AddView(_weekdaylabels[day].getObject(), (int) (padding + day * colWidth), weekdayTop,
                        (int) (colWidth - _cellgap),
                        weekdayHeight);
            }
        }
        // Day rows begin one gap below the weekday row; row r sits at daysTop + r * rowHeight.
        int daysTop = (int) (weekdayTop + weekdayHeight + _cellgap);
        for (int day = 0; day <= 6; day++) {
            _weekdaylabels[day].setText(BA.ObjectToCharSequence(_weekdaynames[day]));
        }
        cd.Initialize(Colors.ARGB(0, 0, 0, 0), 0);
        for (int row = 0; row <= 5; row++) {
            for (int col = 0; col <= 6; col++) {
                // Row-major index, so index % 7 is the column and column 0 is Sunday.
                int index = row * 7 + col;
                // All 42 buttons share the BtnDate prefix, so every tap reaches the _btndate_
                // handlers, which tell cells apart through Sender and its text or Tag.
                _daybuttons[index].Initialize(this.ba, "BtnDate");
                _daybuttons[index].setTag(0);
                _daybuttons[index].setTextColor(Colors.Black);
                _daybuttons[index].setColor(_locint일자버튼바탕_아이보리);
                _daybuttons[index].setTypeface(TypefaceWrapper.DEFAULT);
                _calendarborder.AddView(_daybuttons[index].getObject(),
                        _weekdaylabels[col].getLeft(), daysTop + row * rowHeight,
                        _weekdaylabels[col].getWidth(),
                        (int) (rowHeight - _cellgap));
                // Added after its button, so the number draws on top of it.
                _daylabels[index].Initialize(this.ba, "");
                _daylabels[index].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                _daylabels[index].setGravity(17);
                // Landscape gives the number the full cell height and hides the small labels;
                // portrait keeps the top two thirds for the number.
                if (landscape) {
                    _daylabels[index].setTextSize((float) _scaled(20.0));
                    View numberView = _daylabels[index].getObject();
                    int numberLeft = _daybuttons[index].getLeft();
                    int numberTop = _daybuttons[index].getTop();
                    int numberWidth = _daybuttons[index].getWidth();
                    _calendarborder.AddView(numberView, numberLeft, numberTop, numberWidth, (int) (rowHeightD - _cellgap));
                } else {
                    _daylabels[index].setTextSize((float) _scaled(24.0));
                    View numberView = _daylabels[index].getObject();
                    int numberLeft = _daybuttons[index].getLeft();
                    int numberTop = _daybuttons[index].getTop();
                    int numberWidth = _daybuttons[index].getWidth();
                    _calendarborder.AddView(numberView, numberLeft, numberTop, numberWidth, (int) (0.6666666666666666 * rowHeightD - _cellgap));
                }
                _lunarlabels[index].Initialize(this.ba, "");
                _lunarlabels[index].setTextSize((float) _scaled(10.0));
                _lunarlabels[index].setTypeface(TypefaceWrapper.DEFAULT);
                _lunarlabels[index].setGravity(17);
                View dayLabelView = _lunarlabels[index].getObject();
                int dayLabelLeft = _daybuttons[index].getLeft();
                double dayButtonTop = _daybuttons[index].getTop();
                int dayLabelWidth = _daybuttons[index].getWidth();
                // The small label sits in the lower third of the day cell.
                _calendarborder.AddView(dayLabelView, dayLabelLeft, (int) (dayButtonTop + 0.6666666666666666 * rowHeightD - _cellgap), dayLabelWidth,
                        (int) (0.3333333333333333 * rowHeightD));
                if (landscape) {
                    _lunarlabels[index].setVisible(false);
                }
            }
        }
        // First draw shows the month of the first date.
        _fillcalendar(_adate);
        return "";
    }

    /**
 * Draws a 42-cell (6 x 7) month calendar; columns run Sunday to Saturday, so cell % 7 == 0 is
 * always a Sunday.
     */
    // Fills the 42-cell month grid for the month of the given date.
    public String _fillcalendar(long date) throws Exception {
        // Today is read at each redraw, so a dialog left open past midnight marks the new day only
        // at the next redraw.
        int todayYear = DateTime.GetYear(DateTime.getNow());
        int todayMonth = DateTime.GetMonth(DateTime.getNow());
        int todayDay = DateTime.GetDayOfMonth(DateTime.getNow());
        // Stored for the navigation handlers and _btndate_click; the day is kept for the year
        // spinner.
        _curyear = DateTime.GetYear(date);
        _curmonth = DateTime.GetMonth(date);
        _curday = DateTime.GetDayOfMonth(date);
        _yearspinner.setTextSize((float) (_basetextsize * 0.87));
        // The year must lie in 1900 to 2099 for this index to exist in the spinner.
        _yearspinner.setSelectedIndex(_curyear - 1900);

        // DateTime's date format is shared state: it is set to the month-year format here and to
        // yyyy-MM below, and it stays yyyy-MM after this method returns.
        DateTime.setDateFormat(modcomm._monthyearformat);
        String dateText = " " + DateTime.Date(date) + " ";
        String titleText = modcomm._convertdigits
                ? modcomm.toAsciiDigits(ba, dateText) : dateText;
        _lblyearmonth.setText(BA.ObjectToCharSequence(titleText));
        _lblyearmonth.setTextSize(modcomm.fitTextSize(ba,
                _lblyearmonth,
                (float) _scaled(24.0),
                true,
                _lblyearmonth.getText()));

        DateTime.setDateFormat("yyyy-MM");
        String yearMonthText = DateTime.Date(date);
        if (modcomm._convertdigits) {
            yearMonthText = modcomm.toAsciiDigits(ba, yearMonthText);
        }
        // the year-month caption is shown only when the date format starts with the month
        if (vb.leftChars(ba, modcomm._monthyearformat, 1L).equals("M")) {
            _lblcaption.setText(BA.ObjectToCharSequence(yearMonthText));
        } else {
            _lblcaption.setText(BA.ObjectToCharSequence(""));
        }

        GradientDrawable titleBackground = new GradientDrawable();
        android.graphics.drawable.GradientDrawable.Orientation orientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM");
        int[] gradientColors = new int[2];
        gradientColors[0] = Colors.ARGB(255, 58, 97, 181);
        gradientColors[1] = Colors.ARGB(255, 41, 69, 127);
        titleBackground.Initialize(orientation, gradientColors);
        _lblyearmonth.setBackground(titleBackground.getObject());

        // Only the month number is wrapped, not the year; for December the day count does not
        // depend on the year.
        int prevMonth = _curmonth - 1;
        if (prevMonth < 1) {
            prevMonth = 12;
        }
        int daysInMonth = modcomm.daysInMonth(ba, _curyear, _curmonth);
        // Here the month is zero-padded, unlike the strings the handlers build.
        long firstOfMonth = vb.parseDate(ba,
                BA.NumberToString(_curyear)
                + "-"
                + Common.NumberFormat(_curmonth, 2, 0) + "-01");
        // cell of the 1st: Monday = 1 ... Saturday = 6, Sunday = 7
        int firstCell = DateTime.GetDayOfWeek(firstOfMonth) - 1;
        // Mapping 0 to 7 puts a Sunday 1st in cell 7, so cell 0 always shows a previous-month day,
        // and when the 1st is a Sunday the whole first row belongs to the previous month.
        if (firstCell == 0) {
            firstCell = 7;
        }

        // reset all cells
        for (int cell = 0; cell <= 41; cell++) {
            _daybuttons[cell].setColor(_locint일자버튼바탕_아이보리);
            // Button text becomes the cell index that _btndate_down and _btndate_up parse back,
            // and the text color equal to the button color keeps it from showing.
            _daybuttons[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(cell)));
            _daybuttons[cell].setTextColor(_locint일자버튼바탕_아이보리);
            // These Tags are overwritten below: the three loops cover cells 0 to firstCell - 1,
            // firstCell to firstCell + daysInMonth - 1, and the rest up to 41.
            _daybuttons[cell].setTag(0);
            _daybuttons[cell].setTextSize((float) (_basetextsize * 0.87));
            _daylabels[cell].setText(BA.ObjectToCharSequence(""));
            _lunarlabels[cell].setText(BA.ObjectToCharSequence(""));
        }

        int lastPrevCell = firstCell - 1;
        int lastCell = lastPrevCell + daysInMonth;
        // For March 2024 the 1st is a Friday, so firstCell is 5, daysInMonth is 31, and the month
        // fills cells 5 to 35.
        for (int cell = firstCell; cell <= lastCell; cell++) {
            int day = cell - firstCell + 1;
            _daylabels[cell].setColor(_locint일자라벨바탕_흰색);
            // Color and Tag start at normal white; the start-date and today checks at the end of
            // this loop may overwrite both.
            _daylabels[cell].setTag(_locint일자라벨바탕_흰색);
            _lunarlabels[cell].setColor(_locint일자라벨바탕_흰색);
            _daylabels[cell].setTextColor(Colors.Black);
            _lunarlabels[cell].setTextColor(Colors.Black);
            _daylabels[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(day)));
            _daybuttons[cell].setTag(day);
            // Zero-padded date for the lunar and holiday lookups, for example 2024-03-05.
            String solarDate = BA.NumberToString(_curyear)
                    + "-"
                    + Common.NumberFormat(_curmonth, 2, 0) + "-" + Common.NumberFormat(day, 2, 0);
            int holidayFlag;
            // Lunar dates, holiday names and the extra holiday flag apply only when the language
            // setting matches; otherwise holidayFlag is 0 and the small label stays empty.
            if (modcomm._gblreg일반_사용언어_영문.equals("Korean")) {
                if (_lunarmode) {
                    // modlunar._solartolunar returns success and leaves its result in
                    // modlunar._lunarmonth, _lunarday and _holidayname, which each later call
                    // replaces.
                    if (modlunar._solartolunar(ba, solarDate)
                            && modlunar._lunarmonth > -1
                            && modlunar._lunarday > -1) {
                        // Lunar text is month.day without padding, for example 1.15.
                        String lunarDate = BA.NumberToString(modlunar._lunarmonth)
                                + "."
                                + BA.NumberToString(modlunar._lunarday);
                        int recheck;
                        // days next to Seollal and Chuseok are holidays too
                        if (!lunarDate.equals("12.28") && !lunarDate.equals("12.29") && !lunarDate.equals("12.30") && !lunarDate.equals("12.31")
                                && !lunarDate.equals("8.14")) {
                            // Days other than the listed lunar dates get holidayFlag 0 with no
                            // extra lookup. Lunar 1.2 and 8.16 look at the day before, the listed
                            // year-end dates and 8.14 at the day after, and the flag is set when
                            // that neighbour's holiday name contains either of the two names
                            // tested.
                            if (!lunarDate.equals("1.2") && !lunarDate.equals("8.16")) {
                                recheck = 0;
                                holidayFlag = 0;
                            } else {
                                String adjacentDate = vb.addDays(ba, solarDate, -1);
                                if (!modlunar._solartolunar(ba, adjacentDate)
                                        || modlunar._holidayname.indexOf("\uc124\ub0a0") <= -1
                                        && modlunar._holidayname.indexOf("\ucd94\uc11d") <= -1) {
                                    recheck = 1;
                                    holidayFlag = 0;
                                } else {
                                    recheck = 1;
                                    holidayFlag = 1;
                                }
                            }
                        } else {
                            String adjacentDate = vb.addDays(ba, solarDate, 1);
                            if (!modlunar._solartolunar(ba, adjacentDate)
                                    || modlunar._holidayname.indexOf("\uc124\ub0a0") <= -1
                                    && modlunar._holidayname.indexOf("\ucd94\uc11d") <= -1) {
                                recheck = 1;
                                holidayFlag = 0;
                            } else {
                                recheck = 1;
                                holidayFlag = 1;
                            }
                        }
                        // the adjacent lookup replaced the lunar state, so compute this day again
                        if (recheck == 1) {
                            modlunar._solartolunar(ba, solarDate);
                        }
                        // After the recheck, a holiday name for this day replaces the month.day
                        // text.
                        if (!modlunar._holidayname.trim().equals("")) {
                            _lunarlabels[cell].setText(BA.ObjectToCharSequence(modlunar._holidayname.trim()));
                        } else {
                            _lunarlabels[cell].setText(BA.ObjectToCharSequence(lunarDate));
                        }
                    } else {
                        holidayFlag = 0;
                    }
                } else {
                    // lunar date is shown on Sundays only
                    if (cell % 7 == 0
                            && modlunar._solartolunar(ba, solarDate)
                            && modlunar._lunarmonth > -1
                            && modlunar._lunarday > -1) {
                        String lunarDate = BA.NumberToString(modlunar._lunarmonth)
                                + "."
                                + BA.NumberToString(modlunar._lunarday);
                        _lunarlabels[cell].setText(BA.ObjectToCharSequence(lunarDate));
                    }
                    // A holiday name from modlunar._getholiday overwrites the Sunday lunar date.
                    String holiday = modlunar._getholiday(ba, solarDate);
                    if (!holiday.trim().equals("")) {
                        _lunarlabels[cell].setText(BA.ObjectToCharSequence(holiday));
                    }
                    int month = _curmonth;
                    // ?: binds looser than &&, so month != 1 && month != 2 picks the branch.
                    // Months 1 and 2 test the next and previous day for one holiday name, and only
                    // months 9 and 10 test for the other; any other month, such as May, gets flag
                    // 0.
                    if (month != 1 && month != 2
                            ? (month == 9 || month == 10)
                            && (modlunar._getholiday(ba, vb.addDays(ba, solarDate, 1)).equals("\ucd94\uc11d")
                            || modlunar._getholiday(ba, vb.addDays(ba, solarDate, -1)).equals("\ucd94\uc11d"))
                            : modlunar._getholiday(ba, vb.addDays(ba, solarDate, 1)).equals("\uc124\ub0a0")
                            || modlunar._getholiday(ba, vb.addDays(ba, solarDate, -1)).equals("\uc124\ub0a0")) {
                        holidayFlag = 1;
                    } else {
                        holidayFlag = 0;
                    }
                }
            } else {
                holidayFlag = 0;
            }

            // Column sets the base text color, Sunday red, Saturday blue and others black;
            // holidays below can override it to red.
            int weekdayIndex = cell % 7;
            if (weekdayIndex == 0) {
                _daylabels[cell].setTextColor(Colors.RGB(226, 8, 8));
            } else if (weekdayIndex == 6) {
                _daylabels[cell].setTextColor(Colors.RGB(6, 11, 206));
            } else {
                _daylabels[cell].setTextColor(Colors.Black);
            }
            // Turns the number red when the small label's text contains any listed name or
            // holidayFlag is 1; it reads text set earlier in this same iteration, so the lookups
            // above must run first.
            if (modcomm._gblreg일반_사용언어_영문.equals("Korean")
                    && (_lunarlabels[cell].getText().indexOf("\uc2e0\uc815") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc0bc\uc77c\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc5b4\ub9b0\uc774\ub0a0") > -1
                    || _lunarlabels[cell].getText().indexOf("\ud604\ucda9\uc77c") > -1
                    || _lunarlabels[cell].getText().indexOf("\uad11\ubcf5\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\uac1c\ucc9c\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\ud55c\uae00\ub0a0") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc131\ud0c4\uc808") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc11d\uac00\ud0c4\uc2e0\uc77c") > -1
                    || _lunarlabels[cell].getText().indexOf("\uc124\ub0a0") > -1
                    || _lunarlabels[cell].getText().indexOf("\ucd94\uc11d") > -1 || holidayFlag == 1)) {
                _daylabels[cell].setTextColor(Colors.RGB(226, 8, 8));
            }
            // selected start date
            if (_locint시작일_월 == _curmonth
                    && _locint시작일_년 == _curyear
                    && day == _locint시작일_일) {
                // A green Tag is what _btndate_down searches for when it restores the previous
                // selection in range mode.
                _daylabels[cell].setColor(_locint클릭_초록색);
                _daylabels[cell].setTag(_locint클릭_초록색);
                _lunarlabels[cell].setColor(_locint클릭_초록색);
            }
            // today
            if (todayMonth == _curmonth
                    && todayYear == _curyear
                    && day == todayDay) {
                // Checked after the start date, so today wins when both match and the cell keeps
                // the orange Tag.
                _daylabels[cell].setColor(_locint오늘바탕_오렌지);
                _daylabels[cell].setTag(_locint오늘바탕_오렌지);
                _lunarlabels[cell].setColor(_locint오늘바탕_오렌지);
            }
        }

        // trailing days of the previous month
        int prevMonthStartDay = modcomm.daysInMonth(ba, _curyear, prevMonth) - lastPrevCell;
        for (int cell = 0; cell <= lastPrevCell; cell++) {
            // 100 + day, giving tags 125 to 129 in the example, which _btndate_click decodes back
            // into the previous month.
            _daybuttons[cell].setTag(prevMonthStartDay + 100 + cell);
            _daylabels[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(prevMonthStartDay + cell)));
            _daylabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTag(_locint일자라벨앞뒤바탕_회색);
            _lunarlabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            // Previous- and next-month cells share this muted text color value.
            _daylabels[cell].setTextColor(-7829368);
            _lunarlabels[cell].setTextColor(-7829368);
        }

        // leading days of the next month
        int cell;
        // Next-month days count from 1 after the last day: March 2024 continues at cell 36 with 1
        // to 6 and tags 201 to 206. Since firstCell is at most 7 and a month has at most 31 days,
        // cells 38 to 41 always belong to the next month.
        int nextMonthFirstCell = cell = firstCell + daysInMonth;
        for (; cell <= 41; cell++) {
            ButtonWrapper button = _daybuttons[cell];
            int nextMonthDay = cell - nextMonthFirstCell + 1;
            button.setTag(nextMonthDay + 200);
            _daylabels[cell].setText(BA.ObjectToCharSequence(Integer.valueOf(nextMonthDay)));
            _daylabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTag(_locint일자라벨앞뒤바탕_회색);
            _lunarlabels[cell].setColor(_locint일자라벨앞뒤바탕_회색);
            _daylabels[cell].setTextColor(-7829368);
            _lunarlabels[cell].setTextColor(-7829368);
        }
        return "";
    }

    /**
     * Hands callers the backdrop as a generic view wrapper.
     */
    public ConcreteViewWrapper _getpanel() throws Exception {
        // Returns a fresh wrapper around the panel's view, not _pnldyback itself.
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                new ConcreteViewWrapper(), (View) _pnldyback.getObject());
    }

    // A date of 0 means "no date" and is shown as an empty string.
    public String _getyear(long date) throws Exception {
        // Returns only the year, for example 2024.
        if (date == (long) 0) {
            return "";
        }
        return BA.NumberToString(DateTime.GetYear(date));
    }

    /**
     * Uses the same zero check as _getyear; the result is what the range labels show and keep as
     * Tag, so _cmddydateok_click and the range buttons parse this format back.
     */
    public String _getdate(long date) throws Exception {
        if (date == (long) 0) {
            return "";
        }
        return vb._datenumtoyyyy_mm_dd(ba, date);
    }

    public double _scaled(double value) throws Exception {
        // Multiplies by modcomm._currentscale; for example, 40 with a scale of 1.5 gives 60.
        return value * modcomm._currentscale;
    }

    /**
     * Does nothing; clicks on the dimmed backdrop neither close the dialog nor change the
     * calendar.
     */
    public String  _pnldyback_click() throws Exception{
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender where Common.Sender reads it, then answers SubNotFound, leaving the
        // actual dispatch to BA.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
