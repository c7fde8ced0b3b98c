package com.valmelin.erplite;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;

// Vertical and horizontal line-drawing routines of the PDF creator class.
// Members used here, declared in other parts of the class:
//   double[] _linepositions
//   double _pageheight
//   double _pagebottom
public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PdfDocumentWrapper _pdf = null;

    /**
     * Draws the vertical column lines from _pageheight to _pagebottom, both in mm. Entries of
     * _linepositions are mm offsets from the left margin, and only values above 0 count as used.
     * Index 0 is never read, and indices up to 15 are, so the array needs at least 16 entries.
     * Always returns "".
     */
    public String _subpdf_drawlinevertical() throws Exception {
        int _subpdf_drawlinevertical_maxidx;
        int _subpdf_drawlinevertical_k;
        int _subpdf_drawlinevertical_i;
        double _subpdf_drawlinevertical_tick_x;
        double _subpdf_drawlinevertical_tick_y1;
        double _subpdf_drawlinevertical_tick_y2;
        double _subpdf_drawlinevertical_x0;
        double _subpdf_drawlinevertical_y0;
        double _subpdf_drawlinevertical_y1;
        // With the outer border on, the left and right edge lines are skipped
        if (moddb._gblboolrpt_margin_외곽선사용) { 
            // Stays 0 when no position is used, so nothing is drawn.
            _subpdf_drawlinevertical_maxidx = (int) (0);
            // Find the last column position in use
            {
                final int step5 = -1;
                final int limit5 = (int) (1);
                _subpdf_drawlinevertical_k = 15 ;
                for (;_subpdf_drawlinevertical_k >= limit5 ;_subpdf_drawlinevertical_k = _subpdf_drawlinevertical_k + step5 ) {
                    if (_linepositions[_subpdf_drawlinevertical_k]>0) { 
                        _subpdf_drawlinevertical_maxidx = _subpdf_drawlinevertical_k;
                        if (true) break;
                    };
                }
            }
;
            // Inner lines are drawn only when the last used index is above 2.
            if (_subpdf_drawlinevertical_maxidx>2) { 
                {
                final int step14 = 1;
                // Stops one short of the last used index, because that line is the right edge and
                // the border covers it. For example, with a last index of 5, indices 1 to 4 are
                // drawn.
                final int limit14 = (int) (_subpdf_drawlinevertical_maxidx-1);
                _subpdf_drawlinevertical_i = (int) (1) ;
                for (;_subpdf_drawlinevertical_i <= limit14 ;_subpdf_drawlinevertical_i = _subpdf_drawlinevertical_i + step14 ) {
                    if (_linepositions[_subpdf_drawlinevertical_i]>0) { 
                        _subpdf_drawlinevertical_tick_x = _linepositions[_subpdf_drawlinevertical_i]+moddb._gbldblrpt_margin종이여백mm_좌;
                        _subpdf_drawlinevertical_tick_y1 = _pageheight;
                        _subpdf_drawlinevertical_tick_y2 = _pagebottom;
                        _pdf.getCanvas().DrawLine((float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_x)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_y1)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_x)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_y2)),(int) moddb._gbllngrpt_item레코드구분_선색상,(float) (modpdf.lineWidthToPdf(getActivityBA(),moddb._gbllngrpt_item레코드구분_선두께)));
                    };
                }
            }
;
            }
        }else {
            // Without the border, the left edge sits at the left margin and every used position is
            // drawn, including the rightmost.
            _subpdf_drawlinevertical_x0 = moddb._gbldblrpt_margin종이여백mm_좌;
            _subpdf_drawlinevertical_y0 = _pageheight;
            _subpdf_drawlinevertical_y1 = _pagebottom;
            // Left edge line
            _pdf.getCanvas().DrawLine((float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_x0)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_y0)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_x0)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_y1)),(int) moddb._gbllngrpt_item레코드구분_선색상,(float) (modpdf.lineWidthToPdf(getActivityBA(),moddb._gbllngrpt_item레코드구분_선두께)));
            {
                final int step25 = 1;
                final int limit25 = (int) (15);
                _subpdf_drawlinevertical_i = (int) (1) ;
                for (;_subpdf_drawlinevertical_i <= limit25 ;_subpdf_drawlinevertical_i = _subpdf_drawlinevertical_i + step25 ) {
                    if (_linepositions[_subpdf_drawlinevertical_i]>0) { 
                        _subpdf_drawlinevertical_tick_x = _linepositions[_subpdf_drawlinevertical_i]+moddb._gbldblrpt_margin종이여백mm_좌;
                        _subpdf_drawlinevertical_tick_y1 = _pageheight;
                        _subpdf_drawlinevertical_tick_y2 = _pagebottom;
                        _pdf.getCanvas().DrawLine((float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_x)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_y1)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_x)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinevertical_tick_y2)),(int) moddb._gbllngrpt_item레코드구분_선색상,(float) (modpdf.lineWidthToPdf(getActivityBA(),moddb._gbllngrpt_item레코드구분_선두께)));
                    };
                }
            }
;
        };
        return "";
    }

    /**
     * Draws a horizontal line at _position mm across the content width. _linewidth goes to
     * DrawLine as given, without lineWidthToPdf. The cast to int keeps only the low 32 bits of
     * _color.
     */
    public String _subpdf_drawlinex(double _position, int _linewidth, long _color) throws Exception {
        double _subpdf_drawlinex_contentwidth;
        double _subpdf_drawlinex_x0;
        double _subpdf_drawlinex_x1;
        // For example, a page width of 210 with margins of 10 and 10 gives 190, so the line runs
        // from x 10 to x 200.
        _subpdf_drawlinex_contentwidth = modpdf._pagewidth-moddb._gbldblrpt_margin종이여백mm_좌-moddb._gbldblrpt_margin종이여백mm_우;
        _subpdf_drawlinex_x0 = moddb._gbldblrpt_margin종이여백mm_좌;
        _subpdf_drawlinex_x1 = _subpdf_drawlinex_x0+_subpdf_drawlinex_contentwidth;
        _pdf.getCanvas().DrawLine((float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinex_x0)),(float) (modpdf.mmToPoints(getActivityBA(),_position)),(float) (modpdf.mmToPoints(getActivityBA(),_subpdf_drawlinex_x1)),(float) (modpdf.mmToPoints(getActivityBA(),_position)),(int) _color,_linewidth);
        return "";
    }
}
