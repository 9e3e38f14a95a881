package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database, opened when the app starts offline and closed with the main screen.
 */
public final class AppHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public AppHelper(Context context) {
        super(context, "app_data.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void open() {
        database = getWritableDatabase();
    }
}
