package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one name-to-Method map is shared by every instance of this class rather than
     * built per calendar.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public float _cellwidth = 0.0F;
    public float _cellheight = 0.0F;
    /**
     * The widget arrays stay null until assigned, so indexing any of them earlier throws
     * NullPointerException.
     */
    public ButtonWrapper[] _daybuttons = null;
    public LabelWrapper[] _weekdaylabels = null;
    public LabelWrapper[] _datelabels = null;
    public LabelWrapper[] _celllabels = null;
    public ButtonWrapper _prevbutton = null;
    public ButtonWrapper _nextbutton = null;
    public SpinnerWrapper _monthspinner = null;
    public LabelWrapper _titlelabel = null;
    public PanelWrapper _calendarpanel = null;
    public PanelWrapper _headerpanel = null;
    /**
     * Starts as an empty string, not null, so string calls on it work before any date is picked.
     */
    public String _selecteddate = "";
    public Object _selectedtag = null;
    public LabelWrapper _todaylabel = null;
    public String[] _weekdaynames = null;
    public boolean _initialized = false;
    public boolean _datechanged = false;
    /**
     * 0 is not a valid month or day, so these fields hold no real date until they are assigned.
     */
    public int _currentyear = 0;
    public int _currentmonth = 0;
    public int _currentday = 0;
    public int _locint시작일_년 = 0;
    public int _locint시작일_월 = 0;
    public int _locint시작일_일 = 0;
    public int _firstweekday = 0;
    // calendar colors
    public int _locint달력태두리바탕_오렌지 = 0;
    public int _locint요일바탕_오렌지 = 0;
    public int _locint오늘바탕_오렌지 = 0;
    public int _locint일자버튼바탕_아이보리 = 0;
    public int _locint클릭_초록색 = 0;
    public int _locint일자라벨바탕_흰색 = 0;
    public int _locint일자라벨앞뒤바탕_회색 = 0;
    public LabelWrapper _yearlabel = null;
    public LabelWrapper _monthlabel = null;
    public LabelWrapper _dayofweeklabel = null;
    public LabelWrapper _infolabel = null;
    public PanelWrapper _footerpanel = null;
    public ButtonWrapper _okbutton = null;
    public ButtonWrapper _cancelbutton = null;
    public boolean _hasselection = false;
    public String _errormessage = "";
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
    public vb _erputils = null;
    public frmchart _chartform = null;
    public modcomm _commonmodule = null;
    public frmtest _testform = null;
    public frmbank _bankform = null;
    public frmbankadd _bankaddform = null;
    public frmcalenbank _calendarbankform = null;
    public frmcalenview _calendarviewform = null;
    public frmcard _cardform = null;
}
