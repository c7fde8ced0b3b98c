// Stand-in for the B4A ContentResolver library: queries of content URIs through Android's
// ContentResolver, the rows returned as a B4A SQL cursor.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
    public void Initialize(String eventName) {
    }

    /** Empty selection or sort order mean none. */
    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                anywheresoftware.b4a.B4AActivity.current.getContentResolver().query(uri.getObject(), projection,
                        selection == null || selection.isEmpty() ? null : selection, selectionArgs,
                        sortOrder == null || sortOrder.isEmpty() ? null : sortOrder));
    }

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) {
            setObject(Uri.parse(uri));
        }
    }
}
