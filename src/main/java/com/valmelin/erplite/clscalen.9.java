package com.valmelin.erplite;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public ConcreteViewWrapper _getpanel() throws Exception {
        // Returns a fresh wrapper around the panel's view, not _pnl itself.
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(
                new ConcreteViewWrapper(), (View) _pnl.getObject());
    }

    // A date of 0 means "no date" and is shown as an empty string.
    public String _getyear(long date) throws Exception {
        if (date == (long) 0) {
            return "";
        }
        return BA.NumberToString(DateTime.GetYear(date));
    }

    public String _getdate(long date) throws Exception {
        if (date == (long) 0) {
            return "";
        }
        return vb._datenumtoyyyy_mm_dd(ba, date);
    }

    public double _scalepercent(double percentage) throws Exception {
        // All three scale methods multiply by the same modcomm._scale; for example, 40 with a
        // scale of 1.5 gives 60.
        return percentage * modcomm._scale;
    }

    public double _scalefactor(double factor) throws Exception {
        return factor * modcomm._scale;
    }

    public double _scaleratio(double ratio) throws Exception {
        return ratio * modcomm._scale;
    }

    public String  _pnldyback_click() throws Exception{
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored, yet SubNotFound is always returned, so this class dispatches no
        // sub by name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
