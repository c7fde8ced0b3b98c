package com.valmelin.erplite;

import android.graphics.Bitmap;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

public class modcomm {
private static modcomm mostCurrent = new modcomm();
public static List _denominations = null;
public static List _chosenvalues = null;
public static List _chosencounts = null;
public static List _results = null;
public static boolean _localizedates = false;

// Builds the sorted, de-duplicated list of suggested amounts that are at least the given amount.
public static String  _computeresults(BA ba,double _amount) throws Exception{
// _denominations and the three lists start null and must be initialized before this is called.
_results.Clear();
_decompose(ba,_amount);
List _remaining = new List();
List _prefix = new List();
_remaining.Initialize();
_prefix.Initialize();
// Subtotal of each chosen denomination (value * count).
long _lastchosen = _chosenvalues.getSize()-1L;
for (long _i = 0L;_i <= _lastchosen;_i = _i + 1L) {
double _remainingval = vb._parsenumber(ba,BA.ObjectToString(_chosenvalues.Get((int) _i)));
_remaining.Add(_remainingval*vb._parsenumber(ba,BA.ObjectToString(_chosencounts.Get((int) _i))));
}
double _prevout = 0.0;
double _prefixsum = 0.0;
for (long _i = 0L;_i <= _lastchosen;_i = _i + 1L) {
double _d = vb._parsenumber(ba,BA.ObjectToString(_chosenvalues.Get((int) _i)));
// Because chosenvalues descend, prefixsum is the total of the larger chosen parts up to this one;
// for 37 above it runs 30, 35, 37.
_prefixsum += vb._parsenumber(ba,BA.ObjectToString(_remaining.Get((int) _i)));
for (long _j = _denominations.getSize()-1;_j >= 0L;_j = _j - 1L) {
double _denom = vb._parsenumber(ba,BA.ObjectToString(_denominations.Get((int) _j)));
if (_denom>1.0 && (_amount%5.0!=0.0 || _denom!=5.0) && (_amount%10.0!=0.0 || _denom!=10.0) && _amount%_denom!=0.0
        && _d>=_denom) {
double _candidate = _prefixsum+_denom;
if (_amount<_candidate && _denom!=2.0 && _denom!=20.0 && _denom!=200.0) {
_prefix.Add(_candidate);
}
}
}
}
// Every denomination larger than the amount is also a candidate, unless already present.
long _lastdenom = _denominations.getSize()-1;
for (long _k = 0L;_k <= _lastdenom;_k = _k + 1L) {
double _denom = vb._parsenumber(ba,BA.ObjectToString(_denominations.Get((int) _k)));
if (_amount<_denom) {
long _lastprefix = _prefix.getSize()-1;
boolean _exists = false;
for (long _k2 = 0L;_k2 <= _lastprefix;_k2 = _k2 + 1L) {
if (_denom==vb._parsenumber(ba,BA.ObjectToString(_prefix.Get((int) _k2)))) {
_exists = true;
break;
}
}
if (!_exists) {
_prefix.Add(_denom);
}
}
}
_prefix.Sort(true);
long _lastsorted = _prefix.getSize()-1;
for (long _i = 0L;_i <= _lastsorted;_i = _i + 1L) {
double _outd = vb._parsenumber(ba,BA.ObjectToString(_prefix.Get((int) _i)));
// Duplicates sit next to each other only after the ascending sort, so comparing with the previous
// value removes them all.
if (_outd!=_prevout) {
_results.Add(_outd);
}
_prevout = _outd;
}
return "";
}

// Greedy breakdown of the amount into denominations; gives up after 100 passes.
public static String  _decompose(BA ba,double _amount) throws Exception{
_chosenvalues.Clear();
_chosencounts.Clear();
double _rem = _amount;
long _guard = 0L;
while (_rem>0.0) {
long _lastdenom = _denominations.getSize()-1;
double _best = 0.0;
for (long _k = 0L;_k <= _lastdenom;_k = _k + 1L) {
double _d = vb._parsenumber(ba,BA.ObjectToString(_denominations.Get((int) _k)));
if (_d<=_rem && _d>_best) {
_best = _d;
}
}
if (_best!=0.0) {
// Since cnt*best is subtracted, rem drops below best, so each denomination is chosen at most once
// and chosenvalues comes out in descending order. E.g. with denominations 1, 5, 10, 50, amount 37
// gives 10x3, 5x1, 1x2.
double _cnt = Common.Floor(_rem/_best);
_rem = _rem-_cnt*_best;
_chosenvalues.Add(_best);
_chosencounts.Add(_cnt);
}
_guard = _guard+1L;
// If no denomination is at most rem, as with a fractional remainder, best stays 0 and rem never
// changes; this cap is then the only exit.
if (_guard>100L) {
break;
}
}
return "";
}

public static Object  _getfileuri(BA ba,String _dir,String _file) throws Exception{
JavaObject _activity = new JavaObject();
_activity.InitializeContext(ba.processBA != null ? ba.processBA : ba);
JavaObject _fp = new JavaObject();
_fp.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _files = new JavaObject();
_files.InitializeNewInstance("java.io.File",new Object[]{_dir,_file});
// The authority must match a FileProvider declared as package name plus ".provider"; getUriForFile
// throws if the file lies outside its configured paths.
return _fp.RunMethod("getUriForFile",new Object[]{_activity.getObject(),B4AApplication.getPackageName()+".provider",_files.getObject()});
}

public static String  _formatdatetime(BA ba,long _ts) throws Exception{
DateTime.setDateFormat(vb._subgetdefault_dateformat(ba));
String _s = DateTime.Date(_ts);
if (_localizedates) {
_s = _localizedate(ba,_s);
}
// The global DateTime date format is left as hh:mm:ss after this returns.
DateTime.setDateFormat("hh:mm:ss");
String _t = DateTime.Date(_ts);
if (_localizedates) {
_t = _localizedate(ba,_t);
}
return _s+"  "+_t;
}

// Asks for an integer until it lies within [nummin, nummax]; returns -1 if the dialog is not confirmed.
public static int  _subdlg_intnumberinput(BA ba,int _digit,int _numdefault,int _nummin,int _nummax,String _subject) throws Exception{
InputDialog.NumberDialog _nd = new InputDialog.NumberDialog();
_nd.setDigits(_digit);
_nd.setNumber(_numdefault);
_nd.setDecimal(0);
_nd.setShowSign(false);
while (true) {
if (_nd.Show(_subject,moddb._dialogmessage,moddb._positivetext,"",ba,(Bitmap) Common.Null)!=DialogResponse.POSITIVE) {
return -1;
}
if (_nd.getNumber()>=_nummin && _nd.getNumber()<=_nummax) {
return _nd.getNumber();
}
// After the range message the loop shows the dialog again.
Common.Msgbox(BA.ObjectToCharSequence("입력 허용 범위는"+Common.CRLF+BA.NumberToString(_nummin)+" 부터 "+BA.NumberToString(_nummax)+"까지 입니다"),BA.ObjectToCharSequence("입력 범위 확인"),ba);
}
}
}
