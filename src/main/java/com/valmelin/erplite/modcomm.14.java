package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class modcomm {
    private static modcomm mostCurrent = new modcomm();
    /**
     * Sizes lbl to fit inside btn and returns a font size for txt, shrinking in steps but never to
     * 4 or below. txt and lblTag must not be null, since trim and equals run on them.
     */
    public static float fitTextToLabel(BA ba, LabelWrapper lbl, ButtonWrapper btn, double startTextSize, boolean isBold, String txt, String lblTag) throws Exception{
         double fontSize=0;
         StringUtils su = new StringUtils();
         txt = txt.trim();
         double _baseCorrection = modcomm.scaledWidthMargin(ba,Common.DipToCurrent(8));
         double _yMargin = modcomm.scaledDipOffset(ba,Common.DipToCurrent(6));
         // This tag widens the horizontal margin from 8 to 12 dip before scaling.
         if (lblTag.equals("폭작게")){
             _baseCorrection = modcomm.scaledWidthMargin(ba,Common.DipToCurrent(12));
         }
         lbl.setWidth((int) (btn.getWidth()- (_baseCorrection)));
         lbl.setHeight((int) (btn.getHeight()-_yMargin));
         float lblFontSize;
         if (isBold==false) {
             lbl.setTypeface(Common.Typeface.DEFAULT);
         }else{
             lbl.setTypeface(Common.Typeface.DEFAULT_BOLD);
         }
         // Empty or blank text returns startTextSize unrounded and leaves the label's text size
         // unset.
         if (txt.equals("")) {
             return (float) startTextSize;
         } else {
             lblFontSize = (float) startTextSize;
             fontSize = startTextSize;
             lbl.setTextSize(lblFontSize);
             // height of a single line, used to estimate how many lines the text wraps into
             float baseEnglishHight = 0;
             baseEnglishHight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence("A"));
             float fLblHeight = 0;
             fLblHeight = (float) su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                // More than about two and a half lines shrinks by 3 scaled dip. Between one and a
                // half and two and a half lines shrinks by 2.
                if (fLblHeight > 2.5 * baseEnglishHight){
                  if (fontSize-(modcomm.scaledDip(ba,3))>4){
                      lblFontSize = (float) (fontSize-(modcomm.scaledDip(ba,3)));
                  }
                  // These two tags are measured again at the reduced size. If they still wrap,
                  // they drop 4 scaled dip below the original size, not 4 below the reduced one.
                  if (lbl.getTag()!=null &&  (lbl.getTag().equals("이전") || lbl.getTag().equals("다음") )) {
                      lbl.setTextSize(lblFontSize);
                      baseEnglishHight = 0;
                      baseEnglishHight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence("A"));
                      fLblHeight = 0;
                      fLblHeight = (float) su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                      if (fLblHeight > 1.5 * baseEnglishHight){
                      if (fontSize-(modcomm.scaledDip(ba,4))>4){
                         lblFontSize = (float) (fontSize-(modcomm.scaledDip(ba,4)));
                      }
                      }
                  }
                }else if (fLblHeight > 1.5 * baseEnglishHight){
                  if (fontSize-(modcomm.scaledDip(ba,2))>4){
                      lblFontSize = (float) (fontSize-(modcomm.scaledDip(ba,2)));
                  }
                  if (lbl.getTag()!=null &&  (lbl.getTag().equals("이전") || lbl.getTag().equals("다음") )) {
                      lbl.setTextSize(lblFontSize);
                      baseEnglishHight = 0;
                      baseEnglishHight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence("A"));
                      fLblHeight = 0;
                      fLblHeight = (float) su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                      if (fLblHeight > 1.5 * baseEnglishHight){
                      if (fontSize-(modcomm.scaledDip(ba,4))>4){
                        lblFontSize = (float) (fontSize-(modcomm.scaledDip(ba,4)));
                      }
                      }
                  }
                }
            // Height must be measured at the chosen size, so the size is applied before the
            // label-height check.
            lbl.setTextSize(lblFontSize);
            float targetHeight = 0;
            targetHeight = su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
            // text still taller than the label: shrink at most twice more
            if (lbl.getHeight() <targetHeight){
                if (lblFontSize-(modcomm.scaledDip(ba,2))>4){
                      lblFontSize = (float) (lblFontSize-(modcomm.scaledDip(ba,2)));
                }
                lbl.setTextSize(lblFontSize);
                targetHeight =  su.MeasureMultilineTextHeight(lbl.getObject(), BA.ObjectToCharSequence(txt));
                if (lbl.getHeight() <targetHeight){
                  if (lblFontSize-(modcomm.scaledDip(ba,2))>4){
                      lblFontSize = (float) (lblFontSize-(modcomm.scaledDip(ba,2)));
                  }
                }
            }
         }
         // Rounded to two decimals. For example, 13.4567 becomes 13.46.
         return (float) (Common.Round2(lblFontSize, 2));
    }
    /**
     * Returns 0 for any month outside 1 to 12.
     */
    public static int daysInMonth(BA ba,int iYear,int iMonth) throws Exception{
         switch (iMonth) {
            case 1:
                 return 31;
            case 3:
                 return 31;
            case 5:
                 return 31;
            case 7:
                 return 31;
            case 8:
                 return 31;
            case 10:
                 return 31;
            case 12:
                 return 31;
            case 4:
                 return 30;
            case 6:
                 return 30;
            case 9:
                 return 30;
            case 11:
                 return 30;
            case 2:
                 // Gregorian leap rule, where && binds tighter than ||. 2000 gives 29, 1900 gives
                 // 28 and 2024 gives 29.
                 return ((iYear % 400 == 0)||(iYear % 4 == 0) && (iYear % 100!=0)? 29:28) ;
         }
        return 0;
    }
    /**
     * Always returns an empty string, so it can be called as an expression.
     */
    public static String logMessage(BA ba,String strMessage) throws Exception{
        Common.LogImpl("261603841", strMessage, 0);
        return "";
    }
    public static String shareAppLink(BA ba,String strPkgName) throws Exception{
        anywheresoftware.b4a.objects.IntentWrapper sInt = new anywheresoftware.b4a.objects.IntentWrapper();
        String str;
        // Without Google Play, the market link is shown as text in a dialog instead of being
        // opened.
        if (anywheresoftware.b4a.keywords.Common.Not(isGooglePlayInstalled(ba))) {
            str = moddb._appname+".";
            str = str+"\n";
            str = str+"\n"+moddb._marketslink;
            str = str+"\nmarket://details?id=";
            str = str+"\n"+strPkgName;
            vb._showmessage(ba, str, moddb._dlgtitle);
        }else {
            str = "market://details?id="+strPkgName;
            try{ 
              sInt.Initialize("android.intent.action.VIEW", str);
              anywheresoftware.b4a.keywords.Common.StartActivity((ba.processBA == null ? ba : ba.processBA), (Object)(sInt.getObject()));
      } catch (Exception e) {
      (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.LogImpl("265142800",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
      vb._showmessage(ba, anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(), moddb._dlgtitle);
      };
        }
        return "";
    }
    public static Object parseUri(BA ba,String strUri) throws Exception{
        anywheresoftware.b4a.agraham.reflection.Reflection r = new anywheresoftware.b4a.agraham.reflection.Reflection();
        // Calls Uri.parse through reflection and returns the Uri as a plain Object.
        return r.RunStaticMethod("android.net.Uri",
                "parse", new Object[]{strUri}, new String[]{"java.lang.String"});
    }
    public static float screenDiagonal(BA ba) throws Exception{
        LayoutValues lv = new LayoutValues();
        
        lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
        // Pixels divided by Scale gives dip, and dip divided by 160 gives inches. For example,
        // 1280x800 px at scale 2 is 640x400 dip, or 4x2.5 in, so the diagonal is about 4.72.
        return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power((lv.Height/(double)lv.Scale)/160,2) + anywheresoftware.b4a.keywords.Common.Power((lv.Width/(double)lv.Scale)/160,2)));
    }
    public static String printPdf(BA ba,String strDir,String strFileName) throws Exception{
        // PDF printing needs Android 4.4 (API 19)
        if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<19) {
            anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._printtitle+"\nAndroid 4.4+"), true);
        }else {
            try{ 
             anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer prt = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
             prt.Initialize(ba, "");
             // The file name also serves as the print job name.
             prt.PrintPdf(strFileName, strDir, strFileName);
      } catch (Exception e) {
      (ba.processBA == null ? ba : ba.processBA).setLastException(e);anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()), BA.ObjectToCharSequence(""), ba);
      };
        }
        return "";
    }
}
