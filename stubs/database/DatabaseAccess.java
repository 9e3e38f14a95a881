// Stand-in for an SDK internal database accessor (called members only).
package database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {
    public Object holder;

    public Object withDatabase(SQLiteDatabase database) {
        return database;
    }
}
