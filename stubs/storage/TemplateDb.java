// Stand-in for the Pangle SDK's template database wrapper.
package storage;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Returns fixed values and touches no database.
 */
public class TemplateDb {
    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
        return null;
    }

    public int delete(String table, String where, String[] args) {
        return 0;
    }

    public int update(String table, ContentValues values, String where, String[] args) {
        return 0;
    }

    public long insert(String table, ContentValues values) {
        return -1;
    }
}
