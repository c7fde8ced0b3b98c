package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import java.util.Arrays;

public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public int _locint시작일_년 = 0;
public int _locint시작일_월 = 0;
public int _locint시작일_일 = 0;
public int _locint달력태두리바탕_오렌지 = 0;
public int _locint요일바탕_오렌지 = 0;
public int _locint오늘바탕_오렌지 = 0;
public int _locint일자버튼바탕_아이보리 = 0;
public int _locint클릭_초록색 = 0;
public int _locint일자라벨바탕_흰색 = 0;
public int _locint일자라벨앞뒤바탕_회색 = 0;

public String  _cboyear_itemclick(int Position,Object Value) throws Exception{
 // spinner position 0 is the year 1900
selectedYear = (int) (1900+Position);
// The date string is not zero-padded: year 2024, month 3, day 5 gives "2024-3-5". If month and day
// are still 0, it becomes "2024-0-0".
_fillcalendar(vb._parsedate(ba,BA.NumberToString(selectedYear)+"-"+BA.NumberToString(selectedMonth)+"-"+BA.NumberToString(selectedDay)));
return "";
}
public String  _class_globals() throws Exception{
// One and two dips are converted to pixels for the current screen density.
oneDip = Common.DipToCurrent((int) (1));
twoDip = Common.DipToCurrent((int) (2));
// 42 cells make a 6 by 7 grid, enough for a 31-day month that starts on the last column.
dayButtons = new ButtonWrapper[(int) (42)];
{
int length = dayButtons.length;
// Every slot gets its own wrapper, so no array element is left null.
for (int i = 0;i < length;i++) {
dayButtons[i] = new ButtonWrapper();
}
}
;
dayLabels = new LabelWrapper[(int) (42)];
{
int length = dayLabels.length;
for (int i = 0;i < length;i++) {
dayLabels[i] = new LabelWrapper();
}
}
;
dateLabels = new LabelWrapper[(int) (42)];
{
int length = dateLabels.length;
for (int i = 0;i < length;i++) {
dateLabels[i] = new LabelWrapper();
}
}
;
weekdayLabels = new LabelWrapper[(int) (7)];
{
int length = weekdayLabels.length;
for (int i = 0;i < length;i++) {
weekdayLabels[i] = new LabelWrapper();
}
}
;
prevButton = new ButtonWrapper();
nextButton = new ButtonWrapper();
cboYear = new SpinnerWrapper();
titleLabel = new LabelWrapper();
gridPanel = new PanelWrapper();
headerPanel = new PanelWrapper();
pendingText = "";
lockObject = new Object();
dateLabelHolder = new LabelWrapper();
Arrays.fill(weekdayNames = new String[7], "");
// Index 0 is Sunday and index 6 is Saturday.
weekdayNames = new String[]{moddb._sunday, moddb._monday, moddb._tuesday, moddb._wednesday,
        moddb._thursday, moddb._friday, moddb._saturday};
isLoaded = false;
isReady = false;
// Selected year, month and day stay 0 until a date is chosen.
selectedYear = (int) (0);
selectedMonth = (int) (0);
selectedDay = (int) (0);
_locint시작일_년 = (int) (0);
_locint시작일_월 = (int) (0);
_locint시작일_일 = (int) (0);
clickCount = (int) (0);
_locint달력태두리바탕_오렌지 = Colors.RGB((int) (228),(int) (154),(int) (82));
_locint요일바탕_오렌지 = Colors.RGB((int) (204),(int) (102),(int) (0));
_locint오늘바탕_오렌지 = Colors.RGB((int) (255),(int) (153),(int) (0));
_locint일자버튼바탕_아이보리 = Colors.RGB((int) (255),(int) (229),(int) (203));
_locint클릭_초록색 = Colors.RGB((int) (0),(int) (255),(int) (0));
_locint일자라벨바탕_흰색 = Colors.RGB((int) (255),(int) (255),(int) (240));
_locint일자라벨앞뒤바탕_회색 = Colors.RGB((int) (222),(int) (222),(int) (196));
dayNameLabel = new LabelWrapper();
todayLabel = new LabelWrapper();
monthLabel = new LabelWrapper();
yearLabel = new LabelWrapper();
titlePanel = new PanelWrapper();
todayButton = new ButtonWrapper();
closeButton = new ButtonWrapper();
isVisible = false;
currentText = "시작일";
return "";
}
}
