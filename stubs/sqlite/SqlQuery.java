// Stand-in for the SupportSQLiteQuery interface (library internal).
package sqlite;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}
