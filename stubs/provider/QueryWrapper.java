// Stand-in for the fonts provider query wrapper (library internal).
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
