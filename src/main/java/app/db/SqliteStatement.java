/*
 * Adapts an Android SQLiteStatement to the Statement interface; both execute methods hand off
 * directly to it, and the superclass constructor receives the same statement.
 */
package app.db;

import app.sqlite.Statement;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement extends SqliteProgram implements Statement {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Android returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }
}
