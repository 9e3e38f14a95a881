// Stand-in for AndroidX SQLite's SupportSQLiteStatement (called members only).
package app.sqlite;

public interface Statement {
    int executeUpdateDelete();

    long executeInsert();
}
