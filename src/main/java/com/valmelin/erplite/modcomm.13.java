package com.valmelin.erplite;
import anywheresoftware.b4a.BA;

public class modcomm {

/**
 * Returns a font size that fits _ltxt in the label, rounded to two decimals. For blank text it
 * clears the label and returns _psize unchanged.
 */
public static float _sublblfontsize_1(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lblname,float _psize,boolean _bbold,String _ltxt) throws Exception{
float _defsize = 0f;
float _rtven = 0f;
float _height = 0f;
if (_bbold==anywheresoftware.b4a.keywords.Common.False) { 
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);}
else {
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
if ((_ltxt.trim()).equals("")) { 
_lblname.setText(BA.ObjectToCharSequence(""));
return _psize;};
anywheresoftware.b4a.objects.StringUtils _mu = new anywheresoftware.b4a.objects.StringUtils();
_defsize = _psize;
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
// while the text spans more than about one line, step the size down from the requested size
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
// Each step is taken from the requested _psize, not from the previous step, and is skipped when
// the result would not stay above 4. If _scalevalue gave 3 for a request of 7, then 7-3=4 is not
// above 4, so the size stays 7.
if (_psize-_scalevalue(ba,1)>4) { 
_defsize=(float) (_psize-_scalevalue(ba,1));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
if (_psize-_scalevalue(ba,2)>4) { 
_defsize=(float) (_psize-_scalevalue(ba,2));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
if (_psize-_scalevalue(ba,3)>4) { 
_defsize=(float) (_psize-_scalevalue(ba,3));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*1.5) { 
if (_psize-_scalevalue(ba,4)>4) { 
_defsize=(float) (_psize-_scalevalue(ba,4));};
}
}
}
}
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
// shrink further if the text is still taller than the label
if (_lblname.getHeight()<_height) { 
// Only two more steps are tried, and the size after the second one is not measured again.
if (_defsize-_scalevalue(ba,1)>4) { 
_defsize=(float) (_defsize-_scalevalue(ba,1));};
_lblname.setTextSize(_defsize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
if (_lblname.getHeight()<_height) { 
if (_defsize-_scalevalue(ba,1)>4) { 
_defsize=(float) (_defsize-_scalevalue(ba,1));};
}
}
// The label goes back to the requested size and its text is not set, so the fitted size exists
// only in the return value.
_lblname.setTextSize(_psize);
_rtven = (float) (anywheresoftware.b4a.keywords.Common.Round2(_defsize,2));
return _rtven;
}
/**
 * Places the label inside _refbutton, shifted down by _bottommargin, then sizes it and sets the
 * trimmed text. Always returns an empty string.
 */
public static String  _placelabel(BA ba, anywheresoftware.b4a.objects.LabelWrapper _lblname,anywheresoftware.b4a.objects.ButtonWrapper _refbutton,float _psize,boolean _bbold,String _ltxt,long _bottommargin) throws Exception{
String _rtstr = "";
long _xl = 0L;
long _xt = 0L;
long _xw = 0L;
long _xh = 0L;
float _basesize = 0f;
float _height = 0f;
_rtstr = "";
_ltxt = _ltxt.trim();
_xl = (long) (_marginvalue(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_xt = (long) (_offsetvalue(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_xw = (long) (_widthmarginvalue(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_xh = (long) (_heightmarginvalue(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_lblname.setLeft((int) (_refbutton.getLeft()+_xl));
_lblname.setTop((int) (_refbutton.getTop()+_xt+_bottommargin));
_lblname.setWidth((int) (_refbutton.getWidth()-_xw));
_lblname.setHeight((int) (_refbutton.getHeight()-_xh));
if (_bbold==anywheresoftware.b4a.keywords.Common.False) { 
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);}
else {
_lblname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
if ((_ltxt).equals("")) { 
_lblname.setText(BA.ObjectToCharSequence(""));
return _rtstr;};
anywheresoftware.b4a.objects.StringUtils _mu = new anywheresoftware.b4a.objects.StringUtils();
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
_basesize = _psize;
// More than 2.5 one-line heights means three or more lines, which gets the larger step. About two
// lines gets the smaller step below.
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(2.5)) { 
if (_psize-_scalevalue(ba,3)>4) { 
_psize=(float) (_psize-_scalevalue(ba,3));};
// The tag is checked for null first because equals is called on it. Labels with these two tags get
// one more reduction, taken from the original size.
if (_lblname.getTag()!= null) { 
if (_lblname.getTag().equals((Object)("이전"))||_lblname.getTag().equals((Object)("다음"))) { 
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(1.5)) { 
if (_basesize-_scalevalue(ba,4)>4) { 
_psize=(float) (_basesize-_scalevalue(ba,4));};
}
}
}
}
else {
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(1.5)) { 
if (_psize-_scalevalue(ba,2)>4) { 
_psize=(float) (_psize-_scalevalue(ba,2));};
if (_lblname.getTag()!= null) { 
if (_lblname.getTag().equals((Object)("이전"))||_lblname.getTag().equals((Object)("다음"))) { 
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence("A"));
if (_mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt))>_height*(1.5)) { 
if (_basesize-_scalevalue(ba,4)>4) { 
_psize=(float) (_basesize-_scalevalue(ba,4));};
}
}
}
}
}
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
if (_lblname.getHeight()<_height) { 
if (_psize-_scalevalue(ba,2)>4) { 
_psize=(float) (_psize-_scalevalue(ba,2));};
_lblname.setTextSize(_psize);
_height = _mu.MeasureMultilineTextHeight(_lblname.getObject(),BA.ObjectToCharSequence(_ltxt));
if (_lblname.getHeight()<_height) { 
if (_psize-_scalevalue(ba,2)>4) { 
_psize=(float) (_psize-_scalevalue(ba,2));};
}
}
// Unlike _sublblfontsize_1, the fitted size stays on the label.
_lblname.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Round2(_psize,2)));
_lblname.setText(BA.ObjectToCharSequence(_ltxt));
return _rtstr;
}
}
