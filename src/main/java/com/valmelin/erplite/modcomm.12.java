package com.valmelin.erplite;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class modcomm {
	private static modcomm mostCurrent = new modcomm();
	public static String _gblstr영어결재_외상 = "";
	public static String _gblstr영어결재_현금 = "";
	public static String _gblstr영어결재_카드 = "";
	public static String _gblstr영어결재_은행 = "";
	public static String _gblstr영어결재_무상 = "";
	public static String _gblstr영어계정_매출 = "";
	public static String _gblstr영어계정_반입 = "";
	public static String _gblstr영어계정_수금 = "";
	public static String _gblstr영어계정_매입 = "";
	public static String _gblstr영어계정_반출 = "";
	public static String _gblstr영어계정_지급 = "";
	public static String _gblstr영어계정_초기잔액 = "";
	public static String _gblstr영어계정_이체 = "";

	public static String _sublang_paidby(BA ___c,String _dbname) throws Exception{
		// Case-insensitive lookup. Case numbers follow the argument order, and the first equal
		// argument wins. An unmatched name gives "", and a null name throws.
		switch (BA.switchObjectToInt(_dbname.toUpperCase(),modcomm._gblstr영어결재_외상.toUpperCase(),modcomm._gblstr영어결재_현금.toUpperCase(),modcomm._gblstr영어결재_카드.toUpperCase(),modcomm._gblstr영어결재_은행.toUpperCase(),modcomm._gblstr영어결재_무상.toUpperCase())) {
		case 0: {
			return mostCurrent._moddb._creditaccount;
		}
		case 1: {
			return mostCurrent._moddb._cashaccount;
		}
		case 2: {
			return mostCurrent._moddb._cardaccount;
		}
		case 3: {
			return mostCurrent._moddb._bankaccount;
		}
		case 4: {
			return mostCurrent._moddb._freeofchargeaccount;
		}
		default: {
			return "";
		}
		}
	}
	public static String _sublang_salespurchaseaccount(BA ___c,String _dbname) throws Exception{
		// This argument order must match the account order in _sublang_salespurchaseaccounttoeng,
		// which maps the values back. Case 1 pairs 반출 with the stock-out account and case 4 pairs
		// 반입 with the stock-in account.
		switch (BA.switchObjectToInt(_dbname.toUpperCase(),modcomm._gblstr영어계정_매출.toUpperCase(),modcomm._gblstr영어계정_반출.toUpperCase(),modcomm._gblstr영어계정_수금.toUpperCase(),modcomm._gblstr영어계정_매입.toUpperCase(),modcomm._gblstr영어계정_반입.toUpperCase(),modcomm._gblstr영어계정_지급.toUpperCase(),modcomm._gblstr영어계정_초기잔액.toUpperCase(),modcomm._gblstr영어계정_이체.toUpperCase())) {
		case 0: {
			return mostCurrent._moddb._salesaccount;
		}
		case 1: {
			return mostCurrent._moddb._stockoutaccount;
		}
		case 2: {
			return mostCurrent._moddb._collectionaccount;
		}
		case 3: {
			return mostCurrent._moddb._purchaseaccount;
		}
		case 4: {
			return mostCurrent._moddb._stockinaccount;
		}
		case 5: {
			return mostCurrent._moddb._paymentaccount;
		}
		case 6: {
			return mostCurrent._moddb._openingbalanceaccount;
		}
		case 7: {
			return mostCurrent._moddb._transferaccount;
		}
		default: {
			return "";
		}
		}
	}
	public static String _sublang_salespurchaseaccounttoeng(BA ___c,String _dbname) throws Exception{
		// It compares against the current moddb values, so any change made to them changes what
		// matches.
		switch (BA.switchObjectToInt(_dbname.toUpperCase(),mostCurrent._moddb._salesaccount.toUpperCase(),mostCurrent._moddb._stockoutaccount.toUpperCase(),mostCurrent._moddb._collectionaccount.toUpperCase(),mostCurrent._moddb._purchaseaccount.toUpperCase(),mostCurrent._moddb._stockinaccount.toUpperCase(),mostCurrent._moddb._paymentaccount.toUpperCase(),mostCurrent._moddb._openingbalanceaccount.toUpperCase(),mostCurrent._moddb._transferaccount.toUpperCase())) {
		case 0: {
			return modcomm._gblstr영어계정_매출;
		}
		case 1: {
			return modcomm._gblstr영어계정_반출;
		}
		case 2: {
			return modcomm._gblstr영어계정_수금;
		}
		case 3: {
			return modcomm._gblstr영어계정_매입;
		}
		case 4: {
			return modcomm._gblstr영어계정_반입;
		}
		case 5: {
			return modcomm._gblstr영어계정_지급;
		}
		case 6: {
			return modcomm._gblstr영어계정_초기잔액;
		}
		case 7: {
			return modcomm._gblstr영어계정_이체;
		}
		default: {
			return "";
		}
		}
	}
	// Shrinks the text size in steps while the text wraps or overflows the label; the label keeps its original size.
	public static float fitTextSize(BA ba, LabelWrapper label, float maxSizePx,
                                    boolean bold, String text) throws Exception
	{
		// The typeface is set before measuring because bold text measures larger.
		if (bold == false)
			label.setTypeface(Common.Typeface.DEFAULT);
		else
			label.setTypeface(Common.Typeface.DEFAULT_BOLD);

		// Blank or whitespace-only text clears the label and keeps the full size.
		if (text.trim().equals(""))
		{
			label.setText(BA.ObjectToCharSequence(""));
			return maxSizePx;
		}

		StringUtils su = new StringUtils();

		label.setTextSize(maxSizePx);

		// The height of one "A" is the single-line reference, so text taller than 1.5 times that
		// has wrapped.
		float standardlineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence("A"));
		float actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));

		float fitTextSize = maxSizePx;
		if (actuallineheight > (standardlineheight * 1.5))
		{
			if (fitTextSize - dipToPixels(ba, 2) > 4)
				fitTextSize -= dipToPixels(ba, 2);
			label.setTextSize(fitTextSize);
			standardlineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence("A"));
			actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
			if (actuallineheight > (standardlineheight * 1.5))
			{
				// This step counts from maxSizePx, so both passes together shrink by 4 dip. Any
				// step that would leave the size at 4 or less is skipped.
				if (maxSizePx - dipToPixels(ba, 4) > 4)
					fitTextSize = (float) (maxSizePx - dipToPixels(ba, 4));
			}
		}

		label.setTextSize(fitTextSize);
		actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
		// Overflow of up to 10% is allowed. After that, up to two more 2 dip steps follow, so the
		// result can fall to maxSizePx minus 8 dip.
		if ((label.getHeight() * 1.1) < actuallineheight)
		{
			if (fitTextSize - dipToPixels(ba, 2) > 4)
				fitTextSize -= dipToPixels(ba, 2);
			label.setTextSize(fitTextSize);
			actuallineheight = su.MeasureMultilineTextHeight(label.getObject(), BA.ObjectToCharSequence(text));
			if ((label.getHeight() * 1.1) < actuallineheight)
			{
				if (fitTextSize - dipToPixels(ba, 2) > 4)
					fitTextSize -= dipToPixels(ba, 2);
			}
		}

		label.setTextSize(maxSizePx);
		return (float) Common.Round2(fitTextSize, 2);
	}
	
	public static float _sublblfontsize_05(final BA ba, LabelWrapper LabelCode, float maxSizePx,
                                           boolean blnBold, String text) throws Exception{
		StringUtils su;
		float floatLabelTextHeight;
		float actuallineheight;
		float minimumfontsize;
		float fitTextSize;

		if (blnBold == false)
			LabelCode.setTypeface(Common.Typeface.DEFAULT);
		else
			LabelCode.setTypeface(Common.Typeface.DEFAULT_BOLD);

		if (text.trim().equals(""))
		{
			LabelCode.setText(BA.ObjectToCharSequence(""));
			return maxSizePx;
		}

		su = new anywheresoftware.b4a.objects.StringUtils();   // 글자크기 스트링유틸 계산용으로 사용

		// If 5 dip is 10 px, a maxSizePx of 20 gives a floor of 10.
		minimumfontsize = (float) (maxSizePx - dipToPixels(ba, 5));   // 최대 5 dip까지만 감소하고, 최소 크기는 4로 한다.
		if (minimumfontsize < 4)
			minimumfontsize = 4;

		LabelCode.setTextSize(maxSizePx);   // 글자크기는 최대값 셋트하고 감소비교로 적용하기로 한다.

		actuallineheight = su.MeasureMultilineTextHeight(LabelCode.getObject(), BA.ObjectToCharSequence(text));  // 위에서 설정된 글자크기로 높이 확인
		floatLabelTextHeight = maxSizePx;
		// The loop stops once the size is no longer above the floor. A floor that is not a
		// multiple of 0.5 below maxSizePx ends up to 0.5 under it, for example a floor of 10.3
		// ends at 10.0.
		while ((actuallineheight > LabelCode.getHeight()) && (floatLabelTextHeight > minimumfontsize))
		{
			floatLabelTextHeight -= 0.5;    // 0.5포인트 감소
			LabelCode.setTextSize(floatLabelTextHeight);
			actuallineheight = su.MeasureMultilineTextHeight(LabelCode.getObject(), BA.ObjectToCharSequence(text));  // 높이를 다시 비교해 본다.
		}

		LabelCode.setTextSize (maxSizePx);
		// Measuring ran at these sizes, but the label is back at maxSizePx, so the caller has to
		// apply the returned value.
		fitTextSize = (float) Common.Round2(floatLabelTextHeight, 2);
		return fitTextSize;
	}

}
