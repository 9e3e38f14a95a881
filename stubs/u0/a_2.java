// Stand-in for androidx.core's obfuscated FontProvider ContentQueryWrapper: close and query.
package u0;

import android.database.Cursor;
import android.net.Uri;

public interface a_2 {
    void close();

    Cursor k(Uri uri, String[] projection, String[] selection);
}
