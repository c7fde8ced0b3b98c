package com.valmelin.erplite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class clscreatepdf extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public PdfDocumentWrapper pdfDocument = null;
    public double _locdbl시작절대y_to = 0;
    public double _locdbl시작절대y_from = 0;
    public double _locdbl시작절대y_totaltop = 0;
    public double _locdbl시작절대y_fieldname = 0;
    public double _locdbl시작절대y_record = 0;
    public double _locdbl시작절대y_totalbottom = 0;
    public double _locdbl시작절대y_remark = 0;
    public double _locdbl우끝mm_하단소계용_우측배치_수량 = 0;
    public double _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0;
    public double _locdbl우끝mm_하단소계용_우측배치_세액 = 0;
    public String _locstr전표인쇄_호출위치 = "";
    public String _locstr전표인쇄_전표번호 = "";
    public String _locstr전표인쇄_회사 = "";
    public double _locdbl세부_수량합계 = 0;

    /**
     * PDF 생성 메인 진입점
     * 각 영역을 출력해 PDF 파일로 저장한 뒤 미리보기 화면을 연다.
     * reportName   : 문서 종류명
     * callPosition : 전표인쇄 호출 위치
     * company      : 전표인쇄 회사
     * voucherNo    : 전표번호
     */
  public String _subcreatepdf(String reportName, String callPosition, String company, String voucherNo) throws Exception{
        // The arguments are stored in fields before any section prints, so the print subs can read
        // them.
        currentReportName = reportName;
        _locstr전표인쇄_호출위치 = callPosition;
        _locstr전표인쇄_회사 = company;
        _locstr전표인쇄_전표번호 = voucherNo;

        // ========================================
        // 1. 클래스 변수 초기화
        // [초기화이유] 이전 PDF 생성 시 남아있는 값들을 초기화
        // ========================================
        modpdf.pdfPath = "";
        // These shared values are reset before printing so nothing from an earlier call carries
        // into this document.
        main.dataList.Initialize();                   // 데이터 리스트 초기화
        main.recordCount = 0L;                        // 총 레코드 수 0으로 초기화
        main.currentKey = "";                         // 현재 KEY 값 초기화
        moddb.rowIndex = 0;                           // 현재 행 인덱스 0으로 초기화

        // ========================================
        // 2. 용지 크기 및 PDF 문서 생성
        // [PDF크기] A4/2(210×148.5mm) 또는 A4(210×297mm)
        // ========================================
        modpdf.pageWidth = 210;                       // 폭: 210mm

        // The comparison is exact and case-sensitive; any other value, even "a4/2", gives a full
        // A4 page.
        if (moddb._gblstrrpt_margin_용지크기.equals("A4/2")) {
            pdfDocument.Initialize();
            // The page is sized at 148.5 mm (half of 297), while pageHeight below keeps the whole
            // number 148.
            pdfDocument.StartPage(modpdf.mmToPoints(getActivityBA(), 210), modpdf.mmToPoints(getActivityBA(), 148.5));
            modpdf.pageHeight = 148;                  // 페이지 높이 = 148mm (A4/2)
        }
        else {
            pdfDocument.Initialize();
            pdfDocument.StartPage(modpdf.mmToPoints(getActivityBA(), 210), modpdf.mmToPoints(getActivityBA(), 297));
            modpdf.pageHeight = 297;                  // 페이지 높이 = 297mm (A4)
        }

        // ========================================
        // 3. 총계 및 카운터 초기화
        // ========================================
        amountTotal = 0;
        taxTotal = 0;
        supplyTotal = 0;
        lineCount = 0;
        hasTotal = false;
        pageTitle = "";

        // ========================================
        // 4. Y 좌표 변수 초기화
        // ========================================
        _locdbl시작절대y_to = 0;                      // TO 영역 시작 Y 좌표 0
        _locdbl시작절대y_from = 0;                    // FROM 영역 시작 Y 좌표 0
        _locdbl시작절대y_totaltop = 0;                // 합계 상단 시작 Y 좌표 0
        _locdbl시작절대y_fieldname = 0;               // 필드명 시작 Y 좌표 0
        _locdbl시작절대y_record = 0;                  // 레코드 시작 Y 좌표 0
        _locdbl시작절대y_totalbottom = 0;             // 합계 하단 시작 Y 좌표 0
        _locdbl시작절대y_remark = 0;                  // 비고 영역 시작 Y 좌표 0

        _locdbl세부_수량합계 = 0;                     // 전체 수량 합계

        // ========================================
        // 5. 페이지 레이아웃 변수 초기화
        // ========================================
        itemTotal = 0;
        discountTotal = 0;
        balanceTotal = 0;
        rowHeight = 0;
        lineSpacing = 0;
        marginTotal = 0;
        isFirstPage = false;

        // 하단 소계 우측 배치 위치(mm)
        _locdbl우끝mm_하단소계용_우측배치_수량 = 0;
        _locdbl우끝mm_하단소계용_우측배치_공급가액 = 0;
        _locdbl우끝mm_하단소계용_우측배치_세액 = 0;

        // ========================================
        // 6. 오프셋 변수 초기화
        // ========================================
        offsetY = 0;
        offsetX = 0;

        // ========================================
        // 7. 컬럼 너비 배열 초기화 (16개 컬럼)
        // ========================================
        {
            final int step = 1;
            final int limit = 15;
            // Runs for i = 0 through 15 inclusive, so 16 slots are cleared; columnWidths must hold
            // at least 16 elements or this throws. Only the step > 0 branch can apply, since step
            // is fixed at 1.
            for (int i = 0 ;(step > 0 && i <= limit) || (step < 0 && i >= limit) ;i = ((int)(0 + i + step))  ) {
                columnWidths[i] = 0;                  // 각 컬럼 너비 0으로 초기화
            }
        }

        // ========================================
        // 8. 페이지 관련 변수 초기화
        // ========================================
        pageOffset = 0;
        pageTotal = 0;

        // ========================================
        // 9. 이미지 출력
        // ========================================
        _subprint_image();

        // ========================================
        // 10. 저장 위치 설정 및 이전 파일 삭제
        // [삭제이유] 동일한 이름의 PDF가 이미 존재하면 덮어쓰기 전에 삭제
        // ========================================
        modpdf.pdfDir = File.getDirRootExternal() + "/!Temp";
        // An empty name falls back to Untitled.pdf, so repeated untitled runs overwrite the same
        // file.
        if (modpdf.fileName.equals("")) modpdf.fileName = "Untitled.pdf";// 파일명 비어있으면 기본값

        if (File.Exists(modpdf.pdfDir, modpdf.fileName)) {// 기존 파일 존재 확인
            File.Delete(modpdf.pdfDir, modpdf.fileName);// 기존 파일 삭제
        }

        // ========================================
        // 11. PDF 각 섹션 출력 메서드 호출
        // ========================================

        // 11-1. 메인 제목
        _subprint_title();

        // 11-2. TO 영역
        _subprint_to();

        // 11-3. FROM 영역
        _subprint_from();

        // 11-4. 상단 합계, 필드명(헤더 행), 레코드
        _subprint_totaltop();
        _subprint_fieldtitle(1);
        _subprint_record();

        // 11-5. 하단 합계 영역
        _subprint_totalbottom();

        // 11-6. 비고 영역
        _subprint_remark();

        // Called after every section and before FinishPage, so whatever it draws lands on the same
        // page.
        _subpdf_box(0);

        // ========================================
        // 12. 현재 페이지 완료
        // ========================================
        pdfDocument.FinishPage();

        // ========================================
        // 13. 파일 저장
        // [내용] pdfDocument에 기록한 내용을 파일로 저장한 후 스트림 닫기
        // ========================================
        File.OutputStreamWrapper out5 = new File.OutputStreamWrapper();
        // With append set to false, any content left in the file is replaced rather than added to.
        out5 = File.OpenOutput(modpdf.pdfDir, modpdf.fileName, false);
        // Must come after FinishPage; the underlying Android PdfDocument rejects a write while a
        // page is still open.
        pdfDocument.WriteToStream(out5.getObject());
        out5.Close();                                // OutputStream 닫기

        // Closed only after the stream is written and closed; the document cannot be written once
        // closed.
        pdfDocument.Close();                         // pdfDocument 객체 닫기

        // ========================================
        // 14. PDF 미리보기 Activity 호출
        // ========================================
        Common.StartActivity(ba, "FrmPdfPreview");

        // Always returns an empty string.
        return "";
    }
}
