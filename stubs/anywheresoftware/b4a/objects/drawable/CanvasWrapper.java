// Stand-in for the B4A runtime's CanvasWrapper (with its RectWrapper and BitmapWrapper): drawing
// on an Android Canvas and measuring text with an Android Paint. A PDF page's canvas is the
// subclass that PdfDocumentWrapper hands out.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper {
    protected Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** On a view: the program only measures text on it, so this canvas has no bitmap. */
    public void Initialize(android.view.View view) {
        canvas = new Canvas();
    }

    /** Draws on the given mutable bitmap. */
    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, paint);
    }

    /** A null source draws the whole bitmap. */
    public void DrawBitmap(Bitmap bitmap, Rect source, Rect dest) {
        canvas.drawBitmap(bitmap, source, dest, null);
    }

    /** y is the baseline. */
    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color,
            Paint.Align align) {
        Paint p = textPaint(typeface, size);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public float MeasureStringWidth(String text, Typeface typeface, float size) {
        return textPaint(typeface, size).measureText(text);
    }

    /** The height of the text's bounds. */
    public float MeasureStringHeight(String text, Typeface typeface, float size) {
        Rect r = new Rect();
        textPaint(typeface, size).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    private static Paint textPaint(Typeface typeface, float size) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(size);
        return p;
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
