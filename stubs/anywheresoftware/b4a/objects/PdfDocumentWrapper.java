// Stand-in for the B4A runtime's PdfDocumentWrapper (Android's PdfDocument): pages of a given
// size in points, drawn on through getCanvas(), then written out as a PDF file. Android's
// PdfDocument has no native part off a device, so the pages are written with Apache PDFBox:
// lines, rectangles and images as drawn, text as text in a Korean font (Debian's fonts-nanum).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.DeflaterOutputStream;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PdfDocumentWrapper {
    private static final String FONT_DIR = "/usr/share/fonts/truetype/nanum/";
    private PDDocument document;
    private PageCanvas page;
    private PDFont regular, bold;

    public void Initialize() {
        document = new PDDocument();
        page = null;
        regular = bold = null;
    }

    public void StartPage(int width, int height) throws IOException {
        if (page != null)
            throw new IllegalStateException("Previous page not finished!");
        PDPage p = new PDPage(new PDRectangle(width, height));
        document.addPage(p);
        page = new PageCanvas(new PDPageContentStream(document, p), height);
    }

    /** The canvas of the page that is open. */
    public CanvasWrapper getCanvas() {
        if (page == null)
            throw new IllegalStateException("No page started.");
        return page;
    }

    public void FinishPage() throws IOException {
        if (page == null)
            throw new IllegalStateException("No page started.");
        page.stream.close();
        page = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        if (page != null)
            throw new IllegalStateException("Current page not finished!");
        document.save(out);
    }

    public void Close() throws IOException {
        document.close();
    }

    /**
     * Only the bold bit of the typeface chooses the font, so any family draws in NanumGothic or
     * NanumGothicBold here, unlike Android's canvas, which draws text in the typeface it is given.
     */
    private PDFont font(Typeface typeface) throws IOException {
        if (typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0) {
            if (bold == null)
                bold = PDType0Font.load(document, new File(FONT_DIR + "NanumGothicBold.ttf"));
            return bold;
        }
        if (regular == null)
            regular = PDType0Font.load(document, new File(FONT_DIR + "NanumGothic.ttf"));
        return regular;
    }

    /** A page's canvas: Android's top-left coordinates, written to the PDF page's content. */
    private class PageCanvas extends CanvasWrapper {
        final PDPageContentStream stream;
        final float height;

        PageCanvas(PDPageContentStream stream, float height) {
            this.stream = stream;
            this.height = height;
        }

        /**
         * The alpha byte of the colour is dropped, so a half-transparent colour draws fully opaque
         * here, unlike Android's canvas, which blends it with what lies beneath.
         */
        private float[] rgb(int color) {
            return new float[]{((color >> 16) & 255) / 255f, ((color >> 8) & 255) / 255f, (color & 255) / 255f};
        }

        @Override
        public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
            try {
                float[] c = rgb(color);
                stream.setStrokingColor(c[0], c[1], c[2]);
                stream.setLineWidth(strokeWidth);
                stream.moveTo(x1, height - y1);
                stream.lineTo(x2, height - y2);
                stream.stroke();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
            try {
                float[] c = rgb(color);
                stream.addRect(rect.left, height - rect.bottom, rect.width(), rect.height());
                if (filled) {
                    stream.setNonStrokingColor(c[0], c[1], c[2]);
                    stream.fill();
                } else {
                    stream.setStrokingColor(c[0], c[1], c[2]);
                    stream.setLineWidth(strokeWidth);
                    stream.stroke();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** The pixels go in as an RGB image, transparent parts laid on the page's white. */
        @Override
        public void DrawBitmap(Bitmap bitmap, Rect source, Rect dest) {
            if (source != null)
                bitmap = Bitmap.createBitmap(bitmap, source.left, source.top, source.width(), source.height());
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            try {
                ByteArrayOutputStream packed = new ByteArrayOutputStream();
                try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
                    for (int p : pixels) {
                        int a = p >>> 24;
                        for (int shift = 16; shift >= 0; shift -= 8)
                            z.write((((p >> shift) & 255) * a + 255 * (255 - a)) / 255);
                    }
                }
                PDImageXObject image = new PDImageXObject(document, new ByteArrayInputStream(packed.toByteArray()),
                        COSName.FLATE_DECODE, w, h, 8, PDDeviceRGB.INSTANCE);
                stream.drawImage(image, dest.left, height - dest.bottom, dest.width(), dest.height());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** x is where the alignment puts the text, y its baseline. */
        @Override
        public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color,
                Paint.Align align) {
            try {
                PDFont f = font(typeface);
                float width = f.getStringWidth(text) / 1000 * size;
                if (align == Paint.Align.CENTER)
                    x -= width / 2;
                else if (align == Paint.Align.RIGHT)
                    x -= width;
                float[] c = rgb(color);
                stream.beginText();
                stream.setFont(f, size);
                stream.setNonStrokingColor(c[0], c[1], c[2]);
                stream.newLineAtOffset(x, height - y);
                // Spaces go in as gaps of a space's width: the font's space glyph reads back as
                // U+0000, a gap reads back as a space.
                java.util.ArrayList<Object> parts = new java.util.ArrayList<>();
                String[] words = text.split(" ", -1);
                float gap = 0;
                for (int i = 0; i < words.length; i++) {
                    if (i > 0)
                        gap -= f.getStringWidth(" ");
                    if (!words[i].isEmpty()) {
                        if (gap != 0)
                            parts.add(gap);
                        parts.add(words[i]);
                        gap = 0;
                    }
                }
                if (gap != 0)
                    parts.add(gap);
                stream.showTextWithPositioning(parts.toArray());
                stream.endText();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Prints a PDF file through Android's print framework (PrintManager). */
    public static class Printer {
        private BA ba;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
        }

        public void PrintPdf(final String jobName, final String dir, final String fileName) {
            android.print.PrintManager pm = (android.print.PrintManager) ba.activity().getSystemService(android.content.Context.PRINT_SERVICE);
            pm.print(jobName, new android.print.PrintDocumentAdapter() {
                @Override
                public void onLayout(android.print.PrintAttributes oldAttributes, android.print.PrintAttributes newAttributes,
                        android.os.CancellationSignal cancel, LayoutResultCallback callback, android.os.Bundle extras) {
                    callback.onLayoutFinished(new android.print.PrintDocumentInfo.Builder(fileName)
                            .setContentType(android.print.PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                }

                @Override
                public void onWrite(android.print.PageRange[] pages, android.os.ParcelFileDescriptor destination,
                        android.os.CancellationSignal cancel, WriteResultCallback callback) {
                    try (java.io.InputStream in = new java.io.FileInputStream(new File(dir, fileName));
                         java.io.OutputStream out = new java.io.FileOutputStream(destination.getFileDescriptor())) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; )
                            out.write(buf, 0, n);
                        callback.onWriteFinished(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES});
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            }, null);
        }
    }
}
