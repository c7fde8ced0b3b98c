// Stand-in for the B4A runtime's File keyword: folders of the app and the device, and whole-file
// operations on java.io.File; the assets folder is read through Android's AssetManager.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Maps B4A folder-and-file calls onto java.io.File paths. The AssetsDir marker routes Exists and
 * open to the AssetManager of B4AActivity.current. Copy streams through open in 8 KB chunks, so it
 * can copy out of the assets. Writes always go to real files through FileOutputStream.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    private static Context context() {
        return anywheresoftware.b4a.B4AActivity.current;
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return context().getFilesDir().getPath();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static boolean getExternalReadable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).getPath();
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try (InputStream in = context().getAssets().open(fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static long LastModified(String dir, String fileName) {
        return new java.io.File(dir, fileName).lastModified();
    }

    /** The file's content, from the assets when dir is getDirAssets. */
    public static InputStream open(String dir, String fileName) throws IOException {
        return ASSETS.equals(dir) ? context().getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
    }

    /** Opens dir/fileName for writing; append keeps what the file holds. */
    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, fileName), append));
    }

    /** A B4A OutputStream: the wrapped stream and its closing. */
    public static class OutputStreamWrapper extends anywheresoftware.b4a.AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = open(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        }
    }
}
