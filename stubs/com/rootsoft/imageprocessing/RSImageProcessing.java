// Stand-in for the RSImageProcessing library's RSImageProcessing: bitmap transforms with an
// Android Matrix.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RSImageProcessing {
    public void Initialize() {
    }

    /** The bitmap turned clockwise by the given degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
