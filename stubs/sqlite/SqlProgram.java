// Stand-in for the SupportSQLiteProgram interface (library internal).
package sqlite;

public interface SqlProgram {
}
