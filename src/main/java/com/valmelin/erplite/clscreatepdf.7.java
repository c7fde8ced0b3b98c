package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	public PdfDocumentWrapper pdfDocument = null;
	
	public String _subpdf_drawline_fieldtitle(double dbl_y, double dbl_Height, int intSumMode) throws Exception {
		// Usable width between the left and right margins, e.g. 210 - 15 - 10 = 185. Lines start
		// at the left margin and run this far.
		double dblXLineEndPoint = modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우;
		// The fill is drawn as one thick line. Its stroke is height - 1 wide and centred at y +
		// height/2, inset 0.5 left and 1 right so it stays inside the border lines. Black and
		// white get no fill.
		if (!(moddb._gbllngrpt_item레코드제목바탕색상 == Colors.Black || moddb._gbllngrpt_item레코드제목바탕색상 == Colors.White)) {
			//바탕색이 검정/흰색이 아닐 때만 바탕 그리기
			pdfDocument.getCanvas().DrawLine((float)(modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌) + 0.5), (float)modpdf.toPdfUnits(getActivityBA(), dbl_y + (dbl_Height/2)), 
					(float)(modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint) - 1), (float)modpdf.toPdfUnits(getActivityBA(), dbl_y + (dbl_Height/2)), 
					(int)moddb._gbllngrpt_item레코드제목바탕색상, (float)(modpdf.toPdfUnits(getActivityBA(), dbl_Height) - 1));
		}
		
		long lngLineWeight=0;
		// Black or white backgrounds use the converted weight as it is. Other colours clamp a
		// negative weight to 0.
		if (moddb._gbllngrpt_item레코드제목바탕색상 == (long)Colors.Black || moddb._gbllngrpt_item레코드제목바탕색상 == (long)Colors.White) {
			lngLineWeight = (long)modpdf.toPdfLineWeight(getActivityBA(), moddb._gbllngrpt_item레코드제목_선두께);
		} else {
			long lngWeight = (long)modpdf.toPdfLineWeight(getActivityBA(), moddb._gbllngrpt_item레코드제목_선두께);
			if (lngWeight < 0) {
				lngLineWeight = 0;
			} else {
				lngLineWeight = lngWeight;
			}
		}
		
		
		//블록 상 라인
		if (moddb._gblboolrpt_margin_외곽선사용 && intSumMode != 1) {
		} else {
			// The top line is skipped when the outer border is on, since the border draws it. Sum
			// mode 1 always draws it.
			pdfDocument.getCanvas().DrawLine((float)modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌), (float)modpdf.toPdfUnits(getActivityBA(), dbl_y),
					(float)modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint), (float)modpdf.toPdfUnits(getActivityBA(), dbl_y), (int)moddb._gbllngrpt_item레코드제목_선색상, lngLineWeight);
		}

		
		//블록 하 라인
		pdfDocument.getCanvas().DrawLine((float)modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌), (float)modpdf.toPdfUnits(getActivityBA(), dbl_y + dbl_Height),
		(float)modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint), (float)modpdf.toPdfUnits(getActivityBA(), dbl_y + dbl_Height), (int)moddb._gbllngrpt_item레코드제목_선색상, lngLineWeight);
		
		return "";
	}
	
	public String _subpdf_drawline_recordbackcolor(double dbl_y, double dbl_height) throws Exception {
		double dblXLineEndPoint = modpdf.pageWidth - moddb._gbldblrpt_margin종이여백mm_좌 - moddb._gbldblrpt_margin종이여백mm_우;
		
		// Same thick-line fill as the title bar, inset 1 left and 2 right, drawn for every colour.
		pdfDocument.getCanvas().DrawLine((float)(modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌) + 1),
				   (float)modpdf.toPdfUnits(getActivityBA(), dbl_y + (dbl_height/2)),
				   (float)(modpdf.toPdfUnits(getActivityBA(), moddb._gbldblrpt_margin종이여백mm_좌 + dblXLineEndPoint) - 2),
				   (float)modpdf.toPdfUnits(getActivityBA(), dbl_y + (dbl_height/2)),
				   (int)moddb._gbllngrpt_item레코드구분_바탕색상,
				   (float)(modpdf.toPdfUnits(getActivityBA(), dbl_height) - 1));
		
		return "";
	}
	
	/**
	 * Downward arrow: a 3.8 mm stem at margin + 3, with two strokes from 1.5 mm either side
	 * meeting near its lower end.
	 */
	public String _subpdf_drawlinearrow(double dbl_y, int int_arrow_linewidth, long lng_arrow_color) throws Exception {
		//화살표 그리기
		double dblSpan = moddb._gbldblrpt_margin종이여백mm_좌 + 3.0;
		double dblRefSpan = dbl_y + 1.5;
		pdfDocument.getCanvas().DrawLine((float)modpdf.toPdfUnits(getActivityBA(), dblSpan), (float)modpdf.toPdfUnits(getActivityBA(), dblRefSpan), 
													  (float)modpdf.toPdfUnits(getActivityBA(), dblSpan), (float)modpdf.toPdfUnits(getActivityBA(), dblRefSpan + 3.8), (int)lng_arrow_color, int_arrow_linewidth);
		dblSpan = moddb._gbldblrpt_margin종이여백mm_좌 + 1.5;
		dblRefSpan = dbl_y + 2.5;
		pdfDocument.getCanvas().DrawLine((float)modpdf.toPdfUnits(getActivityBA(), dblSpan), (float)modpdf.toPdfUnits(getActivityBA(), dblRefSpan),
													  (float)modpdf.toPdfUnits(getActivityBA(), dblSpan + 1.5), (float)modpdf.toPdfUnits(getActivityBA(), dblRefSpan + 2.5), (int)lng_arrow_color, int_arrow_linewidth);
		dblSpan = moddb._gbldblrpt_margin종이여백mm_좌 + 3.0 + 1.5;
		dblRefSpan = dbl_y + 2.5;
		pdfDocument.getCanvas().DrawLine((float)modpdf.toPdfUnits(getActivityBA(), dblSpan), (float)modpdf.toPdfUnits(getActivityBA(), dblRefSpan),
													  (float)modpdf.toPdfUnits(getActivityBA(), dblSpan - 1.6), (float)modpdf.toPdfUnits(getActivityBA(), dblRefSpan + 2.5), (int)lng_arrow_color, int_arrow_linewidth);
		
		return "";
	}
	
}
