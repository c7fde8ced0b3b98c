package com.valmelin.erplite;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public PdfDocumentWrapper pdfDocument = null;

    public String _subpdfimage_percent(String _strpath,int _x,int _y,int _intpixelwidth,int _intpixelheight,
                                       int _intpercent) throws Exception {
        // A blank path returns silently. A null path throws on trim. Every path through this
        // method returns "".
        if (_strpath.trim().equals("")) {
            return "";
        } else {
            String errv;
            int _x_pos;

            errv = "";
            _x_pos = _strpath.length();

            // Scans back from the end for the last "/", using 1-based positions. When there is
            // none, the loop ends at 0 and the whole path is the file name.
            while (_x_pos >= 1 && vb.mid(getActivityBA(),_strpath,_x_pos,1).equals("/") == false) {
                _x_pos--;
            }

            // 폴더와 파일이름 찾기
            String _strfolder;
            String _strfilename;

            if (_x_pos > 0) {
                _strfolder = vb.left(getActivityBA(),_strpath,_x_pos - 1);
                _strfilename = vb.mid(getActivityBA(),_strpath,_x_pos + 1,_strpath.length());
            } else {
                _strfolder = "";
                _strfilename = _strpath;
            }

            if (File.Exists(_strfolder,_strfilename) == false) {
                errv = _strpath + "\n";
                errv += "\n" + moddb.errorPrefix + " " + moddb.errorDetail;

                // 그림 열람 오류시에는 무조건 메세지 보여준다
                vb.showMessage(getActivityBA(),errv,moddb.errorTitle);
                return "";
            }
            // Only an image for which isImageExcluded returns true is drawn; on false the method
            // returns without drawing or showing a message.
            if (modcomm.isImageExcluded(getActivityBA(),_strfolder,_strfilename) == false) {
                return "";
            } else {
                anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpimage = new CanvasWrapper.BitmapWrapper();
                anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _irdest = new CanvasWrapper.RectWrapper();
                double _dblscaleratio = 0;
                int _intwidth = 0;
                int _dblheight = 0;

                // 90도 또는 270도 회전이면 폭과 높이 변환
                if ( (Common.Abs(modcomm.imageSettings.int각도) == 90 || Common.Abs(modcomm.imageSettings.int각도) == 270)  ) {
                    _intwidth = _intpixelheight;
                    _dblheight = _intpixelwidth;
                } else {
                    _intwidth = _intpixelwidth;
                    _dblheight = _intpixelheight;
                }

                // The larger the pixel area, the smaller the sample ratio. With all three flags
                // set and the memory size above 5000000, each tier is halved. For example,
                // 4000x3000 is 12,000,000, which is not above 12000000, so it gets 0.4, or 0.2
                // when halved.
                if (moddb._gblboolrpt_image그림사용1 && (moddb._gblboolrpt_image그림사용2 && moddb._gblboolrpt_image그림사용3) && moddb._gbldblrpt_image_그림메모리크기 > 5000000) {
                    if (_intwidth * _dblheight > 21163008) {
                        _dblscaleratio = 0.05;
                    } else if (_intwidth * _dblheight > 16084992) {
                        _dblscaleratio = 0.1;
                    } else if (_intwidth * _dblheight > 12000000) {
                        _dblscaleratio = 0.15;
                    } else if (_intwidth * _dblheight > 7990272) {
                        _dblscaleratio = 0.2;
                    } else if (_intwidth * _dblheight > 896000) {
                        _dblscaleratio = 0.25;
                    } else {
                        _dblscaleratio = 1;
                    }
                } else if (_intwidth * _dblheight > 21163008) {
                    _dblscaleratio = 0.1;
                } else if (_intwidth * _dblheight > 16084992) {
                    _dblscaleratio = 0.2;
                } else if (_intwidth * _dblheight > 12000000) {
                    _dblscaleratio = 0.3;
                } else if (_intwidth * _dblheight > 7990272) {
                    _dblscaleratio = 0.4;
                } else if (_intwidth * _dblheight > 896000) {
                    _dblscaleratio = 0.5;
                } else {
                    _dblscaleratio = 1;
                }

                int _intscaledwidth;
                int _intscaledheight;
                if (_intpercent < 100) {
                    _intscaledwidth = (int) (Common.Round(_intwidth * _dblscaleratio) * (_intpercent / 100.0));
                    _intscaledheight = (int) (Common.Round(_dblheight * _dblscaleratio) * (_intpercent / 100.0));
                } else {
                    _intscaledwidth = (int) (Common.Round(_intwidth * _dblscaleratio));
                    _intscaledheight = (int) (Common.Round(_dblheight * _dblscaleratio));
                }

                // 비트맵 메모리 크기(가로 * 세로 * 4)에 따라 샘플 비율 조정
                if (_intscaledwidth * _intscaledheight * 4 < 1000000) {
                    _dblscaleratio = _dblscaleratio * 4;
                } else if (_intscaledwidth * _intscaledheight * 4 < 2000000) {
                    _dblscaleratio = _dblscaleratio * 3;
                } else if (_intscaledwidth * _intscaledheight * 4 < 3000000) {
                    _dblscaleratio = _dblscaleratio * 2;
                }

                if (_dblscaleratio > 1) {
                    _dblscaleratio = 1;
                }

                double _dblpdfratio = modpdf.getScaleRatio(getActivityBA(),_intwidth, _dblheight);

                double _dbltargetwidth;
                double _dbltargetheight;
                if (_intpercent < 100) {
                    _dbltargetwidth = Common.Round(_intwidth * _dblpdfratio) * (_intpercent / 100.0);
                    _dbltargetheight = Common.Round(_dblheight * _dblpdfratio) * (_intpercent / 100.0);
                } else {
                    _dbltargetwidth = Common.Round(_intwidth * _dblpdfratio);
                    _dbltargetheight = Common.Round(_dblheight * _dblpdfratio);
                }

                double _dblloadwidth = _dbltargetwidth * _dblscaleratio;
                double _dblloadheight = _dbltargetheight * _dblscaleratio;

                // 파일에서 그림 읽기 후 회전 또는 거울 반전
                try {
                    if (Common.Abs(modcomm.imageSettings.int각도) != 90 && Common.Abs(modcomm.imageSettings.int각도) != 270) {
                        // The file holds the unrotated image, so for 90 or 270 degrees the load
                        // size is swapped back here and the rotation below restores the swapped
                        // width and height.
                        _bmpimage = Common.LoadBitmapSample(_strfolder,_strfilename,(int) Common.Round(_dblloadwidth),(int) Common.Round(_dblloadheight));
                    } else {
                        _bmpimage = Common.LoadBitmapSample(_strfolder,_strfilename,(int) Common.Round(_dblloadheight),(int) Common.Round(_dblloadwidth));
                    }
                    RSImageProcessing _imageprocessing = new RSImageProcessing();
                    // Mirroring applies only when the angle is 0; a rotated image is never
                    // mirrored.
                    if (modcomm.imageSettings.int각도 != 0) {
                        _imageprocessing.Initialize();
                        _bmpimage = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                RSImageProcessing.rotate(_bmpimage.getObject(),modcomm.imageSettings.int각도));
                    } else if (modcomm.imageSettings.Bool이미지거울반전) {
                        RSImageEffects _imageeffects = new RSImageEffects();
                        _bmpimage = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                _imageeffects.Mirror(_bmpimage.getObject()));
                    }
                } catch (Exception e) {
                    ba.setLastException(e);
                    // A load or rotate failure is logged and shown, and drawing still goes ahead.
                    Common.LogImpl("2111739083", Common.LastException(getActivityBA()).getMessage(), 0);
                    vb.showMessage(getActivityBA(),Common.LastException(getActivityBA()).getMessage(),"Error");
                }

                double _dbldrawwidth;
                if (_intpercent < 100) {
                    // Below 100 percent, the target size already includes the percent. Dividing by
                    // the sample ratio stretches the downsampled bitmap back to full target size.
                    _dbldrawwidth = _dblloadwidth / _dblscaleratio;
                } else {
                    // At 100 percent or more, the percent is applied only here. The height is
                    // scaled in place so the next line uses it.
                    _dbldrawwidth = _dblloadwidth * (_intpercent / 100.0) / _dblscaleratio;
                    _dblloadheight = _dblloadheight * (_intpercent / 100.0);
                }
                double _dbldrawheight = _dblloadheight / _dblscaleratio;

                int _intleft = modpdf.toPagePosition(getActivityBA(),_x);
                int _inttop = modpdf.toPagePosition(getActivityBA(),_y);
                _irdest.Initialize(_intleft,_inttop,(int) (_intleft + Common.Round(_dbldrawwidth)),(int) (_inttop + Common.Round(_dbldrawheight)));
                // A null source rect draws the whole bitmap into the destination.
                pdfDocument.getCanvas().DrawBitmap(_bmpimage.getObject(),(Rect) Common.Null,_irdest.getObject());

                return "";

            }
        }
    }

}
