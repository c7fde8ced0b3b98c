package com.valmelin.erplite;

import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

/**
 * Calendar dialog for this app: a dimmed full-screen panel holding a bordered calendar with a
 * title bar, month navigation, a weekday header and a grid of 42 day cells.
 */
public class clscalen extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _locint시작일_년 = 0;
    public int _locint시작일_월 = 0;
    public int _locint시작일_일 = 0;
    public int _locint달력태두리바탕_오렌지 = 0;
    public int _locint요일바탕_오렌지 = 0;
    public int _locint일자버튼바탕_아이보리 = 0;

    // Builds the calendar dialog: title bar, month navigation, weekday header and the 6x7 day grid.
    public String _initialize(BA ba, Object _object, String _strdytext, int _scalefactor1, int _topmargin1, long _adate, long _adate2, boolean _boolbold) throws Exception {
        // This must run first so that this.ba is set before any view below is initialized with it.
        innerInitialize(ba);
        _dytext = _strdytext;
        _dyobject = _object;
        _pnldyback.Initialize(this.ba, "PnlDyBack");
        _pnldyback.setColor(Colors.Black);
        ColorDrawable cd = new ColorDrawable();
        // Alpha 160 of 255 dims whatever lies behind the dialog. Setting the background replaces
        // the solid black set just above.
        cd.Initialize(Colors.ARGB(160, 0, 0, 0), 0);
        _pnldyback.setBackground(cd.getObject());
        _showrequiredattribute = _boolbold;
        _locint시작일_년 = DateTime.GetYear(_adate);
        _locint시작일_월 = DateTime.GetMonth(_adate);
        _locint시작일_일 = DateTime.GetDayOfMonth(_adate);
        // A nonzero second date switches to range mode with from and to date buttons. Zero means
        // single-date mode. Only range mode clears main._maintitle and main._mainsubtitle.
        if (_adate2 != 0L) {
            _hasenddate = true;
            main._maintitle = "";
            main._mainsubtitle = "";
        } else {
            _hasenddate = false;
        }
        _borderwidth = (int) _scaledouble(16.0);
        float padding = _edgepadding;
        // The calendar takes the full screen width less one padding. The inner width then loses a
        // padding on each side. For example, a screen of 1080 with padding 20 gives calendarWidth
        // 1060, innerWidth 1020 and colWidth 145, since 1020 / 7 = 145.7 is truncated.
        float calendarWidth = Common.PerXToCurrent(100.0F, this.ba) - padding;
        double innerWidth = calendarWidth - padding - padding;
        int colWidth = (int) (innerWidth / 7.0);
        // Day cells are square and the month row uses the same height. With colWidth 145 both are
        // 145.
        int rowHeight = colWidth * 1;
        int headerHeight = rowHeight * 1;
        double rowHeightD = rowHeight;
        // The weekday header is half a row less 2dip. A row of 145 gives 72.5 minus the converted
        // 2dip, then truncated.
        int weekdayHeight = (int) (rowHeightD / 2.0
                - _dipToPx(Common.DipToCurrent(2)));
        int screenWidth = Common.PerXToCurrent(100.0F, this.ba);
        double limitedHeight;
        int titleRowHeight;
        // The title row height is clamped differently in portrait and landscape.
        if (screenWidth < Common.PerYToCurrent(100.0F, this.ba)) {
            if (rowHeightD < _dipToPx(Common.DipToCurrent(54))) {
                limitedHeight = _dipToPx(Common.DipToCurrent(54));
                titleRowHeight = (int) limitedHeight;
            } else if (!(rowHeightD > _scaledip(Common.DipToCurrent(60)))) {
                titleRowHeight = rowHeight;
            } else {
                limitedHeight = _dipToPx(Common.DipToCurrent(60));
                titleRowHeight = (int) limitedHeight;
            }
        } else if (!(rowHeightD < _dipToPx(Common.DipToCurrent(44)))) {
            titleRowHeight = rowHeight;
        } else {
            limitedHeight = _dipToPx(Common.DipToCurrent(44));
            titleRowHeight = (int) limitedHeight;
        }
        float titleRowBottom = titleRowHeight + padding;
        float gap = _cellgap;
        // This adds the blocks from top to bottom: padding, title row, gap, month row, gap,
        // weekday row, gap, six day rows and bottom padding. One gap is taken off at the end
        // because each day cell is drawn rowHeight - gap tall.
        float calendarHeight = titleRowBottom + gap + (headerHeight + gap + weekdayHeight + gap) + rowHeight * 6 + padding - gap;
        double horizontalSpace = Common.PerXToCurrent(100.0F, this.ba) - calendarWidth;
        // This becomes negative when the calendar is taller than the screen. The top offset below
        // is then negative and the calendar is clipped rather than shrunk.
        double verticalSpace = Common.PerYToCurrent(100.0F, this.ba) - calendarHeight;
        _calendarborder.Initialize(this.ba, "");
        _calendarborder.setColor(_locint달력태두리바탕_오렌지);
        _pnldyback.AddView(_calendarborder.getObject(),
                (int) (horizontalSpace / 2.0), (int) (verticalSpace / 2.0), (int) calendarWidth, (int) calendarHeight);
        // The overlay starts hidden, so building it shows nothing.
        _pnldyback.setVisible(false);
        int buttonWidth = (int) _scaledip(Common.DipToCurrent(60));
        double titleRowHeightD = titleRowHeight;
        double buttonInset = _dipToPx(Common.DipToCurrent(4));
        // Title buttons are 4dip shorter than the title row. They are centred vertically and then
        // pushed 2dip down.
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
        cmdCancel.setTextSize((float) _scaledouble(16.0));
        cmdCancel.setText(BA.ObjectToCharSequence(""));
        double buttonHeightD = buttonHeight;
        double dip2 = Common.DipToCurrent(2);
        int buttonTop = (int) (titleRowHeightD / 2.0 - buttonHeightD / 2.0 + dip2);
        View cancelView = cmdCancel.getObject();
        // Cancel is right-aligned against the border width, less a 4dip inset.
        double cancelLeft = _calendarborder.getWidth() - buttonWidth;
        double cancelInset = _shiftdip(Common.DipToCurrent(4));
        titleBar.AddView(cancelView, (int) (cancelLeft - cancelInset), buttonTop, buttonWidth, buttonHeight);
        // A label with the same bounds is added after each title button. Being added later, it is
        // drawn above the button.
        LabelWrapper lblCancel = new LabelWrapper();
        lblCancel.Initialize(this.ba, "");
        lblCancel.setText(BA.ObjectToCharSequence(""));
        lblCancel.setTextSize((float) _scaledouble(16.0));
        lblCancel.setTextColor(Colors.Black);
        lblCancel.setTypeface(TypefaceWrapper.DEFAULT);
        // Gravity 17 is Android's CENTER.
        lblCancel.setGravity(17);
        View cancelLabelView = lblCancel.getObject();
        double cancelLabelLeft = _calendarborder.getWidth() - buttonWidth;
        double cancelLabelInset = _shiftdip(Common.DipToCurrent(4));
        titleBar.AddView(cancelLabelView, (int) (cancelLabelLeft - cancelLabelInset), buttonTop, buttonWidth, buttonHeight);
        modcomm._applyfontstyle(this.ba, lblCancel, cmdCancel, (float) _scaledouble(16.0), false, moddb._dayfont, 0L);
        if (_hasenddate) {
            // Date range mode: OK button plus "from ~ to" date buttons.
            ButtonWrapper cmdOk = new ButtonWrapper();
            cmdOk.Initialize(this.ba, "CmdDyDateOK");
            cmdOk.setTextSize((float) _scaledouble(16.0));
            cmdOk.setText(BA.ObjectToCharSequence(""));
            // This is placed relative to cmdCancel.getLeft(), so cancel must already be added at
            // its final position.
            titleBar.AddView(cmdOk.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            LabelWrapper lblOk = new LabelWrapper();
            lblOk.Initialize(this.ba, "");
            lblOk.setText(BA.ObjectToCharSequence(""));
            lblOk.setTextSize((float) _scaledouble(16.0));
            lblOk.setTextColor(Colors.Black);
            lblOk.setTypeface(TypefaceWrapper.DEFAULT);
            lblOk.setGravity(17);
            titleBar.AddView(lblOk.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            modcomm._applyfontstyle(this.ba, lblOk, cmdOk, (float) _scaledouble(16.0), false, moddb._weekfont, 0L);
            _cmdprevdate.Initialize(this.ba, "CmdFromDate");
            _cmdprevdate.setTextSize((float) _scaledouble(16.0));
            _cmdprevdate.setText(BA.ObjectToCharSequence(""));
            // The from button carries the start date ticks in its tag and the to button carries
            // the end date ticks.
            _cmdprevdate.setTag(_adate);
            View fromButtonView = _cmdprevdate.getObject();
            int fromButtonLeft = (int) _shiftdip(Common.DipToCurrent(2));
            double buttonWidthD = buttonWidth;
            double dateButtonExtra = _scaledip(Common.DipToCurrent(15));
            titleBar.AddView(fromButtonView, fromButtonLeft, buttonTop, (int) (dateButtonExtra + buttonWidthD), buttonHeight);
            _lblfromdatetitle.Initialize(this.ba, "");
            _lblfromdatetitle.setTextSize((float) _scaledouble(14.0));
            _lblfromdatetitle.setText(BA.ObjectToCharSequence(_dateheader(_adate)));
            _lblfromdatetitle.setTextColor(Colors.Black);
            _lblfromdatetitle.setTypeface(TypefaceWrapper.DEFAULT);
            _lblfromdatetitle.setGravity(33);
            View fromTitleView = _lblfromdatetitle.getObject();
            int fromLeft = _cmdprevdate.getLeft();
            int fromTop = _cmdprevdate.getTop();
            int fromWidth = _cmdprevdate.getWidth();
            double fromHeight = _cmdprevdate.getHeight();
            // The heading label covers the top half of the from button.
            titleBar.AddView(fromTitleView, fromLeft, fromTop, fromWidth, (int) (fromHeight / 2.0));
            _lblfromdate.Initialize(this.ba, "");
            _lblfromdate.setTextSize((float) _scaledouble(14.0));
            _lblfromdate.setText(BA.ObjectToCharSequence(_formatdate(_adate)));
            _lblfromdate.setTag(_datetag(_adate));
            _lblfromdate.setTextColor(Colors.Black);
            _lblfromdate.setTypeface(TypefaceWrapper.DEFAULT);
            _lblfromdate.setGravity(33);
            View fromDateView = _lblfromdate.getObject();
            double fromDateLeft = _cmdprevdate.getLeft();
            double fromDateLeftInset = _shiftdip(Common.DipToCurrent(3));
            double fromDateTopBase = _cmdprevdate.getTop();
            double fromDateButtonHeight = _cmdprevdate.getHeight();
            // The date label covers the lower half of the button, raised 4dip and inset 3dip from
            // the left.
            int fromDateTop = (int) (fromDateTopBase + fromDateButtonHeight / 2.0
                    - _margindip(Common.DipToCurrent(4)));
            double fromDateWidth = _cmdprevdate.getWidth();
            double fromDateWidthInset = _scaledip(Common.DipToCurrent(6));
            double fromDateHeight = _cmdprevdate.getHeight();
            titleBar.AddView(fromDateView, (int) (fromDateLeft + fromDateLeftInset), fromDateTop, (int) (fromDateWidth - fromDateWidthInset), (int) (fromDateHeight / 2.0));
            // The font size is recomputed only after the label has its text and bounds, so this
            // must stay after the AddView.
            _lblfromdate.setTextSize(modcomm._getfontsize(this.ba,
                    _lblfromdate,
                    (float) _scaledouble(14.0),
                    false,
                    _lblfromdate.getText()));
            GradientDrawable dateBackground = new GradientDrawable();
            android.graphics.drawable.GradientDrawable.Orientation dateOrientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                    "TOP_BOTTOM");
            int[] dateColors = new int[] { Colors.ARGB(255, 244, 143, 12), Colors.ARGB(255, 248, 169, 66) };
            dateBackground.Initialize(dateOrientation, dateColors);
            dateBackground.setCornerRadius(3.0F);
            _fromdatebackground.Initialize(this.ba, "");
            _fromdatebackground.setBackground(dateBackground.getObject());
            // The gradient background sits 2dip above the button. SendToBack keeps it behind the
            // labels added earlier.
            titleBar.AddView(_fromdatebackground.getObject(),
                    _cmdprevdate.getLeft(),
                    _cmdprevdate.getTop() - Common.DipToCurrent(2),
                    _cmdprevdate.getWidth(),
                    _cmdprevdate.getHeight());
            _fromdatebackground.SendToBack();
            LabelWrapper lblTilde = new LabelWrapper();
            lblTilde.Initialize(this.ba, "");
            lblTilde.setTextSize((float) _scaledouble(18.0));
            lblTilde.setText(BA.ObjectToCharSequence("~"));
            lblTilde.setTextColor(Colors.Black);
            lblTilde.setTypeface(TypefaceWrapper.DEFAULT);
            // Gravity 19 is vertically centred and left-aligned.
            lblTilde.setGravity(19);
            View tildeView = lblTilde.getObject();
            // The tilde sits just right of the from button and is pulled 1dip left.
            double tildeLeft = _cmdprevdate.getLeft() + _cmdprevdate.getWidth();
            double tildeLeftInset = _shiftdip(Common.DipToCurrent(1));
            int tildeTop = _cmdprevdate.getTop();
            int tildeWidth = (int) _scaledip(Common.DipToCurrent(20));
            double tildeHeight = _cmdprevdate.getHeight();
            double tildeHeightInset = _dipToPx(Common.DipToCurrent(5));
            titleBar.AddView(tildeView, (int) (tildeLeft - tildeLeftInset), tildeTop, tildeWidth, (int) (tildeHeight - tildeHeightInset));
            _cmdtodate.Initialize(this.ba, "CmdToDate");
            _cmdtodate.setTextSize((float) _scaledouble(16.0));
            _cmdtodate.setText(BA.ObjectToCharSequence(""));
            _cmdtodate.setTag(_adate2);
            View toButtonView = _cmdtodate.getObject();
            double toButtonOffset = _shiftdip(Common.DipToCurrent(2));
            // The to button starts after the from button's span. That span is the 2dip left offset
            // plus buttonWidth, then 28dip minus 3dip of spacing.
            int toButtonLeft = (int) (toButtonOffset + buttonWidthD
                    + _shiftdip(Common.DipToCurrent(28))
                    - _shiftdip(Common.DipToCurrent(3)));
            double toButtonExtra = _scaledip(Common.DipToCurrent(15));
            titleBar.AddView(toButtonView, toButtonLeft, buttonTop, (int) (buttonWidthD + toButtonExtra), buttonHeight);
            _lbltodatetitle.Initialize(this.ba, "");
            _lbltodatetitle.setTextSize((float) _scaledouble(14.0));
            _lbltodatetitle.setText(BA.ObjectToCharSequence(_dateheader(_adate2)));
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
            _lbltodate.setTextSize((float) _scaledouble(14.0));
            _lbltodate.setText(BA.ObjectToCharSequence(_formatdate(_adate2)));
            _lbltodate.setTag(_datetag(_adate2));
            _lbltodate.setTextColor(Colors.Black);
            _lbltodate.setTypeface(TypefaceWrapper.DEFAULT);
            _lbltodate.setGravity(33);
            View toDateView = _lbltodate.getObject();
            double toDateLeft = _cmdtodate.getLeft();
            double toDateLeftInset = _shiftdip(Common.DipToCurrent(3));
            double toDateTopBase = _cmdtodate.getTop();
            double toDateButtonHeight = _cmdtodate.getHeight();
            int toDateTop = (int) (toDateTopBase + toDateButtonHeight / 2.0
                    - _margindip(Common.DipToCurrent(4)));
            double toDateWidth = _cmdtodate.getWidth();
            double toDateWidthInset = _scaledip(Common.DipToCurrent(6));
            double toDateHeight = _cmdtodate.getHeight();
            titleBar.AddView(toDateView, (int) (toDateLeft + toDateLeftInset), toDateTop, (int) (toDateWidth - toDateWidthInset), (int) (toDateHeight / 2.0));
            _lbltodate.setTextSize(modcomm._getfontsize(this.ba,
                    _lbltodate,
                    (float) _scaledouble(14.0),
                    false,
                    _lbltodate.getText()));
        } else {
            // Single date mode: today and previous day buttons.
            ButtonWrapper cmdToDay = new ButtonWrapper();
            cmdToDay.Initialize(this.ba, "CmdToDay");
            cmdToDay.setTextSize((float) _scaledouble(16.0));
            cmdToDay.setText(BA.ObjectToCharSequence(""));
            // Today sits directly left of cancel, and previous day sits directly left of today.
            titleBar.AddView(cmdToDay.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            LabelWrapper lblToDay = new LabelWrapper();
            lblToDay.Initialize(this.ba, "");
            lblToDay.setText(BA.ObjectToCharSequence(""));
            lblToDay.setTextSize((float) _scaledouble(16.0));
            lblToDay.setTextColor(Colors.Black);
            lblToDay.setTypeface(TypefaceWrapper.DEFAULT);
            lblToDay.setGravity(17);
            titleBar.AddView(lblToDay.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            modcomm._applyfontstyle(this.ba, lblToDay, cmdToDay, (float) _scaledouble(16.0), false, moddb._bullettext, 0L);
            ButtonWrapper cmdPrevDay = new ButtonWrapper();
            cmdPrevDay.Initialize(this.ba, "CmdPrevDay");
            cmdPrevDay.setTextSize((float) _scaledouble(16.0));
            cmdPrevDay.setText(BA.ObjectToCharSequence(""));
            titleBar.AddView(cmdPrevDay.getObject(), cmdToDay.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            LabelWrapper lblPrevDay = new LabelWrapper();
            lblPrevDay.Initialize(this.ba, "");
            lblPrevDay.setText(BA.ObjectToCharSequence(""));
            lblPrevDay.setTextSize((float) _scaledouble(16.0));
            lblPrevDay.setTextColor(Colors.Black);
            lblPrevDay.setTypeface(TypefaceWrapper.DEFAULT);
            lblPrevDay.setGravity(17);
            titleBar.AddView(lblPrevDay.getObject(), cmdCancel.getLeft() - buttonWidth, buttonTop, buttonWidth, buttonHeight);
            modcomm._applyfontstyle(this.ba, lblPrevDay, cmdPrevDay, (float) _scaledouble(16.0), false, moddb._prevdaytext, 0L);
        }
        View titleBarView = titleBar.getObject();
        int paddingInt = (int) padding;
        // The title bar is inset by padding on the left, top and right of the border.
        _calendarborder.AddView(titleBarView, paddingInt, (int) padding,
                (int) (_calendarborder.getWidth() - padding * 2.0F), titleRowHeight);
        int monthRowTop = (int) (titleRowBottom + _cellgap);
        GradientDrawable navBackground = new GradientDrawable();
        android.graphics.drawable.GradientDrawable.Orientation navOrientation = BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM");
        int[] navColors = new int[] { Colors.ARGB(255, 58, 97, 181), Colors.ARGB(255, 41, 69, 127) };
        navBackground.Initialize(navOrientation, navColors);
        navBackground.setCornerRadius(0.0F);
        // Orientation is read once here. It picks the text sizes and gravities of the navigation
        // views and the day labels.
        boolean landscape = Common.PerXToCurrent(100.0F, this.ba) > Common.PerYToCurrent(100.0F, this.ba);
        _btnmonthprev.Initialize(this.ba, "BtnMonthPrev");
        _btnmonthprev.setBackground(navBackground.getObject());
        _btnmonthprev.setText(BA.ObjectToCharSequence("<<"));
        _btnmonthprev.setTextColor(Colors.White);
        _btnmonthprev.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        if (landscape) {
            _btnmonthprev.setTextSize((float) _scaledouble(18.0));
            // Gravity 49 is top-centred.
            _btnmonthprev.setGravity(49);
        } else {
            _btnmonthprev.setTextSize((float) _scaledouble(22.0));
            _btnmonthprev.setGravity(17);
        }
        // The previous-month button is 60dip wide at the left padding.
        _calendarborder.AddView(_btnmonthprev.getObject(),
                paddingInt, monthRowTop,
                (int) _scaledip(Common.DipToCurrent(60)),
                headerHeight);
        // Year entries are added to this view below. The event prefix is CboYear.
        _yearlabel.Initialize(this.ba, "CboYear");
        navBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[] { Colors.ARGB(255, 58, 97, 181), Colors.ARGB(255, 41, 69, 127) });
        _yearlabel.setBackground(navBackground.getObject());
        double yearWidthBase = _calendarborder.getWidth() - padding - padding;
        double monthButtonWidth = _scaledip(Common.DipToCurrent(60));
        double yearWidthRest = yearWidthBase - monthButtonWidth
                - _scaledip(Common.DipToCurrent(60));
        double edgePadding = _edgepadding;
        // The year view spans the border width less two paddings, the two 60dip month buttons and
        // one more edge padding.
        int yearWidth = (int) (yearWidthRest - edgePadding);
        _calendarborder.AddView(_yearlabel.getObject(),
                (int) (_btnmonthprev.getLeft() + _btnmonthprev.getWidth() + _cellgap),
                monthRowTop, yearWidth, headerHeight);
        _lblyearmonth.Initialize(this.ba, "");
        navBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[] { Colors.ARGB(255, 58, 97, 181), Colors.ARGB(255, 41, 69, 127) });
        _lblyearmonth.setBackground(navBackground.getObject());
        _lblyearmonth.setTextColor(Colors.White);
        _lblyearmonth.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        if (landscape) {
            _lblyearmonth.setTextSize((float) _scaledouble(24.0));
            _lblyearmonth.setGravity(49);
        } else {
            _lblyearmonth.setTextSize((float) _scaledouble(28.0));
            _lblyearmonth.setGravity(17);
        }
        // The year and month label uses exactly the year view's bounds. It is added later, so it
        // is drawn on top of it.
        _calendarborder.AddView(_lblyearmonth.getObject(),
                (int) (_btnmonthprev.getLeft() + _btnmonthprev.getWidth() + _cellgap),
                monthRowTop, yearWidth, headerHeight);
        // The year list covers 1900 through 2099 inclusive, which is 200 entries.
        for (int year = 1900; year <= 2099; year++) {
            _yearlabel.Add(BA.NumberToString(year));
        }
        _lblcaption.Initialize(this.ba, "");
        _lblcaption.setTextColor(Colors.ARGB(250, 232, 229, 224));
        _lblcaption.setTypeface(TypefaceWrapper.DEFAULT);
        _lblcaption.setTextSize((float) _scaledouble(10.0));
        _lblcaption.setGravity(19);
        View captionView = _lblcaption.getObject();
        double captionLeft = _btnmonthprev.getWidth() + padding + _cellgap;
        double captionLeftOffset = _shiftdip(Common.DipToCurrent(1));
        double monthRowTopD = monthRowTop;
        double captionTopOffset = _margindip(Common.DipToCurrent(1));
        // The small caption sits in the top-left corner of the year and month area, 1dip in from
        // its left edge.
        _calendarborder.AddView(captionView, (int) (captionLeft + captionLeftOffset), (int) (monthRowTopD + captionTopOffset),
                (int) _scaledip(Common.DipToCurrent(100)),
                (int) _dipToPx(Common.DipToCurrent(15)));
        _btnmonthnext.Initialize(this.ba, "BtnMonthNext");
        _btnmonthnext.setBackground(navBackground.getObject());
        _btnmonthnext.setText(BA.ObjectToCharSequence(">>"));
        _btnmonthnext.setTextColor(Colors.White);
        _btnmonthnext.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        if (landscape) {
            _btnmonthnext.setTextSize((float) _scaledouble(18.0));
            _btnmonthnext.setGravity(49);
        } else {
            _btnmonthnext.setTextSize((float) _scaledouble(22.0));
            _btnmonthnext.setGravity(17);
        }
        // The next-month button fills everything from the year view's right edge to the right
        // padding. Any width lost to rounding ends up here.
        _calendarborder.AddView(_btnmonthnext.getObject(),
                (int) (_yearlabel.getLeft() + _yearlabel.getWidth() + _cellgap),
                monthRowTop,
                (int) (_calendarborder.getWidth()
                        - (_yearlabel.getLeft() + _yearlabel.getWidth() + _cellgap + padding)),
                headerHeight);
        LabelWrapper lblNextCaption = new LabelWrapper();
        lblNextCaption.Initialize(this.ba, "");
        lblNextCaption.setTextSize((float) _scaledouble(10.0));
        lblNextCaption.setTextColor(Colors.ARGB(250, 232, 229, 224));
        lblNextCaption.setTypeface(TypefaceWrapper.DEFAULT);
        lblNextCaption.setGravity(17);
        // The next-month caption wraps moddb._bullettext in bullet characters.
        lblNextCaption.setText(BA.ObjectToCharSequence("\u2022" + moddb._bullettext + "\u2022"));
        lblNextCaption.setVisible(true);
        View nextCaptionView = lblNextCaption.getObject();
        int nextCaptionLeft = _btnmonthnext.getLeft();
        double nextButtonBottom = _btnmonthnext.getTop() + _btnmonthnext.getHeight();
        double nextCaptionInset = _dipToPx(Common.DipToCurrent(17));
        // The caption overlaps the bottom 17dip of the next-month button and is 20dip tall.
        _calendarborder.AddView(nextCaptionView, nextCaptionLeft, (int) (nextButtonBottom - nextCaptionInset),
                _btnmonthnext.getWidth(),
                (int) _dipToPx(Common.DipToCurrent(20)));
        // The caption is refitted after placement, like the date labels. This call passes true
        // where the others pass false.
        lblNextCaption.setTextSize(modcomm._getfontsize(this.ba,
                lblNextCaption,
                (float) _scaledouble(10.0),
                true, lblNextCaption.getText()));
        int weekdayTop = (int) (monthRowTop + headerHeight + _cellgap);
        navBackground.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"),
                new int[] { Colors.ARGB(255, 219, 235, 253), Colors.ARGB(255, 193, 222, 251) });
        for (int day = 0; day <= 6; day++) {
            _weekdaylabels[day].Initialize(this.ba, "");
            _weekdaylabels[day].setColor(_locint요일바탕_오렌지);
            _weekdaylabels[day].setTextSize((float) _scaledouble(16.0));
            _weekdaylabels[day].setBackground(navBackground.getObject());
            // Column 0 is drawn red and column 6 blue. The names come from _weekdaynames in the
            // loop below.
            if (day == 0) {
                _weekdaylabels[day].setTextColor(Colors.Red);
            } else if (day == 6) {
                _weekdaylabels[day].setTextColor(Colors.Blue);
            } else {
                _weekdaylabels[day].setTextColor(Colors.Black);
            }
            _weekdaylabels[day].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _weekdaylabels[day].setGravity(17);
            // The last column reads label 5's position, so the loop must place columns in
            // ascending order. Its width works out to innerWidth - 6 * colWidth with no gap
            // removed. For example, 1020 - 6 * 145 = 150, against 145 - gap for the other columns,
            // so it absorbs the truncation remainder.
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
        int daysTop = (int) (weekdayTop + weekdayHeight + _cellgap);
        for (int day = 0; day <= 6; day++) {
            _weekdaylabels[day].setText(BA.ObjectToCharSequence(_weekdaynames[day]));
        }
        cd.Initialize(Colors.ARGB(0, 0, 0, 0), 0);
        // There are 6 rows of 7 cells, indexed row * 7 + col from 0 to 41. Each cell stacks a day
        // button, a number label and a small day label.
        for (int row = 0; row <= 5; row++) {
            for (int col = 0; col <= 6; col++) {
                int index = row * 7 + col;
                _daybuttons[index].Initialize(this.ba, "BtnDate");
                // Every cell starts with tag 0 and is only filled by _fillcalendar at the end.
                _daybuttons[index].setTag(0);
                _daybuttons[index].setTextColor(Colors.Black);
                _daybuttons[index].setColor(_locint일자버튼바탕_아이보리);
                _daybuttons[index].setTypeface(TypefaceWrapper.DEFAULT);
                // Cell x positions and widths are copied from the weekday labels, so the header
                // must be laid out before the grid.
                _calendarborder.AddView(_daybuttons[index].getObject(),
                        _weekdaylabels[col].getLeft(), daysTop + row * rowHeight,
                        _weekdaylabels[col].getWidth(),
                        (int) (rowHeight - _cellgap));
                _numberlabels[index].Initialize(this.ba, "");
                _numberlabels[index].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                _numberlabels[index].setGravity(17);
                // In landscape the number label takes the whole cell height less the gap, and the
                // small label below is hidden. In portrait the number takes the top two thirds.
                // With rowHeight 145 and gap 4 that is (int) (96.67 - 4) = 92.
                if (landscape) {
                    _numberlabels[index].setTextSize((float) _scaledouble(20.0));
                    View numberView = _numberlabels[index].getObject();
                    int numberLeft = _daybuttons[index].getLeft();
                    int numberTop = _daybuttons[index].getTop();
                    int numberWidth = _daybuttons[index].getWidth();
                    double cellGap = _cellgap;
                    _calendarborder.AddView(numberView, numberLeft, numberTop, numberWidth, (int) (1.0 * rowHeightD - cellGap));
                } else {
                    _numberlabels[index].setTextSize((float) _scaledouble(24.0));
                    View numberView = _numberlabels[index].getObject();
                    int numberLeft = _daybuttons[index].getLeft();
                    int numberTop = _daybuttons[index].getTop();
                    int numberWidth = _daybuttons[index].getWidth();
                    double cellGap = _cellgap;
                    _calendarborder.AddView(numberView, numberLeft, numberTop, numberWidth, (int) (0.6666666666666666 * rowHeightD - cellGap));
                }
                _daylabels[index].Initialize(this.ba, "");
                _daylabels[index].setTextSize((float) _scaledouble(10.0));
                _daylabels[index].setTypeface(TypefaceWrapper.DEFAULT);
                _daylabels[index].setGravity(17);
                View dayLabelView = _daylabels[index].getObject();
                int dayLabelLeft = _daybuttons[index].getLeft();
                double dayButtonTop = _daybuttons[index].getTop();
                double cellGap = _cellgap;
                int dayLabelWidth = _daybuttons[index].getWidth();
                // The small label sits in the lower third of the day cell.
                _calendarborder.AddView(dayLabelView, dayLabelLeft, (int) (dayButtonTop + 0.6666666666666666 * rowHeightD - cellGap), dayLabelWidth,
                        (int) (0.3333333333333333 * rowHeightD));
                if (landscape) {
                    _daylabels[index].setVisible(false);
                }
            }
        }
        // The grid is filled only after all 42 cells and their labels exist.
        _fillcalendar(_adate);
        return "";
    }
}
