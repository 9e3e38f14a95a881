// Stand-in for DivKit storage statement compiler: called members only.
package storage;

public class StatementCompiler {
    public StatementCompiler(DatabaseHandle db) {
    }

    public void close() {
    }
}
