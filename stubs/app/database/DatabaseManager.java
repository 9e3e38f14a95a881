// Stand-in for an ad SDK database manager (library internal).
package app.database;

import android.content.Context;

public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public Object dao = new InsertDao();

    public static DatabaseManager getInstance(Context context) {
        return INSTANCE;
    }
}
