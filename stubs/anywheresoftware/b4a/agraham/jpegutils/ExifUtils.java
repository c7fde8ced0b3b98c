// Stand-in for agraham's ExifUtils library (anywheresoftware.b4a.agraham.jpegutils.ExifUtils):
// the EXIF tags of an image file, read with Android's ExifInterface.
package anywheresoftware.b4a.agraham.jpegutils;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class ExifUtils {
    private ExifInterface exif;

    public void Initialize(String dir, String fileName) throws IOException {
        exif = new ExifInterface(new File(dir, fileName).getPath());
    }

    /** The tag's value as text; "0" when the file has no such tag, as the callers test it. */
    public String getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? "0" : value;
    }
}
