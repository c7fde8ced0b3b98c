// Stand-in for the RSImageProcessing library's RSImageEffects: effects on a bitmap with an
// Android Matrix.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RSImageEffects {
    /** The bitmap flipped left to right. */
    public Bitmap Mirror(Bitmap bitmap) {
        Matrix m = new Matrix();
        m.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
