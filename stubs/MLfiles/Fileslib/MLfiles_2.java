// Stand-in for the MLfiles library (MLfiles.Fileslib.MLfiles_2): a file's MIME type from its
// extension, by Android's MimeTypeMap; "" when unknown.
package MLfiles.Fileslib;

import android.webkit.MimeTypeMap;

public class MLfiles_2 {
    public String GetFileType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        return type == null ? "" : type;
    }
}
