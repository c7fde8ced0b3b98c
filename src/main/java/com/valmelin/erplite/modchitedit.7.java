package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class modchitedit {
private static modchitedit mostCurrent = new modchitedit();

	// Processes every entry of column 0 into column 4; stops and returns false once an entry reports "X연결안됨X".
	public static boolean _subistrim(BA ba) throws Exception{
 int _i = 0;
 String _ts = "";
 int step4;
 int limit4;
 step4 = 1;
 limit4 = (int) (mostCurrent.frmInput.columns[(int) (0)].getSize()-1);
 _i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
 _ts = _fnprocess(ba,BA.ObjectToString(mostCurrent.frmInput.columns[(int) (0)].Get(_i)));
 if ((_ts).equals("X연결안됨X")) { 
if (true) break;};
 mostCurrent.frmInput.columns[(int) (4)].Set(_i,(Object)(_ts));
 }
;
// Only the last result is checked; an empty column 0 leaves _ts empty and returns true, and rows
// before the marker keep their column 4 values.
if ((_ts).equals("X연결안됨X")) { 
if (true) return  false;}
else {
if (true) return  true;};
return false;
}
public static String _subchitgrpinfo_ing(BA ba,String _strcode) throws Exception{
String _sq = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _tmp = null;
// Cleared first so a code with no matching order leaves both fields empty, not a previous order's
// values.
mostCurrent.frmInput._locstrf묶음_번호 = "";
mostCurrent.frmInput._locstrf묶음_단가적용 = "";
_sq = "";
_tmp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sq = "Select FOrderSerial,FTaxInclude From TOrderSheet Where FOrderNumber=? Limit 1";
_tmp = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent.modDb.sql.ExecQuery2(_sq, new String[]{String.valueOf(_strcode)}));
if (_tmp.getRowCount()>0) { 
_tmp.setPosition((int) (0));
mostCurrent.frmInput._locstrf묶음_번호 = _tmp.GetString("FOrderSerial");
mostCurrent.frmInput._locstrf묶음_단가적용 = _tmp.GetString("FTaxInclude");
// NULL columns come back as null and are turned into empty strings.
if (mostCurrent.frmInput._locstrf묶음_번호== null) { 
mostCurrent.frmInput._locstrf묶음_번호 = "";};
if (mostCurrent.frmInput._locstrf묶음_단가적용== null) { 
mostCurrent.frmInput._locstrf묶음_단가적용 = "";};
 };
_tmp.Close();
return "";
}
}
