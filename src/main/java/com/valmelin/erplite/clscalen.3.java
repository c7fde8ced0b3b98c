package com.valmelin.erplite;

import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public String _btndate_click() throws Exception{
		new ButtonWrapper();
		boolean labelMode = updateLabels;
		// Stays 12 when a previous-month tag wraps past January, so that case needs no assignment:
		// defaultMonth 1 with tag 128 gives December 28 of defaultYear - 1.
		int month = 12;
		if (!labelMode) {
			// Without an _ItemClick sub in the owning module, a click in this mode does nothing.
			if (Common.SubExists(ba, moduleName, eventPrefix + "_ItemClick")) {
				ButtonWrapper btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
						(Button) Common.Sender(ba));
				int year = defaultYear;
				int currentMonth = defaultMonth;
				// Tags 101-199 are days of the previous month, tags above 200 days of the next month
				int day = (int) BA.ObjectToNumber(btn.getTag());
				int otherMonth;
				if (day > 100 && day < 200) {
					otherMonth = defaultMonth - 1;
					day -= 100;
					if (otherMonth < 1) {
						year = defaultYear - 1;
					} else {
						month = otherMonth;
					}
				} else if (day <= 200) {
					month = currentMonth;
				} else {
					// With defaultMonth 12, tag 205 gives January 5 of defaultYear + 1.
					otherMonth = defaultMonth + 1;
					day -= 200;
					if (otherMonth > 12) {
						year = defaultYear + 1;
						month = 1;
					} else {
						month = otherMonth;
					}
				}
				// Parts are not zero-padded, so month 3, day 7 give "<year>-3-7".
				long selectDt = vb.ParseDate(ba,
						BA.NumberToString(year) + "-" + BA.NumberToString(month) + "-" + BA.NumberToString(day));
				isHandled = false;
				Common.CallSubNew2(ba, moduleName, eventPrefix + "_ItemClick", selectDt);
			}
		} else {
			// Same tag decoding as the event branch, but the result updates labels instead of
			// raising an event.
			ButtonWrapper btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
					(Button) Common.Sender(ba));
			int year = defaultYear;
			int currentMonth = defaultMonth;
			int day = (int) BA.ObjectToNumber(btn.getTag());
			int otherMonth;
			if (day > 100 && day < 200) {
				otherMonth = defaultMonth - 1;
				day -= 100;
				if (otherMonth < 1) {
					year = defaultYear - 1;
				} else {
					month = otherMonth;
				}
			} else if (day <= 200) {
				month = currentMonth;
			} else {
				otherMonth = defaultMonth + 1;
				day -= 200;
				if (otherMonth > 12) {
					year = defaultYear + 1;
					month = 1;
				} else {
					month = otherMonth;
				}
			}
			long nDate = vb.ParseDate(ba,
					BA.NumberToString(year) + "-" + BA.NumberToString(month) + "-" + BA.NumberToString(day));
			// Picks which label pair receives the date; any other value writes to weekLabel and
			// dayLabel.
			if (eventWhenDone.equals("\uc2dc\uc791\uc77c")) {
				dateLabel.setText(BA.ObjectToCharSequence(FormatDate(nDate)));
				monthLabel.setText(BA.ObjectToCharSequence(FormatMonth(nDate)));
				monthLabel.setTextSize(modcomm.ApplyFont(ba,
						monthLabel,
						(float) toPixels(14.0),
						false,
						monthLabel.getText()));
				monthLabel.setTag(dateTag(nDate));
			} else {
				weekLabel.setText(BA.ObjectToCharSequence(FormatDate(nDate)));
				dayLabel.setText(BA.ObjectToCharSequence(FormatMonth(nDate)));
				dayLabel.setTextSize(modcomm.ApplyFont(ba,
						dayLabel,
						(float) toPixels(14.0),
						false,
						dayLabel.getText()));
				dayLabel.setTag(dateTag(nDate));
			}
		}
		return "";
	}
}
