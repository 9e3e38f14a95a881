// Stand-in for DivKit storage database handle: called members only.
package storage;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHandle {
    public SQLiteDatabase database;
}
