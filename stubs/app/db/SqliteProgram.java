// Stand-in for AndroidX SQLite's FrameworkSQLiteProgram: binds arguments on a framework SQLiteProgram.
package app.db;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgram {
    public final SQLiteProgram program;

    public SqliteProgram(SQLiteProgram program) {
        this.program = program;
    }
}
